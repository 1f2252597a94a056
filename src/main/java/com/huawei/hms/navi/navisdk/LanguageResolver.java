/*
 * Maps a locale string to a language code through a shared static map, trying the whole locale
 * first and then its part before the first hyphen.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import java.util.HashMap;

public final class LanguageResolver {
    public static HashMap<String, String> languageMap = new HashMap<>();

    public final String resolveLanguage(String locale) {
        // Null or empty input falls back to "en" without consulting the map.
        if (TextUtils.isEmpty(locale)) {
            return "en";
        }
        String tinyLanguage = languageMap.get(locale);
        if (!TextUtils.isEmpty(tinyLanguage)) {
            return tinyLanguage;
        }
        String[] temp = locale.split("-");
        // A locale such as "-" splits into an empty array and is returned as given; otherwise
        // "zh-CN" with neither key mapped returns "zh".
        if (temp.length <= 0) {
            return locale;
        }
        String tinyLanguage2 = temp[0];
        String cLanguage = languageMap.get(tinyLanguage2);
        if (!TextUtils.isEmpty(cLanguage)) {
            return cLanguage;
        }
        return tinyLanguage2;
    }

    public static final class InstanceHolder {
        public static final LanguageResolver INSTANCE = new LanguageResolver();
    }
}
