/* Stand-in for the network kit's entry point: nothing to set up before okhttp sends, so init
   answers success at once. */
package com.huawei.hms.network;

import android.content.Context;

public class NetworkKit {
    private static final NetworkKit INSTANCE = new NetworkKit();

    public static void init(Context context, Callback callback) {
        callback.onResult(true);
    }

    public static NetworkKit getInstance() {
        return INSTANCE;
    }

    public void setOptions(String options) {
        // okhttp picks IPv4 or IPv6 by itself: no option to keep.
    }

    public abstract static class Callback {
        public abstract void onResult(boolean result);
    }
}
