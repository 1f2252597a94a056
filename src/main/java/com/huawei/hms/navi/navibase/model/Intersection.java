/*
 * Describes one intersection for display: its center point, side flag, show mode, route segments
 * and lane info, plus day and night lane bitmaps. Each bitmap is built from laneInfo by
 * LaneImageUtil.composeLaneImage on its first request and cached. recycleLaneBitmap releases both
 * images and clears the cache, so the next getter call composes a fresh one. The getters, the
 * bitmap setters and recycling all lock on this instance, so creation and release of the cached
 * images do not interleave across threads.
 */
package com.huawei.hms.navi.navibase.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.JsonSerializer;
import com.huawei.hms.navi.navisdk.LaneImageUtil;

import java.util.List;

public class Intersection {
    private NaviLatLng centerPoint;
    private transient boolean isInChina;
    private boolean isLeft;
    private List<NaviSegment<NaviLatLng>> naviSegments;
    /**
     * 上或下
     */
    private int showMode = 0;
    //路口日间车道图，按需生成
    private transient Bitmap laneDayBitmap;
    //路口夜间车道图，按需生成
    private transient Bitmap laneNightBitmap;
    private transient LaneInfo laneInfo;

    public NaviLatLng getCenterPoint() {
        return centerPoint;
    }

    public boolean getInChina() {
        return isInChina;
    }

    /**
     * 获取日间大灯图
     */
    public Bitmap getLaneDayBitmap() {
        // The null check and the compose call run under the same lock, so two threads asking at
        // once get one shared bitmap instead of composing two.
        synchronized (this) {
            if (laneDayBitmap == null) {
                // The last argument is true here and false in getLaneNightBitmap, which is what
                // selects the day image; laneInfo and isInChina must be set before the first call,
                // because the result is cached and not rebuilt if they change later.
                laneDayBitmap = LaneImageUtil.composeLaneImage(laneInfo, true, isInChina, true);
            }
            return laneDayBitmap;
        }
    }

    public LaneInfo getLaneInfo() {
        return laneInfo;
    }

    /**
     * 获取夜间大灯图
     */
    public Bitmap getLaneNightBitmap() {
        synchronized (this) {
            if (laneNightBitmap == null) {
                laneNightBitmap = LaneImageUtil.composeLaneImage(laneInfo, true, isInChina, false);
            }
            return laneNightBitmap;
        }
    }

    public List<NaviSegment<NaviLatLng>> getNaviSegments() {
        return naviSegments;
    }

    public int getShowMode() {
        return showMode;
    }

    public boolean isLeft() {
        return isLeft;
    }

    /**
     * Must hold the same lock as the getters, so a getter cannot hand out a bitmap while it is
     * being recycled.
     */
    public void recycleLaneBitmap() {
        synchronized (this) {
            // The isRecycled check avoids recycling a bitmap twice when it was already released
            // elsewhere.
            if (laneDayBitmap != null && !laneDayBitmap.isRecycled()) {
                laneDayBitmap.recycle();
            }
            // Clearing the field is what makes the next getLaneDayBitmap compose a new image
            // instead of returning a recycled one.
            laneDayBitmap = null;
            if (laneNightBitmap != null && !laneNightBitmap.isRecycled()) {
                laneNightBitmap.recycle();
            }
            laneNightBitmap = null;
        }
    }

    public void setCenterPoint(NaviLatLng centerPoint) {
        this.centerPoint = centerPoint;
    }

    public void setInChina(boolean inChina) {
        isInChina = inChina;
    }

    /**
     * Replaces the cached image without recycling the previous one; that old bitmap is no longer
     * tracked here.
     */
    public void setLaneDayBitmap(Bitmap laneDayBitmap) {
        synchronized (this) {
            this.laneDayBitmap = laneDayBitmap;
        }
    }

    public void setLaneInfo(LaneInfo laneInfo) {
        this.laneInfo = laneInfo;
    }

    public void setLaneNightBitmap(Bitmap laneNightBitmap) {
        synchronized (this) {
            this.laneNightBitmap = laneNightBitmap;
        }
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public void setNaviSegments(List<NaviSegment<NaviLatLng>> naviSegments) {
        this.naviSegments = naviSegments;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
    }

    @NonNull
    @Override
    public String toString() {
        // The text form is whatever JsonSerializer.toJson produces for this object.
        return JsonSerializer.toJson(this);
    }
}
