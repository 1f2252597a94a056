/*
 * Holds one arrival record: an integer delay, the place reached, and status and time strings. Each
 * field is set and read back unchanged, and toString renders them for logging.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class Arrival {
    /**
     * Defaults to 0 when never set, so an unset delay reads the same as a zero delay.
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

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    @NonNull
    public String toString() {
        // The place prints through its own toString and string fields are quoted, so a fresh
        // instance gives Arrival{delay=0, place=null, status='null', time='null'}.
        StringBuilder sb = new StringBuilder();
        sb.append("Arrival{");
        sb.append("delay=");
        sb.append(this.delay);
        sb.append(", place=");
        sb.append(this.place);
        sb.append(", status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", time='");
        sb.append(this.time);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
