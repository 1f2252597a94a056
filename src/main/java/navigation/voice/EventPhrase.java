/*
 * Holds voice texts for route events, bound from JSON by Gson through the @SerializedName keys.
 * Most entries are Strings. The four congestion-distance entries and CONGESTION_TIME are
 * NaviStepInfo, so their JSON must be in a form Gson reads into NaviStepInfo rather than text.
 * Eleven entries have getters, and callers read sections through them; the other fields have no
 * accessor in this class.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class EventPhrase extends VoiceTemplate {

    @SerializedName("NAVIGATE_HOME")
    private String navigateHome;

    @SerializedName("ARRIVED_HOME")
    private String arrivedHome;

    @SerializedName("NAVIGATE_COMPANY")
    private String navigateCompany;

    @SerializedName("ARRIVED_COMPANY")
    private String arrivedCompany;

    @SerializedName("NAVIGATE_DESTINATION_NAME")
    private String navigateDestinationName;

    @SerializedName("ARRIVED_DESTINATION_NAME")
    private String arrivedDestinationName;

    @SerializedName("LONG_SOLID_LINE")
    private String longSolidLine;

    @SerializedName("EARTHQUAKE")
    private String earthquake;

    @SerializedName("LARGE_ANIMALS_APPEAR")
    private String largeAnimalsAppear;

    @SerializedName("START_VOICE")
    private String startVoice;

    @SerializedName("ARRIVING_DESTINATION")
    private String arrivingDestination;

    @SerializedName("ARRIVED_DESTINATION")
    private String arrivedDestination;

    @SerializedName("ARRIVING_WAYPOINT")
    private String arrivingWaypoint;

    @SerializedName("ARRIVED_WAYPOINT")
    private String arrivedWaypoint;

    @SerializedName("GPS_LOST")
    private String gpsLost;

    @SerializedName("ARRIVED_FERRY")
    private String arrivedFerry;

    @SerializedName("TOLL_GATE")
    private String tollGate;

    @SerializedName("TOLL_NAME")
    private String tollName;

    @SerializedName("TOLL_ARRIVED")
    private String tollArrived;

    @SerializedName("TOLL_NAME_ARRIVED")
    private String tollNameArrived;

    @SerializedName("TUNNEL")
    private String tunnel;

    @SerializedName("REST_AREA")
    private String restArea;

    @SerializedName("REST_AREA_NAME")
    private String restAreaName;

    @SerializedName("REST_AREA_NOTICE")
    private String restAreaNotice;

    @SerializedName("REST_AREA_NAME_WITH_TYPE")
    private String restAreaNameWithType;

    /**
     * Congestion distances use the same four unit suffixes as DistancePhrase, one NaviStepInfo per
     * unit. Nothing here converts between them, so a caller must pick the field for its unit
     * itself.
     */
    @SerializedName("CONGESTION_DISTANCE_M")
    private NaviStepInfo congestionDistanceM;

    @SerializedName("CONGESTION_DISTANCE_KM")
    private NaviStepInfo congestionDistanceKm;

    @SerializedName("CONGESTION_DISTANCE_MI")
    private NaviStepInfo congestionDistanceMi;

    @SerializedName("CONGESTION_DISTANCE_FT")
    private NaviStepInfo congestionDistanceFt;

    @SerializedName("LOCATION_DELAY")
    private String locationDelay;

    @SerializedName("TUNNEL_FORK")
    private String tunnelFork;

    @SerializedName("HAPPY_NEW_YEAR")
    private String happyNewYear;

    @SerializedName("CONGESTION")
    private String congestion;

    /**
     * CONGESTION_TIME is the one NaviStepInfo entry here without a unit suffix.
     */
    @SerializedName("CONGESTION_TIME")
    private NaviStepInfo congestionTime;

    @SerializedName("SLOW_DOWN")
    private String slowDown;

    @SerializedName("AFTER_TUNNEL_FORK")
    private String afterTunnelFork;

    /**
     * Each getter returns the stored reference as is. It yields null when the JSON lacked that
     * key, since Gson leaves unmatched fields at their defaults, and callers receive the same
     * object the pack holds.
     */
    public final String getCongestion() {
        return congestion;
    }

    public final NaviStepInfo getCongestionTime() {
        return congestionTime;
    }

    public final String getEarthquake() {
        return earthquake;
    }

    public final String getGpsLost() {
        return gpsLost;
    }

    /**
     * The four distance getters mirror the four unit fields one to one; none falls back to another
     * unit when its own field is null.
     */
    public final NaviStepInfo getCongestionDistanceFt() {
        return congestionDistanceFt;
    }

    public final NaviStepInfo getCongestionDistanceKm() {
        return congestionDistanceKm;
    }

    public final NaviStepInfo getCongestionDistanceM() {
        return congestionDistanceM;
    }

    public final NaviStepInfo getCongestionDistanceMi() {
        return congestionDistanceMi;
    }

    public final String getLargeAnimalsAppear() {
        return largeAnimalsAppear;
    }

    public final String getRestAreaNotice() {
        return restAreaNotice;
    }

    public final String getSlowDown() {
        return slowDown;
    }
}
