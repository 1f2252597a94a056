package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.RealTimeTransitRequest;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;

/**
 * Runs the bus manager's server requests: the transit route task under a fresh task id, and the
 * real-time departures task. An interrupt cancels the route task in flight and retires its task
 * id, so a late answer is dropped by the task's own id check.
 */
public final class BusServiceHandler {
    private BusRouteServiceManager.BusRouteTask routeTask;

    public void calculateBusRoutes(BusCqlRequest request) {
        // Shaped as millis, underscore, thread id, e.g. "1000_7" for millis 1000 on thread 7.
        String taskId = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(taskId);
        request.setHandlerInfo(handlerInfo);
        // Registered before the task starts, so the task's id check already sees this id.
        TaskManager.instance.setTaskId(taskId);
        routeTask = new BusRouteServiceManager.BusRouteTask();
        routeTask.executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
    }

    public void getRealBusInfos(RealTimeTransitRequest request) {
        new GetRealBusInfoServiceManager.RealBusInfoTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
    }

    public void interruptRequest() {
        // Cleared first, so an answer that slips past cancel still fails the task's id check.
        TaskManager.instance.setTaskId(null);
        if (routeTask != null) {
            routeTask.cancel(true);
            // Dropped so a second interrupt finds nothing to cancel.
            routeTask = null;
        }
    }
}
