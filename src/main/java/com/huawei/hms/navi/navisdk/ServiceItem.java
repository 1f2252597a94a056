/*
 * Describes a route event item with a location, display text, an index and an EventType whose
 * short codes map to and from event kinds. equals compares index, event type, location and text
 * with null-safe checks, and hashCode mixes the same four fields.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;

public class ServiceItem {
    public GeoPoint location;
    public String text;
    public int index;
    public EventType eventType;

    /**
     * New items get a DEFAULT_TYPE event and empty text. location stays null until set, and both
     * equals and hashCode allow for that.
     */
    public ServiceItem() {
        this.eventType = EventType.DEFAULT_TYPE;
        this.text = "";
        DataUnitsEnum dataUnitsEnum = DataUnitsEnum.UNITS_METRIC_SYSTEM;
    }

    public final GeoPoint getLocation() {
        return location;
    }

    public final int getIndex() {
        return index;
    }

    public final EventType getEventType() {
        return eventType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceItem)) {
            return false;
        }
        ServiceItem serviceItem = (ServiceItem) obj;
        if (index != serviceItem.index || eventType != serviceItem.eventType) {
            return false;
        }
        GeoPoint geoPoint = location;
        if (geoPoint != null ? !geoPoint.equals(serviceItem.location) : serviceItem.location != null) {
            return false;
        }
        String str = text;
        String str2 = serviceItem.text;
        return str != null ? str.equals(str2) : str2 == null;
    }

    @Override
    public int hashCode() {
        // Adds the event type's hash, as passed through IntegerUtils.clampInt, to index. The
        // result is combined with the location and text hashes by the usual multiply-by-31 chain,
        // and null fields add 0.
        int clampInt = index + IntegerUtils.clampInt(eventType != null ? eventType.hashCode() : 0, 31, 0, 31);
        GeoPoint geoPoint = location;
        int hashCode = clampInt * 31;
        int hashCode2 = geoPoint != null ? geoPoint.hashCode() : 0;
        String str = text;
        return ((hashCode + hashCode2) * 31) + (str != null ? str.hashCode() : 0);
    }

    public String getText() {
        return text;
    }

    /**
     * Each constant carries a short code. The codes are not contiguous: 7 and 18 to 24 have no
     * constant.
     */
    public enum EventType {
        DEFAULT_TYPE((short) -1),
        SHARP_TURN((short) 1),
        SPOT_CAMERA((short) 2),
        ZONE_CAMERA_START((short) 3),
        ZONE_CAMERA_END((short) 4),
        SPEED_LIMIT((short) 5),
        TUNNEL((short) 6),
        TOLL((short) 8),
        SERVICE_AREA((short) 9),
        INTERSECTION_SHOW((short) 10),
        INTERSECTION_CLOSE((short) 11),
        LONG_SOILD_LINE((short) 12),
        SPEED_LIMIT_END((short) 13),
        RED_LIGHT_CAM((short) 14),
        RESTRICTION_CAM((short) 15),
        DANGER_ZONE_START((short) 16),
        DANGER_ZONE_END((short) 17),
        DYNAMIC_ARROW((short) 25),
        MAX_VALUE((short) 127);

        private short type;

        EventType(short s) {
            this.type = s;
        }

        public short getType() {
            return this.type;
        }

        /**
         * Linear search over the constants. An unmatched code, such as 7, maps to DEFAULT_TYPE
         * instead of throwing as the String valueOf does.
         */
        public static EventType valueOf(short s) {
            for (EventType eventType : values()) {
                if (s == eventType.type) {
                    return eventType;
                }
            }
            return DEFAULT_TYPE;
        }
    }
}
