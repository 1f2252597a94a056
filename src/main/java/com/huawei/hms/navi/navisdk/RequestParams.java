/*
 * Plain holder of three public strings, key, type and value, each null until assigned.
 */
package com.huawei.hms.navi.navisdk;

public final class RequestParams {
    public String key;
    public String type;
    public String value;
}
