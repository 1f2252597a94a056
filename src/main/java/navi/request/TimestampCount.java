/*
 * Pairs a long timestamp with an int count, both zero by default.
 */
package navi.request;

public final class TimestampCount {
    public long timestamp;
    public int count;
}
