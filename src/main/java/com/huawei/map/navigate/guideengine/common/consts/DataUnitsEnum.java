package com.huawei.map.navigate.guideengine.common.consts;

/**
 * Unit systems. The ordinal matches the commented value: 0 is metric and 1 is British, so keep
 * this order.
 */
public enum DataUnitsEnum {
    UNITS_METRIC_SYSTEM,        ///< 0 - 公制,km/m 国内使用
    UNITS_BRITISH_SYSTEM        ///< 1 - 英制,mile/yard 国外部分地区使用
}
