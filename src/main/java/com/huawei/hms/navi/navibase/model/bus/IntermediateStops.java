/*
 * Pairs a Departure with an integer duration. TransitSection.getAllLocations reads each entry's
 * departure place to get that stop's coordinate.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class IntermediateStops {
    private Departure departure;
    private int duration;

    public Departure getDeparture() {
        return this.departure;
    }

    public int getDuration() {
        return this.duration;
    }

    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    @NonNull
    public String toString() {
        // The departure prints through its own toString, or as null when unset. A fresh instance
        // gives IntermediateStops{departure=null, duration=0}.
        StringBuilder sb = new StringBuilder();
        sb.append("IntermediateStops{");
        sb.append("departure=");
        sb.append(this.departure);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append('}');
        return sb.toString();
    }
}
