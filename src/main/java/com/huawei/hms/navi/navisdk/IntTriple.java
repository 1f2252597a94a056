/*
 * Mutable holder of three int fields, each zero until assigned.
 */
package com.huawei.hms.navi.navisdk;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
