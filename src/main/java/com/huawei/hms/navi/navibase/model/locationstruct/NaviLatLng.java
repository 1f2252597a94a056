/*
 * Plain latitude/longitude value in degrees, defaulting to (0, 0), with tolerance-based equality
 * and an inclusive range check.
 */
package com.huawei.hms.navi.navibase.model.locationstruct;

import java.util.Objects;

/**
 * 经纬度对象，用double类型
 */
public class NaviLatLng {

    /**
     * This value lies outside both ranges tested by isValid, so a point holding it is reported
     * invalid.
     */
    public static final double INVALID_LAT_LNG_VALUE = -1000.0;

    // 默认值
    private double lat = 0;

    private double lng = 0;

    public NaviLatLng() {
    }

    public NaviLatLng(double lat, double lng) {
        super();
        this.lat = lat;
        this.lng = lng;
    }

    public NaviLatLng(NaviLatLng location) {
        if (location == null) {
            location = new NaviLatLng();
        }

        lat = location.getLatitude();
        lng = location.getLongitude();
    }

    /**
     * 判断两个点的坐标一致
     *
     * @param location
     * @return true if same
     */
    @Override
    public boolean equals(Object location) {
        if (location instanceof NaviLatLng) {
            NaviLatLng obj = (NaviLatLng) location;

            // Each axis may differ by less than 1e-7 degrees: 30.00000005 equals 30.0, but
            // 30.0000002 does not. A subclass instance, such as LocationBase, is compared by its
            // coordinates only.
            return (Math.abs(obj.lat - lat) < 0.0000001) && (Math.abs(obj.lng - lng) < 0.0000001);
        }

        return false;
    }

    /**
     * 纬度
     *
     * @return return value
     */
    public double getLatitude() {
        return lat;
    }

    /**
     * 经度
     *
     * @return return value
     */
    public double getLongitude() {
        return lng;
    }

    /**
     * generate hash code
     *
     * @return the hash code value
     */
    @Override
    public int hashCode() {
        return Objects.hash(lat, lng);
    }

    /**
     * judge location point effectiveness
     *
     * @return <code>true</code> if valid
     */
    public boolean isValid() {
        // The bounds are inclusive: latitude 85.2 passes and 85.3 fails; longitude must lie in
        // [-180, 180].
        return lat >= -85.2 && lat <= 85.2 && lng >= -180.0 && lng <= 180.0;
    }

    /**
     * Unlike the copy constructor, this throws NullPointerException when given null.
     */
    public void set(NaviLatLng location) {
        lat = location.getLatitude();
        lng = location.getLongitude();
    }

    public void setLatitude(double lat) {
        this.lat = lat;
    }

    public void setLongitude(double lng) {
        this.lng = lng;
    }
}
