/*
 * Accumulates trip statistics for one navigation session: elapsed time, distance on the current
 * and earlier routes, reroute and route-change counts, highest and average speed, and walking
 * calories, carbon emissions and steps. setPathInfo must run first to stamp the start time and the
 * route length. onNaviInfoUpdate derives driven distance as route length minus remaining distance.
 * onRecalcRoute and onChangeRoute fold that distance into mPreRouteSumDist and reset it, and
 * onArriveDest or onCalCurrentResult compute totals and average speed. Times are whole seconds
 * from the boot clock, distances are meters, and mArrived stops further distance updates.
 */
package com.huawei.hms.navi.navibase.model;

import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navisdk.LogUtils;
import com.huawei.hms.navi.navisdk.RouteStatTags;
import com.huawei.hms.navi.navisdk.StringBuilderFactory;

import com.huawei.hms.navi.navisdk.NaviLog;

/**
 * 统计WTBT导航信息
 *
 */
public class NaviStaticInfoWTBT {
    private static final String TAG = "NaviStaticInfoWTBT";
    /**
     * Threshold in meters. A gap larger than this between expected and tracked distance is
     * reported through RouteStatTags.
     */
    private static final int DISTANCE_CHECK = 30000;
    /**
     * Kilometers-to-miles factor, used to move speeds between the "km/h" unit and the "mhm" unit.
     */
    private static final float SPEED_METRIC_TO_IMPERIAL = 0.621371f;

    public long mStartSecond = 0; /* 启动时的时间戳 */

    public long mRerouteSecond = 0; /* 偏航时候的时间戳 */

    public int mNormalRouteTime = 0;/* 预计时间 */

    /**
     * route prediction time, second
     */
    public int mEstimateTime = 0;

    /**
     * route prediction distance,meter
     */
    public int mEstimateDist = 0;

    /**
     * 行驶时间
     */
    public long mDrivenTime = 0;

    public long mRerouteTime = 0;/* 偏航后的行驶时间 */

    /**
     * real current distance,meter
     */
    public int mDrivenDist = 0;

    // last reroute distance
    public int mRerouteDist = 0;

    // all driven distance,calculate each reroute
    public int mAllDrivenDist = 0;

    public SpeedInfo mAverageSpeed = new SpeedInfo();

    public int mHighestSpeed = 0;

    public SpeedInfo mHighestSpeedMatch = new SpeedInfo();

    public int mRerouteCount = 0;/* 偏航次数 */

    public int mChangeCount = 0;/* 换路次数 */

    /**
     * Length of the route now being followed, refreshed with each new path. Together with
     * mDrivenDist it gives the remaining distance.
     */
    private int mCurRouteDist = 0;// current route dist

    /**
     * Meters covered on routes already left through a reroute or a route change.
     */
    private int mPreRouteSumDist = 0;// passed route dist

    private long mCalories = 0;/* 当前的卡路里 */

    private CarbonEmissionsInfo mCarbonEmissionsInfo = new CarbonEmissionsInfo();/* 当前的碳排放 */

    private int mWalkStep;/* 当前的步数 */

    /**
     * Set by onArriveDest. After that, onNaviInfoUpdate ignores updates and onCalCurrentResult
     * keeps the final times and distances.
     */
    private boolean mArrived = false;

    /**
     * Takes an average in km/h, switches it to the unit of the highest speed and caps it at that
     * highest speed. Example: an average of 60 km/h with a highest of 50 "mhm" gives 60 × 0.621371
     * ≈ 37.3, which is under the cap, so 37.3 is stored.
     */
    private void updateAverageSpeed(float avgSpeed) {
        mAverageSpeed.setSpeedUnit(mHighestSpeedMatch.getSpeedUnit());
        if (mAverageSpeed.getSpeedUnit().equals("km/h")) {
            mAverageSpeed.setSpeedValue(Math.min(mHighestSpeedMatch.getSpeedValue(), avgSpeed));
        } else {
            mAverageSpeed.setSpeedValue(Math.min(mHighestSpeedMatch.getSpeedValue(), avgSpeed * SPEED_METRIC_TO_IMPERIAL));
        }
    }

    private void updateCaloriesAndCarbonEmissionAndStep(NaviInfo naviInfo) {
        // These values are copied from the latest update, not summed.
        mCalories = naviInfo.getWalkCalories();

        mCarbonEmissionsInfo.setCarbonEmissionsValue(naviInfo.getCarbonEmissionsInfo().getCarbonEmissionsValue());
        mCarbonEmissionsInfo.setUnit(naviInfo.getCarbonEmissionsInfo().getUnit());
        mWalkStep = naviInfo.getWalkStep();
    }

