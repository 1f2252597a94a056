/*
 * Search-along categories with integer codes, read through getType: 0 for invalid and 1 for
 * charging stations.
 */
package com.huawei.hms.navi.navibase.enums;

public enum SearchAlongType {

    INVALID(0),

    CHARGESTATION(1);

    private int type;

    SearchAlongType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
