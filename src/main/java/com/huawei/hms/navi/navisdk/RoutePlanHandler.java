package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.data.enums.RouteResultType;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import config.NaviConfig;
import app.dispatch.ObjectArgConsumerC;
import logging.NaviLog;
import navi.request.RouteRequestDto;
import navi.route.NaviReplanRequest;

public final class RoutePlanHandler {

    /** 算路锁 */
    public final Object routeLock = new Object();

    public final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();

    public NaviBroadInfo broadInfo = null;

    public final Object lock = new Object();

    public NaviListener callback;

    public RoutePlanState planState = new RoutePlanState();

    public static void forEachInto(Set s, List l){
        l.forEach(new ObjectArgConsumerC(s, 0));
    }

    /**
     * Passing true acquires the write lock and passing false releases it. Calls must be paired on
     * the same thread, because unlocking a write lock the thread does not hold throws
     * IllegalMonitorStateException.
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
        // getClass() throws NullPointerException when cuNavRequest is null. The request argument
        // is not read.
        cuNavRequest.getClass();
    }

    /**
     * 持有算路锁时发起通用算路请求
     */
    public final boolean requestRoute(RoutingRequestParam requestParam) {
        // Holding routeLock keeps concurrent route requests from overlapping.
        synchronized (routeLock) {
            return requestCommonRoute(requestParam);
        }
    }

    public final void endDescPost(HandlerInfo info) {
        final long start = System.currentTimeMillis();
        try {
            RouteResultHolder result = NaviContext.getInstance().selectedResult;
            // A return value of 1 means success. Any other code is passed to onRouteFailed, but
            // the post steps below still run.
            int errorCode = result.loadFromDescResult(NaviContext.getInstance().routeRequestState);
            if (errorCode != 1 && callback != null) {
                info.setErrorCode(errorCode);
                ((RouteCallbackImpl) callback).onRouteFailed(info);
            }
        } finally {
            final long costTime = System.currentTimeMillis() - start;
            // The finally block logs the cost even if loadFromDescResult throws.
            NaviLog.info("CostUtil", CostLogFormatter.concatToBuilder("requestEndDescPost", " (").append(costTime).append("ms)").toString());
        }

        NaviContext.getInstance().selectedResult.selectedRouteIndex = 1;

        updateFavoriteRoutingTip(info);
        // routeId is reset before notifyRoute, so the notification always receives 0.
        NaviContext.getInstance().routeId = 0;

        NaviContext.getInstance().routeResultType = RouteResultType.NORMAL;
        // A notification is sent only for driving, outside simulation, with no active guidance,
        // and when it is not suppressed.
        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING && !NaviSettings.simulating &&
            NaviContext.getInstance().guideStatus == GuideStatus.NO_GUIDE && !NaviContext.getInstance().suppressRouteNotify) {
            ErrorMapper.notifyRoute(NaviContext.getInstance().routeId);
        }

