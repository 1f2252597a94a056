/*
 * Maps the server site name held in NaviSettings.serveSite to a two-letter country code. The
 * lookup uses a fixed static table and is reached through one lazily created shared instance.
 */
package com.huawei.hms.navi.navisdk;

import java.util.HashMap;

public final class CountryCodes {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static HashMap countryCodeMap;

    public static volatile CountryCodes instance;

    public String countryCode;

    static {
        HashMap hashMap = new HashMap();
        countryCodeMap = hashMap;
        hashMap.put("China", "CN");
        countryCodeMap.put("Asian-African-LatinAmerican", "SG");
        countryCodeMap.put("Europe", "DE");
        countryCodeMap.put("Russia", "RU");
    }

    /**
     * The volatile field lets the second null check, made under the class lock, see an instance
     * another thread published, so only one is created.
     */
    public static CountryCodes getInstance() {
        if (instance == null) {
            synchronized (CountryCodes.class) {
                if (instance == null) {
                    instance = new CountryCodes();
                }
            }
        }
        return instance;
    }

    /**
     * The two-letter code of the server site set by setDevServerSite, or "" when no known site is
     * set.
     */
    public final String getDevCountryCode() {
        Object code = countryCodeMap.get(NaviSettings.serveSite);
        // A site missing from the table, including a null site, gives ""; the result is also kept
        // in countryCode.
        countryCode = code == null ? "" : (String) code;
        return countryCode;
    }
}
