package com.huawei.hms.navi.navisdk;

import java.util.HashMap;

public final class NaviConfig {
    public static volatile boolean created = false;
    /** Settings: recommend a faster backup route; speak the holiday text on arrival. */
    public static volatile boolean routeRecommendEnabled;
    public static volatile boolean privateDestinationEnabled;
    public AppParams params;
    public RequestParams requestParams;
    public HashMap loadStates = new HashMap();
    public HashMap cachedValues = new HashMap();
    public boolean initialized = false;

    public static final class InstanceHolder {
        public static final NaviConfig instance = new NaviConfig();
    }

    /**
     * Only InstanceHolder should construct this; a second construction throws
     * IllegalStateException.
     */
    public NaviConfig() {
        if (created) {
            throw new IllegalStateException("the instance has been created!");
        }
        created = true;
    }

    /**
     * Returns the previous state for paramName, or null if there was none.
     */
    public final MapLoadState setLoadState(String paramName, MapLoadState loadState) {
        return (MapLoadState) this.loadStates.put(paramName, loadState);
    }

    public final MapLoadState getLoadState(String paramName) {
        return (MapLoadState) this.loadStates.get(paramName);
    }

    public final void clearLoadState() {
        this.loadStates.clear();
    }

    /**
     * The offline voice directory is value plus language and gender.
     */
    public final RequestParams getBasePath() {
        return requestParams;
    }

    /**
     * The voice used when the set one has no file: name is its language, value its gender.
     */
    public final AppParams getDefaultVoice() {
        return params;
    }

    /**
     * Reads cachedValues, a map separate from loadStates; setLoadState never writes to it.
     */
    public final MapLoadState getCachedValue(String paramName) {
        return (MapLoadState) this.cachedValues.get(paramName);
    }
}
