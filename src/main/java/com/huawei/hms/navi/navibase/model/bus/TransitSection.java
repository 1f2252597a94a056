/*
 * Models one section of a route: endpoints, intermediate stops, fares, agency, notices,
 * passthrough points, a polyline string, two summaries, transport and turn-by-turn actions. Almost
 * every member stores or returns a reference unchanged. getAllLocations is the one method with
 * logic: it walks the departure, each intermediate stop and then the arrival to build the
 * section's coordinate list. toString prints the fields in its own order rather than declaration
 * order.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class TransitSection {
    /**
     * Holds Actions objects, whereas PedestrianSection keeps plain strings.
     */
    private List<Actions> actions;
    private Agency agency;
    private Arrival arrival;
    private Departure departure;
    private List<Fares> fares;
    private String id;
    /**
     * Read by getAllLocations, which takes each stop's departure place as that stop's point.
     */
    private List<IntermediateStops> intermediateStops;
    private String language;
    private List<Notices> notices;
    private List<Passthrough> passthrough;
    private String polyline;
    private Summary summary;
    private Transport transport;
    private TravelSummary travelSummary;
    private List<TurnByTurnActions> turnByTurnActions;
    private String type;

    public List<Actions> getActions() {
        return this.actions;
    }

    public Agency getAgency() {
        return this.agency;
    }

    /**
     * Returns a new list on each call, ordered as departure, then each intermediate stop in list
     * order, then arrival. The two ends are skipped when they or their places are null. A section
     * with a departure, three stops and an arrival yields five points, while one with only two
     * stops yields two.
     */
    public List<NaviLatLng> getAllLocations() {
        ArrayList<NaviLatLng> arrayList = new ArrayList<>();
        Departure departure = this.departure;
        if (!(departure == null || departure.getPlace() == null)) {
            arrayList.add(this.departure.getPlace().getLocation());
        }
        List<IntermediateStops> list = this.intermediateStops;
        // A null or empty stop list adds nothing. Otherwise each entry's departure and its place
        // are read without null checks, so every stop must have both set or a NullPointerException
        // ends the call.
        if (!(list == null || list.isEmpty())) {
            for (IntermediateStops stops : this.intermediateStops) {
                arrayList.add(stops.getDeparture().getPlace().getLocation());
            }
        }
        // The arrival is appended last, so it follows all stop points.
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

    public List<Fares> getFares() {
        return this.fares;
    }

    public String getId() {
        return this.id;
    }

    public List<IntermediateStops> getIntermediateStops() {
        return this.intermediateStops;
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

    public void setActions(List<Actions> actions) {
        this.actions = actions;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public void setArrival(Arrival arrival) {
        this.arrival = arrival;
    }

    public void setDeparture(Departure departure) {
        this.departure = departure;
    }

    public void setFares(List<Fares> fares) {
        this.fares = fares;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntermediateStops(List<IntermediateStops> intermediateStops) {
        this.intermediateStops = intermediateStops;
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
        // The output order differs from the field declarations: actions and intermediateStops come
        // first and summary and transport come last. Agency does not appear in the output.
        StringBuilder sb = new StringBuilder();
        sb.append("TransitSection{");
        sb.append("actions=");
        sb.append(this.actions);
        sb.append(", intermediateStops=");
        sb.append(this.intermediateStops);
        sb.append(", language='");
        sb.append(this.language);
        sb.append('\'');
        sb.append(", notices=");
        sb.append(this.notices);
        sb.append(", passthrough=");
        sb.append(this.passthrough);
        sb.append(", arrival=");
        sb.append(this.arrival);
        sb.append(", departure=");
        sb.append(this.departure);
        sb.append(", fares=");
        sb.append(this.fares);
        sb.append(", id='");
        sb.append(this.id);
        sb.append('\'');
        sb.append(", travelSummary=");
        sb.append(this.travelSummary);
        sb.append(", turnByTurnActions=");
        sb.append(this.turnByTurnActions);
        sb.append(", type='");
        sb.append(this.type);
        sb.append('\'');
        sb.append(", polyline='");
        sb.append(this.polyline);
        sb.append('\'');
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", transport=");
        sb.append(this.transport);
        sb.append('}');
        return sb.toString();
    }
}
