/*
 * Builds three route-display models (inside road, road name, road sign) from one MapNaviLink. Each
 * copies the link's coordinate begin and end indices as point indices, while the link indices come
 * from the caller. The coordinates are copied into new NaviLatLng objects, so the result does not
 * share point objects with the link. The methods keep no state and can be called in any order.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapInsideRoad;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapRoadName;
import com.huawei.hms.navi.navibase.model.MapRoadSign;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;

public final class MapLinkConverter {
    /**
     * The point range comes from the link itself, but startLinkIdx and endLinkIdx are whatever the
     * caller passes, so a road spanning several links needs the caller to supply the outer link
     * indices.
     */
    public static MapInsideRoad createInsideRoad(int startLinkIdx, MapNaviLink mapNaviLink, int endLinkIdx) {
        MapInsideRoad mapInsideRoad = new MapInsideRoad();
        mapInsideRoad.setInsideRoadCode(mapNaviLink.getInsideRoad());
        mapInsideRoad.setStartPntIdx(mapNaviLink.getCrdBegIndex());
        mapInsideRoad.setStartLinkIdx(startLinkIdx);
        mapInsideRoad.setEndPntIdx(mapNaviLink.getCrdEndIndex());
        mapInsideRoad.setEndLinkIdx(endLinkIdx);
        ArrayList<NaviLatLng> arrayList = new ArrayList<>();
        // Builds a new NaviLatLng from each coordinate's latitude and longitude; a link with no
        // coordinates yields an empty list.
        for (NaviLatLng naviLatLng : mapNaviLink.getCoords()) {
            arrayList.add(new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
        }
        mapInsideRoad.setPnts(arrayList);
        return mapInsideRoad;
    }

    public static MapRoadName createRoadName(int startLinkIdx, MapNaviLink mapNaviLink, int endLinkIdx) {
        MapRoadName mapRoadName = new MapRoadName();
        mapRoadName.setStartPntIdx(mapNaviLink.getCrdBegIndex());
        mapRoadName.setStartLinkIdx(startLinkIdx);
        mapRoadName.setEndLinkIdx(endLinkIdx);
        mapRoadName.setEndPntIdx(mapNaviLink.getCrdEndIndex());
        ArrayList<NaviLatLng> arrayList = new ArrayList<>();
        for (NaviLatLng naviLatLng : mapNaviLink.getCoords()) {
            arrayList.add(new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
        }
        mapRoadName.setPnts(arrayList);
        // Copies the default, setting-language and local names along with their language codes, so
        // the consumer can choose which name to show.
        mapRoadName.setDefalutRoadName(mapNaviLink.getRoadName());
        mapRoadName.setSettingRoadName(mapNaviLink.getSettingRoadName());
        mapRoadName.setLocalRoadName(mapNaviLink.getLocalRoadName());
        mapRoadName.setSettingLanguage(mapNaviLink.getSettingRoadLangCode());
        mapRoadName.setLocalLanguage(mapNaviLink.getLocalRoadLangCode());
        return mapRoadName;
    }

    /**
     * A road sign records only a start point and start link index, with no end, and its info text
     * is the link's getRoadSn value.
     */
    public static MapRoadSign createRoadSign(int startLinkIdx, MapNaviLink mapNaviLink) {
        MapRoadSign mapRoadSign = new MapRoadSign();
        mapRoadSign.setStartPntIndex(mapNaviLink.getCrdBegIndex());
        mapRoadSign.setStartLinkIndex(startLinkIdx);
        ArrayList<NaviLatLng> arrayList = new ArrayList<>();
        for (NaviLatLng naviLatLng : mapNaviLink.getCoords()) {
            arrayList.add(new NaviLatLng(naviLatLng.getLatitude(), naviLatLng.getLongitude()));
        }
        mapRoadSign.setPnts(arrayList);
        mapRoadSign.setInfo(mapNaviLink.getRoadSn());
        return mapRoadSign;
    }
}
