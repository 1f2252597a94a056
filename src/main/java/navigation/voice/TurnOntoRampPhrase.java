/*
 * Gson model for the ramp voice templates: each field is read from the exact JSON key in its
 * SerializedName, and a key absent from the JSON leaves that field null.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

/**
 * Templates for turning onto a ramp, one per turn direction.
 */
public final class TurnOntoRampPhrase extends VoiceTemplate {
    /**
     * Keys differ from the plain turn keys only by the ONTO_RAMP suffix.
     */
    @SerializedName("TURN_STRAIGHT_ONTO_RAMP")
    private String turnStraightOntoRamp;

    @SerializedName("TURN_LEFT_ONTO_RAMP")
    private String turnLeftOntoRamp;

    @SerializedName("TURN_RIGHT_ONTO_RAMP")
    private String turnRightOntoRamp;

    @SerializedName("TURN_SLIGHT_LEFT_ONTO_RAMP")
    private String turnSlightLeftOntoRamp;

    @SerializedName("TURN_SLIGHT_RIGHT_ONTO_RAMP")
    private String turnSlightRightOntoRamp;

    @SerializedName("TURN_SHARP_LEFT_ONTO_RAMP")
    private String turnSharpLeftOntoRamp;

    @SerializedName("TURN_SHARP_RIGHT_ONTO_RAMP")
    private String turnSharpRightOntoRamp;

    @SerializedName("TURN_U_TURN_ONTO_RAMP")
    private String turnUTurnOntoRamp;
}
