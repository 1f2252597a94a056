/*
 * Maps integer codes to the road features and cameras that guidance reports, such as turns,
 * tunnels, toll gates and lane changes. Each constant stores its code, which getVar exposes.
 * valueOf(int) turns a code back into a constant, and belongCameraType checks a raw code against
 * the camera ranges without creating a constant.
 */
package com.huawei.hms.navi.navibase.enums;

public enum RoadFurnitureType {
    SHARP_TURN(1),
    SPOT_CAMERA(2),
    ZONE_CAMERA_START(3),
    ZONE_CAMERA_END(4),
    LIMIT_SIGNAGE(5),
    TUNNEL(6),
    RESERVED(7),
    TOLL_GATE(8),
    SERVER_AREA(9),
    INTERSECTION_SHOW(10),
    INTERSECTION_CLOSE(11),
    DIS_AND_ROADNAME(12),
    SPEED_LIMIT_END(13),
    RED_LIGHT_CAM(14),
    RESTRICTION_CAM(15),
    DANGER_ZONE_START(16),
    DANGER_ZONE_END(17),
    RESTRICTION_SPEED_CAM(18),
    BUS_CAM(19),
    EMERGENCY_CAM(20),
    OCCUPY_LANE_CAM(21),
    SAFETY_BELT_CAM(22),
    PEDESTRIAN_CAM(23),
    PHONE_CAM(24),
    DYNAMIC_ARROW(25),
    FORBIDDEN_CAM(26),
    MIXED_RED_SPEED(27),
    MIXED_RESTRICTION_SPEED(28),
    MIXED_RESTRICTION_RED(29),
    BRIDGE(30),
    PASS_HD(31),
    ENTER_SD(32),
    ENTER_INTERSECTION(33),
    EXIT_INTERSECTION(34),
    BEFORE_CHANGE_LANE(35),
    CHANGE_LANE(36),
    ENTER_HD(37),
    LONG_DOWNHILL(38),
    CONTINUOUS_DOWNHILL(39),
    NARROW_RIGHT(40),
    NARROW_BRIDGE(41),
    MERGE_CAM(42),
    TURN_LIGHT_CAM(43),
    MERGED_ZONE_SPEED_CAM(44),
    SERVICE_AREA_IN_FREE_WAY_START(45),
    NEXT_SERVICE_AREA(46),
    SDPLUS_SHOW(47),
    SDPLUS_CLOSE(48),
    DIR_TEXT_SIGN(49),
    NARROW_BOTH(50),
    NARROW_LEFT(51),
    SD_PLUS_DYNAMIC_ARROW(52),
    MAP_SD_PLUS_END(53),
    CONTINUOUS_SHARP_TURN(54),
    ADMINISTRATIVE_AREA(55),
    EIGHT_DIR(56),
    CROSSING_SHOW(57),
    CROSSING_CLOSE(58),
    RAILWAY(59),
    BUS_LANE(60),
    SIGN_LEFT_SHARP_TURN(61),
    SIGN_RIGHT_SHARP_TURN(62),
    SIGN_RESERVE_LEFT_SHARP_TURN(63),
    SIGN_RESERVE_RIGHT_SHARP_TURN(64),
    SIGN_CONTINUES_SHARP_TURN(65),
    SIGN_FALLING_ROCKS(66),
    TUNNEL_GROUP(67),
    SPEED_BUMP(68),
    AFTER_MANEUVER_BUS_LANE(69),

    BIG_CATEGORY_CAM(70),
    UNFOLLOW_LANES_CAM(71),
    PRESSING_LINE_CAM(72),
    ILLEGAL_PARKING_CAM(73),
    REVERSE_DRIVING_CAM(74),
    FORBIDDEN_HONK_CAM(75),
    VEHICLE_DISTANCE_CAM(76),
    CHARGE_PHOTO_CAM(77),


    /**
     * Fallback that valueOf returns for any code no other constant declares; -1 lies outside every
     * range belongCameraType tests.
     */
    INVALID(-1),
    ;

    private int value;

    RoadFurnitureType(int value) {
        this.value = value;
    }

    public int getVar() {
        return value;
    }

    /**
     * True for codes in five inclusive ranges: 2–4, 14–24, 26–29, 42–44 and 70–77. For example, 25
     * (DYNAMIC_ARROW) lies between 24 and 26, so it is false, while 27 (MIXED_RED_SPEED) is true.
     * The test works on code values and not on constant names, so a new camera code outside these
     * ranges is not counted until a range is added.
     */
    public static boolean belongCameraType(int intType) {
        return (intType >= SPOT_CAMERA.getVar() && intType <= ZONE_CAMERA_END.getVar()) || (intType >= RED_LIGHT_CAM.getVar() && intType <= PHONE_CAM.getVar()) ||
                (intType >= FORBIDDEN_CAM.getVar() && intType <= MIXED_RESTRICTION_RED.getVar()) || (intType >= MERGE_CAM.getVar() && intType <= MERGED_ZONE_SPEED_CAM.getVar()) ||
                (intType >= BIG_CATEGORY_CAM.getVar() && intType <= CHARGE_PHOTO_CAM.getVar());
    }

    /**
     * Overloads the built-in valueOf(String) and scans every constant linearly; codes are
     * distinct, so at most one matches. An unmatched code such as 0 or 78 returns INVALID, never
     * null.
     */
    public static RoadFurnitureType valueOf(int intType) {
        for (RoadFurnitureType type : RoadFurnitureType.values()) {
            if (intType == type.getVar()) {
                return type;
            }
        }

        return INVALID;
    }
}
