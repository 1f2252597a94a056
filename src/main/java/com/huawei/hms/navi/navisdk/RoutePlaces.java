/*
 * The builder converts GeoPoint lists into NaviLatLng entries and appends them to the RoutePlaces
 * it holds, one list per setter.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The places of an offline route: each place's origin and matched point, as NaviLatLng.
 */
public final class RoutePlaces {
    public final List<NaviLatLng> origins = new ArrayList<>();
    public final List<NaviLatLng> matchedPoints = new ArrayList<>();

    public static final class Builder {
        public final RoutePlaces places = new RoutePlaces();

        public Builder setOrigins(List<GeoPoint> points) {
            add(points, places.origins);
            return this;
        }

        public Builder setMatchedPoints(List<GeoPoint> points) {
            add(points, places.matchedPoints);
            return this;
        }

        /**
         * A null point stays null, so positions match the input; each call appends, so repeated
         * calls concatenate, and a null list throws.
         */
        private static void add(List<GeoPoint> points, List<NaviLatLng> into) {
            for (GeoPoint point : points) {
                into.add(point == null ? null : new NaviLatLng(point.latitude, point.longitude));
            }
        }
    }
}
