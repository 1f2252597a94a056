package com.huawei.hms.navi.navibase.model;

import android.util.Pair;

import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.NameVersionPair;
import com.huawei.hms.navi.navisdk.GuideTurnPointInfo;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

/**
* Shared consumer; {@link #index} selects the action applied with the captured object.
*/
public final class NaviEventConsumer implements Consumer {
    /**
     * Chooses the action at construction, and the captured obj is used as the target of that
     * action.
     */
    public final int index;
    public final Object obj;

    public NaviEventConsumer(Object obj, int index) {
        this.index = index;
        this.obj = obj;
    }

    @Override
    public final void accept(Object o) {
        // For each index, this.obj and the accepted argument must have the types cast below, or
        // the call throws ClassCastException.
        switch (index) {
            case 0:
                MapNaviPath.addBroadPoint((List) this.obj, (NaviSDKProtocol.RouteGuide.GuidePoint) o);
                return;
            case 1:
                RouteGuideBundle.Builder.acceptGuidePair((RouteGuideBundle.Builder) this.obj, (Pair) o);
                return;
            // Every index other than 0 and 1 appends a road number to the captured GuideTurnPointInfo.
            default:
                GuideTurnPointInfo.appendRoadNo((GuideTurnPointInfo) this.obj, (NameVersionPair) o);
        }
    }
}
