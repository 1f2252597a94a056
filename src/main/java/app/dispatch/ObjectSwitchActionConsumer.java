/*
 * A Consumer that passes each element, together with the target captured at construction, to a
 * static handler selected by kind. The expected element is a SupplementaryBroadInfo for kind 0, a
 * String for kind 1, and a GuideRouteData for every other kind, negatives included. The target is
 * held as Object, so a target or element that does not fit the kind surfaces as ClassCastException
 * at the cast inside accept.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GuidePointInfo;
import com.huawei.hms.navi.navisdk.GuideRouteData;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.GuideTurnPointInfo;

import com.huawei.hms.navi.navibase.model.SupplementaryBroadInfo;

import java.util.List;
import java.util.function.Consumer;

/**
 * Forwards each element to a handler chosen by kind; target is a List for 0 and 1 and a RouteGuideBundle.Builder
 * otherwise.
 */
public final class ObjectSwitchActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ObjectSwitchActionConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                GuidePointInfo.writeSupplementaryBroadcast((List) this.target, (SupplementaryBroadInfo) obj);
                return;
            case 1:
                GuideTurnPointInfo.writeString((List) this.target, (String) obj);
                return;
            default:
                RouteGuideBundle.Builder.acceptTurnInfo((RouteGuideBundle.Builder) this.target, (GuideRouteData) obj);
                return;
        }
    }
}
