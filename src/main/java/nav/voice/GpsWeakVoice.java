/*
 * Adds the single GPS_WEAK_VOICE prompt string, filled by Gson, to the inherited ExitVoice keys.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

public final class GpsWeakVoice extends ExitVoice {
    /**
     * GPS_WEAK_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("GPS_WEAK_VOICE")
    private String voice;
}
