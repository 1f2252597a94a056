/*
 * Looks up service base URLs through the GRS client and registers them with the domain settings.
 * fetchNaviUrls gets the navikit ROOT address and the TRAJ and HIANALYTICS business addresses.
 * Each lookup uses a GrsBaseInfo that carries the device country code. The non-empty results are
 * passed to NaviDomainSettings under integer keys. refreshUrlsAsync runs the same lookup on the
 * cached thread pool. Every lookup needs MemoryInfoUtil.context; without it the lookups yield
 * empty strings and an empty map is registered.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.framework.network.grs.GrsBaseInfo;
import com.huawei.hms.framework.network.grs.GrsClient;

import java.util.HashMap;

public final class NaviUrlManager {
    public static void fetchNaviUrls() {
        GrsBaseInfo grsBaseInfo = new NaviUrlManager().buildGrsBaseInfo();
        String navikitAddress = "";
        Context context = MemoryInfoUtil.context;
        if (context == null)
        {
            String msg = "getNaviUrl(empty para) context is null";
            NaviLog.LogInstance.error("NaviUrlManager", msg);
        }
        else
        {
            GrsClient grsClient = new GrsClient(context, grsBaseInfo);
            String serviceNameKey = "com.huawei.hms.navikit";
            String addressesKey = "ROOT";
            String url = grsClient.synGetGrsUrl(serviceNameKey, addressesKey);
            if (url != null)
            {
                navikitAddress = url;
            }
        }
        String trajServerUrl = new NaviUrlManager().getUrl("TRAJ");
        String hianalyticsUrl = new NaviUrlManager().getUrl("HIANALYTICS");
        HashMap<Integer, String> urlMap = new HashMap<Integer, String>();
        // TextUtils.isEmpty also treats null as empty, so a null lookup result is skipped as well.
        if (!TextUtils.isEmpty(navikitAddress))
        {
            // The navikit address is stored under both key 0 and key 2.
            urlMap.put(0, navikitAddress);
            urlMap.put(2, navikitAddress);
        }
        if (!TextUtils.isEmpty(trajServerUrl))
        {
            urlMap.put(102, trajServerUrl);
        }
        if (!TextUtils.isEmpty(hianalyticsUrl))
        {
            urlMap.put(103, hianalyticsUrl);
        }
        // Called even when the map is empty.
        NaviDomainSettings.initUrlDomainNames(urlMap);
    }

    public final String getUrl(String addressesKey)
    {
        GrsBaseInfo grsBaseInfo = this.buildGrsBaseInfo();
        String serviceNameKey = "com.huawei.hms.navikitBusiness";
        Context context = MemoryInfoUtil.context;
        if (context == null)
        {
            NaviLog.LogInstance.error("NaviUrlManager", "getUrl(serviceName-addressesKey) context is null");
            return "";
        }
        GrsClient grsClient = new GrsClient(context, grsBaseInfo);
        return grsClient.synGetGrsUrl(serviceNameKey, addressesKey);
    }

    public final void refreshUrlsAsync() {
        // Runs the whole lookup on a pool thread instead of the caller's thread.
        NaviThreadPools.cachedThreadPool.execute(NaviUrlManager::fetchNaviUrls);
    }

    public final GrsBaseInfo buildGrsBaseInfo()
    {
        GrsBaseInfo grsBaseInfo = new GrsBaseInfo();
        String devCountryCode = CountryCodes.getInstance().getDevCountryCode();
        String countryCode = devCountryCode.replaceAll("\\s", "");
        // Any code whose length is not two after whitespace is removed is replaced by an empty
        // country. For example, a three-letter code is sent as empty.
        if (countryCode.length() == 2)
        {
            NaviLog.LogInstance.info("CountryCodeManager", "getGRSCountryCode devCountryCode is " + devCountryCode);
            grsBaseInfo.setSerCountry(devCountryCode);
        }
        else
        {
            grsBaseInfo.setSerCountry("");
        }
        return grsBaseInfo;
    }
}
