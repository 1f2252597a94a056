/*
 * Binds the FORK_2OUT_LEFT and FORK_2OUT_RIGHT JSON keys to two strings through Gson; no accessors
 * are declared.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class Fork2OutPhrase extends VoiceTemplate {
    @SerializedName("FORK_2OUT_LEFT")
    private String fork2OutLeft;

    @SerializedName("FORK_2OUT_RIGHT")
    private String fork2OutRight;
}
