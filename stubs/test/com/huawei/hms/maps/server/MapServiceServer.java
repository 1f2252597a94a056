/*
 * Replacement for the map services the map clients call (system parameters, map data version,
 * map style, brand style, copyright, custom style, custom layer and layer style). It answers each
 * request from a small file it ships, stubs/resources/mapserver/<service>/<key>.json, the key
 * being the request's field for that service (a query parameter or a field of the JSON body). A
 * key it has no file for, or a path it does not serve, gets HTTP 404 with a return code.
 * Tests start it in-process; `main` starts it alone (port argument, 8090 by default).
 */
package com.huawei.hms.maps.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.maps.foundation.consts.ApiEndpoints;
import com.huawei.hms.maps.foundation.dto.ApiRequestConfig;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class MapServiceServer implements Closeable {
    private static final Map<String, String[]> ROUTES = new HashMap<>();

    static {
        route(ApiEndpoints.SYS_PARAM, "sysparam", "appId");
        route(ApiEndpoints.MAP_DATA_VERSION, "dataversion", "appId");
        route(ApiEndpoints.ANDROID_MAP_STYLE, "mapstyle", "dataVersion");
        route(ApiEndpoints.BRAND_STYLE, "brandstyle", "styleVersion");
        route(ApiEndpoints.COPYRIGHT, "copyright", "isDark");
        route(ApiEndpoints.CUSTOM_MAP_STYLE, "customstyle", "styleId");
        route(ApiEndpoints.CUSTOM_LAYER_VIEW, "customlayer", "layerId");
        route(ApiEndpoints.LAYER_STYLE, "layerstyle", "layerId");
    }

    private final HttpServer server;

    private static void route(ApiRequestConfig endpoint, String service, String field) {
        ROUTES.put(endpoint.getPathV2(), new String[] {service, field});
    }

    private MapServiceServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on this machine; port 0 takes a free port. */
    public static MapServiceServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", MapServiceServer::answer);
        server.start();
        return new MapServiceServer(server);
    }

    /** The address to give the clients (the setting map.service.address). */
    public String getAddress() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String[] route = ROUTES.get(exchange.getRequestURI().getPath());
        if (route == null) {
            send(exchange, 404, error("404000", "no service at " + exchange.getRequestURI().getPath()));
            return;
        }
        String key = field(exchange, route[1]);
        InputStream file = key == null || !key.matches("[A-Za-z0-9._-]+") ? null
            : MapServiceServer.class.getResourceAsStream("/mapserver/" + route[0] + "/" + key + ".json");
        if (file == null) {
            send(exchange, 404, error("404001", "no " + route[0] + " for " + route[1] + " " + key));
            return;
        }
        try (InputStream in = file) {
            send(exchange, 200, read(in));
        }
    }

    /** The request's field: a query parameter, else a field of the JSON body. */
    private static String field(HttpExchange exchange, String name) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && URLDecoder.decode(parts[0], "UTF-8").equals(name)) {
                    return URLDecoder.decode(parts[1], "UTF-8");
                }
            }
        }
        try (InputStream in = exchange.getRequestBody()) {
            String body = new String(read(in), StandardCharsets.UTF_8);
            if (body.trim().startsWith("{")) {
                JsonElement value = JsonParser.parseString(body).getAsJsonObject().get(name);
                return value == null || value.isJsonNull() ? null : value.getAsString();
            }
        }
        return null;
    }

    private static byte[] error(String code, String desc) {
        JsonObject error = new JsonObject();
        error.addProperty("returnCode", code);
        error.addProperty("returnDesc", desc);
        return error.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        MapServiceServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("map services at " + server.getAddress());
    }
}
