package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.VoiceRequest;
import com.huawei.hms.navi.navibase.model.VoiceResult;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Static state shared across users: a concurrent map from string keys to voice results, a lock
 * object and the current voice request.
 */
public final class VoiceCache {
    public static ConcurrentHashMap<String, VoiceResult> resultMap = new ConcurrentHashMap();
    public static final Object lock = new Object();
    public static VoiceRequest currentRequest;
}
