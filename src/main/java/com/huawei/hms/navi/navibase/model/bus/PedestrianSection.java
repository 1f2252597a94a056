/*
 * Models one section of a route. It holds its endpoints, notices, passthrough points, a polyline
 * string, two summaries, transport and turn-by-turn actions, with actions kept as plain strings
 * and no stops, fares or agency. Sections holds it alongside a TransitSection and a type string.
 * getAllLocations is the only method with logic: it turns the departure and arrival places into a
 * coordinate list. Every other member stores or returns references exactly as given.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class PedestrianSection {
    /**
     * Plain strings, unlike the Actions objects that TransitSection keeps.
     */
    private List<String> actions;
    private Arrival arrival;
    private Departure departure;
    private String id;
    private String language;
    private List<Notices> notices;
    private List<Passthrough> passthrough;
    private String polyline;
    private Summary summary;
    private Transport transport;
    private TravelSummary travelSummary;
    private List<TurnByTurnActions> turnByTurnActions;
    private String type;

    public List<String> getActions() {
        return this.actions;
    }

    /**
     * Builds a fresh list on each call holding at most two points, in order: the departure place's
     * location, then the arrival place's location. An end is skipped when it or its place is null,
     * so the result can have two, one or zero entries. For example, a departure with a place and a
     * null arrival gives a one-element list. A location is added exactly as getLocation returns
     * it, with no null check on the location itself.
     */
    public List<NaviLatLng> getAllLocations() {
        ArrayList<NaviLatLng> arrayList = new ArrayList<>();
        Departure departure = this.departure;
        if (!(departure == null || departure.getPlace() == null)) {
            arrayList.add(this.departure.getPlace().getLocation());
        }
        // Checked separately from the departure, so a missing departure does not stop the arrival
        // point from being added.
        Arrival arrival = this.arrival;
        if (!(arrival == null || arrival.getPlace() == null)) {
            arrayList.add(this.arrival.getPlace().getLocation());
        }
        return arrayList;
    }

    public Arrival getArrival() {
        return this.arrival;
    }

    public Departure getDeparture() {
        return this.departure;
    }

    public String getId() {
        return this.id;
    }

    public String getLanguage() {
        return this.language;
    }

    public List<Notices> getNotices() {
        return this.notices;
    }

    public List<Passthrough> getPassthrough() {
        return this.passthrough;
    }

    public String getPolyline() {
        return this.polyline;
    }

    public Summary getSummary() {
        return this.summary;
    }

    public Transport getTransport() {
        return this.transport;
    }

    public TravelSummary getTravelSummary() {
        return this.travelSummary;
    }

    public List<TurnByTurnActions> getTurnByTurnActions() {
        return this.turnByTurnActions;
    }

    public String getType() {
        return this.type;
    }

    public void setActions(List<String> actions) {
        this.actions = actions;
    }

    public void setArrival(Arrival arrival) {
        this.arrival = arrival;
    }

    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNotices(List<Notices> notices) {
        this.notices = notices;
    }

    public void setPassthrough(List<Passthrough> passthrough) {
        this.passthrough = passthrough;
    }

    public void setPolyline(String polyline) {
        this.polyline = polyline;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setTransport(Transport transport) {
        this.transport = transport;
    }

    public void setTravelSummary(TravelSummary travelSummary) {
        this.travelSummary = travelSummary;
    }

    public void setTurnByTurnActions(List<TurnByTurnActions> turnByTurnActions) {
        this.turnByTurnActions = turnByTurnActions;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    @NonNull
    public String toString() {
        // Prints every field in declaration order. Nested objects and lists expand through their
        // own toString, so a fully populated section produces a long string that includes the
        // whole polyline.
        StringBuilder sb = new StringBuilder();
        sb.append("PedestrianSection{");
        sb.append("actions=");
        sb.append(this.actions);
        sb.append(", arrival=");
        sb.append(this.arrival);
        sb.append(", departure=");
        sb.append(this.departure);
        sb.append(", id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", language='");
        sb.append(this.language);
        sb.append('\'');
        sb.append(", notices=");
        sb.append(this.notices);
        sb.append(", passthrough=");
        sb.append(this.passthrough);
        sb.append(", polyline='");
        sb.append(this.polyline);
        sb.append('\'');
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", transport=");
        sb.append(this.transport);
        sb.append(", travelSummary=");
        sb.append(this.travelSummary);
        sb.append(", turnByTurnActions=");
        sb.append(this.turnByTurnActions);
        sb.append(", type='");
        sb.append(this.type);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
