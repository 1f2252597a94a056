/*
 * Groups a Place with lists of Attributions and Departures. The setters keep the given list
 * references and the getters return them as they are, so later changes to a caller's list show up
 * here.
 */
package com.huawei.hms.navi.navibase.model.bus;

import com.huawei.hms.navi.navibase.model.currenttimebusinfo.Attributions;
import com.huawei.hms.navi.navibase.model.currenttimebusinfo.Departures;

import java.util.List;

/**
 * There is no toString override, so logging an instance prints the default class name and hash
 * code.
 */
public class Boards {
    private List<Attributions> attributions;
    private List<Departures> departures;
    private Place place;

    public List<Attributions> getAttributions() {
        return this.attributions;
    }

    public List<Departures> getDepartures() {
        return this.departures;
    }

    public Place getPlace() {
        return this.place;
    }

    public void setAttributions(List<Attributions> attributions) {
        this.attributions = attributions;
    }

    public void setDepartures(List<Departures> departures) {
        this.departures = departures;
    }

    public void setPlace(Place place) {
        this.place = place;
    }
}
