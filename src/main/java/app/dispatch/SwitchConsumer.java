package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.j0_2;
import com.huawei.hms.navi.navisdk.n0;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.z1;

import java.util.function.Consumer;

/**
 * Stateless consumer running one of three static actions on each element.
 */
public final class SwitchConsumer implements Consumer {
    public final int kind;

    public SwitchConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        // Kinds 0 and the default both take b3_2 but call different handlers; kind 1 takes na_2.
        switch (this.kind) {
            case 0:
                j0_2.a((b3_2) obj);
                return;
            case 1:
                n0.b((na_2) obj);
                return;
            default:
                z1.b((b3_2) obj);
                return;
        }
    }
}
