package app.dispatch;

import com.huawei.hms.navi.navisdk.RouteLink;
import com.huawei.hms.navi.navisdk.TrafficSignInfo;


import java.util.List;
import java.util.function.Consumer;

/**
 * Passes each TrafficSignInfo element to RouteLink.writeTrafficSignInfo together with the owner and list captured at construction.
 */
public final class ListEntryConsumer implements Consumer {
    public final RouteLink owner;
    public final List list;

    /**
     * Arguments come in list-first order while the fields are set owner-first.
     */
    public ListEntryConsumer(List list, RouteLink owner) {
        this.owner = owner;
        this.list = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        RouteLink.writeTrafficSignInfo(this.owner, this.list, (TrafficSignInfo) obj);
    }
}
