package util;

/**
 * Builds log messages from a text and a value.
 */
public final class StringListWriter {
    public static String join(String text, Object value) {
        // A null value appends the text "null".
        return text + value;
    }

    public static String concat(String text, Object value) {
        return text + value;
    }

    public static StringBuilder concatBuilder(String text, Object value, String more) {
        // A null text throws NullPointerException from the StringBuilder constructor.
        return new StringBuilder(text).append(value).append(more);
    }
}
