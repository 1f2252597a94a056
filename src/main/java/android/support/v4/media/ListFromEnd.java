/*
 * Static helper that indexes a list backwards from its size.
 */
package android.support.v4.media;

import java.util.List;

/**
 * Small list helper.
 */
public final class ListFromEnd {
    private ListFromEnd() {
    }

    /**
     * The element fromEnd places before the end: get(list, 1) is the last one.
     */
    public static Object get(List list, int fromEnd) {
        // With size 4 and fromEnd 1 the index is 3; fromEnd 0 or above the size throws
        // IndexOutOfBoundsException.
        return list.get(list.size() - fromEnd);
    }
}
