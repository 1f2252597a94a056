/*
 * Returns, per the kind fixed at construction, a list's size, a segment's road level, a node's
 * predecessor or road info, a lane list, a road-name alias, or a language.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RoadNameIndex;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.List;
import java.util.function.Function;

public final class FunctionDispatchH implements Function {
    public final int kind;

    public FunctionDispatchH(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // List.size() is autoboxed, so the result is an Integer.
            case 0: return ((List) o).size() ;
            case 1: return ((RouteSegment) o).getRoadLevel() ;
            case 2: return ((GraphNode) o).getPrevious() ;
            case 3: return RouteNodeHelper.getLaneList((RouteGuideState) o) ;
            // Kinds 4 and 6 both return GraphNode.getRoadInfo().
            case 4: return ((GraphNode) o).getRoadInfo() ;
            // Kind 5 needs the nested RoadNameIndex.Token type, passed to a static lookup.
            case 5: return RoadNameIndex.getAlias((RoadNameIndex.Token) o) ;
            case 6: return ((GraphNode) o).getRoadInfo() ;
            // Kinds above 6 or below 0 take a LanguageEnum.
            default : return ((LanguageEnum) o).getLanguage() ;
        }
    }
}
