package geo;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * How close two points are, as a level: 0 within 100 m, 1 within 300 m, 2 within 1 km, else 3.
 */
public final class LatLngUtil {

    /**
     * Must stay ascending, since the loop stops at the first bound not exceeded.
     */
    private static final float[] LEVEL_METERS = {100f, 300f, 1000f};

    private LatLngUtil() {
    }

    public static int proximityLevel(LatLng a, LatLng b) {
        float meters = AMapUtils.calculateLineDistance(a, b);
        int level = 0;
        while (level < LEVEL_METERS.length && meters > LEVEL_METERS[level]) level++;
        return level;
    }
}
