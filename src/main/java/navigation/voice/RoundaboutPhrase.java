/*
 * Binds roundabout voice texts to strings through Gson. There are three numbered families,
 * NTH_EXIT_OUT, RAMP_NTH_EXIT_OUT and VIA_NTH_EXIT, each with an unnumbered key plus keys 1
 * through 15. There are also one-off keys: NEXT_EXIT_OUT, OUT_ROUNDABOUT, VIA_ROUNDABOUT,
 * RAMP_EXIT_OUT and the road-name and place-name ramp forms. Declaration order is mixed:
 * NTH_EXIT_OUT_1 to _6 come last and VIA_NTH_EXIT_1 sits among the ramp keys. Gson matches by key
 * name, so this order has no effect on reading.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class RoundaboutPhrase extends VoiceTemplate {

    /**
     * Each numbered family stops at 15. An exit number above that has no field, and a JSON key
     * such as NTH_EXIT_OUT_16 is skipped by Gson as unknown.
     */
    @SerializedName("NTH_EXIT_OUT_7")
    private String nthExitOut7;

    @SerializedName("NTH_EXIT_OUT_8")
    private String nthExitOut8;

    @SerializedName("NTH_EXIT_OUT_9")
    private String nthExitOut9;

    @SerializedName("NTH_EXIT_OUT_10")
    private String nthExitOut10;

    @SerializedName("NTH_EXIT_OUT_11")
    private String nthExitOut11;

    @SerializedName("NTH_EXIT_OUT_12")
    private String nthExitOut12;

    @SerializedName("NTH_EXIT_OUT_13")
    private String nthExitOut13;

    @SerializedName("NTH_EXIT_OUT_14")
    private String nthExitOut14;

    @SerializedName("NTH_EXIT_OUT_15")
    private String nthExitOut15;

    @SerializedName("NEXT_EXIT_OUT")
    private String nextExitOut;

    @SerializedName("OUT_ROUNDABOUT")
    private String outRoundabout;

    @SerializedName("RAMP_NTH_EXIT_OUT_1")
    private String rampNthExitOut1;

    @SerializedName("RAMP_NTH_EXIT_OUT_2")
    private String rampNthExitOut2;

    @SerializedName("RAMP_NTH_EXIT_OUT_3")
    private String rampNthExitOut3;

    @SerializedName("RAMP_NTH_EXIT_OUT_4")
    private String rampNthExitOut4;

    @SerializedName("RAMP_NTH_EXIT_OUT_5")
    private String rampNthExitOut5;

    @SerializedName("RAMP_NTH_EXIT_OUT_6")
    private String rampNthExitOut6;

    @SerializedName("RAMP_NTH_EXIT_OUT_7")
    private String rampNthExitOut7;

    @SerializedName("RAMP_NTH_EXIT_OUT_8")
    private String rampNthExitOut8;

    @SerializedName("RAMP_NTH_EXIT_OUT_9")
    private String rampNthExitOut9;

    @SerializedName("RAMP_NTH_EXIT_OUT_10")
    private String rampNthExitOut10;

    @SerializedName("RAMP_NTH_EXIT_OUT_11")
    private String rampNthExitOut11;

    @SerializedName("RAMP_NTH_EXIT_OUT_12")
    private String rampNthExitOut12;

    @SerializedName("RAMP_NTH_EXIT_OUT_13")
    private String rampNthExitOut13;

    @SerializedName("RAMP_NTH_EXIT_OUT_14")
    private String rampNthExitOut14;

    @SerializedName("RAMP_NTH_EXIT_OUT_15")
    private String rampNthExitOut15;

    /**
     * The unnumbered RAMP_NTH_EXIT_OUT is a separate field from its numbered siblings; nothing in
     * this class chooses between them.
     */
    @SerializedName("RAMP_NTH_EXIT_OUT")
    private String rampNthExitOut;

    @SerializedName("RAMP_EXIT_OUT")
    private String rampExitOut;

    @SerializedName("VIA_ROUNDABOUT")
    private String viaRoundabout;

    @SerializedName("RAMP_ROAD_NAME_EXIT_OUT")
    private String rampRoadNameExitOut;

    @SerializedName("VIA_NTH_EXIT")
    private String viaNthExit;

    @SerializedName("RAMP_PLACE_NAME_EXIT_OUT")
    private String rampPlaceNameExitOut;

    @SerializedName("VIA_NTH_EXIT_1")
    private String viaNthExit1;

    @SerializedName("RAMP_ROAD_NAME_PLACE_NAME_EXIT_OUT")
    private String rampRoadNamePlaceNameExitOut;

    @SerializedName("VIA_NTH_EXIT_2")
    private String viaNthExit2;

    @SerializedName("VIA_NTH_EXIT_3")
    private String viaNthExit3;

    @SerializedName("VIA_NTH_EXIT_4")
    private String viaNthExit4;

    @SerializedName("VIA_NTH_EXIT_5")
    private String viaNthExit5;

    @SerializedName("VIA_NTH_EXIT_6")
    private String viaNthExit6;

    @SerializedName("VIA_NTH_EXIT_7")
    private String viaNthExit7;

    @SerializedName("VIA_NTH_EXIT_8")
    private String viaNthExit8;

    @SerializedName("VIA_NTH_EXIT_9")
    private String viaNthExit9;

    @SerializedName("VIA_NTH_EXIT_10")
    private String viaNthExit10;

    @SerializedName("VIA_NTH_EXIT_11")
    private String viaNthExit11;

    @SerializedName("VIA_NTH_EXIT_12")
    private String viaNthExit12;

    @SerializedName("VIA_NTH_EXIT_13")
    private String viaNthExit13;

    @SerializedName("VIA_NTH_EXIT_14")
    private String viaNthExit14;

    @SerializedName("VIA_NTH_EXIT_15")
    private String viaNthExit15;

    @SerializedName("NTH_EXIT_OUT")
    private String nthExitOut;

    @SerializedName("NTH_EXIT_OUT_1")
    private String nthExitOut1;

    @SerializedName("NTH_EXIT_OUT_2")
    private String nthExitOut2;

    @SerializedName("NTH_EXIT_OUT_3")
    private String nthExitOut3;

    @SerializedName("NTH_EXIT_OUT_4")
    private String nthExitOut4;

    @SerializedName("NTH_EXIT_OUT_5")
    private String nthExitOut5;

    @SerializedName("NTH_EXIT_OUT_6")
    private String nthExitOut6;
}
