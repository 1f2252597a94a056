/*
 * Holds prompt strings for the NORMAL_ROAD_N_OUT_ family, which Gson fills from B1 and B1_GT2KM
 * keys and from E1 and E2 keys split into LANE and FORK forms.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the 2-out and 3-out classes it has no NOLANE, ROAD_NAME or INTERSECTION_NAME keys, so
 * Gson skips such entries.
 */
public final class NormalRoadNOutVoice extends VoiceTemplate {

    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_N_OUT_B1_VOICE")
    private String b1Voice;
    /**
     * E2_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_N_OUT_E2_LANE_VOICE")
    private String e2LaneVoice;
    /**
     * E2_FORK_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_N_OUT_E2_FORK_VOICE")
    private String e2ForkVoice;
    /**
     * E1_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_N_OUT_E1_LANE_VOICE")
    private String e1LaneVoice;
    /**
     * E1_FORK_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_N_OUT_E1_FORK_VOICE")
    private String e1ForkVoice;
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_N_OUT_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;

}
