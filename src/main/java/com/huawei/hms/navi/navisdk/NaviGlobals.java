/*
 * Holds two mutable static fields, a boolean flag and a text value.
 */
package com.huawei.hms.navi.navisdk;

public final class NaviGlobals {

    public static boolean flagEnabled;

    public static String textValue;

}
