package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Form of way types offered.
 *
 */
public enum FormOfWay {
    /**
     * 无效道路.
     */
    INVALID_ROAD(0),

    /**
     * 双向行车道.
     */
    DUAL_CARRIAGEWAY(2),

    /**
     * 单向行车道.
     */
    SIN_CARRIAGEWAY(3),

    /**
     * 环岛.
     */
    FORM_ROUNDABOUT(4),

    /**
     * 主要匝道.
     */
    MAJOR_SLIP_ROAD(5),

    /**
     * 旁路（双向分离）.
     */
    PARALLEL_ROAD(6),

    /**
     * 政府机关专用道.
     */
    ROAD_FOR_AUTHORITIES(7),

    /**
     * 停车场连接道.
     */
    ENTRANCE_TO_OR_EXIT_FROM_A_CAR_PARK(8),

    /**
     * 小型匝道.
     */
    SMALL_SLIP_ROAD(9),

    /**
     * 封闭区域（主要指小区）.
     */
    ROAD_IN_ENCLOSED_TRAFFIC_AREA(10),

    /**
     * 人行步行街.
     */
    ROAD_IN_PEDESTRIAN_ZONE(13),

    /**
     * 服务区道.
     */
    SERVICE_ROAD(15),

    /**
     * ETA停车场.
     */
    ETA_PARKING_AREA(16),

    /**
     * 高架立交桥.
     */
    SPECIAL_TRAFFIC_FIGURE(17),

    /**
     * 小型主要匝道.
     */
    SMALL_MAJOR_SLIP_ROAD(18),

    /**
     * ETA停车楼.
     */
    ETA_PARKING_BUILDING(19),

    /**
     * 人行道.
     */
    WALKWAY(20),

    /**
     * 楼梯.
     */
    STAIRS(21),

    /**
     * 尽头路.
     */
    CUL_DE_SAC(22),

    /**
     * ETA走廊.
     */
    ETA_GALLERY(23),

    /**
     * 连接道（中断，无去向）.
     */
    CONNECTOR(25),
    ;

    /**
     * Form of way value.
     */
    private int value;

    /**
     * Constructor of FormOfWay.
     *
     * @param value value of FormOfWay enum
     */
    FormOfWay(int value) {
        this.value = value;
    }

    /**
     * Get corresponding form of way by value.
     *
     * @param value value of FormOfWay
     * @return FormOfWay with given value
     */
    public static FormOfWay valueOf(int value) {
        // Values 1, 11, 12, 14 and 24 have no constant, so such inputs fall through to
        // INVALID_ROAD.
        for (FormOfWay formOfWay : values()) {
            if (value == formOfWay.getValue()) {
                return formOfWay;
            }
        }
        // Unknown values map to INVALID_ROAD (0) and never to null, so callers cannot tell an
        // unknown value from a real 0.
        return FormOfWay.INVALID_ROAD;
    }

    /**
     * Get form of way value.
     *
     * @return form of way value
     */
    public int getValue() {
        return value;
    }
}
