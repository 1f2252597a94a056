package com.huawei.hms.navi.navisdk;

import java.util.Collections;
import java.util.Set;

/**
 * Chain link that handles a context only when no other handler has claimed it, and always accepts
 * a context it has already claimed.
 */
public abstract class AbstractChainHandler implements ChainHandler {
    @Override
    public final boolean check(GuideContext context) {
        if (context.strategy == this) {
            return true;
        } else if (context.strategy != null && context.strategy != this) {
            return false;
        } else {
            // Reached only when no strategy is set, so the subclass decides whether to claim this
            // context.
            return doHandle(context);
        }
    }

    public abstract boolean doHandle(GuideContext context);

    public static boolean isRoundabout(GraphNode node) {
        return FerryRules.INSTANCE.isRoundabout(node);
    }

    /**
     * The links that leave this node; empty when it has none.
     */
    public static Set<GraphNode> getSuccessors(GraphNode node) {
        return node.outCosts == null ? Collections.emptySet() : node.outCosts.keySet();
    }

    /**
     * A node is forced straight when no other link leaves it.
     */
    public static boolean isForcedStraight(GraphNode node) {
        return getSuccessors(node).isEmpty();
    }
}
