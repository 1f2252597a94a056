/*
 * Distance unit systems with codes 0 for metric and 1 for imperial. The class offers a lookup from
 * code to constant and a check of whether a saved code agrees with a UnitEnum display unit.
 */
package com.huawei.hms.navi.navibase.enums;

import androidx.annotation.Nullable;

public enum SupportedUnit {

    METRIC(0),

    IMPERIAL(1);

    private int unit;

    SupportedUnit(int unit) {
        this.unit = unit;
    }

    @Nullable
    public static SupportedUnit getByCode(Integer code) {
        if (code == null) {
            return null;
        } else {
            SupportedUnit[] vals = values();

            for (SupportedUnit val : vals) {
                if (code == val.getCode()) {
                    return val;
                }
            }

            return null;
        }
    }

    public int getCode() {
        return this.unit;
    }

    // weight units never match a saved distance unit
    public static boolean isSameUnit(int save, UnitEnum curUnit) {
        // KM and METER match only a saved 0, while FOOT and MILE match only a saved 1. For
        // example, isSameUnit(1, MILE) is true and isSameUnit(0, FOOT) is false.
        return curUnit == UnitEnum.KG || curUnit == UnitEnum.G ? false : (curUnit == UnitEnum.KM || curUnit == UnitEnum.METER ? save == METRIC.getCode() : save == IMPERIAL.getCode());
    }
}
