// Stand-in for the vendor site-search kit's result listener.
package com.huawei.hms.site.api;

import com.huawei.hms.site.api.model.SearchStatus;

public interface SearchResultListener<T> {
    void onSearchResult(T result);

    void onSearchError(SearchStatus status);
}
