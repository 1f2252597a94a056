/*
 * Names the string keys read from a parsed offline route result, grouping them by the object that
 * holds them: route-level fields, location and point fields, link fields, then the sub-objects
 * inside a link (direction signs, road names, tolls, cameras, speed signs, service areas, maximum
 * speed, traffic signs, condition speed limits), then branch fields. Each constant carries one key
 * string, returned by getName. Key strings repeat across groups: "name", "isoCode", "coordinate",
 * "value", "type", "id", "distance", "polyline" and "enterBranch" each appear under several
 * constants, so a key string alone does not identify a constant and the right constant depends on
 * which object is being read.
 */
package com.huawei.navi.navibase.data.enums;

/**
 * 离线算路-路书解析数据对应的枚举
 */
public enum OfflineResultKey {
    // route 对应的 key
    /**
     * 路径规划状态码
     */
    ROUTE_STATUS("status"),

    /**
     * 路径规划返回值说明
     */
    ROUTE_STATUS_INFO("info"),

    /**
     * 路书协议版本号
     */
    ROUTE_STATUS_VERSION("version"),

    /**
     * 路书的数据版本号
     */
    ROUTE_STATUS_DATAVERSION("dataVersion"),

    /**
     * 是否隐藏ETA
     */
    ROUTE_STATUS_HIDEETA("hideEta"),

    /**
     * 总路程
     */
    ROUTE_DISTANCE("totalDistance"),

    /**
     * 预计行程时间
     */
    ROUTE_DURATION("totalDuration"),

    /**
     * 总路程中的红绿灯数量
     */
    ROUTE_TRAFFICENUM("trafficLight"),

    /**
     * 当前规划路径的类型
     */
    ROUTE_PATHTYPE("pathType"),

    /**
     * 路径中的位置点
     */
    ROUTE_LOCATION("location"),

    /**
     * 路径规划结果，由若干路段(link)连接而成
     */
    ROUTE_LEG("leg"),

    /**
     * 该位置点的坐标
     */
    ROUTE_LOCATION_ORIGINPOINT("coordinate"),

    /**
     * 该位置点映射到路网上后的坐标
     */
    ROUTE_LOCATION_MATCHEDPOINT("matchedCoord"),

    /**
     * 点的经度
     */
    ROUTE_POINT_LNG("lng"),

    /**
     * 点的纬度
     */
    ROUTE_POINT_LAT("lat"),

    // link 对应的 key
    /**
     * 路段信息
     */
    ROUTE_LEG_LINK("link"),

    /**
     * 岔路口信息
     */
    ROUTE_LEG_BRANCH("branch"),

    /**
     * 路段距离
     */
    ROUTE_LEG_LINK_DISTANCE("distance"),

    /**
     * 路段形状
     */
    ROUTE_LEG_LINK_POLYLINE("polyline"),

    /**
     * 路段行驶的时间
     */
    ROUTE_LEG_LINK_DURATION("duration"),

    /**
     * 路段等级
     */
    ROUTE_LEG_LINK_GRADE("grade"),

    /**
     * 路段绑定的道路 ID
     */
    ROUTE_LEG_LINK_ROADID("roadId"),

    /**
     * 路段对应的国家
     */
    ROUTE_LEG_LINK_COUNTRYCODE("countryCode"),

    /**
     * 路段的通行方向
     */
    ROUTE_LEG_LINK_DIRECTION("direction"),

    /**
     * 路段中的信号灯
     */
    ROUTE_LEG_LINK_LIGHT("light"),

    /**
     * 路段的道路属性
     */
    ROUTE_LEG_LINK_FORMOFWAY("formOfWay"),

    /**
     * 路段是否是高速
     */
    ROUTE_LEG_LINK_FREEWAY("freeWay"),

    /**
     * 路段是否是高速出入口
     */
    ROUTE_LEG_LINK_FREEWAYENTRANEXIT("freeWayEntranceOrExit"),

    /**
     * 路段是否是服务区
     */
    ROUTE_LEG_LINK_SERVICEAREA("serviceArea"),

    /**
     * 路段是否是隧道
     */
    ROUTE_LEG_LINK_TUNNEL("tunnel"),

    /**
     * 路段是否是桥梁
     */
    ROUTE_LEG_LINK_BRIDGE("bridge"),

    /**
     * 引导标志类型
     */
    ROUTE_LEG_LINK_TRAFFICSIGNTYPE("trafficSignType"),

    /**
     * 引导标志位置类型
     */
    ROUTE_LEG_LINK_SIGNPOSITIONTYPE("signPositionType"),

    /**
     * 引导类道路类别
     */
    ROUTE_LEG_LINK_ROUTINGCLASS("routingClass"),

