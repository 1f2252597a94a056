/*
 * Describes one road segment as a list of points, a road code, and start and end indexes for
 * points and links. append extends the point list, treating the old last point and the first
 * appended point as the same joint. The copy constructor copies the points into new objects, so
 * the copy and the source do not share point instances.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class MapInsideRoad {
    private List<NaviLatLng> pnts;
    private int insideRoadCode;
    private int startPntIdx;
    private int endPntIdx;
    private int startLinkIdx;
    private int endLinkIdx;

    public MapInsideRoad() {
        // The null source leaves pnts null and every index at 0, so append does nothing until
        // setPnts provides a non-empty list.
        this(null);
    }

    /**
     * Drops the current last point before adding copies of the new ones, so [A, B] appended with
     * [B, C] gives [A, B, C]. It does nothing when the current list is null or empty or the
     * argument is null.
     */
    public void append(List<NaviLatLng> list) {
        if (pnts != null && pnts.size() > 0 && list != null) {
            pnts.remove(pnts.size() - 1);
            for (NaviLatLng pnt : list) {
                pnts.add(new NaviLatLng(pnt.getLatitude(), pnt.getLongitude()));
            }
        }
    }

    public int getEndLinkIdx() {
        return endLinkIdx;
    }

    public int getEndPntIdx() {
        return endPntIdx;
    }

    public int getInsideRoadCode() {
        return insideRoadCode;
    }

    public List<NaviLatLng> getPnts() {
        return pnts;
    }

    public int getStartLinkIdx() {
        return startLinkIdx;
    }

    public int getStartPntIdx() {
        return startPntIdx;
    }

    public void setEndLinkIdx(int endLinkIdx) {
        this.endLinkIdx = endLinkIdx;
    }

    public void setEndPntIdx(int endPntIdx) {
        this.endPntIdx = endPntIdx;
    }

    public void setInsideRoadCode(int insideRoadCode) {
        this.insideRoadCode = insideRoadCode;
    }

    /**
     * Stores the caller's list itself, so later changes made through append are visible to the
     * caller.
     */
    public void setPnts(List<NaviLatLng> pnts) {
        this.pnts = pnts;
    }

    public void setStartLinkIdx(int startLinkIdx) {
        this.startLinkIdx = startLinkIdx;
    }

    public void setStartPntIdx(int startPntIdx) {
        this.startPntIdx = startPntIdx;
    }

    @NonNull
    @Override
    public String toString() {
        // The point list is left out of the text.
        return "MapInsideRoad{" +
                "insideRoadCode='" + insideRoadCode + '\'' +
                ", startPntIdx=" + startPntIdx +
                ", endPntIdx=" + endPntIdx +
                ", startLinkIdx=" + startLinkIdx +
                ", endLinkIdx=" + endLinkIdx +
                '}';
    }

    public MapInsideRoad(MapInsideRoad insideRoad) {
        if (insideRoad == null) {
            return;
        }
        this.insideRoadCode = insideRoad.insideRoadCode;
        this.startPntIdx = insideRoad.startPntIdx;
        this.startLinkIdx = insideRoad.startLinkIdx;
        this.endPntIdx = insideRoad.endPntIdx;
        this.endLinkIdx = insideRoad.endLinkIdx;
        // Fresh NaviLatLng objects are built, so changing a point in the source does not affect
        // this copy.
        this.pnts = new ArrayList<>();
        for (NaviLatLng pnt : insideRoad.pnts) {
            this.pnts.add(new NaviLatLng(pnt.getLatitude(), pnt.getLongitude()));
        }
    }
}
