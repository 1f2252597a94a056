/*
 * Binds driving-tip voice entries through Gson. The warnings (sharp turns, speed zones, cameras,
 * dangerous roads) are Strings. SPEED_SIGN, CURRENT_SPEED, SPEED_LIMIT, AVERAGE_SPEED and the road
 * lengths are NaviStepInfo. Road length has an unsuffixed ROAD_LENGTH key beside FT, KM and MI
 * variants, with no M variant. Each is read on its own, and nothing here converts between them.
 */
package navigation.voice;

import com.google.gson.annotations.SerializedName;
import nav.voice.VoiceTemplate;

public final class TipPhrase extends VoiceTemplate {

    @SerializedName("SHARP_TURN")
    private String sharpTurn;

    @SerializedName("SPEED_SIGN")
    private NaviStepInfo speedSign;

    @SerializedName("CURRENT_SPEED")
    private NaviStepInfo currentSpeed;

    @SerializedName("SPEED_SPOT")
    private String speedSpot;

    @SerializedName("SPEED_LIMIT")
    private NaviStepInfo speedLimit;

    @SerializedName("SPEED_ZONE")
    private String speedZone;

    @SerializedName("EXIT_SPEED_ZONE")
    private String exitSpeedZone;

    @SerializedName("AVERAGE_SPEED")
    private NaviStepInfo averageSpeed;

    @SerializedName("ROAD_LENGTH")
    private NaviStepInfo roadLength;

    @SerializedName("ROAD_LENGTH_FT")
    private NaviStepInfo roadLengthFt;

    @SerializedName("ROAD_LENGTH_KM")
    private NaviStepInfo roadLengthKm;

    @SerializedName("ROAD_LENGTH_MI")
    private NaviStepInfo roadLengthMi;

    @SerializedName("SPEED_ZONE_AHEAD")
    private String speedZoneAhead;

    @SerializedName("LIGHT_CAMERA_AHEAD")
    private String lightCameraAhead;

    @SerializedName("RESTRICTION_CAMERA_AHEAD")
    private String restrictionCameraAhead;

    @SerializedName("DANGEROUS_ROAD_AHEAD")
    private String dangerousRoadAhead;

    @SerializedName("DRIVE_CAREFULLY")
    private String driveCarefully;
}
