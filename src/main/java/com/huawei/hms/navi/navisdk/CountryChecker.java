/*
 * Static check on a route's link list that compares the country codes of its first and last links
 * against the string held in NaviSettings.cityName.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * 提供国家校验的工具
 */
public final class CountryChecker {

    public volatile static boolean enabled = true;

    public static volatile boolean loaded;

    public static volatile boolean checked;

    public static volatile NaviLatLng startLocation;

    /**
     * 校验路线起终点国家是否在国家列表中
     *
     * @param routes 路径
     * @return true when no country list is set or it contains the start or end country, otherwise false
     */
    public static boolean isInCountryList(List<MapNaviLink> routes) {
        if (routes.isEmpty()) {
            return false;
        } else {
            MapNaviLink firstRoute = CommonUtil.getOrNull(routes, 0);
            MapNaviLink lastRoute = (MapNaviLink) ListElementUtil.getElementFromEnd(routes, 1, routes);
            // Both ends must resolve to a link; a null element at either end yields false.
            if (firstRoute == null || lastRoute == null) {
                return false;
            }
            String cityName = NaviSettings.cityName;
            // An unset or empty setting places no restriction, so any non-empty route passes.
            if (cityName == null || cityName.equals("")) {
                return true;
            } else {
                String start = firstRoute.getCountryCode();
                String end = lastRoute.getCountryCode();
                // This is a substring test, not list membership: with cityName "CN,DE", a start
                // code "DE" matches.
                return cityName.contains(start) || cityName.contains(end);
            }

        }
    }

}
