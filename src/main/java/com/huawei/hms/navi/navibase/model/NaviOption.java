/*
 * Holds voice-broadcast options: the language, a broadcasting mode object, a camera-reminder
 * switch, and three change flags for language, camera reminder and broadcast mode. Each value and
 * its change flag are set separately; nothing here links them or clears a flag.
 */
package com.huawei.hms.navi.navibase.model;

public class NaviOption {
    /**
     * true表示语音播报语言变换了
     */
    private Boolean isLanguageChange = Boolean.FALSE;
    /**
     * 语言
     */
    private String language;
    /**
     * 播报模式
     */
    private BroadcastingType broadcastingType;


    /**
     * true表示电子眼播报开关变换了
     */
    private Boolean isCameraRemindChange = Boolean.FALSE;
    /**
     * true表示电子眼播报开关打开
     */

    private boolean isCameraRemindEnable = false;
    /**
     * true表示定制播报提醒开关变换了
     */
    private boolean isBroadCastModeChange = false;

    /**
     * Creates the broadcasting mode object up front so getBroadcastingType is non-null on a fresh
     * instance; language stays null until setLanguage is called.
     */
    public NaviOption() {
        broadcastingType = new BroadcastingType();
    }

    /**
     * 获取播报模式
     */

    public BroadcastingType getBroadcastingType() {
        return broadcastingType;
    }

    /**
     * Boxed Boolean that starts as FALSE; setCameraRemindChange accepts any Boolean, including
     * null, and this getter returns it as stored. getLanguageChange behaves the same way.
     */
    public Boolean getCameraRemindChange() {
        return isCameraRemindChange;
    }

    /**
     * 获取语言
     */

    public String getLanguage() {
        return language;
    }

    public Boolean getLanguageChange() {
        return isLanguageChange;
    }

    public boolean isBroadCastModeChange() {
        return isBroadCastModeChange;
    }


    public boolean isCameraRemindEnable() {
        return isCameraRemindEnable;
    }


    /**
     * Primitive flag, unlike the boxed language and camera change flags, so it always reads true
     * or false.
     */
    public void setBroadCastModeChange(boolean broadCastModeChange) {
        isBroadCastModeChange = broadCastModeChange;
    }

    /**
     * 设置播报模式
     */
    public void setBroadcastingType(BroadcastingType broadcastingType) {
        this.broadcastingType = broadcastingType;
    }

    /**
     * 设置是否电子眼开关改变
     */
    public void setCameraRemindChange(Boolean cameraRemindChange) {
        isCameraRemindChange = cameraRemindChange;
    }

    /**
     * @param isOpen 告知开关状态
     */
    public void setCameraRemindEnable(boolean isOpen) {
        isCameraRemindEnable = isOpen;
    }

    /**
     * 设置语音播报语言
     *
     * @param language 语音播报的语言
     */

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 设置语音播报语言是否变化
     */
    public void setLanguageChange(Boolean languageChange) {
        isLanguageChange = languageChange;
    }
}
