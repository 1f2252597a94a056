package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.huawei.hms.navi.navibase.enums.OfflineInitErrorCode;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.OfflineDataStateRequest;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.NaviUrlManager;
import com.huawei.hms.navi.navisdk.OfflineDataManager;
import com.huawei.hms.navi.navisdk.OfflineInitializer;
import com.huawei.hms.navi.server.NaviServiceServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Test helper playing the caller of the README example: before each test it starts the server
 * replacement on this machine, points MapNavi at it and adds a listener (also as ISA listener)
 * that records each call (method name, then its arguments); await idles the main looper until a
 * call arrives.
 */
final class MapNaviCaller extends ExternalResource {
    /**
     * Polling step for await and idle. await makes 20000 / 50 = 400 steps, and idle(120) runs 2
     * steps (100 ms), so an idle under 50 ms does nothing.
     */
    private static final int STEP_MILLIS = 50;

    private final boolean byDomainName;
    /** Whether the main looper's clock runs with the wait (idleFor), for SDK work timed by it. */
    private final boolean clockRuns;
    private NaviServiceServer server;
    private MapNaviListener listener;
    MapNavi mapNavi;
    /** Runs for each call after it is recorded, as the caller's own reaction to it. */
    volatile Consumer<Object[]> onCall = call -> { };
    private final List<Object[]> calls = new ArrayList<>();

    /** byDomainName: point the SDK at the server through initUrlDomainName, else resolve its URLs again. */
    MapNaviCaller(boolean byDomainName, boolean clockRuns) {
        this.byDomainName = byDomainName;
        this.clockRuns = clockRuns;
    }

    @Override
    protected void before() throws IOException {
        // The address can only be read once the server has started, so the property below has to
        // follow this line.
        server = NaviServiceServer.start(0);
        System.setProperty("navi.server.address", server.getAddress());
        mapNavi = MapNavi.getInstance(RuntimeEnvironment.getApplication());
        // getInstance initializes once per JVM: point the SDK at this test's server again
        if (byDomainName) {
            mapNavi.initUrlDomainName(Map.of(0, server.getAddress()));
        } else {
            NaviUrlManager.fetchNaviUrls();
        }
        // One proxy implements both interfaces, so the same object is added and removed as navi
        // and ISA listener; the casts to MapISAListener depend on that.
        listener = (MapNaviListener) Proxy.newProxyInstance(MapNaviListener.class.getClassLoader(),
            new Class<?>[] {MapNaviListener.class, MapISAListener.class}, (proxy, method, args) -> {
                // Object's own methods are answered here rather than recorded. Returning null from
                // hashCode would fail when it is unboxed to int, and identity equality lets the
                // SDK find this listener again on removal.
                switch (method.getName()) {
                    case "equals":
                        return proxy == args[0];
                    case "hashCode":
                        return System.identityHashCode(proxy);
                    case "toString":
                        return "MapNaviCaller";
                    default:
                        // Proxy passes null args for a method without parameters; the record is
                        // the method name followed by the arguments, so call[1] is the first
                        // argument.
                        List<Object> call = new ArrayList<>(Arrays.asList(args == null ? new Object[0] : args));
                        call.add(0, method.getName());
                        // Calls may be recorded while await, names or calls read the list, so
                        // every access goes through this lock.
                        synchronized (calls) {
                            calls.add(call.toArray());
                        }
                        // onCall runs outside the lock on a fresh array, separate from the
                        // recorded one, so a slow reaction does not hold up readers.
                        onCall.accept(call.toArray());
                        return null;
                }
            });
        // A refused add would leave the listener silent and every await would time out, so it
        // fails here instead.
        assertTrue(mapNavi.addMapNaviListener(listener));
        assertTrue(mapNavi.addMapISAListener((MapISAListener) listener));
    }

