/*
 * Converts one argument to one value picked by the index given at construction. The values cover
 * counts, segment labels, node costs and road info, lane names, guide steps and a route node code.
 * Each case casts to its own expected type first. An index outside 0 to 8 does not touch the
 * argument and returns null, so a caller using such an index gets null instead of an exception.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteNodeInfo;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.function.Function;

/**
* Shared function object; {@link #index} selects the mapping that is applied.
*/
public final class NaviResultMapper implements Function {
    /**
     * Set once; it decides the case in apply for the life of the object.
     */
    public final int index;

    public NaviResultMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                // Gives back an equal Integer; a null argument fails with NullPointerException on
                // unboxing.
                return ((Integer) obj).intValue();

            case 1:
                return ((List) obj).size();

            case 2:
                return ((RouteSegment) obj).getLabel();

            case 3:
                return ((GraphNode) obj).getInCosts();

            case 4:
                // Delegates the check to CacheManager; index 2 of MultiFunctionMapper calls the
                // helper with the opposite name.
                return CacheManager.isNotWayPoint((ManeuverType) obj);

            case 5:
                return RouteNodeHelper.getLaneNames((RouteGuideState) obj);

            case 6:
                return ((RouteGuideState) obj).getGuideSteps();

            case 7:
                return ((GraphNode) obj).getRoadInfo();

            case 8:
                return ((RouteNodeInfo) obj).getCode();

            default:
                // Returns null without reading or casting the argument, so even a null argument
                // passes.
                return null;
        }
    }
}
