package app.dispatch;

import com.huawei.hms.navi.navisdk.n0;
import com.huawei.hms.navi.navisdk.qa_2;

import java.util.Comparator;

/**
 * Comparator whose kind chooses between the n0.a ordering on qa_2 and natural String order.
 */
public final class ComparatorDispatch implements Comparator {
    public final int kind;

    public ComparatorDispatch(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0: return n0.a((qa_2) o1, (qa_2) o2) ;
            // Any kind other than 0 compares Strings, and a null element throws
            // NullPointerException.
            default : return ((String) o1).compareTo((String) o2) ;
        }
    }
}
