package androidx.camera.video;

/**
 * Outlined string building of the navigation SDK.
 */
public final class m_2 {
    private m_2() {
    }

    /**
     * Returns the same builder, so callers can keep appending to it.
     */
    public static StringBuilder g(StringBuilder builder, long firstValue, String first, long secondValue, String second) {
        return builder.append(firstValue).append(first).append(secondValue).append(second);
    }
}
