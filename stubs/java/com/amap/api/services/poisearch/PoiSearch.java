// Stand-in for the served search library's PoiSearch: searches the place file (Places) by keyword or type code,
// within a bound when one is set, and answers one page on the main looper.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;

import java.util.List;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }

        /**
         * The flag is stored but never read: with a bound, Places.search always sorts the places
         * nearest first, unlike the library, which sorts by distance only when the flag is set.
         */
        public boolean isDistanceSort() {
            return distanceSort;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /** Searches now; an empty keyword with no type code answers no result and CODE_AMAP_INVALID_PARAMETER. */
    public PoiResult searchPOI() throws AMapException {
        boolean noWord = query.getQueryString() == null || query.getQueryString().isEmpty();
        if (noWord && (query.getCategory() == null || query.getCategory().isEmpty())) {
            throw new AMapException("invalid parameter");
        }
        List<PoiItem> all = Places.search(query.getQueryString(), query.getCategory(), query.getCity(),
                bound == null ? null : bound.getCenter(), bound == null ? 0 : bound.getRange());
        int size = Math.max(query.getPageSize(), 1);
        int from = Math.min(query.getPageNum() * size, all.size());
        return new PoiResult(query, all.subList(from, Math.min(from + size, all.size())), (all.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        // The search itself runs on the main thread here, while the library searches off it and
        // posts only the answer to the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            try {
                listener.onPoiSearched(searchPOI(), AMapException.CODE_AMAP_SUCCESS);
            } catch (AMapException e) {
                listener.onPoiSearched(null, AMapException.CODE_AMAP_INVALID_PARAMETER);
            }
        });
    }
}
