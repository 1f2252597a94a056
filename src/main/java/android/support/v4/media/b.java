package android.support.v4.media;

import java.util.List;

/**
 * List helper the code calls under this name: the element that stands the given count from the
 * end.
 */
public final class b {
    public static Object d(List list, int fromEnd) {
        return list.get(list.size() - fromEnd);
    }
}
