/*
 * Holds ramp entry prompt strings that Gson fills from RAMP_IN_ keys: B1, B1_GT2KM, E1 and E2,
 * plus an EIGHTDIR set of B1, E1 and E2.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * The EIGHTDIR keys map to fields spelled eightDir. Gson matches only the key strings and ignores
 * JSON keys this class does not declare.
 */
public final class RampInVoice extends VoiceTemplate {
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_B1_VOICE")
    private String b1Voice;
    /**
     * E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_E2_VOICE")
    private String e2Voice;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_E1_VOICE")
    private String e1Voice;
    /**
     * EIGHTDIR_B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_EIGHTDIR_B1_VOICE")
    private String eightDirB1Voice;
    /**
     * EIGHTDIR_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_EIGHTDIR_E2_VOICE")
    private String eightDirE2Voice;
    /**
     * EIGHTDIR_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RAMP_IN_EIGHTDIR_E1_VOICE")
    private String eightDirE1Voice;
}
