/*
 * Adds the single GPS_LOST_VOICE prompt string to the inherited ExitVoice keys.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

public final class GpsLostVoice extends ExitVoice {
    /**
     * VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("GPS_LOST_VOICE")
    private String voice;
}
