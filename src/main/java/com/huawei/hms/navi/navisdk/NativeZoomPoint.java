/*
 * Builds an immutable zoom point from either an offline maneuver segment or a protobuf route-guide
 * zoom point. It fills the inherited type, location and offsets, plus its own scale and maneuver
 * type. Each constructor maps a different source field onto the same members, using 0 when a value
 * is absent.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

/**
 * native zoom point
 */
public final class NativeZoomPoint extends RoutePointInfo {
    /**
     * scale value of the zoom point
     */
    public final float scale;

    /**
     * maneuverType of the zoom point
     */
    public final int maneuverType;

    /**
     * zoom point information
     * 
     * @param zp zoom point information
     */
    public NativeZoomPoint(ManeuverSegment zp) {
        // For the offline source, order, distance, duration and weight become type, scale, offsetX
        // and offsetY. A missing maneuver gives maneuver type 0.
        this.type = zp.getOrder();
        this.location = OfflineRouteConverter.toNaviLatLng(zp.getStart());
        this.maneuverType = zp.getManeuver() != null ? zp.getManeuver().getId() : 0;

        this.scale = zp.getDistance();
        this.offsetX = zp.getDuration();
        this.offsetY = zp.getWeight();
    }

    /**
     * zoom point information
     * 
     * @param zp zoom point information
     */
    public NativeZoomPoint(NaviSDKProtocol.RouteGuide.ZoomPoint zp) {
        this.type = zp.getType();
        this.location = new NaviLatLng(zp.getCoord().getLat(), zp.getCoord().getLng());

        this.maneuverType = zp.getManeuverType();

        // Only the first comma-separated field becomes scale: "1.5,2" gives 1.5. An empty string,
        // or a non-numeric first field such as "abc", gives 0.
        String tmp = zp.getExternInfo();
        float tmpScale;
        if (tmp.length() > 0) {
            try {
                String[] results = tmp.split(",");
                tmpScale = Float.parseFloat(results[0]);
            } catch (NumberFormatException e) {
                tmpScale = 0;
                NaviLog.info("NativeZoomPointInfoConverter", "the first param of zoom externInfo should be num");
            } catch (RuntimeException e) {
                tmpScale = 0;
                NaviLog.info("NativeZoomPointInfoConverter", "the first param of zoom externInfo RuntimeException");
            }
        } else {
            tmpScale = 0;
        }
        this.scale = tmpScale;

        // The first two distance entries become the offsets. With one entry offsetY is 0; with
        // none, both are 0.
        this.offsetX = zp.getDistanceCount() != 0 ? zp.getDistance(0) : 0;
        this.offsetY = zp.getDistanceCount() > 1 ? zp.getDistance(1) : 0;
    }
}
