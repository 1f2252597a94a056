/*
 * Holds ramp exit prompt strings that Gson fills from RAMP_OUT_ keys. Each field is bound by its
 * @SerializedName value and stays null when its key is absent. Besides B1, B1_GT2KM and E1 to E3,
 * there are ROAD_NAME and INTERSECTION_NAME forms of E1 and E2, NEXT forms of E1 and E2, and one
 * ADD_NEXT entry.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * It is the only voice class with an E3 key. It extends VoiceTemplate directly, so it inherits
 * none of ExitVoice's keys, and its own E1 and E2 keys carry the RAMP_OUT_ prefix.
 */
public final class RampOutVoice extends VoiceTemplate {
    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_B1_VOICE")
    private String b1Voice;
    /**
     * E3_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_E3_VOICE")
    private String e3Voice;
    /**
     * E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_E2_VOICE")
    private String e2Voice;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_E1_VOICE")
    private String e1Voice;
    /**
     * ROAD_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_ROAD_NAME_E2_VOICE")
    private String roadNameE2Voice;
    /**
     * ROAD_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_ROAD_NAME_E1_VOICE")
    private String roadNameE1Voice;
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
    /**
     * INTERSECTION_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_INTERSECTION_NAME_E2_VOICE")
    private String intersectionNameE2Voice;
    /**
     * INTERSECTION_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_INTERSECTION_NAME_E1_VOICE")
    private String intersectionNameE1Voice;
    /**
     * E2_NEXT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_E2_NEXT_VOICE")
    private String e2NextVoice;
    /**
     * E1_NEXT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_E1_NEXT_VOICE")
    private String e1NextVoice;
    /**
     * ADD_NEXT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_OUT_ADD_NEXT_VOICE")
    private String addNextVoice;
}
