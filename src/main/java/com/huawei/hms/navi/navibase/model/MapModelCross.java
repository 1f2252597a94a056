/*
 * Holds an image buffer with its format code, and copies the byte array on the way in and on the
 * way out so callers never share the stored array.
 */
package com.huawei.hms.navi.navibase.model;

public class MapModelCross {
    private int picFormat;
    private byte[] picBuf;

    public MapModelCross(int picFormat, byte[] picBuf) {
        // With a null buffer, neither field is set and the format stays 0.
        if (picBuf != null) {
            this.picFormat = picFormat;
            this.picBuf = picBuf.clone();
        }
    }

    public byte[] getPicBuf() {
        return picBuf.clone();
    }

    public int getPicFormat() {
        return this.picFormat;
    }
}
