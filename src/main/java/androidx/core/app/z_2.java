package androidx.core.app;

import java.time.format.DateTimeFormatter;

/**
 * Outlined date handling of the navigation SDK: the day-and-time format its texts compare.
 */
public final class z_2 {
    private z_2() {
    }

    public static DateTimeFormatter o() {
        // 24-hour, zero-padded fields, so with four-digit years these texts sort chronologically
        // as plain strings.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }
}
