/*
 * Extends the three KEEP keys with UPHILL, DOWNHILL, NOT_UPHILL and NOT_DOWNHILL variants, for
 * left and right only; middle has no slope variants. VoicePack binds it to KEEP_PHRASE. Its key
 * names repeat those of KeepDirectionPhrase. Gson allows this because it rejects duplicate names
 * only within one class and its superclasses.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class KeepSlopePhrase extends VoiceTemplate {

    @SerializedName("KEEP_LEFT")
    private String keepLeft;

    @SerializedName("KEEP_MIDDLE")
    private String keepMiddle;

    @SerializedName("KEEP_RIGHT")
    private String keepRight;

    @SerializedName("KEEP_LEFT_UPHILL")
    private String keepLeftUphill;

    @SerializedName("KEEP_LEFT_DOWNHILL")
    private String keepLeftDownhill;

    @SerializedName("KEEP_RIGHT_UPHILL")
    private String keepRightUphill;

    @SerializedName("KEEP_RIGHT_DOWNHILL")
    private String keepRightDownhill;

    @SerializedName("KEEP_LEFT_NOT_UPHILL")
    private String keepLeftNotUphill;

    @SerializedName("KEEP_LEFT_NOT_DOWNHILL")
    private String keepLeftNotDownhill;

    @SerializedName("KEEP_RIGHT_NOT_UPHILL")
    private String keepRightNotUphill;

    @SerializedName("KEEP_RIGHT_NOT_DOWNHILL")
    private String keepRightNotDownhill;
}
