package protoutil;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.LazyStringList;

/**
 * Size helper of the protocol classes: adds the encoded size of one element of a string list.
 */
public final class DataSizeFormatter {
    private DataSizeFormatter() {
    }

    public static int addStringSize(LazyStringList list, int index, int size) {
        // Sized in the raw form it is held in, without the field tag, so a ByteString is never
        // turned into a String.
        Object raw = list.getRaw(index);
        return size + (raw instanceof String ? CodedOutputStream.computeStringSizeNoTag((String) raw)
                : CodedOutputStream.computeBytesSizeNoTag((ByteString) raw));
    }
}
