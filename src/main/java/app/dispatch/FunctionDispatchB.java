/*
 * Reads one property of a route or graph object, chosen by a kind set once in the constructor;
 * each apply call only switches and casts, keeping no state between calls. An input that doesn't
 * match the kind's cast throws ClassCastException.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import navigation.voice.VoicePack;

import java.util.function.Function;

public final class FunctionDispatchB implements Function {
    public final int kind;

    public FunctionDispatchB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: return ((GraphNode) o).getPrevious() ;
            case 1: return ((RouteSegment) o).getPath() ;
            // Kinds 2 and 6 both call GraphNode.getRoadInfo(), so they are interchangeable.
            case 2: return ((GraphNode) o).getRoadInfo() ;
            // Kind 3 goes through a static helper on RouteGuideState rather than a getter on the
            // input.
            case 3: return RouteNodeHelper.getLaneTypes((RouteGuideState) o) ;
            case 4: return ((RouteGuideState) o).getGuideSteps() ;
            case 5: return ((GraphNode) o).getInCosts() ;
            case 6: return ((GraphNode) o).getRoadInfo() ;
            case 7: return ((GraphNode) o).getGuideInfo() ;
            // Kind 8 is the only case taking a LanguageEnum.
            case 8: return ((LanguageEnum) o).getLanguage() ;
            // Any kind above 8 or below 0 lands here and needs a VoicePack input.
            default : return ((VoicePack) o).getEventPhrase() ;
        }
    }
}
