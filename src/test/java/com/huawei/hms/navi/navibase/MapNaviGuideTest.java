package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import com.huawei.hms.navi.navibase.enums.NaviMode;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.IsaInfo;
import com.huawei.hms.navi.navibase.model.IsaLink;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.NaviContext;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the caller of the README example: a drive route is calculated and its alternative
 * selected, guidance starts in emulator mode at a set speed, and navigation info and broadcast
 * texts reach the listener up to the arrival; stopNavi ends it. Offline, on the README's data
 * folder, the engine's own route is guided with the SDK's template texts, and ISA reports the
 * speed limits of the links ahead.
 */
@RunWith(RobolectricTestRunner.class)
public class MapNaviGuideTest {
    private static final NaviLatLng FROM = new NaviLatLng(48.8566, 2.3522);
    private static final NaviLatLng VIA = new NaviLatLng(48.8600, 2.3600);
    private static final NaviLatLng TO = new NaviLatLng(48.8620, 2.3650);

    // the main looper's clock runs with the wait, as the SDK times its broadcasts by it
    @Rule
    public final MapNaviCaller caller = new MapNaviCaller(false, true);

    @Before
    public void start() throws Exception {
        // the caller's speech is done at once: it reports the text played
        caller.onCall = call -> {
            if (call[0].equals("onGetNavigationText")) {
                caller.mapNavi.setTtsPlaying(false, ((NaviBroadInfo) call[1]).getId());
            }
        };
    }

    @After
    public void stop() {
        caller.mapNavi.stopNavi();
        caller.mapNavi.stopISA();
        // MapNavi is one per JVM: the next test finds it on its own positions
        caller.mapNavi.setUseExtraLocationData(false);
        caller.onlineMode();
    }

    private int[] driveRoute() throws InterruptedException {
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
        assertTrue(caller.mapNavi.calculateDriveRoute(MapNaviCaller.request(FROM, TO, VIA)));
        return (int[]) caller.await("onCalculateRouteSuccess")[1];
    }

    @Test
    public void emulatorGuidanceDeliversNaviInfoAndTexts() throws Exception {
        int[] routeIds = driveRoute();
        // the alternative is selected; an id the result does not hold is not
        assertTrue(routeIds.length > 1);
        assertFalse(caller.mapNavi.selectRouteId(routeIds.length));
        assertTrue(caller.mapNavi.selectRouteId(routeIds[1]));
        assertTrue(caller.mapNavi.isRoutePathSelected(routeIds[1]));
        double length = caller.mapNavi.getNaviPath().getAllLength();
        caller.mapNavi.setEmulatorNaviSpeed(360);
        assertTrue(caller.mapNavi.startNavi(NaviMode.EMULATOR));
        caller.await("onStartNaviSuccess");
        // guidance follows the selected route (the engine measures on the ellipsoid, the server on a sphere)
        NaviInfo first = (NaviInfo) caller.await("onNaviInfoUpdate")[1];
        assertEquals(NaviMode.EMULATOR, first.getNaviMode());
        assertEquals(length, first.getPathRetainDistance() + first.getPassedDist(), length / 100);
        caller.await("onArriveDestination");
        // the start text, then the route's guide texts as their points come near
        List<String> texts = new ArrayList<>();
        caller.calls("onGetNavigationText").forEach(call -> texts.add(((NaviBroadInfo) call[1]).getBroadString()));
        assertFalse(texts.get(0).isEmpty());
        assertTrue(texts.toString(), texts.contains("Arrive at the destination"));

        caller.mapNavi.stopNavi();
        caller.idle(1500);
        caller.clear();
        caller.idle(1500);
        assertFalse(caller.names().contains("onNaviInfoUpdate"));
        // A second start in the same mode after stopNavi starts again.
        assertTrue(caller.mapNavi.startNavi(NaviMode.EMULATOR));
    }

