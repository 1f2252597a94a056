/*
 * Navigation-facing location result. matchLocation carries position, speed, bearing, accuracy,
 * altitude and time; beside it sit the matched and original points, an on-route flag, shape and
 * via indexes, road bearing and a dead-reckoning flag. CoreLocation.convertCore2Navi fills it
 * through the setters, set copies another instance field by field, and toLocation exports it as an
 * Android Location. The coordinate setters copy values into objects this instance owns rather than
 * keeping the caller's reference.
 */
package com.huawei.hms.navi.navibase.model.locationstruct;

import android.location.Location;

import androidx.annotation.NonNull;

/**
 * 导航定位信息
 *
 */
public class NaviLocation {

    public LocationBase matchLocation = new LocationBase();

    private NaviLatLng posMatch = new NaviLatLng(); // 匹配点

    private NaviLatLng posOrig = new NaviLatLng(); // 位置原始点（定位原始点）

    private boolean isMatchRoad = false; // 是否在导航路线上，true：在路线上，false：不在路线上

    /**
     * The index fields and road bearing start at -1 until a setter or set changes them.
     */
    private int shpIdx = -1; // shp索引

    private float relativeShpIdx = -1.0f; // 相对shp索引

    private int viaIdx = -1; // via索引

    private float roadBearing = -1.0f;

    private boolean isInertial = false; // true：航位推算的结果

    public float getAccuracy() {
        return matchLocation.getAccuracy();
    }

    public double getAltitude() {
        return matchLocation.getAltitude();
    }

    public float getBearing() {
        return matchLocation.getBearing();
    }

    public NaviLatLng getCoord() {
        return new NaviLatLng(matchLocation.getLatitude(), matchLocation.getLongitude());
    }

    public boolean getIsInertial() {
        return isInertial;
    }

    /**
     * Returns the internal point itself, not a copy as getCoord does, so changes made by the
     * caller alter this location.
     */
    public NaviLatLng getMatchCoord() {
        return posMatch;
    }

    /**
     * whether the location is on the navigation route
     *
     * @return 1 if on the route, otherwise 0
     */
    public int getMatchStatus() {
        return isMatchRoad ? 1 : 0;
    }

    public NaviLatLng getOrigCoord() {
        return posOrig;
    }

    /**
     * Returns the same stored speed as getSpeed. When convertCore2Navi fills this object, speeds
     * under 2 other than -1 have already been stored as 0.
     */
    public float getOriginSpeed() {
        return matchLocation.getSpeed();
    }

    public float getRelativeShpIdx() {
        return relativeShpIdx;
    }

    public float getRoadBearing() {
        return roadBearing;
    }

    public int getShpIdx() {
        return shpIdx;
    }

    public float getSpeed() {
        return matchLocation.getSpeed();
    }

    public long getTime() {
        return matchLocation.getTime();
    }

    public int getViaIdx() {
        return viaIdx;
    }

    public boolean isMatchNaviPath() {
        return isMatchRoad;
    }

    /**
     * A null source copies from a default instance, which resets every field copied below.
     * Accuracy, altitude and the original coordinate are not copied and keep their current values.
     */
    public void set(NaviLocation location) {
        if (location == null) {
            location = new NaviLocation();
        }

        setCoord(location.getCoord());
        setMatchCoord(location.getMatchCoord());
        setSpeed(location.getOriginSpeed());
        setMatchStatus(location.getMatchStatus());
        setBearing(location.getBearing());
        setRoadBearing(location.getRoadBearing());
        setPassedShpIdx(location.getShpIdx());
        setRelativeShpIdx(location.getRelativeShpIdx());
        setPassedViaIdx(location.getViaIdx());
        setIsInertial(location.getIsInertial());
        setTime(location.getTime());
    }

    public void setAccuracy(float accuracy) {
        matchLocation.setAccuracy(accuracy);
    }

    public void setAltitude(double altitude) {
        matchLocation.setAltitude(altitude);
    }

    public void setBearing(float bearing) {
        matchLocation.setBearing(bearing);
    }

    /**
     * A null coordinate is stored as (0, 0).
     */
    public void setCoord(NaviLatLng coord) {
        if (coord == null) {
            coord = new NaviLatLng();
        }

        matchLocation.setLatitude(coord.getLatitude());
        matchLocation.setLongitude(coord.getLongitude());
    }

    public void setIsInertial(boolean isInertial) {
        this.isInertial = isInertial;
    }

    /**
     * Copies the values into posMatch rather than keeping the caller's object; a null argument
     * throws NullPointerException inside NaviLatLng.set, and setOrigCoord behaves the same way.
     */
    public void setMatchCoord(NaviLatLng matchCoord) {
        posMatch.set(matchCoord);
    }

    /**
     * Only exactly 1 means on the route; 0, 2 or -1 all become false.
     */
    public void setMatchStatus(int matchStatus) {
        isMatchRoad = (matchStatus == 1);
    }

    public void setOrigCoord(NaviLatLng origcoord) {
        posOrig.set(origcoord);
    }

    public void setPassedShpIdx(int shpIdx) {
        this.shpIdx = shpIdx;
    }

    public void setPassedViaIdx(int viaIdx) {
        this.viaIdx = viaIdx;
    }

    public void setRelativeShpIdx(float relativeShpIdx) {
        this.relativeShpIdx = relativeShpIdx;
    }

    public void setRoadBearing(float roadBearing) {
        this.roadBearing = roadBearing;
    }

    public void setSpeed(float speed) {
        matchLocation.setSpeed(speed);
    }

    public void setTime(long time) {
        matchLocation.setTime(time);
    }

    /**
     * Copies time as well, unlike CoreLocation.convertLocation; altitude is not carried over, and
     * the provider is the empty string.
     */
    public Location toLocation() {
        Location location = new Location("");
        location.setBearing(matchLocation.getBearing());
        double lon = matchLocation.getLongitude();
        double lat = matchLocation.getLatitude();
        location.setLongitude(lon);
        location.setLatitude(lat);
        location.setSpeed(matchLocation.getSpeed());
        location.setAccuracy(matchLocation.getAccuracy());
        location.setTime(matchLocation.getTime());
        return location;
    }

    @NonNull
    @Override
    public String toString() {
        // Coordinates, road bearing and the inertial flag are left out of this text.
        return new StringBuilder()
                .append(" accuracy=").append(matchLocation.getAccuracy())
                .append(" altitude=").append(matchLocation.getAltitude())
                .append(" bearing=").append(matchLocation.getBearing())
                .append(" speed=").append(matchLocation.getSpeed())
                .append(" time=").append(matchLocation.getTime())
                .append(" isMatchRoad=").append(isMatchRoad)
                .append(" shpIdx=").append(shpIdx)
                .append(" viaIdx=").append(viaIdx)
                .toString();
    }
}
