package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.oa_2;
import com.huawei.hms.navi.navisdk.z1;

import java.util.function.Consumer;

/**
 * Consumer that hands its stored int to one of two handlers; the kind also decides the item type.
 */
public final class IntArgConsumerF implements Consumer {
    public final int kind;

    public final int arg;

    public IntArgConsumerF(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        int arg;
        kind = this.kind;
        arg = this.arg;
        // Kind 0 needs an na_2 item, while every other kind needs a b3_2 item.
        switch (kind) {
            case 0: oa_2.a(arg, (na_2) o) ; break;
            default : z1.b(arg, (b3_2) o) ; break;
        }
    }
}
