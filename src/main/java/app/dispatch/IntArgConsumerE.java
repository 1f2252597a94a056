package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.da_2;
import com.huawei.hms.navi.navisdk.z1;

import java.util.function.Consumer;

/**
 * Consumer that hands its stored int and the b3_2 item to one of two static handlers chosen by
 * kind.
 */
public final class IntArgConsumerE implements Consumer {
    public final int kind;

    public final int arg;

    /**
     * The int payload comes first in the constructor; swapping the two arguments compiles but
     * sends the call to the wrong branch.
     */
    public IntArgConsumerE(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        int arg;
        kind = this.kind;
        arg = this.arg;
        // Only kind 0 picks da_2; every other value picks z1.a.
        switch (kind) {
            case 0: da_2.a(arg, (b3_2) o) ; break;
            default : z1.a(arg, (b3_2) o) ; break;
        }
    }
}
