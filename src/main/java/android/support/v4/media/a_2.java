package android.support.v4.media;

/**
 * Outlined string helpers: a builder seeded with a text, and the joining of two texts.
 */
public final class a_2 {
    private a_2() {
    }

    public static StringBuilder g(String text) {
        return new StringBuilder(text);
    }

    /**
     * A null argument is joined as the text "null".
     */
    public static String e(String first, String second) {
        return first + second;
    }
}
