package com.huawei.hms.navi.navibase.enums;

/**
 * Plain int constants rather than an enum, so any int can be passed where these are expected.
 */
public class RouteRecommendType {

    // better traffic status route
    public static final int BETTER_TRAFFIC_STATUS_ROUTE = 1;
    // better time route
    public static final int BETTER_TIME_ROUTE = 2;
    // better distance route
    public static final int BETTER_DIS_ROUTE = 3;
    // better avoid jam route
    public static final int BETTER_AVOID_JAM_ROUTE = 4;
    // better avoid closed route
    public static final int BETTER_AVOID_CLOSED_ROUTE = 5;
}
