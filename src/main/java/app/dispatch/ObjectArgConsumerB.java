package app.dispatch;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navisdk.a_2;
import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.l7_2;
import com.huawei.hms.navi.navisdk.m0_2;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer pairing a captured value with each item; the kind decides the helper and the types both
 * must have.
 */
public final class ObjectArgConsumerB implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerB(Object value, int kind) {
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
            // The captured value must itself be an a_2, and the item a b3_2.
            case 0: a_2.a((a_2) value, (b3_2) o) ; break;
            // In this branch the items are Strings, not model objects.
            case 1: l7_2.a((List) value, (String) o) ; break;
            // Every kind other than 0 and 1 lands here, with a Set value.
            default : m0_2.a((Set) value, (MapNaviLink) o) ; break;
        }
    }
}
