package app.dispatch;

import com.huawei.hms.navi.navisdk.a6_2;
import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.fb_2;
import com.huawei.hms.navi.navisdk.k0_2$a;
import com.huawei.hms.navi.navisdk.mb_2;
import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import navigation.voice.VoicePack;

import java.util.function.Function;

/**
 * Function whose kind picks which accessor is applied to the input, so one class serves many
 * mapping steps.
 */
public final class FunctionDispatchA implements Function {
    public final int kind;

    public FunctionDispatchA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // There is no case 3, so kind 3 and any unlisted value reach the default and need a
        // VoicePack input.
        switch (kind) {
            case 0: return ((a6_2) o).a() ;
            case 1: return ((na_2) o).e() ;
            case 2: return k0_2$a.j((b3_2) o) ;
            case 4: return ((fb_2) o).e() ;
            case 5: return ((na_2) o).d() ;
            case 6: return ((mb_2) o).i() ;
            // Kinds 7 and 8 give the same result, so either may be used for a LanguageEnum.
            case 7: return ((LanguageEnum) o).getLanguage() ;
            case 8: return ((LanguageEnum) o).getLanguage() ;
            default : return ((VoicePack) o).getTurnDirectionPhrase() ;
        }
    }
}
