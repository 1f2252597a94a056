/*
 * Converts stations into map points by splitting each station's text on ";" and swapping the
 * halves, since LatLng takes latitude first; the list keeps the input order.
 */
package common;

import com.amap.api.maps.model.LatLng;
import com.oblalio.navigation.data.net.rtbus.StationsRes;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the stations' "lng;lat" strings into map points, in station order.
 */
public final class StationLatLngConverter {

    private StationLatLngConverter() {
    }

    public static ArrayList<LatLng> toLatLngList(List<StationsRes> stations) {
        ArrayList<LatLng> points = new ArrayList<>();
        for (StationsRes station : stations) {
            String[] lngLat = station.getLng_lat().split(";");
            // Index 1 becomes latitude and index 0 longitude, so "116.4;39.9" gives LatLng(39.9,
            // 116.4).
            points.add(new LatLng(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0])));
        }
        return points;
    }
}
