/*
 * Decides when a voice prompt of type B1, E3, E2 or E1 that the shared broadcast state marks for
 * replay should be queued again, and queues a copy with new text and distances.
 * addNewB1E3E2BroadInfo runs the B1, E3 and E2 checks in that order, each under the class lock,
 * and then hands over to addNewE1BroadInfo, which tries turning cases and then a stop-and-start
 * case. Each path reads its prompt from NaviContext, then checks the step, traffic lights, the gap
 * to the next queued prompt, speed and waiting time. It builds text through getSupplementaryText
 * and getTemplateText and enqueues through addReplenishBroad. Static per-type timers and a cached
 * next prompt persist between calls, so each result depends on the history of earlier calls.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.SupplementaryBroadInfo;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * All state is static: the judge methods and nextBroad keep values across calls, and the add
 * methods lock on the class object only around parts of their work.
 */
public final class ReplenishTag {
    private static final String TAG = "ReplenishBroadUtil";

    /**
     * TTS type codes compared with NaviBroadInfo.getTtsType(). E1 to E3 form the range 1..3 that
     * getDistToE1E2E3 scans for, and B1 is 4.
     */
    private static final int TTS_TYPE_E1 = 1;
    private static final int TTS_TYPE_E2 = 2;
    private static final int TTS_TYPE_E3 = 3;
    private static final int TTS_TYPE_B1 = 4;

    /**
     * A speed below this counts as waiting in the judge methods. getSafeSpeedMs treats
     * getCurrentRealSpeed as km/h.
     */
    private static final int INTERNAL_REPLENISH_MIN_SPEED = 3;
    /**
     * Used as the count (3) that the stable counter must reach once the wait threshold is met.
     */
    private static final int INTERNAL_REPLENISH_WAIT_SPEED = 3;
    private static final int MIN_SPEED_LIMIT = 0;
    /**
     * Milliseconds of accumulated low-speed time needed before a judge method can return true.
     */
    private static final int WAIT_TIME_CONDITION = 30000;
    /**
     * Credited on the first low-speed call, so reaching the threshold needs another 29000 ms of
     * measured time.
     */
    private static final int INTERNAL_REPLENISH_WAIT_TIME = 1000;

    /**
     * Minimum gap in milliseconds between the last broadcast start and an E1 turning replay.
     */
    private static final long PLAYING_TIME = 3000L;
    /**
     * A continuous-fork E1 replay is allowed only below this speed.
     */
    private static final int CONTINUOUS_FORK_MAX_SPEED = 60;

    /**
     * Equals 1000/3600 and converts km/h to m/s.
     */
    private static final float KMH_TO_MS = 0.2777778F;
    private static final double MIN_SAFE_SPEED = 3.0;

    /**
     * Wait state for judgeNewE1InternalCondition: accumulated low-speed milliseconds, the stable
     * counter, and the elapsedRealtime of the last call, where 0 means timing has not started. The
     * E2, E3 and B1 triples below serve their own judge methods in the same way.
     */
    public static long e1WaitTime = 0;
    // 与停留时长一同判断的红灯连续等待次数
    public static int e1StableCount = 0;
    public static long e1LastTime = 0;

    public static long e2WaitTime = 0;

    public static int e2StableCount = 0;

    public static long e2LastTime = 0;

    public static long e3WaitTime = 0;

    public static int e3StableCount = 0;

    public static long e3LastTime = 0;

    public static long b1WaitTime = 0;
    public static int b1StableCount = 0;
    public static long b1LastTime = 0;

    /**
     * E1 template text is dropped when the current step has this many metres or fewer left.
     */
    private static final double MAX_PRESENT_REMAIN_DISTANCE = 60D;
    /**
     * Remaining distance must be strictly above 0 for any replay. At or below 0 the point counts
     * as passed.
     */
    private static final double MAX_GET_OUT_REPLENISH_DISTANCE = 0D;
    private static final double MIN_INTERVAL_ADD_BROAD_FOR_METRIC = 10D;
    /**
     * Imperial roundabout distances: 100 to under 1000 round down to hundreds, and below 100 round
     * up to tens.
     */
    private static final double MIN_INTERVAL_ADD_BROAD_FOR_LARGE_DISTANCE_FOR_MEASURE = 100D;
    private static final double MIN_INTERVAL_ADD_BROAD_FOR_SMALL_DISTANCE_FOR_MEASURE = 10D;
    private static final double DISTANCE_MAX_LIMIT_FOR_IMPERIAL = 1000D;
    private static final double ROUND_FLAG = 1.0;
    /**
     * Converts metres to feet.
     */
    private static final double UNIT_CONVERSION_FACTOR = 3.2808336;
    /**
     * A highway-connect E1 replay needs speed under 60 and a remaining distance from 70 to 90
     * inclusive.
     */
    private static final double HIGHWAY_CONTINUOUS_REPLENISH_SPEED_KM_H = 60;
    private static final double HIGHWAY_CONTINUOUS_REPLENISH_MIN_DIST = 70;
    private static final double HIGHWAY_CONTINUOUS_REPLENISH_MAX_DIST = 90;
    /**
     * A non-fork E1 replay off a highway link needs speed under this.
     */
    private static final double HIGHWAY_REPLENISH_SPEED_KM_H = 40;

    private static final int M_PER_KM = 1000;
    private static final int M_PER_HUNDRED_M = 100;
    private static final int M_PER_DECA_M = 10;

    /**
     * A replay is dropped when the next queued prompt lies within 4 times the floored speed in
     * metres, for example 40 m at 10 m/s.
     */
    private static final double CONFLICT_SPEED_FACTOR = 4;

    /**
     * Caches the first E1–E3 prompt found by getDistToE1E2E3. Once set, later calls reuse it, and
     * this class never sets it back to null.
     */
    public static NaviBroadInfo nextBroad = null;

    // 获取安全速度(米/秒)，不低于3
    public static double getSafeSpeedMs(NaviInfo naviInfo) {
        // Example: 36 km/h gives 10 m/s, while 5 km/h gives about 1.39 m/s, which is raised to 3.
        double safeSpeed = naviInfo.getCurrentRealSpeed() * KMH_TO_MS;
        return safeSpeed < MIN_SAFE_SPEED ? MIN_SAFE_SPEED : safeSpeed;
    }

