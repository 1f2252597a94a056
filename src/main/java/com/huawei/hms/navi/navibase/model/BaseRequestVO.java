/*
 * Common base for request objects, holding the SDK package type, a request ID and handler info.
 * The handler info is transient, so Java serialization skips it. setRequestId copies the ID into
 * the handler that is attached at that moment.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.NaviPackageChecker;

public class BaseRequestVO {
    /**
     * Read from the NaviPackageChecker singleton once, when each instance is constructed.
     */
    private int naviSdkType = NaviPackageChecker.getInstance().getPackageType();
    private String requestId;
    private transient HandlerInfo handlerInfo;

    public HandlerInfo getHandlerInfo() {
        return handlerInfo;
    }

    public int getNaviSdkType() {
        return naviSdkType;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setHandlerInfo(HandlerInfo handlerInfo) {
        this.handlerInfo = handlerInfo;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        // A handler attached after this call does not receive the ID, so attach the handler first.
        if (handlerInfo != null) {
            handlerInfo.setRequestId(requestId);
        }
    }
}
