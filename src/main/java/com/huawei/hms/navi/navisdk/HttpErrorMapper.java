/*
 * Turns an HTTP status into an SDK result code: 200, 400, 401, 403 and 404 are matched exactly
 * first, then any other 4xx or 5xx by its hundreds digit, and everything else gives 150.
 */
package com.huawei.hms.navi.navisdk;

import java.net.HttpURLConnection;

/**
 * Maps an HTTP status code to an SDK result code.
 */
public final class HttpErrorMapper {
    public static int toErrorCode(int statusCode) {
        if (statusCode == HttpURLConnection.HTTP_OK) {
            return 1;
        }
        if (statusCode == 400) {
            return 20200;
        }
        if (statusCode == 401) {
            return 109;
        }
        if (statusCode == 403) {
            return 106;
        }
        if (statusCode == 404) {
            return 101;
        }
        // Reached only after the exact codes, so for example 409 gives 409 / 100 = 4 and returns
        // 101, while 201 or 302 fall through to 150.
        if (statusCode / 100 == 4) {
            return 101;
        }
        if (statusCode / 100 == 5) {
            return 102;
        }
        return 150;
    }
}
