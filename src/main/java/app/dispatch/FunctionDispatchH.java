package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.k0_2$a;
import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.ra_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.List;
import java.util.function.Function;

/**
 * Function whose kind picks the accessor applied; the list size is boxed.
 */
public final class FunctionDispatchH implements Function {
    public final int kind;

    public FunctionDispatchH(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: return ((List) o).size() ;
            case 1: return ((mb_2) o).l() ;
            case 2: return ((na_2) o).g() ;
            case 3: return k0_2$a.e((b3_2) o) ;
            // Kinds 4 and 6 both return na_2.e().
            case 4: return ((na_2) o).e() ;
            case 5: return ra_2.d((ra_2.a_2) o) ;
            case 6: return ((na_2) o).e() ;
            // Any kind above 6 or below 0 lands here and needs a LanguageEnum input.
            default : return ((LanguageEnum) o).getLanguage() ;
        }
    }
}
