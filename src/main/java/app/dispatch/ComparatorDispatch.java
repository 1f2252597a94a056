/*
 * Orders pairs of objects by a mode fixed at construction; the Comparator is raw, so an argument
 * of the wrong type for the chosen mode fails with ClassCastException at the cast, not at compile
 * time.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.ServiceItem;
import com.huawei.hms.navi.navisdk.SpeedCameraHelper;


import java.util.Comparator;

/**
 * Comparator whose kind chooses between SpeedCameraHelper.compareByDistance on ServiceItem and natural String order.
 */
public final class ComparatorDispatch implements Comparator {
    public final int kind;

    public ComparatorDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: return SpeedCameraHelper.compareByDistance((ServiceItem) o1, (ServiceItem) o2) ;
            default : return ((String) o1).compareTo((String) o2) ;
        }
    }
}
