package app.dispatch;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.bb_2;
import com.huawei.hms.navi.navisdk.k7_2;
import com.huawei.hms.navi.navisdk.o7_2;
import com.huawei.hms.navi.navisdk.r7_2;
import com.huawei.hms.navi.navisdk.s7_2;
import com.huawei.hms.navi.navisdk.u7_2;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Routes each accepted element to one of several static handlers, chosen by kind; the same target
 * collection is handed to every call, so the handler decides what the collection gains.
 */
public final class CollectionDispatchConsumer implements Consumer {
    public final int kind;
    public final Collection target;

    public CollectionDispatchConsumer(Collection obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Any kind other than 0, 1 or 2 falls to the default branch, which needs target to be a
        // Set and the element a List, so a wrong kind fails with a ClassCastException rather than
        // being ignored.
        switch (this.kind) {
            case 0:
                k7_2.a((List) this.target, (u7_2) obj);
                return;
            case 1:
                o7_2.b.a((List) this.target, (NaviLatLng) obj);
                return;
            case 2:
                r7_2.a((List) this.target, (s7_2) obj);
                return;
            default:
                bb_2.a((Set) this.target, (List) obj);
                return;
        }
    }
}
