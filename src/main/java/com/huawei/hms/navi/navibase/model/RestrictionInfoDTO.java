/*
 * Holds a vehicle's plate and restriction attributes as plain mutable fields, each with a default
 * that stays until its setter runs. RoutingRequestParam builds one in its constructor, so every
 * new request carries these defaults unless the caller edits or replaces it.
 */
package com.huawei.hms.navi.navibase.model;

public class RestrictionInfoDTO {

    private int placeCode = 0;
    /**
     * Starts as an empty string rather than null, so getPlateNum returns non-null until
     * setPlateNum is given null.
     */
    private String plateNum = "";
    /**
     * The numeric codes start at fixed non-zero defaults, and no setter checks its range, so any
     * int is stored as given.
     */
    private int plateColor = 2;
    private int energyType = 16;
    private int misStand = 64;
    private int seatNum = 2;
    private boolean isTempPlate = false;
    private boolean hasCredentials = false;

    public RestrictionInfoDTO() {
    }

    public int getEnergyType() {
        return this.energyType;
    }

    public int getMisStand() {
        return this.misStand;
    }

    public int getPlaceCode() {
        return this.placeCode;
    }

    public int getPlateColor() {
        return this.plateColor;
    }

    public String getPlateNum() {
        return this.plateNum;
    }

    public int getSeatNum() {
        return this.seatNum;
    }

    public boolean isHasCredentials() {
        return this.hasCredentials;
    }

    public boolean isTempPlate() {
        return this.isTempPlate;
    }

    public void setEnergyType(int energyType) {
        this.energyType = energyType;
    }

    public void setHasCredentials(boolean hasCredentials) {
        this.hasCredentials = hasCredentials;
    }

    public void setMisStand(int misStand) {
        this.misStand = misStand;
    }

    public void setPlaceCode(int placeCode) {
        this.placeCode = placeCode;
    }

    public void setPlateColor(int plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    public void setTempPlate(boolean isTempPlate) {
        this.isTempPlate = isTempPlate;
    }
}
