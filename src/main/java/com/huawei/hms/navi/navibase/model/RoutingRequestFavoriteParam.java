/*
 * Groups favorite-route input for a routing request: route ids, a length, a polyline of NaviLatLng
 * points and a vehicle type. The empty constructor leaves both lists and the vehicle type null and
 * the length 0, so readers must handle those values until the setters run.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;

public class RoutingRequestFavoriteParam {
    private ArrayList<String> favoriteRouteIds;

    /**
     * Set independently of the lists; nothing keeps it in step with favoriteRouteIds or
     * favoriteRoutePolyline.
     */
    private int favoriteRouteLen;

    private ArrayList<NaviLatLng> favoriteRoutePolyline;

    private VehicleType vehicleType;

    public RoutingRequestFavoriteParam() {
    }

    public ArrayList<String> getFavoriteRouteIds() {
        return this.favoriteRouteIds;
    }

    public int getFavoriteRouteLen() {
        return this.favoriteRouteLen;
    }

    public ArrayList<NaviLatLng> getFavoriteRoutePolyline() {
        return this.favoriteRoutePolyline;
    }

    public VehicleType getVehicleType() {
        return this.vehicleType;
    }

    public void setFavoriteRouteIds(ArrayList<String> favoriteRouteIds) {
        this.favoriteRouteIds = favoriteRouteIds;
    }

    public void setFavoriteRouteLen(int favoriteRouteLen) {
        this.favoriteRouteLen = favoriteRouteLen;
    }

    public void setFavoriteRoutePolyline(ArrayList<NaviLatLng> favoriteRoutePolyline) {
        this.favoriteRoutePolyline = favoriteRoutePolyline;
    }

    public void setVehicleType(VehicleType vehicleType) {
        this.vehicleType = vehicleType;
    }
}
