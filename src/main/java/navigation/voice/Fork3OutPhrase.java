/*
 * Binds the three FORK_3OUT keys, for left, middle and right, to strings through Gson's
 * @SerializedName matching; it declares no accessors.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class Fork3OutPhrase extends VoiceTemplate {
    @SerializedName("FORK_3OUT_LEFT")
    private String fork3OutLeft;

    @SerializedName("FORK_3OUT_MIDDLE")
    private String fork3OutMiddle;

    @SerializedName("FORK_3OUT_RIGHT")
    private String fork3OutRight;
}