    /**
     * Each labelled synchronized block ends only itself on break, so a failed B1 check still lets
     * E3 and E2 run. A check that finds the prompt passed, off-step or blocked clears its replay
     * flag for good. A check that fails only on timer or empty text leaves the flag set for a
     * later call.
     */
    public static void addNewB1E3E2BroadInfo(NaviInfo naviData, MapNaviPath mapNaviPath,
        int naviPointIndex) {
        addB1:
        synchronized (ReplenishTag.class) {
            if (mapNaviPath == null || naviData == null) {
                NaviLog.LogInstance.error(TAG, "addNewB1BroadInfo param is null");
                break addB1;
            }
            // Simulation or disabled yaw handling skips replay without touching any flag.
            if (NaviSettings.simulating || !NaviSettings.yawEnabled) {
                break addB1;
            }
            // The prompt object is shared state, so setNeedB1Replay here changes what later
            // callers see.
            NaviBroadInfo naviB1Broad = NaviContext.getInstance().broadcastState.b1Broad;
            if (naviB1Broad != null && naviB1Broad.getTtsType() == TTS_TYPE_B1 &&
                naviB1Broad.needB1Replay()) {
                // A stepIndex of -1 is accepted for any step. Any other mismatch means the prompt
                // belongs to another step, and its replay is retired.
                if (naviB1Broad.getStepIndex() != naviPointIndex && naviB1Broad.getStepIndex() != -1) {
                    NaviLog.LogInstance.info(TAG, "addNewB1BroadInfo not current step broad");
                    naviB1Broad.setNeedB1Replay(false);
                    break addB1;
                }
                MapNaviStep mapNaviStep = CommonUtil.getOrNull(mapNaviPath
                    .getAllSteps(), naviPointIndex);
                if (mapNaviStep == null) {
                    NaviLog.LogInstance.error(TAG, "addNewB1BroadInfo mapNaviStep is null");
                    break addB1;
                }
                // Replay is considered only if some link from the current one through the step's
                // last link has a traffic light.
                if (!hasTrafficLightAhead(mapNaviStep.getLinks(), naviData.getCurLink(), mapNaviPath)) {
                    NaviLog.LogInstance.info(TAG, "addNewB1BroadInfo no traffic lights in current step");
                    naviB1Broad.setNeedB1Replay(false);
                    break addB1;
                }
                // Remaining distance to the event, for example start 500 + event 200 − passed 450
                // = 250 m. A value of zero or less means the point is passed.
                double realDist = naviB1Broad.getMyDist2Start() + naviB1Broad.getMyDist2Event() -
                    naviData.getPassedDist();
                if (Double.compare(realDist, MAX_GET_OUT_REPLENISH_DISTANCE) <= 0) {
                    NaviLog.LogInstance.info(TAG, "addNewB1BroadInfo passed current turn point," +
                        "distForB1:" + naviB1Broad.getMyDist2Start() + " + " + naviB1Broad.getMyDist2Event() +
                        " pass:" + naviData.getPassedDist());
                    naviB1Broad.setNeedB1Replay(false);
                    break addB1;
                }
                // When the queue is null or holds no E1–E3 prompt this returns -1, which is below
                // the threshold, so the flag is cleared.
                double distE1E2E3 = getDistToE1E2E3(naviData);
                double safeSpeedMs = getSafeSpeedMs(naviData);
                // Example: at a floored speed of 10 m/s, a next prompt 40 m or less ahead retires
                // this replay.
                if (Double.compare(distE1E2E3, CONFLICT_SPEED_FACTOR * safeSpeedMs) <= 0) {
                    NaviLog.LogInstance.info(TAG, "addNewB1BroadInfo beyond next broad of current B1 broad point");
                    naviB1Broad.setNeedB1Replay(false);
                    break addB1;
                }
                // This advances the B1 timer, and it is reached only after every earlier check
                // passes, so calls that exit earlier leave the timer unchanged.
                if (judgeNewB1InternalCondition(naviData)) {
                    String supplementaryText = getSupplementaryText(naviData, naviB1Broad);
                    if (TextUtils.isEmpty(supplementaryText)) {
                        break addB1;
                    }
                    // The conflict test uses the same gap to the next queued prompt as the check
                    // above.
                    if (isBroadConflict(naviData, naviB1Broad, supplementaryText, distE1E2E3)) {
                        naviB1Broad.setNeedB1Replay(false);
                        break addB1;
                    }
                    // distStart takes the passed distance and distEvent the truncated remaining
                    // distance, so the copy's start plus event lands on the original point, for
                    // example 450 + 250 = 700, apart from the dropped fraction.
                    addReplenishBroad(naviB1Broad, (float) naviData.getPassedDist(), (int) realDist, supplementaryText);
                    naviB1Broad.setNeedB1Replay(false);
                    NaviLog.LogInstance.info(TAG, "addNewB1BroadInfo NaviString add new success");
                }
            }
        }

        /*
        add new E3
         */
        addE3:
        synchronized (ReplenishTag.class) {
            if (mapNaviPath == null || naviData == null) {
                NaviLog.LogInstance.error(TAG, "addNewE3BroadInfo param is null");
                break addE3;
            }
            if (NaviSettings.simulating || !NaviSettings.yawEnabled) {
                break addE3;
            }
            // E3 follows the B1 sequence, but it measures the gap to the first queued E2 prompt
            // rather than to any E1–E3 prompt.
            NaviBroadInfo naviE3Broad = NaviContext.getInstance().broadcastState.e3Broad;
            if (naviE3Broad == null || naviE3Broad.getTtsType() != TTS_TYPE_E3 ||
                !naviE3Broad.needE3Replay()) {
                break addE3;
            }
            if (naviE3Broad.getStepIndex() != naviPointIndex && naviE3Broad.getStepIndex() != -1) {
                NaviLog.LogInstance.info(TAG, "addNewE3BroadInfo not current step broad");
                naviE3Broad.setNeedE3Replay(false);
                break addE3;
            }
            final MapNaviStep mapNaviStep = CommonUtil.getOrNull(mapNaviPath.getAllSteps(),
                naviPointIndex);
            if (mapNaviStep == null) {
                NaviLog.LogInstance.error(TAG, "addNewE3BroadInfo mapNaviStep is null");
                break addE3;
            }
            if (!hasTrafficLightAhead(mapNaviStep.getLinks(), naviData.getCurLink(), mapNaviPath)) {
                NaviLog.LogInstance.info(TAG, "addNewE3BroadInfo no traffic lights in current step");
                naviE3Broad.setNeedE3Replay(false);
                break addE3;
            }
            final double realDist = naviE3Broad.getMyDist2Start() + naviE3Broad.getMyDist2Event() - naviData.getPassedDist();
            if (Double.compare(realDist, MAX_GET_OUT_REPLENISH_DISTANCE) <= 0) {
                NaviLog.LogInstance.info(TAG, "addNewE3BroadInfo passed current turn point," +
                    "distForE3:" + naviE3Broad.getMyDist2Start() + " + " + naviE3Broad.getMyDist2Event() +
                    " pass:" + naviData.getPassedDist());
                naviE3Broad.setNeedE3Replay(false);
                break addE3;
            }
            // Returns -1 when no E2 is queued, which retires the E3 replay.
            double distE2 = getDistToE2(naviData);
            if (Double.compare(distE2, CONFLICT_SPEED_FACTOR * getSafeSpeedMs(naviData)) <= 0) {
                NaviLog.LogInstance.info(TAG, "addNewE3BroadInfo beyond current E2 broad point");
                naviE3Broad.setNeedE3Replay(false);
                break addE3;
            }
            if (judgeNewE3InternalCondition(naviData)) {
                String supplementaryText = getSupplementaryText(naviData, naviE3Broad);
                if (TextUtils.isEmpty(supplementaryText)) {
                    break addE3;
                }
                if (isBroadConflict(naviData, naviE3Broad, supplementaryText, distE2)) {
                    naviE3Broad.setNeedE3Replay(false);
                    break addE3;
                }
                addReplenishBroad(naviE3Broad, (float) naviData.getPassedDist(),
                    (int) realDist, supplementaryText);
                naviE3Broad.setNeedE3Replay(false);
                NaviLog.LogInstance.info(TAG, "addNewE3BroadInfo NaviString add new success");
            }
        }

        /*
        add new E2
         */
        addE2:
        synchronized (ReplenishTag.class) {
            if (mapNaviPath == null || naviData == null) {
                NaviLog.LogInstance.error(TAG, "addNewE2BroadInfo param is null");
                break addE2;
            }
            if (NaviSettings.simulating || !NaviSettings.yawEnabled) {
                break addE2;
            }
            // E2 follows the same sequence, measured against the first queued E1 prompt.
            NaviBroadInfo naviE2Broad = NaviContext.getInstance().broadcastState.e2Broad;
            if (naviE2Broad == null || naviE2Broad.getTtsType() != TTS_TYPE_E2 ||
                !naviE2Broad.needE2Replay()) {
                break addE2;
            }
            if (naviE2Broad.getStepIndex() != naviPointIndex && naviE2Broad.getStepIndex() != -1) {
                NaviLog.LogInstance.info(TAG, "addNewE2BroadInfo not current step broad");
                naviE2Broad.setNeedE2Replay(false);
                break addE2;
            }
            final MapNaviStep mapNaviStep = CommonUtil.getOrNull(mapNaviPath.getAllSteps(),
                naviPointIndex);
            if (mapNaviStep == null) {
                NaviLog.LogInstance.error(TAG, "addNewE2BroadInfo mapNaviStep is null");
                break addE2;
            }
            if (!hasTrafficLightAhead(mapNaviStep.getLinks(), naviData.getCurLink(), mapNaviPath)) {
                NaviLog.LogInstance.info(TAG, "addNewE2BroadInfo no traffic lights in current step");
                naviE2Broad.setNeedE2Replay(false);
                break addE2;
            }
            final double realDist = naviE2Broad.getMyDist2Start() +
                naviE2Broad.getMyDist2Event() - naviData.getPassedDist();
            if (Double.compare(realDist, MAX_GET_OUT_REPLENISH_DISTANCE) <= 0) {
                NaviLog.LogInstance.info(TAG, "addNewE2BroadInfo passed current turn point," +
                    "distForE2:" + naviE2Broad.getMyDist2Start() + " + " + naviE2Broad.getMyDist2Event() +
                    " pass:" + naviData.getPassedDist());
                naviE2Broad.setNeedE2Replay(false);
                break addE2;
            }
            double distToNaviE1 = getDistToE1(naviData);
            if (Double.compare(distToNaviE1, CONFLICT_SPEED_FACTOR * getSafeSpeedMs(naviData)) <= 0) {
                NaviLog.LogInstance.info(TAG, "addNewE2BroadInfo beyond current E1 broad point");
                naviE2Broad.setNeedE2Replay(false);
                break addE2;
            }
            if (judgeNewE2InternalCondition(naviData)) {
                String supplementaryText = getSupplementaryText(naviData, naviE2Broad);
                if (TextUtils.isEmpty(supplementaryText)) {
                    break addE2;
                }
                if (isBroadConflict(naviData, naviE2Broad, supplementaryText, distToNaviE1)) {
                    naviE2Broad.setNeedE2Replay(false);
                    break addE2;
                }
                addReplenishBroad(naviE2Broad, (float) naviData.getPassedDist(),
                    (int) realDist, supplementaryText);
                naviE2Broad.setNeedE2Replay(false);
                NaviLog.LogInstance.info(TAG, "addNewE2BroadInfo NaviString add new success");
            }
        }
        // This runs after and outside the blocks above, and it takes the lock itself only for its
        // stop-and-start part.
        addNewE1BroadInfo(naviData, mapNaviPath, naviPointIndex);
    }

