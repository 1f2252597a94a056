/*
 * Starts a builder from three texts in order and returns it still open for more appends.
 */
package androidx.appcompat.view;

/**
 * Outlined string building of the navigation SDK.
 */
public final class ThreeTexts {
    private ThreeTexts() {
    }

    public static StringBuilder builder(String first, String second, String third) {
        // A null first text throws NullPointerException in the constructor; a null second or third
        // is appended as "null".
        return new StringBuilder(first).append(second).append(third);
    }
}
