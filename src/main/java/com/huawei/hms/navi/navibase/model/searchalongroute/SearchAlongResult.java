/*
 * Holds the answer to a search along a route: a list of ChargeStationInfo entries plus a type,
 * which is an int here while SearchAlongRequest uses the SearchAlongType enum.
 */
package com.huawei.hms.navi.navibase.model.searchalongroute;

import com.huawei.hms.navi.navibase.model.newenergy.ChargeStationInfo;

import java.util.List;

public class SearchAlongResult {
    private List<ChargeStationInfo> chargeStationList;
    private int type;

    public List<ChargeStationInfo> getChargeStationList() {
        return chargeStationList;
    }

    public int getType() {
        return type;
    }

    public void setChargeStationList(List<ChargeStationInfo> chargeStationList) {
        this.chargeStationList = chargeStationList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
