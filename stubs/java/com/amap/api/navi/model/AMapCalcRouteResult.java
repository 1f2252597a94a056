// Stand-in for the served navigation library's AMapCalcRouteResult: the ids of the planned routes, or an error code.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
    private final int errorCode;
    private final int[] routeid;

    public AMapCalcRouteResult(int errorCode, int[] routeid) {
        this.errorCode = errorCode;
        this.routeid = routeid;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int[] getRouteid() {
        return routeid;
    }
}
