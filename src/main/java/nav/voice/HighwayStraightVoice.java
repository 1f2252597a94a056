/*
 * Holds one highway straight-ahead prompt, filled by Gson from the HIGHWAY_STRONG_STRAIGHT_VOICE
 * key.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

public final class HighwayStraightVoice extends VoiceTemplate {
    /**
     * VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_STRONG_STRAIGHT_VOICE")
    private String voice;
}
