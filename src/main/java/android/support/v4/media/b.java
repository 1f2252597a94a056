package android.support.v4.media;

import java.util.List;

/**
 * Small list helper.
 */
public final class b {
    private b() {
    }

    /**
     * The element fromEnd places before the end: d(list, 1) is the last one.
     */
    public static Object d(List list, int fromEnd) {
        // fromEnd must be 1 to size; 0 or more than size is out of range.
        return list.get(list.size() - fromEnd);
    }
}
