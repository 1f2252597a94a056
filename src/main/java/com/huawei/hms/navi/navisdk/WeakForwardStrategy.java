/*
 * Decides whether a route graph node should get a weak-forward maneuver; apply then only sets
 * point index 57 on the previous node's guide state. doHandle needs at least one fork link and
 * then tries several tests in order. These are: flagged straight links; carriageway pairs whose
 * forks are all minor roads; a near-straight fork with lane checks; and, when no near-straight
 * fork exists and the node has no restriction, previous-step and display-class matches followed by
 * sector-count patterns. The class is a singleton built through its holder, and the constructor
 * throws if called twice.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.FormOfWay;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.enums.DisplayClass;

import navguide.TurnTextTables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class WeakForwardStrategy extends AbstractChainHandler {

    /**
     * Forms of way that mark car park, slip, service and other minor connecting roads
     */
    public static final List<FormOfWay> slipRoadForms
            = Collections.unmodifiableList(new ArrayList<FormOfWay>() {
        {
            add(FormOfWay.ENTRANCE_TO_OR_EXIT_FROM_A_CAR_PARK);
            add(FormOfWay.SMALL_SLIP_ROAD);
            add(FormOfWay.ROAD_IN_ENCLOSED_TRAFFIC_AREA);
            add(FormOfWay.SERVICE_ROAD);
            add(FormOfWay.ETA_PARKING_AREA);
            add(FormOfWay.ETA_PARKING_BUILDING);
            add(FormOfWay.CUL_DE_SAC);
            add(FormOfWay.CONNECTOR);
        }
    });

    /**
     * Set by the constructor; getInstance-style access through the holder is the only way to avoid
     * the second-construction exception.
     */
    public static volatile boolean instanceCreated;
    public CacheManager linkChecker = CacheManager.getInstance();
    public final FerryRules routeUtil = FerryRules.INSTANCE;

    public WeakForwardStrategy() {
        if (WeakForwardStrategy.instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            WeakForwardStrategy.instanceCreated = true;
        }
    }

    @Override
    public final GuideContext convert(GuideContext preData) {
        return preData;
    }

    @Override
    public final GuideContext apply(GuideContext decisionData) {
        // Assumes the previous node and its guide info exist; doHandle does not guarantee this on
        // every path that returns true.
        decisionData.current.previous.guideInfo.pointIndex = 57;
        return decisionData;
    }

    @Override
    public final boolean doHandle(GuideContext context) {
        GraphNode current = context.current;
        List<RouteNodeInfo> forkLinks2 = context.routeContext.getForkLinks();
        if (forkLinks2.size() < 1) {
            return false;
        }
        GraphNode prev = current.previous;
        // Both links flagged and the current heading in direction sector 0 accept the node at
        // once.
        if ((this.linkChecker.naviUtil.isFlagged(prev))
                && (this.linkChecker.naviUtil.isFlagged(current))
                && (AngleUtil.getDirectionSector(current.settings.code) == 0)) {
            return true;
        }
        // Holds when every non-null fork carries at least one minor form of way
        boolean isRampHandle = false;
        GraphNode blockedPrev = current.previous;
        // Needs both the previous and current links to be dual or single carriageway. Then each
        // non-null fork must carry a minor form of way. If every fork entry is null, the loop
        // skips them all and the check still passes, and on a pass the previous node is marked
        // blocked.
        if (blockedPrev != null
                && (this.routeUtil.isDualCarriageway(blockedPrev)
                || this.routeUtil.isSingleCarriageway(current.previous))
                && (this.routeUtil.isDualCarriageway(current)
                || this.routeUtil.isSingleCarriageway(current))) {
            isRampHandle = true;
            for (RouteNodeInfo node : forkLinks2) {
                if (node == null) {
                    continue;
                }
                boolean hasSlipForm = false;
                final int[] formWays = this.routeUtil.getFormWays(node.node);
                for (int formWay : formWays) {
                    FormOfWay formOfWay = FormOfWay.valueOf(formWay);
                    if (WeakForwardStrategy.slipRoadForms.contains(formOfWay)) {
                        hasSlipForm = true;
                        break;
                    }
                }
                if (!hasSlipForm) {
                    isRampHandle = false;
                    break;
                }
            }
            if (isRampHandle) {
                current.previous.blocked = true;
            }
        }
        if (isRampHandle) {
            return true;
        }
        // True when some fork heads within 30 degrees of the current heading, with wrap-around. A
        // fork at 350 against a current heading of 10 differs by 340, which counts; a fork at 40
        // differs by 30, which does not.
        if (forkLinks2.stream().anyMatch(node -> WeakForwardStrategy.isNearStraight(current, node))) {
            boolean special = false;
            // The special case needs exactly one fork and a sector-0 heading. It also needs the
            // same display class on the previous, current and fork links, an eligible current
            // link, a shared form of way, a dual-carriageway previous link and a
            // single-carriageway fork.
            if (!CollectionUtil.isEmpty(forkLinks2)
                    && AngleUtil.getDirectionSector(current.settings.code) == 0
                    && forkLinks2.size() == 1) {
                final GraphNode forkLink = forkLinks2.get(0).node;
                boolean sameDisplayClass = false;
                if (forkLink != null) {
                    final FerryRules rules = FerryRules.INSTANCE;
                    final DisplayClass prevClass = rules.getDisplayClass(prev);
                    final DisplayClass currentClass = rules.getDisplayClass(current);
                    final DisplayClass forkClass = rules.getDisplayClass(forkLink);
                    sameDisplayClass = prevClass.equals(currentClass) && currentClass.equals(forkClass);
                }
                special = sameDisplayClass
                        && this.linkChecker.isEligibleForGuide(current)
                        && this.routeUtil.sharesFormWay(prev, current)
                        && this.routeUtil.isDualCarriageway(prev)
                        && this.routeUtil.isSingleCarriageway(forkLinks2.get(0).node);
            }

            // Outside the special case, failed lane validation falls back to angle counts. The
            // node passes only if the previous count is at least 4 and the current count equals it
            // or is one less: 4 and 3 pass, 4 and 2 fail, 3 and 3 fail.
            if (!special && !this.linkChecker.allLanesValid(prev, current, forkLinks2)) {
                int prevLaneCount = this.linkChecker.countValidAngles(prev);
                int laneCount = this.linkChecker.countValidAngles(current);
                return prevLaneCount != 0
                        && laneCount != 0
                        && prevLaneCount >= 4
                        && (prevLaneCount == laneCount || prevLaneCount - laneCount == 1);
            }
            return true;
        } else if (this.routeUtil.hasRestriction(current)) {
            return false;
        } else {
            final Map<Integer, String> turnTexts = TurnTextTables.turnNames;
            // The previous step must carry one of the codes 600, 603 or 604 and share a form of
            // way with the current link. The later checks also demand the same display class, an
            // eligible current link and the same road name.
            boolean isValidPrev = current.previous != null && (current.previous.guideInfo.stepIndex
                    == 600 || current.previous.guideInfo.stepIndex == 603
                    || current.previous.guideInfo.stepIndex == 604)
                    && this.routeUtil.sharesFormWay(current,
                    current.previous);
            if (isValidPrev) {
                isValidPrev = current.previous != null
                        && FerryRules.INSTANCE.getDisplayClass(current).equals(
                                FerryRules.INSTANCE.getDisplayClass(current.previous))
                        && this.linkChecker.isEligibleForGuide(current)
                        && current.roadInfo.name.equals(
                                current.previous.roadInfo.name);
            }
            if (isValidPrev) {
                // Holds only when no fork shares the display class of the previous link
                final GraphNode previous = current.previous;
                boolean noSharedClass = false;
                if (previous != null && !CollectionUtil.isEmpty(forkLinks2)) {
                    noSharedClass = true;
                    for (RouteNodeInfo node : forkLinks2) {
                        final GraphNode forkLink = node.node;
                        if (forkLink != null && FerryRules.INSTANCE.getDisplayClass(previous)
                                .equals(FerryRules.INSTANCE.getDisplayClass(forkLink))) {
                            noSharedClass = false;
                            break;
                        }
                    }
                }
                isValidPrev = noSharedClass;
            }
            if (isValidPrev) {
                return true;
            }
            // Any outgoing cost on the current node rules out the sector-count patterns below.
            if (current.outCosts.size() > 0) {
                return false;
            }
            return this.isWeakForwardCandidate(context.routeContext.getSector2Link(), current)
                    || this.matchesJamPattern(context.routeContext.getSector2Link(),
                    context.routeContext.getBeforeType(context), current);
        }
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.NORMALWAY_WEAK_FORWARD;
    }

    /**
     * Expects seven sectors, and a null sector counts as empty. Accepts when the previous link is
     * service-like, the current link is a single or dual carriageway, and the previous in-degree
     * lies in 120..240 inclusive. The sizes of sectors 0, 1 and 6 must also sum to exactly one:
     * sizes 1, 0, 0 pass, and 1, 1, 0 fail.
     */
    public final boolean isWeakForwardCandidate(
            final List<List<Long>> sector2Link, final GraphNode current) {
        if (sector2Link.size() != 7) {
            return false;
        }
        if (current.previous == null) {
            return false;
        }
        if (!this.routeUtil.isServiceLikeRoad(current.previous)) {
            return false;
        }
        if (!this.routeUtil.isSingleCarriageway(current)
                && !this.routeUtil.isDualCarriageway(current)) {
            return false;
        }
        final int inDegree = current.previous.inDegree;
        if (inDegree < 120 || inDegree > 240) {
            return false;
        }
        final Integer topSpeed = java.util.Optional
                .ofNullable(sector2Link.get(0))
                .map(List::size).orElse(0);
        final Integer otherSpeed = java.util.Optional
                .ofNullable(sector2Link.get(1))
                .map(List::size).orElse(0);
        final Integer bottomSpeed = java.util.Optional
                .ofNullable(sector2Link.get(6))
                .map(List::size).orElse(0);
        return topSpeed + otherSpeed + bottomSpeed == 1;
    }

    /**
     * Accepts only seven sectors with a before-type of 600, exactly one link in sector 0, and a
     * previous link that is not service-like; current.previous is not null-checked here.
     */
    public final boolean matchesJamPattern(
            final List<List<Long>> sector2Link,
            final int beforeType, final GraphNode current) {
        if (sector2Link.size() != 7
                || beforeType != 600) {
            return false;
        }
        final Integer speed = java.util.Optional
                .ofNullable(sector2Link.get(0))
                .map(List::size).orElse(0);
        if (speed != 1) {
            return false;
        }
        return !this.routeUtil.isServiceLikeRoad(current.previous);
    }

    public static boolean isNearStraight(final GraphNode current, final RouteNodeInfo node) {
        return Math.abs(current.settings.code - node.code) < 30
                || Math.abs(current.settings.code - node.code) > 330;
    }

    public static final class InstanceHolder {
        public static final WeakForwardStrategy
                INSTANCE = new WeakForwardStrategy();
    }

}
