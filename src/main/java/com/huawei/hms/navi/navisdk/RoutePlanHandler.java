/*
 * Plans routes and guidance. Builders turn caller parameters and NaviContext or NaviSettings state
 * into request objects, publish a fresh task id to TaskManager and hand the request to the
 * routing, guiding, cruise or ISA service. Answers come back through the NativeCallback registered
 * in the constructor and run staged pipelines: status check, parse, load into selectedResult or
 * alternateResult, then listener notification. The handlers re-check the task id between stages,
 * so an answer to a superseded request stops quietly. calcMode, written by the last request built,
 * later decides which buffers startNavi pushes to the native engine.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import androidx.annotation.Nullable;
import app.dispatch.ObjectArgConsumerC;
import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.BroadcastingPoint;
import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviOption;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestFavoriteParam;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.LocationBase;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.AbstractNavigator.RouteCallbackImpl;
import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.data.enums.RouteErrCode;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJni;
import com.huawei.secure.android.common.util.SafeString;
import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;
import navi.request.LatLngPathRequest;
import navi.request.LatLngRouteRequest;
import navi.request.RestrictionRequest;
import navi.request.RouteRequestDto;
import navi.route.HwLinkInfo;
import navi.route.HwReplanInfo;
import navi.route.IsaReplanInfo;
import navi.route.NaviReplanRequest;
import org.json.JSONException;
import org.json.JSONObject;
import restriction.RestrictionZone;
import util.StringListWriter;

/**
 * Shared state lives mostly in the NaviContext and NaviSettings singletons rather than in fields
 * here. onIsaRouteSuccess reaches the handler through Holder.INSTANCE instead of this, so both
 * must refer to the same object for the broadInfo set by startNavi to be the one used there.
 */
public final class RoutePlanHandler {

    /** 算路锁 */
    public final Object routeLock = new Object();

    /**
     * The write lock is held while onRoutePlanRequestEnd dispatches an online answer and while
     * initRouteDesc parses a description, so these two writers of routeRequestState and
     * selectedResult exclude each other. lockWrite and setLocked take and release this same lock.
     * A release must come from the thread that made the matching take, or ReentrantReadWriteLock
     * throws IllegalMonitorStateException.
     */
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    /**
     * Start-of-navigation broadcast built by startNavi for calcMode 3, 4, 5 or 6; other modes
     * leave the previous value. onIsaRouteSuccess hands it to the new NaviInfoProcess after native
     * guidance starts.
     */
    public NaviBroadInfo broadInfo = null;

    /**
     * Monitor for calculateDriveRoute, recalculateWaypointsRoute, recalculateRoute,
     * calculateDriveGuide, reCalculateCruiseRoute and reCalculateISARoute, so only one of them
     * builds and sends a request at a time. The answer handlers do not take it.
     */
    public final Object lock = new Object();

    /**
     * Listener for route, guide and ISA outcomes. Most paths skip notification when it is null.
     * requestRouteAllCallback, onIsaRouteSuccess and onRouteGuideCallback cast it to
     * RouteCallbackImpl, so on those paths it must be of that type.
     */
    public NaviListener callback;

    public EmptyNaviHolder planState = new EmptyNaviHolder();

    public static void forEachInto(Set s, List l){
        l.forEach(new ObjectArgConsumerC(s, 0));
    }

    /**
     * true blocks until the write lock is free and then takes it, reentrantly for the same thread;
     * false releases one hold. The native callback uses it in pairs around dispatchRouteMessage,
     * with the release in a finally block, so an exception inside a pipeline does not leave the
     * lock held.
     */
    public final void lockWrite(boolean shouldLock) {
        if (shouldLock) {
            rwLock.writeLock().lock();
        } else {
            rwLock.writeLock().unlock();
        }
    }

    /**
     * 仅校验重新算路请求不为空
     */
    public final void bindResult(RouteRequestDto request, NaviReplanRequest cuNavRequest){
        cuNavRequest.getClass();
    }

    /**
     * 持有算路锁时发起通用算路请求
     */
    public final boolean requestRoute(RoutingRequestParam requestParam) {
        synchronized (routeLock) {
            return requestCommonRoute(requestParam);
        }
    }

    public final void endDescPost(HandlerInfo info) {
        // The cost is logged in the finally block, so the time appears even when
        // loadFromDescResult throws.
        final long start = System.currentTimeMillis();
        try {
            RouteResult result = NaviContext.getInstance().selectedResult;
            // loadFromDescResult turns the parsed descriptions in routeRequestState into paths in
            // selectedResult. A return of 1 means success, and any other value is passed to
            // onCalcRouteFail as the error code. A failed load does not stop the steps below,
            // which still reset the route id and push the native settings.
            int errorCode = result.loadFromDescResult(NaviContext.getInstance().routeRequestState);
            if (errorCode != 1 && callback != null) {
                info.setErrorCode(errorCode);
                callback.onCalcRouteFail(info);
            }
        } finally {
            final long costTime = System.currentTimeMillis() - start;
            NaviLog.info("CostUtil", StringBuilders.concatToBuilder("requestEndDescPost", " (").append(costTime).append("ms)").toString());
        }

        // Overwrites any error code that checkRouteResult or parseRouteResponse stored in this
        // field for an earlier failure, so after this line the field holds 1.
        NaviContext.getInstance().selectedResult.selectedRouteIndex = 1;

        // Must follow the load, because updateFavoriteRoutingTip compares the paths now in
        // NaviContext against the favorite route. It only acts for FAVORITE requests that carry a
        // favorite parameter, and the HAVE_BETTER_ROUTE tip it may set on info is what the late
        // listener call in dispatchRouteMessage then delivers.
        updateFavoriteRoutingTip(info);
        // routeId is reset before the history traffic request, so it always asks for route 0.
        NaviContext.getInstance().routeId = 0;

        // A fresh load is marked NORMAL, the same value that onRequestEnd, loadOfflineRoutes and
        // planOfflineRoute set.
        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        // History traffic is requested only for driving, outside simulation, with no active
        // guidance, and when it is not suppressed.
        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING && !NaviSettings.simulating &&
            NaviContext.getInstance().guideStatus == GuideStatus.NO_GUIDE && !NaviContext.getInstance().suppressRouteNotify) {
            CommonUtil.requestHistoryTraffic(NaviContext.getInstance().routeId);
        }

