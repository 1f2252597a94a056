package com.huawei.hms.navi.navibase.enums;

/**
 * The four common codes are 0-3; maneuver codes run contiguously from 0x258 (600) to 0x282 (642).
 * Values must stay unique, because getValue returns the first match.
 */
public enum TurnType {
    // common turn type
    COMMON_TURN_UNKNOWN(0x0),

    // navigation start
    COMMON_TURN_START(0x01),

    // navigation finish
    COMMON_TURN_END(0x2),

    // navigation pass midpoint
    COMMON_TURN_WAYPOINT(0x3),

    // navigating straight
    STRAIGHT(0x258),

    // navigating turning left
    TURN_LEFT(0x259),

    // navigating turning right
    TURN_RIGHT(0x25a),
    // navigating turning slight left
    TURN_SLIGHT_LEFT(0x25b),

    // navigating turning slight right
    TURN_SLIGHT_RIGHT(0x25c),

    // navigating turning sharp left
    TURN_SHARP_LEFT(0x25d),
    // navigating turning sharp right
    TURN_SHARP_RIGHT(0x25e),

    // navigating turning u-turn left
    UTURN_LEFT(0x25f),

    // navigating turning u-turn right
    UTURN_RIGHT(0x260),

    // navigating turning ramp left
    RAMP_LEFT(0x261),

    // navigating turning ramp right
    RAMP_RIGHT(0x262),

    // merge
    MERGE(0x263),

    // fork left
    FORK_LEFT(0x264),

    // fork right
    FORK_RIGHT(0x265),

    // fork strong forward left
    FORK_STRONG_FORWARD_LEFT(0x266),

    // fork strong forward right
    FORK_STRONG_FORWARD_RIGHT(0x267),

    // ferry
    FERRY(0x268),

    // ferry train
    FERRY_TRAIN(0x269),
    // strong forward
    STRONG_FORWARD(0x26a),
    // roundabout left
    ROUNDABOUT_LEFT(0x26b),
    // roundabout right
    ROUNDABOUT_RIGHT(0x26c),
    // left roundabout forward
    ROUNDABOUT_LEFT_STRAIGHT(0x26d),
    // left roundabout slight right
    ROUNDABOUT_LEFT_SLIGHT_RIGHT(0x26e),
    // left roundabout slight left
    ROUNDABOUT_LEFT_SLIGHT_LEFT(0x26f),
    // left roundabout right
    ROUNDABOUT_LEFT_RIGHT(0x270),
    // left roundabout left
    ROUNDABOUT_LEFT_LEFT(0x271),
    // left roundabout sharp left
    ROUNDABOUT_LEFT_SHARP_LEFT(0x272),
    // left roundabout sharp right
    ROUNDABOUT_LEFT_SHARP_RIGHT(0x273),
    // left roundabout sharp u turn
    ROUNDABOUT_LEFT_SHARP_UTURN(0x274),
    // left roundabout enter
    ROUNDABOUT_LEFT_IN(0x275),
    // right roundabout forward
    ROUNDABOUT_RIGHT_STRAIGHT(0x276),
    // right roundabout slight right
    ROUNDABOUT_RIGHT_SLIGHT_RIGHT(0x277),
    // right roundabout slight left
    ROUNDABOUT_RIGHT_SLIGHT_LEFT(0x278),
    // right roundabout turn right
    ROUNDABOUT_RIGHT_RIGHT(0x279),
    // right roundabout turn left
    ROUNDABOUT_RIGHT_LEFT(0x27a),
    // right roundabout sharp left
    ROUNDABOUT_RIGHT_SHARP_LEFT(0x27b),
    // right roundabout sharp right
    ROUNDABOUT_RIGHT_SHARP_RIGHT(0x27c),
    // right roundabout sharp u turn
    ROUNDABOUT_RIGHT_SHARP_UTURN(0x27d),
    // right roundabout enter
    ROUNDABOUT_RIGHT_IN(0x27e),
    // ramp left enter highway
    RAMP_LEFT_ENTER_HIGHWAY(0x27f),
    // ramp right enter highway
    RAMP_RIGHT_ENTER_HIGHWAY(0x280),
    // ramp left enter main road
    RAMP_LEFT_EXIT_HIGHWAY(0x281),
    // ramp right enter main road
    RAMP_RIGHT_EXIT_HIGHWAY(0x282);

    private int turnType;

    TurnType(int turnType) {
        this.turnType = turnType;
    }

    /**
     * An unmatched id returns COMMON_TURN_UNKNOWN (0) rather than null.
     */
    public static TurnType getValue(int iconId) {
        for (TurnType type : TurnType.values()) {
            if (type.compare(iconId)) {
                return type;
            }
        }
        return COMMON_TURN_UNKNOWN;
    }

    public boolean compare(int turnType) {
        return this.turnType == turnType;
    }

    public int getTurnType() {
        return turnType;
    }

    /**
     * Only the nine basic maneuvers, 0x258 to 0x260, count here; roundabout, ramp and fork codes
     * are excluded.
     */
    public static boolean isEightDirTurn(int turnType) {
        return  turnType == TurnType.STRAIGHT.getTurnType() ||
                turnType == TurnType.TURN_LEFT.getTurnType() ||
                turnType == TurnType.TURN_RIGHT.getTurnType() ||
                turnType == TurnType.TURN_SLIGHT_LEFT.getTurnType() ||
                turnType == TurnType.TURN_SLIGHT_RIGHT.getTurnType() ||
                turnType == TurnType.TURN_SHARP_LEFT.getTurnType() ||
                turnType == TurnType.TURN_SHARP_RIGHT.getTurnType() ||
                turnType == TurnType.UTURN_LEFT.getTurnType() ||
                turnType == TurnType.UTURN_RIGHT.getTurnType();
    }
}
