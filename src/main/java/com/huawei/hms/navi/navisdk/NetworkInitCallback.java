/*
 * Handles the network kit's init result. It counts attempts in NetworkManager.retryCount, records
 * the outcome, enables IPv6 options on success and releases NetworkManager's latches. retryLatch
 * is counted down on every call, while initLatch is released on success or on the third failed
 * attempt.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.network.NetworkKit;

import org.json.JSONException;
import org.json.JSONObject;

public final class NetworkInitCallback extends NetworkKit.Callback {

    @Override // com.huawei.hms.network.NetworkKit.Callback
    public final void onResult(boolean result) {
        String log;
        NetworkManager.retryCount++;
        NaviLog.info("NaviNetworkManager", "network init result is: " + result + ", initTimes: " + NetworkManager.retryCount);
        NetworkManager.setInitialized(result);
        if (result) {
            // Failures while setting the IPv6 option are only logged; both latches are still
            // counted down below.
            NaviLog.info("NaviNetworkManager", "set options for Ipv6");
            JSONObject enableIpv6 = new JSONObject();
            try {
                enableIpv6.put("enable_ipv6", true);
                NetworkKit.getInstance().setOptions(enableIpv6.toString());
            } catch (JSONException e) {
                log = "setOptionsForIpv6 JSONException occured";
                NaviLog.error("NaviNetworkManager", log);
            } catch (RuntimeException e2) {
                log = "setOptionsForIpv6 RuntimeException occured";
                NaviLog.error("NaviNetworkManager", log);
            }
        } else if (NetworkManager.retryCount != 3 || NetworkManager.initLatch.getCount() <= 0) {
            NetworkManager.retryLatch.countDown();
            return;
        }
        // Reached on success, or after the third failed attempt while the init latch is still open.
        NetworkManager.initLatch.countDown();
        NetworkManager.retryLatch.countDown();
    }
}
