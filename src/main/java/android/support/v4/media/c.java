package android.support.v4.media;

import java.util.List;

/**
 * List helper the code calls under this name: the element at the size plus the given offset.
 */
public final class c {
    public static Object d(List list, int offset) {
        return list.get(list.size() + offset);
    }
}
