package com.huawei.hms.navi.navibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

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
import com.huawei.hms.navi.server.NaviServiceServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/** The bus jobs through MapNavi: a transit route between two points and the departures at a stop. */
@RunWith(RobolectricTestRunner.class)
public class MapNaviBusTest {
    private final Map<String, Object> answers = new ConcurrentHashMap<>();
    private final MapNaviListener listener = (MapNaviListener) Proxy.newProxyInstance(
        MapNaviListener.class.getClassLoader(), new Class<?>[] {MapNaviListener.class}, (proxy, method, args) -> {
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            answers.put(method.getName(), args == null || args.length == 0 ? "" : args[0]);
            return null;
        });
    private NaviServiceServer server;
    private MapNavi mapNavi;

    @Before
    public void start() throws Exception {
        server = NaviServiceServer.start(0);
        System.setProperty("navi.server.address", server.getAddress());
        mapNavi = MapNavi.getInstance(RuntimeEnvironment.getApplication());
        // the SDK keeps the first domain it was given: point it at this test's server
        mapNavi.initUrlDomainName(Map.of(0, server.getAddress()));
        mapNavi.addMapNaviListener(listener);
        assertTrue(mapNavi.setVehicleType(VehicleType.BUS));
    }

    @After
    public void stop() {
        mapNavi.removeMapNaviListener(listener);
        server.close();
    }

    private Object await(String callback) throws InterruptedException {
        return await(callback, 200);
    }

    /** Idles the main looper while the SDK works, at most the given count of 50 ms steps. */
    private Object await(String callback, int steps) throws InterruptedException {
        for (int i = 0; i < steps && !answers.containsKey(callback); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answers.get(callback);
    }

    @Test
    public void busRouteRidesBetweenStopsOnTheWay() throws Exception {
        BusCqlRequest request = new BusCqlRequest();
        request.setOrigin(new Origin(31.20, 121.40));
        request.setDestination(new Destination(31.20, 121.50));
        request.setDepartureTime("2026-05-04T08:00:00+08:00");
        assertTrue(mapNavi.calculateBusDriveRoute(request));

        BusNaviPathBean path = (BusNaviPathBean) await("onCalcuBusDriveRouteSuccess");
        assertNotNull(answers.toString(), path);
        List<Sections> sections = path.getRoutes().get(0).getSections();
        assertEquals(3, sections.size());
        TransitSection bus = sections.get(1).getTransitSection();
        assertEquals("bus", bus.getTransport().getMode());
        // boards a tenth of the way and alights at nine tenths: 0.08 degrees of longitude at 31.2 N
        assertEquals(121.41, bus.getDeparture().getPlace().getLocation().getLongitude(), 1e-9);
        assertEquals(121.49, bus.getArrival().getPlace().getLocation().getLongitude(), 1e-9);
        assertEquals(7612, bus.getSummary().getLength(), 5);
        // the route is kept for selection
        assertTrue(mapNavi.selectRouteId(0));
    }

    @Test
    public void busRouteWithoutDestinationReportsTheServersCode() throws Exception {
        BusCqlRequest request = new BusCqlRequest();
        request.setOrigin(new Origin(31.20, 121.40));
        assertTrue(mapNavi.calculateBusDriveRoute(request));

        assertEquals(20301, await("onCalcuBusDriveRouteFailed"));
    }

    @Test
    public void interruptDropsTheBusRouteInFlight() throws Exception {
        List<Socket> accepted = new CopyOnWriteArrayList<>();
        ServerSocket silent = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    accepted.add(silent.accept());
                }
            } catch (IOException closed) {
                // the test is over
            }
        });
        acceptor.start();
        // a server that takes connections and never answers
        mapNavi.initUrlDomainName(Map.of(0, "https://localhost:" + silent.getLocalPort()));
        String before = TaskManager.instance.getCurrentTaskId();
        BusCqlRequest request = new BusCqlRequest();
        request.setOrigin(new Origin(31.20, 121.40));
        request.setDestination(new Destination(31.20, 121.50));
        assertTrue(mapNavi.calculateBusDriveRoute(request));
        for (int i = 0; i < 200 && Objects.equals(before, TaskManager.instance.getCurrentTaskId()); i++) {
            Thread.sleep(50);
        }
        mapNavi.interruptsBusRequest();
        // the request now fails: without the interrupt that is onCalcuBusDriveRouteFailed
        silent.close();
        acceptor.join();
        for (Socket socket : accepted) {
            socket.close();
        }
        await("onCalcuBusDriveRouteFailed", 20);
        assertFalse(answers.toString(), answers.containsKey("onCalcuBusDriveRouteFailed"));
        assertFalse(answers.containsKey("onCalcuBusDriveRouteSuccess"));
    }

    @Test
    public void realTimeBusInfoListsDeparturesWithinTheSpan() throws Exception {
        RealTimeTransitRequest request = new RealTimeTransitRequest();
        request.setBoardByLocation("31.2,121.41");
        request.setTime("2026-05-04T08:03:00Z");
        request.setTimespan(30);
        assertTrue(mapNavi.calculateRealTimeBusInfo(request));

        CurrentBusInfo info = (CurrentBusInfo) await("onGetRealTimeBusInfoSuccess");
        assertNotNull(answers.toString(), info);
        List<Departures> departures = info.getBoards().get(0).getDepartures();
        assertEquals(3, departures.size());
        assertEquals("2026-05-04T08:10Z", departures.get(0).getTime());
        assertEquals("1", departures.get(0).getTransport().getName());
    }

    @Test
    public void realTimeBusInfoWithoutAStopReportsTheServersCode() throws Exception {
        assertTrue(mapNavi.calculateRealTimeBusInfo(new RealTimeTransitRequest()));

        assertEquals(20301, await("onGetRealTimeBusInfoFailed"));
    }
}
