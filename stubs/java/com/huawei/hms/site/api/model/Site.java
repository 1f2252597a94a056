// Stand-in for the vendor site-search kit's Site: one place found, where it is, and its distance (m) from the search
// centre.
package com.huawei.hms.site.api.model;

public class Site {
    private final String siteId;
    private final String name;
    private final String formatAddress;
    private final double distance;
    private final Coordinate location;

    public Site(String siteId, String name, String formatAddress, double distance, Coordinate location) {
        this.siteId = siteId;
        this.name = name;
        this.formatAddress = formatAddress;
        this.distance = distance;
        this.location = location;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getName() {
        return name;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public double getDistance() {
        return distance;
    }

    public Coordinate getLocation() {
        return location;
    }
}
