/*
 * Tests its input by the kind fixed at construction, either as a graph node for exclusion or as a
 * language.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.IntersectionGuide;

import com.huawei.map.navigate.guideengine.common.consts.voicebroadcast.ConfigLanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Predicate;

public final class PredicateDispatchC implements Predicate {
    public final int kind;

    public PredicateDispatchC(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        // Only kind 0 tests an GraphNode; every other kind tests a LanguageEnum through
        // ConfigLanguageEnum.
        switch (kind) {
            // A non-GraphNode input throws ClassCastException before the check runs.
            case 0: return IntersectionGuide.isExcluded((GraphNode) o) ;
            case 1: return ConfigLanguageEnum.isSpanishLatin((LanguageEnum) o) ;
            // Kinds above 1 or below 0 run the Tamil check.
            default : return ConfigLanguageEnum.isTamil((LanguageEnum) o) ;
        }
    }
}
