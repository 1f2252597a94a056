/*
 * A Predicate that routes each test to one of three static checks by the kind fixed at
 * construction and returns that check's boolean unchanged. Kind 0 calls RoadNameIndex.matches, and
 * kind 1 calls RoundaboutManeuverHandler.isNotStepIndexThree. Any other value, negatives included,
 * calls ConfigLanguageEnum.isLithuanian. An element of the wrong type throws ClassCastException
 * instead of yielding false.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.RoadNameIndex;
import com.huawei.hms.navi.navisdk.RoundaboutManeuverHandler;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

public final class NaviLinkPredicate implements Predicate {
    public final int kind;

    public NaviLinkPredicate(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        // The element type depends on kind: RoadNameIndex.Token for 0, RouteGuideState for 1,
        // LanguageEnum for all others.
        switch (this.kind) {
            case 0:
                return RoadNameIndex.matches((RoadNameIndex.Token) obj);
            case 1:
                return RoundaboutManeuverHandler.isNotStepIndexThree((RouteGuideState) obj);
            default:
                return ConfigLanguageEnum.isLithuanian((LanguageEnum) obj);
        }
    }
}
