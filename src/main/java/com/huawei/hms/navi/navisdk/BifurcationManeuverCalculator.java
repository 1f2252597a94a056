/*
 * Decides fork (bifurcation) maneuvers as one handler in a chain of guide handlers. doHandle
 * accepts a node only when it has at least one fork link and CacheManager.hasMatchingName holds.
 * It then hands the context to the first registered handler whose check passes, or else keeps it
 * for itself. apply writes the fork icon, maneuver type and step fields onto the previous node's
 * guide state. Construction fills the static icon map and handler list, and a second construction
 * throws while the flag is set.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Bifurcation maneuver calculator
 */
public final class BifurcationManeuverCalculator extends AbstractChainHandler {
    // The instance has been created
    public static volatile boolean instanceCreated;

    // The handlers that participate the chain
    public static final ArrayList<ChainHandler> registeredHandlers = new ArrayList<>();

    // Maps a pair of angle buckets to a fork icon
    public static final HashMap<String, ForkIconTypeEnum> iconCodeMap = new HashMap<>();

    /**
     * Shared CacheManager used for the angle, lane, name and restriction checks in apply and
     * doHandle.
     */
    public CacheManager forkHelper;

    public HighwayStrongForwardHandler sectorHelper;

    public NormalWayStrongForwardStrategy connectorHelper;

    public RampInStrategy routeHelper;

    /**
     * Registered first, so its check runs before every other handler's in doHandle.
     */
    public RampOutHandler laneHelper;

    public NormalWayMultiBranchStrategy roadHelper;

    /**
     * The instance is built on first access to this holder class; the constructor's flag makes any
     * later construction throw.
     */
    public static final class BifurcationInstanceHolder {
        public static final BifurcationManeuverCalculator instance = new BifurcationManeuverCalculator();
    }

    /**
     * Constructor
     */
    public BifurcationManeuverCalculator() {
        // The helpers are fetched before the duplicate check, so a rejected second construction
        // still makes their getInstance calls.
        forkHelper = CacheManager.getInstance();
        sectorHelper = HighwayStrongForwardHandler.getInstance();
        connectorHelper = NormalWayStrongForwardStrategy.getInstance();
        routeHelper = RampInStrategy.getInstance();
        laneHelper = RampOutHandler.getInstance();
        roadHelper = NormalWayMultiBranchStrategy.getInstance();

        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;

        // Must come after the flag is set, because registerHandlers appends to static collections
        // and a repeat call would add each handler again.
        registerHandlers();
    }

    @Override
    public final GuideContext convert(GuideContext guideContext) {
        return guideContext;
    }

