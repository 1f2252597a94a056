package app.dispatch;

import com.huawei.hms.navi.navisdk.i7_2;
import com.huawei.hms.navi.navisdk.j7_2;
import com.huawei.hms.navi.navisdk.k7_2;
import com.huawei.hms.navi.navisdk.o7_2;

import java.util.List;
import java.util.function.Consumer;

/**
 * Forwards each element with the shared list to a handler chosen by kind.
 */
public final class ListSwitchConsumer implements Consumer {
    public final int kind;
    public final List target;

    public ListSwitchConsumer(List obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Element type differs by kind: String for 0, j7_2 for 1, Integer for every other kind.
        switch (this.kind) {
            case 0:
                i7_2.a((List) this.target, (String) obj);
                return;
            case 1:
                k7_2.a((List) this.target, (j7_2) obj);
                return;
            // Any kind above 1 takes this branch.
            default:
                o7_2.b.a((List) this.target, (Integer) obj);
                return;
        }
    }
}
