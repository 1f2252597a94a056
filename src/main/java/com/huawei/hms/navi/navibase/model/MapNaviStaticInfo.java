/*
 * Holds a snapshot of navigation trip statistics: times, distances, speeds, counts of
 * overspeeding, braking and rerouting, calories, carbon emissions and crossing data. The
 * converting constructor copies the values out of a NaviStaticInfoWTBT. When the argument is also
 * a NaviStaticInfoTBT, it additionally takes the overspeed, brake, slow-time and crossing values,
 * which the general copy does not touch. After construction only the cruise distance and walk step
 * can be changed, through their setters. The two converted-distance getters pass the stored meter
 * values through DistanceFormatter.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.DistanceFormatter;

public class MapNaviStaticInfo {
    // 导航开始时间戳, 秒级
    private long mStartSecond = 0;

    // 重算路开始时间戳, 秒级, 没有重算路为0
    private long mRerouteSecond = 0;

    // 普通路线时间，单位：秒
    private int mNormalRouteTime = 0;

    // 预计剩余时间，单位：秒
    private int mEstimateTime = 0;

    // 预计剩余距离，单位：米
    private int mEstimateDist = 0;

    // 已导航时间 单位：秒
    private int mDrivenTime = 0;

    // 正在重算路离上一次偏航的时间
    private int mRerouteTime = 0;

    // 已行驶里程，单位：米
    private int mDrivenDist = 0;

    // 离上一次偏航行驶里程，单位：米
    private int mRerouteDist = 0;

    // 平均车速
    private SpeedInfo mAverageSpeed = new SpeedInfo();

    // 最高车速
    private int mHighestSpeed = 0;

    // 最高车速匹配信息
    private SpeedInfo mHighestSpeedMatch = new SpeedInfo();

    // 超速次数
    private int mOverspeedCount = 0;

    // 重算路次数，用户偏离导航路线后重新规划路径的次数
    private int mRerouteCount = 0;

    // 急刹车次数
    private int mBrakesCount = 0;

    // 慢行时间
    private long mSlowTime = 0;

    // 燃烧卡路里, 单位千卡
    private long mCalories = 0;

    // 碳排放信息
    private CarbonEmissionsInfo mCarbonEmissionsInfo = new CarbonEmissionsInfo();

    // 剩余巡航里程，单位：米
    private int mCruiseDistance = 0;

    // 路口叉路数据
    private CrossingAnalysisInfo mCrossingInfo = new CrossingAnalysisInfo();

    // 总共步行步数
    private int mWalkStep;

    // 此前路线的累计距离
    private int mPreRouteSumDist = 0;

    /**
     * Passes null to the converting constructor, which returns at once, so every field keeps its
     * declared default.
     */
    public MapNaviStaticInfo() {
        this(null);
    }

    public MapNaviStaticInfo(NaviStaticInfoWTBT naviStaticInfo) {
        if (naviStaticInfo == null) {
            return;
        }

        // Only the TBT subtype supplies these four values. For any other NaviStaticInfoWTBT,
        // mOverspeedCount, mBrakesCount and mSlowTime stay 0, and mCrossingInfo keeps the fresh
        // object created at declaration.
        if (naviStaticInfo instanceof NaviStaticInfoTBT) {
            NaviStaticInfoTBT naviStaticInfoTBT = (NaviStaticInfoTBT) naviStaticInfo;
            mOverspeedCount = naviStaticInfoTBT.getOverSpeedCount();
            mBrakesCount = naviStaticInfoTBT.getBrakesCount();
            mSlowTime = naviStaticInfoTBT.getSlowTime();
            mCrossingInfo = naviStaticInfoTBT.getCrossingInfo();
        }

        // setNaviStaticInfo never writes the four TBT-only fields, so running it after the block
        // above leaves them as set.
        setNaviStaticInfo(naviStaticInfo);
    }

    /**
     * Copies the statistics that every NaviStaticInfoWTBT offers. The object-typed fields (average
     * speed, highest-speed match, carbon emissions) take whatever the source's getters return,
     * replacing the defaults created at declaration. mCruiseDistance is not among them and stays 0
     * until setCruiseDistance is called.
     */
    private void setNaviStaticInfo(NaviStaticInfoWTBT naviStaticInfo) {
        if (naviStaticInfo == null) {
            return;
        }
        mStartSecond = naviStaticInfo.getStartSecond();
        mRerouteSecond = naviStaticInfo.getRerouteSecond();
        mNormalRouteTime = naviStaticInfo.getNormalRouteTime();
        mEstimateTime = naviStaticInfo.getEstimateTime();
        mEstimateDist = naviStaticInfo.getEstimateDist();
        // The casts narrow the driven and reroute times to int to fit the int fields.
        mDrivenTime = (int) naviStaticInfo.getDrivenTime();
        mRerouteTime = (int) naviStaticInfo.getRerouteTime();
        mDrivenDist = naviStaticInfo.getAllDrivenDist();
        mRerouteDist = naviStaticInfo.getRerouteDist();
        mAverageSpeed = naviStaticInfo.getAverageSpeed();
        mHighestSpeed = naviStaticInfo.getHighestSpeed();
        mHighestSpeedMatch = naviStaticInfo.getHighestSpeedMatch();
        mRerouteCount = naviStaticInfo.getRerouteCount();
        mCalories = naviStaticInfo.getCalories();
        mCarbonEmissionsInfo = naviStaticInfo.getCarbonEmissionsInfo();
        mWalkStep = naviStaticInfo.getWalkStep();
        mPreRouteSumDist = naviStaticInfo.getPreRouteSumDist();
    }

    public CrossingAnalysisInfo getCrossingInfo() {
        return mCrossingInfo;
    }

    public SpeedInfo getAverageSpeed() {
        return this.mAverageSpeed;
    }

    public int getBrakesCount() {
        return mBrakesCount;
    }

    public long getCalories() {
        return mCalories;
    }

    public CarbonEmissionsInfo getCarbonEmissionsInfo() {
        return mCarbonEmissionsInfo;
    }

    /**
     * Formats mDrivenDist through DistanceFormatter.formatDistance on every call; no formatted
     * result is kept.
     */
    public Distance getConvertedDrivenDist() {
        return DistanceFormatter.formatDistance(mDrivenDist);
    }

    /**
     * Same formatting as getConvertedDrivenDist, applied to the distance since the last deviation.
     */
    public Distance getConvertedRerouteDist() {
        return DistanceFormatter.formatDistance(mRerouteDist);
    }

    public int getCruiseDistance() {
        return mCruiseDistance;
    }

    public int getDrivenDist() {
        return mDrivenDist;
    }

    public int getDrivenTime() {
        return mDrivenTime;
    }

    public int getEstimateDist() {
        return mEstimateDist;
    }

    public int getEstimateTime() {
        return mEstimateTime;
    }

    public int getHighestSpeed() {
        return mHighestSpeed;
    }

    public SpeedInfo getHighestSpeedMatch() {
        return mHighestSpeedMatch;
    }

    public int getNormalRouteTime() {
        return mNormalRouteTime;
    }

    public int getOverSpeedCount() {
        return mOverspeedCount;
    }

    public int getRerouteCount() {
        return mRerouteCount;
    }

    public int getRerouteDist() {
        return mRerouteDist;
    }

    public long getRerouteSecond() {
        return mRerouteSecond;
    }

    public int getRerouteTime() {
        return mRerouteTime;
    }

    public long getSlowTime() {
        return mSlowTime;
    }

    public long getStartSecond() {
        return mStartSecond;
    }

    public int getWalkStep() {
        return mWalkStep;
    }

    /**
     * Only this setter fills mCruiseDistance; neither constructor sets it.
     */
    public void setCruiseDistance(int distance) {
        mCruiseDistance = distance;
    }

    /**
     * Overwrites the step count that the constructor copied from the source.
     */
    public void setWalkStep(int walkStep) {
        mWalkStep = walkStep;
    }

    /**
     * Returns the accumulated distance of earlier routes as copied by the constructor; no setter
     * changes it.
     */
    public int getmPreRouteSumDist() {
        return mPreRouteSumDist;
    }
}
