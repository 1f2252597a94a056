// Stand-in for the vendor site-search kit's service factory; the API key is not checked on this machine.
package com.huawei.hms.site.api;

import android.content.Context;

public final class SearchServiceFactory {
    private SearchServiceFactory() {
    }

    public static SearchService create(Context context, String apiKey) {
        return new SearchService();
    }
}
