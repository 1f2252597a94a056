package androidx.appcompat.view;

/**
 * Outlined string building of the navigation SDK.
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * A null first text throws; a null second or third appends "null".
     */
    public static StringBuilder c(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
