/*
 * Holds a route graph node together with an offset and a short code, both starting at zero;
 * getCode returns the code.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.Dir;

public final class RouteNodeInfo {
    public GraphNode node;
    public long offset = 0;
    public short code = 0;

    public RouteNodeInfo() {
        Dir dir = Dir.DR_DOUBLE;
    }

    public final short getCode() {
        return this.code;
    }
}
