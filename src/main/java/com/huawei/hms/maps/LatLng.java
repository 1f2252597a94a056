/*
 * Immutable position whose equality and hash follow the exact bits of both doubles.
 */
package com.huawei.hms.maps;

/**
 * A geographic position in degrees.
 */
public class LatLng {
    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LatLng)) {
            return false;
        }
        LatLng latLng = (LatLng) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as differing from -0.0, so (0.0, 5.0)
        // and (-0.0, 5.0) are unequal; hashCode uses Double.hashCode to stay consistent with this.
        return Double.compare(latitude, latLng.latitude) == 0 && Double.compare(longitude, latLng.longitude) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(latitude) * 31 + Double.hashCode(longitude);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + latitude + "," + longitude + ")";
    }
}
