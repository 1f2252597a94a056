/*
 * Units for distances (km, m, ft, mi) and weights (g, kg); the declared order fixes each
 * constant's ordinal.
 */
package com.huawei.hms.navi.navibase.enums;

public enum  UnitEnum {
    KM,
    METER,
    FOOT,
    MILE,
    G,//g
    KG,

}
