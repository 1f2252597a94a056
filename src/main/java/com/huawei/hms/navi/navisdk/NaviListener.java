/*
 * Each method except the two yaw ones takes the HandlerInfo of the request. onRecalcForYaw and
 * onRecalcStopForYaw take no arguments. Both success methods also get route type arrays, and the
 * route success method gets the computed path.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;

/**
 * Receives the results of route and guide requests.
 */
public interface NaviListener {
    void onCalcRouteSuccess(int[] routeTypes, MapNaviPath naviPath, HandlerInfo handlerInfo);

    void onCalcISARouteFail(HandlerInfo handlerInfo);

    void onCalcRouteFail(HandlerInfo handlerInfo);

    void onCalcGuideFail(HandlerInfo handlerInfo);

    void onRecalcStopForYaw();

    void onRecalcForYaw();

    void onCalcDescSuccess(int[] routeTypes, HandlerInfo handlerInfo);
}
