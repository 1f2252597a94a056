package app.dispatch;

import com.huawei.hms.navi.navibase.model.SupplementaryBroadInfo;
import com.huawei.hms.navi.navisdk.i7_2;
import com.huawei.hms.navi.navisdk.ic_2;
import com.huawei.hms.navi.navisdk.k7_2;
import com.huawei.hms.navi.navisdk.t7_2;

import java.util.List;
import java.util.function.Consumer;

/**
 * Forwards each element to a handler chosen by kind; target is a List for 0 and 1 and a k7_2.b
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
                i7_2.a((List) this.target, (SupplementaryBroadInfo) obj);
                return;
            case 1:
                t7_2.a((List) this.target, (String) obj);
                return;
            // Null receiver means i must be static; every kind above 1 reaches this branch.
            default:
                ((k7_2.b) null).i((k7_2.b) this.target, (ic_2) obj);
                return;
        }
    }
}
