/* Stand-in for the service-routing kit: every service resolves to the setting
   -Dnavi.server.address (default https://localhost:8443), a server on this machine. */
package com.huawei.hms.framework.network.grs;

import android.content.Context;

public class GrsClient {
    public GrsClient(Context context, GrsBaseInfo info) {
    }

    public String synGetGrsUrl(String serviceName, String key) {
        return System.getProperty("navi.server.address", "https://localhost:8443");
    }
}
