// Stand-in for the served navigation library's listener: the callbacks the route planning page implements.
package com.amap.api.navi;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;

public interface AMapNaviListener {
    void onInitNaviFailure();

    void onInitNaviSuccess();

    void onStartNavi(int type);

    void onTrafficStatusUpdate();

    void onLocationChange(AMapNaviLocation location);

    void onGetNavigationText(int type, String text);

    void onGetNavigationText(String text);

    void onEndEmulatorNavi();

    void onArriveDestination();

    void onCalculateRouteFailure(int errorCode);

    void onReCalculateRouteForYaw();

    void onReCalculateRouteForTrafficJam();

    void onArrivedWayPoint(int index);

    void onCalculateRouteFailure(AMapCalcRouteResult result);

    void onCalculateRouteSuccess(AMapCalcRouteResult result);

    /** Deprecated form, still the one the planning page acts on. */
    @Deprecated
    void onCalculateRouteSuccess(int[] ids);

    void notifyParallelRoad(int type);

    void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] infos);

    void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo info);

    void updateCameraInfo(AMapNaviCameraInfo[] infos);

    void updateIntervalCameraInfo(AMapNaviCameraInfo startCamera, AMapNaviCameraInfo endCamera, int status);

    void onServiceAreaUpdate(AMapServiceAreaInfo[] infos);

    void onNaviInfoUpdate(NaviInfo naviInfo);

    void onNaviRouteNotify(AMapNaviRouteNotifyData data);

    void onGpsOpenStatus(boolean enabled);

    void onGpsSignalWeak(boolean isWeak);

    void showCross(AMapNaviCross cross);

    void hideCross();

    void showModeCross(AMapModelCross modelCross);

    void hideModeCross();

    void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] laneBackgroundInfo, byte[] laneRecommendedInfo);

    void showLaneInfo(AMapLaneInfo laneInfo);

    void hideLaneInfo();

    void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo info);

    void updateAimlessModeStatistics(AimLessModeStat stat);

    void onPlayRing(int type);
}
