/*
 * Raw comparator ordering HistoryTrafficInfo objects by ascending link index; arguments of any
 * other type fail the cast with ClassCastException.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HistoryTrafficInfo;

import java.util.Comparator;

public final class LinkIndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        HistoryTrafficInfo info1 = (HistoryTrafficInfo) a;
        HistoryTrafficInfo info2 = (HistoryTrafficInfo) b;
        return info1.getLinkIndex() - info2.getLinkIndex();
    }
}
