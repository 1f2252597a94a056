package com.huawei.hms.navi.navisdk;

/**
 * The offline mode's set-up: its data paths and language configuration, and whether its data
 * loaded.
 */
public final class OfflineDataManager {
    public OfflineDataPaths dataPaths;

    public OfflineLanguageConfig languageConfig;

    public boolean initialized;

    /**
     * A shared instance made on first access to Holder; fields start null and initialized false.
     */
    public static final class Holder {
        public static final OfflineDataManager INSTANCE = new OfflineDataManager();
    }
}
