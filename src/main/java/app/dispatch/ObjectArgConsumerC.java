/*
 * Feeds each consumed item, with the object captured at construction, to one of two static link
 * adders chosen by kind; the same instance can be reused across many items.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.RoutePlanHandler;
import com.huawei.hms.navi.navisdk.SegmentList;

import com.huawei.hms.navi.navibase.model.MapNaviLink;

import java.util.Set;
import java.util.function.Consumer;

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
        // SegmentList.
        switch (kind) {
            case 0: RoutePlanHandler.addLinkHwId((Set) value, (MapNaviLink) o) ; break;
            // Any kind other than 0, negatives included, uses the SegmentList branch.
            default : SegmentList.addLinkTo((SegmentList) value, (MapNaviLink) o) ; break;
        }
    }
}