    /**
     * With supplementary entries, only the first whose window holds the passed distance is used.
     * Both bounds are exclusive, and an end of -1 means open. For example, start 100 with end -1
     * matches passed 150 but not passed 100. If entries exist and none match, the result is empty
     * and myTemplateText is not tried. broadInfo must be non-null.
     */
    public static String getSupplementaryText(NaviInfo naviData, NaviBroadInfo broadInfo) {
        if (naviData == null) {
            NaviLog.LogInstance.error(TAG, "getSupplementaryText param is null");
            return "";
        }
        String supplementaryText = "";
        if (broadInfo.getSupplementaryBroadInfos().size() > 0) {
            supplementaryText = "";
            for (SupplementaryBroadInfo info : broadInfo.getSupplementaryBroadInfos()) {
                if (info.getStartDist() < naviData.getPassedDist() &&
                    (info.getEndDist() == -1 || naviData.getPassedDist() < info.getEndDist())) {
                    supplementaryText = getTemplateText(naviData, info.getTemplateSpeech(),
                        broadInfo.getTtsType());
                    break;
                }
            }
            return TextUtils.isEmpty(supplementaryText) ? "" : supplementaryText;
        }
        // Without supplementary entries, the prompt's own template text is used.
        supplementaryText = getTemplateText(naviData, broadInfo.getMyTemplateText(),
            broadInfo.getTtsType());
        return TextUtils.isEmpty(supplementaryText) ? "" : supplementaryText;
    }

