package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.navi.navibase.enums.NaviMode;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Plays the caller of the README example: a drive route is calculated (its first route is the
 * selected one), guidance starts in emulator mode at a set speed, and navigation info and broadcast
 * texts reach the listener up to the arrival; stopNavi ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviGuideTest {
    private static final NaviLatLng FROM = new NaviLatLng(48.8566, 2.3522);
    private static final NaviLatLng VIA = new NaviLatLng(48.8600, 2.3600);
    private static final NaviLatLng TO = new NaviLatLng(48.8620, 2.3650);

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
                // the caller's speech is done at once: it reports the text played
                if (method.getName().equals("onGetNavigationText")) {
                    mapNavi.setTtsPlaying(false, ((NaviBroadInfo) args[0]).getId());
                }
                return null;
            });
        assertTrue(mapNavi.addMapNaviListener(listener));
    }

    @After
    public void stop() {
        mapNavi.stopNavi();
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

    /** Idles the main looper until the listener has heard a call of that name; returns its arguments. */
    private Object[] await(String name) throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            // the main looper's clock runs with the wait, as the SDK times its broadcasts by it
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (call[0].equals(name)) {
                        return call;
                    }
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + name + "; heard " + names());
    }

    private List<Object> names() {
        List<Object> names = new ArrayList<>();
        synchronized (calls) {
            calls.forEach(call -> names.add(call[0]));
        }
        return names;
    }

    private int[] driveRoute() throws InterruptedException {
        assertTrue(mapNavi.setVehicleType(VehicleType.DRIVING));
        RoutingRequestParam param = new RoutingRequestParam();
        param.setFromPoints(points(FROM));
        param.setWayPoints(points(VIA));
        param.setToPoints(points(TO));
        assertTrue(mapNavi.calculateDriveRoute(param));
        return (int[]) await("onCalculateRouteSuccess")[1];
    }

    @Test
    public void emulatorGuidanceDeliversNaviInfoAndTexts() throws Exception {
        int[] routeIds = driveRoute();
        // An id the result does not hold is not selected.
        assertFalse(mapNavi.selectRouteId(routeIds.length));
        mapNavi.setEmulatorNaviSpeed(360);
        assertTrue(mapNavi.startNavi(NaviMode.EMULATOR));
        await("onStartNaviSuccess");
        NaviInfo first = (NaviInfo) await("onNaviInfoUpdate")[1];
        assertEquals(NaviMode.EMULATOR, first.getNaviMode());
        assertTrue(first.getPathRetainDistance() > 0);
        await("onArriveDestination");
        // the start text, then the route's guide texts as their points come near
        List<String> texts = new ArrayList<>();
        synchronized (calls) {
            calls.stream().filter(call -> call[0].equals("onGetNavigationText"))
                .forEach(call -> texts.add(((NaviBroadInfo) call[1]).getBroadString()));
        }
        assertFalse(texts.get(0).isEmpty());
        assertTrue(texts.toString(), texts.contains("Arrive at the destination"));

        mapNavi.stopNavi();
        // A second start in the same mode after stopNavi starts again.
        assertTrue(mapNavi.startNavi(NaviMode.EMULATOR));
    }

    @Test
    public void startNaviInTheSameModeTwiceIsRefused() throws Exception {
        driveRoute();
        assertTrue(mapNavi.startNavi(NaviMode.EMULATOR));
        assertFalse(mapNavi.startNavi(NaviMode.EMULATOR));
    }
}
