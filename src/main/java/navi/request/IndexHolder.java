/*
 * Holds a single final index, which the constructor always sets to -1.
 */
package navi.request;

import java.util.ArrayList;

public final class IndexHolder {
    public final int index;

    public IndexHolder() {
        index = -1;
        new ArrayList<>();
    }
}
