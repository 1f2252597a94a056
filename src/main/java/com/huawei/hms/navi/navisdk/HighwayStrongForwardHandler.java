/*
 * Applies strong-forward guidance at highway junctions. doHandle accepts a context only when fork
 * links exist and either a highway restricted straight turn has no lane within 50, or the previous
 * node is restricted or flagged and shouldGuide matches the forced-straight highway pattern. apply
 * then writes step and point indices into the previous node's guide state, chosen by
 * isGuideEligible and by the sector test, and for eligible junctions updates lanes and the fork
 * icon through the shared CacheManager.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.List;
import java.util.Optional;

/**
 * 高速强制直行事件处理类
 *
 */
public final class HighwayStrongForwardHandler extends AbstractChainHandler {
    /**
     * 单例标识
     */
    public static volatile boolean initialized;

    /**
     * CacheManager
     */
    public CacheManager helper = CacheManager.getInstance();

    /**
     * 常量
     */
    public final FerryRules constants = FerryRules.INSTANCE;

    /**
     * 构造函数
     */
    public HighwayStrongForwardHandler() {
        // Any second construction throws, so the instance must come from getInstance.
        if (initialized) {
            throw new RuntimeException("the instance has been created!");
        }

        initialized = true;
    }

    @Override
    public GuideContext convert(GuideContext context) {
        return context;
    }

    /**
     * 设置前一节点的引导状态
     *
     * @param context 导航引导上下文内容
     * @return context
     */
    @Override
    public GuideContext apply(GuideContext context) {
        GraphNode enter = context.current;
        List<RouteNodeInfo> links = context.routeContext.getForkLinks();

        GraphNode front = enter.previous;
        // Only with a previous node and exactly one fork link does apply write anything; otherwise
        // the context is returned untouched.
        if (front != null && links.size() == 1) {
            RouteGuideState guideState = front.guideInfo;
            if (guideState == null) {
                NaviLogger.InstanceHolder.INSTANCE.logInfo(HighwayStrongForwardHandler.class, "SGuideContext is null!");
                return context;
            }

            // 是否直行
            boolean isStrait = AngleUtil.isSameSector(enter.settings.code, links.get(0).code);

            // Eligible junctions get step 615 or 614 and point 62, plus lane clearing and a fork
            // icon; others get 613 or 612 and point 42. In each pair the first value is used when
            // enter's code and the link's code share a sector.
            if (isGuideEligible(enter)) {
                guideState.stepIndex = isStrait
                        ? 615
                        : 614;
                guideState.pointIndex = 62;

                if (links.size() == 1) {
                    helper.clearLaneInfo(enter, links);
                }
                helper.assignForkIcon(enter, links);
            } else {
                guideState.stepIndex = isStrait
                        ? 613
                        : 612;
                guideState.pointIndex = 42;
            }
        }
        return context;
    }

    /**
     * 路口是否需要高速强制直行引导
     *
     * @param context 导航引导上下文
     * @return boolean
     */
    @Override
    public boolean doHandle(GuideContext context) {
        List<RouteNodeInfo> links = context.routeContext.getForkLinks();

        // An empty fork-link list rejects the junction before any node is read.
        if (links.size() < 1) {
            return false;
        }

        GraphNode current = context.current;
        GraphNode front = current.previous;

        // 限制转向且方向为直行时，按车道距离判断
        if (helper.naviUtil.isHighway(front) && helper.isRestrictedTurn(current)
                && AngleUtil.getDirectionSector(current.settings.code) == 0) {
            // On a highway front with a restricted turn whose direction sector is 0, the answer
            // depends only on lanes: any lane within 50 makes this handler decline, and the final
            // rule is never tried.
            return !helper.anyLaneWithin(current, links, 50);
        }

        return helper.isRestrictedOrFlagged(front) && shouldGuide(current, links);
    }

    @Override
    public ManeuverType getManeuverType() {
        return ManeuverType.HIGHWAY_STRONG_FORWARD;
    }

