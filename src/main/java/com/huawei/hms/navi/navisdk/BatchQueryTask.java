/*
 * Holds a batch query request and a helper; execute forwards the request to the helper's
 * naviManager.canBatchQuery and returns its answer, and the event id goes to the BaseTask
 * constructor.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;

public final class BatchQueryTask extends BaseTask {
    public final BatchQueryRequest request3;
    public final MapNaviHelper helper;

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "batchQuery start");
        return this.helper.naviManager.canBatchQuery(this.request3);
    }

    public BatchQueryTask(MapNaviHelper helper, RequestType eventId, BatchQueryRequest request) {
        super(eventId);
        this.helper = helper;
        this.request3 = request;
    }
}
