/*
 * A Consumer that feeds each element into a target object captured at construction, using the kind
 * to pick both how the target is cast and which handler runs. The element is a protobuf
 * FurniturePoint for kind 0, a List for kinds 1 and 2, and an android Pair for every other value.
 * Kind 2 is the only branch that calls an instance method on the target instead of a static
 * helper.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.FurniturePoint;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteGuideOfflineData;
import com.huawei.hms.navi.navisdk.RouteLegsPacket;

import android.util.Pair;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class ObjectMultiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ObjectMultiConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kind 0 needs a RouteGuideBundle.Builder target, 1 a Set, 2 a RouteLegsPacket, and any
        // other value a List.
        switch (this.kind) {
            // A static helper; the target goes in as the first argument.
            case 0:
                RouteGuideBundle.Builder.acceptFurniturePoint((RouteGuideBundle.Builder) this.target, (NaviSDKProtocol.FurniturePoint) obj);
                return;
            case 1:
                CommonUtil.collectLinkIds((Set) this.target, (List) obj);
                return;
            case 2:
                ((RouteLegsPacket) this.target).addLeg((List) obj);
                return;
            // Negative kinds land here as well, with the target treated as a List.
            default:
                RouteGuideOfflineData.addPassedPoint((List) this.target, (Pair) obj);
                return;
        }
    }
}