    @Override
    public final GuideContext apply(GuideContext guideContext) {
        // The fork is described relative to the previous node, and every result below goes into
        // that node's guide state.
        GraphNode self = guideContext.current;
        List<RouteNodeInfo> possibleBranches = guideContext.routeContext.getForkLinks();
        // This value seeds stepIndex and is also copied to totalSteps at the end, even when the
        // same-sector case overrides stepIndex.
        int distance = guideContext.routeContext.getBeforeType(guideContext);

        RouteGuideState parameter = self.previous.guideInfo;
        parameter.stepIndex = distance;
        ForkIconTypeEnum icon;
        if (possibleBranches.size() == 1) {
            // When isFullRotation holds, the ferry heading replaces the node's stored inDegree.
            int svDegree = forkHelper.isFullRotation(self.previous)
                    ? FerryRules.getHeading(self.previous)
                    : self.previous.inDegree;

            double opposite = forkHelper.oppositeAngle(svDegree);

            int inDegree = AngleUtil.getDirectionSector(opposite);
            RouteNodeInfo exitWay = possibleBranches.get(0);
            int outDegree = AngleUtil.getDirectionSector(exitWay.code);
            // Sector digits are concatenated with the in-sector first. For example, in-sector 6
            // and out-sector 1 give "61", which maps to FORK_LEFT. A pair with no entry, or any
            // sector written with more than one digit, falls back to EIGHT_DIRECTIONS.
            StringBuilder key = new StringBuilder().append(inDegree).append(outDegree);

            icon = iconCodeMap.getOrDefault(key.toString(), ForkIconTypeEnum.EIGHT_DIRECTIONS);

            // Both angles fall in the same sector: decide left or right from the angles themselves
            if (icon == ForkIconTypeEnum.SAME_SECTOR) {
                if (AngleUtil.isRightTurn(opposite, exitWay.code)) {
                    parameter.stepIndex = 613;
                    icon = ForkIconTypeEnum.FORK_RIGHT_3;
                } else {
                    parameter.stepIndex = 612;
                    icon = ForkIconTypeEnum.FORK_LEFT_3;
                }
            }
            // Lane clearing runs before decideForkDirection, and both receive the same one-element
            // branch list.
            forkHelper.clearLaneInfo(self, possibleBranches);

            forkHelper.decideForkDirection(self, possibleBranches);
        } else if (possibleBranches.size() == 2) {
            // Must run before the icon is read from parameter on the next line.
            forkHelper.resolveForkIcon(self, possibleBranches);

            // Use the icon already set on the guide state, if any
            icon = Objects.nonNull(parameter.forkIconType) ? parameter.forkIconType : ForkIconTypeEnum.EIGHT_DIRECTIONS;
        } else {
            // Default icon
            icon = ForkIconTypeEnum.EIGHT_DIRECTIONS;

            // Zero branches and three or more branches both end up here.
            forkHelper.addSentinelLane(self, possibleBranches);
        }

        parameter.forkIconType = icon;
        parameter.maneuverType = ManeuverType.BIFURCATION;
        // isOffRoute is the negation of isRestrictedOrFlagged on the previous node.
        parameter.isOffRoute = !forkHelper.isRestrictedOrFlagged(self.previous);
        parameter.stepCount = possibleBranches.size();
        parameter.totalSteps = distance;

        return guideContext;
    }

    @Override
    public final boolean doHandle(GuideContext guideContext) {
        // With no fork links the node is rejected and strategy is left untouched.
        if (guideContext.routeContext.getForkLinks().size() < 1) {
            return false;
        }

        GraphNode self = guideContext.current;
        RouteSegment from = self.previous.roadInfo;
        // If the names don't match, doHandle returns false without setting strategy.
        boolean bifurcation = forkHelper.hasMatchingName(from, self);
        if (bifurcation) {
            // Let the first registered handler that accepts the context take over
            for (ChainHandler handler : registeredHandlers) {
                // The first match wins, in registration order: laneHelper, routeHelper,
                // roadHelper, sectorHelper, connectorHelper. The method then returns false even
                // though strategy now points at that handler.
                if (handler.check(guideContext)) {
                    guideContext.strategy = handler;
                    return false;
                }
            }

            // By default, use the bifurcation
            guideContext.strategy = this;
        }

        return bifurcation;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.BIFURCATION;
    }

    // Fill the icon map and register the handlers
    public final void registerHandlers() {
        // Each key is the in-sector digit followed by the out-sector digit, as apply builds it.
        // The three equal-digit pairs send apply to its left/right angle test.
        iconCodeMap.put("61", ForkIconTypeEnum.FORK_LEFT);
        iconCodeMap.put("60", ForkIconTypeEnum.FORK_LEFT_1);
        iconCodeMap.put("01", ForkIconTypeEnum.FORK_LEFT_2);
        iconCodeMap.put("16", ForkIconTypeEnum.FORK_RIGHT);
        iconCodeMap.put("10", ForkIconTypeEnum.FORK_RIGHT_1);
        iconCodeMap.put("06", ForkIconTypeEnum.FORK_RIGHT_2);
        iconCodeMap.put("00", ForkIconTypeEnum.SAME_SECTOR);
        iconCodeMap.put("66", ForkIconTypeEnum.SAME_SECTOR);
        iconCodeMap.put("11", ForkIconTypeEnum.SAME_SECTOR);

        registeredHandlers.add(laneHelper);

        registeredHandlers.add(routeHelper);

        registeredHandlers.add(roadHelper);
        registeredHandlers.add(sectorHelper);

        registeredHandlers.add(connectorHelper);
    }
}
