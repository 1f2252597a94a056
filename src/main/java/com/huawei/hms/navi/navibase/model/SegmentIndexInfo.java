/*
 * Holds eight int indexes in four link/point pairs named enter, exit, left and right. The empty
 * constructor leaves every index at 0, and the setters store any int. Nothing here checks ranges,
 * ties a link index to its point index, or tells an unset index from a real index 0.
 */
package com.huawei.hms.navi.navibase.model;

public class SegmentIndexInfo {
    /**
     * Each LinkIndex field has a PointIndex field with the same prefix. The two are set
     * separately, so a caller updating one position should set both.
     */
    private int enterLinkIndex;

    private int enterPointIndex;

    private int exitLinkIndex;

    private int exitPointIndex;

    private int leftLinkIndex;

    private int leftPointIndex;

    private int rightLinkIndex;

    private int rightPointIndex;

    public SegmentIndexInfo() {
    }

    public int getEnterLinkIndex() {
        return this.enterLinkIndex;
    }

    public int getEnterPointIndex() {
        return this.enterPointIndex;
    }

    public int getExitLinkIndex() {
        return this.exitLinkIndex;
    }

    public int getExitPointIndex() {
        return this.exitPointIndex;
    }

    public int getLeftLinkIndex() {
        return this.leftLinkIndex;
    }

    public int getLeftPointIndex() {
        return this.leftPointIndex;
    }

    public int getRightLinkIndex() {
        return this.rightLinkIndex;
    }

    public int getRightPointIndex() {
        return this.rightPointIndex;
    }

    public void setEnterLinkIndex(int enterLinkIndex) {
        this.enterLinkIndex = enterLinkIndex;
    }

    public void setEnterPointIndex(int enterPointIndex) {
        this.enterPointIndex = enterPointIndex;
    }

    public void setExitLinkIndex(int exitLinkIndex) {
        this.exitLinkIndex = exitLinkIndex;
    }

    public void setExitPointIndex(int exitPointIndex) {
        this.exitPointIndex = exitPointIndex;
    }

    public void setLeftLinkIndex(int leftLinkIndex) {
        this.leftLinkIndex = leftLinkIndex;
    }

    public void setLeftPointIndex(int leftPointIndex) {
        this.leftPointIndex = leftPointIndex;
    }

    public void setRightLinkIndex(int rightLinkIndex) {
        this.rightLinkIndex = rightLinkIndex;
    }

    public void setRightPointIndex(int rightPointIndex) {
        this.rightPointIndex = rightPointIndex;
    }
}
