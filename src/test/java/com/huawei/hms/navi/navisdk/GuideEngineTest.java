/*
 * Builds guidance for hand-made routes and checks the announcements that come out. Each test first
 * lays out links with link, approach or branch, which all write into the shared route list. guide
 * then hands a copy of that list to RouteGuideProcessor.buildGuideSections and reads every node's
 * laneGuides back in route order. startEngine must run first: it initializes OfflineChecker and
 * loads both the en-US and zh-CN templates. The last three tests skip the route and call a single
 * utility directly: duplicate removal, distance to a jam, and traffic-light request validation.
 */
package com.huawei.hms.navi.navisdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import app.template.TemplateManager;

import com.huawei.hms.navi.navibase.model.JamBubble;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Builds guidance for small routes through the handler chain that OfflineChecker wires and reads
 * the broadcast texts the engine puts on each link.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideEngineTest {
    /**
     * Holds the driven links in order. JUnit creates a new instance for each test, so every test
     * starts with an empty route.
     */
    private final List<GraphNode> route = new ArrayList<>();

    @Before
    public void startEngine() {
        // The context is assigned before OfflineChecker.initialize is called. If initialize
        // returns false, the assert fails during setup, before any test body runs.
        MemoryInfoUtil.context = RuntimeEnvironment.getApplication();
        assertTrue(OfflineChecker.initialize());
        ClassLoader loader = GuideEngineTest.class.getClassLoader();
        // getResource returns null when the template is not on the test classpath, so getPath
        // would throw right here. Both languages are loaded so that any test can request either
        // one.
        TemplateManager.loadTemplates(new String[] {loader.getResource("template/en-US.json").getPath(),
            loader.getResource("template/zh-CN.json").getPath()});
    }

    /** Adds a link of the given road, form of way and grade running from one point to the next. */
    private GraphNode link(String name, String formOfWays, int grade, double... latLng) {
        GraphNode node = new GraphNode();
        RouteSegment segment = new RouteSegment();
        // Every link is a straight piece between two shape points. On the equator, 0.003 degrees
        // of longitude is about 334 m, and segment.distance below is computed from these points.
        segment.points = new GeoPoint[] {new GeoPoint(latLng[0], latLng[1]), new GeoPoint(latLng[2], latLng[3])};
        segment.pointCount = 2;
        segment.name = name;
        segment.distance = (float) GeoMath.distanceBetween(segment.points[0], segment.points[1]);
        // The grade argument becomes the segment type. Only the ramp test passes a non-zero value,
        // 8.
        segment.type = grade;
        segment.info = new LinkAttributes();
        segment.info.formOfWays = formOfWays;
        segment.info.names.add(name);
        node.roadInfo = segment;
        // Both maps start empty. A test attaches a side road by putting the branch node into a
        // junction's inCosts with a float value.
        node.inCosts = new HashMap<>();
        node.outCosts = new HashMap<>();
        route.add(node);
        return node;
    }

    /** A road leaving the junction at (0, 0.006) that the route does not take. */
    private GraphNode branch(double... latLng) {
        GraphNode node = link("D", "3", 0, latLng);
        // The node is taken back out of route, so it is reachable only through a junction's
        // inCosts. It is never driven or announced.
        route.remove(node);
        return node;
    }

    /** Two links of road A heading east to the junction at (0, 0.006). */
    private GraphNode approach() {
        // Both links run east along the equator, from longitude 0 to 0.003 and from 0.003 to
        // 0.006, about 334 m each. The returned second link ends at the junction (0, 0.006).
        link("A", "3", 0, 0.0, 0.0, 0.0, 0.003);
        return link("A", "3", 0, 0.0, 0.003, 0.0, 0.006);
    }

    /** Road A, then a left turn onto road B where A goes on straight. */
    private void turnLeftOntoB() {
        GraphNode junction = approach();
        // The branch keeps going east to 0.009. Road B instead climbs in latitude from (0, 0.006)
        // to (0.003, 0.006), which is north and therefore left for a car heading east.
        junction.inCosts.put(branch(0.0, 0.006, 0.0, 0.009), 0f);
        link("B", "3", 0, 0.0, 0.006, 0.003, 0.006);
        link("B", "3", 0, 0.003, 0.006, 0.006, 0.006);
    }

    private List<String> guide(String language) {
        // The whole route becomes one primary section inside one NaviRouteInfo. The request
        // carries only the language.
        RouteItemLists section = new RouteItemLists();
        section.primary = new ArrayList<>(route);
        NaviRouteInfo info = new NaviRouteInfo();
        info.segments = new ArrayList<>(Arrays.asList(section));
        RouteEngineHolder holder = new RouteEngineHolder();
        holder.guideRequest = new GuideRequest();
        holder.guideRequest.language = language;
        assertTrue(RouteGuideProcessor.InstanceHolder.instance
            .buildGuideSections(holder, new ArrayList<>(Arrays.asList(info))).enabled);
        List<String> texts = new ArrayList<>();
        // guideInfo is read with no null check, so every node left in route must have one after
        // buildGuideSections. Texts come out link by link, and within a link in laneGuides order.
        for (GraphNode node : route) {
            for (GuideStep step : node.guideInfo.laneGuides) {
                texts.add(step.announcement);
            }
        }
        return texts;
    }

    @Test
    public void turnAheadIsAnnouncedWithItsDistance() {
        turnLeftOntoB();
        List<String> texts = guide("en-US");
        assertTrue(texts.toString(), texts.contains("In 300 meters, turn left"));
        assertTrue(texts.toString(), texts.contains("turn left"));
    }

    @Test
    public void roundaboutAnnouncesItsExit() {
        approach();
        // Three ring links with formOfWays "4" lead from the junction to road B at (0.0009,
        // 0.0063). Exactly one side road leaves the ring, at the end of the first ring link.
        GraphNode ring = link("R", "4", 0, 0.0, 0.006, 0.0003, 0.0063);
        ring.inCosts.put(branch(0.0003, 0.0063, 0.0003, 0.009), 90f);
        link("R", "4", 0, 0.0003, 0.0063, 0.0006, 0.006);
        link("R", "4", 0, 0.0006, 0.006, 0.0009, 0.0063);
        link("B", "3", 0, 0.0009, 0.0063, 0.004, 0.0063);
        assertTrue(guide("en-US").contains("Enter the roundabout and take exit 1"));
    }

    @Test
    public void forkTellsWhichSideToKeep() {
        GraphNode junction = approach();
        junction.roadInfo.info.names.add("C");
        // The junction link carries both names, A and C. The branch bends south-east to (-0.0015,
        // 0.009) while C bends north-east to (0.0015, 0.009), so the route takes the northern,
        // left-hand arm.
        junction.inCosts.put(branch(0.0, 0.006, -0.0015, 0.009), 150f);
        link("C", "3", 0, 0.0, 0.006, 0.0015, 0.009).roadInfo.info.roadLevel = 1;
        link("C", "3", 0, 0.0015, 0.009, 0.003, 0.012);
        assertTrue(guide("en-US").contains("keep left at the fork"));
    }

    @Test
    public void rampIsAnnouncedOntoTheRamp() {
        GraphNode junction = approach();
        // The ramp links use formOfWays "9" and grade 8. They head south-east from the junction,
        // which is the right side for eastbound travel, while the branch goes straight on.
        junction.roadInfo.info.signCount = 1;
        junction.inCosts.put(branch(0.0, 0.006, 0.0, 0.009), 180f);
        link("Ramp", "9", 8, 0.0, 0.006, -0.002, 0.008);
        link("Ramp", "9", 8, -0.002, 0.008, -0.004, 0.010);
        assertTrue(guide("en-US").contains("turn slightly right onto the ramp"));
    }

    @Test
    public void turnBackOverAnUnnamedLinkIsAUTurn() {
        approach().roadInfo.prefix = "A";
        // a short link with no default name, then road B back at a sharp angle
        GraphNode between = link("", "3", 0, 0.0, 0.006, 0.0003, 0.006);
        between.roadInfo.info.roadLevel = 1;
        between.roadInfo.prefix = null;
        link("B", "3", 0, 0.0003, 0.006, 0.0004, 0.0057).roadInfo.prefix = "B";
        link("B", "3", 0, 0.0004, 0.0057, 0.0014, 0.0027).roadInfo.prefix = "B";
        List<String> texts = guide("en-US");
        assertTrue(texts.toString(), texts.contains("make a U-turn"));
    }

    @Test
    public void routeWithoutTurnOnlyAnnouncesArrival() {
        approach();
        link("A", "3", 0, 0.0, 0.006, 0.0, 0.009);
        List<String> texts = guide("en-US");
        // Three links of about 334 m each, roughly 1002 m in all, with no turn. The list must
        // match exactly, order included.
        assertEquals(Arrays.asList("Start navigation", "In 970 meters, you will arrive at your destination",
            "In 300 meters, you will arrive at your destination", "You have arrived at your destination"), texts);
    }

    @Test
    public void roadHeadingNorthAwayFromTheEquatorKeepsItsDistances() {
        // A degree of latitude is close to the length of a degree of longitude on the equator.
        // These three northbound links therefore measure about the same as the equator route
        // above, and the expected texts are identical.
        link("A", "3", 0, 39.9, 116.4, 39.903, 116.4);
        link("A", "3", 0, 39.903, 116.4, 39.906, 116.4);
        link("A", "3", 0, 39.906, 116.4, 39.909, 116.4);
        List<String> texts = guide("en-US");
        assertEquals(Arrays.asList("Start navigation", "In 970 meters, you will arrive at your destination",
            "In 300 meters, you will arrive at your destination", "You have arrived at your destination"), texts);
    }

    @Test
    public void duplicateGroupDropsTheLaterStepOnly() {
        List<GuideStep> steps = new ArrayList<>();
        for (String text : new String[] {"turn left", "keep right", "turn left again"}) {
            GuideStep step = new GuideStep();
            // Both "turn" texts share group 1 and "keep right" has group 2. The list is changed in
            // place, so steps is read afterwards.
            step.groupId = text.startsWith("turn") ? 1 : 2;
            step.announcement = text;
            steps.add(step);
        }
        RouteGuideManager.getInstance().removeDuplicateItems(steps);
        List<String> texts = new ArrayList<>();
        steps.forEach(step -> texts.add(step.announcement));
        assertEquals(Arrays.asList("turn left", "keep right"), texts);
    }

    @Test
    public void languageChangePicksThatLanguagesTemplates() {
        turnLeftOntoB();
        List<String> texts = guide("zh-CN");
        assertTrue(texts.toString(), texts.contains("300米后左转"));
        assertTrue(texts.toString(), texts.contains("已到达目的地"));
    }

    @Test
    public void distanceToAJamInTheNextLinkReachesItsStart() {
        // shape points about 111 m apart eastward; the current link ends at point 1, the jam
        // starts at point 2 within the next link
        MapNaviPath path = new MapNaviPath();
        List<NaviLatLng> coords = new ArrayList<>();
        // The shape points sit at longitudes 0, 0.001, 0.002 and 0.003 on the equator, about 111.3
        // m apart. The expected distance from point 0 to point 2 is about 222.6 m, within 1 m.
        for (int i = 0; i < 4; i++) {
            coords.add(new NaviLatLng(0.0, 0.001 * i));
        }
        path.setCoordList(coords);
        MapNaviLink current = new MapNaviLink();
        current.setCrdEndIndex(1);
        MapNaviLink next = new MapNaviLink();
        next.setCrdEndIndex(3);
        path.setAllLinks(new ArrayList<>(Arrays.asList(current, next)));
        NaviLocation location = new NaviLocation();
        location.setMatchCoord(coords.get(0));
        location.setRelativeShpIdx(0);
        JamBubble jam = new JamBubble();
        jam.setJamStartIndex(2);
        float[] segment = new float[1];
        Location.distanceBetween(0.0, 0.0, 0.0, 0.001, segment);
        assertEquals(2 * segment[0], PathJamUtil.getDistanceToJam(path, location, 0, jam), 1);
    }

    @Test
    public void trafficLightCycleRequestJustBuiltIsCurrent() {
        MapNaviLink link = new MapNaviLink();
        link.setRoadId("1001");
        // The request built from one link with road id "1001" is passed as the only element of the
        // array that validateParams checks.
        assertTrue(new TrafficLightCycleManager.TrafficLightCycleTask()
            .validateParams(new Object[] {new NaviInfoProcess(null).buildRouteRequest(Arrays.asList(link))}));
    }
}
