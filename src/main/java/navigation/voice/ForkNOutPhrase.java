/*
 * Binds fork voice texts to strings through Gson: leftmost, middle and rightmost keys, plus LEFT
 * and RIGHT keys with numbered variants.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class ForkNOutPhrase extends VoiceTemplate {
    @SerializedName("FORK_NOUT_LEFTMOST")
    private String forkNOutLeftmost;

    @SerializedName("FORK_NOUT_MIDDLE")
    private String forkNOutMiddle;

    @SerializedName("FORK_NOUT_RIGHTMOST")
    private String forkNOutRightmost;

    @SerializedName("FORK_NOUT_LEFT")
    private String forkNOutLeft;

    /**
     * The numbered variants run from 1 to 5 on each side. A JSON key such as FORK_NOUT_LEFT_6
     * matches no field, so Gson skips it as unknown.
     */
    @SerializedName("FORK_NOUT_LEFT_1")
    private String forkNOutLeft1;

    @SerializedName("FORK_NOUT_LEFT_2")
    private String forkNOutLeft2;

    @SerializedName("FORK_NOUT_LEFT_3")
    private String forkNOutLeft3;

    @SerializedName("FORK_NOUT_LEFT_4")
    private String forkNOutLeft4;

    @SerializedName("FORK_NOUT_LEFT_5")
    private String forkNOutLeft5;

    @SerializedName("FORK_NOUT_RIGHT")
    private String forkNOutRight;

    @SerializedName("FORK_NOUT_RIGHT_1")
    private String forkNOutRight1;

    @SerializedName("FORK_NOUT_RIGHT_2")
    private String forkNOutRight2;

    @SerializedName("FORK_NOUT_RIGHT_3")
    private String forkNOutRight3;

    @SerializedName("FORK_NOUT_RIGHT_4")
    private String forkNOutRight4;

    @SerializedName("FORK_NOUT_RIGHT_5")
    private String forkNOutRight5;
}
