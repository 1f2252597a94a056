/*
 * Holds fifteen small conversions, indexes 0 to 13 plus the default, and apply runs the one chosen
 * by the index set in the constructor. Most cases read a getter from a graph node, route segment,
 * guide state or phrase set. Cases 4, 8 and 10 pass the argument to static helpers instead. Each
 * case casts its argument, so a mismatched type fails at the cast. Index 13 and every index
 * outside 0 to 13 return the language of a LanguageEnum.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.FullScreenHintType;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.GuideSpeechBuilder;
import com.huawei.hms.navi.navisdk.HighDefinitionDataHandler;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Function;

/**
* Shared function object; {@link #index} selects the mapping that is applied.
*/
public final class NaviFieldMapper implements Function {
    /**
     * Never changes after construction; it is the sole switch key.
     */
    public final int index;

    public NaviFieldMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                // Unboxes and reboxes, giving back an equal Integer; null throws
                // NullPointerException.
                return ((Integer) obj).intValue();
            case 1:
                return ((GraphNode) obj).getRoadInfo();
            case 2:
                return ((GraphNode) obj).getOutCosts();
            case 3:
                return ((RouteGuideState) obj).getManeuverType();
            case 4:
                // Lane information is taken through RouteNodeHelper, not through a getter on the
                // state itself.
                return RouteNodeHelper.getLaneInfo((RouteGuideState) obj);
            case 5:
                return ((MapNaviPath) obj).getAllLinks();
            case 6:
                return ((EventPhraseSet) obj).getMeterPhrase();
            case 7:
                return ((GraphNode) obj).getGuideInfo();
            case 8:
                // The distance comes from GuideSpeechBuilder applied to the node, not from a
                // getter on the node.
                return GuideSpeechBuilder.getNaviDistance((GraphNode) obj);
            case 9:
                return ((RouteSegment) obj).getDistance();
            case 10:
                return HighDefinitionDataHandler.emptyHintList((FullScreenHintType) obj);
            case 11:
                return ((GraphNode) obj).getPrevious();
            case 12:
                return ((GraphNode) obj).getSettings();
            case 13:
                return ((LanguageEnum) obj).getLanguage();
            // Any index other than 0 to 13, including negatives, ends here and needs a
            // LanguageEnum argument.
            default:
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
