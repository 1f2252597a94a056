package androidx.core.app;

import java.time.LocalDateTime;

/**
 * Outlined date handling of the navigation SDK.
 */
public final class j_2 {
    private j_2() {
    }

    public static LocalDateTime j(LocalDateTime time) {
        // Returns the same instance; LocalDateTime is immutable, so nothing mutable is shared.
        return time;
    }
}
