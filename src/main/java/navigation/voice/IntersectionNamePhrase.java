/*
 * Gson model for voice templates about turning at a named intersection; each private field is
 * filled from the JSON key in its SerializedName, and a key missing from the JSON leaves that
 * field null.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

/**
 * Templates for turning at a named intersection, one per turn direction.
 */
public final class IntersectionNamePhrase extends VoiceTemplate {
    /**
     * The key must match exactly, case included; renaming the Java field is harmless, but changing
     * the key breaks the mapping.
     */
    @SerializedName("TURN_STRAIGHT_AT_INTERSECTION_NAME")
    private String turnStraightAtIntersectionName;

    @SerializedName("TURN_LEFT_AT_INTERSECTION_NAME")
    private String turnLeftAtIntersectionName;

    @SerializedName("TURN_RIGHT_AT_INTERSECTION_NAME")
    private String turnRightAtIntersectionName;

    @SerializedName("TURN_SLIGHT_LEFT_AT_INTERSECTION_NAME")
    private String turnSlightLeftAtIntersectionName;

    @SerializedName("TURN_SLIGHT_RIGHT_AT_INTERSECTION_NAME")
    private String turnSlightRightAtIntersectionName;

    @SerializedName("TURN_SHARP_LEFT_AT_INTERSECTION_NAME")
    private String turnSharpLeftAtIntersectionName;

    @SerializedName("TURN_SHARP_RIGHT_AT_INTERSECTION_NAME")
    private String turnSharpRightAtIntersectionName;

    @SerializedName("TURN_U_TURN_AT_INTERSECTION_NAME")
    private String turnUTurnAtIntersectionName;
}
