package app.dispatch;

import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.f7_2;
import com.huawei.hms.navi.navisdk.k0_2$a;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Map;
import java.util.function.Function;

/**
 * Stateless mapper whose projection is chosen by kind.
 */
public final class SwitchMapper implements Function {
    public final int kind;

    public SwitchMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((na_2) obj).e();
            case 1:
                return ((na_2) obj).g();
            // Cases 2 and 5 give the same result, as do 7 and the default; both pairs stay so
            // every kind in use still maps.
            case 2:
                // Boxes the map's entry count, so an empty map maps to 0.
                return Integer.valueOf(((Map) obj).size());
            case 3:
                return k0_2$a.b((b3_2) obj);
            case 4:
                return ((f7_2) obj).b();
            case 5:
                return Integer.valueOf(((Map) obj).size());
            case 6:
                return ((TurnPoint) obj).getBubble();
            case 7:
                return ((LanguageEnum) obj).getLanguage();
            // Any kind of 8 or more returns the language as well.
            default:
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
