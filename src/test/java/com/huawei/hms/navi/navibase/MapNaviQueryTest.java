/*
 * Runs MapNavi's route and new-energy queries against the server that MapNaviCaller starts. Each
 * test sends a request, then blocks in await until the matching listener callback is recorded, and
 * reads that callback's argument. Where a query needs a path, driveRoute calculates one first, and
 * the route's length and path ids feed the later checks. Distances are compared through metres, a
 * flat-earth approximation that is close enough over the few tens of kilometres used here. The
 * caller rule is prepared for each test, and start then switches the vehicle type to driving.
 */
package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.navi.navibase.enums.SearchAlongType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.FutureEta;
import com.huawei.hms.navi.navibase.model.FutureEtaOptions;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;
import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo;
import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;
import com.huawei.hms.navi.navibase.model.newenergy.ReachableBoundaryInfo;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongRequest;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongResult;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

/**
 * Future ETA, search along the route, reachable boundary and batch query, asked through MapNavi of
 * the navigation server stand-in and answered through the MapNaviListener callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviQueryTest {
    /**
     * Origin of every query. At latitude 48, a degree of longitude is about two thirds as long as
     * a degree of latitude, so equal degree steps north and east give different distances.
     */
    private static final NaviLatLng HOME = new NaviLatLng(48.0, 11.0);

    @Rule
    public final MapNaviCaller caller = new MapNaviCaller(true, false);

    @Before
    public void start() throws IOException {
        // the new-energy and route queries are the driving engine's
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
    }

    /** Runs the main looper until the named callback came; returns its first argument. */
    private Object await(String callback) throws InterruptedException {
        // caller.await hands back the recorded call as an array whose slot 0 holds the callback's
        // name, so slot 1 is its first argument.
        return caller.await(callback)[1];
    }

    /**
     * Equirectangular distance: the longitude difference is scaled by the cosine of the start
     * latitude, then multiplied by the Earth's mean radius in metres. For example, 0.05° north is
     * 8.73e-4 rad, which gives about 5560 m; 0.1° east at 48° is 1.745e-3 × 0.669 rad, about 7440
     * m.
     */
    private static double metres(NaviLatLng from, NaviLatLng to) {
        double dLat = Math.toRadians(to.getLatitude() - from.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude()));
        return 6371008.8 * Math.hypot(dLat, dLng);
    }

    /** Calculates a drive route from home through one way point, 5.6 km north and 7.4 km east. */
    private MapNaviPath driveRoute() throws InterruptedException {
        // A true return only means the request was accepted. The route itself arrives with
        // onCalculateRouteSuccess, and getNaviPath holds it only after that callback.
        assertTrue(caller.mapNavi.calculateDriveRoute(MapNaviCaller.request(HOME, new NaviLatLng(48.05, 11.1), new NaviLatLng(48.05, 11.0))));
        await("onCalculateRouteSuccess");
        return caller.mapNavi.getNaviPath();
    }

    @Test
    public void futureEtaOfTheRouteIsLongerInTheRushHour() throws InterruptedException {
        MapNaviPath path = driveRoute();
        FutureEtaOptions options = new FutureEtaOptions();
        // Options without departure times are refused at once with false, so no callback comes and
        // none is awaited.
        assertFalse("no departure times", caller.mapNavi.getFutureEta(options));
        // 03:00 and 08:00 UTC on 14 December 2026
        options.setDepartureTimes(new long[] {1797217200000L, 1797235200000L});
        assertTrue(caller.mapNavi.getFutureEta(options));
        @SuppressWarnings("unchecked")
        List<FutureEta> etas = (List<FutureEta>) await("onGetFutureEtaSuccess");
        assertEquals(2, etas.size());
        // The first departure's ETA must equal the route length at 13.9 m/s, about 50 km/h, within
        // 2 s. For example, a 13000 m route gives about 935 s.
        assertEquals(path.getAllLength() / 13.9, etas.get(0).getEtaTime(), 2);
        // The second departure must take a third longer, within 1 s, so 935 s would become about
        // 1247 s.
        assertEquals(etas.get(0).getEtaTime() * 4 / 3.0, etas.get(1).getEtaTime(), 1);
        assertEquals(1f, etas.get(0).getCoverageRatio(), 0f);
    }

    @Test
    public void searchAlongTheRouteFindsStationsBesideIt() throws InterruptedException {
        MapNaviPath path = driveRoute();
        SearchAlongRequest request = new SearchAlongRequest();
        // The route success recorded during driveRoute is read again here. Its argument is an int
        // array of path ids, and the first id names the route to search along.
        request.setPathId(((int[]) await("onCalculateRouteSuccess"))[0]);
        request.setType(SearchAlongType.CHARGESTATION);
        caller.mapNavi.searchAlongRoute(request);
        SearchAlongResult result = (SearchAlongResult) await("onSearchAlongRouteSuccess");
        List<ChargeStationInfo> stations = result.getChargeStationList();
        assertEquals(2, stations.size());
        // The first station is about 5560 m along, which is the 0.05° northward distance that
        // metres gives, within 20 m.
        assertEquals(5560, stations.get(0).getDistance(), 20);
        // The second station lies at the route's full length and within 2 m of 100 m from the way
        // point at (48.05, 11.1).
        assertEquals(path.getAllLength(), stations.get(1).getDistance(), 2);
        assertEquals(100, metres(new NaviLatLng(48.05, 11.1), stations.get(1).getLocation()), 2);
    }

    @Test
    public void searchAlongAnUnknownPathFails() throws InterruptedException {
        SearchAlongRequest request = new SearchAlongRequest();
        // No route is calculated in this test, so a negative id matches no path, and the failure
        // carries code 20200.
        request.setPathId(-5);
        request.setType(SearchAlongType.CHARGESTATION);
        caller.mapNavi.searchAlongRoute(request);
        assertEquals(20200, await("onSearchAlongRouteFail"));
    }

    @Test
    public void reachableBoundaryIsTheRemainingRangeAroundThePlace() throws InterruptedException {
        NewEnergyRequest request = new NewEnergyRequest();
        request.setCurrentLocation(HOME);
        // With 20000 m remaining, the boundary must be 16 points each 20 km from home, within 100
        // m. Every returned station must be reachable and lie 10 km away, half the range.
        request.setRemaining(20000);
        caller.mapNavi.getReachableBoundary(request);
        ReachableBoundaryInfo info = (ReachableBoundaryInfo) await("onGetReachableBoundarySuccess");
        assertEquals(16, info.getReachablePolygon().size());
        for (NaviLatLng corner : info.getReachablePolygon()) {
            assertEquals(20000, metres(HOME, corner), 100);
        }
        assertFalse(info.getChargeStationList().isEmpty());
        for (ChargeStationInfo station : info.getChargeStationList()) {
            assertTrue(station.isReachable());
            assertEquals(10000, metres(HOME, station.getLocation()), 100);
        }
    }

    @Test
    public void reachableBoundaryRefusals() throws InterruptedException {
        // A null request fails with 20200, the same code as the unknown path in the search test.
        caller.mapNavi.getReachableBoundary(null);
        assertEquals(20200, await("onGetReachableBoundaryFail"));
        // Drops the callbacks recorded so far, so that the next await picks up the reply to the
        // second request rather than the first failure again.
        caller.clear();
        // no current location: the server refuses the request with its code
        caller.mapNavi.getReachableBoundary(new NewEnergyRequest());
        assertEquals(20301, await("onGetReachableBoundaryFail"));
    }

    @Test
    public void cruiseWithoutATrackIsRefusedWithTheServersCode() throws InterruptedException {
        // no binding points: the server has no track to cruise along
        assertTrue(caller.mapNavi.startCruise(new RoutingRequestParam()));
        // startCruise accepted the request with true; the refusal arrives later through the route
        // failure callback.
        assertEquals(20301, await("onCalculateRouteFailure"));
        caller.mapNavi.stopCruise();
    }

    @Test
    public void batchQueryTellsWhichDestinationsTheRangeReaches() throws InterruptedException {
        BatchQueryRequest request = new BatchQueryRequest();
        request.setOrigin(HOME);
        request.setRemaining(20000);
        // 48.05 is 0.05° north, about 5560 m, inside the 20000 m range. 48.5 is 0.5° north, about
        // 55600 m, beyond it. Results come back in destination order, with only the first one
        // reachable.
        request.setDestinations(MapNaviCaller.points(new NaviLatLng(48.05, 11.0), new NaviLatLng(48.5, 11.0)));
        caller.mapNavi.batchQuery(request);
        @SuppressWarnings("unchecked")
        List<ChargeStationInfo> stations = (List<ChargeStationInfo>) await("onBatchQuerySuccess");
        assertEquals(2, stations.size());
        assertTrue(stations.get(0).isReachable());
        assertEquals(5560, stations.get(0).getDistance(), 20);
        assertFalse(stations.get(1).isReachable());
        assertEquals(55600, stations.get(1).getDistance(), 200);
        // The unreachable destination still carries its location.
        assertNotNull(stations.get(1).getLocation());
    }
}
