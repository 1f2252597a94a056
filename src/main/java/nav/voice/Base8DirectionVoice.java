/*
 * Holds prompt strings for the BASE_8DIRECTION_ family, which Gson fills by matching each
 * @SerializedName key in a JSON object. Keys absent from the input leave their field null. The set
 * covers B1_GT2KM and B1_LT2KM forms, plain E1 and E2, E1 and E2 with ROAD_NAME or
 * INTERSECTION_NAME, and one E2_SPECIAL entry.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Extends VoiceTemplate directly, so it inherits no keys, unlike the ExitVoice subclasses. Gson
 * builds it through the implicit no-argument constructor, which still runs the VoiceTemplate
 * constructor.
 */
public final class Base8DirectionVoice extends VoiceTemplate {

    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
    /**
     * B1_LT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_B1_LT2KM_VOICE")
    private String b1Lt2kmVoice;
    /**
     * E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_E2_VOICE")
    private String e2Voice;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_E1_VOICE")
    private String e1Voice;
    /**
     * ROAD_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_ROAD_NAME_E2_VOICE")
    private String roadNameE2Voice;
    /**
     * ROAD_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_ROAD_NAME_E1_VOICE")
    private String roadNameE1Voice;
    /**
     * INTERSECTION_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_INTERSECTION_NAME_E2_VOICE")
    private String intersectionNameE2Voice;
    /**
     * INTERSECTION_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_INTERSECTION_NAME_E1_VOICE")
    private String intersectionNameE1Voice;
    /**
     * E2_SPECIAL_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("BASE_8DIRECTION_E2_SPECIAL_VOICE")
    private String e2SpecialVoice;

}
