/*
 * Holds one map-matching result: the matched fix in matchLocation, plus route state such as shape
 * and via indexes, road bearing, the matched, branch and original points, and route ids.
 * compareWithPreResult decides whether a new NaviLocation is worth producing. convertCore2Navi
 * builds that NaviLocation from matchLocation and the route fields, zeroing low speeds on the way.
 * convertLocation exports the fix as an Android Location instead. Several getters read straight
 * through the public matchLocation field, so they need it to be non-null.
 */
package com.huawei.hms.navi.navibase.model.locationstruct;

import android.location.Location;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navisdk.NaviLog;

public class CoreLocation {

    public LocationBase matchLocation = new LocationBase();

    private static final String TAG = "CoreLocation";

    private boolean isMatchRoad; // 是否在导航路线上

    private int shapeIndexPassed; // shp索引

    private float relativeshapeIndex; // 相对shp索引

    private int viaIndexPassed; // via索引

    private int drivenDistance;

    private float roadBearing; // the link bearing

    private NaviLatLng posMatch; // 匹配点

    private NaviLatLng posBranch; // 分支点

    private NaviLatLng posOrig; // 位置原始点（定位原始点）

    private int branchRouteId1; // 分支路线ID

    private int branchRouteId2; // 分支路线ID

    private boolean isUpdateRoute; // 是否已更新路线

    private int linkIndex; // 当前链路索引

    private float dis2LinkStart; // 当前点距link起点距离

    /**
     * 是否航位推算算法的结果
     */
    private boolean isInertial; // is dead reckoning point

    private int alternateRouteId; // 备选路线ID

    /**
     * Returns null, meaning no new result, when a position is given and either matchLocation is
     * null or nothing has changed. Speed must match exactly by Float.compare, and the coordinates
     * must match within 1e-7 degrees per axis by NaviLatLng.equals; bearing, accuracy and time are
     * not compared. A null naviLatLng always leads to a conversion. Example: previous speed 5.0 at
     * (30.0, 120.0), called with 5.0 and (30.00000005, 120.0), returns null.
     */
    public NaviLocation compareWithPreResult(NaviLatLng naviLatLng, float speed) {
        if (naviLatLng != null && (matchLocation == null
                || (Float.compare(matchLocation.getSpeed(), speed) == 0 && matchLocation.equals(naviLatLng)))) {
            return null;
        }
        return convertCore2Navi();
    }

    public NaviLocation convertCore2Navi() {
        NaviLocation naviLocation = new NaviLocation();
        if (matchLocation != null) {
            naviLocation.setAccuracy(matchLocation.getAccuracy());
            naviLocation.setAltitude(matchLocation.getAltitude());
            naviLocation.setBearing(matchLocation.getBearing());
            naviLocation.setTime(matchLocation.getTime());
            // speeds below 2 are reported as 0, except the -1 marker which is passed through
            if (Float.compare(matchLocation.getSpeed(), -1) != 0 && (matchLocation.getSpeed() < 2)) {
                naviLocation.setSpeed(0);
            } else {
                naviLocation.setSpeed(matchLocation.getSpeed());
            }
            naviLocation.setCoord(new NaviLatLng(matchLocation.getLatitude(), matchLocation.getLongitude()));
        }else {
            // With a null matchLocation the result keeps its own defaults: coordinate (0, 0) and
            // zero speed, bearing, accuracy, altitude and time.
            NaviLog.warn(TAG, "convert core to navi match location null!");
        }

        // Setup variable for location
        naviLocation.setPassedShpIdx(shapeIndexPassed);
        naviLocation.setRelativeShpIdx(relativeshapeIndex);
        naviLocation.setPassedViaIdx(viaIndexPassed);
        naviLocation.setRoadBearing(roadBearing);
        naviLocation.setIsInertial(isInertial);
        // NaviLocation.setMatchStatus treats only 1 as on-route, so the flag must be encoded as 1
        // or 0.
        naviLocation.setMatchStatus(isMatchNaviPath() ? 1 : 0);
        //matchCoord
        if (posMatch != null){
            // NaviLocation.setMatchCoord copies these values into its own point, so later changes
            // to posMatch do not reach the result.
            naviLocation.setMatchCoord(new NaviLatLng(posMatch.getLatitude(),posMatch.getLongitude()));
        }else {
            NaviLog.warn(TAG, "convert core to navi pos match null!");
        }
        //originCoord
        if (posOrig != null){
            naviLocation.setOrigCoord(new NaviLatLng(posOrig.getLatitude(),posOrig.getLongitude()));
        }else {
            NaviLog.warn(TAG, "convert core to navi pos origin null!");

        }
        // Branch points, branch and alternate route ids, link index, link-start distance, driven
        // distance and the update flag are not carried into the result.
        return naviLocation;
    }

