/*
 * Holds on/off flags for route guidance features, all true by default. Gson maps each private flag
 * to the JSON key given in its SerializedName. Through the methods here, each disable method
 * clears exactly one flag, and enableUseLane is the only method that sets a flag back to true.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.annotations.SerializedName;

public final class RouteSettings {
    /**
     * The key strings, not the field names, are what JSON uses, so renaming a field is safe but
     * changing a key breaks existing JSON. Keys absent from the input keep the initializer value
     * true, because the class has a no-argument constructor.
     */
    @SerializedName("roadName")
    private boolean roadName = true;

    @SerializedName("placeName")
    private boolean placeName = true;

    @SerializedName("continuousFork")
    private boolean continuousFork = true;

    @SerializedName("guideConflict")
    private boolean guideConflict = true;

    @SerializedName("tollName")
    private boolean tollName = true;

    @SerializedName("tunnelName")
    private boolean tunnelName = true;

    @SerializedName("useLane")
    private boolean useLane = true;

    @SerializedName("normalRoadFork")
    private boolean normalRoadFork = true;

    @SerializedName("rampExit")
    private boolean rampExit = true;

    @SerializedName("roundaboutExit")
    private boolean roundaboutExit = true;

    @SerializedName("poiName")
    private boolean poiName = true;

    @SerializedName("serviceAreaName")
    private boolean serviceAreaName = true;

    @SerializedName("allSpeedValue")
    private boolean allSpeedValue = true;

    /**
     * This field has no SerializedName, so Gson uses the field name allEnabled as its JSON key.
     */
    public boolean allEnabled = true;

    public final boolean isRoadName() {
        return roadName;
    }

    public final boolean isPlaceName() {
        return placeName;
    }

    public final boolean isContinuousFork() {
        return continuousFork;
    }

    public final boolean isGuideConflict() {
        return guideConflict;
    }

    /**
     * This is the only method that turns a flag on; every other mutator can only clear a flag.
     */
    public final void enableUseLane() {
        useLane = true;
    }

    public final boolean isUseLane() {
        return useLane;
    }

    /**
     * Clearing is one-way: no method in this class sets roadName back to true.
     */
    public final void disableRoadName() {
        roadName = false;
    }

    public final void disablePlaceName() {
        placeName = false;
    }

    public final void disableContinuousFork() {
        continuousFork = false;
    }

    public final void disableGuideConflict() {
        guideConflict = false;
    }

    public final void disableTollName() {
        tollName = false;
    }

    public final void disableTunnelName() {
        tunnelName = false;
    }

    public final void disableNormalRoadFork() {
        normalRoadFork = false;
    }

    public final void disableRampExit() {
        rampExit = false;
    }

    public final void disableRoundaboutExit() {
        roundaboutExit = false;
    }

    public final void disablePoiName() {
        poiName = false;
    }

    public final void disableServiceAreaName() {
        serviceAreaName = false;
    }

    public final void disableAllSpeedValue() {
        allSpeedValue = false;
    }

    public final boolean isNormalRoadFork() {
        return normalRoadFork;
    }

    public final boolean isRampExit() {
        return rampExit;
    }

    public final boolean isRoundaboutExit() {
        return roundaboutExit;
    }

    /**
     * Output is the JSON form, so field renames change the printed text.
     */
    @Override
    public final String toString() {
        return JsonParser2.toJson(this);
    }
}
