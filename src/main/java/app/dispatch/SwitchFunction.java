package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.j0_2;
import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.r3_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Function;

/**
 * Stateless function whose mapping is chosen by kind.
 */
public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 and 2 read mb_2; kinds 1, 4, 5 and 6 read na_2; kind 3 reads b3_2; any other
        // kind reads LanguageEnum.
        switch (this.kind) {
            case 0:
                // Boxes the primitive int so it can be returned as Object.
                return Integer.valueOf(((mb_2) obj).o());
            case 1:
                return j0_2.v((na_2) obj);
            case 2:
                return ((mb_2) obj).i();
            case 3:
                return ((b3_2) obj).a();
            case 4:
                return r3_2.d((na_2) obj);
            case 5:
                return ((na_2) obj).e();
            case 6:
                return ((na_2) obj).d();
            default:
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
