/*
 * A Consumer that hands the captured List and each incoming element to one of five static writers,
 * selected by the kind fixed at construction. Each explicit kind expects its own element type:
 * SectionData for 0, GuideTurnPointInfo for 1, a protobuf RouteGuide.LaneExtInfo for 2 and Integer
 * for 3. The same List reference reaches every call, because the field is final and is passed
 * through unchanged.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.LanePointData;
import com.huawei.hms.navi.navisdk.LinkInfoConverter;
import com.huawei.hms.navi.navisdk.OfflineRouteConverter;
import com.huawei.hms.navi.navisdk.RouteGuideBundle;
import com.huawei.hms.navi.navisdk.RouteGuideConverter;
import com.huawei.hms.navi.navisdk.SectionData;
import com.huawei.hms.navi.navisdk.GuideTurnPointInfo;

import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.List;
import java.util.function.Consumer;

public final class ListDispatchConsumer implements Consumer {
    public final int kind;
    public final List target;

    public ListDispatchConsumer(List obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Negative kinds also fall to the default branch, not only kinds 4 and above.
        switch (this.kind) {
            case 0:
                OfflineRouteConverter.addTtsPoint(this.target, (SectionData) obj);
                return;
            case 1:
                RouteGuideBundle.writeTurnPoint(this.target, (GuideTurnPointInfo) obj);
                return;
            case 2:
                LanePointData.writeLaneExtInfo(this.target, (NaviSDKProtocol.RouteGuide.LaneExtInfo) obj);
                return;
            case 3:
                LinkInfoConverter.writeEnterBranch(this.target, (Integer) obj);
                return;
            // Kinds 4 and above all end here, so the element must be a RouteGuideConverter.Branch
            // for any kind outside 0 to 3.
            default:
                RouteGuideConverter.writeBranch(this.target, (RouteGuideConverter.Branch) obj);
                return;
        }
    }
}
