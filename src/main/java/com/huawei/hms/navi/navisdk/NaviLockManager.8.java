package com.huawei.hms.navi.navisdk;

import android.util.Pair;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.RouteRecommendInfo;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import navi.request.LatLngPathRequest;
import navi.route.CruiseReplanInfo;
import navi.route.IsaReplanInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coordinates route recalculation requests and handles their results. The recalculation entry
 * points serialize on lock, and the callbacks check that their task id is still the current one.
 */
public final class NaviLockManager {
    private static final String TAG = "RoutePlanHandler";
    public BaseNaviManager stateController = null;

    public int calcMode = 0;
    public NaviListener callback;
    public NaviBroadInfo broadInfo = null;
    public final Object lock = new Object();
    public OfflineRouteData offlineData = new OfflineRouteData();

    public final boolean reCalculateCruiseRoute(CruiseReplanInfo info, boolean isOffline) {
        Logger.info(TAG, "reCalculateCruiseRoute inner.");
        synchronized (this.lock) {
            // A plan already in progress counts as success. The caller gets true and no second
            // request is sent.
            if (NaviContext.getInstance().routePlanning) {
                Logger.info(TAG, "reCalculateCruiseRoute route is planning");
                return true;
            }
            if (info == null) {
                Logger.info(TAG, "reCalculateCruiseRoute info error");
                return false;
            }
            if (NaviContext.getInstance().routeQuery == null) {
                Logger.error(TAG, "reCalculateCruiseRoute getRouteQuery fail!");
                return false;
            }
            // This flag is set inside the lock, so a caller waiting on the lock sees it and
            // returns early. This method never clears it.
            NaviContext.getInstance().routePlanning = true;
            NaviContext.getInstance().guideStatus = GuideStatus.GUIDING_PAUSED_FOR_RECALC;
            // The task id joins the wall-clock millis and the calling thread id, e.g. "1000_7".
            // Callbacks compare against it to drop stale results.
            String taskId = System.currentTimeMillis()
                    + "_" + Thread.currentThread().getId();
            Logger.info(TAG, "reCalculateCruiseRoute ID: " + taskId);
            HandlerInfo handlerInfo = new HandlerInfo();
            handlerInfo.setTaskId(taskId);
            TaskManager.instance.setTaskId(taskId);
            LatLngPathRequest path = new LatLngPathRequest();
            // The calculation mode depends only on whether navigation is simulated.
            this.calcMode = NaviConfig.simulating ? 7 : 2;
            path.originPoints = buildOriginPoints(NaviContext.getInstance().getTrackLocations());
            String id = RequestIdGenerator.buildRequestId("NaviCruiseRoute");
            path.setRequestId(id);
            handlerInfo.setRequestId(path.getRequestId());
            path.setHandlerInfo(handlerInfo);
            prepareRequest(path);
            Logger.info(TAG, "reCalculateCruiseRoute requestId = " + path.getRequestId());
            TaskManager.instance.setTaskId(taskId);
            CruiseServiceManager.Holder.INSTANCE.calculateRoute(path);
            return true;
        }
    }

    /**
     * Unlike the cruise path, this does not check for a plan in progress. A non-null info always
     * sets isaPlanning and sends a new request.
     */
    public final boolean reCalculateISARoute(IsaReplanInfo info, boolean isOffline) {
        Logger.info(TAG, "reCalculateISARoute inner.");
        synchronized (this.lock) {
            if (info != null) {
                NaviContext.getInstance().isaPlanning = true;
                BaseRequestVO path = calculateIsaRoute();
                Logger.info(TAG, "reCalculateISARoute requestId = " + path.getRequestId());
                RoutePlanRequestSender.Holder.INSTANCE.calculateIsa(path);
                return true;
            }
            Logger.info(TAG, "reCalculateISARoute info error");
            return false;
        }
    }

