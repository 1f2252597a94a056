package com.huawei.hms.navi.navisdk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Reads a flexible polyline: a header (version, precisions, kind of third value) and then, per
 * point, the deltas of latitude, longitude and the optional third value as zigzag varints in the
 * URL-safe base64 alphabet.
 */
public final class PolylineDecoder {
    public enum ThirdDimension {
        ABSENT, LEVEL, ALTITUDE, ELEVATION, RESERVED1, RESERVED2, CUSTOM1, CUSTOM2
    }

    public final char[] encoded;
    /**
     * The static reader advances this position in place. After the constructor it points just past
     * the header, where the point data begins.
     */
    public final AtomicInteger index = new AtomicInteger(0);
    public final ThirdDimension thirdDimension;
    public final VarintBase64Decoder latitudeDecoder;
    public final VarintBase64Decoder longitudeDecoder;
    public final VarintBase64Decoder thirdDimensionDecoder;

    public PolylineDecoder(String polyline) {
        this.encoded = polyline.toCharArray();
        Long version = readVarint(encoded, index);
        Long header = readVarint(encoded, index);
        // Only version 1 is accepted. A version or header that fails to decode comes back as null
        // and is rejected here too.
        if (version == null || version != 1 || header == null) {
            throw new IllegalArgumentException("Invalid polyline header");
        }
        // The low 4 bits give the precision shared by latitude and longitude. For example, header
        // 0x25 gives precision 5, third dimension 2 (ALTITUDE) and third precision 0.
        int precision = (int) (header & 15);
        // Bits 4 to 6 index the enum. All eight values are listed, so every 3-bit value maps to a
        // constant.
        this.thirdDimension = ThirdDimension.values()[(int) ((header >> 4) & 7)];
        this.latitudeDecoder = new VarintBase64Decoder(precision);
        this.longitudeDecoder = new VarintBase64Decoder(precision);
        // Bits 7 to 10 give the third value its own precision, separate from latitude and
        // longitude.
        this.thirdDimensionDecoder = new VarintBase64Decoder((int) ((header >> 7) & 15));
    }

    private static Long readVarint(char[] encoded, AtomicInteger index) {
        AtomicLong value = new AtomicLong();
        // A varint that cannot be read yields null, and the constructor turns that into an
        // exception.
        return VarintBase64Decoder.decodeVarint(encoded, index, value) ? value.get() : null;
    }
}
