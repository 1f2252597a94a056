/*
 * A Consumer that passes the captured List and each element to a static writer chosen by the kind
 * given at construction. The element type must match the kind: CodeMessage for 0, LanePointData
 * for 1, String for 2, and Integer for any other value, negatives included. A mismatch fails with
 * ClassCastException when the element is cast.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CodeMessage;
import com.huawei.hms.navi.navisdk.LanePointData;
import com.huawei.hms.navi.navisdk.LinkInfoConverter;
import com.huawei.hms.navi.navisdk.OfflineRouteConverter;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;


import java.util.List;
import java.util.function.Consumer;

public final class ListActionConsumer implements Consumer {
    public final int kind;
    public final List target;

    public ListActionConsumer(List obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                OfflineRouteConverter.addTts(this.target, (CodeMessage) obj);
                return;
            case 1:
                RouteGuideBundle.writeLanePoint(this.target, (LanePointData) obj);
                return;
            case 2:
                LanePointData.writeExtText(this.target, (String) obj);
                return;
            default:
                LinkInfoConverter.writeExternBranch(this.target, (Integer) obj);
                return;
        }
    }
}
