/*
 * Reads the two-varint header of an encoded polyline string and sizes three varint decoders from
 * it. The constructor copies the text to a char array, parses the header through a shared read
 * position, then builds the decoders, so later decoding resumes where the header ended.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class HeaderDecoder {
    public final char[] encoded;
    
    public final AtomicInteger readPos;
    
    public int tableSizeA;
    
    public int tableSizeB;
    
    public PolylineDecoder.ThirdDimension format;
    
    public final VarintBase64Decoder primaryTable;
    
    public final VarintBase64Decoder secondaryTable;
    
    public final VarintBase64Decoder tertiaryTable;
    
    public HeaderDecoder(String str) {
        this.encoded = str.toCharArray();
        this.readPos = new AtomicInteger(0);
        // Must run before the decoders are built, since their sizes come from the parsed header
        // fields.
        parseHeader();
        this.primaryTable = new VarintBase64Decoder(this.tableSizeA);
        this.secondaryTable = new VarintBase64Decoder(this.tableSizeA);
        this.tertiaryTable = new VarintBase64Decoder(this.tableSizeB);
    }
    
    public final void parseHeader() {
        AtomicLong header = new AtomicLong(0L);
        char[] chars = this.encoded;
        AtomicInteger position = this.readPos;
        AtomicLong value = new AtomicLong(0L);
        if (VarintBase64Decoder.decodeVarint(chars, position, value)) {
            // The first varint is the format version, and only 1 is accepted.
            if (value.get() == 1L) {
                if (VarintBase64Decoder.decodeVarint(chars, position, value)) {
                    // Bits 0-3: primary table size, bits 4-6: format, bits 7-10: tertiary table size.
                    header.set(value.get());
                    // Example: header 0x2A5 gives primary size 5; shifting leaves 0x2A, so format
                    // index 2 and tertiary size 5. A format index past the enum's constants throws
                    // ArrayIndexOutOfBoundsException.
                    this.tableSizeA = (int)(header.get() & 0xFL);
                    header.set(header.get() >> 4L);
                    this.format = PolylineDecoder.ThirdDimension.values()[(int) (header.get() & 0x7L)];
                    this.tableSizeB = (int)(header.get() >> 3L & 0xFL);
                    return;
                }
                throw new IllegalArgumentException("Invalid encoding");
            }
            throw new IllegalArgumentException("Invalid format version");
        }
        throw new IllegalArgumentException("Invalid encoding");
    }
}
