/*
 * Binds lane-keeping voice texts to strings through Gson in three groups. The first is
 * STAY_LEFT_n_LANE and STAY_RIGHT_n_LANE for counts 1 to 4. The second is the plain
 * STAY_LEFT_LANE, STAY_RIGHT_LANE and STAY_ANY_LANE. The third is STAY_LEFT_NUM_LANE_n and
 * STAY_RIGHT_NUM_LANE_n for 1 to 10. No accessors are declared, so the fields are filled by Gson's
 * reflective writes.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class StayLanePhrase extends VoiceTemplate {

    /**
     * The left count series begins at 2 here. Its count 1 entry, STAY_LEFT_1_LANE, is declared at
     * the end of the class, which does not matter because Gson binds by key.
     */
    @SerializedName("STAY_LEFT_2_LANE")
    private String stayLeft2Lane;

    @SerializedName("STAY_LEFT_3_LANE")
    private String stayLeft3Lane;

    @SerializedName("STAY_LEFT_4_LANE")
    private String stayLeft4Lane;

    @SerializedName("STAY_RIGHT_1_LANE")
    private String stayRight1Lane;

    @SerializedName("STAY_RIGHT_2_LANE")
    private String stayRight2Lane;

    @SerializedName("STAY_RIGHT_3_LANE")
    private String stayRight3Lane;

    @SerializedName("STAY_RIGHT_4_LANE")
    private String stayRight4Lane;

    @SerializedName("STAY_ANY_LANE")
    private String stayAnyLane;

    @SerializedName("STAY_LEFT_LANE")
    private String stayLeftLane;

    @SerializedName("STAY_RIGHT_LANE")
    private String stayRightLane;

    /**
     * The NUM_LANE series stops at 10 on each side. A JSON key with a higher number matches no
     * field, so Gson drops it while reading.
     */
    @SerializedName("STAY_LEFT_NUM_LANE_1")
    private String stayLeftNumLane1;

    @SerializedName("STAY_LEFT_NUM_LANE_2")
    private String stayLeftNumLane2;

    @SerializedName("STAY_LEFT_NUM_LANE_3")
    private String stayLeftNumLane3;

    @SerializedName("STAY_LEFT_NUM_LANE_4")
    private String stayLeftNumLane4;

    @SerializedName("STAY_LEFT_NUM_LANE_5")
    private String stayLeftNumLane5;

    @SerializedName("STAY_LEFT_NUM_LANE_6")
    private String stayLeftNumLane6;

    @SerializedName("STAY_LEFT_NUM_LANE_7")
    private String stayLeftNumLane7;

    @SerializedName("STAY_LEFT_NUM_LANE_8")
    private String stayLeftNumLane8;

    @SerializedName("STAY_LEFT_NUM_LANE_9")
    private String stayLeftNumLane9;

    @SerializedName("STAY_LEFT_NUM_LANE_10")
    private String stayLeftNumLane10;

    @SerializedName("STAY_RIGHT_NUM_LANE_1")
    private String stayRightNumLane1;

    @SerializedName("STAY_RIGHT_NUM_LANE_2")
    private String stayRightNumLane2;

    @SerializedName("STAY_RIGHT_NUM_LANE_3")
    private String stayRightNumLane3;

    @SerializedName("STAY_RIGHT_NUM_LANE_4")
    private String stayRightNumLane4;

    @SerializedName("STAY_RIGHT_NUM_LANE_5")
    private String stayRightNumLane5;

    @SerializedName("STAY_RIGHT_NUM_LANE_6")
    private String stayRightNumLane6;

    @SerializedName("STAY_RIGHT_NUM_LANE_7")
    private String stayRightNumLane7;

    @SerializedName("STAY_RIGHT_NUM_LANE_8")
    private String stayRightNumLane8;

    @SerializedName("STAY_RIGHT_NUM_LANE_9")
    private String stayRightNumLane9;

    @SerializedName("STAY_RIGHT_NUM_LANE_10")
    private String stayRightNumLane10;

    @SerializedName("STAY_LEFT_1_LANE")
    private String stayLeft1Lane;
}
