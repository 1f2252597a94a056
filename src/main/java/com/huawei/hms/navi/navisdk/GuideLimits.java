package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Value holder; settings and warnings are never null after construction.
 */
public final class GuideLimits {
    public float limitSpeed;
    public float limitDistance;
    public GeoCoord settings;
    public List<String> warnings;

    public GuideLimits() {
        this.settings = new GeoCoord();
        this.warnings = new ArrayList<String>();
    }

    public final float getLimitSpeed() {
        return limitSpeed;
    }

    public final float getLimitDistance() {
        return limitDistance;
    }

    public final List<String> getWarnings() {
        return this.warnings;
    }

    public final GeoCoord getSettings() {
        return this.settings;
    }
}
