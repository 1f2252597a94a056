/*
 * A Consumer that applies each element to a target captured at construction, choosing the handler
 * by kind. Element types differ per kind: StatusInfo for 0, Integer for 1, and a protobuf
 * RouteGuide.LanePoint for any other value, negatives included. The target and the element are
 * both cast on every call, so a kind that does not fit the supplied objects fails with
 * ClassCastException on the first accept.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GuidePointInfo;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;
import com.huawei.hms.navi.navisdk.StatusInfo;
import com.huawei.hms.navi.navisdk.StatusInfo;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

/**
 * Dispatches each element by kind; target must be a List for kinds 0 and 1 and a RouteGuideBundle.Builder otherwise.
 */
public final class ObjectActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ObjectActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                GuidePointInfo.writeBusLaneText((List) this.target, (StatusInfo) obj);
                return;
            case 1:
                RouteGuideConverter.Branch.writeInteger((List) this.target, (Integer) obj);
                return;
            default:
                RouteGuideBundle.Builder.acceptLanePoint((RouteGuideBundle.Builder) this.target, (NaviSDKProtocol.RouteGuide.LanePoint) obj);
                return;
        }
    }
}
