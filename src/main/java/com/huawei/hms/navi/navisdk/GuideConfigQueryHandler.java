/*
 * Answers two guide configuration queries from a single instance. It reads a server configuration
 * value through the configHandler observer, which must be a CloudConfigHandlerImpl, and it checks
 * whether the offline voice cache for the current language and gender holds an entry for a key.
 * The constructor permits one instance per class load; InstanceHolder creates it when INSTANCE is
 * first read, and any later construction throws.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.navi.navibase.data.enums.GenderEnum;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class GuideConfigQueryHandler {
    public static volatile boolean created;
    public NaviObserver configHandler;

    public GuideConfigQueryHandler() {
        if (!created) {
            created = true;
            return;
        }
        throw new RuntimeException("the instance has been created!");
    }

    public final String getCloudConfigValue(String configKey) {
        String configValue = ((CloudConfigHandlerImpl) this.configHandler).getServerConfig(configKey);
        // The pair is logged at error level on every call, whether or not a value came back.
        NaviLog.LogInstance.e("GuideEngineConfigurationQueryHandlerImpl", String.format("try to get cloud config pair key is %s value is %s", new Object[]{configKey, configValue}));
        return configValue;
    }

    public final boolean hasCloudConfigPair(String language, String configKey) {
        OfflineVoiceDataBuffer voiceDataBuffer = OfflineVoiceDataBuffer.InstanceHolder.INSTANCE;
        HashMap<String, String> languageMap = LanguageResolver.languageMap;
        // The key is the resolved language, an underscore, then the gender type for the code in
        // NaviSettings.gender. If that key is absent, or its entry map lacks configKey, the result
        // is false.
        String voiceKey = LanguageResolver.InstanceHolder.INSTANCE.resolveLanguage(language) + "_" + GenderEnum.getGenderTypeByCode(NaviSettings.gender);
        if (voiceDataBuffer.voiceDataCache.containsKey(voiceKey)) {
            ConcurrentHashMap<String, OfflineVoiceData.VoiceItem> entries = voiceDataBuffer.voiceDataCache.get(voiceKey);
            if ((entries != null ? entries.get(configKey) : null) != null) {
                return true;
            }
        }
        return false;
    }

    public static final class InstanceHolder {
        public static final GuideConfigQueryHandler INSTANCE = new GuideConfigQueryHandler();
    }
}
