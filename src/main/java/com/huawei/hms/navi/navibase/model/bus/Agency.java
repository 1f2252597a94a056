package com.huawei.hms.navi.navibase.model.bus;

/**
 * The company that runs a transit line.
 */
public class Agency {
    /**
     * No setters here; name and website stay null unless filled from outside.
     */
    private String name;
    private String website;

    public String getName() {
        return this.name;
    }

    public String getWebsite() {
        return this.website;
    }
}
