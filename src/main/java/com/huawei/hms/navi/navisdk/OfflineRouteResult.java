package com.huawei.hms.navi.navisdk;

/**
 * An offline route answer as the guide data takes it: the language its texts are in.
 */
public final class OfflineRouteResult {
    /**
     * The language code of the answer's texts; null until set.
     */
    public String config;
}
