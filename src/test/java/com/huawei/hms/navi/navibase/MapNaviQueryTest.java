package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.navi.navibase.enums.SearchAlongType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.FutureEta;
import com.huawei.hms.navi.navibase.model.FutureEtaOptions;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;
import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo;
import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;
import com.huawei.hms.navi.navibase.model.newenergy.ReachableBoundaryInfo;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongRequest;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongResult;
import com.huawei.hms.navi.server.NaviServiceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Future ETA, search along the route, reachable boundary and batch query, asked through MapNavi of
 * the navigation server stand-in and answered through the MapNaviListener callbacks.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviQueryTest {
    private static final NaviLatLng HOME = new NaviLatLng(48.0, 11.0);

    private final Map<String, Object> callbacks = new ConcurrentHashMap<>();

    private NaviServiceServer server;

    private MapNavi mapNavi;

    private MapNaviListener listener;

    @Before
    public void start() throws IOException {
        server = NaviServiceServer.start(0);
        mapNavi = MapNavi.getInstance(RuntimeEnvironment.getApplication());
        mapNavi.initUrlDomainName(Collections.singletonMap(0, server.getAddress()));
        // the new-energy and route queries are the driving engine's
        assertTrue(mapNavi.setVehicleType(VehicleType.DRIVING));
        // records each callback by name with its first argument
        listener = (MapNaviListener) Proxy.newProxyInstance(MapNaviListener.class.getClassLoader(),
            new Class<?>[] {MapNaviListener.class}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return "recorder";
                    default:
                        callbacks.put(method.getName(), args == null || args[0] == null ? "" : args[0]);
                        return null;
                }
            });
        mapNavi.addMapNaviListener(listener);
    }

    @After
    public void stop() {
        mapNavi.removeMapNaviListener(listener);
        server.close();
    }

    /** Runs the main looper until the named callback came, for at most ten seconds. */
    private Object await(String callback) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!callbacks.containsKey(callback) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(callback + " not called, got " + callbacks.keySet(), callbacks.containsKey(callback));
        return callbacks.get(callback);
    }

    private static double metres(NaviLatLng from, NaviLatLng to) {
        double dLat = Math.toRadians(to.getLatitude() - from.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude()) * Math.cos(Math.toRadians(from.getLatitude()));
        return 6371008.8 * Math.hypot(dLat, dLng);
    }

    /** Calculates a drive route from home through one way point, 5.6 km north and 7.4 km east. */
    private MapNaviPath driveRoute() throws InterruptedException {
        RoutingRequestParam param = new RoutingRequestParam();
        param.setFromPoints(Collections.singletonList(point(HOME)));
        param.setWayPoints(Collections.singletonList(point(new NaviLatLng(48.05, 11.0))));
        param.setToPoints(Collections.singletonList(point(new NaviLatLng(48.05, 11.1))));
        assertTrue(mapNavi.calculateDriveRoute(param));
        await("onCalculateRouteSuccess");
        return mapNavi.getNaviPath();
    }

    private static NaviRequestPoint point(NaviLatLng latLng) {
        NaviRequestPoint point = new NaviRequestPoint();
        point.setPoint(latLng);
        return point;
    }

    @Test
    public void futureEtaOfTheRouteIsLongerInTheRushHour() throws InterruptedException {
        MapNaviPath path = driveRoute();
        FutureEtaOptions options = new FutureEtaOptions();
        assertFalse("no departure times", mapNavi.getFutureEta(options));
        // 03:00 and 08:00 UTC on 14 December 2026
        options.setDepartureTimes(new long[] {1797217200000L, 1797235200000L});
        assertTrue(mapNavi.getFutureEta(options));
        @SuppressWarnings("unchecked")
        List<FutureEta> etas = (List<FutureEta>) await("onGetFutureEtaSuccess");
        assertEquals(2, etas.size());
        assertEquals(path.getAllLength() / 13.9, etas.get(0).getEtaTime(), 2);
        assertEquals(etas.get(0).getEtaTime() * 4 / 3.0, etas.get(1).getEtaTime(), 1);
        assertEquals(1f, etas.get(0).getCoverageRatio(), 0f);
    }

    @Test
    public void searchAlongTheRouteFindsStationsBesideIt() throws InterruptedException {
        MapNaviPath path = driveRoute();
        SearchAlongRequest request = new SearchAlongRequest();
        request.setPathId(((int[]) callbacks.get("onCalculateRouteSuccess"))[0]);
        request.setType(SearchAlongType.CHARGESTATION);
        mapNavi.searchAlongRoute(request);
        SearchAlongResult result = (SearchAlongResult) await("onSearchAlongRouteSuccess");
        List<ChargeStationInfo> stations = result.getChargeStationList();
        assertEquals(2, stations.size());
        assertEquals(5560, stations.get(0).getDistance(), 20);
        assertEquals(path.getAllLength(), stations.get(1).getDistance(), 2);
        assertEquals(100, metres(new NaviLatLng(48.05, 11.1), stations.get(1).getLocation()), 2);
    }

    @Test
    public void searchAlongAnUnknownPathFails() throws InterruptedException {
        SearchAlongRequest request = new SearchAlongRequest();
        request.setPathId(-5);
        request.setType(SearchAlongType.CHARGESTATION);
        mapNavi.searchAlongRoute(request);
        assertEquals(20200, await("onSearchAlongRouteFail"));
    }

    @Test
    public void reachableBoundaryIsTheRemainingRangeAroundThePlace() throws InterruptedException {
        NewEnergyRequest request = new NewEnergyRequest();
        request.setCurrentLocation(HOME);
        request.setRemaining(20000);
        mapNavi.getReachableBoundary(request);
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
        mapNavi.getReachableBoundary(null);
        assertEquals(20200, await("onGetReachableBoundaryFail"));
        callbacks.clear();
        // no current location: the server refuses the request with its code
        mapNavi.getReachableBoundary(new NewEnergyRequest());
        assertEquals(20301, await("onGetReachableBoundaryFail"));
    }

    @Test
    public void batchQueryTellsWhichDestinationsTheRangeReaches() throws InterruptedException {
        BatchQueryRequest request = new BatchQueryRequest();
        request.setOrigin(HOME);
        request.setRemaining(20000);
        NaviRequestPoint near = new NaviRequestPoint();
        near.setPoint(new NaviLatLng(48.05, 11.0));
        NaviRequestPoint far = new NaviRequestPoint();
        far.setPoint(new NaviLatLng(48.5, 11.0));
        request.setDestinations(Arrays.asList(near, far));
        mapNavi.batchQuery(request);
        @SuppressWarnings("unchecked")
        List<ChargeStationInfo> stations = (List<ChargeStationInfo>) await("onBatchQuerySuccess");
        assertEquals(2, stations.size());
        assertTrue(stations.get(0).isReachable());
        assertEquals(5560, stations.get(0).getDistance(), 20);
        assertFalse(stations.get(1).isReachable());
        assertEquals(55600, stations.get(1).getDistance(), 200);
        assertNotNull(stations.get(1).getLocation());
    }
}
