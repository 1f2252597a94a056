/*
 * Public mutable fields describing one route point: link ID, road name, speed limit, heading,
 * kind, length and a NaviLatLng location.
 */
package navi.route;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

public final class RoutePoint {

    public String linkId;
    public String roadName;
    public int speedLimit;
    public float heading;
    public int kind;
    public float length;
    /**
     * 坐标
     */
    public NaviLatLng location;
}
