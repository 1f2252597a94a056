// Stand-in for the vendor site-search kit's search service: a nearby search over the place file (Places), answered
// on the main looper.
package com.huawei.hms.site.api;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.Places;
import com.huawei.hms.site.api.model.Coordinate;
import com.huawei.hms.site.api.model.NearbySearchRequest;
import com.huawei.hms.site.api.model.NearbySearchResponse;
import com.huawei.hms.site.api.model.SearchStatus;
import com.huawei.hms.site.api.model.Site;

import java.util.ArrayList;
import java.util.List;

public class SearchService {
    SearchService() {
    }

    /**
     * Places matching the query or the POI type within the radius (past it too when the bounds are not
     * strict), nearest first, one page (pageIndex from 1). No location answers an error status.
     */
    public void nearbySearch(NearbySearchRequest request, SearchResultListener<NearbySearchResponse> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.getLocation() == null) {
                listener.onSearchError(new SearchStatus("010010", "location is missing"));
                return;
            }
            LatLonPoint centre = new LatLonPoint(request.getLocation().getLat(), request.getLocation().getLng());
            int radius = request.isStrictBounds() && request.getRadius() != null ? request.getRadius() : 0;
            List<PoiItem> found = Places.search(request.getQuery(),
                    request.getHwPoiType() == null ? null : request.getHwPoiType().typeCode, null, centre, radius);
            int size = request.getPageSize() == null ? 20 : request.getPageSize();
            int page = request.getPageIndex() == null ? 1 : request.getPageIndex();
            List<Site> sites = new ArrayList<>();
            for (int i = (page - 1) * size; i < Math.min(page * size, found.size()); i++) {
                PoiItem place = found.get(i);
                sites.add(new Site(place.getPoiId(), place.getTitle(), place.getSnippet(), place.getDistance(),
                        new Coordinate(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude())));
            }
            listener.onSearchResult(new NearbySearchResponse(found.size(), sites));
        });
    }
}
