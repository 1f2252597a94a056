// Stand-in: a small replacement of the real-time bus API server (z_busapi/BusApi.php) that the bus
// pages call. It answers optype city, luxian and rtbus from stubs/resources/busapi/bus_data.json,
// computing each answer from the request: the city list, the lines whose name or stations match the
// keywords, and a line's stations with the buses placed between them. Run it standalone with
// `java busapi.BusApiServer [port]` (default 8000); tests start it in-process on a free port.
package busapi;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welsalia.base.util.CodesUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BusApiServer {

    private static final double METERS_PER_DEGREE = 111_320;

    private final HttpServer server;
    private final Map<String, Object> data;
    private final com.squareup.moshi.JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);

    /** Loads the data file and binds to localhost; port 0 picks a free one. */
    @SuppressWarnings("unchecked")
    public BusApiServer(int port) throws IOException {
        try (InputStream in = BusApiServer.class.getResourceAsStream("/busapi/bus_data.json")) {
            data = (Map<String, Object>) json.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/z_busapi/BusApi.php", this::handle);
    }

    public BusApiServer start() {
        server.start();
        return this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        BusApiServer server = new BusApiServer(args.length > 0 ? Integer.parseInt(args[0]) : 8000).start();
        System.out.println("bus API on http://localhost:" + server.port() + "/z_busapi/BusApi.php");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        byte[] body = json.toJson(answer(params)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) return;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** The answer to one request, by its optype. */
    Map<String, Object> answer(Map<String, String> p) {
        String optype = p.getOrDefault("optype", "");
        String uname = p.getOrDefault("uname", "");
        if (uname.isEmpty()) return error("1", "缺少用户名");
        if (optype.equals("city")) return ok(data.get("cities"));
        // The key is the user name, the secret and the operation type, hashed as the app does.
        if (!CodesUtils.encode(uname + data.get("secret") + optype).equals(p.get("keySecret"))) {
            return error("2", "keySecret错误");
        }
        String cityId = p.getOrDefault("cityid", "");
        switch (optype) {
            case "luxian":
                return lines(cityId, p.getOrDefault("keywords", "").trim());
            case "rtbus":
                return realTime(cityId, p.getOrDefault("bus_linestrid", ""));
            default:
                return error("3", "未知的optype: " + optype);
        }
    }

    /** Lines of the city whose name or one of whose stations contains the keywords. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> lines(String cityId, String keywords) {
        List<Object> found = new ArrayList<>();
        for (Map<String, Object> line : lines()) {
            if (!cityId.equals(line.get("cityid"))) continue;
            List<List<Object>> stations = (List<List<Object>>) line.get("stations");
            boolean match = ((String) line.get("name")).contains(keywords);
            for (List<Object> station : stations) match |= ((String) station.get(0)).contains(keywords);
            if (!match) continue;
            Map<String, Object> res = new LinkedHashMap<>();
            res.put("bus_linestrid", line.get("id"));
            res.put("bus_linenum", line.get("num"));
            res.put("bus_staname", line.get("name"));
            res.put("bus_stastan", stations.get(0).get(0));
            res.put("bus_endstan", stations.get(stations.size() - 1).get(0));
            found.add(res);
        }
        return found.isEmpty() ? error("4", "没有找到线路: " + keywords) : ok(found);
    }

    /**
     * One line's stations ("lng;lat") and its buses. A bus position p in the data file lies between
     * station floor(p) and the next (0-based); dis_stat is the 1-based station it has reached, its
     * place is interpolated between the two stations and distance is the metres left to the next.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> realTime(String cityId, String lineId) {
        for (Map<String, Object> line : lines()) {
            if (!cityId.equals(line.get("cityid")) || !lineId.equals(line.get("id"))) continue;
            List<List<Object>> stations = (List<List<Object>>) line.get("stations");
            List<Object> stationList = new ArrayList<>();
            for (List<Object> s : stations) {
                Map<String, Object> station = new LinkedHashMap<>();
                station.put("bus_staname", s.get(0));
                station.put("lng_lat", s.get(1) + ";" + s.get(2));
                stationList.add(station);
            }
            List<Object> buses = new ArrayList<>();
            for (Object position : (List<Object>) line.get("buses")) {
                double p = (Double) position;
                int from = Math.min((int) p, stations.size() - 2);
                double f = p - from;
                List<Object> a = stations.get(from), b = stations.get(from + 1);
                double lng = lerp(a.get(1), b.get(1), f), lat = lerp(a.get(2), b.get(2), f);
                double dLat = ((Double) b.get(2) - lat) * METERS_PER_DEGREE;
                double dLng = ((Double) b.get(1) - lng) * METERS_PER_DEGREE * Math.cos(Math.toRadians(lat));
                Map<String, Object> bus = new LinkedHashMap<>();
                bus.put("lating", String.valueOf(lat));
                bus.put("longing", String.valueOf(lng));
                bus.put("distance", (int) Math.round(Math.hypot(dLat, dLng)));
                bus.put("dis_stat", from + 1);
                buses.add(bus);
            }
            Map<String, Object> lineInfo = new LinkedHashMap<>();
            lineInfo.put("other_lineid", line.get("other"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("lineinfo", lineInfo);
            result.put("stations", stationList);
            result.put("buses", buses);
            return ok(result);
        }
        return error("5", "没有这条线路: " + lineId);
    }

    private static double lerp(Object a, Object b, double f) {
        return (Double) a + ((Double) b - (Double) a) * f;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> lines() {
        return (List<Map<String, Object>>) data.get("lines");
    }

    private static Map<String, Object> ok(Object list) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", "0");
        m.put("return_code", "ok");
        m.put("returl_list", list);
        return m;
    }

    private static Map<String, Object> error(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error_code", code);
        m.put("return_code", message);
        return m;
    }
}
