/*
 * Task that, when executed, logs the start and returns the answer of the helper's navigation
 * manager to canSearchAlongRoute for the stored request.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongRequest;

/**
 * Represents a search along route request
 */
public final class SearchAlongTask extends BaseTask {
    public final MapNaviHelper helper;

    /**
     * Passed unchanged to canSearchAlongRoute on every execute call.
     */
    public final SearchAlongRequest request2;

    public SearchAlongTask(MapNaviHelper mapNaviHelper, RequestType requestType, SearchAlongRequest searchAlongRequest) {
        super(requestType);
        this.helper = mapNaviHelper;
        this.request2 = searchAlongRequest;
    }

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "searchAlongRoute start");
        return helper.naviManager.canSearchAlongRoute(request2);
    }
}
