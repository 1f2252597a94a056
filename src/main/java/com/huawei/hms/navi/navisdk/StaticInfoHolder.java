/*
 * Wraps a statistics object chosen by travel mode and exposes a total distance and a final
 * MapNaviStaticInfo built from it.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoTBT;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;

/**
 * 导航统计信息持有类
 */
public final class StaticInfoHolder {
    /**
     * NaviStaticInfo
     */
    public NaviStaticInfoWTBT staticInfo = null;

    /**
     * 构造函数
     *
     * @param path        导航路径
     * @param vehicleType 交通方式(驾车、步行、骑行)
     */
    public StaticInfoHolder(MapNaviPath path, VehicleType vehicleType) {
        // Driving gets NaviStaticInfoTBT, walking and cycling get NaviStaticInfoWTBT, and each
        // then receives the path; any other mode leaves staticInfo null and skips setPathInfo.
        if (vehicleType == VehicleType.DRIVING) {
            staticInfo = new NaviStaticInfoTBT();
        } else if (vehicleType == VehicleType.WALKING) {
            staticInfo = new NaviStaticInfoWTBT();
        } else if (vehicleType == VehicleType.CYCLING) {
            staticInfo = new NaviStaticInfoWTBT();
        } else {
            return;
        }

        staticInfo.setPathInfo(path);
    }

    /**
     * 已行进距离+推荐段总距离
     *
     * @return 总距离
     */
    public int getTotalDist() {
        // Sums driven distance and pre-route sum distance, or gives 0 when staticInfo is null; for
        // example 1200 driven and 3400 pre-route give 4600.
        int ret = 0;
        if (staticInfo != null) {
            ret = staticInfo.getDrivenDist();
            ret += staticInfo.getPreRouteSumDist();
        }

        return ret;
    }

    /**
     * 计算本次导航的输出数据
     *
     * @return 本次导航的输出数据
     */
    public MapNaviStaticInfo buildStaticInfo() {
        if (staticInfo != null) {
            staticInfo.onCalCurrentResult();
            NaviLog.LogInstance.info("NaviInfoStatistic", staticInfo.toString());
        } else {
            NaviLog.LogInstance.warn("NaviInfoStatistic", "NaviStaticInfo null");
        }
        // A MapNaviStaticInfo is returned even when staticInfo is null, after the warning has been
        // logged.
        return new MapNaviStaticInfo(staticInfo);
    }
}
