/*
 * Holds one normal-road straight-ahead prompt, filled by Gson from NORMAL_STRONG_STRAIGHT_VOICE.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

public final class NormalStraightVoice extends VoiceTemplate {
    /**
     * VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("NORMAL_STRONG_STRAIGHT_VOICE")
    private String voice;
}
