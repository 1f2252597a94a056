/*
 * Computes per-link values lazily for one route link and memoizes them in a HashMap under fixed
 * string keys. getSector2Link builds on getForkLinks, so the fork list is computed at most once
 * when either is used with a non-null result. Entries are never removed here, so values stay fixed
 * for the life of the object.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class NaviLinkCache {
    public final CacheManager cacheManager;
    public final GraphNode routeLink;
    /**
     * Keys are "beforeType", "sector2Link" and "forkLink". A null result counts as a miss and is
     * computed again on the next call.
     */
    public HashMap cache = new HashMap();

    public NaviLinkCache(CacheManager cacheManager, GraphNode routeLink) {
        this.cacheManager = cacheManager;
        this.routeLink = routeLink;
    }

    /**
     * Only the guideContext of the first successful call matters; later calls return the cached
     * value whatever context they pass.
     */
    public final int getBeforeType(GuideContext guideContext) {
        Object obj = this.cache.get("beforeType");
        if (obj == null) {
            obj = this.cacheManager.resolveTurnCode(this.routeLink, guideContext);
            this.cache.put("beforeType", obj);
        }
        return ((Integer) obj).intValue();
    }

    public final List<List<Long>> getSector2Link() {
        Object obj = this.cache.get("sector2Link");
        if (obj == null) {
            List<RouteNodeInfo> forkLinks = getForkLinks();
            GraphNode routeLink = this.routeLink;
            ArrayList<List<Long>> sectors = new ArrayList<>();
            obj = sectors;
            // One bucket per direction sector, indices 0 to 6. Sectors outside that range are
            // dropped below.
            for (int i = 0; i < 7; i++) {
                sectors.add(new ArrayList<>());
            }
            for (int i2 = 0; i2 != forkLinks.size(); i2++) {
                if (forkLinks.get(i2) != null) {
                    // Each bucket holds indices into the fork list; null fork entries are skipped.
                    int sector = AngleUtil.getDirectionSector(forkLinks.get(i2).code);
                    if (sector >= 0 && sector < sectors.size() && sectors.get(sector) != null) {
                        sectors.get(sector).add(Long.valueOf(i2));
                    }
                }
            }
            int sector = AngleUtil.getDirectionSector(routeLink.settings.code);
            if (sector >= 0 && sector < sectors.size() && sectors.get(sector) != null) {
                // -1 stands for the route link itself. If its code falls in sector 3, bucket 3
                // holds -1 next to the indices of the fork links in that sector.
                sectors.get(sector).add(Long.valueOf(-1L));
            }
            this.cache.put("sector2Link", obj);
        }
        return (List) obj;
    }

    public final List<RouteNodeInfo> getForkLinks() {
        Object obj = this.cache.get("forkLink");
        if (obj == null) {
            // Fork links are built from the link before this one.
            obj = this.cacheManager.buildSegmentInfos(this.routeLink.previous);
            this.cache.put("forkLink", obj);
        }
        return (List) obj;
    }
}
