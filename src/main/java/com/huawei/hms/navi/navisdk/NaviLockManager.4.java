package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviOption;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import logging.NaviLog;
import nativelib.NativeLibLoader;

// Route planning handler: posts the end of a route request, parses the guide
// response and then either starts navigation or applies a navi option change.
public final class NaviLockManager {
    public RouteCallback callback;
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public final Object lock = new Object();
    public OfflineRouteData offlineData = new OfflineRouteData();
    public NaviBroadInfo broadInfo = null;
    public final Object routeLock = new Object();

    /**
     * Finishes a route request: loads the selected result, reports a failed load to the callback,
     * then resets route state and pushes the guide unit and vehicle type to the native layer.
     */
    public final void onRequestEnd(HandlerInfo info) {
        long startTime = System.currentTimeMillis();
        try {
            int loadResult = NaviContext.getInstance().selectedResult.loadRouteResult(NaviContext.getInstance().routeRequestState, info);
            // A load result of 1 means success. Any other value becomes the error code passed to
            // onRequestEndFail. The casts here and below expect callback to be a
            // DwcNavigator.RouteCallbackImpl, so any other RouteCallback type throws
            // ClassCastException.
            if (loadResult != 1 && callback != null) {
                info.setErrorCode(loadResult);
                ((DwcNavigator.RouteCallbackImpl) callback).onRequestEndFail(info);
            }
        } catch (Throwable th) {
            // Logs the elapsed time even when loading throws. If the logging itself fails, that
            // failure is attached as suppressed, so the original throwable is the one rethrown.
            try {
                NaviLog.info("CostUtil", "requestEndAllPost (" + (System.currentTimeMillis() - startTime) + "ms)");
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        NaviLog.info("CostUtil",
                StringBuilderUtil.of("requestEndAllPost", " (").append(System.currentTimeMillis() - startTime).append("ms)")
                .toString());
        // The steps from here on run whether or not the load succeeded.
        NaviContext.getInstance().selectedResult.selectedRouteIndex = 1;
        updateFavoriteRoutingTip(info);
        NaviContext.getInstance().routeId = 0;
        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        int guideUnit = NaviConfig.guideUnit;
        // static read ahead of the native calls
        boolean libraryLoaded = NativeLibLoader.loaded;
        NaviJni.setGuideUnit(guideUnit);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());
    }

    /**
     * Handles the guide response in three stages: check, parse, post. Each stage is timed and
     * logged on both the normal and the throwing path. Any stage that fails leaves success false,
     * and the callback then receives onCalcGuideFail.
     */
    public final void onRouteGuideCallback(byte[] bArr, HandlerInfo handlerInfo) {
        long startTime = System.currentTimeMillis();
        boolean success = false;
        try {
            // Leaving this labelled block early skips the rest of the stages but still reaches the
            // timing log and the callback dispatch below.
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
                    // A response whose task id no longer matches the current task belongs to a
                    // superseded request and is rejected before checkRouteResult runs.
                    boolean z2 = !Objects.equals(handlerInfo.getTaskId(), taskManager.currentTaskId());
                    checked = !z2 && checkRouteResult(bArr, handlerInfo, true);
                    if (!checked) {
                        NaviLog.warn("RoutePlanHandler", "when ROUTEGUIDE requestExceptProcess taskInvalid : " + z2 + " " + handlerInfo.getTaskId() + " " + taskManager.currentTaskId());
                        RouteStatTags.reportDrivingCheck(NaviContext.getInstance().selectedResult.selectedRouteIndex,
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
                    // The task id is checked again before each stage, because a newer request can
                    // become current while an earlier stage is running.
                    boolean z3 = !Objects.equals(handlerInfo.getTaskId(), taskManager.currentTaskId());
                    parsed = !z3 && parseRouteGuide(bArr, handlerInfo);
                    if (!parsed) {
                        NaviLog.warn("RoutePlanHandler", "when requestEndGuideParse taskInvalid ? " + z3 + " " + handlerInfo.getTaskId() + " " + taskManager.currentTaskId());
                        RouteStatTags.reportDrivingCheck(NaviContext.getInstance().selectedResult.selectedRouteIndex,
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
                    // This is the last task check before the result is posted. If it fails, posted
                    // stays false.
                    boolean z4 = !Objects.equals(handlerInfo.getTaskId(), taskManager.currentTaskId());
                    if (z4) {
                        NaviLog.warn("RoutePlanHandler", "before requestEndGuidePost task invalid ? " + z4 + " " + handlerInfo.getTaskId() + " " + taskManager.currentTaskId());
                        RouteStatTags.reportDrivingCheck(NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "before requestEndGuidePost taskInvalid : " + z4, handlerInfo.getRequestId());
                    } else {
                        boolean routeSelected = true;
                        // For a route change, the new route id must be selected first. If
                        // selectRouteId returns false, requestEndGuidePost is not called and the
                        // callback is treated as failed.
                        if (handlerInfo.getRouteChange()) {
                            NaviContext context = NaviContext.getInstance();
                            routeSelected = context.selectRouteId(context.newRouteId);
                            if (routeSelected) {
                                NaviLog.info("RoutePlanHandler", "requestRouteGuideCallback selectRouteId " + NaviContext.getInstance().routeId);
                            }
                        }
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
                postTimer.close();
                if (!posted) {
                    break guide;
                }
                RouteResultHolder2 routeResultHolder2 = NaviContext.getInstance().selectedResult;
                NaviLog.info("RoutePlanHandler", "request driving guide service version info,sdk version=61300300,service version=" + routeResultHolder2.version + ",data version=" + routeResultHolder2.routeDesc + ",route time=" + routeResultHolder2.allLength + ",guide time=" + routeResultHolder2.allTime + ",guide all time=" + routeResultHolder2.trafficLightNum + ",display eta=" + routeResultHolder2.displayEta);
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
                StringBuilderUtil.of("requestRouteGuideCallback", " (").append(System.currentTimeMillis() - startTime)
                .append("ms)").toString());

        // Reads the field once, so the null check and the calls below use the same reference.
        RouteCallback callback = this.callback;
        if (callback != null) {
            DwcNavigator.RouteCallbackImpl navigatorCallback = (DwcNavigator.RouteCallbackImpl) callback;
            // This branch is also reached when bArr or handlerInfo was null, so onCalcGuideFail
            // can receive a null handlerInfo.
            if (!success) {
                navigatorCallback.onCalcGuideFail(handlerInfo);
            } else if (handlerInfo == null) {
                NaviLog.info("DwcNavigator", "onCalcGuideSuccess handler is null");
            } else if (handlerInfo.isNaviOptionChange()) {
                NaviContext.getInstance().naviDataCache.clear();
                NaviGuideController guideController = NaviContext.getInstance().guideController;
                if (guideController != null) {
                    guideController.reset();
                }
                NaviLog.info("DwcNavigator", "start navi option change");
                MapNaviPath path = NaviContext.getInstance().getCurrentPath();
                if (path == null) {
                    NaviLog.error("DwcNavigator", "curPath in onCalcGuideSuccess is null");
                } else {
                    byte[] pointBuf = path.toPointBuf();
                    byte[] broadPointBuf = path.toBroadPointBuf();
                    NaviOption naviOption = handlerInfo.getNaviOption();
                    // A missing option is reported through the start-navi callback with code 150.
                    if (naviOption == null) {
                        NaviLog.error("DwcNavigator", "navi option invalid!");
                        CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(150));
                    } else if (pointBuf.length > 0 && broadPointBuf.length > 0) {
                        NaviLog.info("DwcNavigator",
                                LogTextUtil.builder("navi option change toGuidePointBuf() gpBuf length : ")
                                .append(pointBuf.length).toString());
                        // static read ahead of the native call
                        boolean libraryLoaded = NativeLibLoader.loaded;
                        NaviJni.setBroadPointInfo(broadPointBuf);
                        path.setPointBuf(pointBuf);
                        // Each setting is replaced only when its change flag is set. Otherwise the
                        // current NaviConfig value is written back unchanged.
                        NaviConfig.setLanguage(naviOption.getLanguageChange().booleanValue() ? naviOption.getLanguage() : NaviConfig.language);
                        NaviConfig.setCameraRemindEnable(naviOption.getCameraRemindChange().booleanValue()
                                ? naviOption.isCameraRemindEnable() : NaviConfig.cameraRemindEnabled);
                        NaviConfig.broadcastingType = naviOption.isBroadCastModeChange() ? naviOption.getBroadcastingType() : NaviConfig.broadcastingType;
                        // A broadcast mode change gets its own success callback carrying the mode.
                        // Every other option change reports the navi settings instead.
                        if (!naviOption.isBroadCastModeChange()) {
                            CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONSETNAVISETTINGSUCCESS, handlerInfo.getNaviSettings());
                        } else {
                            CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONBROADCASTMODECHANGESUCCESS,
                                    Integer.valueOf(NaviConfig.broadcastingType.getBroadcastMode()));
                        }
                    } else if (!naviOption.isBroadCastModeChange()) {
                        CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONSETNAVISETTINGFAIL, handlerInfo.getNaviSettings());
                    } else {
                        CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONBROADCASTMODECHANGEFAIL,
                                Integer.valueOf(naviOption.getBroadcastingType().getBroadcastMode()));
                    }
                }
            } else {
                // If a route change arrives while not navigating, the previous route id is
                // selected again. The backup guide fail callback is sent only when no backup guide
                // exists.
                if (handlerInfo.getRouteChange()) {
                    if (!navigatorCallback.navigator.isNavigating()) {
                        NaviContext context = NaviContext.getInstance();
                        context.selectRouteId(context.previousRouteId);
                        if (!NaviContext.getInstance().hasBackupGuide) {
                            CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONCALBACKUPGUIDEFAIL);
                        }
                    }
                } else {
                    // The starting flag is cleared before ONSTARTNAVI is dispatched with 0, so
                    // listeners no longer see navigation as starting.
                    NaviStatus naviStatus = DwcNavigator.getNaviStatus(navigatorCallback.navigator);
                    if (naviStatus != null) {
                        naviStatus.starting = false;
                    }
                    CallbackDispatcher.getInstance().dispatch(CallbackId.CALLBACK_ID_ONSTARTNAVI, Integer.valueOf(0));
                }
                // Guide data, route data and the request are reset only after a normal successful
                // result, not after an option change.
                NaviRuntime.resetGuideData();
                NaviRuntime.resetRouteData();
                NaviContext.getInstance().resetRequest();
            }
        }
        // Runs after both success and failure, but is skipped if any stage threw.
        NaviContext.getInstance().pendingRequestType = -1;
    }

