/*
 * Callback contract through which navigation reports its events. These cover location and progress
 * updates, show and hide pairs for crossings, lanes and model crossings, and a success and failure
 * callback for requests such as route, walk, cycle and bus-drive calculation, route and waypoint
 * updates, traffic history, ETA, TTS and voice data, settings and along-route search. The
 * interface declares no default bodies, so an implementation must provide every method, even those
 * it ignores. Most failure callbacks receive an int code. onSendLocationFailed,
 * onCalBackupGuideFail, onUpdateRouteFail, onUpdateWaypointsFail, onParallelSwitchFail and
 * onAuthenticationFail take nothing.
 */
package com.huawei.hms.navi.navibase;

import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.MapNaviSettingEnums;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.FutureEta;
import com.huawei.hms.navi.navibase.model.HighwayExitInfo;
import com.huawei.hms.navi.navibase.model.HistoryTrafficInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.IsaInfo;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapModelCross;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.MapNaviTurnPoint;
import com.huawei.hms.navi.navibase.model.MapServiceAreaInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.RouteChangeInfo;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.TrafficLightInfo;
import com.huawei.hms.navi.navibase.model.TriggerNotice;
import com.huawei.hms.navi.navibase.model.TurnPointInfo;
import com.huawei.hms.navi.navibase.model.TypeOfTTSInfo;
import com.huawei.hms.navi.navibase.model.VoiceFailedResult;
import com.huawei.hms.navi.navibase.model.VoiceResult;
import com.huawei.hms.navi.navibase.model.ZoomPoint;
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean;
import com.huawei.hms.navi.navibase.model.currenttimebusinfo.CurrentBusInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo;
import com.huawei.hms.navi.navibase.model.newenergy.ReachableBoundaryInfo;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongResult;

import java.util.EventListener;
import java.util.List;
import java.util.Map;

public interface MapNaviListener extends EventListener {
    /**
     * Same signature as MapISAListener.onLocationChange, so a class implementing both interfaces
     * serves both with one method.
     */
    void onLocationChange(NaviLocation naviLocation);

    void onArriveDestination(MapNaviStaticInfo mapNaviStaticInfo);

    void onArrivedWayPoint(int wayPointIndex);

    void onSendLocationSuccess();

    void onSendLocationFailed();

    /**
     * Deprecated together with onFullScreenGuideShow, but with no default body an implementation
     * still has to define both.
     */
    @Deprecated
    void onFullScreenGuideHide();

    @Deprecated
    void onFullScreenGuideShow(TriggerNotice triggerNotice);

    void onBusTakeoff(int status);

    void onEnterTunnel();

    void onLeaveTunnel();

    void onSpecialTurnPointHide(TurnPointInfo turnPointInfo);

    void onNaviInfoUpdate(NaviInfo naviInfo);

    /**
     * Route IDs come as an int array with a routing tip; the cycle and walk success callbacks
     * below use the same shape.
     */
    void onCalculateRouteSuccess(int[] routeID, MapNaviRoutingTip mapNaviRoutingTip);

    void onReCalculateRouteForYaw();

    void onCalculateRouteFailure(int errorCode);

    void onStartNavi(int code);

    void onGetNavigationText(NaviBroadInfo naviBroadInfo);

    void onCrossShow(IntersectionNotice intersectionNotice);

    void onCrossHide();

    void onTrafficStatusUpdate();

    void onServiceAreaUpdate(MapServiceAreaInfo[] mapServiceAreaInfoArr);

    void onLaneInfoShow(LaneInfo laneInfo);

    void onLaneInfoHide();

    void onTurnInfoUpdated(MapNaviTurnPoint[] mapNaviTurnPointArr);

    void onHighwayExitPointUpdate(HighwayExitInfo highwayExitInfo);

    /**
     * This success, the route and waypoint update successes and onParallelSwitchSuccess all
     * receive a RouteChangeInfo, while their failure partners get no argument.
     */
    void onCalBackupGuideSuccess(RouteChangeInfo routeChangeInfo);

