/*
 * A Consumer whose integer kind, fixed at construction, picks which static writer receives each
 * element together with the captured collection. Kinds 0 to 2 treat the collection as a List and
 * expect a NativeZoomPoint, NaviLatLng or RouteLink element. Every other kind, negatives included,
 * treats it as a Set and expects a List element. A kind that does not match the supplied
 * collection or element fails with ClassCastException at the cast.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.NativeZoomPoint;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;
import com.huawei.hms.navi.navisdk.RouteLink;
import com.huawei.hms.navi.navisdk.RoutePlanHandler;
import com.huawei.hms.navi.navisdk.SegmentList;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class CollectionDispatchConsumer implements Consumer {
    public final int kind;
    public final Collection target;

    public CollectionDispatchConsumer(Collection obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RouteGuideBundle.writeZoomPoint((List) this.target, (NativeZoomPoint) obj);
                return;
            case 1:
                RouteGuideConverter.Branch.writeLatLng((List) this.target, (NaviLatLng) obj);
                return;
            case 2:
                SegmentList.writeSegment((List) this.target, (RouteLink) obj);
                return;
            default:
                RoutePlanHandler.forEachInto((Set) this.target, (List) obj);
                return;
        }
    }
}
