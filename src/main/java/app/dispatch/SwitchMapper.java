/*
 * A Function that reads one value from each element according to the kind fixed at construction.
 * Kinds 2 and 5 both return a Map's size boxed as an Integer, and kind 7 and the default both
 * return a LanguageEnum's language, so the same result is reachable through more than one kind.
 * The other element types are GraphNode for kinds 0 and 1, RouteGuideState for 3, RoutePath for 4
 * and TurnPoint for 6.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RoutePath;

import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Map;
import java.util.function.Function;

public final class SwitchMapper implements Function {
    public final int kind;

    public SwitchMapper(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((GraphNode) obj).getRoadInfo();
            case 1:
                return ((GraphNode) obj).getPrevious();
            case 2:
                return Integer.valueOf(((Map) obj).size());
            case 3:
                return RouteNodeHelper.getLaneInfo((RouteGuideState) obj);
            case 4:
                return ((RoutePath) obj).getNodes();
            case 5:
                return Integer.valueOf(((Map) obj).size());
            case 6:
                return ((TurnPoint) obj).getBubble();
            case 7:
                return ((LanguageEnum) obj).getLanguage();
            default:
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
