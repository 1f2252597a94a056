/*
 * Maps one argument to one value chosen by the index set in the constructor. The values cover
 * counts, graph node road info and parent, lane speeds, a kilometre phrase, segment name and
 * distance, a short road name and an empty arrow result for a hint type. Every case casts its
 * argument before use, so the index and the argument type must match. Indexes 10 and 11, and any
 * index outside 0 to 11, all return a LanguageEnum's language.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.FullScreenHintType;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.RoadNameIndex;
import com.huawei.hms.navi.navisdk.HighDefinitionDataHandler;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.List;
import java.util.function.Function;

/**
* Shared function object; {@link #index} selects the mapping that is applied.
*/
public final class NaviValueMapper implements Function {
    /**
     * Immutable switch key; the object has no other state.
     */
    public final int index;

    public NaviValueMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                // Returns an equal Integer; a null input throws NullPointerException when unboxed.
                return ((Integer) obj).intValue();

            case 1:
                // Works on any raw List; for an empty list the result is 0.
                return ((List) obj).size();

            case 2:
                return ((GraphNode) obj).getRoadInfo();

            case 3:
                return ((GraphNode) obj).getParent();

            case 4:
                return RouteNodeHelper.getLaneSpeeds((RouteGuideState) obj);

            case 5:
                return ((EventPhraseSet) obj).getKilometerPhrase();

            case 6:
                return ((RouteSegment) obj).getName();

            case 7:
                // Needs a RoadNameIndex.Token, the nested type, not a RoadNameIndex itself.
                return RoadNameIndex.getShortName((RoadNameIndex.Token) obj);

            case 8:
                return HighDefinitionDataHandler.emptyDynamicArrows((FullScreenHintType) obj);

            case 9:
                return ((RouteSegment) obj).getDistance();

            case 10:
                return ((LanguageEnum) obj).getLanguage();

            case 11:
                return ((LanguageEnum) obj).getLanguage();

            default:
                // Reached by any index outside 0 to 11, including negatives.
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
