/*
 * Enumerates turn directions for the vehicle, each carrying an integer code. Codes 0 to 37 run in
 * declaration order, so for those constants the code equals ordinal(); ROUNDABOUT_EXIT_SPE breaks
 * this, with ordinal 38 but code 99. Roundabout exits 1 to 16 map to codes 13 to 28, so exit n has
 * code n + 12; for example, the third exit is 15.
 */
package com.huawei.navi.navibase.data.enums;

/**
 * 自车转向枚举值
 */
public enum TurnRoadDir {
    /**
     * 0：未知
     */
    GRD_UNKNOW(0),
    /**
     * 1：小左转
     */
    GRD_SLIGHT_LEFT(1),
    /**
     * 2：小右转
     */
    GRD_SLIGHT_RIGHT(2),
    /**
     * 3：大左转
     */
    GRD_SHARP_LEFT(3),
    /**
     * 4：大右转
     */
    GRD_SHARP_RIGHT(4),
    /**
     * 5：掉头
     */
    GRD_UTURN(5),
    /**
     * 6：左转
     */
    GRD_LEFT(6),
    /**
     * 7：右转
     */
    GRD_RIGHT(7),

    /**
     * 8：直行
     */
    GRD_CONTINUE_STRAIGHT(8),
    /**
     * 9：进入匝道
     */
    GRD_TAKE_THE_RAMP(9),
    /**
     * 10：驶出出口
     */
    GRD_TAKE_THE_EXIT(10),
    /**
     * 11：靠左行驶
     */
    GRD_KEEP_LEFT(11),
    /**
     * 12：靠右行驶
     */
    GRD_KEEP_RIGHT(12),
    /**
     * 13：环岛第1出口
     */
    GRD_ROUNDABOUT_FIRST(13),
    /**
     * 14：环岛第2出口
     */
    GRD_ROUNDABOUT_SECOND(14),
    /**
     * 15：环岛第3出口
     */
    GRD_ROUNDABOUT_THIRD(15),
    /**
     * 16：环岛第4出口
     */
    GRD_ROUNDABOUT_FORTH(16),
    /**
     * 17：环岛第5出口
     */
    GRD_ROUNDABOUT_FIFTH(17),
    /**
     * 18：环岛第6出口
     */
    GRD_ROUNDABOUT_SIXTH(18),
    /**
     * 19：环岛第7出口
     */
    GRD_ROUNDABOUT_SEVENTH(19),
    /**
     * 20：环岛第8出口
     */
    GRD_ROUNDABOUT_EIGHTH(20),
    /**
     * 21：环岛第9出口
     */
    GRD_ROUNDABOUT_NINTH(21),
    /**
     * 22：环岛第10出口
     */
    GRD_ROUNDABOUT_TENTH(22),
    /**
     * 23：环岛第11出口
     */
    GRD_ROUNDABOUT_ELEVEN(23),
    /**
     * 24：环岛第12出口
     */
    GRD_ROUNDABOUT_TWELVE(24),
    /**
     * 25：环岛第13出口
     */
    GRD_ROUNDABOUT_THIRTEEN(25),
    /**
     * 26：环岛第14出口
     */
    GRD_ROUNDABOUT_FOURTEEN(26),
    /**
     * 27：环岛第15出口
     */
    GRD_ROUNDABOUT_FIFTEEN(27),
    /**
     * 28：环岛第16出口
     */
    GRD_ROUNDABOUT_SIXTEEN(28),
    /**
     * 29：保持在当前道路
     */
    GRD_STARY_ON(29),
    /**
     * 30：轮渡
     */
    GRD_FERRY(30),
    /**
     * 31：绕行
     */
    GRD_BYPASS(31),
    /**
     * 32：到达目的地
     */
    GRD_DESTINATION(32),
    /**
     * 33：驶入环岛
     */
    GRD_ROUNDABOUT(33),

    /**
     * 34：上桥
     */
    GRD_BRIDGE(34),

    /**
     * 35：楼梯
     */
    GRD_STAIRS(35),
    /**
     * 36: 地下通道
     */
    GRD_UNDERGROUND_PASSAGE(36),
    /**
     * 37: 上立交桥
     */
    GRD_FLYOVER(37),

    /**
     * 环岛出口特殊值
     */
    ROUNDABOUT_EXIT_SPE(99);

    /**
     * Integer code of this direction, set only by the constructor and never reassigned in this
     * enum.
     */
    private int turnRoadDir;

    TurnRoadDir(int turnRoadDir) {
        this.turnRoadDir = turnRoadDir;
    }

    /**
     * Returns the stored code rather than ordinal(); the two differ only for ROUNDABOUT_EXIT_SPE
     * (99 vs 38), so code written against one cannot swap in the other for that constant.
     */
    public int getTurnRoadDir() {
        return this.turnRoadDir;
    }
}