    /**
     * Unlike NaviLocation.toLocation, this copies neither time nor altitude, and it needs a
     * non-null matchLocation; the provider name is the empty string.
     */
    public Location convertLocation() {
        Location location = new Location("");
        location.setBearing(matchLocation.getBearing());
        double lon = matchLocation.getLongitude();
        double lat = matchLocation.getLatitude();
        location.setLongitude(lon);
        location.setLatitude(lat);
        location.setSpeed(matchLocation.getSpeed());
        location.setAccuracy(matchLocation.getAccuracy());
        return location;
    }

    public float getAccuracy() {
        return matchLocation.getAccuracy();
    }

    public int getAlternateRouteId() {
        return alternateRouteId;
    }

    public double getAltitude() {
        return matchLocation.getAltitude();
    }

    public float getBearing() {
        return matchLocation.getBearing();
    }

    public int getBranchRouteId1() {
        return branchRouteId1;
    }

    public int getBranchRouteId2() {
        return branchRouteId2;
    }

    /**
     * Returns a new point, so changing it does not move matchLocation.
     */
    public NaviLatLng getCoord() {
        return new NaviLatLng(matchLocation.getLatitude(), matchLocation.getLongitude());
    }

    /**
     * get the distance to the link start from current position
     *
     * @return distance to the link start
     */
    public float getDis2LinkStart() {
        return dis2LinkStart;
    }

    public int getDrivenDistance() {
        return drivenDistance;
    }

    public boolean getIsInertial() {
        return isInertial;
    }

    /**
     * get the current link index
     *
     * @return link index
     */
    public int getLinkIdx() {
        return linkIndex;
    }

    public LocationBase getMatchLocation() {
        return matchLocation;
    }

    public int getPassedShpIdx() {
        return shapeIndexPassed;
    }

    public int getPassedViaIdx() {
        return viaIndexPassed;
    }

    public NaviLatLng getPosBranch() {
        return posBranch;
    }

    public NaviLatLng getPosMatch() {
        return posMatch;
    }

    public NaviLatLng getPosOrig() {
        return posOrig;
    }

    public float getRelativeshapeIndex() {
        return relativeshapeIndex;
    }

    public float getRoadBearing() {
        return roadBearing;
    }

    public float getSpeed() {
        return matchLocation.getSpeed();
    }

    public long getTime() {
        return matchLocation.getTime();
    }

    /**
     * Only a null matchLocation or an exact 0.0 latitude or longitude counts, e.g. (0.0, 114.0);
     * the range check of NaviLatLng.isValid is not applied here.
     */
    public boolean isCoordInvalid() {
        if (matchLocation == null) {
            return true;
        }
        return (0.0 == matchLocation.getLongitude()) || (0.0 == matchLocation.getLatitude());
    }

    public boolean isMatchNaviPath() {
        return isMatchRoad;
    }

    public boolean isUpdateRoute() {
        return isUpdateRoute;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("isOnRoad: ").append(isMatchRoad);

        return sb.toString();
    }
}
