package app.dispatch;

import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navisdk.s7_2;
import com.huawei.hms.navi.navisdk.z7_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Two-mode consumer whose kind is fixed by the constructor used.
 */
public final class DualActionConsumer implements Consumer {
    public final int kind;
    public final List list;
    public final Object other;

    /**
     * Kind 0: other holds the s7_2 owner.
     */
    public DualActionConsumer(List list, s7_2 owner) {
        this.kind = 0;
        this.other = owner;
        this.list = list;
    }

    /**
     * Kind 1: other holds the HashSet that the default branch passes as a Set.
     */
    public DualActionConsumer(ArrayList arrayList, HashSet hashSet) {
        this.kind = 1;
        this.list = arrayList;
        this.other = hashSet;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument order here differs from the default branch: owner first, then list.
                s7_2.a((s7_2) this.other, this.list, (ConditionSpeedLimitInfo) obj);
                return;
            default:
                z7_2.a(this.list, (Set) this.other, (MapNaviLink) obj);
                return;
        }
    }
}
