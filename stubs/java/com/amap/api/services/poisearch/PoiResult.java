// Stand-in for the served search library's PoiResult: one page of the places found.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiResult {
    private final ArrayList<PoiItem> pois;
    private final int pageCount;
    private final PoiSearch.Query query;

    PoiResult(PoiSearch.Query query, List<PoiItem> pois, int pageCount) {
        this.query = query;
        this.pois = new ArrayList<>(pois);
        this.pageCount = pageCount;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    public int getPageCount() {
        return pageCount;
    }

    public PoiSearch.Query getQuery() {
        return query;
    }
}