    /**
     * Runs in four phases: exception check, parse, post-processing, accept. The task id is checked
     * again before each phase, so a newer request arriving in between stops this one. Each phase
     * logs its duration in finally, even when it returns early.
     */
    public final void requestOfflineISACallback(List json, HandlerInfo info) {
        try (ScopedTimer timer = new ScopedTimer("requestOfflineISACallback")) {
            if (json == null || info == null) {
                Logger.error(TAG, "requestOfflineISACallback get null");
                return;
            }
            TaskManager taskManager = TaskManager.instance;
            long exceptStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId);
                if (taskInvalid || !requestOfflineExceptProcess(json, info)) {
                    Logger.error(TAG, "when requestOfflineISACallback taskInvalid : " + taskInvalid);
                    return;
                }
            } finally {
                Logger.info("CostUtil", "requestOfflineISACallback requestOfflineExceptProcess ("
                        + (System.currentTimeMillis() - exceptStart) + "ms)");
            }
            long parseStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId);
                if (taskInvalid || !checkOfflineIsaResult(json, info)) {
                    Logger.error(TAG, "when requestOfflineISACallback taskInvalid ? " + taskInvalid);
                    return;
                }
            } finally {
                Logger.info("CostUtil", "requestOfflineISACallback requestEndOfflineISAParse ("
                        + (System.currentTimeMillis() - parseStart) + "ms)");
            }
            // This parsed notification goes out before post-processing. A later task switch can
            // still abort after listeners have been told.
            if (this.callback != null) {
                ((NaviRouteService.RouteCallbackImpl) this.callback).onIsaRouteParsed();
            }
            long postStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId);
                if (taskInvalid) {
                    Logger.error(TAG, "before requestOfflineISACallback task invalid " + taskInvalid);
                    return;
                }
                loadOfflineIsaRoutes();
            } finally {
                Logger.info("CostUtil", "requestOfflineISACallback requestEndOfflineISAPost ("
                        + (System.currentTimeMillis() - postStart) + "ms)");
            }
            long acceptStart = System.currentTimeMillis();
            try {
                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId);
                if (taskInvalid) {
                    Logger.error(TAG, "before when requestOfflineISACallback task invalid ? " + taskInvalid);
                    return;
                }
                onIsaRouteSuccess(info);
            } finally {
                Logger.info("CostUtil", "requestOfflineISACallback requestISAEndAccept ("
                        + (System.currentTimeMillis() - acceptStart) + "ms)");
            }
            // This is read only after onIsaRouteSuccess and is assumed non-null here.
            RouteResultData result = NaviContext.getInstance().selectedResult;
            Logger.info(TAG, "request offline ISA route engine version info,sdk version=61300300,data version="
                    + result.dataVersion + ",display eta=" + result.displayEta);
        } catch (OutOfMemoryError e) {
            Logger.error(TAG, StringBuilderFactory.newStringBuilder("requestOfflineISACallback out of memory: ").append(e.getMessage()).toString());
            if (this.callback == null || info == null) {
                return;
            }
            info.setErrorCode(20306);
            ((NaviRouteService.RouteCallbackImpl) this.callback).onIsaRouteFailure(info);
        }
    }

    /**
     * Only the first non-null alternate path in map iteration order is examined. Whether or not it
     * qualifies, the method returns without looking at the others.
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
            if (entry.getKey() != NaviContext.getInstance().routeId) {
                MapNaviPath value = entry.getValue();
                if (value == null) {
                    continue;
                }
                String tips = "";
                Integer direction = null;
                // The order of the type names sets the priority. The first pair that matches this
                // path wins: type 0 with a jam-avoiding path gives direction 4, and type 1 with a
                // closure-avoiding path gives direction 5.
                Iterator<Pair<Integer, String>> iterator = info.getTypeNames().iterator();
                while (iterator.hasNext()) {
                    Pair<Integer, String> typeName = iterator.next();
                    if (typeName.first == 0 && value.isAvoidJam()) {
                        direction = 4;
                        tips = typeName.second;
                        Logger.info(TAG, "recommendBetterAvoidRoute recommend jam");
                        break;
                    }
                    if (typeName.first == 1 && value.isAvoidClosed()) {
                        direction = 5;
                        tips = typeName.second;
                        Logger.info(TAG, "recommendBetterAvoidRoute recommend closed");
                        break;
                    }
                }
                if (direction == null) {
                    String string = StringBuilderFactory.newStringBuilder("recommendBetterAvoidRoute no recommend: ")
                            .append(info.getTypeNames()).toString();
                    Logger.info(TAG, string);
                    return;
                }
                // The set drops duplicate incident entries. A null incident list leaves it empty.
                HashSet<Long> tollCosts = new HashSet<>();
                Optional.ofNullable(value)
                        .map(p -> p.getAllIncidentList())
                        .ifPresent(v -> tollCosts.addAll(v));
                RouteRecommendInfo recommendInfo = new RouteRecommendInfo(entry.getKey(), direction, tollCosts,tips);

                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONRECOMMENDBETTERROUTE, recommendInfo);
                return;
            }
        }
    }

    /**
     * Every early exit resumes both backup-route refresh and track-point handling, so the state
     * controller is not left paused.
     */
    public final void requestAvoidRoutesCallback(byte[] desc, HandlerInfo info) {
        try (ScopedTimer timer = new ScopedTimer("requestAvoidRoutesCallback")) {
            if (desc == null || info == null) {
                Logger.warn(TAG, "requestAvoidRoutesCallback get null");
                this.stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                this.stateController.onTrackPoint(NaviState.RESUME);
                return;
            }
            try (ScopedTimer t = new ScopedTimer("requestAvoidRoutesCallback parseFromDesc")) {
                // The task check and result check come before the response is parsed into
                // routeRequestState, so a stale response never overwrites the shared state.
                boolean taskInvalid = !Objects.equals(info.getTaskId(), TaskManager.instance.getTaskId());
                if (taskInvalid || !checkRouteResult(desc, info, false)) {
                    Logger.warn(TAG, "when requestExceptProcess taskInvalid : " + taskInvalid);
                    this.stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    this.stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
                if (!NaviContext.getInstance().routeRequestState.parse(desc)
                        || !NaviContext.getInstance().routeRequestState.isSuccess()) {
                    Logger.warn(TAG, "ParserDataErrorCode="
                            + NaviContext.getInstance().routeRequestState.getErrorCode());
                    this.stateController.onBackupRoutesRefreshed(NaviState.RESUME);
                    this.stateController.onTrackPoint(NaviState.RESUME);
                    return;
                }
            }

            // Paths are merged first, and the dependent alternate, bubble, broadcast and
            // remaining-info updates read the merged result. The backup-routes event is sent after
            // these updates, so listeners see the new state. The recommendation comes last.
            long parseStart = System.currentTimeMillis();
            try {
                NaviContext.getInstance().selectedResult.mergeRoutePaths(NaviContext.getInstance().routeRequestState);
                NaviRouteHelper.updateAlternateRoutes();
                NaviContext.getInstance().calculateBubblePoints();
                NaviRouteHelper.removeInvalidBroadInfo();
                NaviRouteHelper.updateCurPathRemainInfo();
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONCALCULATEBACKUPROUTES);
                recommendBetterAvoidRoute(info);
            } finally {
                Logger.info("CostUtil", "requestAvoidRoutesCallback parser desc data ("
                        + (System.currentTimeMillis() - parseStart) + "ms)");
            }
        }
    }

    /**
     * With no callback set, nothing happens, even for a size of 0.
     */
    public final void requestRouteEndCallback(HandlerInfo info, int size) {
        if (callback == null) {
            return;
        }
        LogHelper.logWithValue("requestRouteEndCallback entry requestEndAccept paths size : ", size, TAG);

        // A size of zero or less is reported as failure 20309. In that case info must be non-null.
        if (size <= 0) {
            info.setErrorCode(20309);
            ((NaviRouteService.RouteCallbackImpl) callback).onCalcRouteFailure(info);
            return;
        }
        // Every path is accepted in order. For example, a size of 3 gives {0, 1, 2}.
        int[] results = new int[size];
        for (int n = 0; n < size; n++) {
            results[n] = n;
        }
        Logger.info(TAG, "requestRouteEndCallback entry requestDescEndAccept onCalcRouteSuccess");
        ((NaviRouteService.RouteCallbackImpl) callback).onCalcRouteSuccess(results, info);
    }

    /**
     * Returns false, after notifying the callback if one is set, when the offline data cannot be
     * parsed or its route status is not exactly 1. The error code is recorded in alternateResult
     * on both failure paths, even without a callback.
     */
    public final boolean checkOfflineIsaResult(List<String> json, HandlerInfo info) {
        boolean isValid = offlineData.parseISAFromOffline(json);
        JSONObject statusJson = offlineData.resultJson;
        int errorCode;
        // A missing result object or an unreadable "status" gives an error code of 0.
        if (statusJson != null) {
            try {
                errorCode = statusJson.getInt("status");
            } catch (JSONException e) {
                Logger.error("RouteGuideOfflineData",
                        StringBuilderFactory.newStringBuilder("getDescErrorCode error: ").append(e.getMessage()).toString());
                errorCode = 0;
            } catch (RuntimeException e) {
                ExceptionLogHelper.logException(e,
                        StringBuilderFactory.newStringBuilder("getDescErrorCode RuntimeException: "), "RouteGuideOfflineData");
                errorCode = 0;
            }
        } else {
            errorCode = 0;
        }
        StringBuilder result = StringBuilderFactory.newStringBuilder("offline ISA data version: ");
        JSONObject versionJson = offlineData.resultJson;
        // The data version is used only for logging and stays empty when it cannot be read.
        String dataVersion = "";
        if (versionJson != null) {
            try {
                dataVersion = versionJson.getString(OfflineResultKey.ROUTE_STATUS_DATAVERSION.getName());
            } catch (JSONException e) {
                Logger.error("RouteGuideOfflineData",
                        StringBuilderFactory.newStringBuilder("getISADataVersion error: ").append(e.getMessage()).toString());
            } catch (RuntimeException e) {
                ExceptionLogHelper.logException(e,
                        StringBuilderFactory.newStringBuilder("getISADataVersion RuntimeException: "), "RouteGuideOfflineData");
            }
        }
        Logger.info(TAG, result.append(dataVersion).append(" sdk version: ").append("6.13.0.300").toString());
        if (!isValid) {
            if (this.callback != null) {
                info.setErrorCode(errorCode);
                ((NaviRouteService.RouteCallbackImpl) this.callback).onIsaRouteFailure(info);
            }
            NaviContext.getInstance().alternateResult.errorCode = errorCode;
            LogHelper.logWithValue("Offline ISA ErrorCode 1 is : ", errorCode, TAG);
            return false;
        }
        JSONObject routeJson = offlineData.resultJson;
        boolean isIsaSuccess;
        if (routeJson != null) {
            try {
                // Only a route status of exactly 1 counts as success. A missing or unreadable
                // status counts as failure.
                isIsaSuccess = routeJson.getInt(OfflineResultKey.ROUTE_STATUS.getName()) == 1;
            } catch (JSONException e) {
                Logger.error("RouteGuideOfflineData",
                        StringBuilderFactory.newStringBuilder("isIsaRouteSuccess error: ").append(e.getMessage()).toString());
                isIsaSuccess = false;
            } catch (RuntimeException e) {
                ExceptionLogHelper.logException(e,
                        StringBuilderFactory.newStringBuilder("isIsaRouteSuccess RuntimeException: "), "RouteGuideOfflineData");
                isIsaSuccess = false;
            }
        } else {
            isIsaSuccess = false;
        }
        if (!isIsaSuccess) {
            if (this.callback != null) {
                info.setErrorCode(errorCode);
                ((NaviRouteService.RouteCallbackImpl) this.callback).onIsaRouteFailure(info);
            }
            NaviContext.getInstance().alternateResult.errorCode = errorCode;
            LogHelper.logWithValue("Offline ISA ErrorCode 2 is : ", errorCode, TAG);
            return false;
        }
        return true;
    }
}
