/*
 * Holds highway fork prompt strings that Gson fills from keys starting HIGHWAY_. Each field is
 * bound through its @SerializedName value rather than its Java name. The keys form a grid: the
 * fork kinds 2FORK, 3FORK and NFORK crossed with B1, E1 and E2. ROAD_NAME and INTERSECTION_NAME
 * forms of E1 and E2 exist for 2FORK and 3FORK only, and one shared FORK_B1_GT2KM entry completes
 * the set. A key missing from the JSON leaves its field null.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Java names cannot start with a digit, so the 2FORK and 3FORK keys map to fields spelled twoFork
 * and threeFork. Renaming a field does not affect parsing, but changing a key string breaks the
 * match with existing JSON. The class extends VoiceTemplate directly and inherits no keys.
 */
public final class HighwayForkVoice extends VoiceTemplate {

    /**
     * NFORK_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_NFORK_E2_VOICE")
    private String nForkE2Voice;
    /**
     * NFORK_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_NFORK_E1_VOICE")
    private String nForkE1Voice;
    /**
     * 2FORK_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_E2_VOICE")
    private String twoForkE2Voice;
    /**
     * 2FORK_ROAD_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_ROAD_NAME_E2_VOICE")
    private String twoForkRoadNameE2Voice;
    /**
     * 2FORK_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_E1_VOICE")
    private String twoForkE1Voice;
    /**
     * 2FORK_ROAD_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_ROAD_NAME_E1_VOICE")
    private String twoForkRoadNameE1Voice;
    /**
     * 3FORK_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_E2_VOICE")
    private String threeForkE2Voice;
    /**
     * 3FORK_ROAD_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_ROAD_NAME_E2_VOICE")
    private String threeForkRoadNameE2Voice;
    /**
     * 3FORK_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_E1_VOICE")
    private String threeForkE1Voice;
    /**
     * 3FORK_ROAD_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_ROAD_NAME_E1_VOICE")
    private String threeForkRoadNameE1Voice;
    /**
     * 2FORK_B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_B1_VOICE")
    private String twoForkB1Voice;
    /**
     * 3FORK_B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_B1_VOICE")
    private String threeForkB1Voice;
    /**
     * NFORK_B1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_NFORK_B1_VOICE")
    private String nForkB1Voice;
    /**
     * FORK_B1_GT2KM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_FORK_B1_GT2KM_VOICE")
    private String forkB1Gt2kmVoice;
    /**
     * 3FORK_INTERSECTION_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_INTERSECTION_NAME_E2_VOICE")
    private String threeForkIntersectionNameE2Voice;
    /**
     * 3FORK_INTERSECTION_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_3FORK_INTERSECTION_NAME_E1_VOICE")
    private String threeForkIntersectionNameE1Voice;
    /**
     * 2FORK_INTERSECTION_NAME_E2_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_INTERSECTION_NAME_E2_VOICE")
    private String twoForkIntersectionNameE2Voice;
    /**
     * 2FORK_INTERSECTION_NAME_E1_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("HIGHWAY_2FORK_INTERSECTION_NAME_E1_VOICE")
    private String twoForkIntersectionNameE1Voice;

}
