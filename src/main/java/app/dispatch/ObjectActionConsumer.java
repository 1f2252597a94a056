package app.dispatch;

import com.huawei.hms.navi.navisdk.i7_2;
import com.huawei.hms.navi.navisdk.k7_2;
import com.huawei.hms.navi.navisdk.o7_2;
import com.huawei.hms.navi.navisdk.z0_2;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

/**
 * Dispatches each element by kind; target must be a List for kinds 0 and 1 and a k7_2.b otherwise.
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
        // A kind that does not match the actual target or element types throws ClassCastException
        // at the cast.
        switch (this.kind) {
            case 0:
                i7_2.a((List) this.target, (z0_2) obj);
                return;
            case 1:
                o7_2.b.b((List) this.target, (Integer) obj);
                return;
            // The receiver is null, so g must be static; target is passed explicitly.
            default:
                ((k7_2.b) null).g((k7_2.b) this.target, (NaviSDKProtocol.RouteGuide.LanePoint) obj);
                return;
        }
    }
}
