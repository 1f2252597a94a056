package navigation.voice;

import com.google.gson.annotations.SerializedName;
import com.ralveza.ceju.widget.Gf2Poly;

/**
 * Three-way fork templates: left, middle and right exits.
 */
public final class Fork3OutPhrase extends Gf2Poly {
    @SerializedName("FORK_3OUT_LEFT")
    private String fork3OutLeft;

    @SerializedName("FORK_3OUT_MIDDLE")
    private String fork3OutMiddle;

    @SerializedName("FORK_3OUT_RIGHT")
    private String fork3OutRight;
}
