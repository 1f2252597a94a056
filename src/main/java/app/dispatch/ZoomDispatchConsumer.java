/*
 * A Consumer that sends each element into a target captured at construction, with the kind
 * deciding how the target is cast and which handler runs. Kind 0 expects a protobuf
 * RouteGuide.ZoomPoint and a RouteGuideBundle.Builder target. Kind 1 expects a GeoPoint and a
 * RoutePointCollectionBuilder target. Any other kind, negatives included, expects an
 * Incident.Detail with a List target.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GeoPoint;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RoutePointCollection;
import com.huawei.hms.navi.navisdk.RouteRequestState;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

public final class ZoomDispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ZoomDispatchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // A static helper; the target goes in as the first argument.
            case 0:
                RouteGuideBundle.Builder.acceptZoomPoint((RouteGuideBundle.Builder) this.target, (NaviSDKProtocol.RouteGuide.ZoomPoint) obj);
                return;
            case 1:
                ((RoutePointCollection.RoutePointCollectionBuilder) this.target).appendPrimaryPoint((GeoPoint) obj);
                return;
            default:
                RouteRequestState.addIncidentDetail((List) this.target, (NaviSDKProtocol.RouteDesc.Incident.Detail) obj);
                return;
        }
    }
}
