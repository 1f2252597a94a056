/*
 * Appends a value and one closing character to a builder and returns the whole text.
 */
package androidx.appcompat.graphics.drawable;

/**
 * Outlined string building of the navigation SDK.
 */
public final class TextEnd {
    private TextEnd() {
    }

    public static String appendLast(StringBuilder builder, Object value, char last) {
        // The value goes through append(Object), so null shows as "null"; the caller's builder is
        // changed in place.
        return builder.append(value).append(last).toString();
    }
}
