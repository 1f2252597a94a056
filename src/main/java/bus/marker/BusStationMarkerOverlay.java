/*
 * Puts one real-time bus line on an AMap map: a polyline through the stations, a marker for each
 * station and a marker for each bus, and it can frame all stations in the camera. The constructor
 * takes the station and bus lists from the RtBus result's getReturl_list(). addToMap walks both
 * lists by index, asks the two option builders for each marker and keeps the line and every
 * created marker in public fields. zoomToSpan does not depend on addToMap and reads only the
 * station list.
 */
package bus.marker;

import common.StationLatLngConverter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.oblalio.navigation.R;
import com.oblalio.navigation.data.net.rtbus.BusesRes;
import com.oblalio.navigation.data.net.rtbus.RtBus;
import com.oblalio.navigation.data.net.rtbus.StationsRes;

import java.util.ArrayList;
import java.util.List;

public final class BusStationMarkerOverlay {

    public final AMap map;
    public final List<StationsRes> stations;
    public final List<BusesRes> buses;
    /**
     * addToMap fills this in station order, so entry i belongs to stations.get(i); the list is
     * never cleared, so a second addToMap call appends a second set.
     */
    public final ArrayList<Marker> stationMarkers = new ArrayList<>();
    public final ArrayList<Marker> busMarkers = new ArrayList<>();
    /**
     * Null until addToMap runs.
     */
    public Polyline routeLine;
    /**
     * Each createBusMarkerOptions call sets this again, so it stays null until a bus marker has
     * been built.
     */
    public BitmapDescriptor busIcon;

    public BusStationMarkerOverlay(AMap map, RtBus rtBus) {
        this.map = map;
        stations = rtBus.getReturl_list().getStations();
        buses = rtBus.getReturl_list().getBuses();
    }

    /**
     * Position comes from converting the whole station list and taking entry i, the title is the
     * station name, and the anchor centres the icon on the point; i must be a valid index into
     * stations or get throws.
     */
    public MarkerOptions createStationMarkerOptions(int i) {
        ArrayList<LatLng> latLangList = StationLatLngConverter.toLatLngList(stations);
        String lat = latLangList.get(i).latitude + "";
        String lon = latLangList.get(i).longitude + "";
        LatLng stationPosition = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        MarkerOptions options = new MarkerOptions()
                .position(stationPosition)
                .title(stations.get(i).getBus_staname())
                .snippet("");
        options.anchor(.5f, .5f);
        options.icon(BitmapDescriptorFactory.fromResource(R.drawable.dingwei_zxc2x));
        return options;
    }

    /**
     * The bus position arrives as two strings, so a non-numeric value makes parseDouble throw
     * NumberFormatException and a null one throws NullPointerException.
     */
    public MarkerOptions createBusMarkerOptions(int i) {
        String lat = buses.get(i).getLating();
        String lon = buses.get(i).getLonging();
        LatLng stationPosition = new LatLng(Double.parseDouble(lat), Double.parseDouble(lon));
        MarkerOptions options = new MarkerOptions()
                .position(stationPosition)
                .title("第" + buses.get(i).getDis_stat().toString() + "站")
                .snippet("");
        options.anchor(.5f, .5f);
        busIcon = BitmapDescriptorFactory.fromResource(R.drawable.car_image);
        options.icon(busIcon);
        return options;
    }

    /**
     * Draws the line through its stations, a marker on each station and one on each bus.
     */
    public void addToMap() {
        // The line uses the same converted station list as the station markers, so its vertices
        // sit exactly on the markers.
        routeLine = map.addPolyline(new PolylineOptions().addAll(StationLatLngConverter.toLatLngList(stations)));
        for (int i = 0; i < stations.size(); i++) {
            stationMarkers.add(map.addMarker(createStationMarkerOptions(i)));
        }
        for (int i = 0; i < buses.size(); i++) {
            busMarkers.add(map.addMarker(createBusMarkerOptions(i)));
        }
    }

    /**
     * Moves the camera so that every station shows.
     */
    public void zoomToSpan() {
        // With no stations there is nothing to include in the bounds, so the camera is left where
        // it is.
        if (stations.isEmpty()) return;
        LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (LatLng station : StationLatLngConverter.toLatLngList(stations)) {
            bounds.include(station);
        }
        // The 50 is padding in pixels kept between the stations' bounds and the map edge.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
    }
}