    @Override
    protected void after() {
        // MapNavi outlives the test, so this test's listener is taken off before the server it
        // recorded from is closed.
        mapNavi.removeMapNaviListener(listener);
        mapNavi.removeMapISAListener((MapISAListener) listener);
        server.close();
    }

    /** Offline mode on the README's data folder. */
    void offlineMode() {
        OfflineDataStateRequest data = new OfflineDataStateRequest();
        data.setDefLanguageCode("en");
        data.setDefVoiceLanguageCode("en");
        data.setDefVoiceName("female");
        data.setRouteDataBasePath("stubs/resources/navioffline/route/");
        data.setTextDataBasePath("stubs/resources/navioffline/text/");
        data.setVoiceDataBasePath("stubs/resources/navioffline/voice/");
        assertEquals(OfflineInitErrorCode.INIT_SUCCESS, mapNavi.initOfflineMode(data));
        assertTrue(mapNavi.setOfflineMode(true));
    }

    /** MapNavi is one per JVM: the next test finds it online and its offline data not loaded. */
    void onlineMode() {
        // Resets the singleton and the static offline state, so the next initOfflineMode loads its
        // data again rather than finding it initialized.
        mapNavi.setOfflineMode(false);
        OfflineInitializer.errorCode = OfflineInitErrorCode.UNINITIALIZED;
        OfflineDataManager.Holder.INSTANCE.initialized = false;
    }

    /** Idles the main looper until a call whose name matches arrives, at most 20 s; returns the first. */
    Object[] await(String nameRegex) throws InterruptedException {
        // Matches are searched from the start of the list, so a call recorded before and not
        // cleared satisfies the wait at once; callers clear() before waiting for a second call of
        // the same name.
        for (int i = 0; i < 20000 / STEP_MILLIS; i++) {
            idle(STEP_MILLIS);
            synchronized (calls) {
                for (Object[] call : calls) {
                    if (((String) call[0]).matches(nameRegex)) {
                        return call;
                    }
                }
            }
        }
        // The message lists every call heard, in order, to show what came instead.
        throw new AssertionError("no " + nameRegex + "; heard " + names());
    }

    /** Idles the main looper for about that long while the SDK works. */
    void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / STEP_MILLIS; i++) {
            // idleFor moves the paused main looper's clock on by one step and runs what falls due.
            // idle() runs only what is due now, so delayed posts never come due unless clockRuns.
            if (clockRuns) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MILLIS));
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The real sleep gives the SDK's background threads and the server time to answer
            // between looper runs.
            Thread.sleep(STEP_MILLIS);
        }
    }

    List<Object> names() {
        List<Object> names = new ArrayList<>();
        synchronized (calls) {
            calls.forEach(call -> names.add(call[0]));
        }
        return names;
    }

    /**
     * Exact name match, unlike await's regular expression.
     */
    List<Object[]> calls(String name) {
        List<Object[]> named = new ArrayList<>();
        synchronized (calls) {
            calls.stream().filter(call -> call[0].equals(name)).forEach(named::add);
        }
        return named;
    }

    void clear() {
        synchronized (calls) {
            calls.clear();
        }
    }

    /**
     * One request point per coordinate, in the given order; no coordinates give an empty list.
     */
    static List<NaviRequestPoint> points(NaviLatLng... latLngs) {
        List<NaviRequestPoint> points = new ArrayList<>();
        for (NaviLatLng latLng : latLngs) {
            NaviRequestPoint point = new NaviRequestPoint();
            point.setPoint(latLng);
            points.add(point);
        }
        return points;
    }

    /** A route request from one point to another through the way points, if any. */
    static RoutingRequestParam request(NaviLatLng from, NaviLatLng to, NaviLatLng... via) {
        RoutingRequestParam param = new RoutingRequestParam();
        param.setFromPoints(points(from));
        // Way points are set only when given, so a direct request carries none.
        if (via.length > 0) {
            param.setWayPoints(points(via));
        }
        param.setToPoints(points(to));
        return param;
    }
}
