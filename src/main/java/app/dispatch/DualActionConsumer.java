/*
 * A Consumer that forwards each element to one of two static handlers, together with a list and a
 * second object captured at construction. The constructor used fixes the kind: the RouteLink
 * constructor gives kind 0, and the ArrayList and HashSet one gives kind 1.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.NaviInfoProcess;
import com.huawei.hms.navi.navisdk.RouteLink;

import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class DualActionConsumer implements Consumer {
    public final int kind;
    public final List list;
    public final Object other;

    /**
     * Kind 0: other holds the RouteLink owner.
     */
    public DualActionConsumer(List list, RouteLink owner) {
        this.kind = 0;
        this.other = owner;
        this.list = list;
    }

    public DualActionConsumer(ArrayList arrayList, HashSet hashSet) {
        this.kind = 1;
        this.list = arrayList;
        this.other = hashSet;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                RouteLink.writeSpeedLimitInfo((RouteLink) this.other, this.list, (ConditionSpeedLimitInfo) obj);
                return;
            // Reached only through the ArrayList and HashSet constructor, so other is a Set here
            // and the element must be a MapNaviLink.
            default:
                NaviInfoProcess.collectLinkInfo(this.list, (Set) this.other, (MapNaviLink) obj);
                return;
        }
    }
}
