/*
 * Keeps one EventPhraseSet in static fields, tagged with the language it was loaded for, and
 * refreshes it on demand. loadEventPhrases returns the cached set while its key is non-empty and
 * the configured language still equals cachedLanguage. Otherwise it builds the set from local
 * voice templates when NaviSettings.simulating is set, or fetches it on a background thread with a
 * four-second wait. Each failure path stores and returns a freshly constructed EventPhraseSet.
 * buildStartBroad reloads the cache before creating the start-point broadcast.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import app.template.TemplateManager;
import navigation.voice.VoicePack;

public final class VoicePhraseManager {

    /**
     * Reassigned on every load that misses the cache, including the failure paths.
     */
    public static EventPhraseSet cachedPhrases = new EventPhraseSet();
    public static final Object lock = new Object();
    public static String cachedLanguage = "en-us";

    public static NaviBroadInfo buildStartBroad() {
        // Called for its side effect of refreshing the cached phrases; the broadcast itself does
        // not use them.
        cachedPhrases = loadEventPhrases();

        NaviBroadInfo startBroad = new NaviBroadInfo();
        startBroad.setTtsType(6);
        startBroad.setBroadString(null);
        startBroad.setType(GuideType.START_POINT.getType());
        startBroad.setId(IdGenerator.nextId());

        NaviLog.info("VoicePhraseManager", "getCruiseText startBroad Id="+startBroad.getId());
        return startBroad;
    }


    public static EventPhraseSet loadEventPhrases() {
        if (!"".equals(cachedPhrases.key) && StringUtils.strEquals(NaviSettings.language, cachedLanguage)) {
            return cachedPhrases;
        }

        if (NaviSettings.simulating) {
            EventPhraseSet itemC = new EventPhraseSet();
            NaviConfig languageManager = NaviConfig.InstanceHolder.instance;
            String language = NaviSettings.language;
            // A set country code replaces the language when choosing the template.
            if (NaviSettings.countryCode != null) {
                language = NaviSettings.countryCode;
            }
            HashMap<String, String> languageMap = LanguageResolver.languageMap;
            MapLoadState loadState = languageManager.getLoadState(LanguageResolver.InstanceHolder.INSTANCE.resolveLanguage(language));
            MapLoadState loaded = MapLoadState.LOADED;
            if (loadState != loaded) {
                language = OfflineDataManager.Holder.INSTANCE.languageConfig.defLanguageCode;
                if (languageManager.getLoadState(language) == loaded) {
                    NaviLog.warn("OfflineEventPhraseUtil", "no json to provide eventPhrase!");
                    cachedPhrases = itemC;
                    cachedLanguage = NaviSettings.language;
                    return cachedPhrases;
                }
            }
            NaviLog.info("OfflineEventPhraseUtil", "load offline eventphrase for: " + language);
            // The resolved language is mapped to a template file name, and the voice pack stored
            // under that name supplies the phrases.
            String fileNameByLanguage = LanguageEnum.getFileNameByLanguage(language);
            NaviLogger classLogger = NaviLogger.InstanceHolder.INSTANCE;
            classLogger.logInfo(TemplateManager.class,
                    String.format(Locale.ENGLISH, "getPrases.language: %s , tmpName : %s", language, fileNameByLanguage));
            VoicePack phrases = TemplateManager.templateMap.get(fileNameByLanguage);
            classLogger.logWarning(TemplateManager.class, "The language.getPhrases is null!");
            // If no pack is stored under that name, phrases is null, the dereference throws, and
            // the catch leaves a new EventPhraseSet.
            try {
                itemC.key = language;
                itemC.eventPhrase = phrases.getEventPhrase();
                itemC.refresh();
            } catch (Exception e) {
                NaviLog.warn("OfflineEventPhraseUtil", "copy exception, " + e.getMessage());
                itemC = new EventPhraseSet();
            }
            cachedPhrases = itemC;
            // cachedLanguage records the configured language, not the country code or fallback
            // that was actually loaded, so the next call with the same setting hits the cache.
            cachedLanguage = NaviSettings.language;
            return cachedPhrases;
        }

        JSONObject reqParams = new JSONObject();
        try {
            reqParams.put("language", NaviSettings.language);
        } catch (JSONException | RuntimeException e) {
            NaviLog.warn("VoicePhraseManager", "error occured");
        }
        EventPhraseFetcher fetcher = new EventPhraseFetcher(reqParams.toString());
        // Future.get waits at most four seconds; a timeout does not cancel the task, and its
        // result is simply not used.
        Future<EventPhraseSet> submit = Executors.newSingleThreadExecutor().submit(fetcher);

        EventPhraseSet eventPhrase = null;
        try {
            eventPhrase = submit.get(4, TimeUnit.SECONDS);
            // A null result replaces the cache without updating cachedLanguage.
            if (eventPhrase == null) {
                cachedPhrases =  new EventPhraseSet();
                return cachedPhrases;
            }
            NaviLog.info("VoicePhraseManager", "eventPhrase update lan =" + NaviSettings.language + "+" + cachedLanguage);
            // The language is recorded before refresh() runs, so it stays set even if refresh
            // throws; in that case the catch below replaces the set.
            cachedLanguage = NaviSettings.language;
            cachedPhrases = eventPhrase;
            cachedPhrases.refresh();
            return cachedPhrases;
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            NaviLog.warn("VoicePhraseManager", "an error oucrred, mesaage is :" + e.getMessage());
        } catch (RuntimeException e) {
            ExceptionLogger.logException(e, new StringBuilder("an error oucrred, mesaage is :"), "VoicePhraseManager");
        }
        cachedPhrases = new EventPhraseSet();
        return cachedPhrases;
    }

}
