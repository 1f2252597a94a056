/*
 * Binds six ramp-exit keys that name where the exit leads to strings through Gson: left and right,
 * each onto a road name, onto a road name for the NTH exit, and at an intersection name. VoicePack
 * reads it from RAMP_OUT_ROAD_NAME_PHRASE.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class RampOutRoadNamePhrase extends VoiceTemplate {

    @SerializedName("RAMP_OUT_LEFT_ONTO_ROAD_NAME")
    private String rampOutLeftOntoRoadName;

    @SerializedName("RAMP_OUT_RIGHT_ONTO_ROAD_NAME")
    private String rampOutRightOntoRoadName;

    @SerializedName("RAMP_OUT_LEFT_NTH_ONTO_ROAD_NAME")
    private String rampOutLeftNthOntoRoadName;

    @SerializedName("RAMP_OUT_RIGHT_NTH_ONTO_ROAD_NAME")
    private String rampOutRightNthOntoRoadName;

    @SerializedName("RAMP_OUT_RIGHT_AT_INTERSECTION_NAME")
    private String rampOutRightAtIntersectionName;

    @SerializedName("RAMP_OUT_LEFT_AT_INTERSECTION_NAME")
    private String rampOutLeftAtIntersectionName;
}
