/*
 * Runs one validity or language check on its input, chosen by the kind fixed at construction,
 * casting the input to the type that check takes.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.RoadNameIndex;
import com.huawei.hms.navi.navisdk.RoundaboutGuide;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

public final class PredicateDispatchD implements Predicate {
    public final int kind;

    public PredicateDispatchD(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (kind) {
            case 0: return RoundaboutGuide.isValid((RouteGuideState) o) ;
            // Kind 1 needs the nested RoadNameIndex.Token type.
            case 1: return RoadNameIndex.isValid((RoadNameIndex.Token) o) ;
            // Any kind other than 0 or 1 takes a LanguageEnum.
            default : return ConfigLanguageEnum.isCatalan((LanguageEnum) o) ;
        }
    }
}
