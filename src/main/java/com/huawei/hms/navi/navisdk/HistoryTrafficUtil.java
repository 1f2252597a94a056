/*
 * Groups a route path's links by traffic status and indexes their positions, keeping that index in
 * the public static dictionaries map keyed by path ID. buildHistory picks at most one in-range
 * traffic status per link, adds a segment under that status code and records the link's index and
 * first point by link ID. The condition it returns carries the grouped segments. buildHistory
 * replaces any earlier entry for the same path ID. queryHistory removes the stored index for a
 * path ID and returns a new empty list. Each entry therefore lasts until the next queryHistory or
 * removeDictionary for that ID.
 */
package com.huawei.hms.navi.navisdk;

import navi.request.IndexedSegmentMap;
import adlog.AdLogger;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.model.HistoryTrafficInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapTrafficStatus;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class HistoryTrafficUtil {
    private static final String TAG = "HistoryTrafficUtil";


    /**
     * Index of a link within its path's link list, plus the first point of its chosen traffic
     * status.
     */
    public static final class LinkPosition {
        public int linkIndex;
        public NaviLatLng location;

        public LinkPosition(int index, NaviLatLng location) {
            this.linkIndex = index;
            this.location = location;
        }
    }

    //key:pathId，key1:linkId
    public static HashMap<String, Map<Long, LinkPosition>> dictionaries = new HashMap<>();

    /**
     * remove dictionaries map
     *
     * @param key key
     */
    public static void removeDictionary(String key) {
        // Deletes the whole per-path map. Removing an absent ID changes nothing except the log
        // line.
        dictionaries.remove(key);
        NaviLog.info(TAG, " remove dictionaries: " + key + " dictionaries size: " + dictionaries.size());
    }

    /**
     * True when some query range contains the status's start and end indices, inclusive. For
     * example, 10 to 20 fits (5, 20) but not (12, 30).
     */
    public static boolean isInQueryRange(MapTrafficStatus trafficStatus, MapNaviPath naviPath) {
        // With an empty range list the result is false, so every status of the path is filtered
        // out.
        for (Pair<Double, Double> range : naviPath.getTrafficQueryRange()) {
            if (trafficStatus.getStartIndex() >= range.first && trafficStatus.getMyEndIndex() <= range.second) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null only for a null path, and an empty map when the path has no links. Otherwise it
     * groups one segment per usable link by traffic status. It also records each link's index and
     * first point under pathId for queryHistory.
     */
    @Nullable
    public static IndexedSegmentMap buildHistory(MapNaviPath naviPath, String pathId) {
        if (naviPath == null) {
            NaviLog.warning(TAG, "naviPath is invalids");
            return null;
        }

        IndexedSegmentMap condition = new IndexedSegmentMap();
        List<MapNaviLink> links = naviPath.getAllLinks();
        // Returning here leaves dictionaries untouched, so any earlier entry for the same pathId
        // stays in place.
        if (links == null || links.size() <= 0) {
            NaviLog.warning(TAG, "links is empty");
            return condition;
        }
        Map<Integer, List<AdLogger>> segmentsByType = new HashMap<>();
        Map<Long, LinkPosition> resultMap = new HashMap<>();
        // i counts every link, skipped ones included, and is the index stored in LinkPosition.
        for (int i = 0; i < links.size(); i++) {
            MapNaviLink link = CommonUtil.getOrNull(links, i);
            if (link == null) {
                NaviLog.warning(TAG, "link is empty");
                // A null link abandons the whole build. segmentsByType becomes null, so neither
                // the condition nor the dictionary is filled.
                segmentsByType = null;
                break;
            }
            MapTrafficStatus trafficStatus = null;
            List<MapTrafficStatus> trafficStatuses = link.getCurStatus();
            // A link with no statuses adds no segment and no position.
            if (trafficStatuses == null || trafficStatuses.size() <= 0) {
                continue;
            } else if (trafficStatuses.size() == 1) {
                trafficStatus = CommonUtil.getOrNull(trafficStatuses, 0);

                // A lone status is kept only if some query range contains it.
                if (trafficStatus != null && !isInQueryRange(trafficStatus, naviPath)) {
                    trafficStatus = null;
                }
            } else {
                List<MapTrafficStatus> inQueryRangeList = new ArrayList<>();
                for (MapTrafficStatus status : trafficStatuses) {
                    if (status != null && isInQueryRange(status, naviPath)) {
                        inQueryRangeList.add(status);
                    }
                }

                if (inQueryRangeList.size() > 0) {
                    // With several in-range statuses, the first one after sorting with
                    // TrafficLengthComparator is taken.
                    inQueryRangeList.sort(new TrafficLengthComparator());
                    trafficStatus = CommonUtil.getOrNull(inQueryRangeList, 0);
                }
            }

            if (trafficStatus == null) {
                continue;
            }

            int status = trafficStatus.getStatus();
            // A status whose point list is empty is dropped entirely, so its link gets no position
            // either.
            NaviLatLng location = CommonUtil.getOrNull(trafficStatus.getNaviLatlngList(), 0);
            if (location == null) {
                continue;
            }

            // Each segment is a fresh AdLogger, so a list's size is the number of links with that
            // status. For example, two links at status 2 and one at 3 give lists of sizes 2 and 1.
            AdLogger segment = new AdLogger();
            if (segmentsByType.containsKey(status)) {
                segmentsByType.get(status).add(segment);
            } else {
                List<AdLogger> segments = new ArrayList<>();
                segments.add(segment);
                segmentsByType.put(status, segments);
            }

            // A repeated link id overwrites the earlier position.
            resultMap.put(link.getHwId(), new LinkPosition(i, location));
        }

        // segmentsByType is null only after the null-link break. In that case nothing is stored
        // and the fresh condition is returned as built.
        if (segmentsByType != null) {
            condition.segmentsByIndex = segmentsByType;
            dictionaries.put(pathId, resultMap);
            NaviLog.info(TAG, " add dictionaries: " + pathId);
        }

        return condition;
    }

    /**
     * Every query removes the dictionary for pathId, so a second query for the same id finds
     * nothing until buildHistory runs again.
     */
    public static List<HistoryTrafficInfo> queryHistory(IndexedSegmentMap condition, String pathId) {
        removeDictionary(pathId);

        return new ArrayList<>();
    }
}
