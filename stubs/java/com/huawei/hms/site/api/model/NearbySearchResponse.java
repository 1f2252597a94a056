// Stand-in for the vendor site-search kit's nearby search response: the total found and one page of sites.
package com.huawei.hms.site.api.model;

import java.util.List;

public class NearbySearchResponse {
    private final int totalCount;
    private final List<Site> sites;

    public NearbySearchResponse(int totalCount, List<Site> sites) {
        this.totalCount = totalCount;
        this.sites = sites;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<Site> getSites() {
        return sites;
    }
}
