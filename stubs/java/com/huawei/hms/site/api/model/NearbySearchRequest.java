// Stand-in for the vendor site-search kit's nearby search request.
package com.huawei.hms.site.api.model;

public class NearbySearchRequest {
    private Coordinate location;
    private String query;
    private Integer radius;
    private HwLocationType hwPoiType;
    private String language;
    private Integer pageIndex;
    private Integer pageSize;
    private boolean strictBounds;

    public Coordinate getLocation() {
        return location;
    }

    public void setLocation(Coordinate location) {
        this.location = location;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public Integer getRadius() {
        return radius;
    }

    public void setRadius(Integer radius) {
        this.radius = radius;
    }

    public HwLocationType getHwPoiType() {
        return hwPoiType;
    }

    public void setHwPoiType(HwLocationType hwPoiType) {
        this.hwPoiType = hwPoiType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(Integer pageIndex) {
        this.pageIndex = pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public boolean isStrictBounds() {
        return strictBounds;
    }

    public void setStrictBounds(boolean strictBounds) {
        this.strictBounds = strictBounds;
    }
}
