package naviutil;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Where a point lies along the segment from start to end: -1 before the start, 0 between the two,
 * 1 past the end. The point is projected onto the segment in a local plane where longitude is
 * scaled by the cosine of the segment's mean latitude.
 */
public final class NaviConfig {
    private NaviConfig() {
    }

    public static int locate(NaviLatLng start, NaviLatLng end, NaviLatLng point) {
        // Makes a degree east count like a degree north at this latitude: at 60° one degree of
        // longitude counts as 0.5.
        double scale = Math.cos(Math.toRadians((start.getLatitude() + end.getLatitude()) / 2));
        double segX = (end.getLongitude() - start.getLongitude()) * scale;
        double segY = end.getLatitude() - start.getLatitude();
        double pointX = (point.getLongitude() - start.getLongitude()) * scale;
        double pointY = point.getLatitude() - start.getLatitude();
        double dot = pointX * segX + pointY * segY;
        double lengthSquared = segX * segX + segY * segY;
        // When start equals end, dot and lengthSquared are both 0, so every point gives 0.
        if (dot < 0) {
            return -1;
        }
        // A point exactly at the start or end counts as between and gives 0.
        return dot > lengthSquared ? 1 : 0;
    }
}
