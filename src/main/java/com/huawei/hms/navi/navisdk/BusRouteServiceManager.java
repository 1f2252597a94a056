/*
 * Requests a public-transit route from the server and reports the outcome to listeners through
 * CallbackDispatcher, using numeric failure codes. BusRouteTask does the work: validateParams
 * checks and stores the request and stamps the start time, and performRequest then calls
 * requestBusRoute, maps the result or exception to a callback, and on success caches the routes in
 * the shared NaviStateHolder. Both before and after the network call, the task compares its own
 * task id with TaskManager's current id. If another task has replaced it, the task stops without
 * sending any callback. The constructor guard allows one instance only, and Single holds that
 * instance.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean;
import com.huawei.hms.navi.navibase.model.bus.Routes;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;
import app.locale.ErrorCodes;
import com.huawei.hms.network.httpclient.Response;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class BusRouteServiceManager {
    /**
     * Set by the first constructor call and never cleared here, so any later construction, even
     * one outside Single, throws IllegalStateException.
     */
    public static volatile boolean instanceCreated = false;

    public BusRouteServiceManager() {
        if (instanceCreated) {
            throw new IllegalStateException("GetRealBusInfoServiceManager Instance already created!");
        } else {
            instanceCreated = true;
        }
    }

    /**
     * Holder idiom: INSTANCE is built when Single is first loaded, and the JVM loads a class once,
     * so this creates the one allowed instance lazily.
     */
    public static final class Single {
        public static final BusRouteServiceManager INSTANCE = new BusRouteServiceManager();
    }

    public static final class BusRouteTask extends BaseNaviTask {
        /**
         * handlerInfo and busRequest are filled by validateParams and read by performRequest,
         * which dereferences both, so performRequest relies on validateParams having returned true
         * first.
         */
        public HandlerInfo handlerInfo;
        public BusCqlRequest busRequest;
        public long startTime;

        /**
         * Returns false, with failure code 20200 for a missing argument or 150 for missing handler
         * info, or returns false silently when the task is no longer current. A first argument
         * that is not a BusCqlRequest throws ClassCastException at the cast.
         */
        @Override
        public final boolean validateParams(Object[] param) {
            // Taken before any check, so the end-to-end time logged in performRequest's finally
            // block covers validation as well.
            startTime = SystemClock.elapsedRealtime();
            CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
            if (param == null || param.length <= 0 || param[0] == null) {
                NaviLog.warn("GetBusRouteServiceManager", "get bus driving route failed! param is null");
                callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCUBUSROUTEFAILED, 20200);
                return false;
            }
            busRequest = (BusCqlRequest) param[0];
            // The request id is stamped on the request object itself, before it is logged here and
            // later serialised in requestBusRoute.
            busRequest.setRequestId(RequestIdUtil.buildRequestId("transitRoute"));
            NaviLog.info("GetBusRouteServiceManager",
                "requestId for transitRoute is :" + busRequest.getRequestId());
            handlerInfo = busRequest.getHandlerInfo();
            if (handlerInfo == null) {
                NaviLog.warn("GetBusRouteServiceManager", "request get bus route failed! handlerInfo is null");
                callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCUBUSROUTEFAILED, 150);
                return false;
            }
            String taskId = handlerInfo.getTaskId();
            TaskManager taskManager = TaskManager.instance;
            String currentTask;
            // currentTaskId is read under TaskManager's lock so that the value is current when
            // another thread switches tasks.
            synchronized (taskManager.lock) {
                currentTask = taskManager.currentTaskId;
            }
            // Objects.equals treats two nulls as equal, so a null task id passes when no current
            // task id is set either.
            boolean isTaskValid = Objects.equals(taskId, currentTask);
            if (!isTaskValid) {
                NaviLog.warn("GetBusRouteServiceManager", "before get bus route task invalid");
                return false;
            }
            return true;
        }

        /**
         * Returns false when the task was superseded during the call or no response arrived, and
         * true once a success or failure callback has been sent for an actual response.
         */
        @Override
        public final boolean performRequest() {
            try {
                CallbackDispatcher callbackDispatcher = CallbackDispatcher.getInstance();
                // Used only when the response ends up null. It stays 150 for other IOExceptions
                // and RuntimeExceptions, and becomes 105 for connect, interrupted-IO or
                // unknown-host errors; SocketTimeoutException counts here, since it extends
                // InterruptedIOException.
                int errorCode = 150;
                Response<BusNaviPathBean> response = null;
                try {
                    response = BusRouteServiceManager.requestBusRoute(busRequest);
                } catch (IOException ioException) {
                    NaviLog.error("GetBusRouteServiceManager",
                        "getBusDrivingRoutes IOException message is :" + ioException.getMessage());
                    if (ioException instanceof ConnectException
                        || ioException instanceof InterruptedIOException
                        || ioException instanceof UnknownHostException) {
                        errorCode = 105;
                    }
                } catch (InterruptedException interruptedException) {
                    NaviLog.error("GetBusRouteServiceManager",
                        "getBusDrivingRoutes IOException message is :" + interruptedException.getMessage());
                    errorCode = 105;
                } catch (RuntimeException runtimeEx) {
                    NaviLog.error("GetBusRouteServiceManager",
                        "getBusDrivingRoutes RuntimeException message is :" + runtimeEx.getMessage());
                }
                // This second check runs after the network call, so a task replaced while the
                // request was in flight drops its result without any callback.
                String taskId = handlerInfo.getTaskId();
                TaskManager taskManager = TaskManager.instance;
                String set2Check;
                synchronized (taskManager.lock) {
                    set2Check = taskManager.currentTaskId;
                }
                boolean isTaskValid = Objects.equals(taskId, set2Check);
                if (!isTaskValid) {
                    NaviLog.warn("GetBusRouteServiceManager", "after get bus route task invalid");
                    return false;
                }

                // A null response comes either from one of the caught exceptions above or from
                // requestBusRoute returning null.
                if (response == null) {
                    NaviLog.warn("GetBusRouteServiceManager",
                        "request bus driving route failed! response is null");
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCUBUSROUTEFAILED, errorCode);
                    return false;
                }

                int status = response.getCode();
                NaviLog.info("GetBusRouteServiceManager",
                    "request bus driving route complete Message=" + response.getMessage() + " Code="
                        + status);
                if (status == HttpURLConnection.HTTP_OK) {
                    NaviLog.info("VMPEndAPP", "getBusPath onCalcuBusDriveRouteSuccess");
                    BusNaviPathBean busNaviPathBean = response.getBody();
                    // A 200 reply with no body or no route list is reported as failure 102. An
                    // empty but non-null route list still counts as success.
                    if (busNaviPathBean == null || busNaviPathBean.getRoutes() == null) {
                        NaviLog.info("VMPEndAPP", "getBusPath route is null");
                        callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCUBUSROUTEFAILED, 102);
                        return true;
                    }
                    // The success callback is dispatched before storeRoutes replaces the cached
                    // route state.
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCUBUSROUTESUCCESS, busNaviPathBean);
                    storeRoutes(busNaviPathBean);
                } else {
                    NaviLog.warn("VMPEndAPP", "getBusPath onCalcuBusDriveRouteFailed");
                    // For HTTP 400, the sub error code is parsed from the response and falls back
                    // to ErrorCodes.invalidCode when it is not an integer. Every other status goes
                    // through HttpErrorMapper.
                    if (status == 400) {
                        errorCode = CommonUtil.parseIntOrDefault(
                            ErrorCodeParser.getSubErrCode(response, "GetBusRouteServiceManager"),
                            ErrorCodes.invalidCode);
                    } else {
                        errorCode = HttpErrorMapper.toErrorCode(status);
                    }
                    callbackDispatcher.sendEventWithData(CallbackIds.CALLBACK_ID_ONCALCUBUSROUTEFAILED, errorCode);
                }
            } finally {
                // Runs on every exit path, including the early returns and any exception, and
                // measures from the startTime set in validateParams.
                long endTime = SystemClock.elapsedRealtime();
                TimeLogger.logElapsed(endTime, startTime,
                    StringBuilderFactory.newStringBuilder("getBusRoute E2E time(ms) is :"), "GetBusRouteServiceManager");
            }
            return true;
        }

        @Override
        public final boolean processResult() {
            return true;
        }

        /**
         * Wraps each returned Routes in a RouteSectionList and makes the first one the current
         * routeHolder. When getRoutes is null, paths stays null after the reset.
         */
        public final void storeRoutes(Object pathInfo) {
            BusNaviPathBean busNaviPathBean = (BusNaviPathBean) pathInfo;
            // reset the cached route state before saving the new routes
            NaviStateHolder cache = NaviStateHolder.getInstance();
            cache.isReroute = false;
            cache.routeHolder = null;
            cache.paths = null;
            cache.latLngs = null;
            cache.segmentIndex = 0;
            cache.isNavigating = false;

            NaviStateHolder routeCache = NaviStateHolder.getInstance();
            List<Routes> routes = busNaviPathBean.getRoutes();
            if (routes != null) {
                routeCache.paths = new ArrayList<RouteSectionList>();
                for (Routes route : routes) {
                    routeCache.paths.add(new RouteSectionList(route));
                }
                // With an empty route list, routeHolder stays null from the reset above.
                if (!routeCache.paths.isEmpty()) {
                    routeCache.routeHolder = (RouteSectionList) CommonUtil.getOrNull(routeCache.paths, 0);
                }
            }
        }
    }

    /**
     * Serialises the request to JSON, posts it to the transit-route path, and logs the call time
     * and the UTF-8 byte size of the body. It returns null for a null request, and IO or interrupt
     * exceptions propagate to performRequest, which maps them to error codes.
     */
    public static Response<BusNaviPathBean> requestBusRoute(BusCqlRequest busRequest)
        throws IOException, InterruptedException {
        NaviLog.info("GetBusRouteServiceManager", "getBusDrivePath start");
        Response<BusNaviPathBean> response = null;
        if (busRequest == null) {
            return null;
        }
        String paramData = JsonSerializer.toJson(busRequest);
        long startTime = SystemClock.elapsedRealtime();
        NaviLog.info("VMPEndAPP", "getBusPath start");
        response = NetworkManager.getJsonResponse(paramData,
            "/navigate-service/v1/route/transitRoute", "application/json; charset=UTF-8",
            BusNaviPathBean.class, false);
        NaviLog.info("VMPEndAPP", "getBusPath end");
        long endTime = SystemClock.elapsedRealtime();
        TimeLogger.logElapsed(endTime, startTime, StringBuilderFactory.newStringBuilder("getBusRoute invoke time(ms) is :"),
            "GetBusRouteServiceManager");
        String response2Json;
        // The body is serialised again only to log its size. A missing response, body or JSON
        // string logs a length of 0 instead.
        if (response != null && response.getBody() != null
            && (response2Json = JsonSerializer.toJson(response.getBody())) != null) {
            LogUtils.appendAndLog(
                StringBuilderFactory.newStringBuilder("getBusRoute response2Json length is :"),
                response2Json.getBytes("UTF-8").length, "GetBusRouteServiceManager");
        } else {
            NaviLog.info("GetBusRouteServiceManager", "getBusRoute response2Json length is : 0");
        }
        return response;
    }
}
