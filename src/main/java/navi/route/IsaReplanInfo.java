/*
 * Origin link ID and direction are public while the matched branch link ID is private; toString
 * labels them ISAReplan and prints null for any unset ID.
 */
package navi.route;

import androidx.annotation.NonNull;

public final class IsaReplanInfo {
    public String originLinkID;
    private String matchBranchLinkID;
    public int originLinkDirect;

    @NonNull
    @Override
    public final String toString() {
        return "ISAReplan{" +
                ", originLinkID = " + originLinkID
                + ", originLinkDirect = " + originLinkDirect
                + ", matchBranchLinkID = " + matchBranchLinkID
                + '}';
    }
}
