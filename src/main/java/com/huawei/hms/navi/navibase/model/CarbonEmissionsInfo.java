/*
 * Carbon emissions amount kept as text together with its unit. It defaults to "0" in grams, so an
 * unset instance reads as zero grams.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.UnitEnum;

public class CarbonEmissionsInfo {
    private String carbonEmissionsValue = "0";
    private UnitEnum unit = UnitEnum.G;

    public String getCarbonEmissionsValue() {
        return carbonEmissionsValue;
    }

    public UnitEnum getUnit() {
        return unit;
    }

    /**
     * Stores the text as given, with no parsing or checking.
     */
    public void setCarbonEmissionsValue(String carbonEmissionsValue) {
        this.carbonEmissionsValue = carbonEmissionsValue;
    }

    public void setUnit(UnitEnum unit) {
        this.unit = unit;
    }
}