    /**
     * 复杂条件表达式
     */
    ROUTE_LEG_LINK_PLURAL("plural"),

    /**
     * 行驶侧
     */
    ROUTE_LEG_LINK_DRIVESIDE("driveSide"),

    /**
     * 道路等级
     */
    ROUTE_LEG_LINK_ROADCLASS("roadClass"),

    /**
     * 道路速度
     */
    ROUTE_LEG_LINK_ROADSPEED("roadSpeed"),

    /**
     * 速度单位
     */
    ROUTE_LEG_LINK_SPEEDUNIT("speedUint"),

    /**
     * 高速公路编号
     */
    ROUTE_LEG_LINK_HIGHWAYNO("highwayNo"),

    /**
     * 下一个即将经过岔路口和当前路段的角度
     */
    ROUTE_LEG_LINK_NEXTANGLE("nextAngle"),

    /**
     * 描述类型
     */
    ROUTE_LEG_LINK_DESCTYPE("descType"),

    /**
     * 当前路段的默认名称
     */
    ROUTE_LEG_LINK_DEFAULTNAME("defaultName"),

    /**
     * ISOCODE国家编码
     */
    ROUTE_LEG_LINK_ISOCODE("isoCode"),

    /**
     * 车道链接关系
     */
    ROUTE_LEG_LINK_LANECONNECT("laneConnect"),

    /**
     * 车道信息
     */
    ROUTE_LEG_LINK_LANEINFO("laneInfo"),

    /**
     * 车道数
     */
    ROUTE_LEG_LINK_LANENUM("laneNum"),

    /**
     * SNBG信息
     */
    ROUTE_LEG_LINK_SNBG("snNameBgs"),

    /**
     * 无用引导点
     */
    ROUTE_LEG_LINK_USELESSGUIDELINK("uselessGuideLinkId"),

    /**
     * 复杂路口分叉点linkid
     */
    ROUTE_LEG_LINK_BIFURCATIONLINK("bifurcationLinkId"),

    /**
     * 方向指引数组
     */
    ROUTE_LEG_LINK_DIRSIGNINFO("dirSigns"),

    /**
     * 道路名称信息
     */
    ROUTE_LEG_LINK_ROADNAMEINFO("roadNames"),

    /**
     * 收费站信息
     */
    ROUTE_LEG_LINK_TOLLINFO("tolls"),

    /**
     * 拍照信息
     */
    ROUTE_LEG_LINK_SPOTINFO("spotCameras"),

    /**
     * 区间测速摄像信息
     */
    ROUTE_LEG_LINK_ZOONINFO("zoonCameras"),

    /**
     * 限速标志信息
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO("speedSigns"),

    /**
     * 服务区信息
     */
    ROUTE_LEG_LINK_SERVICEINFO("serviceAreas"),

    /**
     * 最大限速信息
     */
    ROUTE_LEG_LINK_MAXSPEEDINFO("maxSpeedInfo"),

    /**
     * 进入的岔路口
     */
    ROUTE_LEG_LINK_ENTERBRANCH("enterBranch"),
    /**
     * 下一个岔路口
     */
    ROUTE_LEG_LINK_NEXTBRANCH("nextBranch"),

    /**
     * 交通信号标志信息
     */
    ROUTE_LEG_LINK_TRAFFIC_SIGN("trafficSignInfos"),
    /**
     * 信号标志类型
     */
    ROUTE_LEG_LINK_TRAFFIC_SIGN_TYPE("type"),
    /**
     * 信号标志位置类型
     */
    ROUTE_LEG_LINK_TRAFFIC_SIGN_POSITION_TYPE("positionType"),
    /**
     * 距起点的里程
     */
    ROUTE_LEG_LINK_TRAFFIC_SIGN_CHAINAGE("chainage"),

    /**
     * 条件限速信息
     */
    ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT("conditionSpeedLimitInfos"),

    /**
     * 有效时间段
     */
    ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT_DOMAIN("timeDomain"),

    /**
     * 条件限速值
     */
    ROUTE_LEG_LINK_CONDITION_SPEED_LIMIT_VALUE("value"),
    // 路口对应的 key
    /**
     * 转向的link的索引
     */
    ROUTE_LEG_LINK_BRANCH_INDEX("index"),
    /**
     * 当前路口的引导角度
     */
    ROUTE_LEG_LINK_BRANCH_ANGLE("angle"),