    /**
     * Parses the guide response into routeRequestState. It returns false with an error code set on
     * the HandlerInfo. On failure it also stores the result code in selectedRouteIndex.
     */
    public final boolean parseRouteGuide(byte[] bArr, HandlerInfo info) {
        boolean parseSDKProtocol = NaviContext.getInstance().routeRequestState.parseSDKProtocol(bArr);
        int routeResResult = 0;
        // When protocol parsing fails, the error code is fixed at 150 and does not use the result
        // code.
        if (!parseSDKProtocol) {
            info.setErrorCode(150);
            NaviContext instance = NaviContext.getInstance();
            int resultCode = NaviContext.getInstance().routeRequestState.getResultCode();
            instance.selectedResult.selectedRouteIndex = resultCode;
            return false;
        }
        NaviSDKProtocol.RouteGuideResult guideResult = NaviContext.getInstance().routeRequestState.guideResult;
        // Only a guide status of 1 counts as success. A null result or any other status uses the
        // request's result code as the error code.
        if (guideResult == null || guideResult.getStatus().getStatus() != 1) {
            info.setErrorCode(NaviContext.getInstance().routeRequestState.getResultCode());
            NaviContext instance2 = NaviContext.getInstance();
            int resultCode = NaviContext.getInstance().routeRequestState.getResultCode();
            instance2.selectedResult.selectedRouteIndex = resultCode;
            return false;
        }
        NaviSDKProtocol.RouteGuideResult driveRouteResult = NaviContext.getInstance().routeRequestState.guideResult;
        // encryptAdData holds the guide time and routeResResult holds the route time, both in ms.
        // Each is 0 when no guide result is present.
        int encryptAdData;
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
        // Two metrics are reported with the same message text. The first records the route time as
        // its cost and the second records the guide time.
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_routeengine_cost",
                RouteStatTags.getGuidingPath(vehicleType), true, RouteStatTags.getGuidingPath(vehicleType),
                androidx.camera.video.internal.config.b.c("route driving response to routeengine success!guide cost:",
                encryptAdData, "ms, routeengine cost:", routeResResult, "ms."), selectedRouteIndex, 1, routeResResult, requestId);
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_routeservice", "route_guideservice_cost",
                RouteStatTags.getGuidingPath(vehicleType), true, RouteStatTags.getGuidingPath(vehicleType),
                androidx.camera.video.internal.config.b.c("route driving response to routeengine success!guide cost:",
                encryptAdData, "ms, routeengine cost:", routeResResult, "ms."), selectedRouteIndex, 1, encryptAdData, requestId);
        return true;
    }

}
