package com.oblalio.navigation.data.net;

public class Url {

    public static String API_SCHEMA;
    public static String API_DOMAIN;
    public static int API_PORT;

    /**
     * Empty until assigned elsewhere; readers must treat an empty string as not yet set.
     */
    public static String userUrl = "";
    public static String privacyUrl = "";
    public static String childrenPrivacyUrl = "";

    static {
        // Scheme, host and port are assigned together here; code that builds request addresses
        // reads all three, so changing one alone yields a mismatched endpoint.
        API_SCHEMA = "http";
        // The settings bus.api.host and bus.api.port point the API at a server; by default this
        // machine, where the bus API replacement runs.
        API_DOMAIN = System.getProperty("bus.api.host", "localhost");
        API_PORT = Integer.getInteger("bus.api.port", 8000);
    }

    /**
     * The bus API address, built from the fields above at each call.
     */
    public static String busApi() {
        return API_SCHEMA + "://" + API_DOMAIN + ":" + API_PORT + "/z_busapi/BusApi.php";
    }
}
