/*
 * Base for exit-style prompts: Gson fills E1_VOICE, E2_VOICE and their _BEFORE_FORK forms, and
 * each subclass inherits these four keys.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Left non-final so FerryVoice and others can extend it; a subclass key that repeats one of these
 * names makes Gson throw.
 */
public class ExitVoice extends VoiceTemplate {
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("E1_VOICE")
    private String e1Voice;
    /**
     * E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("E2_VOICE")
    private String e2Voice;
    /**
     * E1_VOICE_BEFORE_FORK
     */
    @SuppressWarnings("unused")
    @SerializedName("E1_VOICE_BEFORE_FORK")
    private String e1VoiceBeforeFork;
    /**
     * E2_VOICE_BEFORE_FORK
     */
    @SuppressWarnings("unused")
    @SerializedName("E2_VOICE_BEFORE_FORK")
    private String e2VoiceBeforeFork;

}
