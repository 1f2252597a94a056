package app.dispatch;

import com.huawei.hms.navi.navisdk.ec_2;
import com.huawei.hms.navi.navisdk.s7_2;

import java.util.List;
import java.util.function.Consumer;

/**
 * Passes each ec_2 element to s7_2.b together with the owner and list captured at construction.
 */
public final class ListEntryConsumer implements Consumer {
    public final s7_2 owner;
    public final List list;

    /**
     * Arguments come in list-first order while the fields are set owner-first.
     */
    public ListEntryConsumer(List list, s7_2 owner) {
        this.owner = owner;
        this.list = list;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        s7_2.b(this.owner, this.list, (ec_2) obj);
    }
}
