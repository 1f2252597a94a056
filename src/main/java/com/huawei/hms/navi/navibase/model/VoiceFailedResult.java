/*
 * Pairs a voice request id with the error code it failed with; errorCode is 0 and voiceRequestId
 * is null until set.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * 语音请求失败类
 */
public class VoiceFailedResult {
    private int errorCode;
    private String voiceRequestId;

    public int getErrorCode() {
        return errorCode;
    }

    public String getVoiceRequestId() {
        return voiceRequestId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setVoiceRequestId(String voiceRequestId) {
        this.voiceRequestId = voiceRequestId;
    }
}
