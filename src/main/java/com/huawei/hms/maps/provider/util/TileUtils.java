package com.huawei.hms.maps.provider.util;

import com.huawei.hms.maps.utils.LogM;

import java.util.List;

/**
 * Reports the ids of the tiles in use to the log.
 */
public class TileUtils {
    /**
     * Logs the list's toString at info level; a null list is logged as "null".
     */
    public static void reportTileIds(TileUtils tileUtils, List tileIds) {
        LogM.i("TileUtils", "tiles in use: " + tileIds);
    }
}
