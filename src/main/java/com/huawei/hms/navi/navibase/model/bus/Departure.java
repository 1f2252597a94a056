package com.huawei.hms.navi.navibase.model.bus;

/**
 * When and where a section starts; the counterpart of Arrival.
 */
public class Departure {
    /**
     * No setters here: delay defaults to 0 and the other fields to null unless filled from
     * outside.
     */
    private int delay;
    private Place place;
    private String status;
    private String time;

    public int getDelay() {
        return this.delay;
    }

    public Place getPlace() {
        return this.place;
    }

    public String getStatus() {
        return this.status;
    }

    public String getTime() {
        return this.time;
    }
}
