package app.dispatch;

import com.huawei.hms.navi.navisdk.b3_2;
import com.huawei.hms.navi.navisdk.ra_2;
import com.huawei.hms.navi.navisdk.z1;
import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

/**
 * Stateless predicate that picks its test by kind.
 */
public final class NaviLinkPredicate implements Predicate {
    public final int kind;

    public NaviLinkPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The element type depends on kind: ra_2.a_2 for 0, b3_2 for 1, LanguageEnum for all
        // others.
        switch (this.kind) {
            case 0:
                return ra_2.a((ra_2.a_2) obj);
            case 1:
                return z1.c((b3_2) obj);
            default:
                return ConfigLanguageEnum.l((LanguageEnum) obj);
        }
    }
}
