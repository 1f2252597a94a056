/*
 * Hands each accepted item, together with the list captured at construction, to one of two static
 * helpers picked by the index. Guide point info goes to MapNaviPath and a TurnPoint goes to
 * RouteRequestState. The list is held by reference and is not copied, so each call passes that
 * same list object.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.GuidePointInfo;
import com.huawei.hms.navi.navisdk.RouteRequestState;

import java.util.List;
import java.util.function.Consumer;

/**
* Shared consumer; {@link #index} selects the action applied with the captured list.
*/
public final class PointListConsumer implements Consumer {
    public final int index;
    /**
     * The exact list the creator passed; it is not copied.
     */
    public final List list;

    public PointListConsumer(List list, int index) {
        this.index = index;
        this.list = list;
    }

    @Override
    public final void accept(Object obj) {
        switch (index) {
            case 0:
                MapNaviPath.writeBroadPoint(list, (GuidePointInfo) obj);
                return;
            default:
                // Any index other than 0 takes this path and needs a TurnPoint.
                RouteRequestState.setCurRoadName(list, (TurnPoint) obj);
        }
    }
}
