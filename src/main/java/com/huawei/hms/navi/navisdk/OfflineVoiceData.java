package com.huawei.hms.navi.navisdk;

import com.google.flatbuffers.Table;

/**
 * Offline voice data kept per language and gender, read from a FlatBuffers file: the root table
 * holds the entry vector as field 1 (vtable offset 6); each entry holds its UTF-8 key text
 * (offset 4) and its voice bytes (offset 6).
 */
public final class OfflineVoiceData {
    /**
     * The root table of a voice file.
     */
    public static final class Root extends Table {
        @Override
        public void __reset(int tablePosition, java.nio.ByteBuffer buffer) {
            super.__reset(tablePosition, buffer);
        }

        @Override
        public int __offset(int vtableOffset) {
            return super.__offset(vtableOffset);
        }

        @Override
        public int __vector_len(int offset) {
            return super.__vector_len(offset);
        }

        public VoiceItem get(int index) {
            // This reads field 1 of the root table. Unlike the VoiceItem length readers, it does
            // not handle an absent vector (offset 0).
            int offset = __offset(6);
            VoiceItem item = new VoiceItem();
            // Each vector slot is a 4-byte offset to an entry table, so entry index starts index *
            // 4 bytes into the vector. index must be below the vector length, because nothing here
            // checks it.
            item.__reset(__indirect(__vector(offset) + index * 4), bb);
            return item;
        }
    }

    /**
     * One entry of an offline voice package.
     */
    public static final class VoiceItem extends Table {
        @Override
        public void __reset(int tablePosition, java.nio.ByteBuffer buffer) {
            super.__reset(tablePosition, buffer);
        }

        public int keyLength() {
            int offset = __offset(4);
            // An absent key field has offset 0 and reads as length 0, so callers can loop up to
            // keyLength() without first checking that the key exists.
            return offset != 0 ? __vector_len(offset) : 0;
        }

        public byte getKeyByte(int index) {
            // There is no presence or range check here, so call this only with index below
            // keyLength().
            return bb.get(__vector(__offset(4)) + index);
        }

        public int getLength() {
            int offset = __offset(6);
            return offset != 0 ? __vector_len(offset) : 0;
        }

        public byte getByte(int index) {
            // Call this only with index below getLength(); an absent field is not checked here.
            return bb.get(__vector(__offset(6)) + index);
        }
    }
}
