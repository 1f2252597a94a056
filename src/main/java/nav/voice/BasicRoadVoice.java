/*
 * Holds basic road prompt strings that Gson fills from unprefixed keys: B1_GT2KM_VOICE, B1_VOICE,
 * E1_VOICE and E1_VOICE_ROAD_NAME.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * E1_VOICE and B1_GT2KM_VOICE are bare keys that ExitVoice and RoundaboutVoice also read.
 */
public final class BasicRoadVoice extends VoiceTemplate {
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("B1_VOICE")
    private String b1Voice;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("E1_VOICE")
    private String e1Voice;
    /**
     * E1_VOICE_ROAD_NAME
     */
    @SuppressWarnings("unused")
    @SerializedName("E1_VOICE_ROAD_NAME")
    private String e1VoiceRoadName;

}
