package com.huawei.hms.navi.navisdk;

/**
 * The default text language, voice language and voice of offline mode.
 */
public final class OfflineLanguageConfig {
    /**
     * Plain fields, null until assigned; nothing here validates the codes.
     */
    public String defLanguageCode;

    public String defVoiceLanguageCode;

    public String defVoiceName;
}
