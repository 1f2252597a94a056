/*
 * Tests one object with a helper chosen by the kind fixed at construction: a speed-limit check on
 * a ServiceItem or a language check on a LanguageEnum.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.ServiceItem;
import com.huawei.hms.navi.navisdk.SpeedCameraHelper;

import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

public final class PredicateDispatchA implements Predicate {
    public final int kind;

    public PredicateDispatchA(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        // Kinds 1 and above test a LanguageEnum; only kind 0 tests a ServiceItem.
        switch (kind) {
            case 0: return SpeedCameraHelper.isSpeedLimit((ServiceItem) o) ;
            case 1: return ConfigLanguageEnum.isEstonian((LanguageEnum) o) ;
            // Every kind other than 0 and 1, negatives included, uses the Portuguese check.
            default : return ConfigLanguageEnum.isPortuguese((LanguageEnum) o) ;
        }
    }
}
