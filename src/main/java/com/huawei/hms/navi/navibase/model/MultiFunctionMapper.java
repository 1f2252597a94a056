/*
 * Wraps seven different one-step conversions behind one java.util.function.Function, with the
 * conversion chosen by the index fixed at construction. apply casts its raw argument to the type
 * its case expects, then reads a getter, calls a static helper or wraps the value. An argument of
 * the wrong type fails with ClassCastException. The object keeps no state beyond the index.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navisdk.RouteGuideState;
import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.RouteNodeHelper;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import io.reactivex.rxjava3.core.Observable;

import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Function;


/**
* Shared function object; {@link #index} selects the mapping that is applied.
*/
public final class MultiFunctionMapper implements Function {
    /**
     * Fixed at construction and never changed, so every call on one instance runs the same case.
     */
    public final int index;

    public MultiFunctionMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0:
                return ((NaviSegment) obj).getLinkIndex();
            case 1:
                // Unboxes and reboxes the Integer, so the result equals the input; a null argument
                // throws NullPointerException.
                return ((Integer) obj).intValue();
            case 2:
                return CacheManager.isWayPoint((ManeuverType) obj);
            case 3:
                return RouteNodeHelper.getLaneGuideInfo((RouteGuideState) obj);
            case 4:
                return ((LanguageEnum) obj).getLanguage();
            case 5:
                return ((LanguageEnum) obj).getLanguage();
            case 6:
                // Wraps the argument in an RxJava Observable that emits it once and then
                // completes.
                return Observable.just(obj);
            // Every index other than 0 to 6 expects a Path and gives its file name.
            default:
                // Objects.toString with a null default keeps a null file name, as for a root path,
                // as null instead of the text null.
                return Objects.toString(((Path) obj).getFileName(), null);
        }
    }
}