    /**
     * Keeps the running maximum speed in the unit of the newest sample. When the units differ, the
     * stored maximum is converted first: a stored 100 km/h and a sample of 50 "mhm" give 100 ×
     * 0.621371 ≈ 62.1, so 62.1 "mhm" is kept. For any other pair of units the stored value is
     * treated as 0.
     */
    private void updateHighestSpeedMatch(SpeedInfo info) {
        if (info.getSpeedUnit().equals(mHighestSpeedMatch.getSpeedUnit())) {
            mHighestSpeedMatch.setSpeedValue(Math.max(info.getSpeedValue(), mHighestSpeedMatch.getSpeedValue()));
        } else {
            float mhm = 0.0f;
            if (info.getSpeedUnit().equals("mhm") && mHighestSpeedMatch.getSpeedUnit().equals("km/h")) {
                mhm = mHighestSpeedMatch.getSpeedValue() * SPEED_METRIC_TO_IMPERIAL;
            } else if (info.getSpeedUnit().equals("km/h") && mHighestSpeedMatch.getSpeedUnit().equals("mhm")) {
                mhm = mHighestSpeedMatch.getSpeedValue() / SPEED_METRIC_TO_IMPERIAL;
            } else {
                NaviLog.warn(TAG, StringBuilderFactory.newStringBuilder("update highest speed unit not match: ").append(info.getSpeedUnit()).append(" ")
                        .append(mHighestSpeedMatch.getSpeedUnit()).toString());
            }
            mHighestSpeedMatch.setSpeedValue(Math.max(info.getSpeedValue(), mhm));
            mHighestSpeedMatch.setSpeedUnit(info.getSpeedUnit());
        }
    }

    /**
     * 获取总行驶距离
     *
     * @return 总行驶距离
     */
    public int getAllDrivenDist() {
        return this.mAllDrivenDist;
    }

    /**
     * @return the mAverageSpeed
     */
    public SpeedInfo getAverageSpeed() {
        return mAverageSpeed;
    }

    public long getCalories() {
        return mCalories;
    }

    public CarbonEmissionsInfo getCarbonEmissionsInfo() {
        return mCarbonEmissionsInfo;
    }

    /**
     * 获取换路的次数
     *
     * @return 换路的次数
     */
    public int getChangeCount() {
        return this.mChangeCount;
    }

    public long getCurSecondElapse() {
        // elapsedRealtime counts milliseconds since boot, including sleep, and ignores wall-clock
        // changes. Dividing by 1000 truncates the result to whole seconds.
        return SystemClock.elapsedRealtime() / 1000; /* return seconds */
    }

    /**
     * @return the mDrivenDist
     */
    public int getDrivenDist() {
        return mDrivenDist;
    }

    /**
     * 获取行驶时间
     *
     * @return 行驶时间
     */
    public long getDrivenTime() {
        return this.mDrivenTime;
    }

    /**
     * 获取预计行驶路程
     *
     * @return 预计行驶路程
     */
    public int getEstimateDist() {
        return this.mEstimateDist;
    }

    /**
     * 获取预计行驶时间
     *
     * @return 预计行驶时间
     */
    public int getEstimateTime() {
        return this.mEstimateTime;
    }

    /**
     * @return the mHighestSpeed
     */
    public int getHighestSpeed() {
        return mHighestSpeed;
    }

    public SpeedInfo getHighestSpeedMatch() {
        return mHighestSpeedMatch;
    }

    public int getNormalRouteTime() {
        return this.mNormalRouteTime;
    }

    /**
     * @return the mPreRouteSumDist
     */
    public int getPreRouteSumDist() {
        return mPreRouteSumDist;
    }

    /**
     * 剩余行驶距离
     *
     * @return 剩余行驶距离
     */
    public int getRemainDist() {
        // Covers the current route only; distance on routes left earlier is not part of this
        // figure.
        return (mCurRouteDist - mDrivenDist);
    }

    /**
     * 偏航次数
     *
     * @return 偏航次数
     */
    public int getRerouteCount() {
        return this.mRerouteCount;
    }

    public int getRerouteDist() {
        return mRerouteDist;
    }

    public long getRerouteSecond() {
        return mRerouteSecond;
    }

    /**
     * 获取偏航行驶时间
     *
     * @return 偏航行驶时间
     */
    public long getRerouteTime() {
        return this.mRerouteTime;
    }

    public long getStartSecond() {
        return mStartSecond;
    }

    public int getWalkStep() {
        return mWalkStep;
    }

