/*
 * Serves the byte array of a DataPacket to a media player through the MediaDataSource contract.
 * getSize reports the array length, and close only logs.
 */
package com.huawei.hms.navi.navisdk;

import android.annotation.SuppressLint;
import android.media.MediaDataSource;

/**
 * DataSource for mediaPlayer to read.
 */
@SuppressLint("NewApi")
public final class SegmentDataSource extends MediaDataSource {

    public DataPacket source;

    public SegmentDataSource(DataPacket src) {
        this.source = src;
    }

    @Override
    public final void close() {
        NaviLog.LogInstance.debug("MP#Segment", "close");
    }

    @Override
    public final long getSize() {
        NaviLog.LogInstance.debug("MP#Segment", "getSize");
        return source.getData().length;
    }

    @Override
    public final int readAt(long position, byte[] buffer, int offset, int size) {
        // MediaDataSource expects -1 once the position reaches the end of the data.
        if (position >= source.getData().length) {
            // end of data
            return -1;
        }
        // Clamps the request to the bytes left: with 100 bytes, position 90 and size 20, end is
        // 110 and size becomes 10.
        int end = (int) (size + position);
        if (end > source.getData().length)
            size -= end - source.getData().length;
        try {
            System.arraycopy(source.getData(), (int) position, buffer, offset, size);
        } catch (Exception e) {
            NaviLog.LogInstance.warn("MP#Segment", new StringBuilder().append("read At error, message is :").append(e.getMessage()).toString());
        }
        return size;
    }
}