    // 方向指引数组中的对象
    /**
     * 方向指引信息
     */
    ROUTE_LEG_LINK_DIRSIGNINFO_SIGNPOST("signPost"),
    /**
     * 道路指引信息
     */
    ROUTE_LEG_LINK_DIRSIGNINFO_STREETPOST("streetPost"),
    /**
     * 地点指引信息
     */
    ROUTE_LEG_LINK_DIRSIGNINFO_OTHERPOST("otherDesPost"),
    /**
     * 指引信息
     */
    ROUTE_LEG_LINK_DIRSIGNINFO_POST_NAME("name"),

    /**
     * 指引信息中语言编码
     */
    ROUTE_LEG_LINK_DIRSIGNINFO_POST_LANGCODE("langCode"),

    /**
     * 指引信息中的ISOCODE
     */
    ROUTE_LEG_LINK_DIRSIGNINFO_POST_ISOCODE("isoCode"),

    // 道路信息
    /**
     * 道路名称
     */
    ROUTE_LEG_LINK_ROADNAMEINFO_NAME("name"),
    /**
     * 道路名称中的国家编码
     */
    ROUTE_LEG_LINK_ROADNAMEINFO_ISOCODE("isoCode"),
    /**
     * 道路名称中的语言编码
     */
    ROUTE_LEG_LINK_ROADNAMEINFO_LANGCODE("langCode"),

    /**
     * 收费站名称
     */
    ROUTE_LEG_LINK_TOLLINFO_NAME("name"),
    /**
     * 收费站名称中的语言编码
     */
    ROUTE_LEG_LINK_TOLLINFO_LANGCODE("langCode"),
    /**
     * 收费站距起点的里程
     */
    ROUTE_LEG_LINK_TOLLINFO_CHAINAGE("chainage"),
    /**
     * 收费站的限制类型
     */
    ROUTE_LEG_LINK_TOLLINFO_RESTRICTION("restriction"),
    /**
     * 收费站坐标
     */
    ROUTE_LEG_LINK_TOLLINFO_COORDINATE("coordinate"),

    /**
     * 摄像头id
     */
    ROUTE_LEG_LINK_SPOTINFO_ID("id"),
    /**
     * 摄像头类型
     */
    ROUTE_LEG_LINK_SPOTINFO_CAMERATYPE("cameraType"),
    /**
     * 拍照类型
     */
    ROUTE_LEG_LINK_SPOTINFO_SPOTTYPE("spotType"),
    /**
     * 拍照坐标
     */
    ROUTE_LEG_LINK_SPOTINFO_COORDINATE("coordinate"),
    /**
     * 距起点的里程
     */
    ROUTE_LEG_LINK_SPOTINFO_CHAINAGE("chainage"),
    /**
     * 摄像头是否过期
     */
    ROUTE_LEG_LINK_SPOTINFO_EXPIREDATA("expiredData"),
    /**
     * 拍照的方位
     */
    ROUTE_LEG_LINK_SPOTINFO_ORIENTATION("orientation"),
    /**
     * 拍照所在的道路侧
     */
    ROUTE_LEG_LINK_SPOTINFO_SIDE("side"),
    /**
     * 限速
     */
    ROUTE_LEG_LINK_SPOTINFO_SPEEDLIMIT("speedLimit"),

    /**
     * 区间摄像头id
     */
    ROUTE_LEG_LINK_ZOONINFO_ID("id"),
    /**
     * 摄像头类型
     */
    ROUTE_LEG_LINK_ZOONINFO_CAMERATYPE("cameraType"),
    /**
     * 区间测速拍照类型
     */
    ROUTE_LEG_LINK_ZOONINFO_ZOONTYPE("zoonType"),
    /**
     * 开始的位置，距离起点的里程
     */
    ROUTE_LEG_LINK_ZOONINFO_STARTCHAINAGE("startChainage"),
    /**
     * 结束的位置，距离起点的里程
     */
    ROUTE_LEG_LINK_ZOONINFO_ENDCHAINAGE("endChainage"),
    /**
     * 区间路段长度
     */
    ROUTE_LEG_LINK_ZOONINFO_LENGTH("length"),
    /**
     * 开始点拍照的坐标
     */
    ROUTE_LEG_LINK_ZOONINFO_STARTCOORDINATE("startCoord"),
    /**
     * 结尾点拍照的坐标
     */
    ROUTE_LEG_LINK_ZOONINFO_ENDCOORDINATE("endCoord"),
    /**
     * 区间测速的限速
     */
    ROUTE_LEG_LINK_ZOONINFO_SPEEDLIMIT("speedLimit"),
    /**
     * 区间摄像头方位
     */
    ROUTE_LEG_LINK_ZOONINFO_DIR("dir"),
    /**
     * 区间路段覆盖Link列表
     */
    ROUTE_LEG_LINK_ZOONINFO_COVERLINKS("coverLinks"),

