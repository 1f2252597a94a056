/*
 * Refreshes backup driving routes on a timer. On each tick of the task thread, every 120000 ms, it
 * queues a RefreshRoutesRequest. That request builds the refresh query and stores a new
 * HandlerInfo on this object. When route data comes back, handleRefreshCallback compares the
 * response's request id with the stored HandlerInfo, so stale responses are dropped. For a
 * matching response it parses the data into the shared route request state, merges it into the
 * selected result, recomputes the derived route data and then notifies listeners.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

public final class DrivingBackupRoutesRefresher extends TaskThread
{
    private static final String TAG = "DrivingBackupRoutesRefresher";
    
    /**
     * 120000 ms, which is two minutes between refresh requests.
     */
    private static final int REFRESH_BACK_UP_ROUTES_INTERVAL = 120000;
    
    public BackupRoutesProxy mRefreshTask;
    
    public HandlerInfo mHandlerInfo;
    
    public DrivingBackupRoutesRefresher()
    {
        super("DrivingBackupRoutesRefresher", REFRESH_BACK_UP_ROUTES_INTERVAL);
        this.mRefreshTask = null;
        this.mHandlerInfo = null;
        // Building a refresher also registers a guide listener that wraps it with the scheduler.
        ListenerWrapper listener = new ListenerWrapper(this);
        InnerStatusScheduler.setNaviGuideListener(listener);
    }
    
    @Override
    public final void runTask()
    {
        // Runs once per interval. It only adds a request to the shared queue and does no route
        // work here.
        RequestQueue.tasks.add(new RefreshRoutesRequest(this, RequestType.DRIVING_BACKUP_ROUTES_REFRESH_REQUEST));
    }

    @SuppressWarnings("ConstantConditions")
    public static void handleRefreshCallback(DrivingBackupRoutesRefresher backupRoutesRefresher, byte[] routesData, HandlerInfo info)
    {
        try (ScopedTimer ignored = new ScopedTimer("requestRefreshRoutesCallback")) {
            // mHandlerInfo stays null until a refresh request has been built, so callbacks that
            // arrive before then are ignored.
            if (routesData == null || info == null || backupRoutesRefresher.mHandlerInfo == null)
            {
                NaviLog.LogInstance.warn(TAG, "requestRefreshRoutesCallback get null");
                return;
            }
            String requestId = info.getRequestId();
            String curRequestId = backupRoutesRefresher.mHandlerInfo.getRequestId();
            // Only the response to the latest request is applied. If a newer request has replaced
            // mHandlerInfo while an older one was pending, the older response fails this check.
            if (!requestId.equals(curRequestId))
            {
                NaviLog.LogInstance.warn(TAG, "InvalidRequest");
                return;
            }
            long routeParseStart = System.currentTimeMillis();
            try {
                if (!NaviContext.getInstance().routeRequestState.parseRouteDesc(routesData)
                        || !NaviContext.getInstance().routeRequestState.isStatusSuccess()) {
                    int errorCode = NaviContext.getInstance().routeRequestState.getStatusCode();
                    NaviLog.LogInstance.warn(TAG, "ParserDataErrorCode=" + errorCode);
                    RouteStatTags.reportRouteCheck(NaviContext.getInstance().vehicleType, errorCode, "when requestRefreshRoutesCallback parse error", info.getRequestId());
                    return;
                }
            } finally {
                long parseDuration = System.currentTimeMillis() - routeParseStart;
                NaviLog.LogInstance.info("CostUtil", "requestRefreshRoutesCallback parseFromDesc (" + parseDuration + "ms)");
            }
            long dataParseStart = System.currentTimeMillis();
            try {
                // These steps come after the merge so they work on the merged paths. Listeners are
                // notified only after all of them have run.
                NaviContext.getInstance().selectedResult.mergeRoutePaths(NaviContext.getInstance().routeRequestState);
                NaviRouteHelper.calInvalidateIndex();
                NaviContext.getInstance().calculateBubblePoints();
                NaviRouteHelper.removeInvalidBroadInfo();
                NaviRouteHelper.updateCurPathRemainInfo();
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONCALCULATEBACKUPROUTES);
            } finally {
                long dataParseDuration = System.currentTimeMillis() - dataParseStart;
                NaviLog.LogInstance.info("CostUtil", "requestRefreshRoutesCallback parser desc data (" + dataParseDuration + "ms)");
            }
            // Runs only when parsing succeeded and the merge steps completed without throwing.
            CommonUtil.recommendBetterBackupRoute();
        }
    }
}
