/*
 * Names the navigation setting keys: reporting and sharing switches, offline mode, speech and
 * display language, voice gender and tone, units, coordinate system, screen and dark mode, and
 * per-feature broadcast switches such as service area, tunnel, toll gate, speed bump and traffic
 * light countdown. The constants carry no values and act only as keys. Each ordinal is its
 * position in the list, so inserting a constant shifts the ordinals of every constant after it.
 */
package com.huawei.hms.navi.navibase.enums;

/**
 * 导航设置项
 */
public enum MapNaviSettingEnums {
    /**
     * 发送位置列表开关
     */
    SETTING_ENUMS_SEND_LOCATION_LIST_SWITCH,

    /**
     * omp信息开关
     */
    SETTING_ENUMS_REPORT_OMP_SWITCH,

    /**
     * 轨迹分享开关
     */
    SETTING_ENUMS_TRAJ_SHARE_SWITCH,

    /**
     * 离线模式开关
     */
    SETTING_ENUMS_OFFLINE_MODE,

    /**
     * 是否播报额外的语音包
     */
    SETTING_ENUMS_USE_EXTRA_TTS,

    /**
     * Declared without a description; counting from 0, its ordinal is 5, directly after
     * SETTING_ENUMS_USE_EXTRA_TTS.
     */
    SETTING_ENUMS_TURNING_SUPPLEMENTARY,

    /**
     * Ordinal 6; the language-related keys that follow occupy 7 to 10.
     */
    SETTING_ENUMS_STOP_START_SUPPLEMENTARY,

    /**
     * 语音类型
     */
    SETTING_ENUMS_SPOKEN_LANGUAGE,

    /**
     * 语言首选项参数
     */
    SETTING_ENUMS_LANGUAGE,

    /**
     * 第一语言
     */
    SETTING_ENUMS_FST_LANGUAGE,

    /**
     * 第二语言
     */
    SETTING_ENUMS_SEC_LANGUAGE,

    /**
     * 单位
     */
    SETTING_ENUMS_UNITS,

    /**
     * Ordinal 12, after SETTING_ENUMS_UNITS at 11.
     */
    SETTING_ENUMS_STRONG_STRAIGHT_TTS,

    /**
     * Ordinal 13, with SETTING_ENUMS_ROAD_NAME_TTS following at 14.
     */
    SETTING_ENUMS_PRIVATE_DESTINATION,

    /**
     * 路名播报开关
     */
    SETTING_ENUMS_ROAD_NAME_TTS,

    /**
     * Ordinal 15; this is a separate key from SETTING_ENUMS_CAMERA_TTS, which appears later in the
     * list.
     */
    SETTING_ENUMS_CAMERA_REMIND_SWITCH,

    /**
     * 语音包性别
     */
    SETTING_ENUMS_GENDER,

    /**
     * 经纬度坐标系
     */
    SETTING_ENUMS_COORDINATE_SYSTEM,

    /**
     * 导航UI状态：横竖屏
     */
    SETTING_ENUMS_SCREEN_MODE,

    /**
     * 巡航事件广播开关
     */
    SETTING_ENUMS_INCIDENT_TTS,

    /**
     * 设置巡航的电子眼播报
     */
    SETTING_ENUMS_CAMERA_TTS,

    /**
     * 设置巡航播报类型（包括广播和播报）
     */
    SETTING_ENUMS_BROADCASTING_TYPE,

    /**
     * 设置暗色模式
     */
    SETTING_ENUMS_DARK_MODE,

    /**
     * 十字路口视图开关
     */
    SETTING_ENUMS_CROSSING_SWITCH,

    /**
     * 是否开启国家码轨迹跟踪功能
     */
    SETTING_ENUMS_TRACK_COUNTRYCODE,

    /**
     * 备选路线刷新开关
     */
    SETTING_ENUMS_BACKUPROUTE_RECOMMEND_SWITCH,

    /**
     * 动态路线更新开关
     */
    SETTING_ENUMS_UPDATE_ROUTE_SWITCH,

    /**
     * 服务区信息播报开关
     */
    SETTING_ENUMS_SERVICE_AREA_BROAD_SWITCH,

    /**
     * 窄路提示播报开关
     */
    SETTING_ENUMS_NARROW_BROAD_SWITCH,

    /**
     * 急转弯播报开关
     */
    SETTING_ENUMS_SHARP_TURN_BROAD_SWITCH,

    /**
     * 长下坡播报开关
     */
    SETTING_ENUMS_LONG_DOWNHILL_BROAD_SWITCH,

    /**
     * 桥梁播报开关
     */
    SETTING_ENUMS_BRIDGE_BROAD_SWITCH,

    /**
     * 收费站播报开关
     */
    SETTING_ENUMS_TOLL_GATE_BROAD_SWITCH,

    /**
     * 隧道播报开关
     */
    SETTING_ENUMS_TUNNEL_BROAD_SWITCH,

    /**
     * 铁路播报开关
     */
    SETTING_ENUMS_RAILWAY_BROAD_SWITCH,

    /**
     * 行政区播报开关
     */
    SETTING_ENUMS_ADMINISTRATIVE_AREA_BROAD_SWITCH,

    /**
     * 长直线距离播报开关
     */
    SETTING_ENUMS_LONG_LINE_BROAD_SWITCH,

    /**
     * 灰度开关
     */
    SETTING_ENUMS_GRAY_SWITCH,

    /**
     * 减速带播报开关
     */
    SETTING_ENUMS_SPEED_BUMP_BROAD_SWITCH,

    /**
     * 语音音调
     */
    SETTING_ENUMS_TONE,

    /**
     * 内部道路过滤开关
     */
    SETTING_ENUMS_INSIDE_ROAD,

    /**
     * 堵车检测开关
     */
    SETTING_ENUMS_DETECT_JAM_SWITCH,

    /**
     * 封路检测开关
     */
    SETTING_ENUMS_DETECT_CLOSED_SWITCH,

    /**
     * 红绿灯倒数计时开关
     */
    SETTING_ENUMS_LIGHT_COUNTDOWN_SWITCH,
    /**
     * The lone semicolon closes the constant list; no fields or methods follow it.
     */
    ;
}
