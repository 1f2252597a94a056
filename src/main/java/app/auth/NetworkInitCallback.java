/*
 * Receives the network kit's initialization result and logs success or failure under the
 * RemoteRestClient tag; it takes no other action.
 */
package app.auth;

import com.huawei.hms.network.NetworkKit;
import com.huawei.wisesecurity.ucs.common.log.LogUcs;

public final class NetworkInitCallback extends NetworkKit.Callback {

    @Override
    public final void onResult(boolean success) {
        if (success) {
            LogUcs.e("RemoteRestClient", "Networkkit init success");
        } else {
            LogUcs.e("RemoteRestClient", " Networkkit init failed");
        }
    }
}
