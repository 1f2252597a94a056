/*
 * Forms a chain of responsibility for route guidance: handle lets this node's strategy convert and
 * check the context, processes it here when the check passes, and otherwise hands the original
 * context to next. After local processing, the strategy's maneuver type is written into the guide
 * state of the current node's previous node when that state exists.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Optional;

/**
 * 导航策略-基类
 */
public abstract class GuideHandlerBase implements GuideHandler {
    /**
     * 当前节点的引导策略
     */
    public ChainHandler strategy;

    public GuideHandler next;

    /**
     * 导航策略-基类 process
     *
     * @param context 导航引导上下文内容
     * @return context
     */
    public abstract GuideContext process(GuideContext context);

    /**
     * 策略可处理时由本节点处理，否则交给下一节点
     *
     * @param context 导航引导上下文内容
     * @return context
     */
    public final GuideContext handle(GuideContext context) {
        // strategy must be set before handle runs, since it is used without a null check.
        GuideContext guideContext = strategy.convert(context);

        if (strategy.check(guideContext)) {
            guideContext.strategy = strategy;
            // process must not return null, because Optional.of on the next step rejects null.
            guideContext = this.process(guideContext);

            // 将策略的 maneuverType 写入引导状态
            Optional.of(guideContext)
                    .map(GuideContext::getCurrent)
                    .map(GraphNode::getPrevious)
                    .map(GraphNode::getGuideInfo)
                    .ifPresent(state -> dispatchManeuverType(this, state));
        } else if (next != null) {
            // The unconverted context is forwarded, so a conversion made by this node's strategy
            // does not reach the next handler.
            guideContext = next.handle(context);
        } else {
            // At the end of the chain with no taker, the context comes back unchanged.
            guideContext = context;
        }

        return guideContext;
    }

    /**
     * @param state 导航信息
     */
    public static void dispatchManeuverType(GuideHandlerBase guideHandlerBase, RouteGuideState state) {
        guideHandlerBase.setManeuverType(state);
    }

    /**
     * @param state 导航信息
     */
    private void setManeuverType(RouteGuideState state) {
        state.maneuverType = strategy.getManeuverType();
    }
}
