/*
 * Each test sends a bus request through the rule's MapNavi, then blocks in caller.await until the
 * named listener callback is recorded and reads the callback's first argument at index 1. Before
 * each test the rule starts a local server and points the SDK at it, and start sets the vehicle
 * type to bus. Failures are checked by the code handed to the failure callback; the interrupt test
 * instead talks to a silent socket and expects neither callback.
 */
package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.RealTimeTransitRequest;
import com.huawei.hms.navi.navibase.model.bus.BusNaviPathBean;
import com.huawei.hms.navi.navibase.model.bus.Sections;
import com.huawei.hms.navi.navibase.model.bus.TransitSection;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;
import com.huawei.hms.navi.navibase.model.busnavirequest.Destination;
import com.huawei.hms.navi.navibase.model.busnavirequest.Origin;
import com.huawei.hms.navi.navibase.model.currenttimebusinfo.CurrentBusInfo;
import com.huawei.hms.navi.navibase.model.currenttimebusinfo.Departures;
import com.huawei.hms.navi.navisdk.TaskManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/** The bus jobs through MapNavi: a transit route between two points and the departures at a stop. */
@RunWith(RobolectricTestRunner.class)
public class MapNaviBusTest {
    // the SDK keeps the first domain it was given: point it at this test's server
    @Rule
    public final MapNaviCaller caller = new MapNaviCaller(true, false);

    @Before
    public void start() throws Exception {
        assertTrue(caller.mapNavi.setVehicleType(VehicleType.BUS));
    }

    @Test
    public void busRouteRidesBetweenStopsOnTheWay() throws Exception {
        BusCqlRequest request = new BusCqlRequest();
        request.setOrigin(new Origin(31.20, 121.40));
        request.setDestination(new Destination(31.20, 121.50));
        request.setDepartureTime("2026-05-04T08:00:00+08:00");
        assertTrue(caller.mapNavi.calculateBusDriveRoute(request));

        BusNaviPathBean path = (BusNaviPathBean) caller.await("onCalcuBusDriveRouteSuccess")[1];
        List<Sections> sections = path.getRoutes().get(0).getSections();
        // The ride is the middle of three sections, hence index 1, and its mode confirms it is the
        // bus.
        assertEquals(3, sections.size());
        TransitSection bus = sections.get(1).getTransitSection();
        assertEquals("bus", bus.getTransport().getMode());
        // boards a tenth of the way and alights at nine tenths: 0.08 degrees of longitude at 31.2 N
        assertEquals(121.41, bus.getDeparture().getPlace().getLocation().getLongitude(), 1e-9);
        // 121.40 + 0.9 × 0.10 = 121.49, just as 121.40 + 0.1 × 0.10 = 121.41 above; the 1e-9
        // tolerance only absorbs floating-point rounding.
        assertEquals(121.49, bus.getArrival().getPlace().getLocation().getLongitude(), 1e-9);
        assertEquals(7612, bus.getSummary().getLength(), 5);
        // the route is kept for selection
        assertTrue(caller.mapNavi.selectRouteId(0));
    }

    @Test
    public void busRouteWithoutDestinationReportsTheServersCode() throws Exception {
        BusCqlRequest request = new BusCqlRequest();
        request.setOrigin(new Origin(31.20, 121.40));
        assertTrue(caller.mapNavi.calculateBusDriveRoute(request));

        // The recorded argument is an Object, so this compares as objects and passes only for an
        // Integer equal to 20301.
        assertEquals(20301, caller.await("onCalcuBusDriveRouteFailed")[1]);
    }

    @Test
    public void interruptDropsTheBusRouteInFlight() throws Exception {
        // The acceptor thread adds to this list while the test thread later iterates over it.
        List<Socket> accepted = new CopyOnWriteArrayList<>();
        ServerSocket silent = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            try {
                // accept blocks until a connection arrives; closing silent later makes it throw,
                // which ends the loop.
                while (true) {
                    accepted.add(silent.accept());
                }
            } catch (IOException closed) {
                // the test is over
            }
        });
        // The redirect below lasts for this test only, as the rule points the SDK back at its own
        // server before each test.
        acceptor.start();
        // a server that takes connections and never answers
        caller.mapNavi.initUrlDomainName(Map.of(0, "https://localhost:" + silent.getLocalPort()));
        // The id taken before the request lets the wait below tell when the current task id has
        // changed after it.
        String before = TaskManager.instance.getCurrentTaskId();
        BusCqlRequest request = new BusCqlRequest();
        request.setOrigin(new Origin(31.20, 121.40));
        request.setDestination(new Destination(31.20, 121.50));
        assertTrue(caller.mapNavi.calculateBusDriveRoute(request));
        // At most 200 × 50 ms, about 10 s; the interrupt then goes out once the request is under
        // way, or when the wait runs out.
        for (int i = 0; i < 200 && Objects.equals(before, TaskManager.instance.getCurrentTaskId()); i++) {
            Thread.sleep(50);
        }
        caller.mapNavi.interruptsBusRequest();
        // the request now fails: without the interrupt that is onCalcuBusDriveRouteFailed
        silent.close();
        // Joining first means no socket is added to accepted after the loop below has closed them.
        acceptor.join();
        for (Socket socket : accepted) {
            socket.close();
        }
        caller.idle(1000);
        assertFalse(caller.names().toString(), caller.names().contains("onCalcuBusDriveRouteFailed"));
        assertFalse(caller.names().contains("onCalcuBusDriveRouteSuccess"));
    }

    @Test
    public void realTimeBusInfoListsDeparturesWithinTheSpan() throws Exception {
        RealTimeTransitRequest request = new RealTimeTransitRequest();
        request.setBoardByLocation("31.2,121.41");
        request.setTime("2026-05-04T08:03:00Z");
        request.setTimespan(30);
        assertTrue(caller.mapNavi.calculateRealTimeBusInfo(request));

        CurrentBusInfo info = (CurrentBusInfo) caller.await("onGetRealTimeBusInfoSuccess")[1];
        List<Departures> departures = info.getBoards().get(0).getDepartures();
        // Three departures fall within the requested timespan of 30; only the first is checked for
        // its time and line name.
        assertEquals(3, departures.size());
        assertEquals("2026-05-04T08:10Z", departures.get(0).getTime());
        assertEquals("1", departures.get(0).getTransport().getName());
    }

    @Test
    public void realTimeBusInfoWithoutAStopReportsTheServersCode() throws Exception {
        assertTrue(caller.mapNavi.calculateRealTimeBusInfo(new RealTimeTransitRequest()));

        // The empty request names no stop; again the code must arrive as an Integer equal to
        // 20301.
        assertEquals(20301, caller.await("onGetRealTimeBusInfoFailed")[1]);
    }
}
