/*
 * Holds roundabout prompt strings that Gson fills from keys with the ROUNDABOUT_ prefix, plus one
 * unprefixed B1_GT2KM_VOICE key. The keys cover BEFORE forms in B1, E1 and E2, NORMAL_VIAEXIT and
 * LAST_VIAEXIT, OUT and 2NDEXIT_OUT, and STRAIGHT_BEFORE forms in B1, E1 and E2.
 * STRAIGHT_RAMP_BEFORE and RAMP_BEFORE come in E2 form only. Keys absent from the JSON leave their
 * fields null.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * BasicRoadVoice reads the same bare B1_GT2KM_VOICE key, so one JSON object holding it fills both
 * classes. The 2NDEXIT key maps to secondExitOutVoice because a Java name cannot start with a
 * digit.
 */
public final class RoundaboutVoice extends VoiceTemplate {
    /**
     * BEFORE_B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_BEFORE_B1_VOICE")
    private String beforeB1Voice;
    /**
     * BEFORE_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_BEFORE_E2_VOICE")
    private String beforeE2Voice;
    /**
     * BEFORE_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_BEFORE_E1_VOICE")
    private String beforeE1Voice;
    /**
     * NORMAL_VIAEXIT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_NORMAL_VIAEXIT_VOICE")
    private String normalViaExitVoice;
    /**
     * LAST_VIAEXIT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_LAST_VIAEXIT_VOICE")
    private String lastViaExitVoice;
    /**
     * OUT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_OUT_VOICE")
    private String outVoice;
    /**
     * 2NDEXIT_OUT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_2NDEXIT_OUT_VOICE")
    private String secondExitOutVoice;
    /**
     * STRAIGHT_BEFORE_B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_STRAIGHT_BEFORE_B1_VOICE")
    private String straightBeforeB1Voice;
    /**
     * STRAIGHT_BEFORE_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_STRAIGHT_BEFORE_E2_VOICE")
    private String straightBeforeE2Voice;
    /**
     * STRAIGHT_BEFORE_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_STRAIGHT_BEFORE_E1_VOICE")
    private String straightBeforeE1Voice;
    /**
     * STRAIGHT_RAMP_BEFORE_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_STRAIGHT_RAMP_BEFORE_E2_VOICE")
    private String straightRampBeforeE2Voice;
    /**
     * RAMP_BEFORE_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ROUNDABOUT_RAMP_BEFORE_E2_VOICE")
    private String rampBeforeE2Voice;
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
}