    /**
     * Searches primaryItems when isCommon is true and fallbackItems otherwise. It returns the part
     * of myTemplateText that an entry's template matches, or null when the chosen list is null or
     * nothing matches.
     */
    @Nullable
    public static String matchTemplateValue(EventPhraseSet nav1, String myTemplateText,
        boolean isCommon) {
        EventPhraseSet nav2 = nav1;
        if (nav1 == null) { // fall back to the loaded phrases when none is given
            nav2 = VoicePhraseManager.loadEventPhrases();
        }

        List<ValuePhrase> naviItem = isCommon ? nav2.primaryItems : nav2.fallbackItems;
        if (naviItem == null) {
            return null;
        }
        // The first entry whose template the text holds gives the part to replace.
        for (ValuePhrase phrase : naviItem) {
            String matched = phrase.matchTemplate(myTemplateText);
            if (matched != null) {
                return matched;
            }
        }
        return null;
    }

    /**
     * Example: slow calls at t=10000 and t=39000 give 1000 + 29000 = 30000 ms. After that, the
     * third consecutive call with speed above 0 returns true, and any zero-speed call in between
     * resets the count.
     */
    private static boolean judgeNewE1InternalCondition(NaviInfo naviData) {
        int speed = naviData.getCurrentRealSpeed();
        long currentTime = SystemClock.elapsedRealtime();
        // 如果在低速跑速持续等待时长过短，不处理
        if (speed < INTERNAL_REPLENISH_MIN_SPEED) {
            if (e1LastTime == 0) {
                e1LastTime = currentTime;
                e1WaitTime = INTERNAL_REPLENISH_WAIT_TIME;
                NaviLog.LogInstance.info(TAG, "judgeNewE1InternalCondition " +
                    "start record the time for waiting： " + e1WaitTime);
                return false;
            }
            // Only low-speed calls add elapsed time. Faster calls still move e1LastTime forward,
            // so time spent moving is never counted.
            e1WaitTime += currentTime - e1LastTime;
        }
        // This method never lowers e1WaitTime, so once the threshold is reached the result depends
        // only on the stable counter.
        e1LastTime = currentTime;
        // 低速状态持续时长达到阈值才进行补播，同时根据时长和红灯连续等待的次数判断是否在当前路口停留
        if (e1WaitTime >= WAIT_TIME_CONDITION) {
            // Speeds 1 and 2 count both as low speed above and as moving here.
            if (speed > MIN_SPEED_LIMIT) {
                e1StableCount += 1;
            } else {
                e1StableCount = 0;
            }
            if (e1StableCount >= INTERNAL_REPLENISH_WAIT_SPEED) {
                NaviLog.LogInstance.info(TAG, "judgeNewE1InternalCondition matched");
                return true;
            }
        }
        return false;
    }

    /**
     * Same algorithm as judgeNewE1InternalCondition, applied to the e2 fields.
     */
    private static boolean judgeNewE2InternalCondition(NaviInfo naviInfo) {
        int speed = naviInfo.getCurrentRealSpeed();
        long currentTime = SystemClock.elapsedRealtime();

        if (speed < INTERNAL_REPLENISH_MIN_SPEED) {
            if (e2LastTime == 0) {
                e2LastTime = currentTime;
                e2WaitTime = INTERNAL_REPLENISH_WAIT_TIME;
                NaviLog.LogInstance.info(TAG, "judgeNewE2InternalCondition " +
                    "start record the time for waiting： " + e2WaitTime);
                return false;
            }
            e2WaitTime += currentTime - e2LastTime;
        }
        e2LastTime = currentTime;

        if (e2WaitTime >= WAIT_TIME_CONDITION) {
            if (speed > MIN_SPEED_LIMIT) {
                e2StableCount += 1;
            } else {
                e2StableCount = 0;
            }
            if (e2StableCount >= INTERNAL_REPLENISH_WAIT_SPEED) {
                NaviLog.LogInstance.info(TAG, "judgeNewE2InternalCondition matched");
                return true;
            }
        }
        return false;
    }

    /**
     * Same algorithm as judgeNewE1InternalCondition, applied to the e3 fields.
     */
    private static boolean judgeNewE3InternalCondition(NaviInfo naviInfo) {
        int speed = naviInfo.getCurrentRealSpeed();
        long currentTime = SystemClock.elapsedRealtime();

        if (speed < INTERNAL_REPLENISH_MIN_SPEED) {
            if (e3LastTime == 0) {
                e3LastTime = currentTime;
                e3WaitTime = INTERNAL_REPLENISH_WAIT_TIME;
                NaviLog.LogInstance.info(TAG, "judgeNewE3InternalCondition " +
                    "start record the time for waiting： " + e3WaitTime);
                return false;
            }
            e3WaitTime += currentTime - e3LastTime;
        }
        e3LastTime = currentTime;

        if (e3WaitTime >= WAIT_TIME_CONDITION) {
            if (speed > MIN_SPEED_LIMIT) {
                e3StableCount += 1;
            } else {
                e3StableCount = 0;
            }
            if (e3StableCount >= INTERNAL_REPLENISH_WAIT_SPEED) {
                NaviLog.LogInstance.info(TAG, "judgeNewE3InternalCondition matched");
                return true;
            }
        }
        return false;
    }

