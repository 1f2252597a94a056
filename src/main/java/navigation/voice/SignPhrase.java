package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

/**
 * Holds only the FOLLOW_SIGN template.
 */
public final class SignPhrase extends VoiceTemplate {
    @SerializedName("FOLLOW_SIGN")
    private String followSign;
}
