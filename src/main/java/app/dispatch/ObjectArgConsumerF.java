/*
 * Routes each consumed item, together with the object captured at construction, to a location
 * callback, a link-id collector or a jam incident list, chosen by kind.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.HmsLocationCallback;
import com.huawei.hms.navi.navisdk.JamProtoUtil;

import android.location.Location;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.navi.navibase.model.protobuf.JamResponseProto;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

public final class ObjectArgConsumerF implements Consumer {
    public final int kind;

    public final Object value;

    public ObjectArgConsumerF(Object value, int kind) {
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
            // The captured value must be an HmsLocationCallback, and the items are Location fixes.
            case 0: HmsLocationCallback.deliverLocation((HmsLocationCallback) value, (Location) o) ; break;
            // Kind 1 pairs a Set value with MapNaviLink items.
            case 1: CommonUtil.collectLinkId((Set) value, (MapNaviLink) o) ; break;
            // Kinds above 1 or below 0 need a List value and the nested
            // JamLinksResponse.IncidentDetail as items.
            default : JamProtoUtil.addIncidentDetail((List) value, (JamResponseProto.JamLinksResponse.IncidentDetail) o) ; break;
        }
    }
}
