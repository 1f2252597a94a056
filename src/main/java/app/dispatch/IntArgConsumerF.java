/*
 * Passes the int stored at construction plus each consumed item to one of two static setters,
 * chosen by kind.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.FerryRules;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RoundaboutManeuverHandler;
import com.huawei.hms.navi.navisdk.RouteGuideState;


import java.util.function.Consumer;

public final class IntArgConsumerF implements Consumer {
    public final int kind;

    public final int arg;

    /**
     * The int comes first and the kind second, the reverse of the field order.
     */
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
        // Kind 0 needs an GraphNode item, while every other kind needs a RouteGuideState item.
        switch (kind) {
            case 0: FerryRules.setHeading(arg, (GraphNode) o) ; break;
            // Any kind other than 0, negatives included, takes this branch.
            default : RoundaboutManeuverHandler.setTurnCode(arg, (RouteGuideState) o) ; break;
        }
    }
}
