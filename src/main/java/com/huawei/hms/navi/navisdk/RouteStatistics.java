package com.huawei.hms.navi.navisdk;

/**
 * Counts of one navigation session's route requests and recalculations (yaws), reported to the
 * record service when the session ends.
 */
public final class RouteStatistics {
    public boolean statsActive;
    public int requestCount;
    public long lastTimeMillis;
    public int lastDrivenDist;
    public int farRecalcCount;
    public int nearRecalcCount;
    public int changeRouteCount;
    public int parallelSwitchCount;
    public int recalculateSuccessCount;
    public int updateRouteCount;
    public String startCountry;
    public long startTime;
    public long endTime;
    public int totalNum;
    public int successNum;
    public int hmmNum;
    public int normalNum;
    public int littleNum;
    public int farawayNum;
    public int continuousNum;
    public int timingNum;
    public int stayNum;
    public int startPositionNum;
    public int endPositionNum;
    public int wayPointPositionNum;
    public int otherPositionNum;
    public int backupChangeNum;
    public int parallelChangeNum;
    public int updateChangeNum;
    public String detailInfo;

    /** Seconds from the session's start to its end. */
    public long getYawTime() {
        // Integer division truncates. For example, startTime 1000 and endTime 4999 give 3, and an
        // end earlier than the start gives a negative count.
        return (endTime - startTime) / 1000;
    }

    /** Fills detailInfo with the yaw counts by kind and returns it. */
    public String getDetailInfo() {
        // This overwrites detailInfo on every call. For example, hmm 1, normal 2 and the rest 0
        // give "hmm:1,normal:2,little:0,faraway:0,continuous:0,timing:0,stay:0".
        detailInfo = "hmm:" + hmmNum + ",normal:" + normalNum + ",little:" + littleNum + ",faraway:" + farawayNum
            + ",continuous:" + continuousNum + ",timing:" + timingNum + ",stay:" + stayNum;
        return detailInfo;
    }
}
