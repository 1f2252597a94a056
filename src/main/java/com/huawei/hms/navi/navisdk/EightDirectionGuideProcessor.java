/*
 * Walks the chain of GraphNode guide points behind the current one and adjusts their
 * RouteGuideState, within the handler chain for eight-direction maneuvers. doHandle uses
 * FerryRules.hasNonZeroCount to find the run of counted nodes before the current one. It then
 * copies a turn code in the 600–608 range onto a matching node and converts that code through
 * TurnTextTables.turnCodeToLegacy. apply writes fixed values into the previous node, and convert
 * passes the context through unchanged. Only one instance may be constructed, through
 * InstanceHolder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import navguide.TurnTextTables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EightDirectionGuideProcessor extends AbstractChainHandler {

    public final FerryRules linkChecker;

    public IntervalLookup naviSession;
    public CacheManager routeValidator;

    public static volatile boolean created;

    /**
     * The fields are assigned before the guard runs, but a second construction still throws, so
     * only the first instance is usable.
     */
    public EightDirectionGuideProcessor() {
        this.linkChecker = FerryRules.INSTANCE;
        this.naviSession = IntervalLookup.getInstance();
        this.routeValidator = CacheManager.getInstance();
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    @Override
    public final GuideContext convert(GuideContext context) {
        return context;
    }

    /**
     * Writes the fixed values 618 and 43 into the previous node's step and point indexes, and does
     * nothing when there is no previous node.
     */
    @Override
    public final GuideContext apply(GuideContext context) {
        GraphNode current = context.current;
        GraphNode previous = current.previous;
        if (previous == null) return context;
        RouteGuideState previousInfo = previous.guideInfo;
        previousInfo.stepIndex = 618;
        previousInfo.pointIndex = 43;
        return context;
    }

    /**
     * Returns true only for the first case, where the previous node is counted, the current node
     * has no preceding turn and a lane change is required. Every other path changes node states as
     * a side effect and returns false.
     */
    @Override
    public final boolean doHandle(GuideContext context) {
        GraphNode head = context.current;
        GraphNode prevHead = head.previous;
        if (linkChecker.hasNonZeroCount(prevHead)
                && !routeValidator.hasPrecedingTurn(head)
                && routeValidator.isLaneChangeRequired(head)) {
            return true;
        }
        // Walks back over counted nodes; if the chain runs out before reaching an uncounted node,
        // nothing is changed.
        GraphNode faker = prevHead;
        while (faker != null && linkChecker.hasNonZeroCount(faker)) {
            faker = faker.previous;
        }
        if (faker == null) {
            return false;
        }

        if (prevHead != null && linkChecker.hasNonZeroCount(prevHead)) {
            prevHead.guideInfo.currentStep = 61;
        }

        // For a hidden previous node, the angle is measured between the last segment of the node
        // two back and the first segment of the current node. The opposite of that angle is stored
        // as the earlier node's step index. Both point arrays need at least two points.
        if (prevHead != null && prevHead.hidden) {
            GraphNode prevPrevHead = prevHead.previous;
            if (prevPrevHead != null) {
                GeoPoint[] prevPoes = prevPrevHead.roadInfo.getPoints();
                GeoPoint[] curPoes = head.roadInfo.getPoints();
                int headingToHidden = (int) GeoMath.angleBetween(
                        prevPoes[prevPoes.length - 2], prevPoes[prevPoes.length - 1],
                        curPoes[0], curPoes[1]);
                headingToHidden = this.routeValidator.oppositeAngle(headingToHidden);
                prevPrevHead.guideInfo.stepIndex = headingToHidden;
            }
        }

        // 如果当前点没有时效性(*:*)且前面点有时效
        if (!linkChecker.hasNonZeroCount(head) && linkChecker.hasNonZeroCount(prevHead)) {
            GraphNode prevPrevHead = prevHead.previous;
            boolean isRouteSame = false;
            // Collects the counted run backwards from the previous node. Because the earlier walk
            // found an uncounted node on the same chain, the loop stops at that same node, so
            // assistHead is never null afterwards.
            GraphNode assistHead = prevPrevHead;
            // 存放前后点，用来反向遍历查找相同路
            List<GraphNode> list = new ArrayList<>();
            list.add(prevHead);
            list.add(prevPrevHead);

            while (assistHead != null && linkChecker.hasNonZeroCount(assistHead)) {
                GraphNode node = assistHead.previous;
                list.add(node);
                assistHead = node;
            }

            int turnType = 0;
            RouteGuideState resultState = null;
            if (assistHead != null && isEightDirectionTurn(assistHead.guideInfo.stepIndex)) {
                int pointType = assistHead.guideInfo.pointIndex;
                // && binds tighter than ||, so this accepts point type 42, point type 57 only when
                // the node is not blocked, or point type 317.
                if (pointType == 42 || pointType == 57 && !assistHead.blocked || pointType == 317) {
                    isRouteSame = true;
                    resultState = assistHead.guideInfo;
                    turnType = assistHead.guideInfo.stepIndex;
                }
            }

            // 找到正确的相同路形状点
            if (!isRouteSame) {
                // After reversing, the list runs from oldest to newest, so index 0 is the
                // uncounted node found by the walk. Nodes are tried from the oldest: the first
                // whose road name equals the previous node's name takes the turn code. A
                // non-matching node whose point index is not 57 ends the search with false, and
                // nodes with point index 57 are skipped.
                Collections.reverse(list);
                if (CollectionUtil.isEmpty(list)) {
                    return false;
                }
                list.get(0).guideInfo.currentStep = 61;
                String roadNameOfHeadPrev = prevHead.roadInfo.name;
                for (GraphNode mutableNode : list) {
                    if (mutableNode.roadInfo.name.equals(roadNameOfHeadPrev)
                            && isEightDirectionTurn(assistHead.guideInfo.stepIndex)) {
                        isRouteSame = true;
                        int resultTurnType = assistHead.guideInfo.stepIndex;
                        mutableNode.guideInfo.stepIndex = resultTurnType;
                        mutableNode.guideInfo.currentStep = 0;
                        resultState = mutableNode.guideInfo;
                        turnType = resultTurnType;
                        break;
                    } else if (mutableNode.guideInfo.pointIndex != 57) {
                        mutableNode.guideInfo.currentStep = 0;
                        return false;
                    }
                }
            }
            if (isRouteSame) {
                // The chosen turn code, from 600 to 608, is converted through the legacy lookup
                // table into the point index of the state that was picked.
                resultState.pointIndex = TurnTextTables.turnCodeToLegacy.get(turnType);
            }
        }
        return false;
    }

    // 转向类型是否在 600~608 区间内
    private static boolean isEightDirectionTurn(int turnType) {
        // Example: 608 gives offset 8 and is accepted; 609 gives 9 and 599 gives -1, and both are
        // rejected.
        int offset = turnType - 600;
        return offset >= 0 && offset <= 8;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.EIGHT_DIRECTIONS;
    }

    public static final class InstanceHolder {
        public static final EightDirectionGuideProcessor instance = new EightDirectionGuideProcessor();
    }
}
