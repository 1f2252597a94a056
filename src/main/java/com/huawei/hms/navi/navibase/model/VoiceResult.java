/*
 * Holds a voice result: a byte array (ret), text and a request id. The byte accessors copy: setRet
 * stores a clone, and getRet returns a clone, or an empty array when nothing is stored.
 */
package com.huawei.hms.navi.navibase.model;

/**
 * 播报结果类
 */
public class VoiceResult {
    /**
    * 二进制数组
    */
    public byte[] ret;

    /**
    * 文本信息
    */
    public String text;

    /**
    * 语音请求标识ID
    */
    public String voiceRequestId;

    public byte[] getRet() {
        // Returns a fresh array on each call; when ret is null the result has length 0, so a
        // caller cannot tell an unset value from an empty one.
        return ret != null ? ret.clone() : new byte[0];
    }

    public String getText() {
        return text;
    }

    public String getVoiceRequestId() {
        return voiceRequestId;
    }

    public void setRet(byte[] ret) {
        // Cloning keeps later edits to the caller's array out of this object; null is stored as
        // null.
        if (ret != null) {
            this.ret = ret.clone();
        } else {
            this.ret = null;
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVoiceRequestId(String voiceRequestId) {
        this.voiceRequestId = voiceRequestId;
    }
}
