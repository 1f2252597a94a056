package com.huawei.hms.navi.navisdk;

import java.util.Locale;

public final class GeoPoint {
    public double latitude;
    public double longitude;

    /**
     * True unless both coordinates are within 1e-10 of zero, so (0,0) is treated as unset.
     */
    public final boolean isNonZero() {
        return (Math.abs(latitude - 0.0d) < 1.0E-10d && Math.abs(longitude - 0.0d) < 1.0E-10d) ? false : true;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) o;
        // Equality uses a 2.8e-7 degree tolerance, so hashCode returns a constant to stay
        // consistent with it.
        return Math.abs(latitude - geoPoint.latitude) < 2.8E-7d
                && Math.abs(longitude - geoPoint.longitude) < 2.8E-7d;
    }

    @Override
    public final int hashCode() {
        // Tolerance-based equality is not transitive, so no coordinate-derived hash can match it.
        return 527;
    }

    @Override
    public final String toString() {
        // Seven decimals with the English locale keeps a dot separator regardless of device
        // locale.
        return String.format(Locale.ENGLISH,
                "%.7f,%.7f", this.latitude, this.longitude);
    }

    public GeoPoint(double d, double d2) {
        latitude = d;
        longitude = d2;
    }

    public GeoPoint(GeoPoint geoPoint) {
        this(geoPoint.latitude, geoPoint.longitude);
    }

    public GeoPoint() {
        this(0.0d, 0.0d);
    }

}
