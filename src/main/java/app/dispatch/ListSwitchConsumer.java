/*
 * A Consumer that sends each element, paired with the List captured at construction, to a static
 * writer picked by kind. Only kinds 0 and 1 have their own branches; every other value, negatives
 * included, goes to the branch-index writer. The List field is final, so every call targets the
 * same list the caller supplied.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.FurniturePoint;
import com.huawei.hms.navi.navisdk.GuidePointInfo;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;


import java.util.List;
import java.util.function.Consumer;

public final class ListSwitchConsumer implements Consumer {
    public final int kind;
    public final List target;

    public ListSwitchConsumer(List obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Element type differs by kind: String for 0, FurniturePoint for 1, Integer for every other kind.
        switch (this.kind) {
            case 0:
                GuidePointInfo.writeString(this.target, (String) obj);
                return;
            case 1:
                RouteGuideBundle.writeFurniturePoint(this.target, (FurniturePoint) obj);
                return;
            default:
                RouteGuideConverter.Branch.writeBranchIndex(this.target, (Integer) obj);
                return;
        }
    }
}
