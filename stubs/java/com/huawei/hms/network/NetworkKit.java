/* Stand-in for the network kit's entry point: calls go through okhttp, which needs no set-up, so
   init reports success at once and the kit's options have nothing to change. */
package com.huawei.hms.network;

import android.content.Context;

public class NetworkKit {
    private static final NetworkKit INSTANCE = new NetworkKit();

    public abstract static class Callback {
        public abstract void onResult(boolean success);
    }

    public static void init(Context context, Callback callback) {
        callback.onResult(true);
    }

    public static NetworkKit getInstance() {
        return INSTANCE;
    }

    public void setOptions(String options) {
    }
}
