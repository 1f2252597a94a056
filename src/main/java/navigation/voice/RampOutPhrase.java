/*
 * Binds ramp-exit voice keys through Gson. These are left and right exits, their NTH forms, a
 * next-exit form, and four keys that pair the ramp side with the next side. Only the _DISTANCE
 * entries hold NaviStepInfo; every other entry is a String.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class RampOutPhrase extends VoiceTemplate {
    @SerializedName("RAMP_OUT_LEFT")
    private String rampOutLeft;

    @SerializedName("RAMP_OUT_RIGHT")
    private String rampOutRight;

    @SerializedName("RAMP_OUT_LEFT_NTH")
    private String rampOutLeftNth;

    @SerializedName("RAMP_OUT_RIGHT_NTH")
    private String rampOutRightNth;

    @SerializedName("RAMP_OUT_NEXT_EXIT")
    private String rampOutNextExit;

    @SerializedName("LEFT_RAMP_OUT_RIGHT_NEXT")
    private String leftRampOutRightNext;

    @SerializedName("LEFT_RAMP_OUT_LEFT_NEXT")
    private String leftRampOutLeftNext;

    @SerializedName("RIGHT_RAMP_OUT_RIGHT_NEXT")
    private String rightRampOutRightNext;

    @SerializedName("RIGHT_RAMP_OUT_LEFT_NEXT")
    private String rightRampOutLeftNext;

    /**
     * Each of the four LEFT/RIGHT pairings above has a distance counterpart here. The pairing-only
     * entries are text, and these hold NaviStepInfo, so their JSON shapes differ.
     */
    @SerializedName("LEFT_RAMP_OUT_LEFT_NEXT_DISTANCE")
    private NaviStepInfo leftRampOutLeftNextDistance;

    @SerializedName("RIGHT_RAMP_OUT_RIGHT_NEXT_DISTANCE")
    private NaviStepInfo rightRampOutRightNextDistance;

    @SerializedName("LEFT_RAMP_OUT_RIGHT_NEXT_DISTANCE")
    private NaviStepInfo leftRampOutRightNextDistance;

    @SerializedName("RIGHT_RAMP_OUT_LEFT_NEXT_DISTANCE")
    private NaviStepInfo rightRampOutLeftNextDistance;
}
