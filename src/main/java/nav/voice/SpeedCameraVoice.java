/*
 * Holds camera and zone prompt strings that Gson fills from unprefixed keys: SPEED_SPOT,
 * SPEED_ZONE with BEFORE and EXIT forms, SPEED_SIGN, LIGHT_CAMERA, RESTRICTION_CAM and
 * DANGER_ZONE, each ending in _VOICE.
 */
package nav.voice;

import com.google.gson.annotations.SerializedName;

/**
 * Missing keys leave fields null, and Gson ignores extra keys in the JSON, so one shared JSON
 * object can supply this class and the prefixed families alike.
 */
public final class SpeedCameraVoice extends VoiceTemplate {
    /**
     * SPEED_SPOT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("SPEED_SPOT_VOICE")
    private String speedSpotVoice;
    /**
     * SPEED_ZONE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("SPEED_ZONE_VOICE")
    private String speedZoneVoice;
    /**
     * SPEED_ZONE_BEFORE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("SPEED_ZONE_BEFORE_VOICE")
    private String speedZoneBeforeVoice;
    /**
     * SPEED_SIGN_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("SPEED_SIGN_VOICE")
    private String speedSignVoice;
    /**
     * SPEED_ZONE_EXIT_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("SPEED_ZONE_EXIT_VOICE")
    private String speedZoneExitVoice;
    /**
     * LIGHT_CAMERA_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("LIGHT_CAMERA_VOICE")
    private String lightCameraVoice;
    /**
     * RESTRICTION_CAM_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("RESTRICTION_CAM_VOICE")
    private String restrictionCamVoice;
    /**
     * DANGER_ZONE_VOICE
     */
    @SuppressWarnings("unused")
    @SerializedName("DANGER_ZONE_VOICE")
    private String dangerZoneVoice;
}
