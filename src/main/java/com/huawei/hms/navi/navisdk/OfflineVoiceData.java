package com.huawei.hms.navi.navisdk;

/**
 * Offline voice data kept per language and gender.
 */
public final class OfflineVoiceData {
    /**
     * One entry of an offline voice package.
     */
    public static final class VoiceItem {
    }
}
