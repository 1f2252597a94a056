/*
 * Holds prompt strings for the NORMAL_ROAD_2_OUT_ family, each filled by Gson from the key in its
 * @SerializedName. Besides B1 and B1_GT2KM, the E1 and E2 keys each come in LANE and NOLANE forms,
 * each with and without a ROAD_NAME prefix. INTERSECTION_NAME forms exist for LANE only. Absent
 * keys leave their fields null.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Its twelve fields match NormalRoad3OutVoice one for one, and only the key prefix differs. A key
 * added to one class is therefore not read by the other unless it is added there too.
 */
public final class NormalRoad2OutVoice extends VoiceTemplate {

    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_B1_VOICE")
    private String b1Voice;
    /**
     * E2_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_E2_LANE_VOICE")
    private String e2LaneVoice;
    /**
     * ROAD_NAME_E2_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_ROAD_NAME_E2_LANE_VOICE")
    private String roadNameE2LaneVoice;
    /**
     * E2_NOLANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_E2_NOLANE_VOICE")
    private String e2NoLaneVoice;
    /**
     * ROAD_NAME_E2_NOLANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_ROAD_NAME_E2_NOLANE_VOICE")
    private String roadNameE2NoLaneVoice;
    /**
     * E1_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_E1_LANE_VOICE")
    private String e1LaneVoice;
    /**
     * ROAD_NAME_E1_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_ROAD_NAME_E1_LANE_VOICE")
    private String roadNameE1LaneVoice;
    /**
     * E1_NOLANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_E1_NOLANE_VOICE")
    private String e1NoLaneVoice;
    /**
     * ROAD_NAME_E1_NOLANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_ROAD_NAME_E1_NOLANE_VOICE")
    private String roadNameE1NoLaneVoice;
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
    /**
     * INTERSECTION_NAME_E2_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_INTERSECTION_NAME_E2_LANE_VOICE")
    private String intersectionNameE2LaneVoice;
    /**
     * INTERSECTION_NAME_E1_LANE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_ROAD_2_OUT_INTERSECTION_NAME_E1_LANE_VOICE")
    private String intersectionNameE1LaneVoice;

}
