/*
 * Holds a single mutable enabled flag in a public field.
 */
package com.huawei.hms.navi.navisdk;

public final class StatusFlags {
    public boolean enabled;
}
