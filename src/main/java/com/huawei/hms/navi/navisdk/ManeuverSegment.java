/*
 * Holds one route maneuver with its type, start and end points, link and shape-point indices,
 * distance, duration, weight and order. Segments sort by link index, then point index, then by
 * order when the starts coincide or by straight-line length otherwise. equals and hashCode use
 * order, start, end, link index and point index, and equal segments compare as 0.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.Objects;

public final class ManeuverSegment implements Comparable {
    public ManeuverType maneuver;
    public float distance;
    public boolean valid;
    public GeoPoint start;
    public GeoPoint end;
    public int linkIndex;
    public int pointIndex;
    public float weight;
    public float duration;
    public int order;

    /**
     * Supplies fresh GeoPoints so start and end are non-null, which equals and compareTo rely on
     * when they call start.equals or measure the segment.
     */
    public ManeuverSegment() {
        this(new GeoPoint(), new GeoPoint());
    }

    public ManeuverSegment(GeoPoint geoPoint, GeoPoint geoPoint2) {
        this.start = geoPoint;
        this.end = geoPoint2;
    }

    public final ManeuverType getManeuver() {
        return maneuver;
    }

    public final float getDistance() {
        return distance;
    }

    public final float getDuration() {
        return duration;
    }

    public final float getWeight() {
        return weight;
    }

    public final GeoPoint getStart() {
        return start;
    }

    public final int getOrder() {
        return order;
    }

    /**
     * A non-segment argument ranks this one after it (returns 1), and equal segments return 0
     * before any index is compared.
     */
    @Override
    public final int compareTo(Object obj) {
        if (!(obj instanceof ManeuverSegment)) {
            return 1;
        }
        ManeuverSegment maneuverSegment = (ManeuverSegment) obj;
        if (equals(maneuverSegment)) {
            return 0;
        }
        int i = linkIndex;
        int i2 = maneuverSegment.linkIndex;
        if (i != i2) {
            return i - i2;
        }
        int i3 = pointIndex;
        int i4 = maneuverSegment.pointIndex;
        if (i3 != i4) {
            return i3 - i4;
        }
        if (start.equals(maneuverSegment.start)) {
            return order - maneuverSegment.order;
        }
        // Compares the start-to-end distances of both segments and rounds the difference: 12.4
        // against 10.0 gives round(2.4) = 2, so the longer segment sorts later, and lengths within
        // 0.5 of each other give 0.
        return (int) Math.round(GeoMath.distanceBetween(end, start) - GeoMath.distanceBetween(maneuverSegment.end, maneuverSegment.start));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManeuverSegment)) {
            return false;
        }
        ManeuverSegment maneuverSegment = (ManeuverSegment) obj;
        return order == maneuverSegment.order && linkIndex == maneuverSegment.linkIndex && pointIndex == maneuverSegment.pointIndex && start.equals(maneuverSegment.start) && end.equals(maneuverSegment.end);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(order), this.start, Integer.valueOf(linkIndex), Integer.valueOf(pointIndex), this.end);
    }
}
