/*
 * Binds the single AT_INTERSECTION JSON key to one string through Gson.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class IntersectionPhrase extends VoiceTemplate {

    @SerializedName("AT_INTERSECTION")
    private String atIntersection;
}
