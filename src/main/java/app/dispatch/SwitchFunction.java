/*
 * A Function that extracts one value from each element, with the getter or static helper chosen by
 * the kind fixed at construction. Kind 0 is the only branch that passes its result through
 * Integer.valueOf. Every other kind returns what its getter or helper gives, unchanged. Kinds 1
 * and 4 go through static helpers on CacheManager and RouteSpeechPlanner, while the remaining
 * kinds call instance getters on the element.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.RouteSpeechPlanner;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Function;

public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // Kinds 0 and 2 read RouteSegment; kinds 1, 4, 5 and 6 read GraphNode; kind 3 reads RouteGuideState; any other
        // kind reads LanguageEnum.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(((RouteSegment) obj).getLanes());
            case 1:
                return CacheManager.getLength((GraphNode) obj);
            case 2:
                return ((RouteSegment) obj).getType();
            case 3:
                return ((RouteGuideState) obj).getGuideSteps();
            case 4:
                return RouteSpeechPlanner.getLinkDistance((GraphNode) obj);
            case 5:
                return ((GraphNode) obj).getRoadInfo();
            case 6:
                return ((GraphNode) obj).getGuideInfo();
            default:
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
