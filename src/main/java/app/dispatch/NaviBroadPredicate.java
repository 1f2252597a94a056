/*
 * A Predicate whose kind, set once at construction, selects one static test. Kind 0 checks a
 * NaviBroadInfo with NaviRouteHelper.isRouteRecommend, and kind 1 checks a LanguageEnum with
 * ConfigLanguageEnum.isFrench. Every other kind, negatives included, checks a LanguageEnum with
 * ConfigLanguageEnum.isSerbian. An element of the wrong type throws ClassCastException rather than
 * returning false.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.NaviRouteHelper;

import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

public final class NaviBroadPredicate implements Predicate {
    public final int kind;

    public NaviBroadPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                return NaviRouteHelper.isRouteRecommend((NaviBroadInfo) obj);
            case 1:
                return ConfigLanguageEnum.isFrench((LanguageEnum) obj);
            default:
                return ConfigLanguageEnum.isSerbian((LanguageEnum) obj);
        }
    }
}
