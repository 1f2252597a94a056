package com.huawei.hms.navi.navisdk;

/**
 * Holds a copy of the data; constructor and getter both clone the array.
 */
public final class DataPacket {
    public byte[] data;
    public String name;
    public int version;
    public boolean compressed;
    public boolean valid;
    // Set for a packet that carries no audio; the decoder then hands it on without decoding.
    public boolean empty;

    public DataPacket(byte[] datas) {
        data = datas.clone();
    }

    public final byte[] getData() {
        return data.clone();
    }
}
