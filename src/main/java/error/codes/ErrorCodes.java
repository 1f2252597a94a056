/*
 * Maps numeric result codes to fixed message names in a map that is built once and made read-only,
 * and turns any code into text by a lookup with a fallback.
 */
package error.codes;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ErrorCodes {

    /**
     * 错误码定义
     */
    public static final Map<Integer, String> ERROR_MESSAGES;

    static {
        Map<Integer, String> errorMessages = new HashMap<>();
        errorMessages.put(0, "SUCCESS");
        errorMessages.put(10000, "INTERNAL_ERROR");

        errorMessages.put(10100, "SCAN_RESULT_ERROR");
        errorMessages.put(11000, "LOCATION_CLOUD_ERROR");
        ERROR_MESSAGES = Collections.unmodifiableMap(errorMessages);
    }

    public static String getErrorMessage(int errorCode) {
        String message = ERROR_MESSAGES.get(errorCode);
        // A code missing from the map, such as 123, yields "unknown error code:123" rather than
        // null.
        if (message == null) {
            message = "unknown error code:" + errorCode;
        }
        return message;
    }
}
