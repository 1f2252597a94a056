/*
 * Orders broadcast infos by distance from start, with a null info sorting before any non-null one.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.NaviBroadInfo;

import java.io.Serializable;
import java.util.Comparator;

public final class BroadInfoComparator implements Serializable, Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object other) {
        NaviBroadInfo naviBroadInfo = (NaviBroadInfo) obj;
        NaviBroadInfo otherInfo = (NaviBroadInfo) other;
        if (naviBroadInfo == otherInfo) {
            return 0;
        }
        if (naviBroadInfo == null) {
            return -1;
        }
        if (otherInfo != null) {
            // When start distances differ by less than 1e-7, the info with the larger distance to
            // its event sorts first. Otherwise the difference is truncated to int, so 3.4 against
            // 3.0 gives 0 and compares as equal.
            return Math.abs(naviBroadInfo.getMyDist2Start() - otherInfo.getMyDist2Start()) < 1.0E-7d ? otherInfo.getMyDist2Event() - naviBroadInfo.getMyDist2Event() : (int) (naviBroadInfo.getMyDist2Start() - otherInfo.getMyDist2Start());
        }
        return 1;
    }
}
