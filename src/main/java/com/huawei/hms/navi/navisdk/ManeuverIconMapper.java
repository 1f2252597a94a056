/*
 * Chooses maneuver types and icon file names from route-guide state, and builds road-name labels
 * for a graph node. The static predicates each test fields of a RouteGuideState. ManeuverRuleTable
 * pairs them with ManeuverType values, and ruleTable exposes that pairing read-only in insertion
 * order. iconFor maps a numeric step code to an image name. collectRoadNames sorts the parent
 * node's road segments so that ones matching the language come first, then joins their
 * "/"-separated parts into at most two labels without repeating parts. Only one instance may be
 * constructed, and it is reached through Holder.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class ManeuverIconMapper {

    /**
     * Wrapping the map keeps ManeuverRuleTable's LinkedHashMap iteration order while blocking
     * changes.
     */
    public static final Map<Function<RouteGuideState, Boolean>, ManeuverType> ruleTable = Collections.unmodifiableMap(new ManeuverRuleTable());

    /**
     * A fixed lookup from three numeric codes to forward maneuver types, read-only after class
     * load.
     */
    public static final Map<Integer, ManeuverType> maneuverByCode = Collections.unmodifiableMap(new HashMap<Integer, ManeuverType>() {
        {
            this.put(57, ManeuverType.NORMALWAY_WEAK_FORWARD);
            this.put(43, ManeuverType.NORMALWAY_STRONG_FORWARD);
            this.put(42, ManeuverType.HIGHWAY_STRONG_FORWARD);
        }
    });

    /**
     * Guards the constructor so that a second construction throws. Holder.INSTANCE is the one
     * instance.
     */
    public static volatile boolean created = false;

    public static boolean hasCode27(RouteGuideState state) {
        return state.pointIndex == 27;
    }

    public static boolean hasCode28(RouteGuideState state) {
        return state.pointIndex == 28;
    }

    public static boolean isStartPoint(RouteGuideState state) {
        return state.stepIndex == 1;
    }

    public static boolean isOpenFork(RouteGuideState state) {
        // Shares steps 612 and 613 with isFlaggedFork, and the isMuted flag splits them. For
        // example, step 612 with isMuted false matches here, while step 612 with isMuted true
        // matches only isFlaggedFork.
        return (state.stepIndex == 612 || state.stepIndex == 613) && !state.isMuted;
    }

    public static boolean isBifurcation(RouteGuideState state) {
        return state.maneuverType == ManeuverType.BIFURCATION && state.currentStep != 61;
    }

    public ManeuverIconMapper() {
        if ( created ) {
            throw new RuntimeException("the instance has been created!");
        } else {
            created = true;
        }
    }

    public static boolean isForkAt62(RouteGuideState state) {
        return (state.stepIndex == 615 || state.stepIndex == 614) && state.pointIndex == 62;
    }

    public static boolean isForkAt63(RouteGuideState state) {
        return (state.stepIndex == 615 || state.stepIndex == 614) && state.pointIndex == 63;
    }

    public static boolean isFerry(RouteGuideState state) {
        return state.stepIndex == 616;
    }

    public static boolean isRoundaboutRange(RouteGuideState state) {
        // Inclusive range covering every roundabout code that iconFor knows, 619 through 638.
        return state.stepIndex >= 619 && state.stepIndex <= 638;
    }

    public static ManeuverIconMapper getInstance() {
        return Holder.INSTANCE;
    }

    public static boolean isEndPoint(RouteGuideState state) {
        return state.stepIndex == 2;
    }

    /**
     * Comparator result: 1 when the second segment matches the language, otherwise -1 when only
     * the first matches, otherwise 0. It therefore ranks a matching segment ahead of a
     * non-matching one.
     */
    public static int compareSegments(GraphNode node, String language, RoadSegment first, RoadSegment second) {
        boolean firstMatches = SpeedCameraHelper.isLanguageMatch(node.roadInfo.label, first.country, first.variant, language);
        return SpeedCameraHelper.isLanguageMatch(node.roadInfo.label, second.country, second.variant, language) ? 1 : (firstMatches ? -1 : 0);
    }

    public final boolean isRoundaboutCandidate(GraphNode node) {
        RouteGuideState guideState = node.guideInfo;
        int stepIdx = guideState.stepIndex;
        int pointIdx = guideState.pointIndex;

        // Steps 629 and 638 qualify for any point index. Other steps in 619 to 638 qualify only
        // when pointIndex is 0, 1 to 8, or 209 to 216. For example, step 625 with point 5 gives
        // true, and step 625 with point 10 gives false.
        return stepIdx == 629
                || stepIdx == 638
                || (stepIdx >= 619 && stepIdx <= 638
                && ((pointIdx >= 1 && pointIdx <= 8)
                || (pointIdx >= 209 && pointIdx <= 216)
                || (pointIdx == 0)));
    }

    public static boolean isPassPoint(RouteGuideState state) {
        return state.stepIndex == 3;
    }

    /**
     * The left-fork icons serve both 609 and 612, and the right-fork icons serve both 610 and 613.
     * Codes 619 and 629 share one icon, as do 620 and 638. On the right side, neighbouring codes
     * swap suffixes: 631 gives right_3 and 632 gives right_2. Unknown codes fall back to the end
     * icon for 2, the pass-point icon for 3, and straight for anything else.
     */
    public final String iconFor(int code) {
        switch ( code ) {
            case 601: return "turn_left.png";
            case 602: return "turn_right.png";
            case 603: return "turn_slight_left.png";
            case 604: return "turn_slight_right.png";
            case 605: return "turn_sharp_left.png";
            case 606: return "turn_sharp_right.png";
            case 607: return "uturn_left.png";
            case 608: return "uturn_right.png";
            case 609: return "fork_left_3.png";
            case 610: return "fork_right_3.png";
            case 611: return "merge.png";
            case 612: return "fork_left_3.png";
            case 613: return "fork_right_3.png";
            case 616: return "ic_ferry.png";
            case 619:
            case 629: return "roundabout_left_9.png";
            case 620:
            case 638: return "roundabout_right_9.png";
            case 621: return "roundabout_left_1.png";
            case 622: return "roundabout_left_2.png";
            case 623: return "roundabout_left_3.png";
            case 624: return "roundabout_left_4.png";
            case 625: return "roundabout_left_5.png";
            case 626: return "roundabout_left_6.png";
            case 627: return "roundabout_left_7.png";
            case 628: return "roundabout_left_8.png";
            case 630: return "roundabout_right_1.png";
            case 631: return "roundabout_right_3.png";
            case 632: return "roundabout_right_2.png";
            case 633: return "roundabout_right_5.png";
            case 634: return "roundabout_right_4.png";
            case 635: return "roundabout_right_7.png";
            case 636: return "roundabout_right_6.png";
            case 637: return "roundabout_right_8.png";
            default: return code == 2 ? "end.png" : (code == 3 ? "passpoint.png" : "straight.png");
        }
    }

    public static boolean isFlaggedFork(RouteGuideState state) {
        return (state.stepIndex == 612 || state.stepIndex == 613) && state.isMuted;
    }

    // Builds up to two "/"-joined names from the parent's road items, skipping parts already used.
    public final List<String> collectRoadNames(GraphNode node, String language, String excludedName) {
        FerryRules roadGuideUtils = FerryRules.INSTANCE;
        List<RoadSegment> tags;
        if(node.parent == null || node.parent.roadInfo == null || node.parent.roadInfo.items == null) {
            tags = Collections.emptyList();
        }
        else{
            tags = node.parent.roadInfo.items;
        }
        List<String> result = new ArrayList<>();
        if ( tags.isEmpty() ) {
            return result;
        } else {
            // List.sort reorders the parent's own items list in place, so the new order stays
            // visible to other readers of that node.
            tags.sort((first, second) -> {
                return compareSegments(node, language, first, second);
            });
            ArrayList usedParts = new ArrayList();
            if ( StringUtil.isNotEmpty(excludedName) ) {
                usedParts.add(excludedName);
            }

            label41:
            for(int i = 0; i < tags.size() && result.size() < 2; ++i) {
                RoadSegment tag = tags.get(i);
                // Each segment's language string is split on "/" into a mutable list, so parts
                // already used can be removed from it.
                LinkedList parts = new LinkedList(Arrays.asList(tag.language.split("/").clone()));
                Iterator usedIterator = usedParts.iterator();

                // Every used part is removed from this segment's parts before the rest are joined
                // and added to the used parts. For example, with excludedName "A" and segments
                // "A/B", "B/C" and "D", the first segment leaves "B", the second leaves "C", and
                // the loop stops at two results without reading "D".
                while(true) {
                    while(true) {
                        if ( !usedIterator.hasNext() ) {
                            StringBuilder builder = new StringBuilder();
                            Iterator partIterator = parts.iterator();

                            while(partIterator.hasNext()) {
                                String part = (String)partIterator.next();
                                builder.append("/");
                                builder.append(part);
                                usedParts.add(part);
                            }

                            // When every part was already used, the builder stays empty and the
                            // segment adds no label, though it still counts toward the loop.
                            if ( builder.length() > 1 ) {
                                result.add(builder.substring(1));
                            }
                            continue label41;
                        }

                        String used = (String)usedIterator.next();
                        int index = parts.indexOf(used);
                        if ( index >= 0 ) {
                            parts.remove(index);
                        }
                    }
                }
            }

            return result;
        }
    }

    public static final class Holder {
        public static final ManeuverIconMapper INSTANCE = new ManeuverIconMapper();
    }

}
