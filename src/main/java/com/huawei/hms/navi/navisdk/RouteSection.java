/*
 * Extracts one route section's travel mode and point list: a section typed "pedestrian" is read
 * from its pedestrian part, any other type from its transit part. The no-argument constructor
 * leaves both fields null.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.bus.PedestrianSection;
import com.huawei.hms.navi.navibase.model.bus.Sections;
import com.huawei.hms.navi.navibase.model.bus.TransitSection;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public final class RouteSection {
    public String mode;
    public List<NaviLatLng> locations;

    public RouteSection(Sections sections) {
        List<NaviLatLng> latLngList;
        // getType() must be non-null, since equals is called on it, and the match is
        // case-sensitive.
        if (sections.getType().equals("pedestrian")) {
            PedestrianSection pedestrianSection = sections.getPedestrianSection();
            pedestrianSection.getPolyline();
            this.mode = pedestrianSection.getTransport().getMode();
            latLngList = pedestrianSection.getAllLocations();
        } else {
            TransitSection transitSection = sections.getTransitSection();
            transitSection.getPolyline();
            this.mode = transitSection.getTransport().getMode();
            latLngList = transitSection.getAllLocations();
        }
        this.locations = latLngList;
    }

    public RouteSection() {
    }
}
