package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.o7_2;
import com.huawei.hms.navi.navisdk.z8_2;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.function.Consumer;

/**
 * Consumer passing its captured value and each item to a helper; the kind decides the types both
 * must have.
 */
public final class ObjectArgConsumerE implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerE(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        Object value;
        kind = this.kind;
        value = this.value;
        switch (kind) {
            // The captured value must be an o7_2.b, and the items are RPPoint messages.
            case 0: o7_2.b.a((o7_2.b) value, (NaviSDKProtocol.RPPoint) o) ; break;
            // Every kind other than 0 lands here, with an na_2 value and b3_2 items.
            default : z8_2.b((na_2) value, (b3_2) o) ; break;
        }
    }
}
