package com.huawei.hms.navi.navisdk;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * The road-name rewrite rules and their compiled patterns, keyed by language ISO code; filled
 * when road names load.
 */
public final class RegexTable {
    /**
     * Both maps start as null, so readers must check them until road names have loaded.
     */
    public HashMap<String, RoadNameIndex> routeRules;

    public HashMap<String, Pattern> patternCache;

    public static final class InstanceHolder {
        /**
         * The instance is built on first access to InstanceHolder, and class initialization runs
         * that exactly once.
         */
        public static final RegexTable INSTANCE = new RegexTable();
    }
}
