/*
 * Two stateless static string helpers: one starts a builder from a text, the other joins two
 * texts.
 */
package android.support.v4.media;

/**
 * Outlined string helpers: a builder seeded with a text, and the joining of two texts.
 */
public final class TextBuilders {
    private TextBuilders() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        // A null argument is joined as the text "null" rather than throwing.
        return first + second;
    }
}
