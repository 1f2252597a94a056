package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.NaviUrlManager;
import com.huawei.hms.navi.server.NaviServiceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the caller of the README example: drive, walk and cycle routes between given points come
 * back through the listener with paths as long as the points are apart, and a refused request
 * reaches onCalculateRouteFailure with the server's error code.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviRouteTest {
    private static final NaviLatLng FROM = new NaviLatLng(48.8566, 2.3522);
    private static final NaviLatLng VIA = new NaviLatLng(48.8600, 2.3600);
    private static final NaviLatLng TO = new NaviLatLng(48.8738, 2.2950);

    private NaviServiceServer server;
    private MapNavi mapNavi;
    private MapNaviListener listener;
    /** Listener calls as they arrive: the method name, then its arguments. */
    private final List<Object[]> calls = new ArrayList<>();

    @Before
    public void start() throws Exception {
        server = NaviServiceServer.start(0);
        System.setProperty("navi.server.address", server.getAddress());
        mapNavi = MapNavi.getInstance(RuntimeEnvironment.getApplication());
        // getInstance initializes once per JVM: resolve this test's server again
        NaviUrlManager.fetchNaviUrls();
        listener = (MapNaviListener) Proxy.newProxyInstance(MapNaviListener.class.getClassLoader(),
            new Class<?>[] {MapNaviListener.class}, (proxy, method, args) -> {
                if (method.getDeclaringClass() == Object.class) {
                    return method.getName().equals("equals") ? proxy == args[0] : System.identityHashCode(proxy);
                }
                List<Object> call = new ArrayList<>(Arrays.asList(args == null ? new Object[0] : args));
                call.add(0, method.getName());
                synchronized (calls) {
                    calls.add(call.toArray());
                }
                return null;
            });
        assertTrue(mapNavi.addMapNaviListener(listener));
    }

    @After
    public void stop() {
        mapNavi.removeMapNaviListener(listener);
        server.close();
    }

    private static List<NaviRequestPoint> points(NaviLatLng... latLngs) {
        List<NaviRequestPoint> points = new ArrayList<>();
        for (NaviLatLng latLng : latLngs) {
            NaviRequestPoint point = new NaviRequestPoint();
            point.setPoint(latLng);
            points.add(point);
        }
        return points;
    }

    private static RoutingRequestParam request(NaviLatLng... via) {
        RoutingRequestParam param = new RoutingRequestParam();
        param.setFromPoints(points(FROM));
        if (via.length > 0) {
            param.setWayPoints(points(via));
        }
        param.setToPoints(points(TO));
        return param;
    }

    /** Idles the main looper until the listener hears a route's success or failure (drive, walk or cycle). */
    private Object[] awaitRouteResult() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (((String) call[0]).matches("onCalculate\\w*Route(Success|Failure)")) {
                        calls.clear();
                        return call;
                    }
                }
            }
            Thread.sleep(50);
        }
        StringBuilder heard = new StringBuilder();
        calls.forEach(call -> heard.append(' ').append(call[0]));
        throw new AssertionError("no route result; heard" + heard);
    }

    /** Great-circle distance in metres on the sphere the server uses. */
    private static double distance(NaviLatLng from, NaviLatLng to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.getLatitude());
        double dLng = Math.toRadians(to.getLongitude() - from.getLongitude());
        double h = Math.pow(Math.sin((lat2 - lat1) / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371008.8 * Math.asin(Math.sqrt(h));
    }

    /** The server's speeds: 13.9 m/s driving, 1.2 walking, 4.2 cycling. */
    private void assertRoute(String success, double expected, double speed) throws InterruptedException {
        Object[] result = awaitRouteResult();
        assertEquals(success, result[0]);
        int[] routeIds = (int[]) result[1];
        assertTrue(routeIds.length > 0);
        assertTrue(mapNavi.getNaviPaths().containsKey(routeIds[0]));
        MapNaviPath path = mapNavi.getNaviPath();
        assertNotNull(path);
        assertEquals(expected, path.getAllLength(), 2);
        assertEquals(expected / speed, path.getAllTime(), 2);
    }

    @Test
    public void driveRouteThroughWayPointIsAsLongAsItsLegs() throws Exception {
        assertTrue(mapNavi.setVehicleType(VehicleType.DRIVING));
        assertTrue(mapNavi.calculateDriveRoute(request(VIA)));
        assertRoute("onCalculateRouteSuccess", distance(FROM, VIA) + distance(VIA, TO), 13.9);
    }

    @Test
    public void walkRouteIsAsLongAsThePointsAreApart() throws Exception {
        assertTrue(mapNavi.setVehicleType(VehicleType.WALKING));
        assertTrue(mapNavi.calculateWalkRoute(request()));
        assertRoute("onCalculateWalkRouteSuccess", distance(FROM, TO), 1.2);
    }

    @Test
    public void cycleRouteIsAsLongAsThePointsAreApart() throws Exception {
        assertTrue(mapNavi.setVehicleType(VehicleType.CYCLING));
        assertTrue(mapNavi.calculateCycleRoute(request()));
        assertRoute("onCalculateCycleRouteSuccess", distance(FROM, TO), 4.2);
    }

    @Test
    public void refusedRequestReachesFailureWithItsCode() throws Exception {
        assertTrue(mapNavi.setVehicleType(VehicleType.DRIVING));
        RoutingRequestParam param = request();
        // POI ids without coordinates pass the SDK's check; the server has no usable points.
        param.getFromPoints().get(0).setPoint(null);
        param.getFromPoints().get(0).setPoiId("poi-from");
        assertTrue(mapNavi.calculateDriveRoute(param));
        Object[] result = awaitRouteResult();
        assertEquals("onCalculateRouteFailure", result[0]);
        assertEquals(20301, result[1]);
    }
}
