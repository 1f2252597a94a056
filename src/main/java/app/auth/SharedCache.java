/*
 * Holds one process-wide concurrent map; it is raw-typed, so keys and values are unchecked.
 */
package app.auth;

import java.util.concurrent.ConcurrentHashMap;

public final class SharedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
