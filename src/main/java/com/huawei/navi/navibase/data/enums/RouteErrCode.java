/*
 * Defines route-calculation error codes and converts a numeric code back to its constant by a
 * linear search over all constants, falling back to EXTRA_ERRCODE when nothing matches.
 */
package com.huawei.navi.navibase.data.enums;

/**
 * 算路错误码
 */
public enum RouteErrCode {
    /**
     * 异常错误码
     */
    EXTRA_ERRCODE(-1),

    /**
     * 参数非法
     */
    INVALID_PARAM(200),

    /**
     * 出发地匹配失败
     */
    ORIGIN_MATCH_FAILED(201),

    /**
     * 目的地匹配失败
     */
    DESTINATION_MATCH_FAILED(202),

    /**
     * 路径规划失败
     */
    ROUTE_PLAN_FAILED(203),

    /**
     * 路线丢失
     */
    ROUTE_LOST(204),

    /**
     * 请求距离太短
     */
    DISTANCE_SHORT(205),

    /**
     * 途径点匹配路网失败
     */
    WAY_MATCH_FAILED(206),

    /**
     * 请求距离太长
     */
    DISTANCE_LONG(207),

    /**
     * ORIGIN_HEAD_NULL
     */
    ORIGIN_HEAD_NULL(301),

    /**
     * DESTINATION_HEAD_NULL
     */
    DESTINATION_HEAD_NULL(302),

    /**
     * 达到算路请求上限
     */
    MAX_CAL_NUM(303),

    /**
     * 算路结果非法
     */
    INVALID_RESULT(304),

    /**
     * LOAD_FAILED
     */
    LOAD_FAILED(305),

    /**
     * MEMORY_QUE
     */
    MEMORY_QUE(306),
    /**
     * 协议错误
     */
    JSON_PROTOCOL_ERR(307),

    /**
     * MAX_INDEX
     */
    MAX_INDEX(308),

    /**
     * INDEX_NULL
     */
    INDEX_NULL(309),
    /**
     * PROTOCOL_FAILED
     */
    PROTOCOL_FAILED(310);

    private int var;

    RouteErrCode(int var) {
        this.var = var;
    }

    /**
     * 根据错误码值获取枚举，未匹配时返回EXTRA_ERRCODE
     * 
     * @param code int
     * @return RouteErrCode
     */
    public static RouteErrCode valueOf(int code) {
        // This int overload is separate from the built-in valueOf(String), which matches constant
        // names; here 204 yields ROUTE_LOST, and values() is scanned in declaration order.
        RouteErrCode[] values = RouteErrCode.values();
        for (RouteErrCode err : values) {
            if (code == err.getVar()) {
                return err;
            }
        }
        // Unknown codes such as 250 or 0 end here; -1 also yields EXTRA_ERRCODE, but through the
        // loop, since it is that constant's own code.
        return EXTRA_ERRCODE;
    }

    public int getVar() {
        return this.var;
    }
}
