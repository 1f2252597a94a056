package app.dispatch;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navisdk.bb_2;
import com.huawei.hms.navi.navisdk.r7_2;

import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer passing its captured value and each MapNaviLink item to a static helper chosen by kind.
 */
public final class ObjectArgConsumerC implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerC(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        Object value;
        kind = this.kind;
        value = this.value;
        // Both branches take a MapNaviLink item; only the captured value type differs, a Set or an
        // r7_2.
        switch (kind) {
            case 0: bb_2.a((Set) value, (MapNaviLink) o) ; break;
            default : r7_2.a((r7_2) value, (MapNaviLink) o) ; break;
        }
    }
}
