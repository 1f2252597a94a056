package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import java.util.List;
import java.util.Objects;

/**
 * Singleton holding the route listener, a lock object and the offline route data; obtain it
 * through SingletonHolder.instance.
 */
public final class NaviLockManager {
    public NaviListener callback = null;
    public final Object lock = new Object();
    public RouteGuideOfflineData offlineData = new RouteGuideOfflineData();

    /**
     * The JVM initialises this holder class on first use, so the instance is created once without
     * explicit locking.
     */
    public static final class SingletonHolder {
        public static final NaviLockManager instance = new NaviLockManager();
    }

    /**
     * Dispatches on eventType: 16 runs the offline route pipeline, 17 and 19 go to their own
     * handlers, and any other value is ignored.
     */
    public static void handleRouteOfflineCallback(NaviLockManager manager, int eventType, List requestInfo,
        HandlerInfo handlerInfo) {
        if (eventType != 16) {
            if (eventType != 17) {
                if (eventType == 19) {
                    manager.requestOfflineISACallback(requestInfo, handlerInfo);
                    // The requesting flag is cleared only after the callback returns; if it
                    // throws, the flag stays set.
                    NaviDatum.getInstance().offlineIsaRequesting = false;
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
                        LogUtil3.LogInstance.warn("RoutePlanHandler", "requestRouteOfflineCallback get null");
                    }
                    else {
                        // Each step stops the remaining ones when the task is no longer current or the step fails.
                        processOffline: {
                            long lastTime = System.currentTimeMillis();
                            try {
                                // The task id is checked again before every step because a newer
                                // request can replace the current task while an earlier step runs.
                                boolean isTaskInValid = !Objects.equals(handlerInfo.getTaskId(),
                                        FutureEtaState.instance.getCurrentTaskId());
                                if (isTaskInValid || !manager.requestOfflineExceptProcess(requestInfo, handlerInfo)) {
                                    LogUtil3.LogInstance.warn("RoutePlanHandler",
                                            "when requestOfflineExceptProcess taskInvalid : " + isTaskInValid);
                                    break processOffline;
                                }
                            }
                            finally {
                                LogUtil3.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestOfflineExceptProcess (" +
                                        (System.currentTimeMillis() - lastTime) + "ms)");
                            }
                            lastTime = System.currentTimeMillis();
                            try {
                                boolean z = !Objects.equals(handlerInfo.getTaskId(),
                                        FutureEtaState.instance.getCurrentTaskId());
                                // parseResult stays false for a stale task, so one warning branch
                                // covers both a stale task and a failed parse.
                                if (!z && manager.requestEndOfflineParse(requestInfo, handlerInfo)) {
                                    parseResult = true;
                                }
                                if (!parseResult) {
                                    LogUtil3.LogInstance.warn("RoutePlanHandler",
                                            "when requestEndOfflineParse taskInvalid ? " + z);
                                    break processOffline;
                                }
                            }
                            finally {
                                LogUtil3.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestEndOfflineParse (" +
                                        (System.currentTimeMillis() - lastTime) + "ms)");
                            }

                            // The listener is notified only after a successful parse, with
                            // onRecalcRoute before onOfflineRouteParsed; the callback must be a
                            // RouteOfflineListenerImpl.
                            if (manager.callback != null) {
                                if (handlerInfo.isRecalRoute()) {
                                    ((RouteOfflineListenerImpl) manager.callback).onRecalcRoute();
                                }
                                ((RouteOfflineListenerImpl) manager.callback).onOfflineRouteParsed();
                            }

                            lastTime = System.currentTimeMillis();
                            try {
                                boolean isTaskInValid = !Objects.equals(handlerInfo.getTaskId(),
                                        FutureEtaState.instance.getCurrentTaskId());

                                if (isTaskInValid
                                    || !manager.requestEndOfflinePost(handlerInfo)) {
                                    LogUtil3.LogInstance.warn("RoutePlanHandler",
                                            "before requestEndOfflinePost task invalid " + isTaskInValid);
                                    break processOffline;
                                }
                            }
                            finally {
                                LogUtil3.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestEndOfflinePost (" +
                                            (System.currentTimeMillis() - lastTime) + "ms)");
                            }

                            lastTime = System.currentTimeMillis();
                            try {
                                boolean isTaskInvalid = !Objects.equals(handlerInfo.getTaskId(),
                                        FutureEtaState.instance.getCurrentTaskId());
                                if (isTaskInvalid) {
                                    LogUtil3.LogInstance.warn("RoutePlanHandler",
                                            "before when requestOfflineEndAccept task invalid ? " + isTaskInvalid);
                                    break processOffline;
                                }
                                else {
                                    manager.notifyRouteOfflineCallback(handlerInfo);
                                }
                            }
                            finally {
                                LogUtil3.LogInstance.info("CostUtil",
                                    "requestRouteOfflineCallback requestOfflineEndAccept (" +
                                        (System.currentTimeMillis() - lastTime) + "ms)");
                            }

                            // Reached only when every step passed for the current task.
                            RouteEngineInfo selectedResult = NaviDatum.getInstance().selectedResult;
                            LogUtil3.LogInstance.info("RoutePlanHandler",
                                    "request offline route engine version info,sdk version=61300300,data version=" +
                                        selectedResult.routeDesc + ",display eta=" + selectedResult.displayEta);
                        }
                    }
                }
                finally {
                    // Total time is logged even when the inputs were null or a step stopped the
                    // pipeline.
                    LogUtil3.LogInstance.info("CostUtil",
                        "requestRouteOfflineCallback (" + (System.currentTimeMillis() - startTime) + "ms)");
                }
            }
            catch (OutOfMemoryError error) {
                LogUtil3.LogInstance.warn("RoutePlanHandler",
                        StringUtil.newBuilder("requestRouteOfflineCallback out of memory: ")
                            .append(error.getMessage()).toString());
                if (manager.callback != null && handlerInfo != null) {
                    handlerInfo.setErrorCode(20306);
                    ((RouteOfflineListenerImpl) manager.callback).onRouteFail(handlerInfo);
                }
            }

            // Cleared on success, on an early stop and after an OutOfMemoryError. Any other
            // throwable skips this line and leaves the flag set.
            NaviDatum.getInstance().offlineRouteRequesting = false;
        }
    }
}