    /**
     * 静态内部类单例模式
     *
     * @return 当前策略实例
     */
    public static HighwayStrongForwardHandler getInstance() {
        // The holder class is initialised only on first access, so the instance is built lazily
        // and exactly once by class initialisation.
        return InstanceHolder.instance;
    }

    /**
     * 静态内部初始化当前类的单例
     */
    public static final class InstanceHolder {
        // 初始化当前类的单例
        public static final HighwayStrongForwardHandler instance = new HighwayStrongForwardHandler();
    }

    /**
     * 是否为高速强制路口
     *
     * @param enter 进来的节点
     * @param links 路口流出的节点列表
     * @return boolean
     */
    public boolean shouldGuide(GraphNode enter, List<RouteNodeInfo> links) {
        if (enter.previous == null) {
            return false;
        }

        // 节点的长度
        String nodeLength = Optional.ofNullable(enter)
                .map(GraphNode::getRoadInfo)
                .map(segment -> String.valueOf(segment.getLength()))
                .orElse("");

        // Accepts only when the previous and current nodes are highway, there is one link, and
        // enter is forced straight; then the outgoing node must be not forced straight or not
        // highway. Example: a forced-straight highway node leading to a non-highway node returns
        // true.
        if (helper.naviUtil.isHighway(enter.previous)) {
            if (links.size() == 1) {
                if (helper.naviUtil.isHighway(enter)) {
                    if (AbstractChainHandler.isForcedStraight(enter)) {
                        // 流出节点
                        GraphNode node = links.get(0).node;
                        return !AbstractChainHandler.isForcedStraight(node) || !helper.naviUtil.isHighway(node);
                    }
                }
            }
        }
        return false;
    }

    /**
     * 是否满足引导条件
     *
     * @param enterNode      入口节点
     * @return boolean
     */
    public boolean isGuideEligible(GraphNode enterNode) {
        if (enterNode.previous == null || enterNode.previous.roadInfo == null) {
            return false;
        }

        GraphNode front = enterNode.previous;
        // 上个节点的进入节点中是否有环岛
        boolean isRoundAbout = Optional.ofNullable(front.inCosts)
                .map(node -> node.keySet().stream().anyMatch(AbstractChainHandler::isRoundabout))
                .orElse(false);
        // 环岛情况
        if (isRoundAbout) {
            // When an incoming road of front is a roundabout, eligibility needs nonzero, equal
            // valid-angle counts at front and its previous node plus a balanced link; otherwise
            // the result is false and the rules below are skipped.
            GraphNode outerFront = front.previous;
            if (outerFront != null) {
                // 上个节点count
                int frontCount = helper.countValidAngles(front);
                // 到上个节点的上一个节点count
                int outerFrontCount = helper.countValidAngles(outerFront);
                // 上,上上个节点的count均非零且相同
                if (outerFrontCount != 0 && frontCount != 0 && outerFrontCount == frontCount
                        && helper.isLinkBalanced(enterNode)) {
                    return true;
                }
            }
            return false;
        }
        // 当前节点的count
        int exitCount = helper.countValidAngles(enterNode);
        // 上个节点count
        int enterCount = helper.countValidAngles(front);
        // 两个count均非零，且上个节点count至少多2
        if (enterCount != 0 && exitCount != 0 && (enterCount - exitCount >= 2)) {
            // 当前路口无后续节点
            boolean isSingleLink = AbstractChainHandler.getSuccessors(enterNode).size() < 1;
            // 存在后续节点、存在上节点且为直行
            boolean isStraightAhead = !isSingleLink && enterNode.previous != null && helper.isStraightAhead(enterNode);

            // Example: with 5 valid angles at front and 3 at enterNode the gap of 2 passes, so
            // successors plus a straight move give true and the balance test decides otherwise; 4
            // and 3 give false.
            if (isStraightAhead) {
                return true;
            } else {
                return helper.isLinkBalanced(enterNode);
            }
        }
        return false;
    }
}
