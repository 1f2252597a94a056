/*
 * Keeps decoded offline voice items in a two-level concurrent map, cache key to item key to
 * VoiceItem, in a singleton that refuses a second construction. initLoadData must create a cache
 * key's inner map before putVoiceData can store items under it.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.ConcurrentHashMap;

public final class OfflineVoiceDataBuffer {
    public static volatile boolean instanceCreated;
    public ConcurrentHashMap<String, ConcurrentHashMap<String, OfflineVoiceData.VoiceItem>> voiceDataCache = new ConcurrentHashMap<>();

    public static final class InstanceHolder {
        public static final OfflineVoiceDataBuffer INSTANCE = new OfflineVoiceDataBuffer();
    }

    public OfflineVoiceDataBuffer() {
        if (instanceCreated) {
            throw new IllegalStateException("the instance has been created!");
        }
        instanceCreated = true;
    }

    /**
     * If initLoadData was not called for cacheKey, the item is dropped and only an error is
     * logged.
     */
    public void putVoiceData(String cacheKey, final String itemKey, final OfflineVoiceData.VoiceItem voiceItem) {
        ConcurrentHashMap<String, OfflineVoiceData.VoiceItem> concurrentHashMap = this.voiceDataCache.get(cacheKey);
        if (concurrentHashMap == null) {
            LogUtil.logError("voice data cache is null : ", cacheKey, "OfflineVoiceDataBuffer");
        } else {
            concurrentHashMap.put(itemKey, voiceItem);
        }
    }

    /**
     * Starts an empty entry map for a voice about to be loaded.
     */
    public void initLoadData(String cacheKey) {
        // Any items already stored under this key are discarded.
        voiceDataCache.put(cacheKey, new ConcurrentHashMap<>());
    }

    public boolean isVoiceLoaded(String cacheKey) {
        ConcurrentHashMap<String, OfflineVoiceData.VoiceItem> items = voiceDataCache.get(cacheKey);
        // This is false both for a key that was never started and for one started but still empty.
        return items != null && !items.isEmpty();
    }

    public OfflineVoiceData.VoiceItem getEntry(String cacheKey, String itemKey) {
        ConcurrentHashMap<String, OfflineVoiceData.VoiceItem> items = voiceDataCache.get(cacheKey);
        // Returns null when either the cache key or the item key is absent.
        return items == null ? null : items.get(itemKey);
    }

    public void clear() {
        // After this, keys must be started again with initLoadData before items can be stored.
        voiceDataCache.clear();
    }
}
