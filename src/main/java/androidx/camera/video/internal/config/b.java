/*
 * Static helpers that join their arguments, in order, into one string.
 */
package androidx.camera.video.internal.config;

/**
 * Outlined string building of the navigation SDK.
 */
public final class b {
    private b() {
    }

    public static String c(String first, int firstValue, String second, int secondValue, String last) {
        return first + firstValue + second + secondValue + last;
    }

    /**
     * Writes into the given builder, so its earlier contents lead the result.
     */
    public static String d(StringBuilder builder, String first, String second, String last) {
        return builder.append(first).append(second).append(last).toString();
    }
}
