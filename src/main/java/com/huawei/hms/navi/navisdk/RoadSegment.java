/*
 * Splits an underscore-separated tag such as "en_US_x" into language, country and variant.
 */
package com.huawei.hms.navi.navisdk;

public final class RoadSegment {
    public String language;
    public String country;
    public String variant;

    public RoadSegment() {
        this.language = "";
        this.country = "";
        this.variant = "";
    }

    /**
     * Null input, or a part count other than 2 or 3, leaves all fields null, unlike the empty
     * strings of the no-argument constructor; "en_US" leaves variant null.
     */
    public RoadSegment(String s) {
        if (s == null) {
            return;
        }
        String[] split = s.split("_");
        if (split.length == 3) {
            this.language = split[0];
            this.country = split[1];
            this.variant = split[2];
        } else if (split.length == 2) {
            this.language = split[0];
            this.country = split[1];
        }
    }
}
