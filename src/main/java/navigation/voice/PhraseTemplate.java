/*
 * Binds three joining-phrase keys to strings through Gson. Field names differ from keys, for
 * example PHRASE_PHRASE to phrase, so the annotations must stay unchanged.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class PhraseTemplate extends VoiceTemplate {
    @SerializedName("PHRASE_PHRASE")
    private String phrase;

    @SerializedName("LANE_DIRECTION")
    private String laneDirection;

    @SerializedName("TURNPOINT1_TURNPOINT2")
    private String turnpointPair;
}
