// Stand-in for the ad adapter's logger: records nothing.
package adlog;

public final class AdLogger {
    public static void log() {
    }
}
