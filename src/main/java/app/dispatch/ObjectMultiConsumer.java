package app.dispatch;

import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.FurniturePoint;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;

import android.util.Pair;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Four-way dispatch by kind where target's required type changes with each case.
 */
public final class ObjectMultiConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ObjectMultiConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kind 0 needs a RouteGuideBundle.Builder target, 1 a Set, 2 a q7_2, and any other value a List.
        switch (this.kind) {
            // Called on a null reference, which only works for a static method.
            case 0:
                RouteGuideBundle.Builder.acceptFurniturePoint((RouteGuideBundle.Builder) this.target, (NaviSDKProtocol.FurniturePoint) obj);
                return;
            case 1:
                CommonUtil.collectLinkIds((Set) this.target, (List) obj);
                return;
            case 2:
                q7_2.a((q7_2) this.target, (List) obj);
                return;
            default:
                wa_2.a((List) this.target, (Pair) obj);
                return;
        }
    }
}
