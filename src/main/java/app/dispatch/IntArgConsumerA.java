package app.dispatch;

import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.HighwayMultiBranchStrategy;
import com.huawei.hms.navi.navisdk.RouteGuideState;


import java.util.function.Consumer;

/**
 * Consumer whose kind picks one of two static handlers, each called with the stored int and the
 * item cast to RouteGuideState.
 */
public final class IntArgConsumerA implements Consumer {
    public final int kind;

    public final int arg;

    /**
     * The argument order is (arg, kind), the reverse of the field order, so callers must pass the
     * int payload first.
     */
    public IntArgConsumerA(int arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        int arg;
        kind = this.kind;
        arg = this.arg;
        // Only kind 0 is matched; every other value, negative ones included, goes to the default
        // branch.
        switch (kind) {
            case 0: CacheManager.setTurnCodeValue(arg, (RouteGuideState) o) ; break;
            default : HighwayMultiBranchStrategy.setActionCode(arg, (RouteGuideState) o) ; break;
        }
    }
}
