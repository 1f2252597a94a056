package com.huawei.hms.navi.navisdk;

/**
 * A lane marking along the route: its style, where it is and its distance from the route start.
 */
public final class LineMarking {
    public Style type;

    public GeoPoint point;

    public int distance;

    public enum Style {
        /**
         * Only one style exists; type stays null until assigned.
         */
        LONG_SOILD_LINE
    }
}
