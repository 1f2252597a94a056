package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;

public final class BatchQueryTask extends BaseTask {
    public final BatchQueryRequest request3;
    public final NaviHelper helper;

    @Override
    public final boolean execute() {
        LogUtil3.info("MapNaviHelper", "batchQuery start");
        // Returns whatever the helper's batch querier reports; this task only logs the start and
        // forwards the request.
        return this.helper.batchQuerier.query(this.request3);
    }

    public BatchQueryTask(NaviHelper helper, RequestType eventId, BatchQueryRequest request) {
        super(eventId);
        this.helper = helper;
        this.request3 = request;
    }
}
