package navigation.voice;

import com.google.gson.annotations.SerializedName;
import com.ralveza.ceju.widget.Gf2Poly;

/**
 * Holds only the FOLLOW_SIGN template.
 */
public final class SignPhrase extends Gf2Poly {
    @SerializedName("FOLLOW_SIGN")
    private String followSign;
}
