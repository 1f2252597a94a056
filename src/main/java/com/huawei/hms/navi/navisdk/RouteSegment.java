/*
 * Holds one route link's geometry, naming and guidance attributes. Its getters prefer the attached
 * LinkAttributes in info and fall back to the segment's own fields when info is null.
 * SpeedCameraHelper reads and edits the speedEvents list and sideIndex, and updateSideIndex fills
 * sideIndex from info's direction entries for the link's travel direction. populateItems turns all
 * of info's names into RoadSegment items, and removeDuplicateNames collapses names that differ
 * only in case or in single spaces.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.FormOfWay;
import com.huawei.map.navigate.guideengine.common.enums.Dir;
import com.huawei.map.navigate.guideengine.common.enums.guide.GuideDirection;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class RouteSegment {
    public String rawPath = "";
    public String label = "";

    public String name;
    public float distance;
    public ArrayList<RoadSegment> items;
    public int sideIndex;
    public int sequence;
    /**
     * When non-null, the form-of-way, road name, length, level, lane and sign getters read from it
     * instead of the local fields.
     */
    public LinkAttributes info;
    public float ratio;
    public int offset;
    public String prefix = "";
    public String suffix = "";
    public int pointCount;
    public GeoPoint current;
    public GeoPoint[] points;
    public int type;
    public Map<String, List<String>> headers;
    public List<String> lines;

    public int laneCount;
    public int fallbackLanes;
    public int signCount;
    public ArrayList<ServiceItem> speedEvents = new ArrayList<>();

    public List<LineMarking> lineMarkings = new ArrayList<>();
    public IntBuffer indexBuffer;
    public boolean valid;
    public int overrideLength;

    public final String getPath() {
        // Returns null whenever info is attached; rawPath is returned only for segments without
        // info.
        if (info != null) return null;
        return rawPath;
    }


    public final int getSequence() {
        return sequence;
    }


    public final int[] getFormOfWays() {
        // For example "1,4" yields [1, 4]. No info, or an empty string, yields the single
        // INVALID_ROAD value. A piece that Integer.parseInt rejects, such as " 4" with a leading
        // space, throws NumberFormatException.
        if (info != null) {
            String formOfWaysStr =info.formOfWays;
            if (StringUtil.isEmpty(formOfWaysStr)) {
                int[] fow = new int[1];
                fow[0] = FormOfWay.INVALID_ROAD.getValue();
                return fow;
            } else {
                final String[] arr = formOfWaysStr.split(",");
                return Arrays.stream(arr).mapToInt(Integer::parseInt).toArray();
            }
        } else {
            int[] fow = new int[1];
            fow[0] = FormOfWay.INVALID_ROAD.getValue();
            return fow;
        }
    }

    public final LinkAttributes getInfo() {
        return info;
    }


    public final String getRoadName() {
        if (info == null) {
            return "";
        } else {
            String res = info.roadName;
            if (StringUtil.isNotEmpty(res)) {
                // Drops only one trailing slash, so "Main St/" becomes "Main St" while "A//"
                // becomes "A/".
                if (!res.isEmpty() && res.charAt(res.length() - 1) == '/') {
                    res = res.substring(0, res.length() - 1);
                }
            } else {
                res = "";
            }
            return res;
        }
    }


    public final int getLength() {
        // For example, an overrideLength of 120 returns 120 even when info is set, and 0 with
        // info.length 250 returns 250; without info the overrideLength value itself is returned.
        return overrideLength > 0 ? overrideLength : (info != null ? info.length : overrideLength);
    }


    public final int[] getIndexes() {
        // Returns the buffer's backing array itself, so writes to the result show in indexBuffer;
        // a buffer without an accessible array makes array() throw.
        return indexBuffer == null ? new int[0] : indexBuffer.array();
    }


    public final float getDistance() {
        return distance;
    }


    public final int getType() {
        return type;
    }


    public final List<Object> getPlaceholders() {
        return null;
    }


    public final String getName() {
        return name;
    }


    public final int getRoadLevel() {
        return info != null ? info.roadLevel : 0;
    }


    public final GeoPoint[] getPoints() {
        // The clone copies only the array, so the GeoPoint objects are still shared with this
        // segment.
        return points != null ? points.clone(): new GeoPoint[0];
    }


    public final int getPointCount() {
        return pointCount;
    }


    public final int getLanes() {
        // Without info this falls back to fallbackLanes, while hasLanes reads the laneCount field
        // directly.
        return info != null ? info.laneCount: fallbackLanes;
    }


    public final boolean hasLanes() {
        return laneCount > 0;
    }


    public final boolean hasSigns() {
        if (info != null) {
            return info.signCount > 0;
        } else {
            return signCount > 0;
        }
    }

    public final boolean isUnsupported() {
        return false;
    }


    public final void populateItems() {
        if (info != null) {
            // Names are gathered in main, alternate, short order and duplicates are kept; with no
            // info, items keeps its previous value.
            ArrayList<String> allNames = new ArrayList<>(info.mainNames);
            allNames.addAll(info.alternateNames);
            allNames.addAll(info.shortNames);
            ArrayList<RoadSegment> segments = new ArrayList<>();
            for (String name : allNames) {
                segments.add(new RoadSegment(name));
            }
            items = segments;
        }
    }




    public final GeoPoint getPoint(int index) {
        GeoPoint geoCoord = new GeoPoint();
        // Any index outside pointCount or the array gives a default GeoPoint instead of throwing.
        if (index >= 0 && index < pointCount && points != null && index < points.length) {
            geoCoord = new GeoPoint(points[index]);
        }
        return geoCoord;
    }


    public final String getLabel() {
        return label;
    }

    public final List<NameVersionPair> removeDuplicateNames(List<NameVersionPair> originalList) {
        // An empty list is returned as the same instance; otherwise the caller's list is sorted in
        // place by name length before filtering.
        if (originalList.isEmpty()) {
            return originalList;
        }
        originalList.sort(RouteSegment::compareByNameLength);
        List<NameVersionPair> resList = new ArrayList<>();

        // Each name is compared only with the last kept name and is always appended; a duplicate
        // removes that previous name only when the new one has more uppercase letters. For example
        // "main st" followed by "Main St" are duplicates with 0 and 2 capitals, so only "Main St"
        // remains.
        for (NameVersionPair item : originalList) {
            if (!resList.isEmpty()) {
                String s1 = resList.get(resList.size() - 1).name;
                String s2 = item.name;
                if (isDuplicate(s1, s2)) {
                    if (hasMoreUppercaseLetters(s1, s2)) {
                        resList.remove(resList.size() - 1);
                    }
                }
            }
            resList.add(item);
        }

        return resList;
    }

    public static int compareByNameLength(NameVersionPair item1, NameVersionPair item2) {
        return item1.name.length() - item2.name.length();
    }

    // Case-insensitive comparison that skips single spaces on either side
    private boolean isDuplicate(String s1, String s2) {
        // Two characters match when they are equal or 32 apart, the ASCII case gap; a space facing
        // a non-matching character is skipped and its string's counted length is reduced. For
        // example "Main St" against "MainSt" skips the space, giving counted lengths of 6 and 6,
        // so the two match.
        int length1 = s1.length();
        int length2 = s2.length();
        int tempNum1 = s1.length();
        int tempNum2 = s2.length();
        int i = 0;
        int j = 0;
        while (i < length1 && j < length2) {
            if (s1.charAt(i) == s2.charAt(j) || Math.abs(s1.charAt(i) - s2.charAt(j)) == 32) {
                i++;
                j++;
                continue;
            }
            if (s1.charAt(i) == ' ') {
                i++;
                tempNum1--;
            } else if (s2.charAt(j) == ' ') {
                j++;
                tempNum2--;
            } else {
                return false;
            }
        }

        return tempNum1 == tempNum2;
    }

    private boolean hasMoreUppercaseLetters(String str1, String str2) {
        // Counts ASCII capitals A to Z (codes 65 to 90) over the shorter string's length only, and
        // returns true when str2 has more.
        int i = 0;
        int j = 0;
        int count1 = 0;
        int count2 = 0;
        int length1 = str1.length();
        int length2 = str2.length();
        while (i < length1 && j < length2) {
            if (str1.charAt(i) > 64 && str1.charAt(i) < 91) {
                count1++;
            }

            if (str2.charAt(j) > 64 && str2.charAt(j) < 91) {
                count2++;
            }
            i++;
            j++;
        }

        return count1 < count2;
    }

    /**
     * 根据是否是正向设置侧边索引
     *
     * @param currentRoadLink 当前的道路链接对象
     */
    public final void updateSideIndex(GraphNode currentRoadLink) {
        // sideIndex is left unchanged when there is no info, when FerryRules flags the link, or
        // when info has no direction entries.
        if (info == null) {
            return;
        }
        if (FerryRules.INSTANCE.isHighLocalRoad(currentRoadLink)) {
            return;
        }

        List<DirectionInfo> infoSideList = info.directions;
        if (CollectionUtil.isEmpty(infoSideList)) {
            return;
        }
        // Any direction other than DR_POSITIVE takes the backward branch; in both branches the
        // first entry for BOTH_DIR or the matching direction supplies its distance, and no match
        // resets sideIndex to 0.
        if (currentRoadLink.dir.equals(Dir.DR_POSITIVE)) {
            for (DirectionInfo sideInfo : infoSideList) {
                if (sideInfo.direction.equals(GuideDirection.BOTH_DIR) || sideInfo.direction.equals(GuideDirection.POSITIVE)) {
                    sideIndex = sideInfo.distance;
                    return;
                }
            }
            sideIndex = 0;
        } else {
            for (DirectionInfo sideInfoBackward : infoSideList) {
                if (sideInfoBackward.direction.equals(GuideDirection.BOTH_DIR) || sideInfoBackward.direction.equals(GuideDirection.NEGATIVE)) {
                    sideIndex = sideInfoBackward.distance;
                    return;
                }
            }
            sideIndex = 0;
        }
    }
}
