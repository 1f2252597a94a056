/*
 * Binds four ramp-entry keys to strings through Gson: a plain form, a road-name form, a sign-only
 * form, and a form with both road name and sign.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class RampInPhrase extends VoiceTemplate {
    @SerializedName("RAMP_IN")
    private String rampIn;

    @SerializedName("RAMP_IN_ROAD_NAME")
    private String rampInRoadName;

    @SerializedName("ONLY_SIGN_RAMP_IN")
    private String onlySignRampIn;

    @SerializedName("ROAD_NAME_AND_SIGN_RAMP_IN")
    private String roadNameAndSignRampIn;
}
