/*
 * Applies one of seven getters or helpers to its argument, picked by the index fixed at
 * construction. The results are a segment's link index, a guide state's maneuver type, lane list
 * or remaining distance, a minute phrase, a turn point's bubble list, or a language. Each case
 * casts its argument to the type it reads. Any index above 5, or below 0, reads a LanguageEnum.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.function.Function;

/**
* Shared function object; {@link #index} selects the mapping that is applied.
*/
public final class NaviSegmentFunction implements Function {
    /**
     * Final switch key; one instance always runs one case.
     */
    public final int index;

    public NaviSegmentFunction(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                return ((NaviSegment) obj).getLinkIndex();
            case 1:
                return ((RouteGuideState) obj).getManeuverType();
            case 2:
                return RouteNodeHelper.getLaneList((RouteGuideState) obj);
            case 3:
                return ((EventPhraseSet) obj).getMinutePhrase();
            case 4:
                return ((RouteGuideState) obj).getRemainingDistance();
            case 5:
                // Returns the turn point's own list, not a copy, so changes by the caller show in
                // the turn point.
                return ((TurnPoint) obj).getBubble();
            default:
                return ((LanguageEnum) obj).getLanguage();
        }
    }
}
