package app.logging;

import android.util.Log;

/**
 * Writes messages to Android's log.
 */
public final class LogHelper {
    /**
     * Always logs at error priority; no other level is offered here.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
