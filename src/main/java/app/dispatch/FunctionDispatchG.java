/*
 * Chooses by the kind fixed at construction between reading a path, node, phrase or language
 * property and, for two kinds, only null-checking the input and returning null.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.EventPhraseSet;

import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import navigation.voice.VoicePack;

import java.util.Map;
import java.util.function.Function;

public final class FunctionDispatchG implements Function {
    public final int kind;

    public FunctionDispatchG(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        // Declared ahead of the switch, since all case bodies share one scope.
        EventPhraseSet itemC;
        VoicePack itemD;
        switch (kind) {
            case 0: return ((MapNaviPath) o).getAllLinks() ;
            case 1: return ((GraphNode) o).getParent() ;
            case 2: return ((EventPhraseSet) o).getSecondPhrase() ;
            case 3: return ((Map) o).size() ;
            case 4: return ((GraphNode) o).getGuideInfo() ;
            // only checks the item for null; there is no result
            case 5: itemC = (EventPhraseSet) o; itemC.getClass(); return null ;
            case 6: return ((LanguageEnum) o).getLanguage() ;
            case 7: return ((LanguageEnum) o).getLanguage() ;
            // Kinds above 7 or below 0 need a VoicePack; a null one makes getClass throw
            // NullPointerException.
            default : itemD = (VoicePack) o; itemD.getClass(); return null ;
        }
    }
}
