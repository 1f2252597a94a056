/*
 * Holds arrival-at-waypoint prompt strings that Gson fills from keys starting
 * ARRIVE_WAYPOINT_EVENT_, next to the inherited ExitVoice keys.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Matches ArriveDestinationVoice field for field with only the key prefix changed; any key absent
 * from the JSON leaves its field null.
 */
public final class ArriveWaypointVoice extends ExitVoice {

    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_WAYPOINT_EVENT_B1_VOICE")
    private String b1Voice;
    /**
     * E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_WAYPOINT_EVENT_E2_VOICE")
    private String e2Voice3;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_WAYPOINT_EVENT_E1_VOICE")
    private String e1Voice3;
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_WAYPOINT_EVENT_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
}
