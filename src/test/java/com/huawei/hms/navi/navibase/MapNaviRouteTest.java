/*
 * Requests drive, walk and cycle routes across Paris through a MapNaviCaller rule. For each, the
 * path's length must match the great-circle distance between the points, and its time must match
 * that length divided by the mode's speed, both within 2. A hand-built path checks how
 * collecJamIncidents measures a jam, and a request with a POI id but no point checks the failure
 * callback.
 */
package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the caller of the README example: drive, walk and cycle routes between given points come
 * back through the listener with paths as long as the points are apart, and a refused request
 * reaches onCalculateRouteFailure with the server's error code.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviRouteTest {
    /**
     * FROM and TO are roughly 4.6 km apart in a straight line; VIA lies slightly off that line, so
     * the drive legs add up to more, about 5.7 km.
     */
    private static final NaviLatLng FROM = new NaviLatLng(48.8566, 2.3522);
    private static final NaviLatLng VIA = new NaviLatLng(48.8600, 2.3600);
    private static final NaviLatLng TO = new NaviLatLng(48.8738, 2.2950);

    @Rule
    public final MapNaviCaller caller = new MapNaviCaller(false, false);

    private static RoutingRequestParam request(NaviLatLng... via) {
        // Waypoints in via are passed in order, and calling request() with none asks for a direct
        // route.
        return MapNaviCaller.request(FROM, TO, via);
    }

    /** Idles the main looper until the listener hears a route's success or failure (drive, walk or cycle). */
    private Object[] awaitRouteResult() throws InterruptedException {
        // \w* matches nothing, Walk or Cycle, so one pattern waits for any of the six callbacks.
        return caller.await("onCalculate\\w*Route(Success|Failure)");
    }

    /** Great-circle distance in metres on the sphere the server uses. */
    private static double distance(NaviLatLng from, NaviLatLng to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        // Haversine formula: h is the squared sine of half the central angle, 2·asin(√h) recovers
        // that angle, and multiplying by the radius gives metres.
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    /** The server's speeds: 13.9 m/s driving, 1.2 walking, 4.2 cycling. */
    private void assertRoute(String success, double expected, double speed) throws InterruptedException {
        Object[] result = awaitRouteResult();
        assertEquals(success, result[0]);
        // result[0] is the callback's name and result[1] its first argument, here the array of
        // route ids.
        int[] routeIds = (int[]) result[1];
        assertTrue(routeIds.length > 0);
        assertTrue(caller.mapNavi.getNaviPaths().containsKey(routeIds[0]));
        MapNaviPath path = caller.mapNavi.getNaviPath();
        assertNotNull(path);
        // Length in metres and time in seconds may each differ by up to 2; the walk of about 4601
        // m must take about 3834 s at 1.2 m/s.
        assertEquals(expected, path.getAllLength(), 2);
        assertEquals(expected / speed, path.getAllTime(), 2);
    }

    @Test
    public void driveRouteThroughWayPointIsAsLongAsItsLegs() throws Exception {
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
        assertTrue(caller.mapNavi.calculateDriveRoute(request(VIA)));
        // The drive length is the sum of the two legs through VIA, about 685 m plus 4997 m.
        assertRoute("onCalculateRouteSuccess", distance(FROM, VIA) + distance(VIA, TO), 13.9);
    }

    @Test
    public void walkRouteIsAsLongAsThePointsAreApart() throws Exception {
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.WALKING));
        assertTrue(caller.mapNavi.calculateWalkRoute(request()));
        assertRoute("onCalculateWalkRouteSuccess", distance(FROM, TO), 1.2);
    }

    @Test
    public void cycleRouteIsAsLongAsThePointsAreApart() throws Exception {
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.CYCLING));
        assertTrue(caller.mapNavi.calculateCycleRoute(request()));
        assertRoute("onCalculateCycleRouteSuccess", distance(FROM, TO), 4.2);
    }

    /** A link along the equator from one longitude to another, with the given jam type. */
    private static MapNaviLink link(double fromLng, double toLng, int jamType) {
        MapNaviLink link = new MapNaviLink();
        link.setCoords(List.of(new NaviLatLng(0, fromLng), new NaviLatLng(0, toLng)));
        link.setJamType(jamType);
        return link;
    }

    @Test
    public void jamIncidentTakesTheJamItLiesIn() {
        MapNaviPath path = new MapNaviPath();
        path.setStart(new NaviLatLng(0, 0));
        // a 557 m jam from 1113 m, then a 1113 m jam from 3340 m
        path.setAllLinks(new ArrayList<>(List.of(link(0, 0.01, 1), link(0.01, 0.015, 3),
            link(0.015, 0.03, 1), link(0.03, 0.04, 3))));
        Incident incident = new Incident();
        incident.setLinkIndexes(List.of(1));
        // 1391 m lies in link 1, which runs from 1113 m to 1670 m, so the incident falls inside
        // that jam.
        incident.setDisToStart(1391);
        path.setIncidents(new ArrayList<>(List.of(incident)));

        List<Incident> jamIncidents = path.collecJamIncidents();
        assertEquals(1, jamIncidents.size());
        // Only link 1's 557 m is counted; the later 1113 m jam at link 3 is not added to it.
        assertEquals(557, jamIncidents.get(0).getJamLength(), 1);
    }

    @Test
    public void refusedRequestReachesFailureWithItsCode() throws Exception {
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
        RoutingRequestParam param = request();
        // POI ids without coordinates pass the SDK's check; the server has no usable points.
        param.getFromPoints().get(0).setPoint(null);
        param.getFromPoints().get(0).setPoiId("poi-from");
        assertTrue(caller.mapNavi.calculateDriveRoute(param));
        Object[] result = awaitRouteResult();
        assertEquals("onCalculateRouteFailure", result[0]);
        // The server's error code arrives as result[1] in place of the route ids.
        assertEquals(20301, result[1]);
    }
}
