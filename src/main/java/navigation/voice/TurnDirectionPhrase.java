/*
 * Gson fills one template field per turn from the JSON key named in its SerializedName, so
 * renaming a Java field is harmless, but changing a key leaves that turn's template null.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

/**
 * Turn direction templates, one per turn: straight, left, right, slight, sharp and U-turn.
 */
public final class TurnDirectionPhrase extends VoiceTemplate {
    @SerializedName("TURN_STRAIGHT")
    private String turnStraight;

    @SerializedName("TURN_LEFT")
    private String turnLeft;

    @SerializedName("TURN_RIGHT")
    private String turnRight;

    @SerializedName("TURN_SLIGHT_LEFT")
    private String turnSlightLeft;

    @SerializedName("TURN_SLIGHT_RIGHT")
    private String turnSlightRight;

    @SerializedName("TURN_SHARP_LEFT")
    private String turnSharpLeft;

    @SerializedName("TURN_SHARP_RIGHT")
    private String turnSharpRight;

    @SerializedName("TURN_U_TURN")
    private String turnUTurn;
}
