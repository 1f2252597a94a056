/*
 * Binds KEEP_LEFT, KEEP_MIDDLE and KEEP_RIGHT to strings through Gson. VoicePack reads this type
 * from its FORK_ROAD_NAME_PHRASE key.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class KeepDirectionPhrase extends VoiceTemplate {
    @SerializedName("KEEP_LEFT")
    private String keepLeft;

    @SerializedName("KEEP_MIDDLE")
    private String keepMiddle;

    @SerializedName("KEEP_RIGHT")
    private String keepRight;
}
