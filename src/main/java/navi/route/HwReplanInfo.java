/*
 * Private fields for an origin link ID, its direction and a matched branch link ID; toString
 * labels them NaviReplan and prints null for any unset ID.
 */
package navi.route;

import androidx.annotation.NonNull;

public final class HwReplanInfo {
    private String originLinkID;
    private String matchBranchLinkID;
    private int originLinkDirect;

    @NonNull
    @Override
    public final String toString() {
        return "NaviReplan{" +
                ", originLinkID = " + originLinkID
                + ", originLinkDirect = " + originLinkDirect
                + ", matchBranchLinkID = " + matchBranchLinkID
                + '}';
    }
}
