/*
 * Holds a map from string keys to RouteSettings that is replaced each time a JSON configuration
 * callback arrives. The single instance lives in Holder, and the constructor throws if a second
 * instance is built. Updates are serialized on lock.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public final class BroadcastingSwitchHolder implements JsonCallback {
    public static final class Holder {
        public static final BroadcastingSwitchHolder INSTANCE = new BroadcastingSwitchHolder();
    }

    public final Object lock = new Object();

    public Map<String, RouteSettings> switches;

    /**
     * The first constructor call sets this, so any later construction fails with
     * IllegalStateException.
     */
    public static volatile boolean created = false;

    public BroadcastingSwitchHolder() {
        switches = new HashMap<>();
        if (created) {
            throw new IllegalStateException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public final void onResult(JsonObject json) {
        NaviLog.LogInstance.debug("BroadcastingSwitcheHolder", "receive configuration load!");
        synchronized (lock) {
            try {
                // Reads the "broadcastingSwitches" member as an object. If the member is missing
                // or is not an object, the call throws and the catch below handles it, which
                // leaves the previous map in place.
                String broadcastingSwitchesJsonStr = json.get("broadcastingSwitches").getAsJsonObject().toString();
                NaviLog.LogInstance.debug("BroadcastingSwitcheHolder", "receive broadcastingSwitchesJsonStr is : " + broadcastingSwitchesJsonStr);
                switches = JsonParser2.fromJson(broadcastingSwitchesJsonStr, new TypeToken<Map<String, RouteSettings>>() {
                }.getType());
            } catch (Exception e) {
                NaviLog.LogInstance.error("BroadcastingSwitcheHolder", "dispose configuration error! " + e.getMessage());
            }
        }
    }
}
