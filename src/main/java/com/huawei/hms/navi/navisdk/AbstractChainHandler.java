package com.huawei.hms.navi.navisdk;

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
}
