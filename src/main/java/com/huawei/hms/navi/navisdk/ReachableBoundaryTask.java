/*
 * Task whose execute logs a start message and then returns the navigation manager's canQueryEnergy
 * result for the stored energy request, unchanged.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;

public final class ReachableBoundaryTask extends BaseTask {
    public final MapNaviHelper navigator;
    public final NewEnergyRequest energyRequest;

    public ReachableBoundaryTask(MapNaviHelper mapNaviHelper, RequestType requestType,
        NewEnergyRequest energyRequest) {
        super(requestType);
        this.navigator = mapNaviHelper;
        this.energyRequest = energyRequest;
    }

    @Override
    public final boolean execute() {
        NaviLog.info("MapNaviHelper", "getReachableBoundary start");
        return navigator.naviManager.canQueryEnergy(energyRequest);
    }
}