    /**
     * Same algorithm as judgeNewE1InternalCondition, applied to the b1 fields.
     */
    private static boolean judgeNewB1InternalCondition(NaviInfo naviData) {
        int speed = naviData.getCurrentRealSpeed();
        long currentTime = SystemClock.elapsedRealtime();

        if (speed < INTERNAL_REPLENISH_MIN_SPEED) {
            if (b1LastTime == 0) {
                b1LastTime = currentTime;
                b1WaitTime = INTERNAL_REPLENISH_WAIT_TIME;
                NaviLog.LogInstance.info(TAG, "judgeNewB1InternalCondition " +
                    "start record the time for waiting： " + b1WaitTime);
                return false;
            }
            b1WaitTime += currentTime - b1LastTime;
        }
        b1LastTime = currentTime;

        if (b1WaitTime >= WAIT_TIME_CONDITION) {
            if (speed > MIN_SPEED_LIMIT) {
                b1StableCount += 1;
            } else {
                b1StableCount = 0;
            }
            if (b1StableCount >= INTERNAL_REPLENISH_WAIT_SPEED) {
                NaviLog.LogInstance.info(TAG, "judgeNewB1InternalCondition matched");
                return true;
            }
        }
        return false;
    }

    /**
     * Has two stages: a turning stage outside the lock, which chooses among continuous-fork,
     * highway-connect and other-turn cases, and then a stop-and-start stage under the class lock,
     * which uses the E1 timer. Simulation skips both stages. The turning stage also needs voice
     * broadcast on, and the second stage needs yaw enabled.
     */
    public static void addNewE1BroadInfo(NaviInfo naviData, MapNaviPath mapNaviPath,
                                          int naviPointIndex) {
        if (NaviSettings.simulating) {
            return;
        }
        forTurning:
        {
            // 检查传入参数
            if (mapNaviPath == null || naviData == null) {
                NaviLog.LogInstance.error(TAG, "addNewE1BroadInfoForTurning param is null");
                break forTurning;
            }
            if (!NaviSettings.voiceBroadcast) {
                break forTurning;
            }
            NaviBroadInfo naviE1Broad = NaviContext.getInstance().broadcastState.e1Broad;
            if (naviE1Broad == null || naviE1Broad.getTtsType() != TTS_TYPE_E1 ||
                !naviE1Broad.needReplay()) {
                break forTurning;
            }
            // A stepIndex of -1 matches any step. Any other mismatch retires the replay and leaves
            // the turning stage, but the stop-and-start stage still runs and repeats the check.
            if (naviE1Broad.getStepIndex() != naviPointIndex && naviE1Broad.getStepIndex() != -1) {
                NaviLog.LogInstance.info(TAG, "addNewE1BroadInfoForTurning not current step broad");
                naviE1Broad.setNeedE1Replay(false);
                break forTurning;
            }
            // Uses the same start + event − passed distance as the B1, E3 and E2 checks. The
            // other-turn branch may replace it.
            double distToNaviE1 = naviE1Broad.getMyDist2Start() +
                naviE1Broad.getMyDist2Event() - naviData.getPassedDist();
            long curBroadId = NaviContext.getInstance().broadcastState.curBroadId;
            // 接收到转向播报开始提示音之后3秒钟内，不进行E1补播
            boolean isTtsDonePlaying = NaviContext.getInstance().broadcastState.isTtsDonePlaying;
            // curBroadId is read as an elapsed-realtime timestamp of the last broadcast start.
            // Replay is blocked while TTS is still playing, when no broadcast has started (0),
            // or within 3000 ms of the start.
            long playTimeDiff = SystemClock.elapsedRealtime() - curBroadId;
            NaviLog.LogInstance.info(TAG, "addNewE1BroadInfoForTurning NaviString playTimeDiff = " + playTimeDiff);
            if (!isTtsDonePlaying || curBroadId == 0
                || playTimeDiff < PLAYING_TIME) {
                break forTurning;
            }
            // 距离当前转向点的剩余距离
            if (Double.compare(distToNaviE1, MAX_GET_OUT_REPLENISH_DISTANCE) > 0 &&
                naviE1Broad.needReplay() && naviE1Broad.getType() == GuideType.CONTINUOUS_FORK.getType() &&
                naviData.getCurrentRealSpeed() < CONTINUOUS_FORK_MAX_SPEED) {
                String naviString = getSupplementaryText(naviData, naviE1Broad);
                if (!TextUtils.isEmpty(naviString)) {
                    addReplenishBroad(naviE1Broad, (float) naviData.getPassedDist(),
                        (int) distToNaviE1, naviString);
                    naviE1Broad.setNeedE1Replay(false);
                    NaviLog.LogInstance.info(TAG, "addContinuousForkBroadInfo NaviString add new success");
                }
            }
            // 距离当前转向点的剩余距离
            if (Double.compare(distToNaviE1, MAX_GET_OUT_REPLENISH_DISTANCE) > 0 &&
                naviE1Broad.needReplay()) {
                final MapNaviStep mapNaviStep = CommonUtil.getOrNull(mapNaviPath
                        .getAllSteps(), naviPointIndex);
                if (mapNaviStep == null) {
                    NaviLog.LogInstance.error(TAG, "addHighwayConnectBroadInfo: mapNaviStep is null");
                } else {
                    boolean isHighwayConnect = false;
                    List<MapNaviLink> links = mapNaviStep.getLinks();
                    if (!CollectionUtil.isEmpty(links)) {
                        // The step's last link is looked up again in the path's full link list by
                        // its link index to see whether the step ends at a highway connection.
                        MapNaviLink link = (MapNaviLink) ListElementUtil.getElementFromEnd(links, 1, links);
                        if (link != null) {
                            MapNaviLink mapNaviLink = CommonUtil.getOrNull(mapNaviPath
                                .getAllLinks(), link.getLinkIndex());
                            if (mapNaviLink != null) {
                                isHighwayConnect = mapNaviLink.isHighwayConnect();
                            }
                        }
                    }
                    // Besides a highway connection, this needs a non-roundabout step, speed under
                    // 60 and a remaining distance from 70 to 90 inclusive. For example, 80 m
                    // qualifies, while 69.9 m or 90.1 m does not.
                    if (isHighwayConnect &&
                            (!CommonUtil.isRoundaboutStep(mapNaviStep) &&
                                    naviData.getCurrentRealSpeed() < HIGHWAY_CONTINUOUS_REPLENISH_SPEED_KM_H &&
                                    !(distToNaviE1 < HIGHWAY_CONTINUOUS_REPLENISH_MIN_DIST ||
                                            distToNaviE1 > HIGHWAY_CONTINUOUS_REPLENISH_MAX_DIST))) {
                        String naviString = getSupplementaryText(naviData, naviE1Broad);
                        if (!TextUtils.isEmpty(naviString)) {
                            addReplenishBroad(naviE1Broad, (float) naviData.getPassedDist(),
                                (int) distToNaviE1, naviString);
                            naviE1Broad.setNeedE1Replay(false);
                            NaviLog.LogInstance.info(TAG, "addHighwayConnectBroadInfo " +
                                "NaviString add new success");
                        }
                    }
                }
            }
            // 非连续叉路属于单次播报，定期过滤掉过于接近当前点的补播或车辆速度过快，前方无红绿灯的补播
            if (naviE1Broad.needReplay() &&
                naviE1Broad.getType() != GuideType.CONTINUOUS_FORK.getType()) {
                final MapNaviStep mapNaviStep = CommonUtil.getOrNull(mapNaviPath
                    .getAllSteps(), naviPointIndex);
                if (mapNaviStep == null || CommonUtil.isFerryStep(mapNaviStep)) {
                    break forTurning;
                }
                String naviString = getSupplementaryText(naviData, naviE1Broad);
                boolean hasSupplementBroad = false;
                boolean isHighway = false;
                // With supplementary entries, the distance is re-based on the step's length to its
                // start point, and both a positive distance and non-empty text are required.
                if (naviE1Broad.getSupplementaryBroadInfos().size() > 0) {
                    distToNaviE1 = mapNaviStep.getLengthToStartPoint() - naviData.getPassedDist();
                    if (Double.compare(distToNaviE1, MAX_GET_OUT_REPLENISH_DISTANCE) <= 0 ||
                        TextUtils.isEmpty(naviString)) {
                        break forTurning;
                    }
                    hasSupplementBroad = true;
                } else {
                    if (Double.compare(distToNaviE1, MAX_GET_OUT_REPLENISH_DISTANCE) <= 0) {
                        break forTurning;
                    }
                    // With no template text, only roundabout steps go on. They reuse the original
                    // broadcast string with its first run of digits replaced by a rounded
                    // distance.
                    if (TextUtils.isEmpty(naviString)) {
                        if (!CommonUtil.isRoundaboutStep(mapNaviStep)) {
                            break forTurning;
                        }
                        int actualDist;
                        if (NaviSettings.unitType == SupportedUnit.METRIC.getCode()) {
                            // Example: 123.4 m gives ceil(12.34) = 13, so 130.
                            actualDist = (int) Math.ceil(distToNaviE1 * ROUND_FLAG / MIN_INTERVAL_ADD_BROAD_FOR_METRIC) *
                                    M_PER_DECA_M;
                        } else {
                            // Example: 100 m is 328.08 ft, in the 100–1000 band, and floor(3.28) =
                            // 3 gives 300. 20 m is 65.6 ft, and ceil(6.56) = 7 gives 70.
                            double distForImperial = UNIT_CONVERSION_FACTOR * distToNaviE1;
                            if (distForImperial >= DISTANCE_MAX_LIMIT_FOR_IMPERIAL) { /* 1000 or more is capped at 1000 */
                                actualDist = M_PER_KM;
                            } else if (distForImperial < DISTANCE_MAX_LIMIT_FOR_IMPERIAL &&
                                    distForImperial >= MIN_INTERVAL_ADD_BROAD_FOR_LARGE_DISTANCE_FOR_MEASURE) {
                                actualDist = (int) Math.floor(distForImperial * ROUND_FLAG /
                                        MIN_INTERVAL_ADD_BROAD_FOR_LARGE_DISTANCE_FOR_MEASURE) *
                                        M_PER_HUNDRED_M;
                            } else {
                                actualDist = (int) Math.ceil(distForImperial * ROUND_FLAG /
                                        MIN_INTERVAL_ADD_BROAD_FOR_SMALL_DISTANCE_FOR_MEASURE) *
                                        M_PER_DECA_M;
                            }
                        }
                        String actualDistStr = String.valueOf(actualDist);
                        // If the broadcast string contains no digits, replaceFirst returns it
                        // unchanged.
                        String broadString = naviE1Broad.getBroadString()
                            .replaceFirst("[0-9]+", actualDistStr);
                        naviString = broadString;
                    }
                }
                // isHighway comes from the current link only when its index lies between the
                // step's first and last link indices.
                List<MapNaviLink> links = mapNaviStep.getLinks();
                int curLink = naviData.getCurLink();
                if (!CollectionUtil.isEmpty(links)) {
                    MapNaviLink linkFromAllLinks = CommonUtil.getOrNull(mapNaviPath.getAllLinks(), curLink);
                    if (linkFromAllLinks != null) {
                        MapNaviLink linkInStep = CommonUtil.getOrNull(links, 0);
                        MapNaviLink lastLinkInStep = (MapNaviLink) ListElementUtil.getElementFromEnd(links, 1, links);
                        if (linkInStep != null && lastLinkInStep != null &&
                                curLink >= linkInStep.getLinkIndex() && curLink <= lastLinkInStep.getLinkIndex()) {
                            isHighway = linkFromAllLinks.isHighWay();
                        }
                    }
                }
                if (!hasSupplementBroad && !isHighway && !hasTrafficLightAhead(mapNaviStep.getLinks(),
                    naviData.getCurLink(), mapNaviPath)) {
                    // 若当前处境不满足前面步骤的字符串补播条件，也不满足当前步骤的补播条件，就直接不补播
                    break forTurning;
                }
                // Enqueues at any speed on a highway link, and elsewhere only under 40.
                if (isHighway || naviData.getCurrentRealSpeed() < HIGHWAY_REPLENISH_SPEED_KM_H) {
                    addReplenishBroad(naviE1Broad, (float) naviData.getPassedDist(),
                        (int) distToNaviE1, naviString);
                    naviE1Broad.setNeedE1Replay(false);
                    NaviLog.LogInstance.info(TAG, "addNonContinuousForkBroadInfo NaviString add new success");
                }
            }
        }
        // The stop-and-start stage runs even when the turning stage already enqueued, and it reads
        // the replay flag again from the shared state.
        synchronized (ReplenishTag.class) {
            if (mapNaviPath == null || naviData == null) {
                NaviLog.LogInstance.error(TAG, "addNewE1BroadInfoForStopStart param is null");
                return;
            }
            if (!NaviSettings.yawEnabled) {
                return;
            }
            NaviBroadInfo naviE1Broad = NaviContext.getInstance().broadcastState.e1Broad;
            if (naviE1Broad == null || naviE1Broad.getTtsType() != TTS_TYPE_E1 ||
                !naviE1Broad.needReplay()) {
                return;
            }
            if (naviE1Broad.getStepIndex() != naviPointIndex && naviE1Broad.getStepIndex() != -1) {
                NaviLog.LogInstance.info(TAG, "addNewE1BroadInfoForStopStart not current step broad");
                naviE1Broad.setNeedE1Replay(false);
                return;
            }
            MapNaviStep mapNaviStep = CommonUtil.getOrNull(mapNaviPath.getAllSteps(), naviPointIndex);
            if (mapNaviStep == null) {
                return;
            }
            // 下一转向点的剩余距离
            double distToNaviE1 = mapNaviStep.getLengthToStartPoint() - naviData.getPassedDist();
            // Because && short-circuits, the E1 timer advances only while the turn point is still
            // ahead.
            if (Double.compare(distToNaviE1, MAX_GET_OUT_REPLENISH_DISTANCE) > 0 && judgeNewE1InternalCondition(naviData)) {
                // 获取当前需要进行补播的播报字符串
                String naviString = getSupplementaryText(naviData, naviE1Broad);
                if (TextUtils.isEmpty(naviString)) {
                    return;
                }
                addReplenishBroad(naviE1Broad, (float) naviData.getPassedDist(),
                    (int) distToNaviE1, naviString);
                naviE1Broad.setNeedE1Replay(false);
                NaviLog.LogInstance.info(TAG, "addNewE1BroadInfoForStopStart NaviString add new success");
            }
        }
    }

