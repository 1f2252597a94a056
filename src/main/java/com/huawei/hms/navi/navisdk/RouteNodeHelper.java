package com.huawei.hms.navi.navisdk;

import java.util.List;
import java.util.Set;

/**
 * Field readers over a link's guide state, in the function form the model mappers dispatch to.
 * Each returns the live field, not a copy.
 */
public final class RouteNodeHelper {
    /**
     * The class has no instances; it holds static readers only.
     */
    private RouteNodeHelper() {
    }

    /**
     * Every reader dereferences state directly, so a null state throws NullPointerException.
     */
    public static GeoPoint getLaneInfo(RouteGuideState state) {
        return state.gpsGuideInfo;
    }

    public static Set<ManeuverSegment> getLaneNames(RouteGuideState state) {
        return state.listeners;
    }

    public static List<GuideStep> getLaneList(RouteGuideState state) {
        return state.guideList;
    }

    public static List<GuideLimits> getLaneSpeeds(RouteGuideState state) {
        return state.laneMarkers;
    }

    /**
     * This is a raw List, so its element type is not fixed here.
     */
    public static List getLaneTypes(RouteGuideState state) {
        return state.forkList;
    }

    public static List<GuideStep> getLaneGuideInfo(RouteGuideState state) {
        return state.laneGuides;
    }
}
