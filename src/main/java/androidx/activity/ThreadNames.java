/*
 * Builds a name by appending a shared counter's next value to a prefix already in a builder.
 */
package androidx.activity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Outlined thread naming of the navigation SDK: appends the counter's next value.
 */
public final class ThreadNames {
    private ThreadNames() {
    }

    public static String next(AtomicInteger counter, StringBuilder builder) {
        // getAndIncrement returns the old value, so a counter at 0 gives prefix + "0" and leaves
        // the counter at 1; the builder changes in place, so reusing it adds a second number.
        return builder.append(counter.getAndIncrement()).toString();
    }
}
