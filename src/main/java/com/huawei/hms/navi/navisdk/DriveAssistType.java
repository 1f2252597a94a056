/*
 * Maps the integer assist codes used by navigation guidance to named constants and back. Each
 * constant stores one code, and getValue walks values() in declaration order, returning the first
 * constant whose code equals its argument or DRIVE_ASSIST_NONE if none does. The codes are not
 * contiguous: 0 to 60 come first, then 209 to 216, then 309 to 320, so codes such as 61 or 200
 * have no constant. No two constants share a code, so a lookup matches at most one constant.
 */
package com.huawei.hms.navi.navisdk;

/**
 * The two numbered series follow fixed offsets: DRIVE_ASSIST_PASS_RA_EXIT_n has code n for n from
 * 1 to 8 and 200 + n for n from 9 to 16, while DRIVE_RA_EXIT_n has code 10 + n for n from 1 to 8
 * and 300 + n for n from 9 to 16. For example, DRIVE_RA_EXIT_3 is 13 and DRIVE_RA_EXIT_13 is 313,
 * and codes 9 and 10 belong to DRIVE_RA_EXIT and DRIVE_RA, which have no suffix.
 */
public enum DriveAssistType {
    /**
     * AssistType_none
     */
    DRIVE_ASSIST_NONE(0),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_1(1),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_2(2),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_3(3),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_4(4),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_5(5),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_6(6),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_7(7),
    /**
     * PassRaSideExitType：路口右侧有辅路出口 RA
     */
    DRIVE_ASSIST_PASS_RA_EXIT_8(8),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT(9),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA(10),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_1(11),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_2(12),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_3(13),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_4(14),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_5(15),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_6(16),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_7(17),
    /**
     * RaSideExitType：路口向右进入环形路岔口-出环道 RA
     */
    DRIVE_RA_EXIT_8(18),
    /**
     * AssistType_in_tunnel
     */
    DRIVE_ASSIST_IN_TUNNEL(19),
    /**
     * AssistType_exit_tunnel
     */
    DRIVE_ASSIST_EXIT_TUNNEL(20),
    /**
     * AssistType_enter_main_road
     */
    DRIVE_ASSIST_ENTER_MAIN_ROAD(21),
    /**
     * AssistType_enter_service_road
     */
    DRIVE_ASSIST_ENTER_SERVICE_ROAD(22),
    /**
     * AssistType_enter_service_area
     */
    DRIVE_ASSIST_ENTER_SERVICE_AREA(23),
    /**
     * AssistType_enter_parking_area
     */
    DRIVE_ASSIST_ENTER_PARKING_AREA(24),
    /**
     * AssistType_enter_bridge
     */
    DRIVE_ASSIST_ENTER_BRIDGE(25),
    /**
     * AssistType_exit_bridge
     */
    DRIVE_ASSIST_EXIT_BRIDGE(26),
    /**
     * AssistType_enter_highway_ramp
     */
    DRIVE_ASSIST_ENTER_HIGHWAY_RAMP(27),
    /**
     * AssistType_exit_highway_ramp
     */
    DRIVE_ASSIST_EXIT_HIGHWAY_RAMP(28),
    /**
     * AssistType_left_join
     */
    DRIVE_ASSIST_LEFT_JOIN(29),
    /**
     * AssistType_right_join
     */
    DRIVE_ASSIST_RIGHT_JOIN(30),
    /**
     * AssistType_both_join
     */
    DRIVE_ASSIST_BOTH_JOIN(31),
    /**
     * AssistType_toll_gate
     */
    DRIVE_ASSIST_TOLL_GATE(32),
    /**
     * AssistType_straight
     */
    DRIVE_ASSIST_STRAIGHT(33),
    /**
     * AssistType_slight_left
     */
    DRIVE_ASSIST_SLIGHT_LEFT(34),
    /**
     * AssistType_turn_left
     */
    DRIVE_ASSIST_TURN_LEFT(35),
    /**
     * AssistType_uturn_left
     */
    DRIVE_ASSIST_UTURN_LEFT(36),
    /**
     * AssistType_sharp_left
     */
    DRIVE_ASSIST_SHARP_LEFT(37),
    /**
     * AssistType_slight_right
     */
    DRIVE_ASSIST_SLIGHT_RIGHT(38),
    /**
     * AssistType_turn_right
     */
    DRIVE_ASSIST_TURN_RIGHT(39),
    /**
     * AssistType_uturn_right
     */
    DRIVE_ASSIST_UTURN_RIGHT(40),
    /**
     * AssistType_sharp_right
     */
    DRIVE_ASSIST_SHARP_RIGHT(41),
    /**
     * AssistType_strong_forward
     */
    DRIVE_ASSIST_STRONG_FORWARD(42),
    /**
     * AssistType_sc_strong_forward
     */
    DRIVE_ASSIST_SC_STRONG_FORWARD(43),
    /**
     * AssistType_fork_left
     */
    DRIVE_ASSIST_FORK_LEFT(44),
    /**
     * AssistType_second_from_left
     */
    DRIVE_ASSIST_SECOND_FROM_LEFT(45),
    /**
     * AssistType_third_from_Left
     */
    DRIVE_ASSIST_THIRD_FROM_LEFT(46),
    /**
     * AssistType_fourth_from_left
     */
    DRIVE_ASSIST_FOURTH_FROM_LEFT(47),
    /**
     * AssistType_fifth_from_left
     */
    DRIVE_ASSIST_FIFTH_FROM_LEFT(48),
    /**
     * AssistType_fork_right
     */
    DRIVE_ASSIST_FORK_RIGHT(49),
    /**
     * AssistType_second_from_right
     */
    DRIVE_ASSIST_SECOND_FROM_RIGHT(50),
    /**
     * AssistType_third_from_right
     */
    DRIVE_ASSIST_THIRD_FROM_RIGHT(51),
    /**
     * AssistType_fourth_from_right
     */
    DRIVE_ASSIST_FOURTH_FROM_RIGHT(52),
    /**
     * AssistType_fifth_from_right
     */
    DRIVE_ASSIST_FIFTH_FROM_RIGHT(53),
    /**
     * AssistType_two_fork_left
     */
    DRIVE_ASSIST_TWO_FORK_LEFT(54),
    /**
     * AssistType_two_fork_right
     */
    DRIVE_ASSIST_TWO_FORK_RIGHT(55),
    /**
     * AssistType_fork_middle
     */
    DRIVE_ASSIST_FORK_MIDDLE(56),
    /**
     * AssistType_weak_forward
     */
    DRIVE_ASSIST_WEAK_FORWARD(57),
    /**
     * AssistType_uturn
     */
    DRIVE_ASSIST_UTURN(58),
    /**
     * AssistType_ferry_on
     */
    DRIVE_ASSIST_FERRY_ON(59),
    /**
     * AssistType_ferry_off
     */
    DRIVE_ASSIST_FERRY_OFF(60),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_9(209),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_10(210),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_11(211),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_12(212),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_13(213),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_14(214),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_15(215),
    /**
     * PassRaSideExitType : AssistType_Pass_ra_exit
     */
    DRIVE_ASSIST_PASS_RA_EXIT_16(216),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_9(309),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_10(310),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_11(311),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_12(312),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_13(313),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_14(314),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_15(315),
    /**
     * RaSideExitType ：出环道 RA
     */
    DRIVE_RA_EXIT_16(316),
    /**
     * RaNonManeuverType：路口不需要操作的环岛
     */
    DRIVE_RA_NON_MANEUVER(317),
    /**
     * PassSideRoadType：路口左侧有辅路
     */
    PASS_LEFT_SIDE_ROAD(318),
    /**
     * PassSideRoadType：路口右侧有辅路
     */
    PASS_RIGHT_SIDE_ROAD(319),
    /**
     * DriveAssistFourDirections：四方向路口
     */
    FOUR_DIRECTIONS(320);

