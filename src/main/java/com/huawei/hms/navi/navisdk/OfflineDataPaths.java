package com.huawei.hms.navi.navisdk;

/**
 * Where the offline route, text and voice data lie.
 */
public final class OfflineDataPaths {
    /**
     * All three are null until set; nothing here checks that they exist.
     */
    public String routeDataBasePath;

    public String textDataBasePath;

    public String voiceDataBasePath;
}
