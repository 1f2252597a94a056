/*
 * Writes each consumed item into the list captured at construction through one of four static
 * writers, or applies it with a captured GraphNode, as selected by kind. Value and item are cast
 * per kind, so they must match its pairing.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.GuidePointInfo;
import com.huawei.hms.navi.navisdk.LanePointData;
import com.huawei.hms.navi.navisdk.LinkInfoConverter;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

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
        switch (kind) {
            // Kinds 0 to 3 all expect the captured value to be a List.
            case 0: RouteGuideBundle.writeGuidePoint((List) value, (GuidePointInfo) o) ; break;
            // Kinds 1 and 2 both take Integer items but pass them to different writers.
            case 1: LanePointData.writeInteger((List) value, (Integer) o) ; break;
            case 2: LinkInfoConverter.writeNextBranch((List) value, (Integer) o) ; break;
            // Kind 3 items are protobuf NaviSDKProtocol.CountryCode messages.
            case 3: RouteGuideConverter.addCountryCode((List) value, (NaviSDKProtocol.CountryCode) o) ; break;
            // Every kind above 3 or below 0 lands here, with an GraphNode value and RouteGuideState items.
            default : CacheManager.setBearing((GraphNode) value, (RouteGuideState) o) ; break;
        }
    }
}
