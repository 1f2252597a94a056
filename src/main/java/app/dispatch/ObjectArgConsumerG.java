package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.i7_2;
import com.huawei.hms.navi.navisdk.j0_2;
import com.huawei.hms.navi.navisdk.k7_2;
import com.huawei.hms.navi.navisdk.l7_2;
import com.huawei.hms.navi.navisdk.m7_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.o7_2;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

/**
 * Consumer passing its captured value and each item to a helper; the kind decides the types both
 * must have.
 */
public final class ObjectArgConsumerG implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerG(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        Object value;
        kind = this.kind;
        value = this.value;
        // Kinds 0 to 3 all take a List value but differ in item type, so the wrong kind fails with
        // ClassCastException.
        switch (kind) {
            case 0: k7_2.a((List) value, (i7_2) o) ; break;
            // Kinds 1 and 2 take the same types but call different helpers.
            case 1: l7_2.a((List) value, (Integer) o) ; break;
            case 2: m7_2.a((List) value, (Integer) o) ; break;
            case 3: o7_2.a((List) value, (NaviSDKProtocol.CountryCode) o) ; break;
            // Every kind above 3 or below 0 lands here, with an na_2 value and b3_2 items.
            default : j0_2.a((na_2) value, (b3_2) o) ; break;
        }
    }
}
