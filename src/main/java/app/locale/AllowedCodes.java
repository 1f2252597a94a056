/*
 * Holds a fixed, read-only list of five integer codes for lookups.
 */
package app.locale;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AllowedCodes {
  public static final List<Integer> allowedCodes = Collections.unmodifiableList(Arrays.asList(100, 0, 101, 102, 103));
}
