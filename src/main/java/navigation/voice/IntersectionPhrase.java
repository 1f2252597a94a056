package navigation.voice;

import com.google.gson.annotations.SerializedName;
import com.ralveza.ceju.widget.Gf2Poly;

/**
 * Holds the single AT_INTERSECTION template.
 */
public final class IntersectionPhrase extends Gf2Poly {

    @SerializedName("AT_INTERSECTION")
    private String atIntersection;
}
