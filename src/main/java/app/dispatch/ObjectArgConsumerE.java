package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.NormalWayMultiBranchStrategy;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.function.Consumer;

/**
 * Consumer passing its captured value and each item to a helper; the kind decides the types both
 * must have.
 */
public final class ObjectArgConsumerE implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerE(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        Object value;
        kind = this.kind;
        value = this.value;
        switch (kind) {
            // The captured value must be a RouteGuideConverter.Branch, and the items are RPPoint messages.
            case 0: RouteGuideConverter.Branch.appendPoint((RouteGuideConverter.Branch) value, (NaviSDKProtocol.RPPoint) o) ; break;
            // Every kind other than 0 lands here, with an GraphNode value and RouteGuideState items.
            default : NormalWayMultiBranchStrategy.applyForkHeading((GraphNode) value, (RouteGuideState) o) ; break;
        }
    }
}
