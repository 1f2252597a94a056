/*
 * Prepares offline navigation: runs the one-time offline check, loads a guidance text template for
 * the current language, and initializes the native route data. The template comes from the first
 * JSON file in that language's folder under the text data path; when that fails it falls back to
 * the default language's folder. Load states kept in NaviConfig mark languages already loaded, so
 * repeated calls skip the file work. The result is true only when native route data loads and
 * either language's template is marked loaded.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.OfflineInitErrorCode;
import com.huawei.navi.navibase.service.jni.NaviJni;

import app.template.TemplateManager;

import java.io.File;
import java.io.IOException;

public final class OfflineInitializer {
    public static OfflineInitErrorCode errorCode = OfflineInitErrorCode.UNINITIALIZED;

    public static boolean loadOfflineData() {
        NaviConfig naviConfig = NaviConfig.InstanceHolder.instance;
        OfflineDataManager offlineData = OfflineDataManager.Holder.INSTANCE;
        // The offline check runs until it first succeeds; the flag then skips it on later calls.
        if (!naviConfig.initialized) {
            if (!OfflineChecker.initialize()) {
                return false;
            }
            naviConfig.initialized = true;
        }
        long currentTimeMillis = System.currentTimeMillis();
        String language = NaviSettings.language;
        // A set country code overrides the language as the key for resolving the template folder.
        if (NaviSettings.countryCode != null) {
            language = NaviSettings.countryCode;
        }
        String resolveLanguage = LanguageResolver.InstanceHolder.INSTANCE.resolveLanguage(language);
        // Example: base path "/data/text/" and resolved "en" give "/data/text/en/" with a "/"
        // separator.
        String sb = offlineData.dataPaths.textDataBasePath + resolveLanguage + File.separator;
        NaviLog.info("OfflineTemplateUtil", "start load template file : " + resolveLanguage);
        loadTemplate:
        if (naviConfig.getLoadState(resolveLanguage) == MapLoadState.LOADED) {
            NaviLog.info("OfflineTemplateUtil", "template file already loaded! " + resolveLanguage);
        } else {
            JsonFileFilter jsonFileFilter = new JsonFileFilter();
            File templateDir = new File(sb);
            // A missing or non-directory folder gives null, which goes straight to the default
            // language.
            File[] listFiles = templateDir.exists() && templateDir.isDirectory() ? templateDir.listFiles(jsonFileFilter) : null;
            if (listFiles != null && listFiles.length > 0) {
                try {
                    // Only the first matching file is used; the listing order is not sorted here.
                    String canonicalPath = listFiles[0].getCanonicalPath();
                    TemplateManager.loadTemplates(new String[]{canonicalPath});
                    // Loaded when the file name without extension is a registered template.
                    boolean loaded;
                    if (StringUtil.isEmpty(canonicalPath)) {
                        loaded = false;
                    } else {
                        // Example: "/data/text/en/guide.json" gives the name "guide", which must
                        // then be a key of the template map.
                        String templateName = canonicalPath.substring(canonicalPath.lastIndexOf("/") + 1,
                                canonicalPath.lastIndexOf("."));
                        loaded = TemplateManager.templateMap.containsKey(templateName);
                    }
                    if (loaded) {
                        // Marking LOADED is what lets the next call skip this folder and what the
                        // final check reads.
                        naviConfig.loadStates.put(resolveLanguage, MapLoadState.LOADED);
                        NaviLog.info("OfflineTemplateUtil", "template file load success! " + resolveLanguage);
                        // Success skips the default-language fallback entirely.
                        break loadTemplate;
                    }
                } catch (IOException e) {
                    // An IOException from resolving the path is logged and falls through to the
                    // default language.
                    LogUtil.logError("parse template file full path error : ", resolveLanguage, "OfflineTemplateUtil");
                }
            }
            // Reached after a failed load of any kind, including an empty folder or an
            // unregistered template name.
            String str = offlineData.languageConfig.defLanguageCode;
            String sb2 = offlineData.dataPaths.textDataBasePath + str + File.separator;
            NaviLog.info("OfflineTemplateUtil", "set language load failed! start load def template file : " + str);
            if (naviConfig.getLoadState(str) == MapLoadState.LOADED) {
                NaviLog.info("OfflineTemplateUtil", "def template file already loaded! " + str);
            } else {
                File file = new File(sb2);
                if (file.exists() && file.isDirectory()) {
                    File[] listFiles2 = file.listFiles(jsonFileFilter);
                    if (listFiles2 != null && listFiles2.length > 0) {
                        try {
                            String canonicalPath = listFiles2[0].getCanonicalPath();
                            TemplateManager.loadTemplates(new String[]{canonicalPath});
                            boolean loaded;
                            if (StringUtil.isEmpty(canonicalPath)) {
                                loaded = false;
                            } else {
                                String templateName = canonicalPath.substring(canonicalPath.lastIndexOf("/") + 1,
                                        canonicalPath.lastIndexOf("."));
                                loaded = TemplateManager.templateMap.containsKey(templateName);
                            }
                            // When the default template also fails, its state is left unchanged
                            // and only the final check decides the result.
                            if (loaded) {
                                naviConfig.loadStates.put(str, MapLoadState.LOADED);
                                NaviLog.info("OfflineTemplateUtil", "def template file load success! " + str);
                            }
                        } catch (IOException e) {
                            LogUtil.logError("parse def template file full path error : ", str, "OfflineTemplateUtil");
                        }
                    } else {
                        LogUtil.logError("defFiles is null, load failed!", str, "OfflineTemplateUtil");
                    }
                } else {
                    LogUtil.logError("def template dir invalid! ", str, "OfflineTemplateUtil");
                }
            }
            NaviLog.info("OfflineTemplateUtil", " load template file over!");
        }
        // The cost covers only the template stage, measured from before the language was resolved.
        NaviLog.info("OfflineInitializer", "GuideEngineInitializer.loadTemplateResource cost: " + (System.currentTimeMillis() - currentTimeMillis) + "ms");
        String dataDir = offlineData.dataPaths.routeDataBasePath;
        boolean paramValid;
        // Native route data failure makes the result false whatever the template state.
        if (!NaviJni.initOfflineNavi(dataDir)) {
            NaviLog.error("OfflineInitializer", "isRouteDataLoaded is false");
            paramValid = false;
        } else {
            String settingLanguage = resolveLanguage;
            String defaultLanguage = offlineData.languageConfig.defLanguageCode;
            // The check uses the same keys as above: the country code when set, and the default
            // language code as given.
            if (naviConfig.getLoadState(settingLanguage) == MapLoadState.LOADED
                    || naviConfig.getLoadState(defaultLanguage) == MapLoadState.LOADED) {
                paramValid = true;
            } else {
                NaviLog.error("OfflineInitializer", "text data not loaded");
                paramValid = false;
            }
        }
        if (!paramValid) {
            NaviLog.error("OfflineInitializer", "requestCalculateDriveRoute validateOfflineParam failed");
            return false;
        }
        return true;
    }
}
