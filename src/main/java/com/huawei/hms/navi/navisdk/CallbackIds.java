/*
 * Each constant turns one Message into one MapNaviListener call by unpacking the payload in its
 * own onCallback body. The payloads take four shapes, checked case by case below: none at all, obj
 * cast to the listener's parameter type, an int read through intOf from obj or arg1, or a
 * HandlerInfo whose error code, or whose result and routing tip, are pulled out. Because the
 * message code is the ordinal, the declaration order is part of the contract between sender and
 * dispatcher.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Message;

import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.MapNaviSettingEnums;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.FutureEta;
import com.huawei.hms.navi.navibase.model.HighwayExitInfo;
import com.huawei.hms.navi.navibase.model.HistoryTrafficInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.MapNaviTurnPoint;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.RouteChangeInfo;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.TrafficLightInfo;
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
import com.huawei.hms.navi.navibase.MapNaviListener;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import navi.request.FutureEtaInfo;

import java.util.List;
import java.util.Map;

/**
 * The events sent to the MapNaviListeners through CallbackDispatcher. A message's what is the
 * ordinal, its obj the event's data; each event hands it to its listener method.
 */
@SuppressWarnings("unchecked")
public enum CallbackIds {
    /**
     * Declared first, so its ordinal is 0. Inserting, removing or reordering any constant shifts
     * the ordinal of every later one, and messages built with the old codes would then reach the
     * wrong listener method.
     */
    CALLBACK_ID_AUTOZOOM {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // A null obj passes through the cast and reaches the listener as null, while an object
            // of another type throws ClassCastException here.
            listener.onAutoZoomUpdate((ZoomPoint) msg.obj);
        }
    },
    CALLBACK_ID_GETVOICEBYTEFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.getVoiceByteFailed((VoiceFailedResult) msg.obj);
        }
    },
    CALLBACK_ID_GETVOICEBYTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.getVoiceByteSuccess((VoiceResult) msg.obj);
        }
    },
    CALLBACK_ID_HIDECROSS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // No payload: msg is never read, so a message with only what set is enough.
            listener.onCrossHide();
        }
    },
    CALLBACK_ID_HIDELANEINFO {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onLaneInfoHide();
        }
    },
    CALLBACK_ID_ONARRIVEDESTINATION {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The arrival summary is taken straight from obj with no null check, so a null payload
            // reaches the listener as null.
            listener.onArriveDestination((MapNaviStaticInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONARRIVEDWAYPOINT {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The waypoint value comes from intOf, so the sender may put it either in obj as an
            // Integer or in arg1, and an Integer in obj wins.
            listener.onArrivedWayPoint(intOf(msg));
        }
    },
    CALLBACK_ID_ONAUTHENTICATIONFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onAuthenticationFail();
        }
    },
    CALLBACK_ID_ONBATCHQUERYFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onBatchQueryFail(intOf(msg));
        }
    },
    CALLBACK_ID_ONBATCHQUERYSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The List cast is unchecked, so only the outer List type is verified here. A list
            // holding other element types still reaches the listener and fails only when it reads
            // an element.
            listener.onBatchQuerySuccess((List<ChargeStationInfo>) msg.obj);
        }
    },
    CALLBACK_ID_ONBROADCASTMODECHANGEFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Both broadcast-mode results pass an int through intOf, success as well as failure,
            // so the listener receives a number either way.
            listener.onBroadcastModeChangeFail(intOf(msg));
        }
    },
    CALLBACK_ID_ONBROADCASTMODECHANGESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onBroadcastModeChangeSuccess(intOf(msg));
        }
    },
    CALLBACK_ID_ONBUSGETTINGOFF {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onBusTakeoff(intOf(msg));
        }
    },
    CALLBACK_ID_ONCALBACKUPGUIDEFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onCalBackupGuideFail();
        }
    },
    CALLBACK_ID_ONCALBACKUPGUIDESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Backup guide, parallel switch, route update and waypoint update successes all cast
            // obj to RouteChangeInfo, while the matching failures carry nothing.
            listener.onCalBackupGuideSuccess((RouteChangeInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONCALCUBUSROUTEFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Bus route failure reports a plain int through intOf, unlike the drive, cycle and
            // walk failures, which read a HandlerInfo.
            listener.onCalcuBusDriveRouteFailed(intOf(msg));
        }
    },
    CALLBACK_ID_ONCALCUBUSROUTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // obj must be the BusNaviPathBean itself, not a HandlerInfo wrapping it.
            listener.onCalcuBusDriveRouteSuccess((BusNaviPathBean) msg.obj);
        }
    },
    CALLBACK_ID_ONCALCULATEBACKUPROUTES {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // No data travels with this event; msg is not read, and the listener method takes no
            // arguments.
            listener.onDriveRoutesChanged();
        }
    },
    CALLBACK_ID_ONCALCULATECYCLEROUTEFAILURE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // obj must be a HandlerInfo: a null obj throws NullPointerException at getErrorCode
            // and any other type throws ClassCastException. These failures therefore cannot use
            // the arg1 slot that the intOf events accept.
            listener.onCalculateCycleRouteFailure(((HandlerInfo) msg.obj).getErrorCode());
        }
    },
    CALLBACK_ID_ONCALCULATECYCLEROUTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The same HandlerInfo supplies both arguments. getResult must hold an int[] or null,
            // otherwise the cast throws, and the routing tip travels alongside in the same object.
            listener.onCalculateCycleRouteSuccess((int[]) ((HandlerInfo) msg.obj).getResult(), ((HandlerInfo) msg.obj).getMapNaviRoutingTip());
        }
    },
    /**
     * This slot must stay even though onCallback does nothing here, because removing it would
     * shift every later ordinal down by one.
     */
    CALLBACK_ID_ONCALCULATEDRIVEROUTESTART {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The start of a calculation has no listener method: the result follows.
        }
    },
    CALLBACK_ID_ONCALCULATEROUTEFAILURE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Drive, cycle and walk failures share this unpacking; only the listener method they
            // call differs.
            listener.onCalculateRouteFailure(((HandlerInfo) msg.obj).getErrorCode());
        }
    },
    CALLBACK_ID_ONCALCULATEROUTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onCalculateRouteSuccess((int[]) ((HandlerInfo) msg.obj).getResult(), ((HandlerInfo) msg.obj).getMapNaviRoutingTip());
        }
    },
    CALLBACK_ID_ONCALCULATEWALKROUTEFAILURE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onCalculateWalkRouteFailure(((HandlerInfo) msg.obj).getErrorCode());
        }
    },
    CALLBACK_ID_ONCALCULATEWALKROUTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onCalculateWalkRouteSuccess((int[]) ((HandlerInfo) msg.obj).getResult(), ((HandlerInfo) msg.obj).getMapNaviRoutingTip());
        }
    },
    CALLBACK_ID_ONEXPIREDBACKUPROUTE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Another unchecked list cast: elements are not checked to be Integer until the
            // listener reads them, and unboxing a null element there would throw.
            listener.onExpiredBackupRoute((List<Integer>) msg.obj);
        }
    },
    CALLBACK_ID_ONGETFUTUREETAFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetFutureEtaFailed(intOf(msg));
        }
    },
    CALLBACK_ID_ONGETFUTUREETASUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Unlike the other object events, a null obj is checked first, so the listener gets
            // null instead of a NullPointerException from reading futureEtas. A non-null obj must
            // be a FutureEtaInfo.
            listener.onGetFutureEtaSuccess(msg.obj == null ? null : ((FutureEtaInfo) msg.obj).futureEtas);
        }
    },
    CALLBACK_ID_ONGETHISTORYTRAFFICFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetHistoryTrafficFailed(intOf(msg));
        }
    },
    CALLBACK_ID_ONGETHISTORYTRAFFICSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetHistoryTrafficSuccess((List<HistoryTrafficInfo>) msg.obj);
        }
    },
    CALLBACK_ID_ONGETMILESTONEDISAPPEAR {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetMilestoneDisappear(intOf(msg));
        }
    },
    CALLBACK_ID_ONGETNAVIGATIONTEXT {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetNavigationText((NaviBroadInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONGETREACHABLEBOUNDARYFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetReachableBoundaryFail(intOf(msg));
        }
    },
    CALLBACK_ID_ONGETREACHABLEBOUNDARYSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetReachableBoundarySuccess((ReachableBoundaryInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONGETREALTIMEBUSINFOFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetRealTimeBusInfoFailed(intOf(msg));
        }
    },
    CALLBACK_ID_ONGETREALTIMEBUSINFOSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onGetRealTimeBusInfoSuccess((CurrentBusInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONGETTTSTYPEFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The TTS type events follow the same pattern as the others: an int code through intOf
            // on failure, a cast object on success.
            listener.getAccessTypeOfTTSFailed(intOf(msg));
        }
    },
    CALLBACK_ID_ONGETTTSTYPESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.getAccessTypeOfTTSSuccess((TypeOfTTSInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONHIGHWAYEXITPOINTUPDATE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onHighwayExitPointUpdate((HighwayExitInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONINCIDENTUPDATE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onIncidentUpdate((Incident) msg.obj);
        }
    },
    CALLBACK_ID_ONJAMBUBBLEINFO {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onJamBubbleInfo((JamBubble) msg.obj);
        }
    },
    CALLBACK_ID_ONLIGHTINFOUPDATE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Traffic lights arrive as a list cast without element checks; an empty list and null
            // both reach the listener unchanged.
            listener.onLightInfoUpdate((List<TrafficLightInfo>) msg.obj);
        }
    },
    CALLBACK_ID_ONLOCATIONCHANGE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onLocationChange((NaviLocation) msg.obj);
        }
    },
    CALLBACK_ID_ONNAVIINFOUPDATE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onNaviInfoUpdate((NaviInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONPARALLELSWITCHFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onParallelSwitchFail();
        }
    },
    CALLBACK_ID_ONPARALLELSWITCHSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onParallelSwitchSuccess((RouteChangeInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONRECALCULATEROUTEFORYAW {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onReCalculateRouteForYaw();
        }
    },
    CALLBACK_ID_ONRECOMMENDBETTERROUTE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onRecommendBetterRoute((RouteRecommendInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONSEARCHALONGROUTEFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onSearchAlongRouteFail(intOf(msg));
        }
    },
    CALLBACK_ID_ONSEARCHALONGROUTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onSearchAlongRouteSuccess((SearchAlongResult) msg.obj);
        }
    },
    CALLBACK_ID_ONSENDLOCATIONFAILED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Location-send results carry no data either way, so only the choice of constant tells
            // success from failure.
            listener.onSendLocationFailed();
        }
    },
    CALLBACK_ID_ONSENDLOCATIONSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onSendLocationSuccess();
        }
    },
    CALLBACK_ID_ONSETNAVISETTINGFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The instanceof test makes any non-Map obj, null included, arrive as null instead of
            // throwing. The success event below has no such guard.
            listener.onSetNaviSettingFail(msg.obj instanceof Map ? (Map<MapNaviSettingEnums, Object>) msg.obj : null);
        }
    },
    CALLBACK_ID_ONSETNAVISETTINGSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // A non-null obj that is not a Map throws ClassCastException here, and the map's key
            // and value types are never checked.
            listener.onSetNaviSettingSuccess((Map<MapNaviSettingEnums, Object>) msg.obj);
        }
    },
    CALLBACK_ID_ONSTARTNAVI {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The start event's int comes from intOf, so an Integer in obj takes precedence over
            // arg1.
            listener.onStartNavi(intOf(msg));
        }
    },
    CALLBACK_ID_ONTRAFFICSTATUSUPDATE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onTrafficStatusUpdate();
        }
    },
    CALLBACK_ID_ONTUNNELENTEREXIT {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // Only the value 1 means entering. 0, any other number, and a message with neither an
            // Integer obj nor arg1 set (arg1 then defaults to 0) all call onLeaveTunnel. For
            // example, obj null with arg1 1 still enters, because intOf falls back to arg1.
            if (intOf(msg) == 1) {
                listener.onEnterTunnel();
            } else {
                listener.onLeaveTunnel();
            }
        }
    },
    CALLBACK_ID_ONTURNPOINTHIDE {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onSpecialTurnPointHide((TurnPointInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONUPDATELINELIMITSPEED {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onLineLimitSpeedUpdate((SpeedInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONUPDATEROUTEFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onUpdateRouteFail();
        }
    },
    CALLBACK_ID_ONUPDATEROUTESUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onUpdateRouteSuccess((RouteChangeInfo) msg.obj);
        }
    },
    CALLBACK_ID_ONUPDATEWAYPOINTSFAIL {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onUpdateWaypointsFail();
        }
    },
    CALLBACK_ID_ONUPDATEWAYPOINTSSUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onUpdateWaypointsSuccess((RouteChangeInfo) msg.obj);
        }
    },
    CALLBACK_ID_SHOWCROSS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The cross and lane show events carry their data objects, while the matching hide
            // events carry none.
            listener.onCrossShow((IntersectionNotice) msg.obj);
        }
    },
    CALLBACK_ID_SHOWLANEINFO {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onLaneInfoShow((LaneInfo) msg.obj);
        }
    },
    CALLBACK_ID_STARTNAVISUCCESS {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            listener.onStartNaviSuccess();
        }
    },
    CALLBACK_ID_UPDATEFURNITUREINFO {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The array is cast as a whole, so the sender must build a FurnitureInfo[]; an
            // Object[] holding the same elements fails the cast with ClassCastException.
            listener.onFurnitureInfoUpdate((FurnitureInfo[]) msg.obj);
        }
    },
    CALLBACK_ID_UPDATENTURNPOINT {
        @Override
        public void onCallback(MapNaviListener listener, Message msg) {
            // The last constant, so it holds the highest ordinal. New events appended after it
            // leave every existing code unchanged.
            listener.onTurnInfoUpdated((MapNaviTurnPoint[]) msg.obj);
        }
    };

    /**
     * Every constant except CALLBACK_ID_ONCALCULATEDRIVEROUTESTART dereferences listener, and
     * every constant that reads a payload dereferences msg, so both are expected to be non-null.
     */
    public abstract void onCallback(MapNaviListener listener, Message msg);

    /**
     * Prefers an Integer stored in obj and otherwise falls back to arg1. For example, obj = 5 with
     * arg1 = 2 yields 5, while obj = null or a String with arg1 = 2 yields 2. Unboxing never sees
     * null, because instanceof has already ruled it out.
     */
    private static int intOf(Message msg) {
        return msg.obj instanceof Integer ? (Integer) msg.obj : msg.arg1;
    }
}
