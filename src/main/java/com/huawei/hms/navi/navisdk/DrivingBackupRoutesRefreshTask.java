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
        // Assumes the current guide listener is a DrivingBackupRoutesRefresher; any other listener
        // throws ClassCastException here, outside the try.
        GuideListener listener = InnerStatusScheduler.guideListener;
        DrivingBackupRoutesRefresher refresher = (DrivingBackupRoutesRefresher) listener;
        try {
            BackupRoutesResponseHandler.handle(refresher.context, responseBytes, handlerInfo);
        } catch (OutOfMemoryError e) {
            LogUtil3.info("DrivingBackupRoutesRefresher", StringBuilderFactory
                    .getStringBuilder("onResponseArrived out of memory: ").append(e.getMessage()).toString());
        } catch (RuntimeException e) {
            ExceptionLogger.log(e, StringBuilderFactory.getStringBuilder("onResponseArrived RuntimeException: "),
                    "DrivingBackupRoutesRefresher");
        }
        // Always reports success, even when handling failed.
        return true;
    }
}
