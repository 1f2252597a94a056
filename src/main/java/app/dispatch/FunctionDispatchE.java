/*
 * Maps its input by a kind fixed at construction to a segment's path, points or point count, a
 * node's predecessor or segment length, a language, or a one-item Flowable.
 */
package app.dispatch;

import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.RouteSegment;
import com.huawei.hms.navi.navisdk.RouteSpeechPlanner;

import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import io.reactivex.rxjava3.core.Flowable;

import java.util.function.Function;

public final class FunctionDispatchE implements Function {
    public final int kind;

    public FunctionDispatchE(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: return ((RouteSegment) o).getPath() ;
            case 1: return ((GraphNode) o).getPrevious() ;
            case 2: return RouteSpeechPlanner.getSegmentLength((GraphNode) o) ;
            case 3: return ((RouteSegment) o).getPoint(0) ;
            case 4: return ((RouteSegment) o).getPointCount() ;
            case 5: return ((LanguageEnum) o).getLanguage() ;
            // Only the default skips the cast, so any input type is accepted and wrapped as the
            // Flowable's single item.
            default : return Flowable.just(o) ;
        }
    }
}
