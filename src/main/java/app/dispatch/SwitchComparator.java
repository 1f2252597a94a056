/*
 * A Comparator whose kind, fixed at construction, picks the ordering. Kind 0 compares two
 * RouteNodeInfo values with CacheManager.compareLanes. Any other kind delegates to
 * MapController.a, with both arguments cast to bek. The sign of the result is whatever the chosen
 * delegate returns.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.RouteNodeInfo;

import com.huawei.hms.maps.bek;
import com.huawei.map.MapController;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return CacheManager.compareLanes((RouteNodeInfo) obj, (RouteNodeInfo) obj2);
            default:
                return MapController.a((bek) obj, (bek) obj2);
        }
    }
}
