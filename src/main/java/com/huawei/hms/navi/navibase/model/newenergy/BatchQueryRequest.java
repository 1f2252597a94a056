/*
 * Carries a batch query as request data: one origin coordinate, a list of destination request
 * points and an integer remaining value, all set and read through plain accessors with no checks.
 */
package com.huawei.hms.navi.navibase.model.newenergy;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.NaviRequestPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public class BatchQueryRequest extends BaseRequestVO {
    private List<NaviRequestPoint> destinations;

    private NaviLatLng origin;

    private int remaining;

    public List<NaviRequestPoint> getDestinations() {
        return destinations;
    }

    public NaviLatLng getOrigin() {
        return origin;
    }

    public int getRemaining() {
        return remaining;
    }

    /**
     * The list is stored as given, not copied, so later changes made by the caller show through
     * getDestinations.
     */
    public void setDestinations(List<NaviRequestPoint> destinations) {
        this.destinations = destinations;
    }

    public void setOrigin(NaviLatLng origin) {
        this.origin = origin;
    }

    public void setRemaining(int remaining) {
        this.remaining = remaining;
    }
}
