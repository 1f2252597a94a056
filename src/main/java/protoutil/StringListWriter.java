/*
 * Serializes one element of a protobuf LazyStringList with CodedOutputStream, keeping whichever
 * form the list holds, so a ByteString element is written as raw bytes without decoding it to a
 * String.
 */
package protoutil;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringList;

import java.io.IOException;

/**
 * Write helper of the protocol classes: writes the element at index of a string list as field
 * fieldNumber and returns the index step further.
 */
public final class StringListWriter {
    private StringListWriter() {
    }

    public static int writeStringAt(LazyStringList list, int index, CodedOutputStream output, int fieldNumber,
        int position, int step) throws IOException {
        Object raw = list.getRaw(index);
        if (raw instanceof String) {
            output.writeString(fieldNumber, (String) raw);
        } else {
            output.writeBytes(fieldNumber, (ByteString) raw);
        }
        // A loop can feed the result back in as the next index; for example, index 2 with step 1
        // returns 3.
        return index + step;
    }
}