    /**
     * Numeric code of the constant; only the constructor writes it, and compare, getAssiType and
     * getValue all read it.
     */
    private int assiType;

    DriveAssistType(int assiType) {
        // Codes are given in the constant list, so keeping them unique there is what makes
        // getValue unambiguous; a new constant reusing an existing code would make getValue return
        // whichever of the two is declared first.
        this.assiType = assiType;
    }

    /**
     * getValue
     *
     * @param assiTypeInt assiType
     * @return DriveAssistType
     */
    public static DriveAssistType getValue(int assiTypeInt) {
        // Linear scan over all constants on every call; values() returns a new array each time, so
        // the cost grows with the number of constants.
        for (DriveAssistType ele : values()) {
            // Plain integer equality with no range logic: getValue(215) returns
            // DRIVE_ASSIST_PASS_RA_EXIT_15, and getValue(17) returns DRIVE_RA_EXIT_7.
            if (ele.compare(assiTypeInt)) {
                return ele;
            }
        }
        // Unknown codes such as 61 or -1 map to DRIVE_ASSIST_NONE, which is also the result for 0,
        // so a caller cannot tell an unrecognised code from an explicit none by the return value
        // alone.
        return DRIVE_ASSIST_NONE;
    }

    /**
     * True only when the argument equals this constant's code; getValue uses this as its match
     * test.
     */
    public boolean compare(int assiTypeInt) {
        return assiType == assiTypeInt;
    }

    /**
     * Returns the code the constant was declared with, which makes it the inverse of getValue for
     * every declared constant: getValue(c.getAssiType()) gives back c.
     */
    public int getAssiType() {
        return assiType;
    }
}
