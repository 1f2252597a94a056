package com.huawei.hms.navi.navisdk;

/**
 * A queued navigation request; createTime is wall-clock time in milliseconds, set when the request
 * is built.
 */
public abstract class AbstractNaviRequest {

    public RequestType requestType;

    public long createTime;

    public AbstractNaviRequest(RequestType requestType) {
        this.requestType = requestType;
        this.createTime = System.currentTimeMillis();
    }

    public abstract boolean execute();
}
