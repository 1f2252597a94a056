/*
 * Enumerates maneuver-point strategies, each constant carrying one fixed string that getName()
 * returns unchanged.
 */
package com.huawei.map.navigate.guideengine.common.consts.maneuverpoint;

public enum StrategyNames {
    EnterRoundabout("EnterRoundabout"),
    InRoundabout("InRoundabout"),
    FerryOn("FerryOn"),
    FerryContinue("FerryContinue"),
    FerryOff("FerryOff"),
    AROUND_UTURN("AroundUTurn"),
    HeaderFork("HeaderFork"),
    BIFURCATION("BifurcationBranch"),
    HIGHWAY_STRONG_FORWARD("HighWayStrongForward"),
    RAMP_OUT("RampOutBranch"),
    HIGHWAY_MULTI_BRANCH("HighWayMultiBranch"),
    AfterHighWayMultiBranch("AfterHighWayMultiBranch"),
    RAMP_IN("RampInBranch"),
    NORMALWAY_STRONG_FORWARD("NormalWayStrongForward"),
    NORMALWAY_WEAK_FORWARD("NormalWayWeakForward"),
    NORMALWAY_MULTI_BRANCH("NormalWayMultiBranch"),
    PLURAL_UTURN("PluralUTurn"),
    PLURAL_INGORE("PluralIngore"),
    ONLY_WAY_OUT("OnlyWayOut");
    /**
     * Set once from the constant's constructor argument; it often differs from name(), for example
     * RAMP_OUT carries "RampOutBranch" and PLURAL_INGORE carries "PluralIngore".
     */
    private String name;

    private StrategyNames(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
