/*
 * Static helper that indexes a list relative to its size by a negative offset.
 */
package android.support.v4.media;

import java.util.List;

/**
 * Outlined list helper: the element at size + offset (-1 is the last element).
 */
public final class ListFromSize {
    private ListFromSize() {
    }

    public static Object get(List<?> list, int offset) {
        // With size 5 and offset -2 the index is 3; offset 0 or below -size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() + offset);
    }
}
