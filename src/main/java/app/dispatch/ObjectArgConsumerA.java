package app.dispatch;

import com.huawei.hms.navi.navisdk.CacheManager;
import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.hms.navi.navisdk.GraphNode;
import com.huawei.hms.navi.navisdk.NormalWayMultiBranchStrategy;
import com.huawei.hms.navi.navisdk.RouteGuideState;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Consumer that calls a static helper with its captured value and the item; kind sets both helper
 * and types.
 */
public final class ObjectArgConsumerA implements Consumer {
    public final int kind;

    public final Object value;

    /**
     * The captured value comes first in the constructor; its runtime type must match the branch
     * the kind selects.
     */
    public ObjectArgConsumerA(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object o) {
        int kind;
        Object value;
        kind = this.kind;
        value = this.value;
        switch (kind) {
            case 0: CacheManager.setIconType((ForkIconTypeEnum) value, (RouteGuideState) o) ; break;
            // Here the value must be a Set and the item a List; other kinds expect a RouteGuideState item
            // instead.
            case 1: CommonUtil.addLinkIds((Set) value, (List) o) ; break;
            // Every kind other than 0 and 1 lands here, with an GraphNode value.
            default : NormalWayMultiBranchStrategy.applyHeading((GraphNode) value, (RouteGuideState) o) ; break;
        }
    }
}
