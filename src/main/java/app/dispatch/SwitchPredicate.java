/*
 * A Predicate that tests each element with one of two static checks, chosen by the kind fixed at
 * construction. Kind 0 passes an Integer to RouteSpeechPlanner.isPositive. Every other kind,
 * negatives included, passes a LanguageEnum to ConfigLanguageEnum.isUkrainian.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.RouteSpeechPlanner;

import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

public final class SwitchPredicate implements Predicate {
    public final int kind;

    public SwitchPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return RouteSpeechPlanner.isPositive((Integer) obj);
            default:
                return ConfigLanguageEnum.isUkrainian((LanguageEnum) obj);
        }
    }
}
