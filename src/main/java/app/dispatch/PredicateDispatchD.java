package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.p4_2;
import com.huawei.hms.navi.navisdk.ra_2;
import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

/**
 * Predicate whose kind picks the static test; each case takes its own input type.
 */
public final class PredicateDispatchD implements Predicate {
    public final int kind;

    public PredicateDispatchD(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0: return p4_2.a((b3_2) o) ;
            case 1: return ra_2.c((ra_2.a_2) o) ;
            // Any kind other than 0 and 1 tests a LanguageEnum.
            default : return ConfigLanguageEnum.a((LanguageEnum) o) ;
        }
    }
}
