// Stand-in for the ad adapter's bidding helper: reads a loss reason code.
package bidding;

public final class BiddingLossReason {
    /** The reason as a number, or 0 when it is missing or not a number. */
    public static int parse(Object reason) {
        if (reason instanceof Number) {
            return ((Number) reason).intValue();
        }
        try {
            return reason == null ? 0 : Integer.parseInt(reason.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