    void onCalBackupGuideFail();

    void onUpdateRouteSuccess(RouteChangeInfo routeChangeInfo);

    void onUpdateRouteFail();

    void onUpdateWaypointsSuccess(RouteChangeInfo routeChangeInfo);

    void onUpdateWaypointsFail();

    void onCalculateCycleRouteFailure(int errorCode);

    void onCalculateCycleRouteSuccess(int[] routeID, MapNaviRoutingTip naviRoutingTip);

    void onBatchQuerySuccess(List<ChargeStationInfo> resultList);

    void onBatchQueryFail(int errorCode);

    void onBroadcastModeChangeSuccess(int mode);

    void onBroadcastModeChangeFail(int errorCode);

    void onCalculateWalkRouteFailure(int errorCode);

    void onCalculateWalkRouteSuccess(int[] routeID, MapNaviRoutingTip naviRoutingTip);

    /**
     * Here route IDs arrive as a List<Integer>, not the int[] of the calculate callbacks.
     */
    void onExpiredBackupRoute(List<Integer> routeID);

    void onLightInfoUpdate(List<TrafficLightInfo> trafficLightInfoList);

    void onLineLimitSpeedUpdate(SpeedInfo speedInfo);

    void onJamBubbleInfo(JamBubble jamBubble);

    void onIncidentUpdate(Incident incident);

    void onGetHistoryTrafficSuccess(List<HistoryTrafficInfo> historyTrafficInfoList);

    void onGetHistoryTrafficFailed(int errCode);

    void onGetFutureEtaSuccess(List<FutureEta> futureEtaList);

    void onGetFutureEtaFailed(int errCode);

    void onAuthenticationFail();

    void getAccessTypeOfTTSSuccess(TypeOfTTSInfo typeOfTTSInfo);

    void getAccessTypeOfTTSFailed(int errCode);

    void getVoiceByteSuccess(VoiceResult voiceResult);

    /**
     * Carries a VoiceFailedResult object rather than an int code, unlike most failures here.
     */
    void getVoiceByteFailed(VoiceFailedResult failedResult);

    void onRecommendBetterRoute(RouteRecommendInfo routeRecommendInfo);

    void onSearchAlongRouteSuccess(SearchAlongResult searchAlongRouteResult);

    void onSearchAlongRouteFail(int resultCode);

    /**
     * Success and failure both receive a map keyed by MapNaviSettingEnums with Object values, so a
     * handler must cast each value according to its key.
     */
    void onSetNaviSettingSuccess(Map<MapNaviSettingEnums, Object> map);

    void onSetNaviSettingFail(Map<MapNaviSettingEnums, Object> map);

    void onParallelSwitchSuccess(RouteChangeInfo routeChangeInfo);

    void onParallelSwitchFail();

    void onGetRealTimeBusInfoSuccess(CurrentBusInfo currentBusInfo);

    void onGetRealTimeBusInfoFailed(int errCode);

    void onModeCrossShow(MapModelCross modelCross);

    void onModeCrossHide();

    void onGetMilestoneDisappear(int milestoneKey);

    void onGetReachableBoundarySuccess(ReachableBoundaryInfo reachableBoundaryInfo);

    void onGetReachableBoundaryFail(int errorCode);

    void onAutoZoomUpdate(ZoomPoint zoomPoint);

    void onFurnitureInfoUpdate(FurnitureInfo[] furnitureInfoArr);

    /**
     * Takes the same IsaInfo as MapISAListener.onISAInfoUpdate, but the names differ in case, so a
     * class implementing both interfaces needs two separate methods.
     */
    void onIsaInfoUpdate(IsaInfo isaInfo);

    void onCalcuBusDriveRouteSuccess(BusNaviPathBean busNaviPathBean);

    void onCalcuBusDriveRouteFailed(int errorCode);

    void onDriveRoutesChanged();

    void onStartNaviSuccess();
}
