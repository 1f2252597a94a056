/*
 * Supplies the day-and-time formatter pattern in one place.
 */
package androidx.core.app;

import java.time.format.DateTimeFormatter;

/**
 * Outlined date handling of the navigation SDK: the day-and-time format its texts compare.
 */
public final class DateTimeFormats {
    private DateTimeFormats() {
    }

    public static DateTimeFormatter dayAndTime() {
        // A new formatter is made per call; every field is zero-padded and HH is the 24-hour
        // field, so texts in this form compare in time order as plain strings.
        return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    }
}
