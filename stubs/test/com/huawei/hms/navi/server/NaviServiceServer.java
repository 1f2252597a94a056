/*
 * Replacement for the navigation SDK's server (routing, guiding, cruise, ISA, ETA, search along the
 * route, new energy, bus route, real-time bus, TTS platform, voice and event phrases). Every answer
 * is computed from the request, in the format the SDK reads: a route is a straight line through the
 * requested points, split into one link per pair of points, with lengths from their coordinates and
 * durations from a fixed speed per vehicle type, sent as a zlib-compressed protobuf RouteGuideResult;
 * ETA, search-along and new-energy answers are protobuf, bus and TTS answers JSON, voice a silent
 * MP3 whose length follows the text, event phrases those of the requested language from
 * stubs/resources/naviserver/event_phrase/<language>.json. A request without usable points is refused with HTTP 400 and
 * returnCode 20301. It is not a road network. It speaks HTTPS (the SDK takes https domains only) with a
 * self-signed certificate for localhost, navi-server.p12, which start() also makes the JVM's trust store.
 * Tests start it in-process and point the SDK at it with -Dnavi.server.address=https://localhost:<port>;
 * `main` starts it alone (port argument, 8443 by default).
 */
package com.huawei.hms.navi.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import com.huawei.navi.navibase.model.protobuf.EtaProtocol;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.model.protobuf.NewEnergyProtocol;
import com.huawei.navi.navibase.model.protobuf.SearchAlongProtocol;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Routing requests fill the state that later answers read: lastRoute and lastSpeed for guiding and
 * refresh, the links map for ETA and search along. Those answers stay refused or empty until a
 * routing request has reached this same instance.
 */
public final class NaviServiceServer implements Closeable {
    private static final double EARTH_RADIUS = 6371008.8;
    private static final int REFUSED = 20301;
    private static final String KEY_STORE = "navi-server.p12";
    private static final String KEY_STORE_PASSWORD = "navi-server";
    /** Metres per second for driving, walking, cycling and bus. */
    private static final double DRIVE_SPEED = 13.9;
    private static final double WALK_SPEED = 1.2;
    private static final double CYCLE_SPEED = 4.2;
    private static final double BUS_SPEED = 8.3;

    private final HttpServer server;
    /** The links this server has handed out, by hwId: {length m, duration s, lat, lng}. */
    private final Map<Long, double[]> links = new ConcurrentHashMap<>();
    /**
     * Shared by all clients, so guiding and refresh answer with the most recent routing request
     * from any caller.
     */
    private volatile List<double[]> lastRoute;
    private volatile double lastSpeed = DRIVE_SPEED;
    private long nextLinkId = 1000;

