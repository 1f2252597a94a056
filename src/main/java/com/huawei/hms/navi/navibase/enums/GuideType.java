/*
 * Tags the kinds of guidance items along a route with integer codes: broadcasts, camera zones and
 * spots, service areas, jams, GPS loss, incidents, speeding, recalculation and refresh notices,
 * bus lanes and traffic light changes. Codes 0 to 19 follow declaration order, while the start and
 * end points use 998 and 999, well apart from the rest.
 */
package com.huawei.hms.navi.navibase.enums;

public enum GuideType {
    /**
     * 规划路径上的广播消息
     */
    BROAD_INFO_TYPE(0),

    /**
     * 电子眼区段取证的起始位置
     */
    ZONE_CAMERA_START(1),

    /**
     * 电子眼区段取证的结束位置
     */
    ZONE_CAMERA_END(2),

    /**
     * 电子眼具体位置，包括固定电子眼，推荐车速提醒，前方道路限速提醒，前方急弯减速慢行等
     */
    CAMERA_SPOT(3),

    /**
     * 服务区
     */
    SERVICE_AREA(4),

    /**
     * 拥堵信息
     */
    JAM_BUBBLE(5),

    /**
     * gps信号丢失位置
     */
    GPS_LOST(6),

    /**
     * 交通事件信息，包括交通事故、道路施工、大型活动、恶劣天气等
     */
    TRAFFIC_INCIDENT(7),

    /**
     * 超速位置
     */
    OVER_SPEED(8),

    /**
     * 驾驶备份路线播报
     */
    DRIVE_BACKUP(9),

    /**
     * 巡航增强
     */
    ENTER_SD_PLUS(10),

    /**
     * 进入下段摄像头的提前提醒
     */
    ZONE_CAMERA_END_BEFORE(11),

    /**
     * 偏航后播报
     */
    YAW_BRAOD(12),

    /**
     * 刷新路线
     */
    ROUTE_RECOMMEND(13),

    /**
     * 连续弯道标识
     */
    CONTINUOUS_FORK(14),

    /**
     * 公交专用道
     */
    BUS_LANE(15),

    /**
     * 备用路线且存在状态变化时提示用户可以手动执行刷新路线操作播报
     */
    MANUALLY_REFRESH_REMIND(16),

    /**
     * 算路时选择了避让某种条件（高速、收费、拥堵等）标识
     */
    ROUTE_AVOID_REMAIN(17),

    /**
     * 路口转向动作完成后的公交播报
     */
    AFTER_MANEUVER_BUS(18),

    /**
     * 红绿灯状态切换广播
     */
    LIGHT_RED_TO_GREEN_REMIND(19),

    /**
     * 起点
     */
    START_POINT(998),

    /**
     * 终点
     */
    END_POINT(999),
    /**
     * The lone semicolon ends the constant list so the field and constructor can follow; Java
     * permits the trailing comma before it.
     */
    ;

    private int type;

    GuideType(int type) {
        this.type = type;
    }

    /**
     * Returns the numeric code, e.g. END_POINT gives 999 and ROUTE_RECOMMEND gives 13.
     */
    public int getType() {
        return type;
    }
}
