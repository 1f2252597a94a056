/*
 * Maps one input object to one of its properties or to a helper result, chosen by a kind fixed at
 * construction. The raw Function casts its input per kind, so the caller must pair each kind with
 * the matching input type or get ClassCastException.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.GuideContext;
import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import navigation.voice.VoicePack;

import java.util.function.Function;

public final class FunctionDispatchA implements Function {
    public final int kind;

    public FunctionDispatchA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Kind 3 has no case, so it falls to the default and needs a VoicePack input.
        switch (kind) {
            case 0: return ((GuideContext) o).getCurrent() ;
            case 1: return ((GraphNode) o).getRoadInfo() ;
            case 2: return RouteNodeHelper.getLaneSpeeds((RouteGuideState) o) ;
            case 4: return ((EventPhraseSet) o).getMilePhrase() ;
            case 5: return ((GraphNode) o).getGuideInfo() ;
            case 6: return ((RouteSegment) o).getType() ;
            case 7: return ((LanguageEnum) o).getLanguage() ;
            case 8: return ((LanguageEnum) o).getLanguage() ;
            default : return ((VoicePack) o).getTurnDirectionPhrase() ;
        }
    }
}
