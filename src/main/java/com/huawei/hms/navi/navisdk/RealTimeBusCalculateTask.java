/*
 * A queued task that asks the helper's naviManager to request a real-time transit route with the
 * stored request. The requestType given to the constructor only labels the task for the queue.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.RealTimeTransitRequest;

public final class RealTimeBusCalculateTask extends BaseTask {
    public final MapNaviHelper naviHelper;
    public final RealTimeTransitRequest request;

    public RealTimeBusCalculateTask(MapNaviHelper naviHelper, RequestType requestType, RealTimeTransitRequest realTimeTransitRequest) {
        super(requestType);
        this.naviHelper = naviHelper;
        this.request = realTimeTransitRequest;
    }

    @Override
    public boolean execute() {
        NaviLog.info("MapNaviHelper", "calculateRealTimeBusInfo start");
        // The route request type is fixed here, whatever RequestType the constructor received.
        this.naviHelper.naviManager.requestRoute(RequestType.BUS_REALTIME_TRANSIT, this.request);
        return true;
    }
}
