/*
 * Keeps the broadcast bookkeeping that several threads read and write: a replay flag, a status
 * code, two timestamps and a set of NaviBroadInfo slots. Each field is volatile, so a single read
 * or write is seen across threads, but an update that touches several fields is not atomic.
 * updateE1Broad and updateE2Broad each replace one slot, clear that slot's ReplenishTag fields
 * under a lock on ReplenishTag.class, and cancel replay on the slots after it. resetState restores
 * most fields.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.NaviBroadInfo;

public final class BroadcastState {

    public volatile boolean replayEnabled;

    public volatile int statusCode;

    public volatile long e1Timestamp;

    public volatile long e2Timestamp;

    public volatile NaviBroadInfo e1Broad;

    public volatile NaviBroadInfo e2Broad;

    public volatile NaviBroadInfo e3Broad;

    public volatile NaviBroadInfo b1Broad;

    public volatile NaviBroadInfo pendingBroad;

    /** The id of the broad being replayed, and whether its replay has been played. */
    public volatile int replayBroadId;

    public volatile boolean replayDone;

    /** The id of the broad the app is playing, and whether the app reports it finished. */
    public volatile long curBroadId;

    public volatile boolean isTtsDonePlaying = true;

    /**
     * Slots start as empty NaviBroadInfo objects rather than null, so the update methods can call
     * setters on them without checks.
     */
    public BroadcastState() {
        statusCode = 0;
        e1Timestamp = 0L;
        e2Timestamp = 0L;
        e1Broad = new NaviBroadInfo();
        e2Broad = new NaviBroadInfo();
        e3Broad = new NaviBroadInfo();
        b1Broad = new NaviBroadInfo();
        new NaviBroadInfo();
        pendingBroad = new NaviBroadInfo();
    }

    /**
     * Beyond the constructor's work it clears replayEnabled and sets the shared
     * IdGenerator.counter to 1000; replayBroadId, replayDone, curBroadId and isTtsDonePlaying keep
     * their values.
     */
    public final void resetState() {
        replayEnabled = false;
        statusCode = 0;
        e1Timestamp = 0L;
        e2Timestamp = 0L;
        e1Broad = new NaviBroadInfo();
        e2Broad = new NaviBroadInfo();
        e3Broad = new NaviBroadInfo();
        b1Broad = new NaviBroadInfo();
        new NaviBroadInfo();
        pendingBroad = new NaviBroadInfo();
        IdGenerator.counter = 1000;
    }

    public final void updateE2Broad(NaviBroadInfo e2Info) {
        e2Broad = e2Info;
        synchronized (ReplenishTag.class) {
            NaviLog.LogInstance.e("ReplenishBroadUtil", "clear tag for next E2 broad");
            ReplenishTag.e2WaitTime = 0L;
            ReplenishTag.e2StableCount = 0;
            ReplenishTag.e2LastTime = 0L;
        }
        e3Broad.setNeedE3Replay(false);
        b1Broad.setNeedB1Replay(false);
    }

    /**
     * Unlike updateE2Broad it also zeroes e1Timestamp, and it cancels replay on the e2, e3 and b1
     * slots held when the call is made.
     */
    public final void updateE1Broad(NaviBroadInfo e1Info) {
        e1Broad = e1Info;
        e1Timestamp = 0L;
        synchronized (ReplenishTag.class) {
            NaviLog.LogInstance.e("ReplenishBroadUtil", "clear tag for next E1 broad");
            ReplenishTag.e1WaitTime = 0L;
            ReplenishTag.e1StableCount = 0;
            ReplenishTag.e1LastTime = 0L;
        }
        e2Broad.setNeedE2Replay(false);
        e3Broad.setNeedE3Replay(false);
        b1Broad.setNeedB1Replay(false);
    }
}
