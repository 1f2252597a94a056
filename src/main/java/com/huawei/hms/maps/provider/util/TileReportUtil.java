package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.utils.LogM;

import java.util.Map;

/**
 * Reports the tile ids of each layer to the log.
 */
public class TileReportUtil {
    /**
     * Logs the map's toString at info level; a null map is logged as "null".
     */
    public static void report(TileReportUtil reportUtil, Map tileIds) {
        LogM.i("TileReportUtil", "tiles in use by layer: " + tileIds);
    }
}
