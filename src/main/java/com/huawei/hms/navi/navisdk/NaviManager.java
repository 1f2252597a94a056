/*
 * Base class for navigator implementations: subclasses must supply the lifecycle, location, track,
 * route request and route switching behaviour, while the other members have defaults. The
 * capability checks and isEnabled answer true and onReset does nothing. The track upload and
 * backup refresh hooks only log an error naming the state, so a subclass that supports them must
 * override them.
 */
package com.huawei.hms.navi.navisdk;

import util.StringListWriter;

import android.location.Location;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.newenergy.BatchQueryRequest;
import com.huawei.hms.navi.navibase.model.newenergy.NewEnergyRequest;
import com.huawei.hms.navi.navibase.model.searchalongroute.SearchAlongRequest;

public abstract class NaviManager {

    public abstract void destroy();

    public boolean isEnabled() {
        return true;
    }

    public abstract boolean isNavigating();

    public abstract void onLocationChanged(Location location, double altitude);

    public abstract void onTrackPoint(NaviState state);

    public void onTrackUploaded(NaviState state) {
        NaviLog.error("NaviManager", "Unsupported track upload: " + state);
    }

    public void onBackupRoutesRefreshed(NaviState state) {
        NaviLog.error("NaviManager", "Unsupported backup routes refresh: " + state);
    }

    public void onReset() {
    }

    public abstract boolean switchRoute(int i);

    public abstract boolean requestRoute(RequestType requestType, BaseRequestVO baseRequestVO);

    /**
     * Does not select a route: it reports the call through RouteMetricsReporter's API-error
     * channel with the route id in the message, and returns true for any id.
     */
    public boolean selectRoute(int routeId) {
        String msg = StringListWriter.join("selectRouteId routeId = ", routeId);

        RouteMetricsReporter inst = RouteMetricsReporter.getInstance();
        String op = "init_set_param";
        String key = "navi_sdk_selectrouteid";

        inst.reportApiError("navi_sdk_set_param", op, key, msg);

        return true;
    }

    public abstract void startNavigation();

    public abstract void stopNavigation();

    public boolean canSearchAlongRoute(SearchAlongRequest searchAlongRequest) {
        return true;
    }

    public boolean canBatchQuery(BatchQueryRequest batchQueryRequest) {
        return true;
    }

    public boolean canQueryEnergy(NewEnergyRequest newEnergyRequest) {
        return true;
    }

}
