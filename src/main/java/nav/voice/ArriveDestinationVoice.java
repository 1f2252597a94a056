/*
 * Holds arrival-at-destination prompt strings that Gson fills from keys starting
 * ARRIVE_DESTINATION_EVENT_, in B1, E1, E2 and B1_GT2KM forms, next to the exit keys inherited
 * from ExitVoice.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Gson rejects a class hierarchy in which two fields share one serialized name, so these keys must
 * differ from ExitVoice's keys.
 */
public final class ArriveDestinationVoice extends ExitVoice {

    /**
     * B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_DESTINATION_EVENT_B1_VOICE")
    private String b1Voice;
    /**
     * E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_DESTINATION_EVENT_E2_VOICE")
    private String e2Voice2;
    /**
     * E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_DESTINATION_EVENT_E1_VOICE")
    private String e1Voice2;
    /**
     * B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("ARRIVE_DESTINATION_EVENT_B1_GT2KM_VOICE")
    private String b1Gt2kmVoice;
}
