/*
 * Returns a LocalDateTime unchanged.
 */
package androidx.core.app;

import java.time.LocalDateTime;

/**
 * Outlined date handling of the navigation SDK.
 */
public final class LocalDateTimes {
    private LocalDateTimes() {
    }

    public static LocalDateTime identity(LocalDateTime time) {
        // No copy is needed because LocalDateTime is immutable; null passes straight through.
        return time;
    }
}
