package app.dispatch;

import com.huawei.hms.navi.navisdk.na_2;
import com.huawei.hms.navi.navisdk.y4_2;
import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

/**
 * Predicate whose kind picks the static test applied to the input.
 */
public final class PredicateDispatchC implements Predicate {
    public final int kind;

    public PredicateDispatchC(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        // Only kind 0 tests an na_2; every other kind tests a LanguageEnum through
        // ConfigLanguageEnum.
        switch (kind) {
            case 0: return y4_2.b((na_2) o) ;
            case 1: return ConfigLanguageEnum.t((LanguageEnum) o) ;
            default : return ConfigLanguageEnum.i((LanguageEnum) o) ;
        }
    }
}
