// Stand-in for the served search library's PoiItem: one place of the place file, with its distance from the
// search centre (-1 when the search had none).
package com.amap.api.services.core;

public class PoiItem {
    private final String poiId;
    private final String title;
    private final String typeCode;
    private final String typeDes;
    private final String cityName;
    private final String adName;
    private final String snippet;
    private final LatLonPoint latLonPoint;
    private int distance = -1;

    /**
     * Unlike the library's PoiItem, whose constructor takes only an id, point, title and snippet
     * and sets the rest through setters, this one takes every field at once and offers no setters.
     */
    public PoiItem(String poiId, String title, String typeCode, String typeDes, String cityName, String adName,
                   String snippet, LatLonPoint latLonPoint) {
        this.poiId = poiId;
        this.title = title;
        this.typeCode = typeCode;
        this.typeDes = typeDes;
        this.cityName = cityName;
        this.adName = adName;
        this.snippet = snippet;
        this.latLonPoint = latLonPoint;
    }

    PoiItem at(int metres) {
        PoiItem copy = new PoiItem(poiId, title, typeCode, typeDes, cityName, adName, snippet, latLonPoint);
        copy.distance = metres;
        return copy;
    }

    public String getPoiId() {
        return poiId;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAdName() {
        return adName;
    }

    public String getSnippet() {
        return snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public int getDistance() {
        return distance;
    }

    @Override
    public String toString() {
        return title;
    }
}
