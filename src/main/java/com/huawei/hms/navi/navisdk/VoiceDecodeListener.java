/*
 * Callbacks that receive decoded DataPacket segments, a call to assemble and deliver them, and
 * decode errors by task id.
 */
package com.huawei.hms.navi.navisdk;

/**
 * Receives the decoded audio segments of one voice request.
 */
public interface VoiceDecodeListener {
    void onDecodeError(String taskId, int errorCode, String errorMsg);

    void addSegment(DataPacket segment);

    void assembleAndDeliver();
}
