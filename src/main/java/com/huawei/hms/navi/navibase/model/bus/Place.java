package com.huawei.hms.navi.navibase.model.bus;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * A stop or point of a transit route: its name and where it is.
 */
public class Place {
    private String name;
    /**
     * No setters here; name and location stay null unless filled from outside.
     */
    private NaviLatLng location;

    public String getName() {
        return this.name;
    }

    public NaviLatLng getLocation() {
        return this.location;
    }
}
