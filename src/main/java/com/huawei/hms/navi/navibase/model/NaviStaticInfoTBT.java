/*
 * Extends the walking statistics with driving data: time spent congested, measured from speed
 * samples, and crossing and turn points collected from intersection and guidance updates. setSpeed
 * keeps a slow interval open and only counts it once speed recovers. onNaviInfoUpdate runs the
 * base update before it records turn points.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * 统计TBT导航信息
 *
 */
public class NaviStaticInfoTBT extends NaviStaticInfoWTBT {
    private int mOverSpeedCount = 0;/* 超速次数 */

    private int mBrakesCount = 0;/* 急刹车次数 */

    /**
     * Sum in seconds of finished slow intervals. An interval that is still open is not included.
     */
    private long mSlowTime = 0;/* 累计拥堵时间 */

    /**
     * 0 means no interval is open; otherwise it holds the elapsed-seconds value from when speed
     * dropped below 10.
     */
    private long mStartSlowTime = 0;/* 本次拥堵开始时间 */

    private final CrossingAnalysisInfo crossingInfo = new CrossingAnalysisInfo();

    /**
     * 获取急刹车次数
     *
     * @return 急刹车次数
     */
    public int getBrakesCount() {
        return this.mBrakesCount;
    }

    public CrossingAnalysisInfo getCrossingInfo() {
        return crossingInfo;
    }

    /**
     * 获取超速次数
     *
     * @return 超速次数
     */
    public int getOverSpeedCount() {
        return this.mOverSpeedCount;
    }

    /**
     * 获取路途中拥堵时间
     *
     * @return 拥堵时间
     */
    public long getSlowTime() {
        return this.mSlowTime;
    }

    public void onIntersectionUpdate(IntersectionNotice intersectionNotice) {
        // Skips null notices, invalid points and the default NaviLatLng, so empty placeholder
        // points are not recorded.
        if ((intersectionNotice != null) && intersectionNotice.getNotIncludeTurnPoint().isValid()
                && !intersectionNotice.getNotIncludeTurnPoint().equals(new NaviLatLng())) {
            crossingInfo.addCrossingPoints(intersectionNotice.getNotIncludeTurnPoint());
        }
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // The base call returns early once arrived, but turn points below are still added after
        // arrival.
        super.onNaviInfoUpdate(naviInfo);

        if ((naviInfo != null) && naviInfo.getNotInCrossing().isValid() && !naviInfo.getNotInCrossing().equals(new NaviLatLng())) {
            crossingInfo.addTurnPoints(naviInfo.getNotInCrossing());
        }
    }

    /**
     * 设置速度
     *
     * @param speed 当前速度
     */
    public void setSpeed(int speed) {
        // when speed < 10, make it as congestion
        if (speed < 10) {
            // Only the first slow sample opens the interval, so further low speeds keep the
            // original start time.
            if (mStartSlowTime == 0) {
                mStartSlowTime = getCurSecondElapse();
            }
        } else {
            if (mStartSlowTime != 0) {
                // Example: slow since 100 s, then speed 12 at 160 s adds 60 to mSlowTime and
                // closes the interval.
                mSlowTime += getCurSecondElapse() - mStartSlowTime;
                mStartSlowTime = 0;
            }
        }
    }

}
