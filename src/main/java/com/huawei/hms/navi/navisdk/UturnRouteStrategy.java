/*
 * A chain link for the U-turn maneuver. doHandle accepts the current link when its previous link
 * has the same road name and label. apply then sets the previous link's stepIndex when the two
 * links differ in direction. convert passes the context through unchanged, and a static flag
 * limits the class to the single instance built by InstanceHolder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.Objects;
import java.util.Optional;

/**
 * Chain handler for the U-turn maneuver; a singleton whose second construction throws.
 */
public final class UturnRouteStrategy extends AbstractChainHandler {
    /**
     * Set by the first construction and never reset.
     */
    public static volatile boolean instanceCreated;

    public static final class InstanceHolder {
        public static final UturnRouteStrategy instance = new UturnRouteStrategy();
    }

    @Override
    public ManeuverType getManeuverType() {
        return ManeuverType.AROUND_UTURN;
    }

    @Override
    public GuideContext convert(GuideContext ctx) {
        return ctx;
    }

    public UturnRouteStrategy() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    @Override
    public boolean doHandle(GuideContext ctx) {
        GraphNode currentLink = ctx.current;
        GraphNode previousLink = currentLink.previous;
        // With no previous link there is nothing to compare, so this handler declines.
        if (previousLink == null) {
            return false;
        }
        // Missing road info or a missing name becomes an empty string, so two unnamed links
        // compare as equal.
        String previousStatus = Optional.of(previousLink).map(GraphNode::getRoadInfo).map(RouteSegment::getName).orElse("");
        String currentStatus = Optional.of(currentLink).map(GraphNode::getRoadInfo).map(RouteSegment::getName).orElse("");
        String previousResult = Optional.of(previousLink).map(GraphNode::getRoadInfo).map(RouteSegment::getLabel).orElse("");
        String currentResult = Optional.of(currentLink).map(GraphNode::getRoadInfo).map(RouteSegment::getLabel).orElse("");
        // Example: names "A" and "A" with empty labels on both links match; names "A" and "B" do
        // not.
        return previousStatus.equals(currentStatus) && previousResult.equals(currentResult);
    }

    @Override
    public GuideContext apply(GuideContext ctx) {
        GraphNode currentLink = ctx.current;
        GraphNode previousLink = currentLink.previous;
        // previousLink is dereferenced without a null check, so apply relies on doHandle having
        // accepted the same context.
        RouteGuideState guideInfo = previousLink.guideInfo;
        // Objects.equals treats two null directions as equal, so that case leaves stepIndex
        // unchanged.
        if (!Objects.equals(previousLink.dir, currentLink.dir) && guideInfo != null) {
            RouteSegment linkGeometry = currentLink.roadInfo;
            // Example: a current link whose roadInfo has offset 0 gives 608; a null roadInfo or an
            // offset of 5 gives 607.
            guideInfo.stepIndex = (linkGeometry == null || linkGeometry.offset != 0) ? 607 : 608;
        }
        return ctx;
    }
}
