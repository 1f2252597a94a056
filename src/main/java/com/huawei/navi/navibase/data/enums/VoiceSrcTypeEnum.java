/*
 * Names two voice sources, each with a string code returned by getCode, such as "ML-TTS".
 */
package com.huawei.navi.navibase.data.enums;

/**
 * 语音来源类型
 */
public enum VoiceSrcTypeEnum {
    NAVI_SDK("NaviSDK"),
    ML_TTS("ML-TTS");

    private String code;

    VoiceSrcTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }
}
