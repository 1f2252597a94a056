// Stand-in for the served search library's GeocodeSearch: names the city of a point from the place file (the city of
// the nearest place) and answers on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

public class GeocodeSearch {
    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (query == null || query.getPoint() == null) {
                listener.onRegeocodeSearched(null, AMapException.CODE_AMAP_INVALID_PARAMETER);
                return;
            }
            String city = Places.cityAt(query.getPoint().getLatitude(), query.getPoint().getLongitude());
            listener.onRegeocodeSearched(new RegeocodeResult(query, new RegeocodeAddress(city)), AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
