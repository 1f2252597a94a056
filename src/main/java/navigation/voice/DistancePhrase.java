/*
 * Holds distance-bearing voice templates, which Gson reads from JSON by matching each
 * @SerializedName key to a NaviStepInfo field. The entries form a NORMAL group and a CONTINUE
 * group, each with one entry per unit suffix M, KM, FT and MI. Road-name CONTINUE variants exist
 * only for KM and MI. The class declares no constructor or accessors, so its values arrive through
 * Gson's reflective writes to the private fields.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class DistancePhrase extends VoiceTemplate {
    @SerializedName("NORMAL_VARIABLE_DISTANCE_M")
    private NaviStepInfo normalVariableDistanceM;

    @SerializedName("NORMAL_VARIABLE_DISTANCE_KM")
    private NaviStepInfo normalVariableDistanceKm;

    @SerializedName("NORMAL_VARIABLE_DISTANCE_FT")
    private NaviStepInfo normalVariableDistanceFt;

    @SerializedName("NORMAL_VARIABLE_DISTANCE_MI")
    private NaviStepInfo normalVariableDistanceMi;

    @SerializedName("CONTINUE_VARIABLE_DISTANCE_KM")
    private NaviStepInfo continueVariableDistanceKm;

    @SerializedName("CONTINUE_VARIABLE_DISTANCE_M")
    private NaviStepInfo continueVariableDistanceM;

    @SerializedName("CONTINUE_VARIABLE_DISTANCE_MI")
    private NaviStepInfo continueVariableDistanceMi;

    @SerializedName("CONTINUE_VARIABLE_DISTANCE_FT")
    private NaviStepInfo continueVariableDistanceFt;

    @SerializedName("CONTINUE_VARIABLE_DISTANCE_KM_ROAD_NAME")
    private NaviStepInfo continueVariableDistanceKmRoadName;

    @SerializedName("CONTINUE_VARIABLE_DISTANCE_MI_ROAD_NAME")
    private NaviStepInfo continueVariableDistanceMiRoadName;
}
