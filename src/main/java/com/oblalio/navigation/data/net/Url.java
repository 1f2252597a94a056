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
        API_DOMAIN = "api.transit.example";
        API_PORT = 8000;
    }
}
