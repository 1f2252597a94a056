/*
 * A Consumer that runs one static handler on each element, chosen by the kind fixed at
 * construction, and keeps no state besides that kind. Kind 0 calls CacheManager.setTurnCode56, and
 * kind 1 calls SpeedCameraHelper.cleanSpeedEvents. Any other value, negatives included, calls
 * RoundaboutManeuverHandler.markRoundabout.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RoundaboutManeuverHandler;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.SpeedCameraHelper;


import java.util.function.Consumer;

public final class SwitchConsumer implements Consumer {
    public final int kind;

    public SwitchConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kinds 0 and the default both take RouteGuideState but call different handlers; kind 1 takes GraphNode.
        switch (this.kind) {
            case 0:
                CacheManager.setTurnCode56((RouteGuideState) obj);
                return;
            case 1:
                SpeedCameraHelper.cleanSpeedEvents((GraphNode) obj);
                return;
            default:
                RoundaboutManeuverHandler.markRoundabout((RouteGuideState) obj);
                return;
        }
    }
}