    private NaviServiceServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on this machine; port 0 takes a free port. */
    public static NaviServiceServer start(int port) throws IOException {
        HttpsServer http = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String keyStore = NaviServiceServer.class.getClassLoader().getResource(KEY_STORE).getPath();
        try {
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = NaviServiceServer.class.getClassLoader().getResourceAsStream(KEY_STORE)) {
                keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            http.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        // These settings are JVM-wide: default trust managers built after this call trust this
        // certificate in place of the JDK's bundled roots, which also affects other HTTPS clients
        // in the same JVM.
        System.setProperty("javax.net.ssl.trustStore", keyStore);
        System.setProperty("javax.net.ssl.trustStorePassword", KEY_STORE_PASSWORD);
        NaviServiceServer server = new NaviServiceServer(http);
        http.createContext("/", server::answer);
        http.start();
        return server;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to give the SDK as -Dnavi.server.address. */
    public String getAddress() {
        return "https://localhost:" + getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        NaviServiceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8443);
        System.out.println("navigation server on " + server.getAddress());
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            JsonObject request = readJson(exchange.getRequestBody());
            if (path.endsWith("/naviRouting")) {
                List<double[]> points = routePoints(request);
                // The vehicle comes from the path only, and BUS_SPEED is never used for routing,
                // so every path other than walking or cycling is timed at the driving speed.
                double speed = path.contains("/walking/") ? WALK_SPEED : path.contains("/cycling/") ? CYCLE_SPEED : DRIVE_SPEED;
                if (points.size() < 2) {
                    refuse(exchange);
                } else {
                    lastRoute = points;
                    lastSpeed = speed;
                    NaviSDKProtocol.RouteGuideResult result = route(points, speed);
                    if (request.has("needAlternatives") && request.get("needAlternatives").getAsBoolean()) {
                        // an alternative that bends out from the first leg
                        NaviSDKProtocol.RouteGuideResult detour = route(detour(points), speed);
                        result = result.toBuilder().addRouteDescriptions(detour.getRouteDescriptions(0))
                            .addRouteGuides(detour.getRouteGuides(0)).build();
                    }
                    send(exchange, 200, compress(result.toByteArray()));
                }
            } else if (path.endsWith("/naviDriveGuiding") || path.endsWith("/naviGuiding") || path.endsWith("/naviRefreshRoutes")) {
                // The request body is not read here; the answer is rebuilt from the last routed
                // points, so each call hands out new link ids and a new route id for the same
                // geometry.
                List<double[]> points = lastRoute;
                if (points == null) {
                    refuse(exchange);
                } else {
                    send(exchange, 200, compress(route(points, lastSpeed).toByteArray()));
                }
            } else if (path.endsWith("/naviCruise") || path.endsWith("/naviIsa")) {
                List<double[]> points = points(request.get(path.endsWith("/naviCruise") ? "latLngs" : "points"));
                if (points.isEmpty()) {
                    refuse(exchange);
                } else {
                    // Only the last track point and the heading from the point before it shape the
                    // answer; earlier points change nothing.
                    send(exchange, 200, compress(route(ahead(points), DRIVE_SPEED).toByteArray()));
                }
            } else if (path.endsWith("/naviEta")) {
                send(exchange, 200, eta(request).toByteArray());
            } else if (path.endsWith("/searchAlong")) {
                send(exchange, 200, searchAlong(request).toByteArray());
            } else if (path.endsWith("/getReachableBoundary")) {
                if (latLng(request.get("currentLocation")) == null) {
                    refuse(exchange);
                } else {
                    send(exchange, 200, reachableBoundary(request).toByteArray());
                }
            } else if (path.endsWith("/remainingLifeMatrix")) {
                send(exchange, 200, remainingLife(request).toByteArray());
            } else if (path.endsWith("/transitRoute")) {
                if (latLng(request.get("origin")) == null || latLng(request.get("destination")) == null) {
                    refuse(exchange);
                } else {
                    sendJson(exchange, busRoute(request));
                }
            } else if (path.endsWith("/transitDepartures")) {
                if (string(request, "boardByLocation").isEmpty() && string(request, "boardByIds").isEmpty()) {
                    refuse(exchange);
                } else {
                    sendJson(exchange, departures(request));
                }
            } else if (path.endsWith("/naviTtsPlatform")) {
                sendJson(exchange, ttsPlatform(request));
            } else if (path.endsWith("/convertVoice")) {
                String text = string(request, "voiceText");
                if (text.isEmpty()) {
                    send(exchange, 400, "{\"returnDesc\":\"no text to speak\"}".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(exchange, 200, silentMp3(text.length()));
                }
            } else if (path.endsWith("/getEventPhrase") || path.endsWith("/naviInitSettings")) {
                JsonObject ok = path.endsWith("/getEventPhrase") ? eventPhrases(string(request, "language")) : ok();
                ok.addProperty("language", string(request, "language"));
                sendJson(exchange, ok);
            } else if (path.startsWith("/navigate-service/") || path.startsWith("/traj-receiver/") || path.startsWith("/mapApp/")) {
                // track uploads, records, jam status, traffic lights and history traffic: accepted, nothing to add
                send(exchange, 200, new byte[0]);
            } else {
                send(exchange, 404, "{\"returnCode\":\"404\"}".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            // Any runtime failure, such as a JSON field of the wrong type, comes back as HTTP 500
            // with the exception text in returnDesc, not as returnCode 20301.
            send(exchange, 500, ("{\"returnCode\":\"500\",\"returnDesc\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // ---- routes -------------------------------------------------------------------------------

    /** Start, way and end points of a routing request, each {lat, lng}. */
    private static List<double[]> routePoints(JsonObject request) {
        List<double[]> points = new ArrayList<>();
        for (String key : new String[] {"startPoints", "wayPoints", "endPoints"}) {
            JsonElement list = request.get(key);
            if (list != null && list.isJsonArray()) {
                for (JsonElement point : list.getAsJsonArray()) {
                    // One point without a usable coordinate empties the whole list, so the request
                    // is refused rather than routed through the remaining points.
                    double[] latLng = latLng(point.getAsJsonObject().get("coordinate"));
                    if (latLng == null) {
                        return new ArrayList<>();
                    }
                    points.add(latLng);
                }
            }
        }
        return points;
    }

    private static List<double[]> points(JsonElement list) {
        List<double[]> points = new ArrayList<>();
        if (list != null && list.isJsonArray()) {
            for (JsonElement point : list.getAsJsonArray()) {
                double[] latLng = latLng(point);
                if (latLng != null) {
                    points.add(latLng);
                }
            }
        }
        return points;
    }

    private static double[] latLng(JsonElement element) {
        if (element == null || !element.isJsonObject()) {
            return null;
        }
        JsonObject object = element.getAsJsonObject();
        if (!object.has("lat") || !object.has("lng")) {
            return null;
        }
        double lat = object.get("lat").getAsDouble();
        double lng = object.get("lng").getAsDouble();
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[] {lat, lng} : null;
    }

    /** A cruise or ISA track continued 1 km along its last heading (north for a single point). */
    private static List<double[]> ahead(List<double[]> track) {
        double[] last = track.get(track.size() - 1);
        double bearing = track.size() < 2 ? 0 : bearing(track.get(track.size() - 2), last);
        List<double[]> points = new ArrayList<>();
        points.add(last);
        points.add(destination(last, bearing, 1000));
        return points;
    }

    private NaviSDKProtocol.RouteGuideResult route(List<double[]> points, double speed) {
        NaviSDKProtocol.RouteDesc.Leg.Builder leg = NaviSDKProtocol.RouteDesc.Leg.newBuilder();
        NaviSDKProtocol.RouteGuide.Leg.Builder guideLeg = NaviSDKProtocol.RouteGuide.Leg.newBuilder();
        NaviSDKProtocol.RouteDesc.Builder desc = NaviSDKProtocol.RouteDesc.newBuilder();
        NaviSDKProtocol.RouteGuide.Builder guide = NaviSDKProtocol.RouteGuide.newBuilder();
        double total = 0;
        // durations go out in tenths of a second, as MapNaviPath reads them
        int duration = 0;
        for (int i = 1; i < points.size(); i++) {
            double[] from = points.get(i - 1);
            double[] to = points.get(i);
            double length = distance(from, to);
            // Example: 1390 m at the driving speed of 13.9 m/s is 100 s, sent as 1000 tenths.
            int tenths = (int) Math.round(length / speed * 10);
            double seconds = tenths / 10.0;
            long hwId;
            synchronized (this) {
                // Link ids are never reused, so the links map grows with every route built,
                // guiding replays included.
                hwId = nextLinkId++;
            }
            links.put(hwId, new double[] {length, seconds, to[0], to[1]});
            // a turn point ends each link (its last coordinate); distances: along its link, from the start
            leg.addLinks(NaviSDKProtocol.RouteDesc.Leg.Link.newBuilder().setHwId(hwId).setRoadId(String.valueOf(hwId))
                .setDistance((int) Math.round(length)).setDuration(tenths).addPolyline(point(from)).addPolyline(point(to)));
            guideLeg.addLinks(NaviSDKProtocol.RouteGuide.Leg.Link.newBuilder().setRoadClass(1));
            desc.addTurnPoints(NaviSDKProtocol.RouteDesc.TurnPoint.newBuilder().setType(i == points.size() - 1 ? 2 : 1)
                .setCoord(point(to)).setLinkIndex(i - 1).setCoordIndex(1).addDistance((float) length).addDistance((float) (total + length)));
            guide.addGuidePoints(NaviSDKProtocol.RouteGuide.GuidePoint.newBuilder().setType(i == points.size() - 1 ? 2 : 1)
                .setCoord(point(to)).addDistance((float) length).addDistance((float) (total + length))
                .setSpeech(speech(points, i)));
            total += length;
            duration += tenths;
        }
        // The route id is the next link id still to be handed out, so it differs for every route
        // built.
        desc.setRouteId(Long.toString(nextLinkId)).setTotalDistance(total).setTotalDuration(duration).addLegs(leg)
            .addRoadNames(NaviSDKProtocol.RouteDesc.RoadName.newBuilder().setDefaultName("").setLinkCount(points.size() - 1));
        guide.addLegs(guideLeg);
        NaviSDKProtocol.Status status = NaviSDKProtocol.Status.newBuilder().setStatus(1).setInfo("OK")
            .setReceiveRequestTime(System.currentTimeMillis()).setSendResponseTime(System.currentTimeMillis()).build();
        return NaviSDKProtocol.RouteGuideResult.newBuilder().setStatus(status).addRouteDescriptions(desc).addRouteGuides(guide).build();
    }

    /** The points with one more after the start: off the first leg's middle by a third of its length. */
    private static List<double[]> detour(List<double[]> points) {
        double[] from = points.get(0);
        double bearing = bearing(from, points.get(1));
        double length = distance(from, points.get(1));
        List<double[]> detour = new ArrayList<>(points);
        // Example: a 3 km first leg heading north gets an extra point 1.5 km along it and 1 km to
        // its east, which makes the alternative longer.
        detour.add(1, destination(destination(from, bearing, length / 2), bearing + 90, length / 3));
        return detour;
    }

    /** The guide text at point i: the arrival at the last point, else the turn its two legs make. */
    private static String speech(List<double[]> points, int i) {
        if (i == points.size() - 1) {
            return "Arrive at the destination";
        }
        // The bearing change is folded into -180..180. Example: a heading of 350 followed by 10
        // gives (10 - 350 + 540) % 360 - 180 = 20, which is not below 20, so the text is "Turn
        // right".
        double turn = (bearing(points.get(i), points.get(i + 1)) - bearing(points.get(i - 1), points.get(i)) + 540) % 360 - 180;
        return Math.abs(turn) < 20 ? "Continue straight" : turn > 0 ? "Turn right" : "Turn left";
    }

    private static NaviSDKProtocol.RPPoint point(double[] latLng) {
        return NaviSDKProtocol.RPPoint.newBuilder().setLat(latLng[0]).setLng(latLng[1]).build();
    }

    // ---- ETA, search along, new energy ----------------------------------------------------------

    /** For each departure time: the links' known durations, slower by a third in the rush hours. */
    private Message eta(JsonObject request) {
        Descriptor info = EtaProtocol.EtaResponse.EtaInfo.getDescriptor();
        double seconds = 0;
        int known = 0;
        JsonArray etaLinks = array(request, "links");
        for (JsonElement link : etaLinks) {
            double[] known1 = links.get(link.getAsJsonObject().get("hwId").getAsLong());
            if (known1 != null) {
                seconds += known1[1];
                known++;
            }
        }
        float coverage = etaLinks.size() == 0 ? 0f : (float) known / etaLinks.size();
        List<Message> infos = new ArrayList<>();
        for (JsonElement departure : array(request, "departureTimes")) {
            // Rush hours are judged in UTC, whatever the time zone of the route.
            int hour = OffsetDateTime.ofInstant(java.time.Instant.ofEpochSecond(departure.getAsLong()), ZoneOffset.UTC).getHour();
            boolean rush = (hour >= 7 && hour < 9) || (hour >= 17 && hour < 19);
            // Example: known links of 300 s departing at 08:00 UTC give 400 s, and at 12:00 UTC
            // give 300 s. Links this server never handed out add no time and only lower
            // coverageRatio.
            infos.add(message(info, "eta", (int) Math.round(rush ? seconds * 4 / 3 : seconds), "coverageRatio", coverage));
        }
        Message status = message(EtaProtocol.EtaResponse.Status.getDescriptor(), "status", 0, "info", "OK");
        return message(EtaProtocol.EtaResponse.getDescriptor(), "status", status, "etaInfos", infos);
    }

    /** A charge station beside the end of each asked link this server handed out, 100 m off it. */
    private Message searchAlong(JsonObject request) {
        Descriptor station = SearchAlongProtocol.ChargeStation.getDescriptor();
        List<Message> stations = new ArrayList<>();
        double along = 0;
        double seconds = 0;
        for (JsonElement link : array(request, "links")) {
            double[] known = links.get(link.getAsJsonObject().get("hwId").getAsLong());
            if (known == null) {
                continue;
            }
            along += known[0];
            seconds += known[1];
            // Every station sits 100 m due east of its link's end and reports a fixed 200 m
            // detour, timed at that link's own average speed.
            double[] at = destination(new double[] {known[2], known[3]}, 90, 100);
            Message location = message(SearchAlongProtocol.RPPoint.getDescriptor(), "lat", at[0], "lng", at[1]);
            Message detour = message(SearchAlongProtocol.RouteInfo.getDescriptor(), "detourDistance", 200,
                "detourDuration", (int) Math.round(200 * known[1] / known[0]));
            int index = stations.size() + 1;
            stations.add(message(station, "id", "station-" + index, "name", "Charging station " + index, "location", location,
                "distance", (int) Math.round(along), "duration", (int) Math.round(seconds), "reachable", true,
                "routeInfo", detour, "chargePosts", List.of(post(SearchAlongProtocol.ChargePost.getDescriptor(), 4, 8))));
        }
        Message status = message(SearchAlongProtocol.Status.getDescriptor(), "status", 0);
        return message(SearchAlongProtocol.SearchAlongResponse.getDescriptor(), "status", status,
            "type", request.has("type") ? request.get("type").getAsInt() : 0, "chargeStation", stations);
    }

    /** A 16-point circle of the remaining range (metres) around the location, stations inside it. */
    private Message reachableBoundary(JsonObject request) {
        double[] center = latLng(request.get("currentLocation"));
        // A missing remaining value gives a zero radius, so every polygon point and every station
        // falls on the current location.
        double range = request.has("remaining") ? request.get("remaining").getAsDouble() : 0;
        List<Message> polygon = new ArrayList<>();
        for (int i = 0; i < 16; i++) {
            double[] p = destination(center, i * 22.5, range);
            polygon.add(message(NewEnergyProtocol.RPPoint.getDescriptor(), "lat", p[0], "lng", p[1]));
        }
        List<Message> stations = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            double[] p = destination(center, i * 90, range / 2);
            stations.add(newEnergyStation("station-" + i, p, range / 2, (int) (range / 2), true));
        }
        return message(NewEnergyProtocol.NewEnergyResponse.getDescriptor(),
            "status", message(NewEnergyProtocol.Status.getDescriptor(), "status", 0), "chargeStation", stations, "polygon", polygon);
    }

    /** One entry per destination: its distance from the origin and whether the remaining range covers it. */
    private Message remainingLife(JsonObject request) {
        double[] origin = latLng(request.get("origin"));
        double remaining = request.has("remaining") ? request.get("remaining").getAsDouble() : 0;
        List<Message> stations = new ArrayList<>();
        int index = 0;
        for (JsonElement destination : array(request, "destinations")) {
            double[] to = latLng(destination.getAsJsonObject().get("coordinate"));
            if (origin != null && to != null) {
                double length = distance(origin, to);
                // remainingLife goes negative for a destination beyond the range. A destination
                // with no usable coordinate is skipped but still uses up an index.
                stations.add(newEnergyStation("destination-" + index, to, length, (int) Math.round(remaining - length), length <= remaining));
            }
            index++;
        }
        return message(NewEnergyProtocol.NewEnergyResponse.getDescriptor(),
            "status", message(NewEnergyProtocol.Status.getDescriptor(), "status", 0), "chargeStation", stations);
    }

    private static Message newEnergyStation(String id, double[] at, double length, int remainingLife, boolean reachable) {
        Message location = message(NewEnergyProtocol.RPPoint.getDescriptor(), "lat", at[0], "lng", at[1]);
        return message(NewEnergyProtocol.ChargeStation.getDescriptor(), "id", id, "name", id, "location", location,
            "distance", (int) Math.round(length), "duration", (int) Math.round(length / DRIVE_SPEED), "reachable", reachable,
            "remainingLife", remainingLife, "chargePosts", List.of(post(NewEnergyProtocol.ChargePost.getDescriptor(), 2, 4)));
    }

    private static Message post(Descriptor descriptor, int idle, int total) {
        return message(descriptor, "type", 1, "idleNum", idle, "totalNum", total);
    }

    // ---- bus ------------------------------------------------------------------------------------

    /** Walk to a stop a tenth of the way, ride to a stop nine tenths of the way, walk to the end. */
    private JsonObject busRoute(JsonObject request) {
        double[] origin = latLng(request.get("origin"));
        double[] end = latLng(request.get("destination"));
        JsonObject result = ok();
        double[] board = between(origin, end, 0.1);
        double[] alight = between(origin, end, 0.9);
        OffsetDateTime time = parseTime(string(request, "departureTime"));
        JsonArray sections = new JsonArray();
        time = section(sections, "pedestrian", "Origin", origin, "Stop A", board, WALK_SPEED, time);
        time = section(sections, "transit", "Stop A", board, "Stop B", alight, BUS_SPEED, time);
        section(sections, "pedestrian", "Stop B", alight, "Destination", end, WALK_SPEED, time);
        JsonObject route = new JsonObject();
        // The id is the hash of the sections, so repeating a request with an explicit departure
        // time gives the same id.
        route.addProperty("id", "bus-" + sections.hashCode());
        route.add("sections", sections);
        JsonArray routes = new JsonArray();
        routes.add(route);
        result.add("routes", routes);
        return result;
    }

    private static OffsetDateTime section(JsonArray sections, String type, String fromName, double[] from, String toName,
                                          double[] to, double speed, OffsetDateTime start) {
        double length = distance(from, to);
        int duration = (int) Math.round(length / speed);
        OffsetDateTime arrival = start.plusSeconds(duration);
        JsonObject body = new JsonObject();
        body.addProperty("id", type + "-" + fromName);
        body.addProperty("type", type);
        body.add("departure", stop(fromName, from, start));
        body.add("arrival", stop(toName, to, arrival));
        JsonObject summary = new JsonObject();
        summary.addProperty("duration", duration);
        summary.addProperty("length", (int) Math.round(length));
        body.add("summary", summary);
        body.add("travelSummary", summary);
        JsonObject transport = new JsonObject();
        transport.addProperty("mode", "transit".equals(type) ? "bus" : "pedestrian");
        transport.addProperty("name", "transit".equals(type) ? "1" : "");
        body.add("transport", transport);
        JsonObject section = new JsonObject();
        section.addProperty("type", type);
        section.add("transit".equals(type) ? "transitSection" : "pedestrianSection", body);
        sections.add(section);
        return arrival;
    }

    private static JsonObject stop(String name, double[] at, OffsetDateTime time) {
        JsonObject place = new JsonObject();
        place.addProperty("name", name);
        place.add("location", latLngJson(at));
        JsonObject stop = new JsonObject();
        stop.add("place", place);
        stop.addProperty("time", time.toString());
        return stop;
    }

    /** The next departures of line 1 at the asked stop, every 10 minutes within the time span (minutes). */
    private JsonObject departures(JsonObject request) {
        JsonObject result = ok();
        OffsetDateTime time = parseTime(string(request, "time"));
        int span = request.has("timespan") && request.get("timespan").getAsInt() > 0 ? request.get("timespan").getAsInt() : 60;
        int max = request.has("maxPerBoard") && request.get("maxPerBoard").getAsInt() > 0 ? request.get("maxPerBoard").getAsInt() : 10;
        JsonArray departures = new JsonArray();
        // The first departure is at the next whole ten minutes: from 08:07 it is 3 minutes on, at
        // 08:10; from 08:10 it is 10 minutes on, at 08:20.
        int first = 10 - time.getMinute() % 10;
        for (int minute = first; minute <= span && departures.size() < max; minute += 10) {
            JsonObject departure = new JsonObject();
            departure.addProperty("time", time.withSecond(0).withNano(0).plusMinutes(minute).toString());
            JsonObject transport = new JsonObject();
            transport.addProperty("mode", "bus");
            transport.addProperty("name", "1");
            transport.addProperty("headsign", "Terminus");
            departure.add("transport", transport);
            departures.add(departure);
        }
        JsonObject place = new JsonObject();
        String location = string(request, "boardByLocation");
        place.addProperty("name", location.isEmpty() ? string(request, "boardByIds") : location);
        // A two-part location whose parts are not numbers throws here, and the request ends with
        // HTTP 500.
        String[] parts = location.split(",");
        if (parts.length == 2) {
            place.add("location", latLngJson(new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())}));
        }
        JsonObject board = new JsonObject();
        board.add("place", place);
        board.add("departures", departures);
        JsonArray boards = new JsonArray();
        boards.add(board);
        result.add("boards", boards);
        result.addProperty("hwUtcTime", time.toEpochSecond());
        return result;
    }

    // ---- TTS and voice --------------------------------------------------------------------------

    private static JsonObject ttsPlatform(JsonObject request) {
        JsonObject result = ok();
        String language = string(request, "language");
        result.addProperty("languageCode", language);
        result.addProperty("main", "online");
        result.addProperty("standby", "offline");
        // A gender of 0, or none, gives female and any other value gives male; the engines are
        // fixed values.
        result.addProperty("personCode", (request.has("gender") ? request.get("gender").getAsInt() : 0) == 0 ? "female" : "male");
        return result;
    }

    /** The event phrases of the language from naviserver/event_phrase/<language>.json; none for another language. */
    private static JsonObject eventPhrases(String language) throws IOException {
        JsonObject answer = ok();
        try (InputStream in = NaviServiceServer.class.getResourceAsStream(
                "/naviserver/event_phrase/" + language.toLowerCase(Locale.ROOT) + ".json")) {
            if (in != null) {
                JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .entrySet().forEach(phrase -> answer.add(phrase.getKey(), phrase.getValue()));
            }
        }
        return answer;
    }

    /** Silent MPEG-1 layer III frames (128 kbit/s, 44.1 kHz), one per character, 26 ms each. */
    private static byte[] silentMp3(int characters) {
        // Only the first four bytes are set and the other 413 stay zero. The same frame is
        // repeated, and at least one frame is written even for no characters.
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0x64;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < Math.max(1, characters); i++) {
            out.write(frame, 0, frame.length);
        }
        return out.toByteArray();
    }

    // ---- helpers --------------------------------------------------------------------------------

    private static Message message(Descriptor descriptor, Object... fields) {
        DynamicMessage.Builder builder = DynamicMessage.newBuilder(descriptor);
        for (int i = 0; i < fields.length; i += 2) {
            com.google.protobuf.Descriptors.FieldDescriptor field = descriptor.findFieldByName((String) fields[i]);
            if (field.isRepeated()) {
                for (Object value : (List<?>) fields[i + 1]) {
                    builder.addRepeatedField(field, value);
                }
            } else {
                builder.setField(field, fields[i + 1]);
            }
        }
        return builder.build();
    }

    private static JsonObject ok() {
        JsonObject ok = new JsonObject();
        ok.addProperty("returnCode", "0");
        ok.addProperty("returnDesc", "OK");
        ok.addProperty("status", "200");
        return ok;
    }

    private static JsonObject latLngJson(double[] at) {
        JsonObject latLng = new JsonObject();
        latLng.addProperty("lat", at[0]);
        latLng.addProperty("lng", at[1]);
        return latLng;
    }

    private static String string(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonArray array(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonArray() ? value.getAsJsonArray() : new JsonArray();
    }

    private static OffsetDateTime parseTime(String text) {
        try {
            return OffsetDateTime.parse(text);
        } catch (RuntimeException e) {
            // A missing or unparsable time falls back to the current UTC time, so such answers
            // differ between calls.
            return OffsetDateTime.now(ZoneOffset.UTC);
        }
    }

    private static JsonObject readJson(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        JsonElement element = text.isBlank() ? null : JsonParser.parseString(text);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static byte[] compress(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
            deflater.write(data);
        }
        return out.toByteArray();
    }

    private static void refuse(HttpExchange exchange) throws IOException {
        send(exchange, 400, ("{\"returnCode\":\"" + REFUSED + "\",\"returnDesc\":\"no usable points\"}").getBytes(StandardCharsets.UTF_8));
    }

    private static void sendJson(HttpExchange exchange, JsonObject body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        send(exchange, 200, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        // For HttpExchange, -1 means no body; a length of 0 would announce a chunked body instead.
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** Great-circle distance in metres. */
    static double distance(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(to[1] - from[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // Math.min keeps rounding from pushing the root above 1, which asin cannot take, for
        // nearly opposite points.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    private static double bearing(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLng = Math.toRadians(to[1] - from[1]);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return Math.toDegrees(Math.atan2(y, x));
    }

    private static double[] destination(double[] from, double bearingDegrees, double metres) {
        double angle = metres / EARTH_RADIUS;
        double bearing = Math.toRadians(bearingDegrees);
        double lat1 = Math.toRadians(from[0]);
        double lng1 = Math.toRadians(from[1]);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angle) + Math.cos(lat1) * Math.sin(angle) * Math.cos(bearing));
        double lng2 = lng1 + Math.atan2(Math.sin(bearing) * Math.sin(angle) * Math.cos(lat1), Math.cos(angle) - Math.sin(lat1) * Math.sin(lat2));
        return new double[] {Math.toDegrees(lat2), Math.toDegrees(lng2)};
    }

    private static double[] between(double[] from, double[] to, double fraction) {
        return new double[] {from[0] + (to[0] - from[0]) * fraction, from[1] + (to[1] - from[1]) * fraction};
    }
}
