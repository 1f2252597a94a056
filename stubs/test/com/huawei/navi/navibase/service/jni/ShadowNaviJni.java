// Stand-in for the native navigation engine behind NaviJni (a Robolectric shadow; the engine's
// library can't be had). It reports itself initialized, keeps the path shape and the guide points
// it is given and computes the distance calls from coordinates. While guiding it matches each
// position set onto the shape and answers the match result, the navigation info (distances left
// and passed, current link and step), the guide points' texts from 200 m before each point, and
// the arrival. Offline, it reads the road table of the route data folder it is given
// (<folder>/roads.json: data version, and per road class the least street length and the speed)
// and plans routes itself: from each requested point to the next along a grid, first along the
// parallel, then along the meridian, one link per street, each with the class its length gives and
// that class's speed as duration and speed limit; ISA and cruise routes run through the given track
// and on 1 km along its last heading. Its answers are the offline route JSON the SDK parses (a
// status, then the routes). The other native calls return Robolectric's defaults (0, false, null).
package com.huawei.navi.navibase.service.jni;

import android.location.Location;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.navi.navibase.model.core.JnGpsUtcTime;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

@Implements(NaviJni.class)
public class ShadowNaviJni {
    /** A text is handed out from this distance before its guide point, in metres. */
    private static final double ANNOUNCE_DISTANCE = 200;

    private static double[] shape = new double[0];
    /** Shape index where each link ends. */
    private static List<Integer> linkEnds = new ArrayList<>();
    /** Guide points: distance from the start (their second distance), type, priority and text. */
    private static List<Object[]> guidePoints = new ArrayList<>();
    private static boolean guiding;
    private static LocationEx position;
    private static int passedShape;
    private static double driven;
    private static double[] matched;
    /** The offline road table, null until route data is loaded. */
    private static JsonObject roads;
    private static List<String> offlineResult;

    @Implementation
    protected static boolean initialize() {
        return true;
    }

    /**
     * The shape buffer: a little-endian point count, then longitude and latitude of each point.
     */
    @Implementation
    protected static void setPathShapePoints(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        int count = buffer.getInt();
        double[] points = new double[count * 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = buffer.getDouble();
        }
        shape = points;
    }

    @Implementation
    protected static double calcDistance(double startLon, double startLat, double endLon, double endLat) {
        float[] result = new float[1];
        Location.distanceBetween(startLat, startLon, endLat, endLon, result);
        return result[0];
    }

    /**
     * Distance along the path shape from its start to the shape point nearest the position.
     */
    @Implementation
    protected static float calcDistFromStart(int linkIndex, double longitude, double latitude) {
        double along = 0;
        double best = Double.MAX_VALUE;
        double alongAtBest = 0;
        for (int i = 0; i < shape.length; i += 2) {
            if (i > 0) {
                along += calcDistance(shape[i - 2], shape[i - 1], shape[i], shape[i + 1]);
            }
            double distance = calcDistance(shape[i], shape[i + 1], longitude, latitude);
            if (distance < best) {
                best = distance;
                alongAtBest = along;
            }
        }
        return (float) alongAtBest;
    }

    /**
     * The guide buffer: a version, the links' shape end indices with their branches, then the
     * guide points (the rest, lanes and zoom points, is not read).
     */
    @Implementation
    protected static void setGuidePointInfoV2(byte[] data) {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        buffer.getShort();
        List<Integer> ends = new ArrayList<>();
        for (int links = buffer.getInt(); links > 0; links--) {
            ends.add(buffer.getInt());
            for (int lists = 0; lists < 3; lists++) {
                int branches = buffer.get();
                buffer.position(buffer.position() + 4 * branches);
            }
        }
        List<Object[]> points = new ArrayList<>();
        for (int count = buffer.getInt(); count > 0; count--) {
            short type = buffer.getShort();
            short priority = buffer.getShort();
            buffer.position(buffer.position() + 8 + 8 + 4 + 4 + 2);
            String speech = string(buffer);
            string(buffer);
            buffer.getFloat();
            float fromStart = buffer.getFloat();
            for (int names = buffer.getInt(); names > 0; names--) {
                buffer.getInt();
                string(buffer);
            }
            for (int zones = buffer.getInt(); zones > 0; zones--) {
                string(buffer);
            }
            for (int extras = buffer.getInt(); extras > 0; extras--) {
                string(buffer);
                buffer.position(buffer.position() + 12);
            }
            points.add(new Object[] {(double) fromStart, (int) type, (int) priority, speech});
        }
        linkEnds = ends;
        guidePoints = points;
    }