    /**
     * Queues a copy of the given prompt with a new id, new text, the given distances and all four
     * replay flags cleared on the copy. The original is left alone, so callers clear its flag. If
     * there is no queue the copy is dropped. Its place in the queue follows the queue's own
     * ordering, not the order of calls.
     */
    public static void addReplenishBroad(NaviBroadInfo mNaviBroadInfo, float distStart,
                                          int distEvent, String broadString) {
        NaviBroadInfo newBroad = new NaviBroadInfo(mNaviBroadInfo);
        newBroad.setMyDist2Start(distStart);
        newBroad.setMyDist2Event(distEvent);
        newBroad.setNeedE1Replay(false);
        newBroad.setNeedE2Replay(false);
        newBroad.setNeedE3Replay(false);
        newBroad.setNeedB1Replay(false);
        newBroad.setId(IdGenerator.nextId());
        newBroad.setBroadString(broadString);
        PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue = NaviContext.getInstance().broadInfoQueue;
        if (broadInfoQueue == null) {
            return;
        }
        broadInfoQueue.offer(newBroad);
        NaviLog.LogInstance.info(TAG, "addReplenishBroad NaviString add new success: "
            + newBroad.toProductString());
    }

    /**
     * Returns the template unchanged unless it contains %d. In that case it inserts the current
     * step's remaining distance, and E1 prompts with 60 m or less left get empty text. The part to
     * replace is searched in fallbackItems first and in primaryItems second. isModMulti records
     * that the second set matched and is passed to formatDistanceText.
     */
    public static String getTemplateText(NaviInfo naviData, String template, int ttsType) {
        String myTemplateText = template;
        if (TextUtils.isEmpty(myTemplateText)) {
            NaviLog.LogInstance.error(TAG, "getTemplateText myTemplateText is empty");
            return "";
        }
        if (myTemplateText.contains("%d")) {
            NaviLog.LogInstance.info(TAG, "getTemplateText start normal text replace");
            // This takes the step's remaining distance from NaviInfo, not the distance that later
            // goes to addReplenishBroad.
            int realDist = naviData.getCurStepRetainDistance();
            if (ttsType == TTS_TYPE_E1 && Double.compare(realDist, MAX_PRESENT_REMAIN_DISTANCE) <= 0) {
                NaviLogUtil.logWithTag("getTemplateText insufficient distance, stop replenishing: ",
                    realDist, TAG);
                return "";
            }
            final EventPhraseSet naviItemC = VoicePhraseManager.loadEventPhrases();
            String digitTemp = matchTemplateValue(naviItemC, myTemplateText, false);
            boolean isModMulti;
            if (TextUtils.isEmpty(digitTemp)) {
                // 未匹配时换另一组模板再匹配一次
                digitTemp = matchTemplateValue(naviItemC, myTemplateText, true);
                if (TextUtils.isEmpty(digitTemp)) {
                    NaviLog.LogInstance.error(TAG, "getTemplateText replaceStr is empty");
                    return "";
                }
                isModMulti = true;
            } else {
                isModMulti = false;
            }
            String actualDist = CommonUtil.formatDistanceText(realDist, naviItemC, isModMulti);
            if (TextUtils.isEmpty(actualDist)) {
                NaviLog.LogInstance.error(TAG, "getTemplateText actualDist is empty");
                return "";
            }
            // replaceFirst treats digitTemp as a regular expression and actualDist as a
            // replacement string, in which dollar signs and backslashes have special meaning.
            myTemplateText = myTemplateText.replaceFirst(digitTemp, actualDist);
        }
        return myTemplateText;
    }

