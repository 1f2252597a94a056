package app.dispatch;

import com.huawei.hms.navi.navisdk.RampInStrategy;
import com.huawei.hms.navi.navisdk.RoundaboutManeuverHandler;
import com.huawei.hms.navi.navisdk.RouteGuideState;


import java.util.function.Consumer;

/**
 * Consumer that hands its stored int and the RouteGuideState item to one of two static handlers chosen by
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
        // Only kind 0 picks RampInStrategy; every other value picks RoundaboutManeuverHandler.
        switch (kind) {
            case 0: RampInStrategy.setTurnCode(arg, (RouteGuideState) o) ; break;
            default : RoundaboutManeuverHandler.setActionCode(arg, (RouteGuideState) o) ; break;
        }
    }
}
