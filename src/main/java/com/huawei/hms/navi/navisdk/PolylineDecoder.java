package com.huawei.hms.navi.navisdk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Reads a flexible polyline: a header (version, precisions, kind of third value) and then, per
 * point, the deltas of latitude, longitude and the optional third value as zigzag varints in the
 * URL-safe base64 alphabet.
 */
public final class PolylineDecoder {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

    public enum ThirdDimension {
        ABSENT, LEVEL, ALTITUDE, ELEVATION, RESERVED1, RESERVED2, CUSTOM1, CUSTOM2
    }

    /**
     * Adds each delta to the last value of one coordinate and scales it by its precision.
     */
    public static final class ValueDecoder {
        private final double multiplier;
        private long lastValue;

        ValueDecoder(int precision) {
            this.multiplier = Math.pow(10, precision);
        }

        public boolean decodeValue(char[] encoded, AtomicInteger index, AtomicReference<Double> result) {
            Long value = readVarint(encoded, index);
            if (value == null) {
                return false;
            }
            long delta = (value & 1) != 0 ? ~(value >>> 1) : value >>> 1;
            lastValue += delta;
            result.set(lastValue / multiplier);
            return true;
        }
    }

    public final char[] encoded;
    public final AtomicInteger index = new AtomicInteger(0);
    public final ThirdDimension thirdDimension;
    public final ValueDecoder latitudeDecoder;
    public final ValueDecoder longitudeDecoder;
    public final ValueDecoder thirdDimensionDecoder;

    public PolylineDecoder(String polyline) {
        this.encoded = polyline.toCharArray();
        Long version = readVarint(encoded, index);
        Long header = readVarint(encoded, index);
        if (version == null || version != 1 || header == null) {
            throw new IllegalArgumentException("Invalid polyline header");
        }
        int precision = (int) (header & 15);
        this.thirdDimension = ThirdDimension.values()[(int) ((header >> 4) & 7)];
        this.latitudeDecoder = new ValueDecoder(precision);
        this.longitudeDecoder = new ValueDecoder(precision);
        this.thirdDimensionDecoder = new ValueDecoder((int) ((header >> 7) & 15));
    }

    /**
     * Five bits a character, lowest first; bit 0x20 says another character follows. Null when the
     * text ends inside a value or holds a character outside the alphabet.
     */
    private static Long readVarint(char[] encoded, AtomicInteger index) {
        long result = 0;
        int shift = 0;
        while (index.get() < encoded.length) {
            int chunk = ALPHABET.indexOf(encoded[index.getAndIncrement()]);
            if (chunk < 0) {
                return null;
            }
            result |= (long) (chunk & 0x1f) << shift;
            if ((chunk & 0x20) == 0) {
                return result;
            }
            shift += 5;
        }
        return null;
    }
}