    /**
     * Scans path links from curLink through the step's last link index inclusive and returns true
     * at the first one with a traffic light. For example, curLink 5 with last index 8 checks 5, 6,
     * 7 and 8. It returns false for empty step or path links, when curLink is past the last index,
     * or at the first null lookup in the range.
     */
    public static boolean hasTrafficLightAhead(List<MapNaviLink> stepLinks, int curLink,
                                                MapNaviPath mapNaviPath) {
        if (CollectionUtil.isEmpty(stepLinks)) {
            return false;
        }
        MapNaviLink lastLinkInStep = (MapNaviLink) ListElementUtil.getElementFromEnd(stepLinks, 1, stepLinks);
        if (lastLinkInStep == null) {
            return false;
        }
        int lastLinkInStepIndex = lastLinkInStep.getLinkIndex();
        List<MapNaviLink> allLinks = mapNaviPath.getAllLinks();
        if (allLinks == null || allLinks.isEmpty()) {
            return false;
        }
        for (int i = curLink; i <= lastLinkInStepIndex; i++) {
            MapNaviLink mapNaviLink = CommonUtil.getOrNull(allLinks, i);
            if (mapNaviLink == null) {
                return false;
            }
            boolean hasTrafficLights = mapNaviLink.getTrafficLights();
            if (hasTrafficLights) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the distance from the passed distance to the start of the first E1–E3 prompt found
     * by iterating the queue, or -1 if the queue is null or holds none. PriorityBlockingQueue's
     * iterator does not follow priority order, so "first" means first in iteration.
     */
    private static double getDistToE1E2E3(NaviInfo naviInfo) {
        PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue = NaviContext.getInstance().broadInfoQueue;
        if (broadInfoQueue == null) {
            NaviLog.LogInstance.error(TAG, "getDistToE1E2E3 broadQueue is null");
            return -1;
        }

        // 缓存队列中第一个E1/E2/E3播报
        if (nextBroad == null) {
            Iterator<NaviBroadInfo> iterator = broadInfoQueue.iterator();
            while (iterator.hasNext()) {
                NaviBroadInfo broadInfo = iterator.next();
                if (broadInfo.getTtsType() <= TTS_TYPE_E3 &&
                    broadInfo.getTtsType() >= TTS_TYPE_E1) {
                    nextBroad = broadInfo;
                    break;
                }
            }
        }
        if (nextBroad == null) {
            NaviLog.LogInstance.error(TAG, "getDistToE1E2E3 nextBroad is null");
            return -1;
        }
        // The result can be negative when the cached prompt's start is already behind the passed
        // distance.
        return nextBroad.getMyDist2Start() - naviInfo.getPassedDist();
    }

    /**
     * Scans the queue on every call for the first E2 entry in iteration order. It returns -1 when
     * the queue is null or has no E2, a value that cannot be told apart from a prompt exactly 1 m
     * behind.
     */
    private static double getDistToE2(NaviInfo naviInfo) {
        double distE2 = -1d;
        PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue = NaviContext.getInstance().broadInfoQueue;
        if (broadInfoQueue == null) {
            NaviLog.LogInstance.error(TAG, "getDistToE2 broadQueue is null");
            return distE2;
        }
        Iterator<NaviBroadInfo> iterator = broadInfoQueue.iterator();
        NaviBroadInfo naviE2Broad = null;
        while (iterator.hasNext()) {
            NaviBroadInfo broadInfo = iterator.next();
            if (broadInfo.getTtsType() == TTS_TYPE_E2) {
                naviE2Broad = broadInfo;
                distE2 = naviE2Broad.getMyDist2Start() - naviInfo.getPassedDist();
                break;
            }
        }
        if (naviE2Broad == null) {
            NaviLog.LogInstance.error(TAG, "getDistToE2 naviE2Broad is null");
        }
        return distE2;
    }

    /**
     * Same as getDistToE2, but for E1 entries.
     */
    private static double getDistToE1(NaviInfo naviInfo) {
        double distE1 = -1d;
        PriorityBlockingQueue<NaviBroadInfo> broadInfoQueue = NaviContext.getInstance().broadInfoQueue;
        if (broadInfoQueue == null) {
            NaviLog.LogInstance.error(TAG, "getDistToE1 broadQueue is null");
            return distE1;
        }
        Iterator<NaviBroadInfo> iterator = broadInfoQueue.iterator();
        NaviBroadInfo naviE1Broad = null;
        while (iterator.hasNext()) {
            NaviBroadInfo broadInfo = iterator.next();
            if (broadInfo.getTtsType() == TTS_TYPE_E1) {
                naviE1Broad = broadInfo;
                distE1 = naviE1Broad.getMyDist2Start() - naviInfo.getPassedDist();
                break;
            }
        }
        if (naviE1Broad == null) {
            NaviLog.LogInstance.error(TAG, "getDistToE1 naviE1Broad is null");
        }
        return distE1;
    }

    /**
     * Reports a conflict when the distance left after one second at the floored speed is at most
     * half the measured text width times that speed. Example: at 10 m/s with width 20, 200 m
     * leaves 190 against 100, so no conflict, while 100 m leaves 90, which conflicts.
     */
    public static boolean isBroadConflict(NaviInfo naviInfo, NaviBroadInfo broadInfo,
        String supplementaryText, double distToBroad) {
        double safeSpeedMs = getSafeSpeedMs(naviInfo);
        double remainDist = distToBroad - safeSpeedMs;
        boolean conflict = remainDist <=
            app.locale.LocaleTextUtil.measureWidth(supplementaryText) / 2.0 * safeSpeedMs;
        if (conflict) {
            NaviLog.LogInstance.info(TAG, "judgeBroadConflict conflictBehindNaviString="
                + broadInfo.getType() + ";" + broadInfo.getTtsType() + ";" +
                safeSpeedMs + ";" + remainDist + ";" +
                supplementaryText.length());
        }
        return conflict;
    }
}
