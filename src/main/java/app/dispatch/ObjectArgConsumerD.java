/*
 * Combines the list or builder captured at construction with each consumed item through one of
 * three static helpers selected by kind, casting both to the types that kind expects.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.FurniturePoint;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteRequestState;
import com.huawei.hms.navi.navisdk.SpeedCameraHelper;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

public final class ObjectArgConsumerD implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerD(Object value, int kind) {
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
            // Kind 0 pairs a List value with Integer items.
            case 0: SpeedCameraHelper.removeIndexIfInRange((List) value, (Integer) o) ; break;
            // The qualified name selects the protobuf NaviSDKProtocol.FurniturePoint, not the
            // imported FurniturePoint class.
            case 1: RouteRequestState.addCrossing((List) value, (NaviSDKProtocol.FurniturePoint) o) ; break;
            // Every kind other than 0 and 1 lands here, with a RouteGuideBundle.Builder value and a GuidePoint item.
            default : RouteGuideBundle.Builder.acceptGuidePoint((RouteGuideBundle.Builder) value, (NaviSDKProtocol.RouteGuide.GuidePoint) o) ; break;
        }
    }
}
