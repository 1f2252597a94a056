/*
 * Plain holder for a speed limit, a distance limit, a settings point and warning strings; the
 * constructor makes settings and warnings non-null, and the getters hand out the live objects, so
 * changes made through them alter this instance.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class GuideLimits {
    public float limitSpeed;
    public float limitDistance;
    public GeoPoint settings;
    public List<String> warnings;

    public GuideLimits() {
        this.settings = new GeoPoint();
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

    public final GeoPoint getSettings() {
        return this.settings;
    }
}
