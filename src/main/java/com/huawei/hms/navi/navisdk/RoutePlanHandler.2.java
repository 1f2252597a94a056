package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.service.jni.NaviJni;
import config.NaviConfig;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import log.Logger;

/**
 * Singleton coordinator that takes raw route-planning responses, runs them through the check,
 * parse, post-process and accept phases, and reports to the registered callback.
 */
public final class RoutePlanHandler {
    public RouteCallback callback;
    public BaseNaviManager stateController = null;
    public NaviBroadInfo broadInfo = null;
    public final Object lock = new Object();
    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public OfflineRouteData offlineData = new OfflineRouteData();

    /**
     * Holder idiom: the JVM creates the instance only on first access to this class, and class
     * initialization makes that creation happen once even across threads.
     */
    public static final class SingletonHolder {
        public static final RoutePlanHandler instance = new RoutePlanHandler();
    }

    /**
     * Handles an ISA route response. Staleness is judged against the ISA task id, not the current
     * task id. Every early exit here returns silently and leaves navigation state untouched,
     * unlike requestRouteAllCallback.
     */
    public final void requestRouteISACallback(byte[] response, HandlerInfo handlerInfo) {
        // The timer is closed on every return path, including the early stale-task exits.
        try (ScopedTimer scopedTimer = new ScopedTimer("requestRouteISACallback")) {
            if (response == null || handlerInfo == null) {
                Logger.warn("RoutePlanHandler", "requestRouteISACallback get null");
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            TaskManager taskManager;
            try {
                String taskId = handlerInfo.getTaskId();
                // Assigned only inside this try; every path that skips the assignment also
                // returns, so later phases always see it set.
                taskManager = TaskManager.instance;
                boolean isTaskInvalid = !Objects.equals(taskId, taskManager.isaTaskId);
                // Either a superseded task or a failed result check ends handling before any
                // parsing.
                if (isTaskInvalid || !checkRouteResult(response, handlerInfo, false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("when requestRouteISACallback taskInvalid : ");
                    sb.append(isTaskInvalid);
                    Logger.warn("RoutePlanHandler", sb.toString());
                    return;
                }
            } finally {
                // Runs in finally, so the phase cost is logged even when the phase aborts.
                Logger.info("CostUtil", "requestRouteISACallback requestExceptProcess (" + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            try {
                // The task id is checked again before each phase because a newer ISA request can
                // replace the task while an earlier phase runs. A result that has gone stale must
                // not overwrite the newer route.
                boolean isTaskInvalid2 = !Objects.equals(handlerInfo.getTaskId(), taskManager.isaTaskId);
                Logger.warn("RoutePlanHandler", "when requestEndISADescParse taskInvalid " + isTaskInvalid2);
                if (isTaskInvalid2 || !parseRouteResponse(response, handlerInfo)) {
                    return;
                }
            } finally {
                Logger.info("CostUtil", "requestRouteISACallback requestEndISADescParse (" + (System.currentTimeMillis() - currentTimeMillis2) + "ms)");
            }
            // Parsed-route notification fires before the post-process and accept phases, so
            // listeners can hear of a parse whose later phases are then dropped as stale.
            RouteCallback routeCallback = callback;
            if (routeCallback != null) {
                ((RouteCallbackImpl) routeCallback).onRouteParsed();
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid3 = !Objects.equals(handlerInfo.getTaskId(), taskManager.isaTaskId);
                if (isTaskInvalid3) {
                    Logger.warn("RoutePlanHandler", "before requestEndISAAllPost task invalid ? " + isTaskInvalid3);
                    return;
                }
                onRequestEnd(handlerInfo);
            } finally {
                Logger.info("CostUtil", "requestRouteISACallback requestEndISAAllPost (" + (System.currentTimeMillis() - currentTimeMillis3) + "ms)");
            }
            long currentTimeMillis4 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid4 = !Objects.equals(handlerInfo.getTaskId(), taskManager.isaTaskId);
                if (isTaskInvalid4) {
                    Logger.warn("RoutePlanHandler", "before when requestEndISAAccept task invalid ? " + isTaskInvalid4);
                    return;
                }
                onRouteEndAccept(handlerInfo);
            } finally {
                Logger.info("CostUtil", "requestRouteISACallback requestEndISAAccept (" + (System.currentTimeMillis() - currentTimeMillis4) + "ms)");
            }
            RouteResultHolder routeResultHolder = NaviContext.getInstance().selectedResult;
            Logger.info("RoutePlanHandler", "request driving route service version info,sdk version=61300300,service version=" + routeResultHolder.version + ",data version=" + routeResultHolder.routeDesc + ",route time=" + routeResultHolder.allLength + ",guide time=" + routeResultHolder.allTime + ",guide all time=" + routeResultHolder.trafficLightNum);
        }
    }

    /**
     * Completes a successful ISA calculation. Nothing happens when no callback is registered. Zero
     * alternate paths are reported as failure code 20309.
     */
    public final void onIsaRouteSuccess(HandlerInfo handlerInfo) {
        RouteCallback routeCallback = callback;
        if (routeCallback != null) {
            int pathCount = NaviContext.getInstance().alternateResult.pathCount();
            NaviLogUtil.logWithTag("requestISAEndAccept entry requestEndAccept paths size : ", pathCount, "RoutePlanHandler");
            if (pathCount <= 0) {
                handlerInfo.setErrorCode(20309);
                ((RouteCallbackImpl) routeCallback).onCalcRouteFailure(handlerInfo);
                return;
            }
            // Result holds every path index in order; with 3 alternate paths it is {0, 1, 2}.
            int[] pathIndices = new int[pathCount];
            for (int i = 0; i < pathCount; i++) {
                pathIndices[i] = i;
            }
            Logger.info("RoutePlanHandler", "requestISAEndAccept entry requestEndAccept onCalcRouteSuccess");
            RouteCallbackImpl routeCallbackImpl = (RouteCallbackImpl) routeCallback;
            if (handlerInfo == null) {
                Logger.info("DwcNavigator", "onCalcISARouteSuccess handler is null");
                return;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            BaseCyclingNaviManager baseCyclingNaviManager = routeCallbackImpl.navigator;
            // Read before the location state is reset and the engine is restarted, so the engine
            // learns whether guidance was paused for a recalculation.
            boolean isPausedForRecalc = NaviContext.getInstance().pendingGuideStatus == GuideStatus.GUIDING_PAUSED_FOR_RECALC;
            LocationState locationState = NaviContext.getInstance().locationState;
            if (locationState != null) {
                locationState.reset();
            }
            RoutePlanHandler handler = SingletonHolder.instance;
            handler.startNavi();
            int type = NaviContext.getInstance().vehicleType.getType();
            boolean configEnabled = NaviConfig.enabled;
            // Guidance state and the info processor are set up only when the native start returns
            // nonzero. The path indices are still set and dispatched either way.
            if (NaviJni.startNavi(type, false, isPausedForRecalc, false, true) != 0) {
                NaviContext.getInstance().pendingGuideStatus = GuideStatus.GUIDING;
                baseCyclingNaviManager.naviInfoProcess = new NaviInfoProcess(baseCyclingNaviManager);
                NaviInfoProcess naviInfoProcess = null;
                // The processor is read back under the manager's monitor so it matches what other
                // threads holding that monitor see.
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
            handlerInfo.setResult(pathIndices);
            // Only ISA requests marked external are forwarded to the ISA listeners.
            if (handlerInfo.isExternalIsaRequest()) {
                ISAListenerManager.getInstance().dispatch(ListenerEvent.CALLBACK_ID_ONCALCULATEISASUCCESS, handlerInfo);
            }
            Logger.info("DwcNavigator", StringBuilderFactory.newStringBuilder("onCalcISARouteSuccess ")
                    .append(SystemClock.elapsedRealtime() - elapsedRealtime).toString());
        }
    }

    /**
     * Handles a full route response. Every exit, including null input, stale task and parse
     * failure, sets and notifies RESUME, so the controller is never left in its pre-request state.
     */
    public final void requestRouteAllCallback(byte[] response, HandlerInfo handlerInfo) {
        try (ScopedTimer scopedTimer = new ScopedTimer("requestRouteAllCallback")) {
            if (response == null || handlerInfo == null) {
                Logger.warn("RoutePlanHandler", "requestRouteAllCallback get null");
                // stateController is dereferenced with no null check, so it must be set before any
                // response arrives.
                stateController.setState(NaviState.RESUME);
                stateController.notifyState(NaviState.RESUME);
                return;
            }
            long currentTimeMillis = System.currentTimeMillis();
            TaskManager taskManager;
            try {
                String taskId = handlerInfo.getTaskId();
                taskManager = TaskManager.instance;
                // Staleness here is judged against the current task id, unlike the ISA path.
                boolean isTaskInvalid = !Objects.equals(taskId, taskManager.currentTaskId());
                if (isTaskInvalid || !checkRouteResult(response, handlerInfo, false)) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("when requestExceptProcess taskInvalid : ");
                    sb.append(isTaskInvalid);
                    Logger.warn("RoutePlanHandler", sb.toString());
                    RouteStatTags.report(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "when requestExceptProcess taskInvalid : " + isTaskInvalid + "or network error", handlerInfo.getRequestId());
                    stateController.setState(NaviState.RESUME);
                    stateController.notifyState(NaviState.RESUME);
                    return;
                }
            } finally {
                Logger.info("CostUtil", "#DriveRoute# RouteAll requestExceptProcess (" + (System.currentTimeMillis() - currentTimeMillis) + "ms)");
            }
            long currentTimeMillis2 = System.currentTimeMillis();
            try {
                // Re-checked before each phase; a newer request may have replaced the task while
                // the previous phase ran.
                boolean isTaskInvalid2 = !Objects.equals(handlerInfo.getTaskId(), taskManager.currentTaskId());
                Logger.warn("RoutePlanHandler", "when requestEndDescParse taskInvalid " + isTaskInvalid2);
                if (isTaskInvalid2 || !parseRouteResponse(response, handlerInfo)) {
                    RouteStatTags.report(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "when requestEndDescParse taskInvalid : " + isTaskInvalid2 + "or parse error", handlerInfo.getRequestId());
                    stateController.setState(NaviState.RESUME);
                    stateController.notifyState(NaviState.RESUME);
                    return;
                }
            } finally {
                Logger.info("CostUtil", "#DriveRoute# RouteAll requestEndDescParse (" + (System.currentTimeMillis() - currentTimeMillis2) + "ms)");
            }
            RouteCallback routeCallback = callback;
            if (routeCallback != null) {
                RouteCallbackImpl routeCallbackImpl = (RouteCallbackImpl) routeCallback;
                // On a recalculation, the recalc notice goes out before the parsed notice.
                if (handlerInfo.isRecalRoute()) {
                    routeCallbackImpl.onRecalcRoute();
                }
                routeCallbackImpl.onRouteParsed();
            }
            long currentTimeMillis3 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid3 = !Objects.equals(handlerInfo.getTaskId(), taskManager.currentTaskId());
                if (isTaskInvalid3) {
                    Logger.warn("RoutePlanHandler", "before requestEndAllPost task invalid ? " + isTaskInvalid3);
                    RouteStatTags.report(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "before requestEndAllPost taskInvalid : " + isTaskInvalid3, handlerInfo.getRequestId());
                    stateController.setState(NaviState.RESUME);
                    stateController.notifyState(NaviState.RESUME);
                    return;
                }
                onRequestEnd(handlerInfo);
            } finally {
                Logger.info("CostUtil", "#DriveRoute# RouteAll requestEndAllPost (" + (System.currentTimeMillis() - currentTimeMillis3) + "ms)");
            }
            long currentTimeMillis4 = System.currentTimeMillis();
            try {
                boolean isTaskInvalid4 = !Objects.equals(handlerInfo.getTaskId(), taskManager.currentTaskId());
                if (isTaskInvalid4) {
                    Logger.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + isTaskInvalid4);
                    RouteStatTags.report(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex, "when requestEndAccept taskInvalid : " + isTaskInvalid4, handlerInfo.getRequestId());
                    stateController.setState(NaviState.RESUME);
                    stateController.notifyState(NaviState.RESUME);
                    return;
                }
                onRouteEndAccept(handlerInfo);
            } finally {
                Logger.info("CostUtil", "#DriveRoute# RouteAll requestEndAccept (" + (System.currentTimeMillis() - currentTimeMillis4) + "ms)");
            }
            RouteResultHolder routeResultHolder5 = NaviContext.getInstance().selectedResult;
            Logger.info("RoutePlanHandler", "request driving route service version info,sdk version=61300300,service version=" + routeResultHolder5.version + ",data version=" + routeResultHolder5.routeDesc + ",route time=" + routeResultHolder5.allLength + ",guide time=" + routeResultHolder5.allTime + ",guide all time=" + routeResultHolder5.trafficLightNum + ",display eta=" + routeResultHolder5.displayEta);
            stateController.setState(NaviState.RESUME);
            stateController.notifyState(NaviState.RESUME);
        }
    }

    /**
     * Returns false only for a single-entry list whose entry is empty, or whose entry carries the
     * marker and a status other than 1. Any other list size, or any other content, counts as
     * success.
     */
    public final boolean processOfflineIsaResult(List<String> list, HandlerInfo handlerInfo) {
        if (list.size() == 1) {
            String result = ErrorMapper.getString(list, 0);
            if (result == null || result.isEmpty()) {
                Logger.warn("RoutePlanHandler", "requestOfflineISAExceptProcess result fail");
                RouteCallback routeCallback = callback;
                if (routeCallback != null) {
                    // The error code is set only when a callback is registered; without one the
                    // failure is reported through the return value alone.
                    handlerInfo.setErrorCode(20304);
                    ((RouteCallbackImpl) routeCallback).onCalcRouteFailure(handlerInfo);
                }
                return false;
            }
            // ISO-8859-1 maps each char up to 0xFF to exactly one byte, so the byte length equals
            // the string length for such content.
            byte[] bytes = result.getBytes(StandardCharsets.ISO_8859_1);
            // An 8-byte result is a marker value followed by a status code; any status other than 1 is an error.
            if (bytes.length == 8 && ByteWriter.readIntFromBuffer(bytes, 0) == 20170822) {
                // Status is the 4-byte int at offset 4, directly after the marker int at offset 0.
                int errorCode = ByteWriter.readIntFromBuffer(bytes, 4);
                if (errorCode != 1) {
                    if (callback != null) {
                        handlerInfo.setErrorCode(errorCode);
                        ((RouteCallbackImpl) callback).onCalcRouteFailure(handlerInfo);
                    }
                    NaviContext.getInstance().alternateResult.selectedRouteIndex = errorCode;
                    return false;
                }
                // A marker with status 1 is success, the same as a non-marker result.
                return true;
            }
        }
        return true;
    }
}
