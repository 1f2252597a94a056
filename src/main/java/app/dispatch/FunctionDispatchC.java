/*
 * Selects by the constructor's kind which value to pull from the input: graph and segment getters,
 * lane data through RouteNodeHelper, a phrase, or a map's size. The raw Function casts per kind,
 * so mismatched input types throw ClassCastException.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Map;
import java.util.function.Function;

public final class FunctionDispatchC implements Function {
    public final int kind;

    public FunctionDispatchC(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Kinds 0, 5 and 9 all return GraphNode.getGuideInfo().
            case 0: return ((GraphNode) o).getGuideInfo() ;
            case 1: return ((GraphNode) o).getRoadInfo() ;
            case 2: return ((RouteSegment) o).getName() ;
            case 3: return RouteNodeHelper.getLaneGuideInfo((RouteGuideState) o) ;
            case 4: return ((EventPhraseSet) o).getFeetPhrase() ;
            case 5: return ((GraphNode) o).getGuideInfo() ;
            // Map.size() is autoboxed, so kind 6 returns an Integer.
            case 6: return ((Map) o).size() ;
            // Kind 7 asks for the point at index 0 of the segment.
            case 7: return ((RouteSegment) o).getPoint(0) ;
            case 8: return ((RouteGuideState) o).getGuideSteps() ;
            case 9: return ((GraphNode) o).getGuideInfo() ;
            case 10: return ((GraphNode) o).getPrevious() ;
            // Kinds above 10 or below 0 land here and need a LanguageEnum.
            default : return ((LanguageEnum) o).getLanguage() ;
        }
    }
}