    public void onArriveDest() {
        // Compares the planned total (earlier routes plus the current route length) with the
        // distance tracked so far. A shortfall above DISTANCE_CHECK is reported, and arrival still
        // proceeds.
        if (mPreRouteSumDist + mCurRouteDist - mAllDrivenDist > DISTANCE_CHECK) {
            RouteStatTags.reportDistanceCheckError(StringBuilderFactory.newStringBuilder("arrive dest distance: ").append(mDrivenDist).append("m, ").append(mRerouteDist)
                    .append("m, ").append(mAllDrivenDist).append("m, ").append(mCurRouteDist).append("m, ").append(mPreRouteSumDist).append("m, ")
                    .append(mRerouteCount).append(", ").append(mChangeCount).toString());
        }
        mDrivenTime = getCurSecondElapse() - mStartSecond;
        mRerouteTime = getCurSecondElapse() - mRerouteSecond;
        mRerouteDist = mDrivenDist;
        // Total distance is the final distance on this route plus the distance on routes left
        // earlier.
        mAllDrivenDist = mRerouteDist + mPreRouteSumDist;
        // Skipped until at least one whole second has passed, which also avoids dividing by zero.
        if (mDrivenTime > 0) {
            // Meters per second times 3.6 gives km/h. Example: 9000 m in 600 s is 15 m/s, or 54
            // km/h; being above 30, it becomes 56 before the unit switch and the cap.
            float avg = mAllDrivenDist / (float) mDrivenTime * 3.6f;
            if (avg > 30f) {
                avg += 2f;
            }
            updateAverageSpeed(avg);
        }
        mArrived = true;
    }

    /**
     * Gives intermediate totals during the trip. After arrival the branch below is skipped so the
     * arrival totals stay, and only the average speed is recomputed from them.
     */
    public void onCalCurrentResult() {
        if (!mArrived) {
            // Unlike the arrival check, this one uses the distance tracked on the current route
            // instead of the route's full length.
            if (mPreRouteSumDist + mDrivenDist - mAllDrivenDist > DISTANCE_CHECK) {
                RouteStatTags.reportDistanceCheckError(StringBuilderFactory.newStringBuilder("calc distance: ").append(mDrivenDist).append("m, ").append(mRerouteDist)
                        .append("m, ").append(mAllDrivenDist).append("m, ").append(mCurRouteDist).append("m, ").append(mPreRouteSumDist).append("m, ")
                        .append(mRerouteCount).append(", ").append(mChangeCount).toString());
            }
            mDrivenTime = getCurSecondElapse() - mStartSecond;
            mRerouteTime = getCurSecondElapse() - mRerouteSecond;
            mRerouteDist = mDrivenDist;
            mAllDrivenDist = mRerouteDist + mPreRouteSumDist;
        }

        if (mDrivenTime > 0) {
            float avg = mAllDrivenDist / (float) mDrivenTime * 3.6f;
            if (avg > 30f) {
                avg += 2f;
            }
            updateAverageSpeed(avg);
        }
    }

    /**
     * Handles a switch to another route. curDist is the matched distance on the new route;
     * distance already counted there is taken off mPreRouteSumDist so it is not counted twice.
     */
    public void onChangeRoute(MapNaviPath path, int curDist) {
        mChangeCount = mChangeCount + 1;

        StringBuilder builder = StringBuilderFactory.newStringBuilder("change route update static info: count [1] ").append(mChangeCount).append(", passed dist ")
                .append(mPreRouteSumDist).append(", cur driven dist ");
        builder.append(mDrivenDist).append(", cur match dist ").append(curDist).append(", last route dist ");
        LogUtils.appendAndLog(builder, mCurRouteDist, TAG);

        // Example: 2000 m on earlier routes, 3000 m on this one and 1500 m matched on the new
        // route give 2000 + 3000 − 1500 = 3500 m stored. If the matched distance covers everything
        // so far, the earlier total resets to 0. With a curDist of 0 or less, the driven distance
        // is simply added.
        if (curDist > 0 && mPreRouteSumDist + mDrivenDist > curDist) {
            mPreRouteSumDist = mPreRouteSumDist + mDrivenDist - curDist;
        } else {
            if (mPreRouteSumDist + mDrivenDist <= curDist) {
                mPreRouteSumDist = 0;
            } else {
                mPreRouteSumDist = mPreRouteSumDist + mDrivenDist;
            }
        }
        // The new route starts from zero driven distance, and the timestamp below restarts
        // mRerouteTime.
        mDrivenDist = 0;

        mRerouteSecond = getCurSecondElapse();

        // A null path keeps the previous route length.
        if (path != null) {
            mCurRouteDist = path.getAllLength();
        }

        StringBuilder builder1 = StringBuilderFactory.newStringBuilder("change route update static info: count [2] ").append(mChangeCount).append(", passed dist ")
                .append(mPreRouteSumDist).append(", cur driven dist ");
        builder1.append(mDrivenDist).append(", cur match dist ").append(curDist).append(", cur route dist ");
        LogUtils.appendAndLog(builder1, mCurRouteDist, TAG);
    }

