/*
 * Holds one voice pack's JSON as deserialized by Gson. Each @SerializedName key maps a top-level
 * section to its own object, so parsing one document fills the nav.voice objects and this
 * package's phrase classes in one pass. Sections whose key is absent stay null, except
 * TOLL_STATION_EVENT. Only the tip, turn-direction and event phrase sections have getters here.
 * Several keys share a type, for example three TUNNEL keys all use ExitVoice, yet each key gets
 * its own instance.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import com.huawei.hms.navi.navisdk.RouteSettings;

import java.util.HashMap;

import nav.voice.ArriveDestinationVoice;
import nav.voice.ArriveWaypointVoice;
import nav.voice.Base8DirectionVoice;
import nav.voice.BasicRoadVoice;
import nav.voice.ExitVoice;
import nav.voice.FerryVoice;
import nav.voice.GpsLostVoice;
import nav.voice.GpsWeakVoice;
import nav.voice.HighwayForkVoice;
import nav.voice.HighwayStraightVoice;
import nav.voice.NormalRoad2OutVoice;
import nav.voice.NormalRoad3OutVoice;
import nav.voice.NormalRoadNOutVoice;
import nav.voice.NormalStraightVoice;
import nav.voice.RampInVoice;
import nav.voice.RampOutVoice;
import nav.voice.RoundaboutVoice;
import nav.voice.SimpleExitVoice;
import nav.voice.SpeedCameraVoice;

public final class VoicePack {
    @SerializedName("NORMAL_ROAD_3_OUT")
    private NormalRoad3OutVoice normalRoad3Out;

    @SerializedName("BASE_8DIRECTION")
    private Base8DirectionVoice base8Direction;

    @SerializedName("ARRIVE_DESTINATION_EVENT")
    private ArriveDestinationVoice arriveDestinationEvent;

    @SerializedName("ARRIVE_WAYPOINT_EVENT")
    private ArriveWaypointVoice arriveWaypointEvent;

    @SerializedName("GPS_LOST_EVENT")
    private GpsLostVoice gpsLostEvent;

    @SerializedName("GPS_WEAK_EVENT")
    private GpsWeakVoice gpsWeakEvent;

    @SerializedName("SPEED_CAMERA")
    private SpeedCameraVoice speedCamera;

    @SerializedName("SIGN_PHRASE")
    private SignPhrase signPhrase;

    @SerializedName("TURN_DIRECTION_ONTO_RAMP_PHRASE")
    private TurnOntoRampPhrase turnOntoRampPhrase;

    @SerializedName("TURN_DIRECTION_ONTO_ROAD_NAME_PHRASE")
    private TurnOntoRoadNamePhrase turnOntoRoadNamePhrase;

    @SerializedName("RAMP_OUT_ROAD_NAME_PHRASE")
    private RampOutRoadNamePhrase rampOutRoadNamePhrase;

    /**
     * FORK_ROAD_NAME_PHRASE reuses KeepDirectionPhrase, so this key's JSON object is read with the
     * KEEP_LEFT, KEEP_MIDDLE and KEEP_RIGHT names.
     */
    @SerializedName("FORK_ROAD_NAME_PHRASE")
    private KeepDirectionPhrase forkRoadNamePhrase;

    @SerializedName("TUNNEL_EVENT")
    private ExitVoice tunnelEvent;

    @SerializedName("STRONG_STRAIGHT_FORK")
    private BasicRoadVoice strongStraightFork;

    @SerializedName("TUNNEL_INNER_FORK_EVENT")
    private ExitVoice tunnelInnerForkEvent;

    @SerializedName("TUNNEL_AFTER_FORK_EVENT")
    private ExitVoice tunnelAfterForkEvent;

    /**
     * Both intersection-name keys share IntersectionNamePhrase but are read into separate objects,
     * so a change to one section's JSON leaves the other untouched.
     */
    @SerializedName("TURN_DIRECTION_AT_INTERSECTION_NAME_PHRASE")
    private IntersectionNamePhrase turnAtIntersectionNamePhrase;

    @SerializedName("FORK_INTERSECTION_NAME_PHRASE")
    private IntersectionNamePhrase forkIntersectionNamePhrase;

    @SerializedName("CONJUNCTION_PHRASE")
    private PhraseTemplate conjunctionPhrase;

    @SerializedName("DISTANCE_PHRASE")
    private DistancePhrase distancePhrase;

    @SerializedName("EVENT_PHRASE")
    private EventPhrase eventPhrase;

    @SerializedName("FORK_2OUT_PHRASE")
    private Fork2OutPhrase fork2OutPhrase;

    @SerializedName("FORK_3OUT_PHRASE")
    private Fork3OutPhrase fork3OutPhrase;

    @SerializedName("FORK_NOUT_PHRASE")
    private ForkNOutPhrase forkNOutPhrase;

    @SerializedName("INTERSECTION_PHRASE")
    private IntersectionPhrase intersectionPhrase;

    /**
     * KEEP_PHRASE uses the wider KeepSlopePhrase, whose keys add the slope variants to the three
     * KEEP keys.
     */
    @SerializedName("KEEP_PHRASE")
    private KeepSlopePhrase keepPhrase;

    /**
     * Gson parses each JSON object key into an Integer map key, so every key must be an integer
     * string such as "3". A non-numeric or repeated key makes deserialization throw
     * JsonSyntaxException. Lookups must then use Integer keys, not strings.
     */
    @SerializedName("NTH_PHRASE")
    private HashMap<Integer, String> nthPhrase;

    /**
     * NUM_PHRASE follows the same integer-key rules as NTH_PHRASE.
     */
    @SerializedName("NUM_PHRASE")
    private HashMap<Integer, String> numPhrase;

    @SerializedName("RAMP_IN_PHRASE")
    private RampInPhrase rampInPhrase;

    @SerializedName("RAMP_OUT_PHRASE")
    private RampOutPhrase rampOutPhrase;

    @SerializedName("ROUNDABOUT_PHRASE")
    private RoundaboutPhrase roundaboutPhrase;

    @SerializedName("STAY_LANE_PHRASE")
    private StayLanePhrase stayLanePhrase;

    @SerializedName("TIP_PHRASE")
    private TipPhrase tipPhrase;

    @SerializedName("TURN_DIRECTION_PHRASE")
    private TurnDirectionPhrase turnDirectionPhrase;

    /**
     * USE_LANE_PHRASE is read into the imported RouteSettings type rather than a class of this
     * package, so its JSON must fit what Gson maps onto RouteSettings.
     */
    @SerializedName("USE_LANE_PHRASE")
    private RouteSettings useLanePhrase;

    @SerializedName("HIGHWAY_STRONG_STRAIGHT")
    private HighwayStraightVoice highwayStrongStraight;

    @SerializedName("NORMAL_STRONG_STRAIGHT")
    private NormalStraightVoice normalStrongStraight;

    @SerializedName("ROUNDABOUT")
    private RoundaboutVoice roundabout;

    @SerializedName("HIGHWAY_NFORK")
    private HighwayForkVoice highwayNFork;

    @SerializedName("RAMP_IN")
    private RampInVoice rampIn;

    @SerializedName("RAMP_OUT")
    private RampOutVoice rampOut;

    @SerializedName("NORMAL_ROAD_N_OUT")
    private NormalRoadNOutVoice normalRoadNOut;

    @SerializedName("FERRY")
    private FerryVoice ferry;

    @SerializedName("NORMAL_ROAD_2_OUT")
    private NormalRoad2OutVoice normalRoad2Out;

    /**
     * This is the one section created at construction. When Gson builds VoicePack through its
     * implicit no-argument constructor and TOLL_STATION_EVENT is absent, the field keeps this
     * empty SimpleExitVoice instead of null. An explicit JSON null for the key still replaces it.
     */
    @SerializedName("TOLL_STATION_EVENT")
    private SimpleExitVoice tollStationEvent = new SimpleExitVoice();

    /**
     * The getters return the stored sections as is, so each yields null when its key was absent
     * from the JSON, and callers must check before dereferencing.
     */
    public final TipPhrase getTipPhrase() {
        return tipPhrase;
    }

    public final TurnDirectionPhrase getTurnDirectionPhrase() {
        return turnDirectionPhrase;
    }

    public final EventPhrase getEventPhrase() {
        return eventPhrase;
    }
}
