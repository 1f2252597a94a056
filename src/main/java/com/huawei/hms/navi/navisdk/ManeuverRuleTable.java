/*
 * Maps RouteGuideState predicates, given as method references to ManeuverIconMapper's static
 * tests, to the ManeuverType each one signals. ManeuverIconMapper wraps this table read-only as
 * ruleTable.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.LinkedHashMap;
import java.util.function.Function;

// Insertion order matters: rules are evaluated in the order they are put.
public final class ManeuverRuleTable extends LinkedHashMap<Function<RouteGuideState, Boolean>, ManeuverType> {

    public ManeuverRuleTable() {
        // A state can satisfy more than one rule. For example, stepIndex 616 with pointIndex 28
        // passes both isFerry and hasCode28, so the order of these puts decides which comes first
        // in iteration.
        this.put(ManeuverIconMapper::isFerry, ManeuverType.FERRY);
        this.put(ManeuverIconMapper::isRoundaboutRange, ManeuverType.ROUNDABOUT);
        this.put(ManeuverIconMapper::isBifurcation, ManeuverType.BIFURCATION);
        this.put(ManeuverIconMapper::hasCode28, ManeuverType.RAMP_OUT);
        this.put(ManeuverIconMapper::hasCode27, ManeuverType.RAMP_IN);
        this.put(ManeuverIconMapper::isFlaggedFork, ManeuverType.NORMALWAY_MULTI_BRANCH);
        this.put(ManeuverIconMapper::isOpenFork, ManeuverType.HIGHWAY_MULTI_BRANCH);
        this.put(ManeuverIconMapper::isForkAt62, ManeuverType.NORMALWAY_STRONG_MULTIBRANCH);
        this.put(ManeuverIconMapper::isForkAt63, ManeuverType.HIGHWAY_STRONG_MULTIBRANCH);
        this.put(ManeuverIconMapper::isStartPoint, ManeuverType.START_POINT);
        this.put(ManeuverIconMapper::isPassPoint, ManeuverType.WAY_POINT);
        this.put(ManeuverIconMapper::isEndPoint, ManeuverType.END_POINT);
    }

}
