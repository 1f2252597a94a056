/*
 * Maps one input to one derived value, with the conversion picked by the index given at
 * construction. The conversions cover unboxing, list sizes, node and segment fields, lane data
 * from a guide state and an empty turn point result for a hint type. Each case casts the raw
 * argument to its own type, so the caller must pass the type that matches the index or get
 * ClassCastException. Indexes 3, 8 and 9 all return the same guide info, and any index outside 0
 * to 9 behaves like index 0.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.FullScreenHintType;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.HighDefinitionDataHandler;

import java.util.List;
import java.util.function.Function;

/**
* Shared function object; {@link #index} selects the mapping that is applied.
*/
public final class NaviCountMapper implements Function {
    /**
     * Chooses the case in apply; it is final and the only state the object holds.
     */
    public final int index;

    public NaviCountMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                // Returns the same numeric value, reboxed; a null argument throws
                // NullPointerException.
                return ((Integer) obj).intValue();
            case 1:
                // Counts the elements of any raw List; an empty list gives 0.
                return ((List) obj).size();
            case 2:
                return ((RouteSegment) obj).getName();
            case 3:
                return ((GraphNode) obj).getGuideInfo();
            case 4:
                return RouteNodeHelper.getLaneTypes((RouteGuideState) obj);
            case 5:
                return ((MapNaviPath) obj).getAllLinks();
            case 6:
                return ((GraphNode) obj).getRoadInfo();
            case 7:
                return HighDefinitionDataHandler.emptyTurnPoints((FullScreenHintType) obj);
            case 8:
                return ((GraphNode) obj).getGuideInfo();
            case 9:
                return ((GraphNode) obj).getGuideInfo();

            default:
                return ((Integer) obj).intValue();
        }
    }
}
