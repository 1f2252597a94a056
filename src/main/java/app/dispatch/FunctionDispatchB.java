package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.k0_2$a;
import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import navigation.voice.NaviItemB;

import java.util.function.Function;

/**
 * Function whose kind picks which accessor is applied; each case casts the input, and a mismatched
 * type throws ClassCastException.
 */
public final class FunctionDispatchB implements Function {
    public final int kind;

    public FunctionDispatchB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: return ((na_2) o).g() ;
            case 1: return ((mb_2) o).a() ;
            // Kinds 2 and 6 both call na_2.e(), so they are interchangeable.
            case 2: return ((na_2) o).e() ;
            case 3: return k0_2$a.k((b3_2) o) ;
            case 4: return ((b3_2) o).a() ;
            case 5: return ((na_2) o).a() ;
            case 6: return ((na_2) o).e() ;
            case 7: return ((na_2) o).d() ;
            case 8: return ((LanguageEnum) o).getLanguage() ;
            // Any kind above 8 or below 0 lands here and needs a NaviItemB input.
            default : return ((NaviItemB) o).getPhrase() ;
        }
    }
}
