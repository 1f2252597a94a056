package androidx.appcompat.graphics.drawable;

/**
 * Outlined string building of the navigation SDK.
 */
public final class a_2 {
    private a_2() {
    }

    public static String e(StringBuilder builder, Object value, char last) {
        // Appends to the caller's builder, then returns its whole contents as text.
        return builder.append(value).append(last).toString();
    }
}
