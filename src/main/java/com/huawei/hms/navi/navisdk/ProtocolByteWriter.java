/*
 * Encodes doubles, floats, ints, shorts and length-prefixed strings as little-endian bytes, either
 * appended to a List<Byte> or written at an offset into a byte array, and reads an int back from
 * such an array. ByteBuffer gives big-endian bytes, so the double and float writers reverse them,
 * while the int and short writers shift out the lowest byte first. Null lists and negative offsets
 * are logged through NaviLog, and the call then writes nothing or returns 0.
 */
package com.huawei.hms.navi.navisdk;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

// Little-endian helpers for building protocol byte buffers.
public final class ProtocolByteWriter {
    public static HashMap<String, Integer> stringCodes = null;

    /**
     * Bytes that would fall past the array end are skipped, yet the result is 8 whenever pos is
     * not negative.
     */
    public static int writeDoubleToBuffer(double value, byte[] buffer, int pos) {
        if (pos < 0) {
            NaviLog.warn("NaviPublic", "buf is null or pos : " + pos + " invalid!");
            return 0;
        }
        byte[] bytes = new byte[8];
        ByteBuffer.wrap(bytes).putDouble(value);
        int size = 8;
        for (int k = 0; k < size; k++) {
            if (pos + k < buffer.length) {
                buffer[pos + k] = bytes[(size - k) - 1];
            }
        }
        return 8;
    }

    public static int writeIntToBuffer(int value, byte[] buffer, int pos) {
        // Needs four bytes from pos, or else nothing is written and 0 is returned. Byte k holds
        // bits 8k to 8k+7, so 0x01020304 is written as 04 03 02 01.
        if (pos < 0 || buffer.length < pos + 4) {
            NaviLog.warn("NaviPublic", "buf is null or pos : " + pos + " invalid!");
            return 0;
        }
        for (int k = 0; k < 4; k++) {
            int index = pos + k;
            if (index >= buffer.length) {
                NaviLog.warn("NaviPublic", "buf is null or pos : " + index + " invalid!");
            } else {
                buffer[index] = (byte) ((value >>> (k * 8)) & 255);
            }
        }
        return 4;
    }

    public static int readIntFromBuffer(byte[] buffer, int pos) {
        // Reverses writeIntToBuffer, masking each shifted byte so sign extension cannot spill into
        // higher bits. An invalid position reads as 0, the same as a stored zero.
        if (buffer == null || pos < 0 || pos + 3 >= buffer.length) {
            NaviLog.warn("NaviPublic", "buf is null or pos : " + pos + " invalid!");
            return 0;
        }
        int low = buffer[pos] & 255;
        int second = (buffer[pos + 1] << 8) & 0xff00;
        return low | second | ((buffer[pos + 2] << 16) & 16711680) | ((buffer[pos + 3] << 24) & (-16777216));
    }

    public static void addByte(byte b, List<Byte> list) {
        if (list == null) {
            NaviLog.warn("NaviPublic", "addByteToByteList buf is null");
        } else {
            list.add(Byte.valueOf(b));
        }
    }

    public static void addDouble(double d, List<Byte> list) {
        if (list == null) {
            NaviLog.warn("NaviPublic", "buf is null");
            return;
        }
        byte[] bytes = new byte[8];
        // For example, 1.0 comes out of ByteBuffer as 3F F0 00 00 00 00 00 00 and is appended as
        // 00 00 00 00 00 00 F0 3F.
        ByteBuffer.wrap(bytes).putDouble(d);
        Byte[] reversed = new Byte[8];
        for (int i = 0; i < 8; i++) {
            reversed[i] = Byte.valueOf(bytes[(8 - i) - 1]);
        }
        Collections.addAll(list, reversed);
    }

    public static void addFloat(float f, List<Byte> list) {
        if (list == null) {
            NaviLog.warn("NaviPublic", "buf is null");
            return;
        }
        byte[] bytes = new byte[4];
        ByteBuffer.wrap(bytes).putFloat(f);
        Byte[] reversed = new Byte[4];
        for (int i = 0; i < 4; i++) {
            reversed[i] = Byte.valueOf(bytes[(4 - i) - 1]);
        }
        Collections.addAll(list, reversed);
    }

    public static void addInt(int value, List<Byte> list) {
        if (list == null) {
            NaviLog.warn("NaviPublic", "addIntToByteList buf is null");
            return;
        }
        Byte[] bytes = new Byte[4];
        for (int i = 0; i < 4; i++) {
            // The unsigned shift moves each byte down to the low eight bits, lowest byte first.
            bytes[i] = Byte.valueOf((byte) ((value >>> (i * 8)) & 255));
        }
        Collections.addAll(list, bytes);
    }

    // Writes a short length prefix followed by the encoded bytes.
    public static void addString(String str, List<Byte> list, Charset charset) {
        // A null list or charset writes nothing; a null string writes only a zero length.
        if (list == null || charset == null) {
            NaviLog.warn("NaviPublic", "addStringToByteList has null parameter");
        } else if (str == null) {
            addShort((short) 0, list);
        } else {
            byte[] bytes = str.getBytes(charset);
            // The prefix is the encoded byte count, not the character count; for example, é in
            // UTF-8 writes a length of 2.
            addShort((short) bytes.length, list);
            Byte[] boxed = new Byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
                boxed[i] = Byte.valueOf(bytes[i]);
            }
            Collections.addAll(list, boxed);
        }
    }

    public static void addShort(short s, List<Byte> list) {
        if (list == null) {
            NaviLog.warn("NaviPublic", "addShortToByteList buf is null");
            return;
        }
        Byte[] bytes = new Byte[2];
        for (int i = 0; i < 2; i++) {
            // The short is widened to int before shifting, and the 255 mask drops the sign bits,
            // so -1 writes FF FF.
            bytes[i] = Byte.valueOf((byte) ((s >>> (i * 8)) & 255));
        }
        Collections.addAll(list, bytes);
    }
}
