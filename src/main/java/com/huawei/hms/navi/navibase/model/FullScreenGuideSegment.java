/*
 * Extends Intersection with a segment index, a first point index, length and distance values,
 * start and end link indices, and lists of hint points for each hint type. setNaviSegments derives
 * the link indices whenever it receives a non-empty list. Hint points build up across calls to
 * addFullScreenHintPoints. Gson leaves out the transient fields and writes segmentIndex under the
 * JSON key "laneIndex".
 */
package com.huawei.hms.navi.navibase.model;

import com.google.gson.annotations.SerializedName;
import com.huawei.hms.navi.navibase.enums.FullScreenHintType;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.ListElementUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class FullScreenGuideSegment extends Intersection {
    @SerializedName("laneIndex")
    private int segmentIndex = 0;
    private int firstPointIndex;
    private transient float length = 0.0f;
    private transient float distFromStart;
    private transient int startLinkIndex;
    private transient int endLinkIndex;
    private Map<FullScreenHintType, List<List<Float>>> fullScreenHintPoints;

    /**
     * The first call stores the given map itself rather than a copy, so later merges also change
     * the caller's map. A null argument is stored as-is when nothing is held yet, but throws
     * NullPointerException otherwise.
     */
    public void addFullScreenHintPoints(Map<FullScreenHintType, List<List<Float>>> hintPoints) {
        if (this.fullScreenHintPoints == null) {
            this.fullScreenHintPoints = hintPoints;
            return;
        }
        // Lists of the same hint type are concatenated
        hintPoints.forEach((fullScreenHintType, list) -> this.fullScreenHintPoints.merge(fullScreenHintType, list,
                (list1, list2) -> {
                    // A type already present gets a new list holding its old entries followed by
                    // the new ones, e.g. [[a],[b]] merged with [[c]] gives [[a],[b],[c]]; a type
                    // not yet present is put in as the given list.
                    ArrayList merged = new ArrayList(list1);
                    merged.addAll(list2);
                    return merged;
                }));
    }

    public float getDistFromStart() {
        return this.distFromStart;
    }

    public int getEndLinkIndex() {
        return this.endLinkIndex;
    }

    public int getFirstPointIndex() {
        return this.firstPointIndex;
    }

    public Map<FullScreenHintType, List<List<Float>>> getFullScreenHintPoints() {
        return this.fullScreenHintPoints;
    }

    public float getLength() {
        return this.length;
    }

    public int getSegmentIndex() {
        return this.segmentIndex;
    }

    public int getStartLinkIndex() {
        return this.startLinkIndex;
    }

    public void setDistFromStart(float distFromStart) {
        this.distFromStart = distFromStart;
    }

    public void setFirstPointIndex(int firstPointIndex) {
        this.firstPointIndex = firstPointIndex;
    }

    public void setFullScreenHintPoints(Map<FullScreenHintType, List<List<Float>>> fullScreenHintPoints) {
        this.fullScreenHintPoints = fullScreenHintPoints;
    }

    public void setLength(float length) {
        this.length = length;
    }

    /**
     * Each index falls back to -1 when the picked element is null or its mapper yields null. For a
     * null or empty list both indices keep their previous values, which are 0 on a new object.
     */
    @Override
    public void setNaviSegments(List<NaviSegment<NaviLatLng>> list) {
        super.setNaviSegments(list);
        if (list != null && !list.isEmpty()) {
            this.startLinkIndex = (Integer)
                    Optional.ofNullable(CommonUtil.getOrNull(list, 0)).map(new NaviSegmentFunction(0)).orElse(-1);
            this.endLinkIndex = (Integer)
                    Optional.ofNullable((NaviSegment) ListElementUtil.getElementFromEnd(list, 1, list)).map(new MultiFunctionMapper(0)).orElse(-1);
        }
    }

    public void setSegmentIndex(int segmentIndex) {
        this.segmentIndex = segmentIndex;
    }
}