        int unitType = NaviSettings.unitType;
        boolean language = NaviConfig.enabled;
        NaviJni.setGuideUnit(unitType);
        NaviJni.setVehicleType(NaviContext.getInstance().vehicleType.getType());
        // The scene effect info is cleared after each post step, so it is not carried over into
        // the next request.
        NaviContext.getInstance().routeRequestState.dramaSceneEffectInfo = null;
    }

    /**
     * Unknown msg codes fall through to default. Every break, including the early exits inside the
     * try blocks, only leaves the switch, so routeRequesting is always cleared at the end.
     */
    public static void dispatchRouteMessage(RoutePlanHandler handler, int msg, byte[] response, HandlerInfo info){
        switch (msg){
            case 8:
            case 11:
                final long start = System.currentTimeMillis();
                try {
                    // Both values are dereferenced below. The break skips all stages, but the
                    // outer finally still logs the total cost.
                    if (response == null || info == null) {
                        NaviLog.warn("RoutePlanHandler", "requestRouteEndCallback get null");
                        break;
                    }
                    TaskManager taskManager;
                    final long requestCostStart = System.currentTimeMillis();
                    try {
                        String taskId = info.getTaskId();
                        taskManager = TaskManager.instance;
                        // The task id is checked again before each stage because a newer request
                        // can replace the current task while this response is being processed. A
                        // stale response is dropped at whatever stage notices it.
                        boolean taskInvalid = !Objects.equals(taskId, taskManager.currentTaskId());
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
                        boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId());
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
                    if (NaviContext.getInstance().routeRequestState.routeCount() != 0) {
                        // This is true when the source is anything other than FAVORITE. The early
                        // end callback therefore runs for those sources, or for FAVORITE when no
                        // favorite param is attached.
                        boolean isFirstFavorite = RoutePlanOptSrc.FAVORITE != info.getRoutePlanOptSrc();
                        boolean isFavoriteRequest = isFirstFavorite || info.getRoutingRequestFavoriteParam() == null;
                        if (isFavoriteRequest) {
                            final long parseAfterCostStart = System.currentTimeMillis();
                            try {
                                boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId());
                                if (taskInvalid) {
                                    NaviLog.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);
                                    break;
                                } else {
                                    info.setReportTime(SystemClock.elapsedRealtime());
                                    info.setReportHA(false);
                                    // This marks the end callback as already sent. The later
                                    // branch then reports the plan start instead of calling back a
                                    // second time.
                                    isNavMsg = false;
                                    // The early path reports the route count from
                                    // routeRequestState. The late path at the second call reports
                                    // selectedResult.pathCount() instead.
                                    handler.requestRouteEndCallback(info, NaviContext.getInstance().routeRequestState.routeCount());
                                }
                            } finally {
                                final long parseAfterCostTime = System.currentTimeMillis() - parseAfterCostStart;
                                NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback 1 requestEndDesAccept (" + parseAfterCostTime + "ms)");
                            }
                        }
                    }
                    if (handler.callback != null) {
                        ((RouteCallbackImpl) handler.callback).onRoutePlanEnd();
                    }
                    final long desPostCostStart = System.currentTimeMillis();
                    try {
                        boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId());
                        if (taskInvalid) {
                            NaviLog.warn("RoutePlanHandler", "before requestEndDescPost task invalid " + taskInvalid);
                            RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, NaviContext.getInstance().selectedResult.selectedRouteIndex,
                                "when requestEndDescPost taskInvalid : " + taskInvalid, info.getRequestId());
                            break;
                        } else {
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
                            boolean taskInvalid = !Objects.equals(info.getTaskId(), taskManager.currentTaskId());
                            if (taskInvalid) {
                                NaviLog.warn("RoutePlanHandler", "before when requestEndAccept task invalid ? " + taskInvalid);
                                break;
                            } else {
                                handler.requestRouteEndCallback(info, NaviContext.getInstance().selectedResult.pathCount());
                            }
                        } finally {
                            final long costMsAfter = System.currentTimeMillis() - costAfterDesc;
                            NaviLog.info("CostUtil", "#DriveRoute# requestRouteDescCallback 2 requestEndDesAccept (" + costMsAfter + "ms)");
                        }
                    } else {
                        RoutePlanHAManager.getInstance().reportRoutePlanStart(0);
                    }
                    RouteResultHolder holder = NaviContext.getInstance().selectedResult;
                    NaviLog.info("RoutePlanHandler",
                        "request driving route service version info,sdk version=61300300,service version="
                        + holder.version + ",data version=" + holder.routeDesc + ",route time=" + holder.allLength
                        + ",guide time=" + holder.allTime + ",guide all time=" + holder.trafficLightNum
                        + ",display eta=" + holder.displayEta);
                } finally {
                    final long costTime = System.currentTimeMillis() - start;
                    NaviLog.info("CostUtil", CostLogFormatter.concatToBuilder("#DriveRoute# requestRouteDescCallback", " (").append(costTime).append("ms)").toString());
                }
                break;
            case 10:
            case 13:
                handler.handleRouteAllCallback(response, info);
                break;
            case 9:
                handler.onRouteGuideCallback(response, info);
                break;
            case 17:
                handler.handleRouteCruiseCallback(response, info);
                break;
            case 18:
                handler.requestAvoidRoutesCallback(response, info);
                break;
            case 19:
                handler.handleRouteISACallback(response, info);
                break;
            default:
                break;
        }
        // This runs for every msg, including unknown codes and aborted stages.
        NaviContext.getInstance().routeRequesting = false;
    }

    public static final class SingletonHolder {
        /**
         * The instance is created on first access to SingletonHolder, and the JVM runs that class
         * initialization only once.
         */
        public static final RoutePlanHandler instance = new RoutePlanHandler();
    }

}
