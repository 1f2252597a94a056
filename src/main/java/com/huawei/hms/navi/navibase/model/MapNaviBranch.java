/*
 * Plain mutable holder for one branch of a road network: its polyline, road id, direction values,
 * index, attributes and distance, plus links to following branches as objects and as index lists.
 * Every list starts empty and every string starts as "". Getters return the stored lists
 * themselves and setters store the caller's lists, so changes on either side are shared.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class MapNaviBranch {
    /**
     * Two named values, 1 and 2.
     */
    public static final int ENTER_BRANCH = 1;
    public static final int EXIT_BRANCH = 2;

    private List<NaviLatLng> polyline = new ArrayList<>();
    /**
     * Holds the following branches as objects; nextBranchIndexs holds their indexes, and nothing
     * in this class keeps the two lists in step.
     */
    private List<MapNaviBranch> nextBranches = new ArrayList<>();
    private String curRoadID = "";
    private int direction = 0;
    private int index = 0;
    private int attr = 0;
    private List<Integer> nextBranchIndexs = new ArrayList<>();

    private List<Integer> enterBranchIndexs = new ArrayList<>();
    private float distance = 0;
    private int dir4k = 0;

    public MapNaviBranch() {

    }

    public int getAttr() {
        return this.attr;
    }

    /**
     * The coordinates are kept in the polyline field; getCoords and setCoords are its only
     * accessors.
     */
    public List<NaviLatLng> getCoords() {
        return this.polyline;
    }

    public String getCurRoadID() {
        return this.curRoadID;
    }

    public int getDir4k() {
        return this.dir4k;
    }

    public int getDirection() {
        return this.direction;
    }

    public float getDistance() {
        return this.distance;
    }

    public List<Integer> getEnterBranchIndexs() {
        return this.enterBranchIndexs;
    }

    public int getIndex() {
        return this.index;
    }

    public List<Integer> getNextBranchIndexs() {
        return this.nextBranchIndexs;
    }


    public List<MapNaviBranch> getNextBranches() {
        return this.nextBranches;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setCoords(List<NaviLatLng> coords) {
        this.polyline = coords;
    }

    public void setCurRoadID(String roadID) {
        this.curRoadID = roadID;
    }


    public void setDir4k(int dir4k) {
        this.dir4k = dir4k;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setEnterBranchIndexs(List<Integer> enterBranchIndexs) {
        this.enterBranchIndexs = enterBranchIndexs;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setNextBranchIndexs(List<Integer> nextBranchIndexs) {
        this.nextBranchIndexs = nextBranchIndexs;
    }

    public void setNextBranches(List<MapNaviBranch> nextBranches) {
        this.nextBranches = nextBranches;
    }
}