    @Test
    public void offlineGuidanceSpeaksTheTemplateTexts() throws Exception {
        caller.offlineMode();
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
        assertTrue(caller.mapNavi.calculateDriveRoute(MapNaviCaller.request(FROM, TO)));
        caller.await("onCalculateRouteSuccess");
        // the offline engine's streets: along the parallel, then along the meridian
        float[] east = new float[1];
        float[] north = new float[1];
        Location.distanceBetween(FROM.getLatitude(), FROM.getLongitude(), FROM.getLatitude(), TO.getLongitude(), east);
        Location.distanceBetween(FROM.getLatitude(), TO.getLongitude(), TO.getLatitude(), TO.getLongitude(), north);
        assertEquals(east[0] + north[0], caller.mapNavi.getNaviPath().getAllLength(), 1);
        // at the road table's speeds: 70 km/h for the 940 m street, 50 km/h for the 600 m one
        assertEquals(east[0] * 3.6 / 70 + north[0] * 3.6 / 50, caller.mapNavi.getNaviPath().getAllTime(), 1);
        caller.mapNavi.setEmulatorNaviSpeed(360);
        assertTrue(caller.mapNavi.startNavi(NaviMode.EMULATOR));
        caller.await("onArriveDestination");
        List<String> texts = new ArrayList<>();
        caller.calls("onGetNavigationText").forEach(call -> texts.add(((NaviBroadInfo) call[1]).getBroadString()));
        assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.matches("In \\d+ meters, turn left")));
        assertTrue(texts.toString(), texts.contains("You have arrived at your destination"));
    }

    /** A fix at the point, heading east, as a positioning of the caller's own would give it. */
    private static Location fix(double latitude, double longitude) {
        Location location = new Location("caller");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setBearing(90);
        location.setSpeed(10);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void offlineIsaGivesTheSpeedLimitsOfTheLinksAhead() throws Exception {
        caller.offlineMode();
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
        assertTrue(caller.mapNavi.setUseExtraLocationData(true));
        // the track so far: 0.004 degrees (about 290 m) east; the engine goes on 1 km beyond it
        RoutingRequestParam track = new RoutingRequestParam();
        track.setBindingPoints(new ArrayList<>(List.of(fix(FROM.getLatitude(), FROM.getLongitude()),
            fix(FROM.getLatitude(), FROM.getLongitude() + 0.004))));
        assertTrue(caller.mapNavi.startISA(track));
        caller.await("onCalculateISASuccess");
        assertTrue(caller.mapNavi.updateExtraLocationData(fix(FROM.getLatitude(), FROM.getLongitude() + 0.002), 1));
        IsaLink onTrack = ((IsaInfo) caller.await("onISAInfoUpdate")[1]).getIsaLinks().get(0);
        caller.clear();
        assertTrue(caller.mapNavi.updateExtraLocationData(fix(FROM.getLatitude(), FROM.getLongitude() + 0.01), 1));
        IsaLink beyond = ((IsaInfo) caller.await("onISAInfoUpdate")[1]).getIsaLinks().get(0);
        // each link's limit is that of the road class its length gives: under 300 m, then over 800 m
        assertEquals(30, onTrack.getSpeedLimitInfos().get(0).getSpeedLimitValue());
        assertEquals(70, beyond.getSpeedLimitInfos().get(0).getSpeedLimitValue());
    }

    @Test
    public void cruiseWestOfGreenwichCountsTheDistanceDriven() throws Exception {
        double latitude = 40.7128;
        double longitude = -74.0060;
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.DRIVING));
        assertTrue(caller.mapNavi.setUseExtraLocationData(true));
        RoutingRequestParam track = new RoutingRequestParam();
        track.setBindingPoints(new ArrayList<>(List.of(fix(latitude, longitude), fix(latitude, longitude + 0.004))));
        assertTrue(caller.mapNavi.startCruise(track));
        caller.await("onCalculateRouteSuccess");
        assertTrue(caller.mapNavi.updateExtraLocationData(fix(latitude, longitude + 0.001), 1));
        caller.await("onNaviInfoUpdate");
        double before = NaviContext.getInstance().passedDistance;
        caller.clear();
        assertTrue(caller.mapNavi.updateExtraLocationData(fix(latitude, longitude + 0.002), 1));
        caller.await("onNaviInfoUpdate");
        // the distance between the two fixes counts, in the western hemisphere as anywhere
        float[] driven = new float[1];
        Location.distanceBetween(latitude, longitude + 0.001, latitude, longitude + 0.002, driven);
        assertEquals(driven[0], NaviContext.getInstance().passedDistance - before, 1);
        caller.mapNavi.stopCruise();
    }

    @Test
    public void startNaviInTheSameModeTwiceIsRefused() throws Exception {
        driveRoute();
        assertTrue(caller.mapNavi.startNavi(NaviMode.EMULATOR));
        assertFalse(caller.mapNavi.startNavi(NaviMode.EMULATOR));
    }
}