        // Pushes the current unit setting and vehicle type into the native engine after each
        // description load. onRequestEnd, loadOfflineRoutes, loadOfflineIsaRoutes and
        // planOfflineRoute end with the same two calls.
        int unitType = NaviSettings.unitType;
        boolean language = NaviJniLoader.loaded;
        NaviJni.setGuideUnit(unitType);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());
        // The separately parsed guide result is cleared after each post step, so it is not carried
        // over into the next request.
        NaviContext.getInstance().routeRequestState.guideResult = null;
    }

    /**
     * Unknown msg codes fall through to default. Every break, including the early exits inside the
     * try blocks, only leaves the switch, so routePlanning is always cleared at the end.
     */
    public static void dispatchRouteMessage(RoutePlanHandler handler, int msg, byte[] response, HandlerInfo info){
        // Codes 8 and 11 run the description pipeline inline: status check, parse, optional early
        // success callback, endDescPost, then the late callback. Codes 10 and 13 go to the
        // full-route pipeline, 9 to guidance, 17 to cruise, 18 to avoid routes and 19 to ISA.
        switch (msg){
            case 8:
            case 11:
                // Total cost of the description pipeline. It is logged in the outer finally on
                // every exit, including the breaks below.
                final long start = System.currentTimeMillis();
                try {
                    // With a null response or info nothing is reported to the listener; only the
                    // planning flag is cleared after the switch.
                    if (response == null || info == null) {
                        NaviLog.warn("RoutePlanHandler", "requestRouteEndCallback get null");
                        break;
                    }
                    // Assigned in the first stage and reused by every later stage. The breaks
                    // taken before its assignment leave the switch, so no stage reads it
                    // unassigned.
                    TaskManager taskManager;
                    final long requestCostStart = System.currentTimeMillis();
                    try {
                        String taskId = info.getTaskId();
                        taskManager = TaskManager.instance;
                        // TaskManager holds the id of the most recent request, and
                        // requestCommonRoute replaces it on every new request, so an answer to an
                        // older request fails this comparison. Objects.equals treats two null ids
                        // as equal.
                        boolean taskInvalid = !Objects.equals(taskId, taskManager.getCurrentTaskId());
                        // With its last argument false, checkRouteResult itself calls
                        // onCalcRouteFail for an 8-byte error answer, so this branch only logs and
                        // reports statistics.
                        if (taskInvalid || !handler.checkRouteResult(response, info, false)) {
                            NaviLog.warn("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + taskInvalid);
                            RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "when requestExceptProcess taskInvalid : " + taskInvalid + "or network error", info.getRequestId());
                            break;
                        }
                    } finally {
                        final long costTime = System.currentTimeMillis() - requestCostStart;
                        NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback requestExceptProcess (" + costTime + "ms)");
                    }
                    final long parseCostStart = System.currentTimeMillis();
                    try {
                        // Checked again because a new request can replace the current task id
                        // while the previous stage was running.
                        boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                        // parseRouteResponse fills routeRequestState from the bytes, copies counts
                        // and timing into info and reports metrics. On failure it calls
                        // onCalcRouteFail itself, with 150 or the protocol status code.
                        if (taskInvalid || !handler.parseRouteResponse(response, info)) {
                            NaviLog.warn("RoutePlanHandler", "when requestEndParse taskInvalid ? " + taskInvalid);
                            RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "when requestEndDescParse taskInvalid : " + taskInvalid + "or parse error", info.getRequestId());
                            break;
                        }
                    } finally {
                        final long costTime = System.currentTimeMillis() - parseCostStart;
                        NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback requestEndDescParse (" + costTime + "ms)");
                    }
                    boolean isNavMsg = true;
                    // A non-empty description list lets the listener hear about success before
                    // endDescPost loads the paths. With zero descriptions only the late call after
                    // endDescPost remains.
                    if (NaviContext.getInstance().routeRequestState.getRouteDescriptionCount() != 0) {
                        // isFirstFavorite is true when the source is anything but FAVORITE. The
                        // early call is therefore skipped only for a FAVORITE request that carries
                        // a favorite parameter. Such a request keeps isNavMsg true and is answered
                        // after endDescPost, once updateFavoriteRoutingTip may have set
                        // HAVE_BETTER_ROUTE on info.
                        boolean isFirstFavorite = RoutePlanOptSrc.FAVORITE != info.getRoutePlanOptSrc();
                        boolean isFavoriteRequest = isFirstFavorite || info.getRoutingRequestFavoriteParam() == null;
                        if (isFavoriteRequest) {
                            final long parseAfterCostStart = System.currentTimeMillis();
                            try {
                                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                                if (taskInvalid) {
                                    NaviLog.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);
                                    break;
                                } else {
                                    // The report time and report flag are set on info before the
                                    // listener sees it.
                                    info.setReportTime(SystemClock.elapsedRealtime());
                                    info.setReportHA(false);
                                    // Records that the listener has been told, so the late call
                                    // after endDescPost is skipped and reportRoutePlanStart(0)
                                    // runs instead.
                                    isNavMsg = false;
                                    // The early path reports the route count from
                                    // routeRequestState. The late path at the second call reports
                                    // selectedResult.getPathCount() instead.
                                    handler.requestRouteEndCallback(info, NaviContext.getInstance().routeRequestState.getRouteDescriptionCount());
                                }
                            } finally {
                                final long parseAfterCostTime = System.currentTimeMillis() - parseAfterCostStart;
                                NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback 1 requestEndDesAccept (" + parseAfterCostTime + "ms)");
                            }
                        }
                    }
                    // Runs for every description answer that got this far, whether or not the
                    // early callback fired, and always before endDescPost.
                    if (handler.callback != null) {
                        handler.callback.onRecalcStopForYaw();
                    }
                    final long desPostCostStart = System.currentTimeMillis();
                    try {
                        boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                        if (taskInvalid) {
                            NaviLog.warn("RoutePlanHandler", "before requestEndDescPost task invalid " + taskInvalid);
                            RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "when requestEndDescPost taskInvalid : " + taskInvalid, info.getRequestId());
                            break;
                        } else {
                            // endDescPost loads the paths into selectedResult, computes the
                            // favorite tip, resets routeId to 0 and may request history traffic.
                            handler.endDescPost(info);
                        }
                    } finally {
                        final long costTime = System.currentTimeMillis() - desPostCostStart;
                        NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback requestEndDescPost (" + costTime + "ms)");
                    }
                    // 如果前面没有回调
                    if (isNavMsg) {
                        final long costAfterDesc = System.currentTimeMillis();
                        try {
                            boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                            if (taskInvalid) {
                                NaviLog.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);
                                break;
                            } else {
                                // The late call reports how many paths endDescPost actually
                                // loaded, not how many descriptions were parsed.
                                handler.requestRouteEndCallback(info, NaviContext.getInstance().selectedResult.getPathCount());
                            }
                        } finally {
                            final long costMsAfter = System.currentTimeMillis() - costAfterDesc;
                            NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback 2 requestEndDesAccept (" + costMsAfter + "ms)");
                        }
                    } else {
                        // Reached only after an early success callback.
                        RoutePlanHAManager.getInstance().reportRoutePlanStart(0);
                    }
                    RouteResult holder = NaviContext.getInstance().selectedResult;
                    NaviLog.info("RoutePlanHandler",
                        "request driving route service version info,sdk version=61300300,service version="
                        + holder.version + ",data version=" + holder.routeDesc + ",route time=" + holder.allLength
                        + ",guide time=" + holder.allTime + ",guide all time=" + holder.trafficLightNum
                        + ",display eta=" + holder.displayEta);
                } finally {
                    final long costTime = System.currentTimeMillis() - start;
                    NaviLog.info("CostUtil", StringBuilders.concatToBuilder("#DriveRoute# requestRouteDescCallback", " (").append(costTime).append("ms)").toString());
                }
                break;
            case 10:
            case 13:
                // Full-route answers. requestRouteAllCallback loads through onRequestEnd and
                // resumes stateController on every exit.
                handler.requestRouteAllCallback(response, info);
                break;
            case 9:
                // Guide answers for a request built by buildNaviGuidingRequest.
                handler.onRouteGuideCallback(response, info);
                break;
            case 17:
                // Cruise answers. They run the same stages as the full-route pipeline, without
                // stateController updates and without onRecalcForYaw.
                handler.handleRouteCruiseCallback(response, info);
                break;
            case 18:
                // Avoid-route answers merge extra paths into selectedResult instead of replacing
                // them.
                handler.requestAvoidRoutesCallback(response, info);
                break;
            case 19:
                // Online ISA answers, validated against TaskManager.isaTaskId rather than the
                // current task id.
                handler.requestRouteISACallback(response, info);
                break;
            // Unknown codes do nothing here.
            default:
                break;
        }
        // This runs for every msg, including unknown codes and aborted stages: the planning flag
        // requestRoute set is cleared, so startNavi and startCruise are no longer refused.
        NaviContext.getInstance().routePlanning = false;
    }

    public static final class Holder {
        /**
         * The instance is created on first access to Holder, and the JVM runs that class
         * initialization only once.
         */
        public static final RoutePlanHandler INSTANCE = new RoutePlanHandler();
    }

    public int sceneType;

    /**
     * Holds or releases the write lock around a caller's whole operation; the same thread
     * releases it in its finally block.
     */
    public void setLocked(boolean locked) {
        if (locked) {
            rwLock.writeLock().lock();
        } else {
            rwLock.writeLock().unlock();
        }
    }
    /**
     * requestRouteAllCallback and requestAvoidRoutesCallback call it on their exits without a null
     * check, so it must be set before an answer with code 10, 13 or 18 arrives.
     */
    public AbstractNavigator stateController = null;
    /**
     * Offline parse and build state shared by the offline paths. validateOfflineData and
     * checkOfflineIsaResult fill it; loadOfflineRoutes, loadOfflineIsaRoutes and planOfflineRoute
     * build results from it; initOfflineJniData and initOfflineISAJniData read buffers from it.
     */
    public RouteGuideOfflineData offlineData = new RouteGuideOfflineData();

    /**
     * Runs the same four stages as the full-route pipeline: check, parse, onRequestEnd and
     * onRouteEndAccept. Every task check compares with TaskManager.isaTaskId, so an ISA answer is
     * not dropped just because a drive request replaced the current task id.
     */
    public final void requestRouteISACallback(byte[] response, HandlerInfo handlerInfo) {
        // try-with-resources closes the ScopedTimer on every exit, including the early returns
        // below.
        try (ScopedTimer scopedTimer = new ScopedTimer("requestRouteISACallback")) {
            if (response == null || handlerInfo == null) {
                NaviLog.warn("RoutePlanHandler", "requestRouteISACallback get null");
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            TaskManager taskManager;
            try {
                String taskId = handlerInfo.getTaskId();
                taskManager = TaskManager.instance;
                boolean isTaskInvalid = !Objects.equals(taskId, taskManager.isaTaskId);
                // checkRouteResult, called with false, invokes onCalcRouteFail itself for an
                // 8-byte error answer.
                if (isTaskInvalid || !checkRouteResult(response, handlerInfo, false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("when requestRouteISACallback taskInvalid : ");
                    sb.append(isTaskInvalid);
                    NaviLog.warn("RoutePlanHandler", sb.toString());
                    return;
                }
            } finally {
                NaviLog.info("CostUtil", "requestRouteISACallback requestExceptProcess (" + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid2 = !Objects.equals(handlerInfo.getTaskId(), taskManager.isaTaskId);
                // The validity flag is logged before the check on every call, not only when the
                // task is stale.
                NaviLog.warn("RoutePlanHandler", "when requestEndISADescParse taskInvalid " + isTaskInvalid2);
                if (isTaskInvalid2 || !parseRouteResponse(response, handlerInfo)) {
                    return;
                }
            } finally {
                NaviLog.info("CostUtil", "requestRouteISACallback requestEndISADescParse (" + (System.currentTimeMillis() - currentTimeMillis2) + "ms)");
            }
            NaviListener routeCallback = callback;
            if (routeCallback != null) {
                // Only onRecalcStopForYaw is sent here. Unlike requestRouteAllCallback, no
                // onRecalcForYaw is sent even for a recalculation.
                routeCallback.onRecalcStopForYaw();
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid3 = !Objects.equals(handlerInfo.getTaskId(), taskManager.isaTaskId);
                if (isTaskInvalid3) {
                    NaviLog.warn("RoutePlanHandler", "before requestEndISAAllPost task invalid ? " + isTaskInvalid3);
                    return;
                }
                // Loads the parsed descriptions into selectedResult, resets routeId to 0 and
                // pushes the native settings. A failed load is reported, but the next stage still
                // runs.
                onRequestEnd(handlerInfo);
            } finally {
                NaviLog.info("CostUtil", "requestRouteISACallback requestEndISAAllPost (" + (System.currentTimeMillis() - currentTimeMillis3) + "ms)");
            }
            long currentTimeMillis4 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid4 = !Objects.equals(handlerInfo.getTaskId(), taskManager.isaTaskId);
                if (isTaskInvalid4) {
                    NaviLog.warn("RoutePlanHandler", "before when requestEndISAAccept task invalid ? " + isTaskInvalid4);
                    return;
                }
                // Reports success with every loaded path index, or error 20309 when selectedResult
                // has no paths.
                onRouteEndAccept(handlerInfo);
            } finally {
                NaviLog.info("CostUtil", "requestRouteISACallback requestEndISAAccept (" + (System.currentTimeMillis() - currentTimeMillis4) + "ms)");
            }
            RouteResult routeResultHolder = NaviContext.getInstance().selectedResult;
            NaviLog.info("RoutePlanHandler", "request driving route service version info,sdk version=61300300,service version=" + routeResultHolder.version + ",data version=" + routeResultHolder.routeDesc + ",route time=" + routeResultHolder.allLength + ",guide time=" + routeResultHolder.allTime + ",guide all time=" + routeResultHolder.trafficLightNum);
        }
    }

    /**
     * Restarts guidance on the ISA result held in alternateResult. It clears the stored location
     * state, pushes route buffers through startNavi, starts native navigation and, for external
     * requests only, emits the ISA success event. requestOfflineISACallback calls it after
     * loadOfflineIsaRoutes.
     */
    public final void onIsaRouteSuccess(HandlerInfo handlerInfo) {
        NaviListener routeCallback = callback;
        if (routeCallback != null) {
            // The count comes from alternateResult, where loadOfflineIsaRoutes put the ISA paths,
            // not from selectedResult.
            int pathCount = NaviContext.getInstance().alternateResult.getPathCount();
            NaviLogUtil.logWithTag("requestISAEndAccept entry requestEndAccept paths size : ", pathCount, "RoutePlanHandler");
            if (pathCount <= 0) {
                // This is the same code, 20309, that onRouteEndAccept and requestRouteEndCallback
                // use for an empty result.
                handlerInfo.setErrorCode(20309);
                routeCallback.onCalcRouteFail(handlerInfo);
                return;
            }
            // Indices run from 0 to pathCount - 1 in order; with 3 paths the result is {0, 1, 2}.
            int[] pathIndices = new int[pathCount];
            for (int i = 0; i < pathCount; i++) {
                pathIndices[i] = i;
            }
            NaviLog.info("RoutePlanHandler", "requestISAEndAccept entry requestEndAccept onCalcRouteSuccess");
            // A listener of any other type makes this cast throw ClassCastException.
            RouteCallbackImpl routeCallbackImpl = (RouteCallbackImpl) routeCallback;
            if (handlerInfo == null) {
                NaviLog.info("DwcNavigator", "onCalcISARouteSuccess handler is null");
                return;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            AbstractNavigator baseCyclingNaviManager = routeCallbackImpl.navigator;
            // Read before startNavi runs and before pendingGuideStatus is changed below.
            // calculateIsaRoute sets the status to GUIDING_PAUSED_FOR_RECALC when it builds the
            // request.
            boolean isPausedForRecalc = NaviContext.getInstance().pendingGuideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC;
            LocationState locationState = NaviContext.getInstance().locationState;
            // Clears the last stored location, its time, its count and its valid flag, so counting
            // starts from zero on the new path.
            if (locationState != null) {
                locationState.lastLocation = null;
                locationState.timestamp = 0L;
                locationState.count = 0;
                locationState.valid = false;
            }
            RoutePlanHandler handler = Holder.INSTANCE;
            // startNavi picks the native init from calcMode. calculateIsaRoute sets calcMode to 8
            // in simulation, which selects initOfflineISAJniData.
            handler.startNavi();
            int type = NaviContext.getInstance().vehicleType.getType();
            boolean configEnabled = NaviJniLoader.loaded;
            // A nonzero return from the native start means guidance is running. The status becomes
            // GUIDING, a fresh NaviInfoProcess is attached to the navigator, given the start
            // broadcast and reset, and native processing begins. With a return of 0 none of this
            // happens, but the indices are still set below.
            if (NaviJni.startNavi(type, false, isPausedForRecalc, false, true) != 0) {
                NaviContext.getInstance().pendingGuideStatus = GuideStatus.GUIDING;
                baseCyclingNaviManager.naviInfoProcess = new NaviInfoProcess(baseCyclingNaviManager);
                NaviInfoProcess naviInfoProcess = null;
                synchronized (baseCyclingNaviManager) {
                    NaviInfoProcess naviInfoProcess2 = baseCyclingNaviManager.naviInfoProcess;
                    if (naviInfoProcess2 != null) {
                        naviInfoProcess = naviInfoProcess2;
                    }
                }
                if (naviInfoProcess != null) {
                    naviInfoProcess.addBroadInfo(handler.broadInfo);
                    naviInfoProcess.resetNaviState();
                }
                NaviJni.processNavi();
            }
            // Set whether or not the native start succeeded.
            handlerInfo.setResult(pathIndices);
            // calculateIsaRoute marks its requests as not external, so replans started internally
            // finish without this event.
            if (handlerInfo.isExternalIsaRequest()) {
                IsaListenerManager.getInstance().emit(ListenerEvent.CALLBACK_ID_ONCALCULATEISASUCCESS, handlerInfo);
            }
            NaviLog.info("DwcNavigator", StringBuilderFactory.newStringBuilder("onCalcISARouteSuccess ")
                    .append(SystemClock.elapsedRealtime() - elapsedRealtime).toString());
        }
    }

    /**
     * Full-route pipeline for codes 10 and 13: check, parse, recalculation notices, onRequestEnd,
     * then onRouteEndAccept. Unlike the description pipeline, it has no early callback and does
     * not request history traffic.
     */
    public final void requestRouteAllCallback(byte[] response, HandlerInfo handlerInfo) {
        try (ScopedTimer scopedTimer = new ScopedTimer("requestRouteAllCallback")) {
            if (response == null || handlerInfo == null) {
                NaviLog.warn("RoutePlanHandler", "requestRouteAllCallback get null");
                // Every exit here, early or not, calls onBackupRoutesRefreshed and onTrackPoint
                // with RESUME. Any return added later should make both calls too, so
                // stateController is resumed however the answer ends.
                stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                stateController.onTrackPoint(NaviState.RESUME);
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            TaskManager taskManager;
            try {
                String taskId = handlerInfo.getTaskId();
                taskManager = TaskManager.instance;
                // Stale task ids and 8-byte error answers stop here; for an error answer,
                // checkRouteResult has already told the listener.
                boolean isTaskInvalid = !Objects.equals(taskId, taskManager.getCurrentTaskId());
                if (isTaskInvalid || !checkRouteResult(response, handlerInfo, false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("when requestExceptProcess taskInvalid : ");
                    sb.append(isTaskInvalid);
                    NaviLog.warn("RoutePlanHandler", sb.toString());
                    RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "when requestExceptProcess taskInvalid : " + isTaskInvalid + "or network error", handlerInfo.getRequestId());
                    stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
            } finally {
                NaviLog.info("CostUtil", "#DriveRoute# RouteAll requestExceptProcess (" + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid2 = !Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId());
                // The flag is logged before the check on every call.
                NaviLog.warn("RoutePlanHandler", "when requestEndDescParse taskInvalid " + isTaskInvalid2);
                if (isTaskInvalid2 || !parseRouteResponse(response, handlerInfo)) {
                    RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "when requestEndDescParse taskInvalid : " + isTaskInvalid2 + "or parse error", handlerInfo.getRequestId());
                    stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
            } finally {
                NaviLog.info("CostUtil", "#DriveRoute# RouteAll requestEndDescParse (" + (System.currentTimeMillis() - currentTimeMillis2) + "ms)");
            }
            NaviListener routeCallback = callback;
            if (routeCallback != null) {
                // The cast requires the listener to be a RouteCallbackImpl.
                RouteCallbackImpl routeCallbackImpl = (RouteCallbackImpl) routeCallback;
                // A recalculation first gets onRecalcForYaw; then every answer gets
                // onRecalcStopForYaw.
                if (handlerInfo.isRecalRoute()) {
                    routeCallbackImpl.onRecalcForYaw();
                }
                routeCallbackImpl.onRecalcStopForYaw();
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid3 = !Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId());
                if (isTaskInvalid3) {
                    NaviLog.warn("RoutePlanHandler", "before requestEndAllPost task invalid ? " + isTaskInvalid3);
                    RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "before requestEndAllPost taskInvalid : " + isTaskInvalid3, handlerInfo.getRequestId());
                    stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
                // Loads the paths into selectedResult. A failed load calls onCalcRouteFail, but
                // the accept stage below still runs and reports from whatever paths are present.
                onRequestEnd(handlerInfo);
            } finally {
                NaviLog.info("CostUtil", "#DriveRoute# RouteAll requestEndAllPost (" + (System.currentTimeMillis() - currentTimeMillis3) + "ms)");
            }
            long currentTimeMillis4 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid4 = !Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId());
                if (isTaskInvalid4) {
                    NaviLog.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + isTaskInvalid4);
                    RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "when requestEndAccept taskInvalid : " + isTaskInvalid4, handlerInfo.getRequestId());
                    stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
                // Reports every loaded path index together with the current path, or error 20309
                // when no path was loaded.
                onRouteEndAccept(handlerInfo);
            } finally {
                NaviLog.info("CostUtil", "#DriveRoute# RouteAll requestEndAccept (" + (System.currentTimeMillis() - currentTimeMillis4) + "ms)");
            }
            RouteResult routeResult = NaviContext.getInstance().selectedResult;
            NaviLog.info("RoutePlanHandler", "request driving route service version info,sdk version=61300300,service version=" + routeResult.version + ",data version=" + routeResult.routeDesc + ",route time=" + routeResult.allLength + ",guide time=" + routeResult.allTime + ",guide all time=" + routeResult.trafficLightNum + ",display eta=" + routeResult.displayEta);
            stateController.onBackupRoutesRefreshed(NaviState.RESUME);
            stateController.onTrackPoint(NaviState.RESUME);
        }
    }

    /**
     * Only a one-element list is examined; an empty list, or one with several elements, returns
     * true untouched. An empty first string fails with 20304. An 8-byte string is decoded as in
     * checkRouteResult, but the error code goes to alternateResult, the ISA side.
     */
    public final boolean processOfflineIsaResult(List<String> list, HandlerInfo handlerInfo) {
        if (list.size() == 1) {
            String result = CommonUtil.getOrNull(list, 0);
            if (result == null || result.isEmpty()) {
                NaviLog.warn("RoutePlanHandler", "requestOfflineISAExceptProcess result fail");
                NaviListener routeCallback = callback;
                if (routeCallback != null) {
                    handlerInfo.setErrorCode(20304);
                    routeCallback.onCalcRouteFail(handlerInfo);
                }
                return false;
            }
            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte of the same value, so
            // each char becomes one byte of the answer.
            byte[] bytes = result.getBytes(StandardCharsets.ISO_8859_1);
            // An 8-byte result is a marker value followed by a status code; any status other than 1 is an error.
            if (bytes.length == 8 && ProtocolByteWriter.readIntFromBuffer(bytes, 0) == 20170822) {
                int errorCode = ProtocolByteWriter.readIntFromBuffer(bytes, 4);
                // Example: the marker followed by 1 returns true. The marker followed by any other
                // value makes that value the error code and returns false.
                if (errorCode != 1) {
                    if (callback != null) {
                        handlerInfo.setErrorCode(errorCode);
                        callback.onCalcRouteFail(handlerInfo);
                    }
                    NaviContext.getInstance().alternateResult.selectedRouteIndex = errorCode;
                    return false;
                }
                return true;
            }
        }
        // Lists of other sizes, answers of other lengths and 8-byte answers without the marker all
        // pass.
        return true;
    }
    /**
     * Written by each request builder. startNavi reads it to pick which native init runs, and
     * notifyRouteOfflineCallback reads it to pick the success callback. Values set in this class:
     * 3 driving, 4 walking and 5 cycling from requestCommonRoute; 6 for a simulated drive; 2 for
     * recalculations and online cruise; 7 for simulated cruise; 8 or 9 for ISA.
     */
    public int calcMode = 0;
    public String taskTag;
    public RoutePlanHandler() {
        // Registers the callback through which native answers reach this instance. Answers given
        // as bytes go through dispatchRouteMessage under the write lock; answers given as string
        // lists go straight to the offline handlers without it.
        RouteNativeCallbacks.setCallback(new NativeCallback() {

            @Override
            public void setIncidentCallback() {
                // Delegates to setIncidentCallbacks, which flags the incidents of the previously
                // selected route.
                setIncidentCallbacks();
            }

            @Override
            public void onRoutePlanRequestEnd(int code, byte[] response, HandlerInfo handlerInfo) {
                // under the request-end write lock: getNaviPaths waits until the paths are built
                lockWrite(true);
                try {
                    // dispatchRouteMessage clears routePlanning for every code, so the flag is
                    // down before the write lock is released.
                    dispatchRouteMessage(RoutePlanHandler.this, code, response, handlerInfo);
                } finally {
                    lockWrite(false);
                }
            }

            @Override
            public void onRoutePlanRequestEndList(int code, List<String> response, HandlerInfo handlerInfo) {
                // Codes 17 and 19 call their handlers directly. Every other code goes through
                // handleRouteOfflineCallback as 16, the offline route pipeline, which clears
                // routePlanning at its end. The direct call for 19 does not touch
                // offlineIsaRequesting; handleRouteOfflineCallback clears that flag only in its
                // own 19 branch.
                if (code == 17) {
                    requestOfflineCruise(response, handlerInfo);
                } else if (code == 19) {
                    requestOfflineISACallback(response, handlerInfo);
                } else {
                    // the offline drive route codes (8, 10, 11, 13) run the offline route pipeline
                    handleRouteOfflineCallback(RoutePlanHandler.this, 16, response, handlerInfo);
                }
            }
        });
    }

    /**
     * Builds a routing request that starts from the current matched location and keeps the
     * destination, remaining waypoints and strategy of param, marked with tempFlag 3. nodeType is
     * not read.
     */
    public final RouteRequestDto buildParallelSwitchRequest(RoutingRequestParam param, int nodeType) {
        RouteRequestDto routeRequest = new RouteRequestDto();
        List<NaviRequestPoint> fromPoints = new ArrayList<>();
        NaviRequestPoint fromPoint = new NaviRequestPoint();
        // Without a matched location, an empty request is returned before anything else is filled.
        CoreLocation curMmResult = NaviJniLoader.getCurrentLocation();
        if (curMmResult == null) {
            NaviLog.e("RoutePlanHandler","getParallelSwitchRequest error! CurMmResult is null!");
            return new RouteRequestDto();
        }
        fromPoint.setPoint(new NaviLatLng(curMmResult.getCoord().getLatitude(),
                curMmResult.getCoord().getLongitude()));
        // Match type 2 is the same value buildCommonRouteRequest gives a start point taken from
        // the current location.
        fromPoint.setMatchType(2);
        fromPoints.add(fromPoint);
        routeRequest.endPoints = param.getToPoints();
        // Remaining waypoints come from CommonUtil rather than from param.
        routeRequest.wayPoints = CommonUtil.getRemainingWayPoints();
        // The cast keeps only the low 16 bits of the strategy, so for example 0x10003 reaches
        // toFlagList as 0x0003. The road id list is set only when the helper returns a non-empty
        // list.
        List<Integer> strategyList =BitFlagUtils.toFlagList((short) param.getStrategy());
        if (strategyList != null && !strategyList.isEmpty()) {
            routeRequest.roadIds=strategyList;
        }

        // fillRouteRequestParams adds the vehicle type, languages, unit setting, flag bits,
        // request time and device memory class.
        fillRouteRequestParams(routeRequest);
        // tempFlag marks the request kind: 1 for requestCommonRoute, 3 here, 4 for
        // recalculateWaypointsRoute and 5 for getNewRouteRequest.
        routeRequest.tempFlag = 3;
        if (param.getPoi() != null) {
            String language = param.getPoi().getLangCode();
        }
        List<MapNaviLink> linkList;
        MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
        // Each check below only chooses which message to log. The request built above is returned
        // whether or not the current path, its links, the matched link and that link's first point
        // are found.
        String msg = null;
        if (curPath == null) {
            msg = "getParallelSwitchPara error! curPath is null!";
        } else {
            linkList = curPath.getAllLinks();
            if (linkList == null) {
                msg = "getParallelSwitchPara error! allLinks is null!";
            } else {
                CoreLocation curMmResultForLink = NaviJniLoader.getCurrentLocation();
                if (curMmResultForLink == null) {
                    msg = "getParallelSwitchPara error! CurMmResult is null!";
                } else {
                    // The link index from a second location lookup selects the current link on the
                    // current path.
                    MapNaviLink curLink = CommonUtil.getOrNull(linkList, curMmResultForLink.getLinkIdx());
                    if (curLink == null) {
                        msg = "getParallelSwitchPara error! curLink is null!";
                    } else {
                        NaviLatLng linkStartPoint = CommonUtil.getOrNull(curLink.getCoords(), 0);
                        if (linkStartPoint == null) {
                            msg = "getParallelSwitchPara error! linkStartPoint is null!";
                        } else {
                            return routeRequest;
                        }
                    }
                }
            }
        }
        NaviLog.e("RoutePlanHandler", msg);
        return routeRequest;
    }

    /**
     * Checks that the first start point and the first destination exist, loads offline data first
     * when simulating, then sends the request through requestCommonRoute while holding lock.
     * Returns false only for these checks; otherwise it returns whatever requestCommonRoute
     * returns.
     */
    public final boolean calculateDriveRoute(RoutingRequestParam param) {
        if (param == null) {
            NaviLog.e("RoutePlanHandler", "calculateDriveRoute param is null");
            return false;
        }
        NaviLog.error("RoutePlanHandler",
                StringBuilderFactory.newStringBuilder("driveRequest: ").append(JsonSerializer.toJson(param)).toString());
        synchronized (this.lock) {
            List<NaviRequestPoint> fromList = param.getFromPoints();
            // Only the first entry of each list is checked; further start or destination points
            // are passed on unchecked.
            NaviRequestPoint from = CommonUtil.getOrNull(fromList, 0);
            if (from == null) {
                NaviLog.e("RoutePlanHandler", "calculateDriveRoute from error");
                return false;
            }
            from.setPoint(from.getPoint());
            param.setFromPoints(fromList);

            List<NaviRequestPoint> toList = param.getToPoints();
            NaviRequestPoint to = CommonUtil.getOrNull(toList, 0);
            if (to == null) {
                NaviLog.e("RoutePlanHandler", "calculateDriveRoute to error");
                return false;
            }
            to.setPoint(to.getPoint());
            param.setToPoints(toList);

            // In simulation the offline data must load before planning; a load failure stops the
            // request before anything is sent.
            if (NaviSettings.simulating) {
                boolean loadResult = OfflineInitializer.loadOfflineData();
                if (!loadResult) {
                    NaviLog.e("RoutePlanHandler", "OfflineInitializer loadAndValidateParam fail!");
                    return false;
                }

            }
            return requestCommonRoute(param);
        }
    }

    /**
     * Same as requestRoute: it holds routeLock, not lock, around requestCommonRoute.
     */
    public final boolean calculateDriveRouteLocked(RoutingRequestParam param) {
        synchronized (this.routeLock) {
            return requestCommonRoute(param);
        }
    }

    /**
     * A null list gives Collections.emptyList(), which is immutable. Elements must not be null,
     * because each element's point is read without a check.
     */
    public final List<NaviLatLng> toLatLngList(List<NaviRequestPoint> points) {
        if (points == null) {
            return Collections.emptyList();
        }
        List<NaviLatLng> latLngList = new ArrayList<>();
        for (NaviRequestPoint point : points) {
            latLngList.add(point.getPoint());
        }
        return latLngList;
    }

    /**
     * Builds the main routing request from param and global settings, publishes a new task id and
     * starts routing. Returns false only for a null param or an oversize list; every other path, a
     * missing start point included, sends a request and returns true.
     */
    public final boolean requestCommonRoute(RoutingRequestParam param) {
        if (param == null) {
            NaviLog.e("RoutePlanHandler", "requestCalculateCommonRoute param is null");
            return false;
        }
        long startTime = System.currentTimeMillis();
        // Guide state is adjusted only when a listener is set. With no guidance the old guide info
        // is dropped, and a guide paused for recalculation is treated as no guidance from here on.
        if (this.callback != null) {
            GuideStatus status = NaviContext.getInstance().guideStatus;
            if (status == GuideStatus.NO_GUIDE) {
                NaviContext.getInstance().guideInfo = null;
            }
            if (status == GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
                NaviContext.getInstance().guideStatus = GuideStatus.NO_GUIDE;
            }
        }
        // every point list is limited to 256 entries
        boolean validParam = !(param.getFromPoints() != null && param.getFromPoints().size() > 256
                                            || param.getWayPoints() != null && param.getWayPoints().size() > 256
                                            || param.getToPoints() != null && param.getToPoints().size() > 256
                                            || param.getBindingPoints() != null && param.getBindingPoints().size() > 256);
        // Example: 256 waypoints pass and 257 fail; a null list counts as within the limit.
        if (!validParam) {
            NaviLog.e("RoutePlanHandler", "requestCalculateCommonRoute list param null or oversize");
            return false;
        }

        // The id is the millisecond time, an underscore, then the thread id, for example 1000_7.
        // Two requests from one thread in the same millisecond get the same id.
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.d("RoutePlanHandler", "getNaviRoutingRequest ID: " + taskId);
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(taskId);
        info.setReportCost(true);
        // FAVORITE requests pass the favorite parameter on for updateFavoriteRoutingTip and are
        // not stored in RouteCache; every other request is cached under its vehicle type.
        if (RoutePlanOptSrc.FAVORITE.equals(param.getRoutePlanOptSrc())) {
            info.setRoutePlanOptSrc(param.getRoutePlanOptSrc());
            info.setRoutingRequestFavoriteParam(param.getRoutingRequestFavoriteParam());
        } else {
            RouteCache.cache.put(NaviContext.getInstance().vehicleType.getType(), param);
        }
        // The recalculation methods later copy this GuideCache to reuse the original parameter.
        NaviContext.getInstance().alternateRouteInfo = new GuideCache(param);
        RouteRequestDto request = new RouteRequestDto();
        request.endPoints = param.getToPoints();
        request.wayPoints = param.getWayPoints();

        // NaviContext keeps its own copy of the waypoints, so later changes to the param's list do
        // not reach it. A null or empty list leaves the previous value in place.
        if (param.getWayPoints() != null && !param.getWayPoints().isEmpty()) {
            ArrayList<NaviRequestPoint> wayPoints = new ArrayList<>();
            wayPoints.addAll(param.getWayPoints());
            NaviContext.getInstance().requestPoints = wayPoints;
            NaviLog.d("RoutePlanHandler",
                    StringBuilderFactory.newStringBuilder("getNaviRoutingRequest wayPoint size: ").append(param.getWayPoints().size()).toString());
        }
        // Walking gives 4 and cycling 5; any other vehicle type gives 6 while simulating and 3
        // otherwise. startNavi reads this value later.
        this.calcMode = NaviContext.getInstance().vehicleType == VehicleType.WALKING
                ? 4 :

                (NaviContext.getInstance().vehicleType == VehicleType.CYCLING
                         ? 5 :
                         (NaviSettings.simulating

                          ? 6 : 3));
        // timeout carries the calc mode value to the service.
        request.timeout = this.calcMode;
        NaviRequestPoint from = CommonUtil.getOrNull(param.getFromPoints(), 0);
        // A missing start point replaces the request with an empty one. That request is still sent
        // below, without handler info or a task id.
        if (from == null) {
            NaviLog.d("RoutePlanHandler", "getNaviRoutingRequest from error");
            request = new RouteRequestDto();
        } else {
            List<LocationBase> matchPoints = new ArrayList<>();
            // Binding points become match points only when the start point has match type 1.
            if (from.getMatchType() == 1
                && param.getBindingPoints() != null) {
                for (Location bindingPoint : param.getBindingPoints()) {
                    if (bindingPoint == null) {
                        continue;
                    }
                    LocationBase myLocation = new LocationBase();
                    double lat = bindingPoint.getLatitude();
                    double lon = bindingPoint.getLongitude();
                    float ac = bindingPoint.getAccuracy();
                    float bearing = bindingPoint.getBearing();
                    long localTime = bindingPoint.getTime();
                    float speed = bindingPoint.getSpeed();
                    double alt = bindingPoint.getAltitude();
                    // A point is kept when it is at least the threshold away from the last kept
                    // point: 1.5 when driving and 0.5 otherwise, in the units calcDistance
                    // returns. Example while driving: points at 0, 1.0 and 2.0 on a line keep the
                    // first, drop the second (1.0 from the first) and keep the third (2.0 from the
                    // first).
                    if (!matchPoints.isEmpty()) {
                        LocationBase matchPoint = CommonUtil.getOrNull(
                                matchPoints, matchPoints.size() - 1);
                        // a point too close to the previously kept one is skipped
                        boolean tooClose;
                        if (matchPoint != null) {
                            boolean jniLoaded = NaviJniLoader.loaded;
                            double calcDistance = NaviJni.calcDistance(bindingPoint.getLongitude(),
                                    bindingPoint.getLatitude(), matchPoint.getLongitude(), matchPoint.getLatitude());
                            tooClose = NaviContext.getInstance().vehicleType == VehicleType.DRIVING
                                    ? calcDistance < 1.5 : calcDistance < 0.5;
                        } else {
                            // With no previous point to compare against, the point is kept.
                            tooClose = false;
                        }
                        if (!tooClose) {
                            myLocation.setLatitude(lat);
                            myLocation.setLongitude(lon);
                            myLocation.setAccuracy(ac);
                            myLocation.setBearing(bearing);
                            myLocation.setTime(localTime);
                            myLocation.setSpeed(speed);
                            myLocation.setAltitude(alt);
                            matchPoints.add(myLocation);
                        }
                    } else {
                        myLocation.setLatitude(lat);
                        myLocation.setLongitude(lon);
                        myLocation.setAccuracy(ac);
                        myLocation.setBearing(bearing);
                        myLocation.setTime(localTime);
                        myLocation.setSpeed(speed);
                        myLocation.setAltitude(alt);
                        matchPoints.add(myLocation);
                    }
                }
                NaviLog.d("RoutePlanHandler",
                        StringBuilderFactory.newStringBuilder("getNaviRequestLocationPoints points size is ").append(matchPoints.size())
                        .append(" - ").append(param.getBindingPoints().size()).toString());
            }
            // More than two kept points switch the start point to match type 3; one or two kept
            // points leave its type unchanged.
            if (matchPoints.size() > 2) {
                from.setMatchType(3);
            }
            request.startPoints=param.getFromPoints();

            List<Integer> strategyList =BitFlagUtils.toFlagList((short) param.getStrategy());
            if (strategyList != null && !strategyList.isEmpty()) {
                request.roadIds=strategyList;
            }

            request.setHandlerInfo(info);
            // needAlternatives follows the caller's alternatives flag.
            request.needAlternatives=param.isAlternatives();
            // Published before sending, so this request's answer passes the task checks and any
            // older request still in flight fails them from now on.
            TaskManager.instance.setTaskId(taskId);

            // Each request gets a fresh name: the time, an underscore, then two random digit
            // strings.
            NaviContext.getInstance().broadcaster.name = System.currentTimeMillis()
                                                               + "_" + RequestIdUtil.generateRandomDigits(
                    10000000) + RequestIdUtil.generateRandomDigits(
                    100000000);
            String language = "";
            if (param.getPoi() != null) {
                language = param.getPoi().getLangCode();
            }
            // Set before fillRouteRequestParams, which leaves tempFlag alone.
            request.tempFlag = 1;
            fillRouteRequestParams(request);
            if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
                // For driving, bit 32 is added when the start point is not in daytime, on top of
                // the bits fillRouteRequestParams set. Example: camera following and mute at night
                // give 1 | 16 | 32 = 49.
                Boolean isNight = !MapNavi.isDayTime(from.getPoint()).isDayTime();
                int requestRetryCount = request.retryCount;
                request.retryCount = (isNight.booleanValue() ? 32 : 0) | requestRetryCount;
                param.getRestrictionInfo();
                // Only a simulated drive builds a GuideRequest. planOfflineRoute later reads it
                // from NaviContext for section building and for the language of the guide texts.
                if (NaviSettings.simulating) {
                    NaviContext naviDatum=NaviContext.getInstance();
                    GuideRequest dispersalRequest=new GuideRequest();
                    String language_=request.startName;
                    String guideLanguage;
                    // The language is lower-cased with Locale.US and underscores become hyphens,
                    // so EN_US becomes en-us. An empty or invalid result falls back to
                    // LanguageEnum.EN_US. startName holds NaviSettings.language, put there by
                    // fillRouteRequestParams.
                    if (TextUtils.isEmpty(language_) || !LanguageEnum.isValid(
                            guideLanguage = SafeString.replace(language_.toLowerCase(Locale.US), "_", "-"))) {
                        guideLanguage = LanguageEnum.EN_US.getLanguage();
                    }
                    dispersalRequest.language = guideLanguage;
                    // routeStrategy holds NaviSettings.unitType: 0 selects metric units and any
                    // other value British units.
                    dispersalRequest.unitSystem =
                            request.routeStrategy.intValue() == 0 ? DataUnitsEnum.UNITS_METRIC_SYSTEM
                                                                  : DataUnitsEnum.UNITS_BRITISH_SYSTEM;
                    BroadcastingSwitchHolder keyProvider=BroadcastingSwitchHolder.Holder.INSTANCE;
                    String speechCodeByLanguage=LanguageEnum.getSpeechCodeByLanguage(language_);
                    NaviLog.d("BroadcastingSwitcheHolder","language is "+language_+" speechLanguage is "+speechCodeByLanguage);
                    // Broadcast settings are looked up by speech code. When none are found, a
                    // default is built with every kind switched off except lane use.
                    RouteSettings holder=keyProvider.switches.get(speechCodeByLanguage);
                    if(holder==null){
                        holder=new RouteSettings();
                        holder.allEnabled = false;
                        holder.disableRoadName();
                        holder.disablePlaceName();
                        holder.disableContinuousFork();
                        holder.disableGuideConflict();
                        holder.disableTollName();
                        holder.disableTunnelName();
                        holder.enableUseLane();
                        holder.disableNormalRoadFork();
                        holder.disableRampExit();
                        holder.disableRoundaboutExit();
                        holder.disablePoiName();
                        holder.disableServiceAreaName();
                        holder.disableAllSpeedValue();
                    }
                    dispersalRequest.settings = holder;
                    // The three flags read bits 1, 2 and 8 of retryCount as filled above.
                    dispersalRequest.voiceEnabled = Boolean.valueOf(
                            (request.retryCount & 1)
                            !=0);
                    dispersalRequest.guideEnabled = Boolean.valueOf((2 & request.retryCount) != 0);
                    dispersalRequest.debugEnabled = Boolean.valueOf((request.retryCount & 8) != 0);
                    // endName holds NaviSettings.ttsLanguage.
                    dispersalRequest.languageTag = LanguageEnum.getValidLan(request.endName);
                    dispersalRequest.appVersion = request.getRequestId();
                    dispersalRequest.versionCode = request.planType;
                    naviDatum.guideRequest=dispersalRequest;
                }
            }

            NaviLog.d("RoutePlanHandler",
                      StringBuilderFactory.newStringBuilder("requestVO language: ").append(request.startName).append(" alternative: ")
                      .append(request.needAlternatives).toString());
        }
        List<NaviLatLng> fromPoints = toLatLngList(param.getFromPoints());
        List<NaviLatLng> toPoints = toLatLngList(param.getToPoints());
        List<NaviLatLng> wayPoints = toLatLngList(param.getWayPoints());
        Object syncLock = NaviSettings.syncLock;
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        param.getPoliticalView();
        CallbackDispatcher dispatcher = CallbackDispatcher.getInstance();
        CallbackIds callbackId = CallbackIds.CALLBACK_ID_ONCALCULATEDRIVEROUTESTART;

        // The answer arrives later through the native callback and dispatchRouteMessage; this
        // method does not wait for it.
        NaviRoutingServiceManager.SingletonHolder.instance.startRouting(request);
        TimeLogger.logElapsed(System.currentTimeMillis(), startTime, StringBuilderFactory.newStringBuilder("calculateDriveRoute time(ms) : "),
                "RoutePlanHandler");

        // true means the request was sent, not that a route was found.
        return true;
    }

    /**
     * Loads the offline answer from offlineData into selectedResult and builds its guide results,
     * without the voice load and section building that planOfflineRoute adds. requestOfflineCruise
     * uses it. An exception from either step is rethrown after its cost is logged.
     */
    public final void loadOfflineRoutes() {
        long startTime = System.currentTimeMillis();

        long now;
        try {
            // false here, where loadOfflineIsaRoutes passes true.
            NaviContext.getInstance().selectedResult.loadOfflineData(this.offlineData, false);
        } catch (Throwable failure) {
            // the cost is logged even when loading fails
            try {
                NaviLog.d("CostUtil", "loadOfflinePaths (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable suppressed) {
                // A failure while logging is attached to the original throwable instead of
                // replacing it.
                failure.addSuppressed(suppressed);
            }

            throw failure;
        }

        now = System.currentTimeMillis();
        NaviLog.d("CostUtil",
                StringBuilders.concatToBuilder("loadOfflinePaths", " (").append(now - startTime).append("ms)").toString());
        // state 1 is set only after a load that did not throw.
        NaviContext.getInstance().selectedResult.state = 1;

        // The first loaded route, id 0, becomes the selected one.
        NaviContext.getInstance().routeId = 0;

        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        startTime = System.currentTimeMillis();

        try {
            // Runs only after the load succeeded; a throw from the load skips it.
            this.offlineData.buildGuideResults();
        } catch (Throwable failure) {
            try {
                NaviLog.d("CostUtil", "toRoutePaths (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }

            throw failure;
        }

        now = System.currentTimeMillis();
        NaviLog.d("CostUtil",
                StringBuilders.concatToBuilder("toRoutePaths", " (").append(now - startTime).append("ms)").toString());

        int unitType = NaviSettings.unitType;
        boolean jniLoaded = NaviJniLoader.loaded;
        NaviJni.setGuideUnit(unitType);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());
    }

    /**
     * ISA counterpart of loadOfflineRoutes. It loads into alternateResult with the ISA flag, sets
     * that result's state to 1 and its type to NORMAL, and leaves routeId, selectedResult and the
     * guide results untouched.
     */
    public final void loadOfflineIsaRoutes() {
        long startTime = System.currentTimeMillis();

        long now;
        try {
            NaviContext.getInstance().alternateResult.loadOfflineData(this.offlineData, true);
        } catch (Throwable failure) {
            try {
                NaviLog.d("CostUtil", "loadOfflineISAPaths (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable suppressed) {
                failure.addSuppressed(suppressed);
            }

            throw failure;
        }

        now = System.currentTimeMillis();
        NaviLog.d("CostUtil",
                StringBuilders.concatToBuilder("loadOfflineISAPaths", " (").append(now - startTime).append("ms)").toString());
        NaviContext.getInstance().alternateResult.state = 1;

        NaviContext.getInstance().alternateResultType = RouteResultType.NORMAL;
        int unitType = NaviSettings.unitType;
        boolean jniLoaded = NaviJniLoader.loaded;
        NaviJni.setGuideUnit(unitType);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());
    }

    /**
     * After the selection has moved to another route, marks every incident on the previously
     * selected route with ifCallback 1. Example: previous id 1, current id 0, and path 1 in the
     * map: each non-null incident of path 1 is marked. Nothing happens when the ids match, the
     * previous id is negative or absent, or its path is null.
     */
    public final void setIncidentCallbacks() {
        HashMap<Integer, MapNaviPath> naviPathMap = NaviContext.getInstance().getPaths();
        int preRouteId = NaviContext.getInstance().previousRouteId;
        int cur = NaviContext.getInstance().routeId;
        if (naviPathMap != null && naviPathMap.containsKey(preRouteId) && preRouteId >= 0) {
            if (preRouteId == cur) {
                return;
            }

            MapNaviPath path = naviPathMap.get(preRouteId);
            if (path == null) {
                return;
            }

            List<Incident> incidents = path.getIncidents();
            Iterator iterator = incidents.iterator();

            while (iterator.hasNext()) {
                Incident i = (Incident) iterator.next();
                if (i == null) {
                    continue;
                }

                i.setIfCallback(1);
            }
        }
    }

    // 开始导航时调用，下发地图数据和路由信息
    public final boolean startNavi() {
        long startTime = SystemClock.elapsedRealtime();
        boolean routeInitRet;
        // Only modes 3, 4, 5 and 6 build a new start broadcast and send it as navigation text;
        // other modes keep the previous broadInfo.
        if (calcMode == 3
                || calcMode == 6
                || calcMode == 4
                || calcMode == 5) {
            NaviBroadInfo startBrodInfo = CommonUtil.buildStartNavigationBroad();
            startBrodInfo.setType(GuideType.START_POINT.getType());
            // Each broadcast gets the next id from IdGenerator.
            startBrodInfo.setId(IdGenerator.nextId());
            this.broadInfo = startBrodInfo;
            NaviLog.logInstance.i("RoutePlanHandler", "getNextNaviString startBroad Id=" + startBrodInfo.getId());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT, startBrodInfo);
        }
        // 8 pushes offline ISA data; 2, 3, 4, 5, 102 and 103 push the current path's buffers; 6
        // and 104 push offline route data. Any other value, 7 and 9 included, fails.
        switch (calcMode) {
            case 8:
                routeInitRet = initOfflineISAJniData();
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 102:
            case 103:
                routeInitRet = initDescGuideJniData();
                break;
            case 6:
            case 104:
                routeInitRet = initOfflineJniData();
                break;
            default:
                NaviLog.logInstance.e("RoutePlanHandler", "scene type error: " + calcMode);
                routeInitRet = false;
        }
        // A failed init is only logged here; the caller gets false.
        if (!routeInitRet) {
            NaviLog.logInstance.e("RoutePlanHandler", "start navi init jni data fail!");
        }
        long finishTime = SystemClock.elapsedRealtime();
        NaviLog.logInstance.i("RoutePlanHandler", "#DriveRoute# startNavi " + (finishTime - startTime));
        return routeInitRet;
    }

    // Pushes the offline route, guide point, branch and shape buffers to the native engine
    private boolean initOfflineJniData() {
        // The outer ScopedTimer covers all four stages, and each stage also logs its own cost.
        try (ScopedTimer allCost = new ScopedTimer("initOfflineJniData all cost")) {
            long routeStart = System.currentTimeMillis();
            try {
                // Built for the selected route id. A return of 0 from setRoutePlanResult counts as
                // rejection, and an empty buffer is not sent at all.
                byte[] routeBuf = offlineData.toRouteBuf(NaviContext.getInstance().routeId);
                if (routeBuf.length <= 0 || NaviJni.setRoutePlanResult(routeBuf) == 0) {
                    NaviLog.logInstance.e("RoutePlanHandler",
                            "initOfflineJniData result to routebuf error" + routeBuf.length);
                    return false;
                }
                NaviLog.logInstance.i("RoutePlanHandler", "naviSDKOffline.toRouteBuf length : " + routeBuf.length);
            } finally {
                NaviLog.logInstance.i("CostUtil", "initAllJniData setRoutePlanResultJni cost ("
                        + (System.currentTimeMillis() - routeStart) + "ms)");
            }

            long guidePointStart = System.currentTimeMillis();
            try {
                // The route is selected in offlineData before its point buffer is built.
                offlineData.selectRouteResult(NaviContext.getInstance().routeId);
                byte[] gpBuf = offlineData.toPointBuf(NaviContext.getInstance().routeId);
                if (gpBuf.length <= 0) {
                    NaviLog.logInstance.e("RoutePlanHandler",
                            "initOfflineJniData result to guidepointbuf error " + gpBuf.length);
                    return false;
                }
                NaviLog.logInstance.i("RoutePlanHandler",
                        "naviSDKOffline.toPointBuf() gpBuf length : " + gpBuf.length);
                // Only an empty buffer fails this stage.
                NaviJni.setGuidePointInfoV2(gpBuf);
            } finally {
                NaviLog.logInstance.i("CostUtil", "initOfflineJniData setGuidePointInfoJniV2 cost ("
                        + (System.currentTimeMillis() - guidePointStart) + "ms)");
            }

            long branchStart = System.currentTimeMillis();
            try {
                // false here, where initOfflineISAJniData passes route 0 and true.
                byte[] brBuf = offlineData.toBranchBuf(NaviContext.getInstance().routeId, false);
                if (brBuf.length <= 0) {
                    NaviLog.logInstance.e("RoutePlanHandler",
                            "initOfflineJniData result to branchbuf error " + brBuf.length);
                    return false;
                }
                NaviLog.logInstance.i("RoutePlanHandler",
                        "naviSDKOffline.toBranchBuf() brBuf length : " + brBuf.length);
                NaviJni.setRoutePlanBranchInfo(brBuf);
            } finally {
                NaviLog.logInstance.i("CostUtil", "initOfflineJniData setRoutePlanBranchInfoJni cost ("
                        + (System.currentTimeMillis() - branchStart) + "ms)");
            }

            try (ScopedTimer shapeCost = new ScopedTimer("initOfflineJniData setPathShapePointsJni cost")) {
                // Shape points come from the current path in NaviContext, not from offlineData.
                MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
                if (curPath == null) {
                    NaviLog.logInstance.e("RoutePlanHandler", "initOfflineJniData current path null");
                    return false;
                }
                byte[] crdBuf = curPath.getCrdBuf();
                if (crdBuf.length <= 0) {
                    NaviLog.logInstance.e("RoutePlanHandler", "initOfflineJniData result to crdbuf error");
                    return false;
                }
                NaviLog.logInstance.i("RoutePlanHandler", "initOfflineJniData crdbuf length: " + crdBuf.length);
                NaviJni.setPathShapePoints(crdBuf);
            }
            return true;
        } catch (OutOfMemoryError e) {
            NaviLog.logInstance.e("RoutePlanHandler", "initOfflineJniData out of memory: " + e.getMessage());
            return false;
        }
    }

    /**
     * Replans from the current location through a new point list: the last entry becomes the
     * destination and the rest become waypoints, reusing the strategy of the cached request.
     * Returns false for an empty list or a missing cache; otherwise it sends the request and
     * returns true.
     */
    public final boolean recalculateWaypointsRoute(List<NaviRequestPoint> points) {
        NaviLog.logInstance.i("RoutePlanHandler", "begin calculateNewWaypointsRoute");
        synchronized (lock) {
            if (points == null || points.isEmpty()) {
                return false;
            }
            String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.logInstance.i("RoutePlanHandler", "calculateNewWaypointsRoute ID: " + taskId);
            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(taskId);
            handlerInfo.setUpdateWaypoints(true);

            GuideCache lastGuideCache = NaviContext.getInstance().alternateRouteInfo;
            if (lastGuideCache == null) {
                NaviLog.logInstance.e("RoutePlanHandler", "calculateNewWaypointsRoute getRouteQuery fail!");
                return false;
            }

            // Changes go to a copy. The cached GuideCache is replaced by the edited copy only
            // after the request has been sent.
            GuideCache lastGuideCacheCopy = lastGuideCache.copy();
            RoutingRequestParam routingRequestParam = lastGuideCacheCopy.routingRequestParam;
            if (routingRequestParam == null) {
                NaviLog.logInstance.e("RoutePlanHandler", "calculateNewWaypointsRoute routingRequestParam is null!");
                return false;
            }
            // Example: [A] makes A the destination and clears the waypoints in place; [A, B, C]
            // makes C the destination and A and B the waypoints.
            if (points.size() == 1) {
                routingRequestParam.setToPoints(points);
                routingRequestParam.getWayPoints().clear();
            } else {
                routingRequestParam.setToPoints(points.stream().skip(points.size() - 1).collect(Collectors.toList()));
                routingRequestParam.setWayPoints(points.stream().limit(points.size() - 1).collect(Collectors.toList()));

                //更新途经点变量和request结构体
                ArrayList<NaviRequestPoint> tmPoints = new ArrayList<>();
                tmPoints.addAll(routingRequestParam.getWayPoints());
                // Only the multi-point case refreshes NaviContext.requestPoints; with one point,
                // requestPoints keeps its previous list.
                NaviContext.getInstance().requestPoints = tmPoints;
            }
            NaviLog.logInstance.i("RoutePlanHandler", "calculateNewWaypointsRoute waypoint remain num: "
                    + routingRequestParam.getWayPoints().size());
            // buildCommonRouteRequest returns an empty request when the location, current path or
            // current link is missing. The fields below are still set on that request, and it is
            // still sent.
            RouteRequestDto routeRequestDto = buildCommonRouteRequest(routingRequestParam);
            routeRequestDto.tempFlag = 4;

            // calcMode 2 makes startNavi push the current path's buffers through
            // initDescGuideJniData.
            calcMode = 2;
            routeRequestDto.timeout = 2;
            routeRequestDto.setHandlerInfo(handlerInfo);
            // Published before sending, so the answer passes the task checks.
            TaskManager.instance.setTaskId(taskId);
            NaviRoutingServiceManager.SingletonHolder.instance.startRouting(routeRequestDto);

            NaviContext.getInstance().alternateRouteInfo = lastGuideCacheCopy;
            return true;
        }
    }

    /**
     * Builds a request from the current matched location toward the destination and waypoints of
     * routingRequestParam. If any of three pieces is missing (the matched location, the current
     * path, or the link at the matched link index), an empty request is returned instead.
     */
    public final RouteRequestDto buildCommonRouteRequest(RoutingRequestParam routingRequestParam) {
        RouteRequestDto routeRequestDto = new RouteRequestDto();
        List<NaviRequestPoint> curNaviPointList = new ArrayList<>();
        // 起点位置点为当前位置
        NaviRequestPoint curNaviPoint = new NaviRequestPoint();
        CoreLocation curMmResult = NaviJniLoader.getCurrentLocation();
        if (curMmResult == null) {
            NaviLog.logInstance.e("RoutePlanHandler", "getCommonNewRouteRequest error! CurMmResult is null!");
            return new RouteRequestDto();
        }
        curNaviPoint.setPoint(new NaviLatLng(curMmResult.getCoord().getLatitude(),
                curMmResult.getCoord().getLongitude()));
        curNaviPoint.setMatchType(2);
        curNaviPointList.add(curNaviPoint);

        // The matched link index selects the link on the current path.
        int curLinkIndex = curMmResult.getLinkIdx();
        MapNaviPath curPath = NaviContext.getInstance().getCurrentPath();
        if (curPath == null) {
            NaviLog.logInstance.e("RoutePlanHandler", "getCommonNewRouteRequest error! curPath is null!");
            return new RouteRequestDto();
        }
        List<MapNaviLink> allLinks = curPath.getAllLinks();
        MapNaviLink curLink = CommonUtil.getOrNull(allLinks, curLinkIndex);
        if (curLink == null) {
            NaviLog.logInstance.e("RoutePlanHandler", "getCommonNewRouteRequest error! curLink is null!");
            return new RouteRequestDto();
        }
        // 更新终点，途经点，路况，收费策略等
        routeRequestDto.endPoints = routingRequestParam.getToPoints();
        routeRequestDto.wayPoints = routingRequestParam.getWayPoints();
        // As in the other builders, the cast keeps the low 16 bits of the strategy.
        List<Integer> avoidRoadIdList = BitFlagUtils.toFlagList((short) routingRequestParam.getStrategy());
        if (avoidRoadIdList != null && !avoidRoadIdList.isEmpty()) {
            routeRequestDto.roadIds = avoidRoadIdList;
        }
        // Runs after wayPoints, endPoints and roadIds are set.
        fillRouteRequestParams(routeRequestDto);
        return routeRequestDto;
    }

    /**
     * Replans from a list of recent locations toward the cached destination, with the first
     * location as the start. Refuses empty lists, lists of more than 256 and simulation mode. Once
     * the request is sent, the cached GuideCache is replaced by an unchanged copy.
     */
    public final boolean recalculateRoute(List<Location> locations) {
        NaviLog.logInstance.i("RoutePlanHandler", "begin calculateNewRoute");
        synchronized (lock) {
            if (locations == null || locations.isEmpty() || locations.size() > 256) {
                return false;
            }
            if (NaviSettings.simulating) {
                NaviLog.logInstance.i("RoutePlanHandler", "calculateNewRoute: offline not support");
                return false;
            }
            String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
            NaviLog.logInstance.i("RoutePlanHandler", "calculateNewRoute ID: " + taskId);
            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(taskId);
            handlerInfo.setUpdateRoute(true);

            if (NaviContext.getInstance().alternateRouteInfo == null) {
                NaviLog.logInstance.e("RoutePlanHandler", "calculateNewRoute getRouteQuery fail!");
                return false;
            }
            GuideCache lastGuideCacheCopy = NaviContext.getInstance().alternateRouteInfo.copy();
            RoutingRequestParam routingRequestParam = lastGuideCacheCopy.routingRequestParam;
            if (routingRequestParam == null) {
                NaviLog.logInstance.e("RoutePlanHandler", "calculateNewRoute routingRequestParam is null!");
                return false;
            }

            // getNewRouteRequest returns an empty request when the first location is null and then
            // also clears requestReady; that empty request is still sent.
            RouteRequestDto routeRequestDto = getNewRouteRequest(routingRequestParam, locations);

            // Same mode 2 as recalculateWaypointsRoute.
            calcMode = 2;
            routeRequestDto.timeout = 2;
            routeRequestDto.setHandlerInfo(handlerInfo);
            TaskManager.instance.setTaskId(taskId);
            NaviRoutingServiceManager.SingletonHolder.instance.startRouting(routeRequestDto);

            NaviContext.getInstance().alternateRouteInfo = lastGuideCacheCopy;
            return true;
        }
    }

    /**
     * Sets HAVE_BETTER_ROUTE on handlerInfo when any loaded path is not similar to the favorite
     * route. Only FAVORITE requests with a favorite parameter and a valid route are checked; paths
     * that are null or have no links are skipped.
     */
    public final void updateFavoriteRoutingTip(HandlerInfo handlerInfo) {
        RoutingRequestFavoriteParam favoriteParam = handlerInfo.getRoutingRequestFavoriteParam();
        if (RoutePlanOptSrc.FAVORITE == handlerInfo.getRoutePlanOptSrc()
                && favoriteParam != null && NaviContext.getInstance().isRouteValid()) {
            HashMap<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
            if (paths == null) {
                return;
            }

            for (Map.Entry<Integer, MapNaviPath> item : paths.entrySet()) {
                MapNaviPath path = item.getValue();
                if (path == null) {
                    continue;
                }
                List<MapNaviLink> allLinks = path.getAllLinks();
                if ((allLinks == null) || allLinks.size() < 1) {
                    continue;
                }
                boolean isHaveBetterRoute;
                // Example: a favorite length of 30000 uses the polyline comparison, while 30001
                // switches to comparing road ids link by link.
                if (favoriteParam.getFavoriteRouteLen() > 30000) {
                    //质点生成polyline超限，使用LinkId算法
                    ArrayList<String> secondList = new ArrayList<>();
                    for (MapNaviLink item1 : allLinks) {
                        secondList.add(item1.getRoadId());
                    }
                    isHaveBetterRoute = !RoutePathSimilarityUtil
                            .isSimilarByLinkIds(favoriteParam.getFavoriteRouteIds(), secondList);
                } else {
                    //使用PolyLine计算收藏路线与当前路线相似度
                    isHaveBetterRoute = !RoutePathSimilarityUtil
                            .isSimilarByNaviLatLng(favoriteParam.getFavoriteRoutePolyline(), path.getCoordList());
                }

                // The first dissimilar path decides. Which path comes first follows HashMap
                // iteration order, but the tip set is the same either way.
                if (isHaveBetterRoute) {
                    handlerInfo.setMapNaviRoutingTip(MapNaviRoutingTip.HAVE_BETTER_ROUTE);
                    break;
                }
            }
        }
        NaviLog.logInstance.i("RoutePlanHandler", "handlerInfo.getMapNaviRoutingTip is :"
                + handlerInfo.getMapNaviRoutingTip().name());
    }

    /**
     * Only a one-element list is checked. An empty first string fails with 20304; otherwise its
     * chars become bytes and go through checkRouteResult, which reports an 8-byte error answer
     * itself. Lists of any other size pass.
     */
    public final boolean handleOfflineResultList(List<String> jniNavigationInfo, HandlerInfo handlerInfo) {
        if (jniNavigationInfo.size() == 1) {
            String info = CommonUtil.getOrNull(jniNavigationInfo, 0);
            if (info == null || info.isEmpty()) {
                NaviLog.logInstance.w("RoutePlanHandler", "requestOfflineExceptProcess result fail");
                if (callback != null) {
                    handlerInfo.setErrorCode(20304);
                    callback.onCalcRouteFail(handlerInfo);
                }
                return false;
            }
            // ISO-8859-1 turns each char from 0 to 255 into one byte with the same value.
            byte[] temp = info.getBytes(StandardCharsets.ISO_8859_1);
            return checkRouteResult(temp, handlerInfo, false);
        }
        return true;
    }

    /**
     * True when there is no cached GuideCache, the cache has no request parameter, or the current
     * path has no links. calculateDriveGuide refuses to build a guide request in each of these
     * cases.
     */
    public final boolean isRouteInfoInvalid() {
        if (NaviContext.getInstance().alternateRouteInfo == null) {
            NaviLog.logInstance.e("RoutePlanHandler", "invalidRouteInfo last query null");
            return true;
        }
        if (NaviContext.getInstance().alternateRouteInfo.routingRequestParam == null) {
            NaviLog.logInstance.e("RoutePlanHandler", "invalidRouteInfo last request null");
            return true;
        }
        MapNaviPath path = NaviContext.getInstance().getCurrentPath();
        if (path == null || path.getAllLinks() == null || path.getAllLinks().isEmpty()) {
            NaviLog.logInstance.e("RoutePlanHandler", "invalidRouteInfo last all links null or empty");
            return true;
        }
        return false;
    }

    /**
     * Adds the link's hwId; the set keeps each id once.
     */
    public static void addLinkHwId(Set linkIdLst, MapNaviLink linkInfo) {
        linkIdLst.add(linkInfo.getHwId());
    }

  /**
   * Pushes the ISA result to the native engine in four stages: the selected path's route buffer,
   * ISA guide points from offlineData, branch info for route 0, and the path's shape points. The
   * first failing stage makes the call return false; a null selected path or out of memory also
   * gives false.
   */
  public final boolean initOfflineISAJniData() {
    try {
      // Uses the selected path, where initDescGuideJniData and initOfflineJniData use the current
      // path.
      MapNaviPath path = NaviContext.getInstance().getSelectedPath();
      if (path == null) {
        NaviLog.error("RoutePlanHandler", "initOfflineISAJniData error path null ");
      } else {
        try (ScopedTimer costTimer = new ScopedTimer("initOfflineISAJniData all cost")) {
          long startTime = System.currentTimeMillis();
          boolean routeBufSet = false;
          try {
            // A route buffer already stored on the path is reused. A freshly built one is stored
            // only after the native side accepted it, so a rejected buffer is rebuilt next time.
            boolean hasRouteBuf = path.getRouteBuf().length > 0;

            byte[] routeBuf;
            if (!hasRouteBuf) {
              routeBuf = path.toRouteBuf();
            } else {
              routeBuf = path.getRouteBuf();
            }

            // A return of 0 from setRoutePlanResult counts as rejection, and an empty buffer is
            // not sent.
            if (routeBuf.length > 0 && NaviJni.setRoutePlanResult(routeBuf) != 0) {
              NaviLog.info(
                  "RoutePlanHandler", "initOfflineISAJniData routebuf length : " + routeBuf.length);
              // Cache the freshly built buffer on the path
              if (!hasRouteBuf) {
                path.setRouteBuf(routeBuf);
              }
              routeBufSet = true;
            } else {
              NaviLog.error(
                  "RoutePlanHandler", "initOfflineISAJniData to routebuf error " + routeBuf.length);
            }
          } finally {
            NaviLog.info(
                "CostUtil",
                "initOfflineISAJniData setRoutePlanResultJni cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          if (!routeBufSet) {
            return false;
          }

          startTime = System.currentTimeMillis();
          boolean guidePointsSet = false;
          try {
            byte[] pointBuf = this.offlineData.toIsaPointBuf();
            if (pointBuf.length > 0) {
              NaviLog.info(
                  "RoutePlanHandler",
                  "naviSDKOffline.toPointBuf() gpBuf length : " + pointBuf.length);
              NaviJni.setGuidePointInfoV2(pointBuf);
              guidePointsSet = true;
            } else {
              NaviLog.error(
                  "RoutePlanHandler",
                  "initOfflineJniData result to guidepointbuf error " + pointBuf.length);
            }
          } finally {
            NaviLog.info(
                "CostUtil",
                "initOfflineISAJniData setGuidePointInfoJniV2 cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          if (!guidePointsSet) {
            return false;
          }

          startTime = System.currentTimeMillis();
          boolean branchInfoSet = false;
          try {
            // Route 0 with the ISA flag; initOfflineJniData passes the selected route id and
            // false.
            byte[] branchBuf = this.offlineData.toBranchBuf(0, true);
            if (branchBuf.length > 0) {
              NaviLog.info(
                  "RoutePlanHandler", "initOfflineISAJniData brBuf length : " + branchBuf.length);
              NaviJni.setRoutePlanBranchInfo(branchBuf);
              branchInfoSet = true;
            } else {
              NaviLog.error(
                  "RoutePlanHandler", "initOfflineISAJniData to branchbuf error " + branchBuf.length);
            }
          } finally {
            NaviLog.info(
                "CostUtil",
                "initOfflineISAJniData setRoutePlanBranchInfoJni cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          if (!branchInfoSet) {
            return false;
          }

          startTime = System.currentTimeMillis();
          boolean shapePointsSet = false;
          try {
            byte[] crdBuf = path.getCrdBuf();
            if (crdBuf.length > 0) {
              NaviLog.info(
                  "RoutePlanHandler", "initOfflineISAJniData crdbuf length: " + crdBuf.length);
              NaviJni.setPathShapePoints(crdBuf);
              shapePointsSet = true;
            } else {
              NaviLog.error("RoutePlanHandler", "initOfflineISAJniData result to crdbuf error");
            }
          } finally {
            NaviLog.info(
                "CostUtil",
                "initOfflineISAJniData setPathShapePointsJni cost ("
                    + (System.currentTimeMillis() - startTime)
                    + "ms)");
          }
          // The earlier stages have already returned on failure, so this is the result of the
          // shape stage alone.
          return shapePointsSet;
        } catch (OutOfMemoryError error) {
          NaviLog.error(
              "RoutePlanHandler",
              StringBuilderFactory.newStringBuilder("initOfflineISAJniData out of memory: ")
                  .append(error.getMessage())
                  .toString());
        }
      }
      return false;
    } catch (Throwable undeclared) {
      throw undeclared;
    }
  }

  /**
   * Builds the guide request for the current path, or for the changed path when a route change is
   * requested, with one restriction zone per leg holding its start, end and links. Returns null
   * when the path, its links, its last link or its first matched position is missing. The task id
   * of the new HandlerInfo is published before returning.
   */
  @Nullable
  public final RestrictionRequest buildNaviGuidingRequest(NaviRequest request) {
    String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
    boolean routeChange = request.routeChange;
    NaviLog.info(
        "RoutePlanHandler",
        "getNaviGuidingRequestVO taskID: " + taskId + " isRouteChange:" + routeChange
            + " isNaviOptionChange: " + request.naviOptionChange
            + " [lan:" + request.naviOption.getLanguageChange()
            + " cameraRemind: " + request.naviOption.getCameraRemindChange()
            + " broadcastType: " + request.naviOption.isBroadCastModeChange() + "]");
    MapNaviPath path;
    if (routeChange) {
      NaviContext context = NaviContext.getInstance();
      // A route change builds guidance for the path at changedPathIndex rather than the current
      // one.
      path = context.getNaviPath(context.changedPathIndex);
    } else {
      path = NaviContext.getInstance().getCurrentPath();
    }

    if (path == null) {
      NaviLog.error("RoutePlanHandler", "requestPath error, route change " + routeChange);
      return null;
    }

    List<MapNaviLink> allLinks = path.getAllLinks();
    // The link list must not be null; only emptiness is checked.
    if (allLinks.isEmpty()) {
      NaviLog.error(
          "RoutePlanHandler", "requestPath error, all links empty, route change " + routeChange);
      return null;
    }

    MapNaviLink lastLink = (MapNaviLink) ListElementUtil.getElementFromEnd(allLinks, 1, allLinks);
    if (lastLink == null) {
      return null;
    }
    // The first matched position must exist, or no request is built.
    NaviLatLng matchedPosition = CommonUtil.getOrNull(path.getAllMatchedPosition(), 0);
    if (matchedPosition == null) {
      return null;
    }

    HandlerInfo info = new HandlerInfo();
    info.setTaskId(taskId);
    info.setRouteChange(routeChange);
    info.setNaviOptionChange(request.naviOptionChange);
    info.setNaviOption(request.naviOption);
    info.setNaviSettings(request.settings);
    RestrictionRequest guidingVO = new RestrictionRequest();
    lastLink.getCountryCode();
    int[] allLegLinkCount = path.getAllLegLinkCount();
    List<NaviLatLng> allOriginalPosition = path.getAllOriginalPosition();
    List<RestrictionZone> legInfos;
    // Legs are built only when there is exactly one more original position than legs. Example:
    // link counts [3, 2] with 3 positions and 5 links give leg 0 with links 0 to 2, from position
    // 0 to 1, and leg 1 with links 3 and 4, from position 1 to 2.
    if (allLegLinkCount.length == allOriginalPosition.size() - 1) {
      List<MapNaviLink> legLinks = path.getAllLinks();
      ArrayList<RestrictionZone> builtLegs = new ArrayList<>();
      int positionIndex = 0;
      int legStart = 0;
      // Each leg owns the next run of links given by its link count
      for (int legLinkCount : allLegLinkCount) {
        RestrictionZone legInfo = new RestrictionZone();
        NaviLatLng legStartPoint = CommonUtil.getOrNull(allOriginalPosition, positionIndex);
        positionIndex++;
        NaviLatLng legEndPoint = CommonUtil.getOrNull(allOriginalPosition, positionIndex);
        // A missing position ends the leg list early; legs built so far are kept.
        if (legStartPoint == null || legEndPoint == null) {
          break;
        }

        legInfo.start = new NaviLatLng(legStartPoint.getLatitude(), legStartPoint.getLongitude());
        legInfo.end = new NaviLatLng(legEndPoint.getLatitude(), legEndPoint.getLongitude());
        ArrayList<HwLinkInfo> links = new ArrayList<>();
        // legEnd is exclusive: a leg starting at 3 with count 2 covers links 3 and 4, and the next
        // leg starts at 5.
        int legEnd = legStart + legLinkCount;
        for (int linkIndex = legStart; linkIndex < legEnd; linkIndex++) {
          // A count that runs past the link list cuts the current leg short. The leg is still
          // kept, and the next leg starts where the count says.
          if (linkIndex >= legLinks.size()) {
            NaviLog.warn(
                "CommonUtil",
                StringListWriter.concatBuilder("getHwLegInfo link index ", linkIndex, " out of range ")
                    .append(legLinks.size())
                    .toString());
            break;
          }

          MapNaviLink legLink = CommonUtil.getOrNull(legLinks, linkIndex);
          if (legLink == null) {
            break;
          }

          // Each link keeps its direction and hwId; the third argument is 0.
          links.add(new HwLinkInfo(legLink.getDir(), legLink.getHwId(), 0));
        }

        legInfo.links = links;
        builtLegs.add(legInfo);
        legStart = legEnd;
      }

      legInfos = builtLegs;
    } else {
      NaviLog.error(
          "CommonUtil",
          StringBuilderFactory.newStringBuilder("calculateDriveGuide leg count ")
              .append(allLegLinkCount.length)
              .append(" not equal position count ")
              .append(allOriginalPosition.size())
              .toString());
      // A mismatch marks the leg info invalid in NaviContext, and the request is sent with no
      // legs.
      NaviContext.getInstance().legInfoValid = false;
      legInfos = Collections.emptyList();
    }

    guidingVO.restrictions = legInfos;
    MapNavi.isDayTime(matchedPosition).isDayTime();

    guidingVO.setHandlerInfo(info);
    path.getRouteIdForTrace();
    Boolean.valueOf(NaviSettings.cameraFollowing).booleanValue();
    Boolean.valueOf(NaviSettings.nightMode).booleanValue();

    if (request.naviOption.getCameraRemindChange()) {
      request.naviOption.isCameraRemindEnable();
    }

    if (request.naviOption.getLanguageChange()) {
      request.naviOption.getLanguage();
    }

    BroadcastingType broadcastingType;
    // A pending broadcast mode change takes the option's type; otherwise the current setting is
    // used.
    if (request.naviOption.isBroadCastModeChange()) {
      broadcastingType = request.naviOption.getBroadcastingType();
    } else {
      broadcastingType = NaviSettings.broadcastingType;
    }

    List<com.amap.api.col._3nsl.x6_2> normalWayPoints = new ArrayList<>();
    List<com.amap.api.col._3nsl.x6_2> highwayPoints = new ArrayList<>();
    if (broadcastingType != null && broadcastingType.getHighway() != null
        && broadcastingType.getNormalWay() != null && broadcastingType.getBroadcastMode() != -1) {
      broadcastingType.getBroadcastMode();
      for (BroadcastingPoint point : broadcastingType.getHighway()) {
        highwayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
      }

      for (BroadcastingPoint point : broadcastingType.getNormalWay()) {
        normalWayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
      }
    }

    GuideCache guideCache = NaviContext.getInstance().alternateRouteInfo;
    if (guideCache != null) {
      RoutingRequestParam routingRequestParam = guideCache.routingRequestParam;
      if (routingRequestParam != null) {
        routingRequestParam.getRestrictionInfo();
      }
    }

    // Published as the current task, as the route builders do before sending.
    TaskManager.instance.setTaskId(taskId);
    NaviLog.info(
        "TrackIdAndRouteId",
        "TrackId : " + NaviContext.getInstance().trackInfo.trackId
            + " RouteId :" + path.getRouteIdForTrace());
    return guidingVO;
  }

  /**
   * Final stage of the offline route pipeline. With no paths the error is 20304, where the online
   * accept stages use 20309. calcMode 6 reports onCalcDescSuccess, 104 reports onCalcRouteSuccess
   * with the current path, and any other mode fails with 20304; a calcMode of 3 left by an online
   * request, for example, makes the offline answer fail.
   */
  public final void notifyRouteOfflineCallback(HandlerInfo info) {
    if (this.callback == null) {
      NaviLog.error(
          "RoutePlanHandler",
          "requestRouteOfflineCallback entry requestOfflineEndAccept listener null");
    } else {
      int pathCount = NaviContext.getInstance().selectedResult.getPathCount();
      NaviLogUtil.logWithTag(
          "requestRouteOfflineCallback entry requestOfflineEndAccept paths size : ",
          pathCount,
          "RoutePlanHandler");
      if (pathCount <= 0) {
        info.setErrorCode(20304);
        this.callback.onCalcRouteFail(info);
      } else {
        // Indices run from 0 to pathCount - 1; 2 paths give {0, 1}.
        int[] pathIndexes = new int[pathCount];

        for (int index = 0; index < pathCount; ++index) {
          pathIndexes[index] = index;
        }

        NaviLog.info(
            "RoutePlanHandler",
            "requestRouteOfflineCallback entry requestOfflineEndAccept onCalcRouteSuccess");
        int mode = this.calcMode;
        if (mode == 6) {
          this.callback.onCalcDescSuccess(pathIndexes, info);
        } else if (mode == 104) {
          NaviListener listener = this.callback;
          MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
          listener.onCalcRouteSuccess(pathIndexes, currentPath, info);
        } else {
          NaviLog.info(
              "RoutePlanHandler",
              StringBuilderFactory.newStringBuilder("requestRouteOfflineCallback scenType error : ")
                  .append(this.calcMode)
                  .toString());
          info.setErrorCode(20304);
          this.callback.onCalcRouteFail(info);
        }
      }
    }
  }

    /**
     * Post-load stage of the full-route, cruise and ISA pipelines. It loads the parsed
     * descriptions into selectedResult, selects route 0 and pushes the native settings. Unlike
     * endDescPost, it neither requests history traffic nor clears the separately parsed guide
     * result.
     */
    public final void onRequestEnd(HandlerInfo info) {
        long startTime = System.currentTimeMillis();
        try {
            int loadResult = NaviContext.getInstance().selectedResult.loadRouteResult(NaviContext.getInstance().routeRequestState, info);
            // A load result of 1 means success. Any other value becomes the error code passed to
            // onCalcRouteFail. The guide result below expects callback to be a RouteCallbackImpl.
            if (loadResult != 1 && callback != null) {
                info.setErrorCode(loadResult);
                callback.onCalcRouteFail(info);
            }
        } catch (Throwable th) {
            // The cost is logged before the throwable is rethrown, and a logging failure is
            // attached as suppressed.
            try {
                NaviLog.info("CostUtil", "requestEndAllPost (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        NaviLog.info("CostUtil",
                StringBuilders.concatToBuilder("requestEndAllPost", " (").append(System.currentTimeMillis() - startTime).append("ms)")
                .toString());
        NaviContext.getInstance().selectedResult.selectedRouteIndex = 1;
        // Runs after the load, so the favorite comparison sees the new paths.
        updateFavoriteRoutingTip(info);
        // Route 0, the first loaded path, becomes selected after every load.
        NaviContext.getInstance().routeId = 0;
        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        int guideUnit = NaviSettings.unitType;
        // static read ahead of the native calls
        boolean libraryLoaded = NaviJniLoader.loaded;
        NaviJni.setGuideUnit(guideUnit);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());
    }

    /**
     * Handles a guide answer in three checked stages (status check, guide parse, post), then tells
     * the listener. It calls onCalcGuideFail on any failure, applies an option update when only
     * options changed, and otherwise handles a normal start or a route change. pendingRequestType
     * is reset to -1 at the end on every path that does not throw.
     */
    public final void onRouteGuideCallback(byte[] bArr, HandlerInfo handlerInfo) {
        long startTime = System.currentTimeMillis();
        boolean success = false;
        try {
            // Breaking out of this block skips the remaining stages with success still false,
            // which leads to onCalcGuideFail below.
            guide:
            {
                if (bArr == null || handlerInfo == null) {
                    NaviLog.warn("RoutePlanHandler", "requestRouteEndCallback get null");
                    break guide;
                }

                // Task validity and response check
                long exceptProcessStart = System.currentTimeMillis();
                TaskManager taskManager;
                boolean checked;
                try {
                    taskManager = TaskManager.instance;
                    boolean z2 = !Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId());
                    // Passing true keeps checkRouteResult from calling onCalcRouteFail, because
                    // guide failures are reported once, through onCalcGuideFail, at the end. The
                    // error code is still set on handlerInfo when a listener exists.
                    checked = !z2 && checkRouteResult(bArr, handlerInfo, true);
                    if (!checked) {
                        NaviLog.warn("RoutePlanHandler", "when ROUTEGUIDE requestExceptProcess taskInvalid : " + z2 + " " + handlerInfo.getTaskId() + " " + taskManager.getCurrentTaskId());
                        RouteStatTags.reportGuidingCheck(NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "when requestExceptProcess taskInvalid : " + z2 + "or network error", handlerInfo.getRequestId());
                    }
                } catch (Throwable th) {
                    try {
                        NaviLog.info("CostUtil", "requestRouteGuideCallback requestGuideExceptProcess ("
                                + (System.currentTimeMillis() - exceptProcessStart) + "ms)");
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                NaviLog.info("CostUtil", "requestRouteGuideCallback requestGuideExceptProcess ("
                        + (System.currentTimeMillis() - exceptProcessStart) + "ms)");
                if (!checked) {
                    break guide;
                }

                // Guide response parsing
                long parseStart = System.currentTimeMillis();
                boolean parsed;
                try {
                    boolean z3 = !Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId());
                    // Task validity is checked first, so a stale answer is never parsed.
                    parsed = !z3 && parseRouteGuide(bArr, handlerInfo);
                    if (!parsed) {
                        NaviLog.warn("RoutePlanHandler", "when requestEndGuideParse taskInvalid ? " + z3 + " " + handlerInfo.getTaskId() + " " + taskManager.getCurrentTaskId());
                        RouteStatTags.reportGuidingCheck(NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "when requestEndGuideParse taskInvalid : " + z3 + "or parse error", handlerInfo.getRequestId());
                    }
                } catch (Throwable th) {
                    try {
                        NaviLog.info("CostUtil", "requestRouteGuideCallback requestEndGuideParse ("
                                + (System.currentTimeMillis() - parseStart) + "ms)");
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                NaviLog.info("CostUtil", "requestRouteGuideCallback requestEndGuideParse ("
                        + (System.currentTimeMillis() - parseStart) + "ms)");
                if (!parsed) {
                    break guide;
                }

                // Guide result posting
                ScopedTimer postTimer = new ScopedTimer("requestRouteGuideCallback requestEndGuidePost");
                boolean posted = false;
                try {
                    boolean z4 = !Objects.equals(handlerInfo.getTaskId(), taskManager.getCurrentTaskId());
                    if (z4) {
                        NaviLog.warn("RoutePlanHandler", "before requestEndGuidePost task invalid ? " + z4 + " " + handlerInfo.getTaskId() + " " + taskManager.getCurrentTaskId());
                        RouteStatTags.reportGuidingCheck(NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "before requestEndGuidePost taskInvalid : " + z4, handlerInfo.getRequestId());
                    } else {
                        boolean routeSelected = true;
                        if (handlerInfo.getRouteChange()) {
                            NaviContext context = NaviContext.getInstance();
                            // For a route change the new route id must be selectable before the
                            // backup data is restored; a failed selection fails the whole answer.
                            routeSelected = context.selectRouteId(context.newRouteId);
                            if (routeSelected) {
                                NaviLog.info("RoutePlanHandler", "requestRouteGuideCallback selectRouteId " + NaviContext.getInstance().routeId);
                            }
                        }
                        // requestEndGuidePost restores route data from routeRequestState and sets
                        // selectedRouteIndex to 1.
                        posted = routeSelected && requestEndGuidePost();
                    }
                } catch (Throwable th) {
                    try {
                        postTimer.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                // Closed on both paths, the normal one here and the throwing one above, so its
                // cost is logged exactly once.
                postTimer.close();
                if (!posted) {
                    break guide;
                }
                RouteResult routeResult = NaviContext.getInstance().selectedResult;
                NaviLog.info("RoutePlanHandler", "request driving guide service version info,sdk version=61300300,service version=" + routeResult.version + ",data version=" + routeResult.routeDesc + ",route time=" + routeResult.allLength + ",guide time=" + routeResult.allTime + ",guide all time=" + routeResult.trafficLightNum + ",display eta=" + routeResult.displayEta);
                success = true;
            }
        } catch (Throwable th) {
            try {
                NaviLog.info("CostUtil", "requestRouteGuideCallback (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        NaviLog.info("CostUtil",
                StringBuilders.concatToBuilder("requestRouteGuideCallback", " (").append(System.currentTimeMillis() - startTime)
                .append("ms)").toString());

        NaviListener callback = this.callback;
        if (callback != null) {
            // The listener must be a RouteCallbackImpl.
            RouteCallbackImpl navigatorCallback = (RouteCallbackImpl) callback;
            if (!success) {
                navigatorCallback.onCalcGuideFail(handlerInfo);
            } else if (handlerInfo == null) {
                NaviLog.info("DwcNavigator", "onCalcGuideSuccess handler is null");
            } else if (handlerInfo.isNaviOptionChange()) {
                // An option change clears cached navigation data and the broadcast state before
                // new broadcast points are pushed.
                NaviContext.getInstance().naviDataCache.clear();
                BroadcastState guideController = NaviContext.getInstance().broadcastState;
                if (guideController != null) {
                    guideController.resetState();
                }
                NaviLog.info("DwcNavigator", "start navi option change");
                MapNaviPath path = NaviContext.getInstance().getCurrentPath();
                if (path == null) {
                    NaviLog.error("DwcNavigator", "curPath in onCalcGuideSuccess is null");
                } else {
                    // Both buffers are rebuilt from the current path, and both must be non-empty
                    // for the change to take effect.
                    byte[] pointBuf = path.toPointBuf();
                    byte[] broadPointBuf = path.toBroadPointBuf();
                    NaviOption naviOption = handlerInfo.getNaviOption();
                    if (naviOption == null) {
                        NaviLog.error("DwcNavigator", "navi option invalid!");
                        // A missing option reports a start failure with code 150 instead of a
                        // setting failure.
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(150));
                    } else if (pointBuf.length > 0 && broadPointBuf.length > 0) {
                        NaviLog.info("DwcNavigator",
                                StringBuilderFactory.newStringBuilder("navi option change toGuidePointBuf() gpBuf length : ")
                                .append(pointBuf.length).toString());
                        // static read ahead of the native call
                        boolean libraryLoaded = NaviJniLoader.loaded;
                        NaviJni.setBroadPointInfo(broadPointBuf);
                        // The new point buffer is stored on the path, so initDescGuideJniData
                        // reuses it next time.
                        path.setPointBuf(pointBuf);
                        // Each setting is replaced only when its change flag is set. Otherwise the
                        // current setting is written back unchanged.
                        NaviSettings.setLanguage(naviOption.getLanguageChange().booleanValue() ? naviOption.getLanguage() : NaviSettings.language);
                        NaviSettings.cameraTts = naviOption.getCameraRemindChange().booleanValue()
                                ? naviOption.isCameraRemindEnable() : NaviSettings.cameraTts;
                        NaviSettings.broadcastingType = naviOption.isBroadCastModeChange() ? naviOption.getBroadcastingType() : NaviSettings.broadcastingType;
                        if (!naviOption.isBroadCastModeChange()) {
                            // Without a mode change the listener gets the settings success event;
                            // with one, it gets the broadcast mode success event carrying the new
                            // mode.
                            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSETNAVISETTINGSUCCESS, handlerInfo.getNaviSettings());
                        } else {
                            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONBROADCASTMODECHANGESUCCESS,
                                    Integer.valueOf(NaviSettings.broadcastingType.getBroadcastMode()));
                        }
                    } else if (!naviOption.isBroadCastModeChange()) {
                        // Empty buffers send the matching failure event, and the settings are not
                        // changed.
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSETNAVISETTINGFAIL, handlerInfo.getNaviSettings());
                    } else {
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONBROADCASTMODECHANGEFAIL,
                                Integer.valueOf(naviOption.getBroadcastingType().getBroadcastMode()));
                    }
                }
            } else {
                if (handlerInfo.getRouteChange()) {
                    // A route change while not navigating goes back to the previous route. If no
                    // backup guide exists, the backup guide failure event is sent.
                    if (!navigatorCallback.navigator.isNavigating()) {
                        NaviContext context = NaviContext.getInstance();
                        context.selectRouteId(context.previousRouteId);
                        if (!NaviContext.getInstance().hasBackupGuide) {
                            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONCALBACKUPGUIDEFAIL);
                        }
                    }
                } else {
                    // The planning flag that requestRoute left set for this guide request is
                    // cleared before ONSTARTNAVI is dispatched with 0, so listeners no longer see
                    // navigation as starting.
                    NaviContext.getInstance().routePlanning = false;
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(0));
                }
                // The parsed guide and route data and the request are reset only after a normal
                // successful result, not after an option change.
                NaviContext.getInstance().routeRequestState.reset();
                NaviContext.getInstance().resetRequest();
            }
        }
        // Runs after every outcome, failures and null input included, unless something above
        // threw.
        NaviContext.getInstance().pendingRequestType = -1;
    }

    /**
     * Parses a guide answer into routeRequestState.guideResult and reports its timing metrics. It
     * never calls the listener. On failure it sets the error code on info and the secondary status
     * code in selectedRouteIndex, and onRouteGuideCallback reports the failure.
     */
    public final boolean parseRouteGuide(byte[] bArr, HandlerInfo info) {
        boolean parseSDKProtocol = NaviContext.getInstance().routeRequestState.parseGuideResult(bArr);
        int routeResResult = 0;
        // A parse failure uses error code 150, while a parsed answer with a bad status uses the
        // secondary status code.
        if (!parseSDKProtocol) {
            info.setErrorCode(150);
            NaviContext instance = NaviContext.getInstance();
            int resultCode = NaviContext.getInstance().routeRequestState.getSecondaryStatusCode();
            instance.selectedResult.selectedRouteIndex = resultCode;
            return false;
        }
        NaviSDKProtocol.RouteGuideResult guideResult = NaviContext.getInstance().routeRequestState.guideResult;
        // Status 1 is success; a missing guide result counts as failure.
        if (guideResult == null || guideResult.getStatus().getStatus() != 1) {
            info.setErrorCode(NaviContext.getInstance().routeRequestState.getSecondaryStatusCode());
            NaviContext instance2 = NaviContext.getInstance();
            int resultCode = NaviContext.getInstance().routeRequestState.getSecondaryStatusCode();
            instance2.selectedResult.selectedRouteIndex = resultCode;
            return false;
        }
        NaviSDKProtocol.RouteGuideResult driveRouteResult = NaviContext.getInstance().routeRequestState.guideResult;
        int encryptAdData;
        // encryptAdData holds the guide time and routeResResult the route time; each is 0 when no
        // guide result is present.
        if (driveRouteResult != null) {
            encryptAdData = driveRouteResult.getStatus().getGuideTime();
        } else {
            encryptAdData = 0;
        }
        NaviSDKProtocol.RouteGuideResult driveRouteResult2 = NaviContext.getInstance().routeRequestState.guideResult;
        if (driveRouteResult2 != null) {
            routeResResult = driveRouteResult2.getStatus().getRouteTime();
        }
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        int selectedRouteIndex = NaviContext.getInstance().selectedResult.selectedRouteIndex;
        String requestId = info.getRequestId();
        // Sends two metrics: the route engine cost uses the route time and the guide service cost
        // uses the guide time. Both carry selectedRouteIndex as their code.
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_routeengine_cost",
                RouteStatTags.getGuidingPath(vehicleType), true, RouteStatTags.getGuidingPath(vehicleType),
                androidx.constraintlayout.core.state.SdkBuilders.twoValues("route driving response to routeengine success!guide cost:",
                encryptAdData, "ms, routeengine cost:", routeResResult, "ms.").toString(), selectedRouteIndex, 1, routeResResult, requestId);
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_guideservice_cost",
                RouteStatTags.getGuidingPath(vehicleType), true, RouteStatTags.getGuidingPath(vehicleType),
                androidx.constraintlayout.core.state.SdkBuilders.twoValues("route driving response to routeengine success!guide cost:",
                encryptAdData, "ms, routeengine cost:", routeResResult, "ms.").toString(), selectedRouteIndex, 1, encryptAdData, requestId);
        return true;
    }

    /**
     * Dispatches offline answers given as string lists. Code 16 runs the offline route pipeline
     * inline, 17 calls the offline cruise handler, and 19 calls the offline ISA handler and then
     * clears offlineIsaRequesting. Other codes do nothing. Only code 16 clears routePlanning here.
     */
    public static void handleRouteOfflineCallback(RoutePlanHandler manager, int eventType, List requestInfo,
        HandlerInfo handlerInfo) {
        if (eventType != 16) {
            if (eventType != 17) {
                if (eventType == 19) {
                    manager.requestOfflineISACallback(requestInfo, handlerInfo);
                    NaviContext.getInstance().offlineIsaRequesting = false;
                }
            }
            else {
                manager.requestOfflineCruise(requestInfo, handlerInfo);
            }
        }
        else {
            try {
                long startTime = System.currentTimeMillis();
                boolean parseResult = false;
                try {
                    if (requestInfo == null || handlerInfo == null) {
                        // Null input is only logged; the finally block still logs the cost, and
                        // routePlanning is still cleared.
                        NaviLog.LogInstance.warn("RoutePlanHandler", "requestRouteOfflineCallback get null");
                    }
                    else {
                        // Each step stops the remaining ones when the task is no longer current or the step fails.
                        processOffline: {
                            long lastTime = System.currentTimeMillis();
                            try {
                                boolean isTaskInValid = !Objects.equals(handlerInfo.getTaskId(),
                                        TaskManager.instance.getCurrentTaskId());
                                // handleOfflineResultList checks a one-element answer for an empty
                                // string or an 8-byte error and reports failures itself.
                                if (isTaskInValid || !manager.handleOfflineResultList(requestInfo, handlerInfo)) {
                                    NaviLog.LogInstance.warn("RoutePlanHandler",
                                            "when requestOfflineExceptProcess taskInvalid : " + isTaskInValid);
                                    break processOffline;
                                }
                            }
                            finally {
                                NaviLog.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestOfflineExceptProcess (" +
                                        (System.currentTimeMillis() - lastTime) + "ms)");
                            }
                            lastTime = System.currentTimeMillis();
                            try {
                                boolean z = !Objects.equals(handlerInfo.getTaskId(),
                                        TaskManager.instance.getCurrentTaskId());
                                // validateOfflineData parses into offlineData and reports parse or
                                // status failures itself.
                                if (!z && manager.validateOfflineData(requestInfo, handlerInfo)) {
                                    parseResult = true;
                                }
                                if (!parseResult) {
                                    NaviLog.LogInstance.warn("RoutePlanHandler",
                                            "when requestEndOfflineParse taskInvalid ? " + z);
                                    break processOffline;
                                }
                            }
                            finally {
                                NaviLog.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestEndOfflineParse (" +
                                        (System.currentTimeMillis() - lastTime) + "ms)");
                            }

                            // The listener is notified only after a successful parse, with
                            // onRecalcForYaw before onRecalcStopForYaw.
                            if (manager.callback != null) {
                                if (handlerInfo.isRecalRoute()) {
                                    manager.callback.onRecalcForYaw();
                                }
                                manager.callback.onRecalcStopForYaw();
                            }

                            lastTime = System.currentTimeMillis();
                            try {
                                boolean isTaskInValid = !Objects.equals(handlerInfo.getTaskId(),
                                        TaskManager.instance.getCurrentTaskId());

                                // planOfflineRoute loads voice data, paths and guide sections, and
                                // reports its own failures with 20304, 20305 or 20306.
                                if (isTaskInValid
                                    || !manager.planOfflineRoute(handlerInfo)) {
                                    NaviLog.LogInstance.warn("RoutePlanHandler",
                                            "before requestEndOfflinePost task invalid " + isTaskInValid);
                                    break processOffline;
                                }
                            }
                            finally {
                                NaviLog.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestEndOfflinePost (" +
                                            (System.currentTimeMillis() - lastTime) + "ms)");
                            }

                            lastTime = System.currentTimeMillis();
                            try {
                                boolean isTaskInvalid = !Objects.equals(handlerInfo.getTaskId(),
                                        TaskManager.instance.getCurrentTaskId());
                                if (isTaskInvalid) {
                                    NaviLog.LogInstance.warn("RoutePlanHandler",
                                            "before when requestOfflineEndAccept task invalid ? " + isTaskInvalid);
                                    break processOffline;
                                }
                                else {
                                    // Reports the loaded paths, choosing the success callback by
                                    // calcMode.
                                    manager.notifyRouteOfflineCallback(handlerInfo);
                                }
                            }
                            finally {
                                NaviLog.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestOfflineEndAccept (" +
                                        (System.currentTimeMillis() - lastTime) + "ms)");
                            }

                            RouteResult selectedResult = NaviContext.getInstance().selectedResult;
                            NaviLog.LogInstance.info("RoutePlanHandler",
                                    "request offline route engine version info,sdk version=61300300,data version=" +
                                        selectedResult.routeDesc + ",display eta=" + selectedResult.displayEta);
                        }
                    }
                }
                finally {
                    NaviLog.LogInstance.info("CostUtil",
                        "requestRouteOfflineCallback (" + (System.currentTimeMillis() - startTime) + "ms)");
                }
            }
            catch (OutOfMemoryError error) {
                NaviLog.LogInstance.warn("RoutePlanHandler",
                        StringUtil.newBuilder("requestRouteOfflineCallback out of memory: ")
                            .append(error.getMessage()).toString());
                // Out of memory anywhere in the pipeline becomes 20306 through onCalcRouteFail;
                // other throwables are not caught.
                if (manager.callback != null && handlerInfo != null) {
                    handlerInfo.setErrorCode(20306);
                    manager.callback.onCalcRouteFail(handlerInfo);
                }
            }

            // Cleared on success, on an early stop and after an OutOfMemoryError. Any other
            // throwable skips this line and leaves the flag set. It is the planning flag
            // requestRoute set, so startNavi is no longer refused.
            NaviContext.getInstance().routePlanning = false;
        }
    }
    /**
     * Log tags and message fragments for the native init and offline planning code. A cost line is
     * built as a name, then COST_START, the milliseconds and COST_END, for example toRoutePaths
     * (12ms).
     */
    public static final String TAG = "RoutePlanHandler";
    public static final String COST_TAG = "CostUtil";
    public static final String ENGINE_JNI_COST = "initDescGuideJniData all cost";
    public static final String COST_END = "ms)";
    public static final String JNI_INIT_RESULT_BUFF = "initJniData result to routebuf error ";
    public static final String JNI_INIT_GUIDE_POINT_BUFF = "initJniData result to guidepointbuf error";
    public static final String JNI_INIT_BRANCH_BUFF = "initJniData result to branchBuf error";
    public static final String JNI_INIT_CRD_BUFF = "initJniData result to crdBuf error";
    public static final String ERR_OUT_MEMORY = "initJniData out of memory: ";
    public static final String JNI_INIT_RESULT_LENGTH = "initJniData routebuf length : ";
    public static final String PHRASE_EXCEPTION = "OfflineVoicePhrase RuntimeException: ";
    public static final String OUT_OF_MEMORY = "OfflineVoicePhrase out of memory: ";
    public static final String CALC_DRIVER_COST_TAG = "calDriveGuideInfo (";
    public static final String CALC_START_LOG = "start calDriveGuideInfo offline!";
    public static final String CALC_END_FAIL_LOG = "end calDriveGuideInfo offline fail!";
    public static final String CALC_END_SUCC_LOG = "end calDriveGuideInfo offline!";
    public static final String CALC_OUT_OF_MEMORY = "calDriveGuideInfo out of memory: ";
    public static final String OFFLINE_PHRASE = "OfflineVoicePhrase";
    public static final String LOAD_OFFLINE_PATH = "loadOfflinePaths";
    public static final String LOAD_GUIDE_PATH = "loadGuideOfflinePaths";
    public static final String TO_ROUTE_PATH = "toRoutePaths";
    public static final String GET_ROUTE_POINT = "getRoutePoints";
    public static final String IS_VOICE_LOADED = "isVoiceLoaded";
    public static final String COST_START = " (";

    /**
     * Pushes the current path's route, guide point, branch and shape buffers to the native engine,
     * in that order. Any buffer the path does not yet hold is built and then stored on the path
     * after use. The first empty or rejected buffer ends the call with false, and out of memory
     * also gives false.
     */
    public final boolean initDescGuideJniData() {
        final MapNaviPath naviPath = NaviContext.getInstance().getCurrentPath();
        if (naviPath == null) {
            NaviLog.error(TAG, "initDescGuideJniData error path null ");
            return false;
        }
        try (final ScopedTimer costTimer = new ScopedTimer(ENGINE_JNI_COST)) {
            final long routeStartTime = System.currentTimeMillis();
            try {
                // A stored buffer is reused. A built one is stored only after setRoutePlanResult
                // accepted it, so a rejected buffer is rebuilt on the next call.
                final boolean hasRouteBuf = naviPath.getRouteBuf().length > 0;
                final byte[] routeBufData = hasRouteBuf ? naviPath.getRouteBuf() : naviPath.toRouteBuf();
                boolean setRouteResultFlag = routeBufData.length > 0;
                if (setRouteResultFlag) {
                    // Touches the native loader class before the JNI call.
                    boolean isJniLoaded = NaviJniLoader.loaded;
                    // A return of 0 from the native call means the buffer was rejected.
                    setRouteResultFlag = NaviJni.setRoutePlanResult(routeBufData) != 0;
                }

                if (!setRouteResultFlag) {
                    NaviLog.error(TAG, JNI_INIT_RESULT_BUFF + routeBufData.length);
                    return false;
                }
                NaviLog.info(TAG, JNI_INIT_RESULT_LENGTH + routeBufData.length);
                if (!hasRouteBuf) {
                    naviPath.setRouteBuf(routeBufData);
                }
            } finally {
                NaviLog.info(COST_TAG, "initDescGuideJniData setRoutePlanResultJni cost ("
                        + (System.currentTimeMillis() - routeStartTime) + COST_END);
            }

            final long pointStartTime = System.currentTimeMillis();
            try {
                final byte[] naviProtocolBuf;
                final boolean hasPointBuf = naviPath.getPointBuf().length > 0;
                if (hasPointBuf) {
                    naviProtocolBuf = naviPath.getPointBuf();
                } else {
                    naviProtocolBuf = naviPath.toPointBuf();
                }
                // Runs on every call, after the point buffer has been chosen and before it is
                // sent.
                naviPath.updatePathIntersections();
                if (naviProtocolBuf.length > 0) {
                    NaviLog.info(TAG, "naviProtocol.toGuidePointBuf() gpBuf length : " + naviProtocolBuf.length);
                    NaviJni.setGuidePointInfoV2(naviProtocolBuf);
                    if (!hasPointBuf) {
                        // Stored only after sending, so the next call reuses it.
                        naviPath.setPointBuf(naviProtocolBuf);
                    }
                } else {
                    NaviLog.error(TAG, JNI_INIT_GUIDE_POINT_BUFF);
                    return false;
                }
            } finally {
                NaviLog.info(COST_TAG, "initDescGuideJniData setGuidePointInfoJniV2 cost ("
                        + (System.currentTimeMillis() - pointStartTime) + COST_END);
            }

            final long branchStartTime = System.currentTimeMillis();
            try {
                final byte[] branchBuf;
                final boolean hasBranchBuf = naviPath.getBranchBuf().length > 0;
                if (hasBranchBuf) {
                    branchBuf = naviPath.getBranchBuf();
                } else {
                    branchBuf = naviPath.toBranchBuf();
                }
                if (branchBuf.length > 0) {
                    NaviLog.info(TAG, "naviProtocol.toBranchBuf() brBuf length : " + branchBuf.length);
                    NaviJni.setRoutePlanBranchInfo(branchBuf);
                    if (!hasBranchBuf) {
                        naviPath.setBranchBuf(branchBuf);
                    }
                } else {
                    NaviLog.error(TAG, JNI_INIT_BRANCH_BUFF);
                    return false;
                }
            } finally {
                NaviLog.info(COST_TAG, "initDescGuideJniData setRoutePlanBranchInfoJni cost ("
                        + (System.currentTimeMillis() - branchStartTime) + COST_END);
            }

            final long shapesStartTime = System.currentTimeMillis();
            try {
                final byte[] crossPointBuf;
                // Uses the stored shapes buffer when there is one; otherwise it uses the crd
                // buffer, which is then stored as the shapes buffer.
                final boolean hasShapesBuf = naviPath.getShapesBuf().length > 0;

                if (hasShapesBuf) {
                    crossPointBuf = naviPath.getShapesBuf();
                } else {
                    crossPointBuf = naviPath.getCrdBuf();
                }
                if (crossPointBuf.length > 0) {
                    NaviJni.setPathShapePoints(crossPointBuf);

                    if (!hasShapesBuf) {
                        naviPath.setShapesBuf(crossPointBuf);
                    }
                } else {
                    NaviLog.error(TAG, JNI_INIT_CRD_BUFF);
                    return false;
                }
            } finally {
                NaviLog.info(COST_TAG, "initDescGuideJniData setPathShapePointsJni cost ("
                        + (System.currentTimeMillis() - shapesStartTime) + COST_END);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            NaviLog.error(TAG, ERR_OUT_MEMORY + outOfMemoryError.getMessage());
            return false;
        }
        // The parser is replaced only after all four buffers reach the native side. Any early
        // false return leaves the previous routeRequestState in place.
        NaviContext.getInstance().routeRequestState = new RouteRequestState();
        return true;
    }

    /**
     * Restores route data in selectedResult from the guide answer's routeRequestState and returns
     * whether that worked; onRouteGuideCallback treats false as a guide failure.
     */
    public final boolean requestEndGuidePost() {
        final long startTime = System.currentTimeMillis();
        boolean isSuccess;
        try {
            isSuccess = NaviContext.getInstance().selectedResult
                    .backupRouteData(NaviContext.getInstance().routeRequestState);
        } finally {
            NaviLog.info(COST_TAG,
                    "requestEndGuidePost" + COST_START + (System.currentTimeMillis() - startTime) + COST_END);
        }
        // The index is set to 1 even when the restore returns false. It is not set if
        // backupRouteData throws.
        NaviContext.getInstance().selectedResult.selectedRouteIndex = 1;
        return isSuccess;
    }

    /**
     * Error codes reported here: 20306 when memory runs out, 20305 when voice data fails to load
     * or is not loaded, and 20304 when section building or route selection fails. Every failure
     * returns false. The error is reported only when a callback is set.
     */
    public final boolean planOfflineRoute(HandlerInfo handlerInfo) {
        try (final ScopedTimer costTimer = new ScopedTimer(OFFLINE_PHRASE)) {
            int result;
            try {
                // loadVoice results 2 and 1 stop the plan with 20306 and 20305; out of memory maps
                // to 2 and a RuntimeException to 1. Any other result, 0 for example, continues.
                result = OfflineVoiceLoader.loadVoice();
            } catch (OutOfMemoryError outOfMemoryError) {
                NaviLog.error(TAG, OUT_OF_MEMORY + outOfMemoryError.getMessage());
                result = 2;
            } catch (RuntimeException runtimeException) {
                NaviLog.error(TAG, PHRASE_EXCEPTION + runtimeException.getMessage());
                result = 1;
            }
            if (result == 2) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20306);
                    callback.onCalcRouteFail(handlerInfo);
                }
                return false;
            } else if (result == 1) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20305);
                    callback.onCalcRouteFail(handlerInfo);
                }
                return false;
            }
        }

        final long loadStartTime = System.currentTimeMillis();
        try {
            // Exceptions from the load pass to handleRouteOfflineCallback, which catches only
            // OutOfMemoryError.
            NaviContext.getInstance().selectedResult.loadOfflineData(offlineData, false);
        } finally {
            NaviLog.info(COST_TAG,
                    LOAD_OFFLINE_PATH + COST_START + (System.currentTimeMillis() - loadStartTime) + COST_END);
        }

        // Same post-load reset as onRequestEnd: index 1, favorite tip, route 0, NORMAL.
        NaviContext.getInstance().selectedResult.selectedRouteIndex = 1;
        updateFavoriteRoutingTip(handlerInfo);
        NaviContext.getInstance().routeId = 0;
        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;

        final long buildStartTime = System.currentTimeMillis();
        try {
            // Must run before section building, which reads offlineData.guideResults.
            offlineData.buildGuideResults();
        } finally {
            NaviLog.info(COST_TAG,
                    TO_ROUTE_PATH + COST_START + (System.currentTimeMillis() - buildStartTime) + COST_END);
        }

        try {
            final long calcStartTime = System.currentTimeMillis();
            try {
                final RouteEngineHolder engineHolder = new RouteEngineHolder();
                // guideRequest was stored by requestCommonRoute for a simulated drive and can be
                // null after other requests.
                engineHolder.guideRequest = NaviContext.getInstance().guideRequest;
                NaviLog.info(TAG, CALC_START_LOG);
                // A section result with enabled false fails the plan with 20304.
                if (!RouteGuideProcessor.InstanceHolder.instance
                        .buildGuideSections(engineHolder, offlineData.guideResults).enabled) {
                    NaviLog.info(TAG, CALC_END_FAIL_LOG);
                    if (callback != null) {
                        handlerInfo.setErrorCode(20304);
                        callback.onCalcRouteFail(handlerInfo);
                    }
                    return false;
                }
                NaviLog.info(TAG, CALC_END_SUCC_LOG);
            } finally {
                NaviLog.info(COST_TAG,
                        CALC_DRIVER_COST_TAG + (System.currentTimeMillis() - calcStartTime) + COST_END);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            NaviLog.error(TAG, CALC_OUT_OF_MEMORY + outOfMemoryError.getMessage());
            if (callback != null) {
                handlerInfo.setErrorCode(20306);
                callback.onCalcRouteFail(handlerInfo);
            }
            return false;
        }

        final long guideStartTime = System.currentTimeMillis();
        try {
            final RouteResult selectedResult = NaviContext.getInstance().selectedResult;
            final RouteGuideOfflineData guideData = offlineData;
            final GuideRequest routeEngine = NaviContext.getInstance().guideRequest;
            if (guideData == null) {
                selectedResult.pathMap = null;
            } else {
                // The guide texts take the language of the route engine's request.
                OfflineRouteResult routeResult = null;
                // Without a guide request, no language config is passed to initPaths.
                if (routeEngine != null) {
                    routeResult = new OfflineRouteResult();
                    routeResult.config = routeEngine.languageTag;
                }
                // The path map is swapped under the result's lock. initPaths receives the
                // current map, and its return value replaces it.
                synchronized (selectedResult.lock) {
                    selectedResult.pathMap = guideData.initPaths(routeResult, selectedResult.pathMap);
                }
            }
        } finally {
            NaviLog.info(COST_TAG,
                    LOAD_GUIDE_PATH + COST_START + (System.currentTimeMillis() - guideStartTime) + COST_END);
        }

        final long pointStartTime = System.currentTimeMillis();
        try {
            // Selects route 0, set above, in offlineData; failure gives 20304.
            if (!offlineData.selectRouteResult(NaviContext.getInstance().routeId)) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20304);
                    callback.onCalcRouteFail(handlerInfo);
                }
                return false;
            }
        } finally {
            NaviLog.info(COST_TAG,
                    GET_ROUTE_POINT + COST_START + (System.currentTimeMillis() - pointStartTime) + COST_END);
        }

        final long voiceStartTime = System.currentTimeMillis();
        try {
            // Voice data must still be loaded at this point, after the earlier loadVoice;
            // otherwise the error is 20305.
            if (!OfflineVoiceLoader.isVoiceLoaded()) {
                if (callback != null) {
                    handlerInfo.setErrorCode(20305);
                    callback.onCalcRouteFail(handlerInfo);
                }
                return false;
            }
        } finally {
            NaviLog.info(COST_TAG,
                    IS_VOICE_LOADED + COST_START + (System.currentTimeMillis() - voiceStartTime) + COST_END);
        }
        // Queued broadcast info is cleared before the native settings are pushed.
        NaviContext.getInstance().broadInfoQueue.clear();

        final int unit = NaviSettings.unitType;
        // Touches the native loader class before the JNI calls.
        boolean isJniLoaded = NaviJniLoader.loaded;
        NaviJni.setGuideUnit(unit);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());

        return true;
    }
    public NaviBroadInfo naviBroadInfo = null;
    public final ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock();
    public NaviEmptyHelper routePlanHelper = new NaviEmptyHelper();

    /**
     * Offline cruise pipeline. It runs the same check and parse as the offline route pipeline,
     * then loadOfflineRoutes instead of planOfflineRoute, and onRouteEndAccept instead of
     * notifyRouteOfflineCallback. Out of memory becomes 20306 through onCalcRouteFail. It does not
     * clear routePlanning.
     */
    public final void requestOfflineCruise(List list, HandlerInfo info) {
        try {
            try (ScopedTimer scopedTimer = new ScopedTimer("requestOfflineCruiseCallback")) {
                if (list == null || info == null) {
                    NaviLog.warn("RoutePlanHandler", "requestOfflineCruiseCallback get null");
                    return;
                }
                // Each stage logs its cost, also when it stops early or throws.
                long currentTimeMillis = System.currentTimeMillis();
                TaskManager taskManager;
                try {
                    String taskId = info.getTaskId();
                    taskManager = TaskManager.instance;
                    boolean taskInvalid = !Objects.equals(taskId, taskManager.getCurrentTaskId());
                    // handleOfflineResultList reports an empty answer or an 8-byte error answer
                    // itself.
                    if (taskInvalid || !handleOfflineResultList(list, info)) {
                        NaviLog.warn("RoutePlanHandler",
                                "when requestOfflineExceptProcess taskInvalid : " + taskInvalid);
                        return;
                    }
                } finally {
                    NaviLog.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestOfflineExceptProcess ("
                                    + (System.currentTimeMillis() - currentTimeMillis)
                                    + "ms)");
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                try {
                    boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                    // validateOfflineData reports parse and status failures itself.
                    if (taskInvalid || !validateOfflineData(list, info)) {
                        NaviLog.warn("RoutePlanHandler",
                                "when requestEndOfflineParse taskInvalid ? " + taskInvalid);
                        return;
                    }
                } finally {
                    NaviLog.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestEndOfflineParse ("
                                    + (System.currentTimeMillis() - currentTimeMillis2)
                                    + "ms)");
                }
                // Recalc is reported before the update.
                NaviListener naviListener = callback;
                if (naviListener != null) {
                    if (info.isRecalRoute()) {
                        naviListener.onRecalcForYaw();
                    }
                    callback.onRecalcStopForYaw();
                }
                long currentTimeMillis3 = System.currentTimeMillis();
                try {
                    boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                    if (taskInvalid) {
                        NaviLog.warn("RoutePlanHandler",
                                "before requestEndOfflinePost task invalid " + taskInvalid);
                        return;
                    }
                    // Loads paths and guide results without voice data or section building.
                    loadOfflineRoutes();
                } finally {
                    NaviLog.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestEndOfflinePost ("
                                    + (System.currentTimeMillis() - currentTimeMillis3)
                                    + "ms)");
                }
                long currentTimeMillis4 = System.currentTimeMillis();
                try {
                    boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.getCurrentTaskId());
                    if (taskInvalid) {
                        NaviLog.warn("RoutePlanHandler",
                                "before when requestOfflineEndAccept task invalid ? " + taskInvalid);
                        return;
                    }
                    // Reports success with the current path, or error 20309 when there are no
                    // paths.
                    onRouteEndAccept(info);
                } finally {
                    NaviLog.info(
                            "CostUtil",
                            "requestOfflineCruiseCallback requestEndAccept ("
                                    + (System.currentTimeMillis() - currentTimeMillis4)
                                    + "ms)");
                }
                RouteResult selectedResult = NaviContext.getInstance().selectedResult;
                NaviLog.info(
                        "RoutePlanHandler",
                        "request offline route engine version info,sdk version=61300300,data version="
                                + selectedResult.routeDesc
                                + ",display eta="
                                + selectedResult.displayEta);
            } catch (OutOfMemoryError error) {
                NaviLog.warn(
                        "RoutePlanHandler",
                        StringBuilderFactory.newStringBuilder("requestOfflineCruiseCallback out of memory: ")
                                .append(error.getMessage()).toString());
                if (callback != null && info != null) {
                    info.setErrorCode(20306);
                    callback.onCalcRouteFail(info);
                }
            }
        } catch (Throwable thrown) {
            throw thrown;
        }
    }

    /**
     * Final stage of the online full-route, cruise and ISA pipelines and of the offline cruise
     * pipeline. It reports every loaded path index with the current path, or error 20309 when none
     * loaded. Does nothing without a listener.
     */
    public final void onRouteEndAccept(HandlerInfo info) {
        if (callback != null) {
            int pathCount = NaviContext.getInstance().selectedResult.getPathCount();
            NaviLogUtil.logWithTag(
                    "requestRouteEndCallback entry requestEndAccept paths size : ",
                    pathCount,
                    "RoutePlanHandler");
            if (pathCount <= 0) {
                info.setErrorCode(20309);
                callback.onCalcRouteFail(info);
                return;
            }
            // With 3 paths the indices are {0, 1, 2}.
            int[] iArr = new int[pathCount];
            for (int i = 0; i < pathCount; i++) {
                iArr[i] = i;
            }
            NaviLog.info(
                    "RoutePlanHandler",
                    "requestRouteEndCallback entry requestEndAccept onCalcRouteSuccess");
            callback
                    .onCalcRouteSuccess(
                            iArr,
                            NaviContext.getInstance().getCurrentPath(),
                            info);
        }
    }

    /**
     * Parses a route description answer into routeRequestState, copies count, length, reduction
     * and timing into info, and reports metrics. A parse failure gives error 150, and a parsed
     * answer with a bad status gives its own status code. Both go to onCalcRouteFail and into
     * selectedRouteIndex, and both return false.
     */
    public final boolean parseRouteResponse(byte[] bArr, HandlerInfo info) {
        boolean parseResponse = NaviContext.getInstance().routeRequestState.parseRouteDesc(bArr);
        // All values are read even when parsing failed, so the failure metric carries whatever
        // status code the parser reports.
        int protocolErrorCode = NaviContext.getInstance().routeRequestState.getStatusCode();
        int guideCost = NaviContext.getInstance().routeRequestState.getGuideTime();
        int routeCost = NaviContext.getInstance().routeRequestState.getRouteTime();
        int allCost = NaviContext.getInstance().routeRequestState.getGuideInterfaceTime();
        int averageLength = NaviContext.getInstance().routeRequestState.getAverageDistance();
        int routeCount = NaviContext.getInstance().routeRequestState.getRouteDescriptionCount();
        int reductionFlag = NaviContext.getInstance().routeRequestState.getReduction();
        long receiveTime = NaviContext.getInstance().routeRequestState.getReceiveRequestTime();
        long sendTime = NaviContext.getInstance().routeRequestState.getSendResponseTime();
        info.setRouteCount(routeCount);
        info.setRouteAverageLength(averageLength);
        info.setReductionFlag(reductionFlag);
        info.setReceiveRequestTime(receiveTime);
        info.setSendResponseTime(sendTime);
        VehicleType vehicleType = NaviContext.getInstance().vehicleType;
        String requestId = info.getRequestId();
        RouteMetricsReporter reporter = RouteMetricsReporter.getInstance();
        String routePath = RouteStatTags.getRoutingPath(vehicleType);
        String routePath2 = RouteStatTags.getRoutingPath(vehicleType);
        String message = androidx.constraintlayout.core.state.SdkBuilders.twoValues("call cloud site success!guide cost:", guideCost,
                "ms, routeengine cost:", routeCost, "ms.").toString();
        long routeCostTime = routeCost;
        // The response metric is reported on every call, with the parse result as its success
        // flag.
        reporter.reportApiResult("navi_sdk_routeservice", "route_routeengine_reponse", routePath, parseResponse,
                routePath2, message, protocolErrorCode, 0, routeCostTime, requestId);
        if (!parseResponse) {
            if (callback != null) {
                info.setErrorCode(150);
                callback.onCalcRouteFail(info);
            }
            // The status code, not 150, goes into selectedRouteIndex even for a parse failure.
            NaviContext.getInstance().selectedResult.selectedRouteIndex = protocolErrorCode;
            NaviLogUtil.logWithTag("Protocol ErrorCode 1 is : ", protocolErrorCode, "RoutePlanHandler");
            return false;
        }
        if (!NaviContext.getInstance().routeRequestState.isStatusSuccess()) {
            if (callback != null) {
                info.setErrorCode(protocolErrorCode);
                callback.onCalcRouteFail(info);
            }
            NaviContext.getInstance().selectedResult.selectedRouteIndex = protocolErrorCode;
            NaviLogUtil.logWithTag("Protocol ErrorCode 2 is : ", protocolErrorCode, "RoutePlanHandler");
            // The extra error metric is skipped when the status code maps to EXTRA_ERRCODE.
            if (RouteErrCode.EXTRA_ERRCODE != RouteErrCode.valueOf(protocolErrorCode)) {
                VehicleType vehicleType8 = NaviContext.getInstance().vehicleType;
                String requestId2 = info.getRequestId();
                RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_routeengine_reponse_err", RouteStatTags.getRoutingPath(vehicleType8), false, "routeservice",
                        androidx.constraintlayout.core.state.SdkBuilders.twoValues("route driving response to routeengine error!guide cost:",
                        guideCost, "ms, routeengine cost:", routeCost, "ms.").toString(), protocolErrorCode, -1, routeCostTime, requestId2);
            }
            return false;
        }
        // Cost metrics are sent only for requests that asked for them: requestCommonRoute sets
        // reportCost to true and calculateIsaRoute sets it to false.
        if (info.isReportCost()) {
            VehicleType vehicleType9 = NaviContext.getInstance().vehicleType;
            String requestId3 = info.getRequestId();
            RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_routeengine_cost", RouteStatTags.getRoutingPath(vehicleType9), true, RouteStatTags.getRoutingPath(vehicleType9),
                    androidx.constraintlayout.core.state.SdkBuilders.twoValues("route driving response to routeengine success!guide cost:",
                    guideCost, "ms, routeengine cost:", routeCost, "ms.").toString(), 1, 1, routeCostTime, requestId3);
            RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_guideservice_cost", RouteStatTags.getRoutingPath(vehicleType9), true, RouteStatTags.getRoutingPath(vehicleType9),
                    androidx.constraintlayout.core.state.SdkBuilders.twoValues("route driving response to routeengine success!guide cost:",
                    guideCost, "ms, routeengine cost:", routeCost, "ms.").toString(), 1, 1, guideCost, requestId3);
            VehicleType vehicleType12 = NaviContext.getInstance().vehicleType;
            String requestId4 = info.getRequestId();
            RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_guideservice_all_cost", RouteStatTags.getRoutingPath(vehicleType12), true, RouteStatTags.getRoutingPath(vehicleType12),
                    StringListWriter.join("route driving response to routeengine success! guide all cost: ", allCost), 1, 1, allCost, requestId4);
        }
        StringBuilder builder = androidx.constraintlayout.core.state.SdkBuilders.twoValues("#DriveRoute# #WalkAndCycleRoute# guide time = ",
                guideCost, ", route time = ", routeCost, ", guide all time = ");
        builder.append(allCost).append(", route count = ").append(routeCount).append(", average length = ");
        NaviLog.info("RoutePlanHandler", builder.append(averageLength).toString());
        NaviLog.info(
                "RoutePlanHandler",
                "server version: "
                        + NaviContext.getInstance().routeRequestState.getVersion()
                        + " data version: "
                        + NaviContext.getInstance().routeRequestState.getDataVersion()
                        + " Protocol ErrorCode 3 is : "
                        + protocolErrorCode);
        return true;
    }

    /**
     * Copies the latitude and longitude of each non-null location and drops accuracy, bearing and
     * time. A null list gives an empty list, and [a, null, b] gives two points.
     */
    public final List<NaviLatLng> buildOriginPoints(List<Location> list) {
        ArrayList arrayList = new ArrayList();
        if (list == null) {
            return arrayList;
        }
        for (Location location : list) {
            if (location == null) {
                continue;
            }
            NaviLatLng naviLatLng = new NaviLatLng();
            naviLatLng.setLatitude(location.getLatitude());
            naviLatLng.setLongitude(location.getLongitude());
            arrayList.add(naviLatLng);
        }
        NaviLog.info(
                "RoutePlanHandler",
                StringBuilderFactory.newStringBuilder("buildOriginPoints points size is ")
                        .append(arrayList.size()).toString());
        return arrayList;
    }

    /**
     * Builds and sends a guide request for the current route while holding lock. The HandlerInfo
     * made here only carries the change flags and options for onCalcGuideFail; the request itself
     * gets its own HandlerInfo and task id in buildNaviGuidingRequest.
     */
    public final boolean calculateDriveGuide(NaviRequest naviRequest) {
        synchronized (lock) {
            HandlerInfo info = new HandlerInfo();
            info.setRouteChange(naviRequest.routeChange);
            info.setNaviOptionChange(naviRequest.naviOptionChange);
            info.setNaviOption(naviRequest.naviOption);
            info.setNaviSettings(naviRequest.settings);
            // Without a cached request or links on the current path, the listener gets
            // onCalcGuideFail and nothing is sent.
            if (isRouteInfoInvalid()) {
                callback.onCalcGuideFail(info);
                return false;
            }
            long currentTimeMillis = System.currentTimeMillis();
            RestrictionRequest guidingVo = buildNaviGuidingRequest(naviRequest);
            if (guidingVo == null) {
                NaviLog.warn(
                        "RoutePlanHandler",
                        "calculateDriveGuide getNaviGuidingRequestVO fail!");
                callback.onCalcGuideFail(info);
                return false;
            }
            NaviGuidingServiceManager guidingServiceManager = NaviGuidingServiceManager.InstanceHolder.INSTANCE;
            Objects.requireNonNull(guidingServiceManager);
            // Always requested as DRIVING, whatever the vehicle type stored in NaviContext.
            guidingServiceManager.requestGuiding(guidingVo, VehicleType.DRIVING);
            NaviLog.info(
                    "RoutePlanHandler",
                    "calculateGuideInfo time(ms) : "
                            + (System.currentTimeMillis() - currentTimeMillis));
            return true;
        }
    }

    /**
     * Builds, but does not send, an ISA request from the tracked locations; reCalculateISARoute
     * sends it. It marks guidance as paused for recalculation, which onIsaRouteSuccess later
     * passes to the native start, and sets calcMode to 8 in simulation and 9 otherwise.
     */
    public final LatLngRouteRequest calculateIsaRoute() {
        NaviContext.getInstance().pendingGuideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
        String currentTimeMillis =
                System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        NaviLog.info(
                "RoutePlanHandler",
                "calculateISARoute ID: " + currentTimeMillis);
        HandlerInfo info = new HandlerInfo();
        info.setTaskId(currentTimeMillis);
        // The id is written to currentTaskId directly rather than through setTaskId.
        TaskManager.instance.currentTaskId = currentTimeMillis;
        LatLngRouteRequest request = new LatLngRouteRequest();
        calcMode = NaviSettings.simulating ? 8 : 9;
        request.points =
                buildOriginPoints(NaviContext.getInstance().getTrackLocations());
        request.setRequestId(
                RequestIdUtil.buildRequestId("NaviISARoute"));
        info.setRequestId(request.getRequestId());
        // reportCost false keeps parseRouteResponse from sending cost metrics for this answer.
        info.setReportCost(false);
        // Marked not external, so onIsaRouteSuccess does not emit the ISA success event for it.
        info.setExternalIsaRequest(false);
        request.setHandlerInfo(info);
        return request;
    }

    /**
     * Builds a replan request that starts at the first location and goes toward the cached
     * destination, with the remaining waypoints and the cached strategy, marked tempFlag 5. A null
     * or empty list gives an empty request; a null first entry gives an empty request and clears
     * requestReady.
     */
    public final RouteRequestDto getNewRouteRequest(RoutingRequestParam routingRequestParam, List<Location> list) {
        if (list != null && !list.isEmpty()) {
            Location valueAt = CommonUtil.getOrNull(list, 0);
            if (valueAt == null) {
                NaviLog.info(
                        "RoutePlanHandler",
                        "getNewRouteRequest from error");
                NaviContext.getInstance().requestReady = false;
                return new RouteRequestDto();
            }
            RouteRequestDto routeRequestDto2 = new RouteRequestDto();
            ArrayList arrayList = new ArrayList();
            NaviRequestPoint naviRequestPoint = new NaviRequestPoint();
            naviRequestPoint.setPoint(new NaviLatLng(valueAt.getLatitude(), valueAt.getLongitude()));
            arrayList.add(naviRequestPoint);
            ArrayList arrayList2 = new ArrayList();
            // With more than one location the start point gets match type 3, as requestCommonRoute
            // does when more than two binding points are kept.
            if (list.size() > 1) {
                for (Location location : list) {
                    if (location == null) {
                        continue;
                    }
                    LocationBase locationBase = new LocationBase();
                    locationBase.setLatitude(location.getLatitude());
                    locationBase.setLongitude(location.getLongitude());
                    locationBase.setAccuracy(location.getAccuracy());
                    locationBase.setBearing(location.getBearing());
                    locationBase.setTime(location.getTime());
                    locationBase.setSpeed(location.getSpeed());
                    locationBase.setAltitude(location.getAltitude());
                    arrayList2.add(locationBase);
                }
                naviRequestPoint.setMatchType(3);
            }
            routeRequestDto2.endPoints = routingRequestParam.getToPoints();
            routeRequestDto2.wayPoints = CommonUtil.getRemainingWayPoints();
            List<Integer> flagList = BitFlagUtils.toFlagList((short) routingRequestParam.getStrategy());
            if (flagList != null && !flagList.isEmpty()) {
                routeRequestDto2.roadIds = flagList;
            }
            fillRouteRequestParams(routeRequestDto2);
            routeRequestDto2.tempFlag = 5;
            routingRequestParam.getPoliticalView();
            if (routingRequestParam.getPoi() != null) {
                routingRequestParam.getPoi().getLangCode();
            }
            return routeRequestDto2;
        }
        NaviLog.info(
                "RoutePlanHandler",
                "getNewRouteRequest input param error");
        return new RouteRequestDto();
    }

    /**
     * Throws NullPointerException for a null replan request; otherwise it returns a new empty
     * request, and routingRequestParam is not read.
     */
    public final RouteRequestDto getYawRouteRequest(RoutingRequestParam routingRequestParam, NaviReplanRequest naviReplanRequest) {
        RouteRequestDto routeRequestDto = new RouteRequestDto();
        Objects.requireNonNull(naviReplanRequest);
        NaviLog.info(
                "RoutePlanHandler",
                "getYawRouteRequest info error");
        return routeRequestDto;
    }

    /**
     * Sends a cruise replan built from the tracked locations. info must be non-null and a cached
     * GuideCache must exist, or false is returned.
     */
    public final boolean reCalculateCruiseRoute(HwReplanInfo info, boolean isOffline) {
        NaviLog.info(TAG, "reCalculateCruiseRoute inner.");
        synchronized (this.lock) {
            // A plan already in progress is treated as handled: true is returned and no request is
            // sent.
            if (NaviContext.getInstance().routePlanning) {
                NaviLog.info(TAG, "reCalculateCruiseRoute route is planning");
                return true;
            }
            if (info == null) {
                NaviLog.info(TAG, "reCalculateCruiseRoute info error");
                return false;
            }
            if (NaviContext.getInstance().alternateRouteInfo == null) {
                NaviLog.error(TAG, "reCalculateCruiseRoute getRouteQuery fail!");
                return false;
            }
            // Set only after the checks, so a refused call leaves both flags as they were.
            // dispatchRouteMessage clears routePlanning when the online answer arrives.
            NaviContext.getInstance().routePlanning = true;
            NaviContext.getInstance().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
            String taskId = System.currentTimeMillis()
                    + "_" + Thread.currentThread().getId();
            NaviLog.info(TAG, "reCalculateCruiseRoute ID: " + taskId);
            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(taskId);
            TaskManager.instance.setTaskId(taskId);
            LatLngPathRequest path = new LatLngPathRequest();
            // 7 in simulation, 2 otherwise.
            this.calcMode = NaviSettings.simulating ? 7 : 2;
            path.latLngs = buildOriginPoints(NaviContext.getInstance().getTrackLocations());
            String id = RequestIdUtil.buildRequestId("NaviCruiseRoute");
            path.setRequestId(id);
            handlerInfo.setRequestId(path.getRequestId());
            path.setHandlerInfo(handlerInfo);
            // applyLatLngPath only reads NaviSettings.syncLock and leaves the request as built.
            applyLatLngPath(path);
            NaviLog.info(TAG, "reCalculateCruiseRoute requestId = " + path.getRequestId());
            TaskManager.instance.setTaskId(taskId);
            CruiseServiceManager.InstanceHolder.instance.calculateRoute(path);
            return true;
        }
    }

    /**
     * Unlike the cruise path, this does not check for a plan in progress. A non-null info always
     * sets routePlanning and sends a new request.
     */
    public final boolean reCalculateISARoute(IsaReplanInfo info, boolean isOffline) {
        NaviLog.info(TAG, "reCalculateISARoute inner.");
        synchronized (this.lock) {
            if (info != null) {
                NaviContext.getInstance().routePlanning = true;
                // calculateIsaRoute sets calcMode, the pending guide status and the task id before
                // the request is handed to the ISA service.
                BaseRequestVO path = calculateIsaRoute();
                NaviLog.info(TAG, "reCalculateISARoute requestId = " + path.getRequestId());
                IsaServiceManager.SingletonHolder.INSTANCE.calculateIsa(path);
                return true;
            }
            NaviLog.info(TAG, "reCalculateISARoute info error");
            return false;
        }
    }

    /**
     * Offline ISA pipeline. It checks the answer, parses it with checkOfflineIsaResult, loads it
     * into alternateResult and restarts guidance through onIsaRouteSuccess. Task checks compare
     * with TaskManager.isaTaskId. Out of memory is reported through onCalcISARouteFail with 20306.
     */
    public final void requestOfflineISACallback(List json, HandlerInfo info) {
        try (ScopedTimer timer = new ScopedTimer("requestOfflineISACallback")) {
            if (json == null || info == null) {
                NaviLog.error(TAG, "requestOfflineISACallback get null");
                return;
            }
            TaskManager taskManager = TaskManager.instance;
            long exceptStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.isaTaskId);
                // handleOfflineResultList reports an 8-byte error answer through onCalcRouteFail,
                // while the later stages here use onCalcISARouteFail.
                if (taskInvalid || !handleOfflineResultList(json, info)) {
                    NaviLog.error(TAG, "when requestOfflineISACallback taskInvalid : " + taskInvalid);
                    return;
                }
            } finally {
                NaviLog.info("CostUtil", "requestOfflineISACallback requestOfflineExceptProcess ("
                        + (System.currentTimeMillis() - exceptStart) + "ms)");
            }
            long parseStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.isaTaskId);
                if (taskInvalid || !checkOfflineIsaResult(json, info)) {
                    NaviLog.error(TAG, "when requestOfflineISACallback taskInvalid ? " + taskInvalid);
                    return;
                }
            } finally {
                NaviLog.info("CostUtil", "requestOfflineISACallback requestEndOfflineISAParse ("
                        + (System.currentTimeMillis() - parseStart) + "ms)");
            }
            if (this.callback != null) {
                // Only onRecalcStopForYaw is sent for ISA answers.
                this.callback.onRecalcStopForYaw();
            }
            long postStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.isaTaskId);
                if (taskInvalid) {
                    NaviLog.error(TAG, "before requestOfflineISACallback task invalid " + taskInvalid);
                    return;
                }
                // Loads into alternateResult, not selectedResult.
                loadOfflineIsaRoutes();
            } finally {
                NaviLog.info("CostUtil", "requestOfflineISACallback requestEndOfflineISAPost ("
                        + (System.currentTimeMillis() - postStart) + "ms)");
            }
            long acceptStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.isaTaskId);
                if (taskInvalid) {
                    NaviLog.error(TAG, "before when requestOfflineISACallback task invalid ? " + taskInvalid);
                    return;
                }
                onIsaRouteSuccess(info);
            } finally {
                NaviLog.info("CostUtil", "requestOfflineISACallback requestISAEndAccept ("
                        + (System.currentTimeMillis() - acceptStart) + "ms)");
            }
            RouteResult result = NaviContext.getInstance().selectedResult;
            NaviLog.info(TAG, "request offline ISA route engine version info,sdk version=61300300,data version="
                    + result.routeDesc + ",display eta=" + result.displayEta);
        } catch (OutOfMemoryError e) {
            NaviLog.error(TAG, StringBuilderFactory.newStringBuilder("requestOfflineISACallback out of memory: ").append(e.getMessage()).toString());
            if (this.callback == null || info == null) {
                return;
            }
            info.setErrorCode(20306);
            this.callback.onCalcISARouteFail(info);
        }
    }

    /**
     * Examines only the first non-current path in map order. It sends one better-route
     * recommendation when that path avoids a jam (type 0, direction 4) or a closure (type 1,
     * direction 5) named in info's type names. The method returns after that first non-current
     * path whether or not it matched, so at most one path is ever examined.
     */
    public final void recommendBetterAvoidRoute(HandlerInfo info) {
        if (info == null || info.getTypeNames() == null || info.getTypeNames().isEmpty()) {
            return;
        }
        HashMap<Integer, MapNaviPath> paths = NaviContext.getInstance().getPaths();
        if (paths == null) {
            return;
        }
        for (Map.Entry<Integer, MapNaviPath> entry : paths.entrySet()) {
            // The Integer key and the int id compare by value through unboxing.
            if (entry.getKey() != NaviContext.getInstance().routeId) {
                MapNaviPath value = entry.getValue();
                if (value == null) {
                    continue;
                }
                String tips = "";
                Integer direction = null;
                Iterator<Pair<Integer, String>> iterator = info.getTypeNames().iterator();
                // Type names are tried in list order, and the first pair that matches this path
                // wins. For example, [(1, x), (0, y)] on a path that avoids both gives direction 5
                // with tip x.
                while (iterator.hasNext()) {
                    Pair<Integer, String> typeName = iterator.next();
                    if (typeName.first == 0 && value.isAvoidJam()) {
                        direction = 4;
                        tips = typeName.second;
                        NaviLog.info(TAG, "recommendBetterAvoidRoute recommend jam");
                        break;
                    }
                    if (typeName.first == 1 && value.isAvoidClosed()) {
                        direction = 5;
                        tips = typeName.second;
                        NaviLog.info(TAG, "recommendBetterAvoidRoute recommend closed");
                        break;
                    }
                }
                if (direction == null) {
                    String string = StringBuilderFactory.newStringBuilder("recommendBetterAvoidRoute no recommend: ")
                            .append(info.getTypeNames()).toString();
                    NaviLog.info(TAG, string);
                    return;
                }
                // Like the other recommendations, this carries the ids of the recommended route's
                // links; the set drops duplicates. A null link list leaves it empty.
                HashSet<Long> tollCosts = new HashSet<>();
                Optional.ofNullable(value)
                        .map(p -> p.getAllLinks())
                        .ifPresent(v -> CommonUtil.addLinkIds(tollCosts, v));
                // The event carries the key of the recommended path, the direction, the ids of its
                // links and the matched tip.
                RouteRecommendInfo recommendInfo = new RouteRecommendInfo(entry.getKey(), direction, tollCosts,tips);

                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONRECOMMENDBETTERROUTE, recommendInfo);
                return;
            }
        }
    }

    /**
     * Adds avoid-route alternatives to the loaded result. After a status check and an inline
     * parse, it merges the new paths into selectedResult, recomputes derived route data, announces
     * the backup routes and may recommend one of them.
     */
    public final void requestAvoidRoutesCallback(byte[] desc, HandlerInfo info) {
        try (ScopedTimer timer = new ScopedTimer("requestAvoidRoutesCallback")) {
            if (desc == null || info == null) {
                NaviLog.warn(TAG, "requestAvoidRoutesCallback get null");
                // The failure exits resume stateController; the success path leaves it untouched.
                this.stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                this.stateController.onTrackPoint(NaviState.RESUME);
                return;
            }
            try (ScopedTimer t = new ScopedTimer("requestAvoidRoutesCallback parseFromDesc")) {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), TaskManager.instance.getCurrentTaskId());
                if (taskInvalid || !checkRouteResult(desc, info, false)) {
                    NaviLog.warn(TAG, "when requestExceptProcess taskInvalid : " + taskInvalid);
                    this.stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    this.stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
                // Parsed directly rather than through parseRouteResponse, so no metrics are sent
                // and onCalcRouteFail is not called; a parse or status failure is only logged.
                if (!NaviContext.getInstance().routeRequestState.parseRouteDesc(desc)
                        || !NaviContext.getInstance().routeRequestState.isStatusSuccess()) {
                    NaviLog.warn(TAG, "ParserDataErrorCode="
                            + NaviContext.getInstance().routeRequestState.getStatusCode());
                    this.stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    this.stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
            }

            long parseStart = System.currentTimeMillis();
            try {
                // Runs after the merge, in this order: invalidation index, bubble points, removal
                // of invalid broadcast info, remaining info of the current path, then the backup
                // routes event and the recommendation.
                NaviContext.getInstance().selectedResult.mergeRoutePaths(NaviContext.getInstance().routeRequestState);
                NaviRouteHelper.calInvalidateIndex();
                NaviContext.getInstance().calculateBubblePoints();
                NaviRouteHelper.removeInvalidBroadInfo();
                NaviRouteHelper.updateCurPathRemainInfo();
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONCALCULATEBACKUPROUTES);
                recommendBetterAvoidRoute(info);
            } finally {
                NaviLog.info("CostUtil", "requestAvoidRoutesCallback parser desc data ("
                        + (System.currentTimeMillis() - parseStart) + "ms)");
            }
        }
    }

    /**
     * Reports a description result through onCalcDescSuccess with indices 0 to size - 1; a size of
     * 0 or less gives 20309. Without a listener nothing happens, including for errors.
     * dispatchRouteMessage calls it with the description count on the early path and the loaded
     * path count on the late path.
     */
    public final void requestRouteEndCallback(HandlerInfo info, int size) {
        if (callback == null) {
            return;
        }
        NaviLogUtil.logWithTag("requestRouteEndCallback entry requestEndAccept paths size : ", size, TAG);

        if (size <= 0) {
            info.setErrorCode(20309);
            callback.onCalcRouteFail(info);
            return;
        }
        int[] results = new int[size];
        for (int n = 0; n < size; n++) {
            results[n] = n;
        }
        NaviLog.info(TAG, "requestRouteEndCallback entry requestDescEndAccept onCalcRouteSuccess");
        callback.onCalcDescSuccess(results, info);
    }

    /**
     * Parses an offline ISA answer into offlineData and checks it. A parse failure, or a route
     * status other than 1, calls onCalcISARouteFail with the status code, stores that code in
     * alternateResult.selectedRouteIndex and returns false.
     */
    public final boolean checkOfflineIsaResult(List<String> json, HandlerInfo info) {
        boolean isValid = offlineData.parseISAFromOffline(json);
        JSONObject statusJson = offlineData.isaStatusJson;
        int errorCode;
        if (statusJson != null) {
            try {
                // A missing or non-numeric status field gives error code 0; a status object
                // without a status key, for example, reports 0 to the listener.
                errorCode = statusJson.getInt("status");
            } catch (JSONException e) {
                NaviLog.error("RouteGuideOfflineData",
                        StringBuilderFactory.newStringBuilder("getDescErrorCode error: ").append(e.getMessage()).toString());
                errorCode = 0;
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e,
                        StringBuilderFactory.newStringBuilder("getDescErrorCode RuntimeException: "), "RouteGuideOfflineData");
                errorCode = 0;
            }
        } else {
            errorCode = 0;
        }
        StringBuilder result = StringBuilderFactory.newStringBuilder("offline ISA data version: ");
        JSONObject versionJson = offlineData.isaStatusJson;
        String dataVersion = "";
        if (versionJson != null) {
            try {
                // The data version is only logged and stays empty when missing.
                dataVersion = versionJson.getString(OfflineResultKey.ROUTE_STATUS_DATAVERSION.getName());
            } catch (JSONException e) {
                NaviLog.error("RouteGuideOfflineData",
                        StringBuilderFactory.newStringBuilder("getISADataVersion error: ").append(e.getMessage()).toString());
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e,
                        StringBuilderFactory.newStringBuilder("getISADataVersion RuntimeException: "), "RouteGuideOfflineData");
            }
        }
        NaviLog.info(TAG, result.append(dataVersion).append(" sdk version: ").append("6.13.0.300").toString());
        if (!isValid) {
            if (this.callback != null) {
                info.setErrorCode(errorCode);
                this.callback.onCalcISARouteFail(info);
            }
            NaviContext.getInstance().alternateResult.selectedRouteIndex = errorCode;
            NaviLogUtil.logWithTag("Offline ISA ErrorCode 1 is : ", errorCode, TAG);
            return false;
        }
        JSONObject routeJson = offlineData.isaStatusJson;
        boolean isIsaSuccess;
        if (routeJson != null) {
            try {
                // A missing status object or field counts as failure.
                isIsaSuccess = routeJson.getInt(OfflineResultKey.ROUTE_STATUS.getName()) == 1;
            } catch (JSONException e) {
                NaviLog.error("RouteGuideOfflineData",
                        StringBuilderFactory.newStringBuilder("isIsaRouteSuccess error: ").append(e.getMessage()).toString());
                isIsaSuccess = false;
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e,
                        StringBuilderFactory.newStringBuilder("isIsaRouteSuccess RuntimeException: "), "RouteGuideOfflineData");
                isIsaSuccess = false;
            }
        } else {
            isIsaSuccess = false;
        }
        if (!isIsaSuccess) {
            if (this.callback != null) {
                info.setErrorCode(errorCode);
                this.callback.onCalcISARouteFail(info);
            }
            NaviContext.getInstance().alternateResult.selectedRouteIndex = errorCode;
            NaviLogUtil.logWithTag("Offline ISA ErrorCode 2 is : ", errorCode, TAG);
            return false;
        }
        return true;
    }

    /**
     * Parses an offline route answer into offlineData. A parse failure and a non-success route
     * status both call onCalcRouteFail with the description error code, store it in
     * selectedResult.selectedRouteIndex and return false. The code is read once, before either
     * check, so both cases report the same value.
     */
    public final boolean validateOfflineData(List<String> tokens, HandlerInfo endInfo) {
        boolean isRouteOfflineSuccess = offlineData.parseFromOffline(tokens);
        int errorCode = offlineData.getDescErrorCode();
        NaviLog.info("RoutePlanHandler", "offline data version: " + offlineData.getDataVersion() + " " + "sdk version: " +
                "6.13.0.300");
        if (!isRouteOfflineSuccess) {
            if (callback != null) {
                endInfo.setErrorCode(errorCode);
                callback.onCalcRouteFail(endInfo);
            }
            NaviContext.getInstance().selectedResult.selectedRouteIndex = errorCode;
            NaviLogUtil.logWithTag("Offline ErrorCode 1 is : ", errorCode, "RoutePlanHandler");
            return false;
        }

        boolean isRouteSuccess = offlineData.isRouteSuccess();
        if (!isRouteSuccess) {
            if (callback != null) {
                endInfo.setErrorCode(errorCode);
                callback.onCalcRouteFail(endInfo);
            }
            NaviContext.getInstance().selectedResult.selectedRouteIndex = errorCode;
            NaviLogUtil.logWithTag("Offline ErrorCode 2 is : ", errorCode, "RoutePlanHandler");
            return false;
        }

        return true;
    }

    /**
     * Online cruise answer for code 17: status check, parse, onRequestEnd, then onRouteEndAccept,
     * with a task check before each stage. isPostTaskValid is true when the task ids differ, that
     * is, when the answer is stale.
     */
    public final void handleRouteCruiseCallback(byte[] data, HandlerInfo info) {
        try (ScopedTimer t = new ScopedTimer("requestRouteCruiseCallback")) {
            if (data == null || null == info) {
                NaviLog.warn("RoutePlanHandler", "requestRouteCruiseCallback get null");
                return;
            }
            boolean isPostTaskValid;
            long requestExceptProcess = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.instance.getCurrentTaskId());
                // checkRouteResult calls onCalcRouteFail itself for an 8-byte error answer.
                if (isPostTaskValid || !checkRouteResult(data, info, false)) {
                    NaviLog.warn("RoutePlanHandler", "when requestExceptProcess taskInvalid : " + isPostTaskValid);
                    return;
                }
            } finally {
                NaviLog.info("CostUtil",
                        "requestRouteAllCallback requestExceptProcess (" + ((System.currentTimeMillis() - requestExceptProcess))
                                + "ms)");
            }
            long requestEndDescParse = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.instance.getCurrentTaskId());
                NaviLog.warn("RoutePlanHandler", "when requestEndDescParse taskInvalid " + isPostTaskValid);
                if (isPostTaskValid || !parseRouteResponse(data, info)) {
                    return;
                }
            } finally {
                NaviLog.info("CostUtil",
                        "requestRouteCruiseCallback requestEndDescParse (" + ((System.currentTimeMillis() - requestEndDescParse))
                                + "ms)");
            }
            if (null != callback) {
                // Only onRecalcStopForYaw is sent; there is no onRecalcForYaw even for a
                // recalculation.
                callback.onRecalcStopForYaw();
            }
            long requestEndAllPost = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.instance.getCurrentTaskId());
                if (isPostTaskValid) {
                    NaviLog.warn("RoutePlanHandler", "before requestEndAllPost task invalid ? " + isPostTaskValid);
                    return;
                }
                onRequestEnd(info);
            } finally {
                NaviLog.info("CostUtil",
                        "requestRouteCruiseCallback requestEndAllPost (" + ((System.currentTimeMillis() - requestEndAllPost)) + "ms)");
            }
            long requestEndAccept = System.currentTimeMillis();
            try {
                isPostTaskValid = !Objects.equals(info.getTaskId(), TaskManager.instance.getCurrentTaskId());
                if (isPostTaskValid) {
                    NaviLog.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + isPostTaskValid);
                    return;
                }
                onRouteEndAccept(info);
            } finally {
                NaviLog.info("CostUtil",
                        "requestRouteAllCallback requestEndAccept (" + ((System.currentTimeMillis() - requestEndAccept)) + "ms)");
            }
            RouteResult routeResult = NaviContext.getInstance().selectedResult;
            int sdkVersion = 61300300;
            NaviLog.info("RoutePlanHandler", "request driving route service version info,sdk version=" + sdkVersion + ",service version="
                    + routeResult.version + ",data version=" + routeResult.routeDesc + ",route time="
                    + routeResult.allLength + ",guide time=" + routeResult.allTime + ",guide all time="
                    + routeResult.trafficLightNum);
        }
    }

    /**
     * Detects answers that carry only an error status; only 8-byte answers that start with the
     * marker are examined. A status other than 1 sets the error code on i (when a listener
     * exists), calls onCalcRouteFail unless o is true, stores the code in selectedRouteIndex and
     * returns false. Example: the marker then 1 returns true; the marker then 5 returns false with
     * code 5. data must be non-null.
     */
    public final boolean checkRouteResult(byte[] data, HandlerInfo i, boolean o) {
        if (data.length != 8) {
            return true;
        }
        if (ProtocolByteWriter.readIntFromBuffer(data, 0) == 20170822) {
            int errorCode = ProtocolByteWriter.readIntFromBuffer(data, 4);
            if (errorCode != 1) {
                if (callback != null) {
                    i.setErrorCode(errorCode);
                    if (!o) {
                        callback.onCalcRouteFail(i);
                    }
                }
                NaviContext.getInstance().selectedResult.selectedRouteIndex = errorCode;
                return false;
            }
        }

        return true;
    }

    /**
     * Parses a description outside the normal answer pipeline and loads it into selectedResult
     * under the write lock. Null input is ignored. Out of memory and runtime exceptions are logged
     * and swallowed, and the lock is released in finally in every case. Nothing is reported to the
     * listener.
     */
    public final void initRouteDesc(byte[] desc) {
        if (null == desc) {
            return;
        }
        NaviLog.info("RoutePlanHandler", "requestRouteDescInit request end write lock");
        rwLock.writeLock().lock();
        try {
            if (NaviContext.getInstance().routeRequestState.parseRouteDesc(desc)) {
                // The separate guide result is cleared only when loadFromDescResult returns 1.
                if (1 ==
                        NaviContext.getInstance().selectedResult.loadFromDescResult(NaviContext.getInstance().routeRequestState)) {
                    NaviContext.getInstance().routeRequestState.guideResult = null;
                }
            }
        } catch (OutOfMemoryError e) {
            NaviLog.error("RoutePlanHandler", "requestRouteDescInit out of memory: " + e.getMessage());
        } catch (RuntimeException e) {
            NaviLog.error("RoutePlanHandler", "requestRouteDescInit RuntimeException: " + e.getMessage());
        } finally {
            NaviLog.info("RoutePlanHandler", "requestRouteDescInit request end write unlock");
            rwLock.writeLock().unlock();
        }
    }

    public final void recordDrivenStats(NaviReplanRequest guideRequest) {
        // Every call is counted, before any check.
        ++NaviContext.getInstance().routeStatistics.requestCount;
        StaticInfoHolder staticInfoHolder = NaviContext.getInstance().staticInfo;
        if (staticInfoHolder != null) {
            MapNaviStaticInfo mapNaviStaticInfo = staticInfoHolder.buildStaticInfo();
            // A driven distance of 0 leaves the recalculation counts and the stored time and
            // distance unchanged.
            if (mapNaviStaticInfo.getDrivenDist() != 0) {
                // The first counted call, with lastTimeMillis still 0, is counted as far.
                if (NaviContext.getInstance().routeStatistics.lastTimeMillis != 0L) {
                    long lastDrivenDist = NaviContext.getInstance().routeStatistics.lastDrivenDist;
                    // counted as far when more than 2 minutes and more than 1 km have passed since the last count
                    boolean isFarWayOff = System.currentTimeMillis()
                            - NaviContext.getInstance().routeStatistics.lastTimeMillis > (2 * 60 * 1000)
                            && mapNaviStaticInfo.getDrivenDist() - lastDrivenDist > 1000;
                    // Example: 150000 ms and 1200 driven since the last count is far; 150000 ms
                    // and 800 is near, and so is 60000 ms and 5000.
                    if (isFarWayOff) {
                        ++NaviContext.getInstance().routeStatistics.farRecalcCount;
                    } else {
                        ++NaviContext.getInstance().routeStatistics.nearRecalcCount;
                    }
                    NaviContext.getInstance().routeStatistics.lastTimeMillis = System.currentTimeMillis();
                } else {
                    ++NaviContext.getInstance().routeStatistics.farRecalcCount;
                    NaviContext.getInstance().routeStatistics.lastTimeMillis = System.currentTimeMillis();
                }
                // The distance is recorded at each counted call, so the next comparison starts
                // from this point.
                NaviContext.getInstance().routeStatistics.lastDrivenDist = mapNaviStaticInfo.getDrivenDist();
            }
        }
        NaviContext.getInstance().routeStatistics.statsActive = false;
        // Reaching this point always raises a NullPointerException.
        throw new NullPointerException();
    }

    /**
     * Reads NaviSettings.syncLock into a local and returns; the request is left as it is.
     */
    public final void applyLatLngPath(LatLngPathRequest temp) {
        Object lock = NaviSettings.syncLock;
    }

    /**
     * Fills the fields common to every routing request from NaviContext and NaviSettings: vehicle
     * type, language, TTS language, unit setting, a flag word in retryCount, a version number, the
     * request time and a device memory class. Flags are only ORed in, never cleared, so bits set
     * before the call survive.
     */
    public final void fillRouteRequestParams(RouteRequestDto routeDto) {
        routeDto.vehicleType = NaviContext.getInstance().vehicleType;

        // startName and endName carry the display and TTS languages, which requestCommonRoute
        // reads back for the simulated guide request.
        routeDto.startName = NaviSettings.language;

        routeDto.endName = NaviSettings.ttsLanguage;

        // routeStrategy carries the unit setting; requestCommonRoute treats 0 as metric.
        routeDto.routeStrategy = NaviSettings.unitType;

        // retryCount bits set here: 1 camera following, 16 mute, 2 night mode, 4 map visible, 256
        // auto reroute. Example: camera following, night mode and auto reroute give 1 | 2 | 256 =
        // 259.
        int carMode = routeDto.retryCount | (NaviSettings.cameraFollowing ? 0x00000001 : 0x00000000);
        routeDto.retryCount = carMode;
        // The simulated guide request copies this fixed number as its versionCode.
        routeDto.planType = 61300300;

        // The request time is taken when the fields are filled, not when the request is sent.
        routeDto.requestTime = System.currentTimeMillis();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.getDefault());
        Date date = new Date();
        String dateStr = simpleDateFormat.format(date);
        int isMuteFlag = routeDto.retryCount | (NaviSettings.muted ? 0x00000010 : 0x00000000);
        routeDto.retryCount = isMuteFlag;
        // 设备类型
        int deviceType = -1;
        // 从 /proc/meminfo 读取总内存(GB)，结果缓存
        int memTotal;
        // The memory size is cached in ProtocolByteWriter.stringCodes under MemTotal. Only a
        // positive value is cached, so a failed read is retried on the next request.
        HashMap<String, Integer> memInfoCache = ProtocolByteWriter.stringCodes;
        if (memInfoCache != null && memInfoCache.containsKey("MemTotal")) {
            memTotal = ProtocolByteWriter.stringCodes.get("MemTotal");
        } else {
            BufferedReader reader = null;
            try {
                // Reads /proc/meminfo as UTF-8 through a 4096-character buffer until the MemTotal
                // line.
                reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/meminfo"), "UTF-8"), 4096);
                String line;
                do {
                    line = reader.readLine();
                } while (line != null && !line.contains("MemTotal"));
                // With no MemTotal line the size is 0.
                if (line == null) {
                    NaviLog.info("NaviPublic", "getMemSizeByType error, bufferedReader.readLine() is null return 0 .");
                    memTotal = 0;
                } else {
                    // /proc/meminfo reports kB, as in MemTotal: 3906324 kB. Field 1 is divided by
                    // 1048576 and rounded up, so 3906324 / 1048576, about 3.73, gives 4. A
                    // non-numeric field throws NumberFormatException, caught below as a
                    // RuntimeException, which gives 0.
                    String[] fields = line.split("\\s+");
                    if (fields.length > 1) {
                        memTotal = (int) Math.ceil(Double.valueOf(fields[1]) / 1.048576E06);
                    } else {
                        memTotal = 0;
                    }
                    if (memTotal > 0) {
                        if (ProtocolByteWriter.stringCodes == null) {
                            ProtocolByteWriter.stringCodes = new HashMap<>();
                        }
                        ProtocolByteWriter.stringCodes.put("MemTotal", memTotal);
                    }
                }
            } catch (FileNotFoundException e) {
                NaviLog.info("NaviPublic", "get memory info file fail");
                memTotal = 0;
            } catch (IOException e) {
                NaviLog.info("NaviPublic", "read memory info file fail");
                memTotal = 0;
            } catch (RuntimeException e) {
                NaviLog.info("NaviPublic", "read memory info file RuntimeException");
                memTotal = 0;
            } finally {
                // The reader is closed in every case; close failures are only logged.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        NaviLog.info("NaviPublic", "bufferedReader close error");
                    } catch (RuntimeException e) {
                        NaviLog.info("NaviPublic", "bufferedReader close RuntimeException");
                    }
                }
            }
        }
        // Memory class: up to 2 gives 2, 3 to 6 gives 4 and above 6 gives 8, while 0 (unread)
        // keeps -1. A device read as 4 gets class 4.
        if (memTotal > 0 && memTotal <= 2) {
            deviceType = 2;
        } else if (memTotal > 2 && memTotal <= 6) {
            deviceType = 4;
        } else if (memTotal > 6) {
            deviceType = 8;
        }
        routeDto.requestIndex = deviceType;
        int nightMode = routeDto.retryCount | (NaviSettings.nightMode ? 0x00000002 : 0x00000000);
        routeDto.retryCount = nightMode;

        int mapVisible = routeDto.retryCount | (NaviSettings.mapVisible ?  0x00000004 : 0x00000000);
        routeDto.retryCount = mapVisible;

        int autoRerouteFlag = routeDto.retryCount | (NaviSettings.autoReroute ? 0x00000100 : 0x00000000);
        routeDto.retryCount = autoRerouteFlag;

        BroadcastingType type = NaviSettings.broadcastingType;
        List<com.amap.api.col._3nsl.x6_2> highwayPoints = new ArrayList<>();
        List<com.amap.api.col._3nsl.x6_2> normalWayPoints = new ArrayList<>();

        if (type != null && type.getHighway() != null) {
            if (type.getNormalWay() != null && type.getBroadcastMode() != -1) {
                for (BroadcastingPoint point : type.getHighway()) {
                    highwayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
                }
                for (BroadcastingPoint point : type.getNormalWay()) {
                    normalWayPoints.add(new com.amap.api.col._3nsl.x6_2(point));
                }
            }
        }
    }
}
