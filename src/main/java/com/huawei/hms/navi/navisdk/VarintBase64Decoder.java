/*
 * Decodes a stream of signed, delta-coded numbers from text. decodeVarint reads one
 * variable-length integer from characters mapped through a lookup table. decodeNext undoes the
 * sign folding, adds the value to a running total and divides the total by a power of ten. Because
 * the total is kept across calls, values must be decoded in order on one instance.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Hms可变长度编码解码器，定义可变长度编码，每6位为一组
 */
public final class VarintBase64Decoder {
    /**
     * 字符解码表
     */
    public static final int[] decodeTable;
    /**
     * 累加器
     */
    public long accumulated = 0L;
    /**
     * 编码质量（精度）
     */
    public long divisor = 0L;

    /**
     * 构造解码器
     *
     * @param precision 编码精度
     */
    public VarintBase64Decoder(int precision) {
        this.setPrecision(precision);
    }

    public final void setPrecision(int precision) {
        // Precision 5 gives a divisor of 100000; a negative precision truncates to 0, which makes
        // decodeNext return false.
        this.divisor = (long) Math.pow(10.0D, (double) precision);
    }

    /**
     * 解码下一个数值
     *
     * @param buffer  数据
     * @param offset  从第几位开始
     * @param resultStr 解码结果
     */
    public final boolean decodeNext(char[] buffer, AtomicInteger offset, AtomicReference<Double> resultStr) {
        AtomicLong resultLng = new AtomicLong();
        if (!decodeVarint(buffer, offset, resultLng)) {
            return false;
        } else {
            // Odd raw values are negative: raw 3 becomes ~3 = -4 and then shifts to -2, while raw
            // 4 simply shifts to 2.
            if ((resultLng.get() & 1L) != 0L) {
                resultLng.set(~resultLng.get());
            }

            resultLng.set(resultLng.get() >> 1);
            // The total is updated before the divisor check, so even a false result still moves
            // it.
            accumulated = accumulated + resultLng.get();
            if (this.divisor == 0L) {
                return false;
            } else {
                resultStr.set((double) accumulated / (double) this.divisor);
                return true;
            }
        }
    }

    /**
     * 解码字符
     *
     * @param buffer  数据
     * @param offset  从第几位开始
     * @param resultLng result
     * @return 解码成功则true
     */
    public static boolean decodeVarint(char[] buffer, AtomicInteger offset, AtomicLong resultLng) {
        long result = 0L;
        int shift = 0;

        while (offset.get() < buffer.length) {
            // Each character, less 45, must index the 78-entry table and map to a non-negative
            // value; otherwise decoding stops with false and leaves offset at that character.
            int b = buffer[offset.get()] - 45;
            long v;
            if (b >= 0 && b <= 77) {
                v = (long) decodeTable[b];
            } else {
                v = -1L;
            }

            if (v < 0L) {
                return false;
            }

            offset.incrementAndGet();

            // decode chunk
            result |= (v & 31L) << shift;
            shift += 5;
            if ((v & 32L) == 0L) {
                resultLng.set(result);
                return true;
            }

            shift = (short) shift;
        }

        // Running out of input after a chunk that signals continuation returns false.
        return shift <= 0;
    }

    static {
        decodeTable = new int[]{62, -1, -1, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, -1, -1, -1, -1, -1, -1, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, -1, -1, -1, -1, 63, -1, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51};
    }
}
