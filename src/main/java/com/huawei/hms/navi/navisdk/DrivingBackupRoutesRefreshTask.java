package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

/**
 * Backup route refreshing task
 */
public final class DrivingBackupRoutesRefreshTask extends BaseTask {
    // Response data of backup routes
    public final byte[] responseBytes;

    // Callback information
    public final HandlerInfo handlerInfo;

    /**
     * {@link DrivingBackupRoutesRefreshTask} is a BaseTask.
     * 
     * @param type         request type
     * @param handlerInfo  HandlerInfo
     * @param responseData responseData
     */
    public DrivingBackupRoutesRefreshTask(RequestType type, HandlerInfo handlerInfo, byte[] responseData) {
        super(type);
        this.handlerInfo = handlerInfo;
        this.responseBytes = responseData;
    }

    /**
     * Called when the response arrived.
     * 
     * @return boolean
     */
    @Override
    public final boolean execute() {
        // Assumes the current guide listener is a DrivingBackupRoutesRefresher's ListenerWrapper; any other listener
        // throws ClassCastException here, outside the try.
        NaviGuideListener listener = InnerStatusScheduler.naviGuideListener;
        ListenerWrapper refresher = (ListenerWrapper) listener;
        try {
            DrivingBackupRoutesRefresher.handleRefreshCallback(refresher.callback, responseBytes, handlerInfo);
        } catch (OutOfMemoryError e) {
            NaviLog.info("DrivingBackupRoutesRefresher", StringBuilderFactory
                    .newStringBuilder("onResponseArrived out of memory: ").append(e.getMessage()).toString());
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder("onResponseArrived RuntimeException: "),
                    "DrivingBackupRoutesRefresher");
        }
        // Always reports success, even when handling failed.
        return true;
    }
}
