/*
 * Returns a graph node property, a path's links, a road name through RouteGuideManager, or a
 * language, picked by the kind fixed at construction; the input is cast to the type that kind
 * expects.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteGuideManager;

import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Function;

public final class FunctionDispatchD implements Function {
    public final int kind;

    public FunctionDispatchD(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: return ((GraphNode) o).getRoadInfo() ;
            case 1: return ((MapNaviPath) o).getAllLinks() ;
            // The road name comes from a static helper that takes the node.
            case 2: return RouteGuideManager.getStepRoadName((GraphNode) o) ;
            // Kind 3 falls through to kind 4, so kinds 0, 3 and 4 all return
            // GraphNode.getRoadInfo().
            case 3: // fall through
            case 4: return ((GraphNode) o).getRoadInfo() ;
            case 5: return ((GraphNode) o).getOutCosts() ;
            case 6: return ((LanguageEnum) o).getLanguage() ;
            // Kind 6 and every kind outside 0 to 6 both read LanguageEnum.getLanguage().
            default : return ((LanguageEnum) o).getLanguage() ;
        }
    }
}
