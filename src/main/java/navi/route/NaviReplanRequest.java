/*
 * Holds to and from strings that start empty rather than null, plus a replan flag that starts
 * false; toString prints all three under NaviReplan.
 */
package navi.route;

import androidx.annotation.NonNull;

public final class NaviReplanRequest {
    private String to = "";
    private String from = "";
    private boolean mbReplan;

    @NonNull
    @Override
    public final String toString() {
        return "NaviReplan{" +
                "mTo=" + to +
                ", mFrom=" + from +
                ", mbReplan=" + mbReplan +
                '}';
    }
}
