/*
 * Gson model for the voice templates used when turning onto a named road; each field takes its
 * value from the exact JSON key in its SerializedName, and an absent key leaves that field null.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

/**
 * Templates for turning onto a named road, one per turn direction.
 */
public final class TurnOntoRoadNamePhrase extends VoiceTemplate {
    /**
     * Each key is the plain turn key plus the ONTO_ROAD_NAME suffix, matched case by case.
     */
    @SerializedName("TURN_STRAIGHT_ONTO_ROAD_NAME")
    private String turnStraightOntoRoadName;

    @SerializedName("TURN_LEFT_ONTO_ROAD_NAME")
    private String turnLeftOntoRoadName;

    @SerializedName("TURN_RIGHT_ONTO_ROAD_NAME")
    private String turnRightOntoRoadName;

    @SerializedName("TURN_SLIGHT_LEFT_ONTO_ROAD_NAME")
    private String turnSlightLeftOntoRoadName;

    @SerializedName("TURN_SLIGHT_RIGHT_ONTO_ROAD_NAME")
    private String turnSlightRightOntoRoadName;

    @SerializedName("TURN_SHARP_LEFT_ONTO_ROAD_NAME")
    private String turnSharpLeftOntoRoadName;

    @SerializedName("TURN_SHARP_RIGHT_ONTO_ROAD_NAME")
    private String turnSharpRightOntoRoadName;

    @SerializedName("TURN_U_TURN_ONTO_ROAD_NAME")
    private String turnUTurnOntoRoadName;
}
