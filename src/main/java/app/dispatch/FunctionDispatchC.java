package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.fb_2;
import com.huawei.hms.navi.navisdk.k0_2$a;
import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.rc_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Map;
import java.util.function.Function;

/**
 * Function whose kind picks the accessor applied to the input; results of primitive type are
 * boxed.
 */
public final class FunctionDispatchC implements Function {
    public final int kind;

    public FunctionDispatchC(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Kinds 0, 5 and 9 all return na_2.d().
            case 0: return ((na_2) o).d() ;
            case 1: return ((na_2) o).e() ;
            case 2: return ((mb_2) o).k() ;
            case 3: return k0_2$a.l((b3_2) o) ;
            case 4: return ((fb_2) o).a() ;
            case 5: return ((na_2) o).d() ;
            // The map size is boxed to an Integer, so a caller expecting another type fails only
            // later.
            case 6: return ((Map) o).size() ;
            case 7: return rc_2.a((mb_2) o) ;
            case 8: return ((b3_2) o).a() ;
            case 9: return ((na_2) o).d() ;
            case 10: return ((na_2) o).g() ;
            // Any kind outside 0 to 10 lands here and needs a LanguageEnum input.
            default : return ((LanguageEnum) o).getLanguage() ;
        }
    }
}
