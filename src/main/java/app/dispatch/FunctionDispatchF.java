/*
 * Turns its input into an int, a map size, lane names, a phrase, the current route, a road-name
 * subtitle or a language, depending on the kind fixed at construction.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.EventPhraseSet;
import com.huawei.hms.navi.navisdk.RoadNameIndex;
import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.RouteInfoProvider;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.Map;
import java.util.function.Function;

public final class FunctionDispatchF implements Function {
    public final int kind;

    public FunctionDispatchF(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // The Integer is unboxed then reboxed, so the result equals the input; a null input
            // throws NullPointerException.
            case 0: return ((Integer) o).intValue() ;
            // The size is autoboxed to an Integer.
            case 1: return ((Map) o).size() ;
            case 2: return RouteNodeHelper.getLaneNames((RouteGuideState) o) ;
            case 3: return ((EventPhraseSet) o).getSecondPhrase() ;
            case 4: return ((RouteInfoProvider) o).getCurrentRoute() ;
            // RoadNameIndex.Token is the nested type expected by RoadNameIndex.getSubtitle.
            case 5: return RoadNameIndex.getSubtitle((RoadNameIndex.Token) o) ;
            default : return ((LanguageEnum) o).getLanguage() ;
        }
    }
}
