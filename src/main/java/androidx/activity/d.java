package androidx.activity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Outlined thread naming of the navigation SDK: appends the counter's next value.
 */
public final class d {
    private d() {
    }

    public static String c(AtomicInteger counter, StringBuilder builder) {
        // getAndIncrement appends the current value, so the first call uses the counter's starting
        // value.
        return builder.append(counter.getAndIncrement()).toString();
    }
}
