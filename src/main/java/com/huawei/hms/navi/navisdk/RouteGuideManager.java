/*
 * Singleton that post-processes guidance on lists of GraphNode, editing each node's guideInfo in
 * place. It finds which node holds a step, gathers road names, marks steps when a bifurcation is
 * present, merges fitting speech announcements and drops repeated group ids. getInstance goes
 * through InstanceHolder, which builds the one instance on first access, and the static created
 * flag makes any further construction throw.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class RouteGuideManager {
    public static volatile boolean created = false;
    public final FerryRules guideConfig = FerryRules.INSTANCE;
    public CacheManager roadInfoManager = CacheManager.getInstance();
    public RouteLabeler speechManager = RouteLabeler.getInstance();

    public static final class InstanceHolder {
        public static final RouteGuideManager INSTANCE = new RouteGuideManager();
    }

    public static String getStepRoadName(GraphNode graphNode) {
        return graphNode.roadInfo.name;
    }

    /**
     * Pauses the step at num; only index 0 also takes the names list, stored as the same list
     * object.
     */
    public static void markStepRefreshed(List list, List list2, Integer num) {
        ((GraphNode) list.get(num.intValue())).guideInfo.isPaused = true;
        if (num.intValue() == 0) {
            ((GraphNode) list.get(num.intValue())).roadNames = list2;
        }
    }

    /**
     * Matches by reference, not equals, and returns the first node holding the step, or null when
     * none does.
     */
    public final GraphNode findStepContaining(List<GraphNode> graphList, GuideStep step) {
        for (GraphNode node : graphList) {
            for (GuideStep candidate : node.guideInfo.guideSteps) {
                if (candidate == step) {
                    return node;
                }
            }
        }
        return null;
    }

    /**
     * Null providers, routes or node lists contribute nothing. Names come in provider order, then
     * node order, and an empty input yields a new empty list.
     */
    public final List<String> extractNames(List<RouteInfoProvider> lastGraphNodes) {
        List<Object> names = new ArrayList<>();
        for (RouteInfoProvider node : lastGraphNodes) {
            names.addAll((List) Optional.ofNullable(node).map(RouteInfoProvider::getCurrentRoute).map(RoutePath::getNodes).orElse(Collections.emptyList()));
        }
        return !CollectionUtil.isEmpty(names) ? (List) names.stream().map(node -> ((GraphNode) node).getRoadInfo()).map(RouteSegment::getName).collect(Collectors.toList()) : new ArrayList<>();
    }

    public final boolean isDistanceWithin(GraphNode graphNode, int i) {
        // True only when the node, its guide info and its remaining distance all exist and the
        // distance is strictly below i: 99 with i = 100 passes, 100 does not.
        return Optional.ofNullable(graphNode).map(GraphNode::getGuideInfo).map(RouteGuideState::getRemainingDistance)
                .filter(distance -> ((Number) distance).doubleValue() < i).isPresent();
    }

    /**
     * Returns true only for exactly two nodes with recalcStep set; every other path returns false,
     * including the one that marks the steps.
     */
    public final boolean processBifurcations(List<GraphNode> graphList, boolean recalcStep) {
        if (CollectionUtil.isEmpty(graphList)) {
            return false;
        }
        int size = graphList.size();
        if (size == 2 && recalcStep) {
            return true;
        }
        List<Integer> indexCollector = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            GraphNode node = graphList.get(i);
            ManeuverType maneuverType = node.guideInfo.maneuverType;
            boolean bifurcation = false;
            if (maneuverType != null && ManeuverType.BIFURCATION.equals(maneuverType)) {
                bifurcation = true;
            } else {
                // Without a BIFURCATION maneuver, a pointIndex of 44–56, 27 or 28 also counts as a
                // bifurcation.
                int turnCode = node.guideInfo.pointIndex;
                if ((turnCode >= 44 && turnCode <= 56) || 28 == turnCode || 27 == turnCode) {
                    bifurcation = true;
                }
            }
            if (bifurcation) {
                indexCollector.add(Integer.valueOf(i));
            }
        }
        // indexCollector only decides whether marking happens. With three nodes and pointIndex 50
        // on the second, all three are paused and node 0 gets all three names.
        if (CollectionUtil.isEmpty(indexCollector)) {
            return false;
        }
        // Names are gathered before marking, so node 0's list includes its own road name.
        List<String> namesCollection = (List) graphList.stream().map(RouteGuideManager::getStepRoadName).collect(Collectors.toList());
        // Marks every step as refreshed; the first one also receives the collected names.
        Stream.iterate(Integer.valueOf(0), index -> index + 1).limit((long) graphList.size())
                .forEach(index -> markStepRefreshed(graphList, namesCollection, index));
        return false;
    }

    /**
     * Walks the flattened steps backwards, starting with the last step as the anchor. An earlier
     * start step that checkTextFits accepts gets the anchor's announcement appended, and the
     * anchor is removed from its node. Any other step that fits is removed, and a step that does
     * not fit becomes the new anchor.
     */
    public final void mergeSpeechGuides(List<GraphNode> lastGraphNodes, GuideSpeechBuilder mnv) {
        String language = mnv.language;
        if (CollectionUtil.isEmpty(lastGraphNodes)) {
            return;
        }
        int i = 0;
        for (GraphNode node : lastGraphNodes) {
            ArrayList<GuideStep> steps = node.guideInfo.guideSteps;
            if (!CollectionUtil.isEmpty(steps)) {
                i += steps.size();
            }
        }
        // A single step has nothing to merge with; zero steps fall through to the empty check
        // below.
        if (i == 1) {
            return;
        }
        // mergedSteps is a snapshot, so removals from the node lists below do not change the walk.
        List<GuideStep> mergedSteps = new ArrayList<>();
        for (GraphNode node : lastGraphNodes) {
            if (!node.guideInfo.guideSteps.isEmpty()) {
                mergedSteps.addAll(node.guideInfo.guideSteps);
            }
        }
        if (CollectionUtil.isEmpty(mergedSteps)) {
            return;
        }

        i = mergedSteps.size() - 1;
        GuideStep lastStep = mergedSteps.get(i);
        for (int i2 = i - 1; i2 >= 0; i2--) {
            GuideStep currentStep = mergedSteps.get(i2);
            if (GuideSpeechType.GUIDE_SPEECH_START.equals(currentStep.speechType)) {
                if (this.speechManager.checkTextFits(lastGraphNodes.get(0), lastStep, currentStep, language)) {
                    GraphNode lastNode = findStepContaining(lastGraphNodes, lastStep);
                    GraphNode previousGraphNode = findStepContaining(lastGraphNodes, currentStep);
                    // Steps are found in their node's list by remainingMeters within 1e-7 rather
                    // than by reference.
                    List<GuideStep> previousSteps = Optional.ofNullable(previousGraphNode).map(GraphNode::getGuideInfo).map(RouteGuideState::getGuideSteps).orElse(new ArrayList());
                    List<GuideStep> lastSteps = Optional.ofNullable(lastNode).map(GraphNode::getGuideInfo).map(RouteGuideState::getGuideSteps).orElse(new ArrayList());
                    if (!(CollectionUtil.isEmpty(previousSteps) || CollectionUtil.isEmpty(lastSteps))) {
                        for (int i4 = 0; i4 < previousSteps.size(); i4++) {
                            if (Math.abs(previousSteps.get(i4).remainingMeters - currentStep.remainingMeters) < 1.0E-7d) {
                                // Joins the text as "current, anchor"; the anchor stays the same
                                // after a merge.
                                previousGraphNode.guideInfo.guideSteps.get(i4).announcement = currentStep.announcement + ", " + lastStep.announcement;
                                break;
                            }
                        }
                        for (i = 0; i < lastSteps.size(); i++) {
                            if (Math.abs(lastSteps.get(i).remainingMeters - lastStep.remainingMeters) < 1.0E-7d) {
                                lastNode.guideInfo.guideSteps.remove(i);
                                break;
                            }
                        }
                    }
                }
            } else if (this.speechManager.checkTextFits(lastGraphNodes.get(0), lastStep, currentStep, language)) {
                GraphNode currentNode = findStepContaining(lastGraphNodes, currentStep);
                List<GuideStep> currentSteps = Optional.ofNullable(currentNode).map(GraphNode::getGuideInfo).map(RouteGuideState::getGuideSteps).orElse(new ArrayList());
                if (!CollectionUtil.isEmpty(currentSteps)) {
                    // The loop continues after a removal rather than stopping at the first match.
                    for (i = 0; i < currentSteps.size(); i++) {
                        if (Math.abs(currentSteps.get(i).remainingMeters - currentStep.remainingMeters) < 1.0E-7d) {
                            currentNode.guideInfo.guideSteps.remove(i);
                        }
                    }
                }
            } else {
                lastStep = currentStep;
            }
        }
    }

    /**
     * When a later step shares the group id of step i, that later step is removed. Only one
     * removal happens per outer position.
     */
    public final void removeDuplicateItems(List<GuideStep> list) {
        // Group ids [1, 2, 1, 1] become [1, 2, 1]: i = 0 removes index 2 and stops, and no later
        // position sees the remaining pair.
        int i = 0;
        while (i < list.size()) {
            int i2 = i + 1;
            while (i2 < list.size()) {
                if (list.get(i).groupId == list.get(i2).groupId) {
                    list.remove(i2);
                    break;
                }
                i2++;
            }
            i++;
        }
    }

    public static RouteGuideManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public RouteGuideManager() {
        // Checked on every construction, so a second new RouteGuideManager() throws even when
        // called outside getInstance.
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }
}
