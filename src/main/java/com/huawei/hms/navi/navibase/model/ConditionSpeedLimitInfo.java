/*
 * A speed limit that applies under a condition: a time-domain string paired with an integer limit
 * value.
 */
package com.huawei.hms.navi.navibase.model;

public class ConditionSpeedLimitInfo {
    private String timeDomain;
    private int value;

    /**
     * Both fields are set here and can be changed later through the setters.
     */
    public ConditionSpeedLimitInfo(String timeDomain, int value) {
        this.timeDomain = timeDomain;
        this.value = value;
    }

    public String getTimeDomain() {
        return timeDomain;
    }

    public int getValue() {
        return value;
    }

    public void setTimeDomain(String timeDomain) {
        this.timeDomain = timeDomain;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
