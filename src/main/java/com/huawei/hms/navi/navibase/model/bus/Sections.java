/*
 * Wraps one section of a route. Either or both of pedestrianSection and transitSection may be set,
 * with a type string alongside. Nothing here ties the type value to which section field is filled,
 * or checks that only one of them is set.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class Sections {
    private PedestrianSection pedestrianSection;
    private TransitSection transitSection;
    private String type;

    public PedestrianSection getPedestrianSection() {
        return this.pedestrianSection;
    }

    public TransitSection getTransitSection() {
        return this.transitSection;
    }

    public String getType() {
        return this.type;
    }

    public void setPedestrianSection(PedestrianSection pedestrianSection) {
        this.pedestrianSection = pedestrianSection;
    }

    public void setTransitSection(TransitSection transitSection) {
        this.transitSection = transitSection;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    @NonNull
    public String toString() {
        // Both section fields print in full through their own toString, followed by the quoted
        // type. The unset section shows as null.
        StringBuilder sb = new StringBuilder();
        sb.append("Sections{");
        sb.append("pedestrianSection=");
        sb.append(this.pedestrianSection);
        sb.append(", transitSection=");
        sb.append(this.transitSection);
        sb.append(", type='");
        sb.append(this.type);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
