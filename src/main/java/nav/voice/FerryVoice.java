/*
 * Adds ferry prompts read from FERRY_B1_VOICE and FERRY_E1_VOICE to the inherited exit keys.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

public final class FerryVoice extends ExitVoice {

    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("FERRY_B1_VOICE")
    private String b1Voice;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("FERRY_E1_VOICE")
    private String e1Voice4;
}
