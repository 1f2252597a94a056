package app.dispatch;

import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.MapNaviLink;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Dispatches by kind between an instance method on a RouteGuideBundle.Builder target and a static handler taking a
 * Set.
 */
public final class ObjectDispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ObjectDispatchConsumer(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            // The call is made through a null-typed reference, so it only works if b is static;
            // the target itself is passed as the first argument.
            case 0:
                RouteGuideBundle.Builder.acceptFurniturePair((RouteGuideBundle.Builder) this.target, (Pair) obj);
                return;
            // Every kind except 0 lands here and needs target to be a Set.
            default:
                CommonUtil.putLinkId((Set) this.target, (MapNaviLink) obj);
                return;
        }
    }
}