    /**
     * update driven distance, highest speed, calories, carbon emissions and steps
     *
     * @param naviInfo current navigation info
     */
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        // After arrival the totals are final, so later updates are ignored.
        if (mArrived) {
            return;
        }

        if (naviInfo != null) {
            // The expected gap is route length minus remaining distance minus distance already
            // tracked. A jump above DISTANCE_CHECK is reported.
            if (mCurRouteDist - naviInfo.getPathRetainDistance() - mDrivenDist > DISTANCE_CHECK) {
                RouteStatTags.reportDistanceCheckError(StringBuilderFactory.newStringBuilder("update distance: ").append(mDrivenDist).append("m, ").append(mRerouteDist)
                        .append("m, ").append(mAllDrivenDist).append("m, ").append(mCurRouteDist).append("m, ").append(mPreRouteSumDist).append("m, ")
                        .append(naviInfo.getPathRetainDistance()).append("m, ").append(mRerouteCount).append(", ").append(mChangeCount).toString());

                // && binds before ||, so the update is dropped when nothing was driven yet after a
                // reroute, or when the remaining distance is 0. Otherwise the jump is accepted.
                if (mDrivenDist == 0 && mRerouteCount > 0 || naviInfo.getPathRetainDistance() == 0) {
                    return;
                }
            }
            // Driven distance on this route is derived, not accumulated: a 12000 m route with 4500
            // m remaining gives 7500 m.
            mDrivenDist = mCurRouteDist - naviInfo.getPathRetainDistance();

            updateHighestSpeedMatch(naviInfo.getSpeedInfo());
            updateCaloriesAndCarbonEmissionAndStep(naviInfo);
        }
    }

    public void onRecalcRoute(MapNaviPath path) {
        mRerouteCount = mRerouteCount + 1;
        // Unlike onChangeRoute, the whole driven distance is carried over, since no matched
        // distance is given.
        mPreRouteSumDist = mPreRouteSumDist + mDrivenDist;// current passed dist.
        mDrivenDist = 0;
        mRerouteSecond = getCurSecondElapse();

        if (path != null) {
            mCurRouteDist = path.getAllLength();
        }
        LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("recalc route update static info: count ").append(mRerouteCount).append(", passed dist ")
                .append(mPreRouteSumDist).append(", cur dist "), mCurRouteDist, TAG);
    }

    public void setPathInfo(MapNaviPath path) {
        // Without a path, nothing is stamped or reset.
        if (path == null) {
            NaviLog.error(TAG, "setPathInfo has null parameter");
            return;
        }

        // Both timestamps start at route start, so driven time and reroute time are equal until
        // the first reroute or route change.
        mStartSecond = getCurSecondElapse();
        mRerouteSecond = getCurSecondElapse();
        NaviLog.info(TAG, StringBuilderFactory.newStringBuilder("set start timestramp: ").append(mStartSecond).toString());
        mNormalRouteTime = path.getAllTime();
        mEstimateTime = path.getAllTime();
        mEstimateDist = path.getAllLength();

        mCurRouteDist = path.getAllLength();

        // Speeds restart at 0 km/h, the unit that updateAverageSpeed and updateHighestSpeedMatch
        // compare against. Counters, mPreRouteSumDist and mArrived are not reset here.
        mHighestSpeedMatch.setSpeedValue(0);
        mHighestSpeedMatch.setSpeedUnit("km/h");
        mAverageSpeed.setSpeedValue(0);
        mAverageSpeed.setSpeedUnit("km/h");
    }

    @NonNull
    @Override
    public String toString() {
        return StringBuilderFactory.newStringBuilder("NaviStaticInfoWTBT{, mEstimateDist=").append(mEstimateDist).append(", mEstimateTime=")
                .append(mEstimateTime).append(", mDrivenTime=").append(mDrivenTime).append(", mRerouteTime=").append(mRerouteTime).append(", mDrivenDist=")
                .append(mDrivenDist).append(", mRerouteDist=").append(mRerouteDist).append(", mAllDrivenDist=").append(mAllDrivenDist).append(", mRerouteCount =")
                .append(mRerouteCount).append(", mChangeCount =").append(mChangeCount).append(", mCurRouteDist =").append(mCurRouteDist).append(", mPreRouteSumDist =")
                .append(mPreRouteSumDist).append(", mCalories =").append(mCalories).append(", mWalkStep =").append(mWalkStep).append(", mArrived = ").append(mArrived).append('}').toString();
    }

    /**
     * Keeps a plain int maximum, separate from mHighestSpeedMatch and with no unit handling.
     */
    public void updateHighestSpeed(int curSpeed) {
        if (curSpeed > mHighestSpeed) {
            mHighestSpeed = curSpeed;
        }
    }
}
