/*
 * Describes one charging station as a plain mutable bean: its identity and place (id, name,
 * address, location, logos), status and price figures, distance and duration, the inner and
 * reachable flags, per-type post counts in ChargePost entries and optional detour figures. It does
 * no checking, and ReachableBoundaryInfo and SearchAlongResult both hold lists of it.
 */
package com.huawei.hms.navi.navibase.model.newenergy;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.searchalongroute.DetourInfo;

import java.util.List;

public class ChargeStationInfo {
    private String address;
    private int businessStatus;
    /**
     * Starts null and stays null until setDetourInfo is called, so readers of getDetourInfo must
     * handle null.
     */
    private DetourInfo detourInfo;
    /**
     * Each ChargePost entry carries idle and total counts for one type; the list itself starts
     * null and is stored as given.
     */
    private List<ChargePost> chargePosts;
    private int distance;
    private int duration;
    private String id;
    private boolean inner;
    private NaviLatLng location;
    private List<String> logos;
    private String name;
    /**
     * Held as a double, unlike the integer distance and duration fields, so fractional values
     * survive.
     */
    private double price;
    private boolean reachable;
    /**
     * Like every int field here it reads 0 until set, so a 0 cannot be told apart from a value
     * that was never filled in.
     */
    private int remainingLife;

    public String getAddress() {
        return address;
    }

    public int getBusinessStatus() {
        return businessStatus;
    }

    public List<ChargePost> getChargePosts() {
        return chargePosts;
    }

    public DetourInfo getDetourInfo() {
        return detourInfo;
    }

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public NaviLatLng getLocation() {
        return location;
    }

    public List<String> getLogos() {
        return logos;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public int getRemainingLife() {
        return remainingLife;
    }

    public boolean isInner() {
        return inner;
    }

    public boolean isReachable() {
        return reachable;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBusinessStatus(int businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setChargePosts(List<ChargePost> chargePosts) {
        this.chargePosts = chargePosts;
    }

    public void setDetourInfo(DetourInfo detourInfo) {
        this.detourInfo = detourInfo;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInner(boolean inner) {
        this.inner = inner;
    }

    public void setLocation(NaviLatLng location) {
        this.location = location;
    }

    public void setLogos(List<String> logos) {
        this.logos = logos;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setReachable(boolean reachable) {
        this.reachable = reachable;
    }

    public void setRemainingLife(int remainingLife) {
        this.remainingLife = remainingLife;
    }
}
