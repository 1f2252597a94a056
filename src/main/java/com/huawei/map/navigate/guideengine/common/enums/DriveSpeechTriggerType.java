package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Has no explicit codes, so callers that persist ordinal() depend on this declaration order.
 */
public enum DriveSpeechTriggerType {
    /**
     * Normal Trigger Type.
     */
    SPEECH_NORMAL,
    /**
     * HighWay Trigger Type.
     */
    SPEECH_HIGHWAY,
    /**
     * Normal and No Slow Trigger Type.
     */
    SPEECH_NORMAL_NO_SLOW,
    /**
     * HighWay Connecting road Trigger Type.
     */
    SPEECH_HIGHWAY_CONNECTING
}
