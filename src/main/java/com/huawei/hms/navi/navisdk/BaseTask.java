/*
 * Abstract unit of work that records its request type and creation time, then runs through
 * execute.
 */
package com.huawei.hms.navi.navisdk;

public abstract class BaseTask {

    public RequestType request;

    public long createTime;

    public BaseTask(RequestType requestType) {
        this.request = requestType;
        this.createTime = System.currentTimeMillis();
    }

    public abstract boolean execute();
}
