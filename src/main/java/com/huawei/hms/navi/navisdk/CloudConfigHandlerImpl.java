/*
 * Receives a JSON configuration object through a callback and caches three of its members as JSON
 * text in a static map, which getServerConfig reads by key. A static flag allows one instance per
 * class loader, and InstanceHolder supplies it.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.JsonObject;

import java.util.HashMap;

public final class CloudConfigHandlerImpl implements NaviObserver, JsonCallback {
    private static final String TAG = "GuideEngineConfigurationQueryHandlerImpl";

    public static final HashMap<String, String> configs = new HashMap<>();

    public static volatile boolean created = false;

    public final Object lock = new Object();

    /**
     * Any construction after the first throws IllegalStateException, so once InstanceHolder has
     * loaded, no other instance can be made.
     */
    public CloudConfigHandlerImpl() {
        if (created) {
            throw new IllegalStateException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public void onResult(JsonObject object) {
        NaviLog.info(TAG, "receive configuration load!");
        synchronized (lock) {
            try {
                // Stored values are JSON text from toString, so string members keep their quotes.
                // A missing key makes get return null and toString throw; all three reads come
                // before any put, so then nothing is stored and the error is only logged.
                String intersectionCountriesJsonStr = object.get("intersectionCountry").toString();
                String serviceAreaVoiceKeywordssonStr = object.get("serviceArea").toString();
                String tollStationVoiceKeywordsJsonStr = object.get("tollStation").toString();

                NaviLog.info(TAG, "receive intersectionCountriesJsonStr is : " + intersectionCountriesJsonStr);
                NaviLog.info(TAG, "receive serviceAreaVoiceKeywordssonStr is : " + serviceAreaVoiceKeywordssonStr);
                NaviLog.info(TAG, "receive tollStationVoiceKeywordsJsonStr is : " + tollStationVoiceKeywordsJsonStr);

                HashMap<String, String> temp = CloudConfigHandlerImpl.configs;
                temp.put("intersectionCountry", intersectionCountriesJsonStr);
                temp.put("serviceArea", serviceAreaVoiceKeywordssonStr);
                temp.put("tollStation", tollStationVoiceKeywordsJsonStr);
            } catch (Exception e) {
                NaviLog.error(TAG, "dispose configuration error! " + e.getMessage());
            }
        }
    }

    /**
     * Returns null for a key that was never stored.
     */
    public final String getServerConfig(String key) {
        return configs.get(key);
    }

    public static final class InstanceHolder {
        public static final CloudConfigHandlerImpl INSTANCE = new CloudConfigHandlerImpl();
    }
}
