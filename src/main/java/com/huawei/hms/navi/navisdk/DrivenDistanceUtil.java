/*
 * Reads the driven distance from the MapNavi instance's static info, returning 0 when no instance
 * is available.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.MapNavi;

public final class DrivenDistanceUtil {

    public static int getDrivenDistance() {
        MapNavi mapNavi = MapNavi.getInstance(MemoryInfoUtil.context);
        return mapNavi == null ? 0 : mapNavi.getMapNaviStaticInfo().getDrivenDist();
    }
}