    private static String string(ByteBuffer buffer) {
        byte[] bytes = new byte[buffer.getShort()];
        buffer.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** The engine takes any route buffer; null clears the route. */
    @Implementation
    protected static int setRoutePlanResult(byte[] data) {
        return data != null && data.length > 0 ? 1 : 0;
    }

    @Implementation
    protected static int startNavi(int naviType, boolean first, boolean second, boolean third, boolean fourth) {
        guiding = shape.length >= 4;
        position = null;
        matched = null;
        driven = 0;
        return guiding ? 1 : 0;
    }

    @Implementation
    protected static void stopNavi(boolean flag) {
        guiding = false;
    }

    @Implementation
    protected static int setPosition(LocationEx locationEx, JnGpsUtcTime time, double value) {
        position = locationEx;
        return 1;
    }

    /** Matches the last position onto the nearest segment of the shape. */
    @Implementation
    protected static void processNavi() {
        if (!guiding || position == null) {
            return;
        }
        double best = Double.MAX_VALUE;
        double along = 0;
        for (int i = 0; i + 3 < shape.length; i += 2) {
            double length = calcDistance(shape[i], shape[i + 1], shape[i + 2], shape[i + 3]);
            // the position's share of the segment, on a local flat projection
            double cos = Math.cos(Math.toRadians(shape[i + 1]));
            double dx = (shape[i + 2] - shape[i]) * cos;
            double dy = shape[i + 3] - shape[i + 1];
            double px = (position.getLongitude() - shape[i]) * cos;
            double py = position.getLatitude() - shape[i + 1];
            double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / (dx * dx + dy * dy)));
            double lon = shape[i] + t * (shape[i + 2] - shape[i]);
            double lat = shape[i + 1] + t * (shape[i + 3] - shape[i + 1]);
            double distance = calcDistance(lon, lat, position.getLongitude(), position.getLatitude());
            if (distance < best) {
                best = distance;
                passedShape = i / 2;
                driven = along + t * length;
                matched = new double[] {lon, lat};
            }
            along += length;
        }
    }

    private static double length() {
        double length = 0;
        for (int i = 0; i + 3 < shape.length; i += 2) {
            length += calcDistance(shape[i], shape[i + 1], shape[i + 2], shape[i + 3]);
        }
        return length;
    }

    private static int linkIndex() {
        for (int i = 0; i < linkEnds.size(); i++) {
            if (passedShape < linkEnds.get(i)) {
                return i;
            }
        }
        return Math.max(0, linkEnds.size() - 1);
    }

    private static JsonObject latLng(double lon, double lat) {
        JsonObject latLng = new JsonObject();
        latLng.addProperty("lat", lat);
        latLng.addProperty("lng", lon);
        return latLng;
    }

    @Implementation
    protected static String getMmResult() {
        if (!guiding || matched == null) {
            return null;
        }
        JsonObject location = latLng(matched[0], matched[1]);
        location.addProperty("speed", position.getSpeed());
        location.addProperty("bearing", position.getBearing());
        location.addProperty("accuracy", position.getAccuracy());
        location.addProperty("time", position.getTime());
        JsonObject result = new JsonObject();
        result.add("matchLocation", location);
        result.addProperty("isMatchRoad", true);
        result.addProperty("shapeIndexPassed", passedShape);
        result.addProperty("drivenDistance", (int) driven);
        result.addProperty("linkIndex", linkIndex());
        result.add("posMatch", latLng(matched[0], matched[1]));
        result.add("posBranch", latLng(matched[0], matched[1]));
        result.add("posOrig", latLng(position.getLongitude(), position.getLatitude()));
        return result.toString();
    }

    @Implementation
    protected static String getNaviInfo() {
        if (!guiding || matched == null) {
            return null;
        }
        int step = 0;
        while (step < guidePoints.size() && (double) guidePoints.get(step)[0] <= driven) {
            step++;
        }
        double left = Math.max(0, length() - driven);
        double speed = position.getSpeed();
        JsonObject info = new JsonObject();
        info.addProperty("pathRetainDist", (int) Math.round(left));
        info.addProperty("pathRetainTime", speed > 0 ? (int) Math.round(left / speed) : 0);
        info.addProperty("legRetainDist", (int) Math.round(left));
        info.addProperty("legRetainTime", speed > 0 ? (int) Math.round(left / speed) : 0);
        info.addProperty("curStepIndex", Math.min(step, Math.max(0, guidePoints.size() - 1)));
        info.addProperty("curStepRetainDist", step < guidePoints.size()
            ? (int) Math.round((double) guidePoints.get(step)[0] - driven) : 0);
        info.addProperty("curLinkIndex", linkIndex());
        info.addProperty("curSpeed", (int) (speed * 3.6));
        info.addProperty("passedDist", driven);
        return info.toString();
    }

    /** The texts of the guide points ahead that are within the announce distance. */
    @Implementation
    protected static String getNaviText() {
        if (!guiding || matched == null) {
            return null;
        }
        JsonArray texts = new JsonArray();
        for (Object[] point : guidePoints) {
            double at = (double) point[0];
            String speech = (String) point[3];
            if (at >= driven && at - driven <= ANNOUNCE_DISTANCE && !speech.isEmpty()) {
                double start = Math.max(0, at - ANNOUNCE_DISTANCE);
                JsonObject text = new JsonObject();
                text.addProperty("myText", speech);
                text.addProperty("myTtsType", (int) point[2]);
                text.addProperty("myDist2Start", (float) start);
                text.addProperty("myDist2Event", (int) Math.round(at - start));
                texts.add(text);
            }
        }
        return texts.size() == 0 ? null : texts.toString();
    }

    /** Arrived within 5 m of the shape's end. */
    @Implementation
    protected static boolean isDestinationArrived(boolean flag) {
        return guiding && matched != null && length() - driven < 5;
    }

    /** Loads the road table of the route data folder. */
    @Implementation
    protected static boolean initOfflineNavi(String config) {
        File table = new File(config, "roads.json");
        try (Reader reader = Files.newBufferedReader(table.toPath())) {
            roads = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException | RuntimeException e) {
            return false;
        }
        return true;
    }

    @Implementation
    protected static boolean isOfflineNaviValid() {
        return roads != null;
    }

    /** A drive route from the start through the way points to the end. */
    @Implementation
    protected static boolean calcOfflineRoutes(String input, long memory) {
        JsonObject request = JsonParser.parseString(input).getAsJsonObject();
        List<double[]> points = new ArrayList<>();
        for (String key : new String[] {"startPoints", "wayPoints", "endPoints"}) {
            JsonElement list = request.get(key);
            for (JsonElement point : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                points.add(latLng(point.getAsJsonObject().getAsJsonObject("coordinate")));
            }
        }
        return answer(points, false);
    }

    @Implementation
    protected static boolean calcOfflineISA(String input, long memory) {
        return answer(track(JsonParser.parseString(input).getAsJsonObject().get("points")), true);
    }

    @Implementation
    protected static boolean calcOfflineCruise(String input, long memory) {
        return answer(track(JsonParser.parseString(input).getAsJsonObject().get("latLngs")), true);
    }

    @Implementation
    protected static List<String> getOfflineResultData() {
        return offlineResult;
    }

    private static double[] latLng(JsonObject point) {
        return new double[] {point.get("lat").getAsDouble(), point.get("lng").getAsDouble()};
    }

    /** The points of a track, and one more 1 km on along its last heading (north for a single point). */
    private static List<double[]> track(JsonElement list) {
        List<double[]> points = new ArrayList<>();
        for (JsonElement point : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
            points.add(latLng(point.getAsJsonObject()));
        }
        if (!points.isEmpty()) {
            double[] last = points.get(points.size() - 1);
            double[] before = points.size() > 1 ? points.get(points.size() - 2) : new double[] {last[0] - 1, last[1]};
            points.add(beyond(before, last, 1000));
        }
        return points;
    }

    private static double distance(double[] from, double[] to) {
        return calcDistance(from[1], from[0], to[1], to[0]);
    }

    /** The point that far on from one point to another, on the same heading. */
    private static double[] beyond(double[] from, double[] to, double metres) {
        double scale = metres / distance(from, to);
        return new double[] {to[0] + (to[0] - from[0]) * scale, to[1] + (to[1] - from[1]) * scale};
    }

    /**
     * Plans the route through the points and keeps the answer: one leg a pair of points, along the
     * grid (a track's pairs straight); none for fewer than two points or without route data.
     */
    private static boolean answer(List<double[]> points, boolean straight) {
        offlineResult = null;
        if (roads == null || points.size() < 2) {
            return false;
        }
        JsonArray legs = new JsonArray();
        JsonArray locations = new JsonArray();
        double total = 0;
        int duration = 0;
        for (int i = 0; i < points.size(); i++) {
            JsonObject location = new JsonObject();
            location.add("coordinate", point(points.get(i)));
            location.add("matchedCoord", point(points.get(i)));
            locations.add(location);
            if (i == 0) {
                continue;
            }
            double[] from = points.get(i - 1);
            double[] to = points.get(i);
            List<double[]> corners = straight ? Arrays.asList(from, to)
                : Arrays.asList(from, new double[] {from[0], to[1]}, to);
            JsonArray links = new JsonArray();
            JsonArray branches = new JsonArray();
            for (int j = 1; j < corners.size(); j++) {
                double length = distance(corners.get(j - 1), corners.get(j));
                if (length > 0) {
                    JsonObject link = link(corners.get(j - 1), corners.get(j), length);
                    total += length;
                    duration += link.get("duration").getAsInt();
                    if (links.size() > 0) {
                        // the corner is a crossing: the street before it goes on straight for 100 m
                        double[] corner = corners.get(j - 1);
                        JsonObject next = new JsonObject();
                        next.addProperty("index", branches.size());
                        next.addProperty("angle", 0);
                        JsonArray nextBranches = new JsonArray();
                        nextBranches.add(next);
                        links.get(links.size() - 1).getAsJsonObject().add("nextBranch", nextBranches);
                        branches.add(link(corner, beyond(corners.get(j - 2), corner, 100), 100));
                    }
                    links.add(link);
                }
            }
            JsonObject leg = new JsonObject();
            leg.add("link", links);
            leg.add("branch", branches);
            legs.add(leg);
        }
        JsonObject route = new JsonObject();
        route.addProperty("totalDistance", total);
        route.addProperty("totalDuration", duration);
        route.addProperty("trafficLight", 0);
        route.addProperty("pathType", 0);
        route.add("location", locations);
        route.add("leg", legs);
        JsonObject status = new JsonObject();
        status.addProperty("status", 1);
        status.addProperty("info", "OK");
        status.addProperty("version", "1");
        status.add("dataVersion", roads.get("dataVersion"));
        status.addProperty("hideEta", false);
        offlineResult = Arrays.asList(status.toString(), route.toString());
        return true;
    }

    private static JsonObject point(double[] latLng) {
        return latLng(latLng[1], latLng[0]);
    }

    /** A street: the first road class of the table whose least length it reaches sets its speed. */
    private static JsonObject link(double[] from, double[] to, double length) {
        JsonArray classes = roads.getAsJsonArray("roadClasses");
        int roadClass = 1;
        while (roadClass < classes.size()
            && length < classes.get(roadClass - 1).getAsJsonObject().get("minLength").getAsDouble()) {
            roadClass++;
        }
        int speed = classes.get(roadClass - 1).getAsJsonObject().get("speed").getAsInt();
        JsonObject limit = new JsonObject();
        limit.addProperty("timeDomain", "default");
        limit.addProperty("value", speed);
        JsonArray limits = new JsonArray();
        limits.add(limit);
        JsonArray polyline = new JsonArray();
        polyline.add(point(from));
        polyline.add(point(to));
        JsonObject link = new JsonObject();
        link.addProperty("roadId", from[0] + "," + from[1] + ";" + to[0] + "," + to[1]);
        link.add("polyline", polyline);
        link.addProperty("distance", length);
        // in tenths of a second, as the server gives durations and MapNaviPath reads them
        link.addProperty("duration", (int) Math.round(length * 36 / speed));
        link.addProperty("roadClass", roadClass);
        link.addProperty("routingClass", roadClass);
        link.addProperty("roadSpeed", speed);
        link.add("conditionSpeedLimitInfos", limits);
        for (String key : new String[] {"plural", "grade", "descType", "laneConnect", "laneNum", "nextAngle",
            "speedUint"}) {
            link.addProperty(key, 0);
        }
        for (String key : new String[] {"freeWay", "freeWayEntranceOrExit", "serviceArea", "tunnel", "bridge", "light",
            "driveSide"}) {
            link.addProperty(key, false);
        }
        for (String key : new String[] {"highwayNo", "defaultName", "isoCode", "countryCode"}) {
            link.addProperty(key, "");
        }
        link.addProperty("laneCount", 1);
        link.addProperty("formOfWay", 3);
        link.addProperty("direction", 1);
        return link;
    }

    @Resetter
    public static void reset() {
        shape = new double[0];
        linkEnds = new ArrayList<>();
        guidePoints = new ArrayList<>();
        guiding = false;
        position = null;
        matched = null;
        driven = 0;
        passedShape = 0;
        roads = null;
        offlineResult = null;
    }
}
