/*
 * Holds the user's voice-broadcast switches as plain booleans with getters and setters and no
 * checks. The switches cover private destination, road names, speed limits, strong straight-ahead
 * guidance, incidents and cameras. Every switch starts off except the speed-limit broadcast, which
 * starts on.
 */
package com.huawei.hms.navi.navibase.model;

public class NaviBroadSettingInfo {
    private boolean privateDestination = false;      // 隐私目的地开关 ，打开为true，关闭为false，默认为false

    private boolean roadNameTTS = false;             // 道路名TTS开关 ，打开为true，关闭为false，默认为false

    /**
     * The only switch enabled by default, so a fresh instance reports speed-limit broadcasting on
     * until setSpeedBroadSwitchTTS(false) is called.
     */
    private boolean speedBroadSwitchTTS = true;       // 限速播报开关，false不播报，true播报，默认为true

    private boolean strongStraightTTS = false;  //强导航播报开关，判断是否再播报强引导，false不播报，true播报

    private boolean incidentTTS = false; // 突发事件播报开关,默认为false

    private boolean cameraTTS = false;   //电子眼播报开关，判断是否播报电子眼，默认为false

    /**
     * Returns false for a fresh instance until setCameraTTS(true) is called.
     */
    public boolean isCameraTTS() {
        return cameraTTS;
    }

    public boolean isIncidentTTS() {
        return incidentTTS;
    }

    public boolean isPrivateDestination() {
        return privateDestination;
    }

    public boolean isRoadNameTTS() {
        return roadNameTTS;
    }

    public boolean isSpeedBroadSwitchTTS() {
        return speedBroadSwitchTTS;
    }

    public boolean isStrongStraightTTS() {
        return strongStraightTTS;
    }


    public void setCameraTTS(boolean cameraTTS) {
        this.cameraTTS = cameraTTS;
    }

    public void setIncidentTTS(boolean incidentTTS) {
        this.incidentTTS = incidentTTS;
    }

    public void setPrivateDestination(boolean privateDestination) {
        this.privateDestination = privateDestination;
    }

    public void setRoadNameTTS(boolean roadNameTTS) {
        this.roadNameTTS = roadNameTTS;
    }

    public void setSpeedBroadSwitchTTS(boolean speedBroadSwitchTTS) {
        this.speedBroadSwitchTTS = speedBroadSwitchTTS;
    }

    public void setStrongStraightTTS(boolean strongStraightTTS) {
        this.strongStraightTTS = strongStraightTTS;
    }

}
