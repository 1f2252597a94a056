package navigation.voice;

import com.google.gson.annotations.SerializedName;

import nav.voice.VoiceTemplate;

/**
 * A phrase that carries a value: its template holds ${FORMAT_VALUE} where the value goes.
 */
public final class NaviStepInfo extends VoiceTemplate {
    /**
     * Null when the JSON has no TEMPLATE key.
     */
    @SerializedName("TEMPLATE")
    private String template;
}
