package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

/**
 * Polyline Encoding Utility.
 *
 */
public final class PolylineEncoder {
    /**
     * Used to convert an array to a String
     */
    public static final char[] encodeChars =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".toCharArray();

    /**
     * Encodes a list of coordinates into a String.
     *
     * @param shape the coordinates to be encoded.
     * @return the encoded polyline.
     */
    public static String encode(List shape) {
        // An empty list yields an empty string with no header. A list of only nulls still yields
        // the two header chunks.
        if (shape.size() == 0) {
            return "";
        }
        EncoderState state = new EncoderState();

        for (NaviLatLng coord : (List<NaviLatLng>) shape) {
            // Null points are skipped without advancing the delta state.
            if (coord == null) {
                continue;
            }
            state.lngEncoder.encodeValue(coord.getLatitude(), state.builder);
            state.latEncoder.encodeValue(coord.getLongitude(), state.builder);
        }
        return state.builder.toString();
    }

    /**
     * Delta encoder for one coordinate component
     */
    public static final class CoordinateEncoder {
        // 精度为6位小数
        public long precision = 0;

        /**
         * lastValue
         */
        public long lastValue = 0;

        /**
         * 构造函数
         */
        public CoordinateEncoder() {
            // Coordinates are scaled by 10^6, so 116.397128 becomes 116397128.
            precision = (long) Math.pow(10.0, 6);
        }

        /**
         * Appends the difference to the previous value.
         *
         * @param currentValue coordinate value
         * @param sb output
         */
        public void encodeValue(double currentValue, StringBuilder sb) {
            // step2: Difference_value
            long valueCalculation = Math.round(precision * Math.abs(currentValue));
            // Rounds the magnitude and then restores the sign, so -1.5 scaled rounds to -(round of
            // 1.5) symmetrically.
            valueCalculation *= Math.round(Math.signum(currentValue));
            // Only the change from the previous point is written; the first point is measured
            // against 0.
            long diff = valueCalculation - lastValue;
            boolean isNegative = diff < 0;
            lastValue = valueCalculation;
            // Zigzag step that puts the sign in the low bit: 3 becomes 6, and -3 becomes ~(-6),
            // which is 5.
            diff <<= 1;
            if (isNegative) {
                diff = ~diff;
            }
            encodeChunk(diff, sb);
        }

        public static void encodeChunk(long rem, StringBuilder sb) {
            // Emits 5 bits per character, low bits first, with 0x20 marking that more follow. For
            // example, 40 gives index 40 (0x20 | 8) and then index 1.
            while (rem > 31L) {
                byte b = (byte) (0x20 | (int) (31L & rem));
                // Indices above 63 are dropped; bounded inputs stay within the 64-character table.
                if (b >= encodeChars.length) {
                    return;
                }
                sb.append(encodeChars[b]);
                rem >>= 5;
            }
            byte b = (byte) rem;
            if (b >= encodeChars.length) {
                return;
            }
            sb.append(encodeChars[b]);
        }
    }

    /**
     * Encoder state
     */
    public static final class EncoderState {
        /**
         * CoordinateEncoder
         */
        public final CoordinateEncoder lngEncoder = new CoordinateEncoder();

        /**
         * CoordinateEncoder
         */
        public final CoordinateEncoder latEncoder = new CoordinateEncoder();

        /**
         * StringBuilder
         */
        public final StringBuilder builder = new StringBuilder();

        public EncoderState() {
            init();
        }

        /**
         * Writes the version and precision chunks once, before any coordinates.
         */
        public final void init() {
            // 编码版本
            CoordinateEncoder.encodeChunk(1L, builder);
            // Polyline_precision
            CoordinateEncoder.encodeChunk(6, builder);
        }
    }
}
