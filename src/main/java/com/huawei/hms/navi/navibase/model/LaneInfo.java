/*
 * Holds the lane guidance for one maneuver: a background image key, lane strings with parallel
 * integer attributes, day and night bitmaps, and further lane, direction and extension lists.
 * Every list starts empty, but all fields are public and have setters, so any list may later be
 * null; addLane, addLaneAttr and clear check for null before touching a list. equals and hashCode
 * look only at the background key and the lane strings, so attributes, bitmaps and the other lists
 * never affect equality.
 */
package com.huawei.hms.navi.navibase.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navisdk.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LaneInfo {
    public List<String> laneInfo;
    public String backGroundImg;
    /**
     * Matched to laneInfo by index, as isEqual reads them; the two stay aligned only if addLane
     * and addLaneAttr are called in pairs.
     */
    public List<Integer> laneInfoAttr;
    public Bitmap dayBitmap;
    public Bitmap nightBitmap;
    public List<Lane> lanes;
    public List<LaneDirection> laneDirection;

    public List<LaneExtInfo> laneExtInfos;


    public LaneInfo() {
        laneInfo = new ArrayList<>();
        backGroundImg = "";
        laneInfoAttr = new ArrayList<>();
        dayBitmap = null;
        nightBitmap = null;
        lanes = new ArrayList<>();
        laneDirection = new ArrayList<>();
        laneExtInfos = new ArrayList<>();
    }

    /**
     * Both lists must be non-null and the same size; an index where either entry is null is not
     * compared and counts as a match, so ["a", null] equals ["a", "b"].
     */
    private boolean isLaneInfoEquals(List<String> newLandInfo, List<String> oldLandInfo) {
        if (newLandInfo == null || oldLandInfo == null) {
            return false;
        }
        if (newLandInfo.size() != oldLandInfo.size()) {
            return false;
        }

        int size = newLandInfo.size();
        for (int i = 0; i < size; i++) {
            String newInfo = CommonUtil.getOrNull(newLandInfo, i);
            String oldInfo = CommonUtil.getOrNull(oldLandInfo, i);
            if (newInfo != null && oldInfo != null) {
                if (!newInfo.equals(oldInfo)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Appends to the end of laneInfo; the call is silently dropped if laneInfo was replaced with
     * null.
     */
    public void addLane(String sLane) {
        if (null != laneInfo) {
            this.laneInfo.add(sLane);
        }
    }

    public void addLaneAttr(int sLaneAttr) {
        if (null != laneInfoAttr) {
            this.laneInfoAttr.add(sLaneAttr);
        }
    }

    /**
     * Empties the lane strings, attributes and extension infos and resets the background to "";
     * lanes, laneDirection and both bitmaps keep their contents.
     */
    public void clear() {
        if (null != laneInfo) {
            laneInfo.clear();
        }

        if (null != laneInfoAttr) {
            laneInfoAttr.clear();
        }

        if (null != laneExtInfos) {
            laneExtInfos.clear();
        }
        backGroundImg = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }

        if (!(obj instanceof LaneInfo)) {
            return false;
        }

        if (obj == this) {
            return true;
        }

        LaneInfo newLaneInfo = (LaneInfo) obj;
        // The reference check lets two null laneInfo lists match, because isLaneInfoEquals rejects
        // any null list.
        return (Objects.equals(newLaneInfo.getBackGroundImg(), getBackGroundImg()))
                && ((newLaneInfo.getLaneInfo() == getLaneInfo()) || (isLaneInfoEquals(newLaneInfo.getLaneInfo(), getLaneInfo())));
    }

    public String getBackGroundImg() {
        return backGroundImg;
    }

    public Bitmap getDayBitmap() {
        return dayBitmap;
    }

    public List<LaneDirection> getLaneDirection() {
        return laneDirection;
    }

    public List<LaneExtInfo> getLaneExtInfos() {
        return laneExtInfos;
    }

    public List<String> getLaneInfo() {
        return laneInfo;
    }

    public List<Integer> getLaneInfoAttr() {
        return laneInfoAttr;
    }

    /**
     * Counts laneInfo strings, not the lanes list, and needs laneInfo to be non-null.
     */
    public int getLaneNumber() {
        return this.laneInfo.size();
    }

    public List<Lane> getLanes() {
        return lanes;
    }

    public Bitmap getNightBitmap() {
        return nightBitmap;
    }

    @Override
    public int hashCode() {
        // Example: background "" has hash 0, then 0 + 31 = 31; with laneInfo ["a"] the loop gives
        // 31 * 31 + 97 = 1058.
        int hash = backGroundImg == null ? 0 : backGroundImg.hashCode();
        hash = hash + 31;
        if (laneInfo != null && laneInfo.size() > 0) {
            for (String laneInfo : this.laneInfo) {
                hash = hash * 31 + (laneInfo == null ? 0 : laneInfo.hashCode());
            }
        }
        return hash;
    }

    /**
     * Stricter than equals: the background must match exactly, both attribute lists must be the
     * same size, and at each index where both strings are non-null the attribute values must also
     * match. It needs this object's lists, its background and obj.laneInfoAttr to be non-null.
     */
    @Deprecated
    public boolean isEqual(LaneInfo obj) {
        if (obj == null || obj.laneInfo == null || obj.laneInfo.size() != this.laneInfo.size()
                || obj.laneInfoAttr.size() != this.laneInfoAttr.size() || !this.backGroundImg.equals(obj.backGroundImg)) {
            return false;
        }

        for (int i = 0; i < this.laneInfo.size(); i++) {
            String objLaneInfo = CommonUtil.getOrNull(obj.laneInfo, i);
            String curLaneInfo = CommonUtil.getOrNull(this.laneInfo, i);
            if (objLaneInfo != null && curLaneInfo != null) {
                if (!curLaneInfo.equals(objLaneInfo) ||
                        CommonUtil.getOrNull(obj.laneInfoAttr, i).intValue() != (CommonUtil.getOrNull(this.laneInfoAttr, i)).intValue()) {
                    return false;
                }

            }
        }
        return true;
    }

    public void setBackGroundImg(String backGroundImg) {
        this.backGroundImg = backGroundImg;
    }

    public void setDayBitmap(Bitmap dayBitmap) {
        this.dayBitmap = dayBitmap;
    }

    public void setLaneDirection(List<LaneDirection> laneDirect) {
        this.laneDirection = laneDirect;
    }

    public void setLaneExtInfos(List<LaneExtInfo> laneExtInfos) {
        this.laneExtInfos = laneExtInfos;
    }

    public void setLaneInfo(List<String> laneInfo) {
        this.laneInfo = laneInfo;
    }

    public void setLaneInfoAttr(List<Integer> laneInfoAttr) {
        this.laneInfoAttr = laneInfoAttr;
    }

    public void setLanes(List<Lane> lanes) {
        this.lanes = lanes;
    }

    public void setNightBitmap(Bitmap nightBitmap) {
        this.nightBitmap = nightBitmap;
    }

    @Override
    @NonNull
    public String toString() {
        // Example: background "bg" with ["a", "b"] gives "bg,a,b", and the default "" background
        // gives ",a,b". With a null background each entry is followed by a comma and the final
        // comma is cut, so the result is "a,b".
        StringBuffer laneInfoInString = new StringBuffer();
        boolean laneInfoExists = false;

        if (null != backGroundImg) {
            laneInfoInString.append(backGroundImg);
            laneInfoExists = true;
        }

        if ((null != laneInfo) && (!laneInfo.isEmpty())) {
            int laneCnt = laneInfo.size();
            for (int i = 0; i < laneCnt; i++) {
                String sLaneKind = CommonUtil.getOrNull(laneInfo, i);
                if (null != sLaneKind) {
                    if (laneInfoExists) {
                        laneInfoInString.append(",");
                    }
                    laneInfoInString.append(sLaneKind);
                    if (!laneInfoExists) {
                        laneInfoInString.append(",");
                    }
                }
            }

            if (!laneInfoExists) {
                laneInfoInString.delete(laneInfoInString.length() - 1,
                        laneInfoInString.length());
            }
        }
        return laneInfoInString.toString();
    }
}
