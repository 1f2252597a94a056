/*
 * Hands the object captured at construction and each consumed item to one of three static handlers
 * chosen by kind; the value and item are cast per kind, so a mismatched pair throws
 * ClassCastException.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.GuideHandlerBase;
import com.huawei.hms.navi.navisdk.LanePointData;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.hms.navi.navibase.model.MapNaviLink;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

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
            // The captured value must itself be a GuideHandlerBase, and the item a RouteGuideState.
            case 0: GuideHandlerBase.dispatchManeuverType((GuideHandlerBase) value, (RouteGuideState) o) ; break;
            // Kind 1 pairs a captured List with String items.
            case 1: LanePointData.writeLaneInfo((List) value, (String) o) ; break;
            // Kinds above 1 or below 0 need a Set value and MapNaviLink items.
            default : CommonUtil.addLinkId((Set) value, (MapNaviLink) o) ; break;
        }
    }
}
