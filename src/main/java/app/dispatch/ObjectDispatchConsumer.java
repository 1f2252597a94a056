package app.dispatch;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navisdk.k7_2;
import com.huawei.hms.navi.navisdk.m0_2;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Dispatches by kind between an instance method on a k7_2.b target and a static handler taking a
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
                ((k7_2.b) null).b((k7_2.b) this.target, (Pair) obj);
                return;
            // Every kind except 0 lands here and needs target to be a Set.
            default:
                m0_2.c((Set) this.target, (MapNaviLink) obj);
                return;
        }
    }
}
