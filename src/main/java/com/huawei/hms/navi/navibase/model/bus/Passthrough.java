/*
 * Ties a Place to an integer offset; PedestrianSection and TransitSection each keep a list of
 * these.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class Passthrough {
    /**
     * Defaults to 0 when unset, with no range check.
     */
    private int offset;
    private Place place;

    public int getOffset() {
        return this.offset;
    }

    public Place getPlace() {
        return this.place;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setPlace(Place place) {
        this.place = place;
    }

    @Override
    @NonNull
    public String toString() {
        // Renders as Passthrough{offset=..., place=...}, with the place printed through its own
        // toString.
        StringBuilder sb = new StringBuilder();
        sb.append("Passthrough{");
        sb.append("offset=");
        sb.append(this.offset);
        sb.append(", place=");
        sb.append(this.place);
        sb.append('}');
        return sb.toString();
    }
}
