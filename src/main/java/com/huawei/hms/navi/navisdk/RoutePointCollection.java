/*
 * Two ordered lists of NaviLatLng built from GeoPoint input. The nested builder converts each
 * point with OfflineRouteConverter.toNaviLatLng and appends it to the primary or secondary list of
 * its single result instance.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public final class RoutePointCollection {
    public List<NaviLatLng> primaryPoints = new ArrayList<>();
    public List<NaviLatLng> secondaryPoints = new ArrayList<>();

    public RoutePointCollection() {
    }

    public static final class RoutePointCollectionBuilder {
        /**
         * Callers read this field when done; each builder fills exactly this one instance.
         */
        public final RoutePointCollection result = new RoutePointCollection();

        /**
         * Returns the builder for chaining; repeated calls append to the existing points instead
         * of replacing them.
         */
        public final RoutePointCollectionBuilder addAllPrimary(List<GeoPoint> points) {
            points.forEach(this::appendPrimaryPoint);
            return this;
        }

        public final void appendSecondaryPoint(GeoPoint point) {
            this.result.secondaryPoints.add(OfflineRouteConverter.toNaviLatLng(point));
        }

        public final RoutePointCollectionBuilder addAllSecondary(List<GeoPoint> points) {
            points.forEach(this::appendSecondaryPoint);
            return this;
        }

        public final void appendPrimaryPoint(GeoPoint point) {
            this.result.primaryPoints.add(OfflineRouteConverter.toNaviLatLng(point));
        }
    }
}
