/* Stand-in for the network kit's timeout exception. */
package com.huawei.hms.network.exception;

import java.io.IOException;

public class NetworkTimeoutException extends IOException {
    public NetworkTimeoutException(String message) {
        super(message);
    }
}