    /**
     * 限速标志类型
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO_TYPE("type"),
    /**
     * 限速值
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO_VALUE("value"),
    /**
     * 距离起点的里程
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO_CHANINAGE("chaninage"),
    /**
     * 方向
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO_DIR("dir"),
    /**
     * 速度单位
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO_UNIT("unit"),
    /**
     * 坐标
     */
    ROUTE_LEG_LINK_SPEEDSIGNINFO_COORDINATE("coordinate"),

    /**
     * 距离起点参考里程数
     */
    ROUTE_LEG_LINK_SERVICE_CHANINAGE("chaninage"),
    /**
     * 语言编码
     */
    ROUTE_LEG_LINK_SERVICE_LANGCODE("langCode"),
    /**
     * 服务区名称
     */
    ROUTE_LEG_LINK_SERVICE_NAME("name"),
    /**
     * 服务区坐标
     */
    ROUTE_LEG_LINK_SERVICE_COORDINATE("coordinate"),
    /**
     * 服务区属性列表
     */
    ROUTE_LEG_LINK_SERVICE_ATTRIBUTE("attribute"),
    /**
     * 服务区属性id
     */
    ROUTE_LEG_LINK_SERVICE_ATTRIBUTE_ID("id"),
    /**
     * 服务区属性类型
     */
    ROUTE_LEG_LINK_SERVICE_ATTRIBUTE_TYPE("type"),
    /**
     * 服务区属性值
     */
    ROUTE_LEG_LINK_SERVICE_ATTRIBUTE_VALUE("value"),
    // 最大限速信息
    /**
     * 最大限速对应的方向
     */
    ROUTE_LEG_LINK_MAXSPEEDINFO_DIR("direction"),
    /**
     * 最大限速值
     */
    ROUTE_LEG_LINK_MAXSPEEDINFO_VALUE("value"),

    // 分叉对应的 key
    /**
     * 岔路口的距离
     */
    ROUTE_LEG_BRANCH_DIST("distance"),

    /**
     * 岔路口的形状
     */
    ROUTE_LEG_BRANCH_POLYLINE("polyline"),

    /**
     * 岔路口的等级
     */
    ROUTE_LEG_BRANCH_GRADE("grade"),

    /**
     * 岔路口的国家
     */
    ROUTE_LEG_BRANCH_COUNTRYCODE("countryCode"),

    /**
     * 岔路口的道路属性
     */
    ROUTE_LEG_BRANCH_FORMOFWAY("formOfWay"),

    /**
     * 岔路口是否是高速
     */
    ROUTE_LEG_BRANCH_FREEWAY("freeWay"),

    /**
     * 岔路口的通行方向
     */
    ROUTE_LEG_BRANCH_DIRECTION("direction"),

    /**
     * 岔路口绑定的道路 ID
     */
    ROUTE_LEG_BRANCH_ROADID("roadId"),

    /**
     * 岔路口的车道数
     */
    ROUTE_LEG_BRANCH_LANECOUNT("laneCount"),

    /**
     * 岔路口的车道链接关系
     */
    ROUTE_LEG_BRANCH_LANECONNECT("laneConnect"),

    /**
     * 岔路口道路种类
     */
    ROUTE_LEG_BRANCH_ROADCLASS("roadClass"),

    /**
     * 进入的岔路口
     */
    ROUTE_LEG_BRANCH_ENTERBRANCH("enterBranch"),
    /**
     * 下一个岔路口
     */
    ROUTE_LEG_BRANCH_NEXTBRANCH("nextBranch");

    /**
     * Final and set once per constant, so the key strings are fixed at class load; they are
     * case-sensitive Java strings, so "chaninage" (speed-sign and service-area constants) and
     * "chainage" (toll, camera and traffic-sign constants) are different keys.
     */
    private final String keyName;

    /**
     * Takes the key text, not the constant's identifier; the identifier such as
     * ROUTE_LEG_LINK_SPOTINFO_SPEEDLIMIT comes from the Enum machinery through name(), while the
     * key, here "speedLimit", is what this parameter stores.
     */
    OfflineResultKey(String name) {
        this.keyName = name;
    }

    /**
     * Returns the key string, which differs from name() and toString(): for
     * ROUTE_STATUS_DATAVERSION, name() gives "ROUTE_STATUS_DATAVERSION" but getName() gives
     * "dataVersion". The built-in valueOf(String) also looks up by identifier, so
     * valueOf("dataVersion") throws IllegalArgumentException rather than finding this constant;
     * turning a key back into a constant needs the enclosing object known, because one key string
     * may belong to several constants.
     */
    public String getName() {
        return keyName;
    }
}
