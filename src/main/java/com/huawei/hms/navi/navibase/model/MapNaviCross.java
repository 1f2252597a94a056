/*
 * Describes a crossing picture by its type and its pattern, arrow and background numbers, together
 * with a download/display status and the bitmap once it arrives. A per-instance lock guards the
 * graphic and the status, so setGraphic, recycleGraphic and the status accessors are atomic with
 * respect to each other. The Builder fills a template object and build returns a copy of it.
 */
package com.huawei.hms.navi.navibase.model;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public class MapNaviCross {
    /**
     * Status values for the status field; setGraphic stores 2 (CROSSING_DOWNLOAD_SUCCESS)
     * directly.
     */
    public static final int CROSSING_CLOSED = 5;
    public static final int CROSSING_DOWNLOADING = 1;
    public static final int CROSSING_DOWNLOAD_FAIL = 3;
    public static final int CROSSING_DOWNLOAD_SUCCESS = 2;
    public static final int CROSSING_NOT_DOWNLOADED = 0;
    public static final int CROSSING_SHOWED = 4;
    private static final String TAG = "MapNaviCross";
    private String arrowNo;
    private String bgNo;
    private Bitmap graphic;
    /**
     * Created new in each constructor branch, so copies never share a lock.
     */
    private final Object lock;
    private String patternNo;
    private int status;
    private int type;

    public MapNaviCross() {
        this(null);
    }

    public String getArrowNo() {
        return this.arrowNo;
    }

    public Bitmap getGraphic() {
        synchronized (this.lock) {
            return this.graphic;
        }
    }

    public String getGraphicId() {
        // Joins the four parts as text: type 1, pattern "P", arrow "A" and background "B" give
        // "1PAB"; any null part appears as "null".
        return this.type + this.patternNo + this.arrowNo + this.bgNo;
    }

    public String getPatternNo() {
        return this.patternNo;
    }

    public int getStatus() {
        synchronized (this.lock) {
            return this.status;
        }
    }

    public int getType() {
        return this.type;
    }

    /**
     * Recycles the bitmap only if it is not already recycled, then drops the reference. Copies
     * made with the copy constructor share the same Bitmap, so recycling through one also affects
     * them.
     */
    public void recycleGraphic() {
        synchronized (this.lock) {
            if (this.graphic != null && !this.graphic.isRecycled()) {
                this.graphic.recycle();
            }
            this.graphic = null;
        }
    }

    public void setBgNo(String bgNo) {
        this.bgNo = bgNo;
    }

    /**
     * A null bitmap is ignored and the status is left unchanged. A non-null bitmap is stored and
     * the status set to success in the same locked step, so a reader never sees one update without
     * the other.
     */
    public void setGraphic(Bitmap bitmap) {
        synchronized (this.lock) {
            if (bitmap != null) {
                this.graphic = bitmap;
                this.status = 2;
            }
        }
    }

    public void setStatus(int status) {
        synchronized (this.lock) {
            this.status = status;
        }
    }

    @Override
    @NonNull
    public String toString() {
        return "type: " + this.type + " patternNo: " + this.patternNo + " arrowNo: " + this.arrowNo
                + " bgNo: " + this.bgNo + " graphicId: " + getGraphicId() + " status: " + this.status;
    }

    public MapNaviCross(MapNaviCross mapNaviCross) {
        if (mapNaviCross != null) {
            this.type = mapNaviCross.type;
            this.patternNo = mapNaviCross.patternNo;
            this.arrowNo = mapNaviCross.arrowNo;
            this.lock = new Object();
            this.status = mapNaviCross.status;
            // The Bitmap reference is shared, not duplicated.
            this.graphic = mapNaviCross.graphic;
            return;
        }
        this.type = 0;
        this.patternNo = null;
        this.arrowNo = null;
        this.lock = new Object();
        this.status = 0;
        this.graphic = null;
    }

    public static class Builder {
        /**
         * Template that the setters write into; each build returns a new copy, while any graphic
         * set here stays shared with that copy.
         */
        public MapNaviCross cross = new MapNaviCross();

        public MapNaviCross build() {
            return new MapNaviCross(this.cross);
        }

        public Builder setArrowNo(String str) {
            this.cross.arrowNo = str;
            return this;
        }

        public Builder setGraphic(Bitmap bitmap) {
            this.cross.graphic = bitmap;
            return this;
        }

        public Builder setPatternNo(String str) {
            this.cross.patternNo = str;
            return this;
        }

        public Builder setType(int i) {
            this.cross.type = i;
            return this;
        }
    }
}
