package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.ServiceItem;
import com.huawei.hms.navi.navisdk.SpeedCameraHelper;


import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer that passes the five captured arrays and set, together with each GraphNode item, to SpeedCameraHelper.assignCameraSpeedEvents in
 * one call.
 */
public final class NaviLinkConsumer implements Consumer {
    public final int[] ints;

    public final Set set;

    public final RouteSegment[] nodes;

    public final ServiceItem[] edges;

    public final int[] indices;

    /**
     * The arrays and the set are stored as given, not copied, so what SpeedCameraHelper.assignCameraSpeedEvents does to them is seen by
     * the caller.
     */
    public NaviLinkConsumer(int[] ints, HashSet set, RouteSegment[] nodes, ServiceItem[] edges, int[] indices) {
        this.ints = ints;
        this.set = set;
        this.nodes = nodes;
        this.edges = edges;
        this.indices = indices;
    }

    @Override
    public final void accept(Object o) {
        SpeedCameraHelper.assignCameraSpeedEvents(ints, set, nodes, edges, indices, (GraphNode) o);
    }
}
