/*
 * Holds three independent integers for a group of charge posts, an idle count, a total count and a
 * type code; nothing keeps idleNum at or below totalNum.
 */
package com.huawei.hms.navi.navibase.model.newenergy;

public class ChargePost {
    private int idleNum;
    private int totalNum;
    private int type;

    public int getIdleNum() {
        return idleNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public int getType() {
        return type;
    }

    public void setIdleNum(int idleNum) {
        this.idleNum = idleNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(int type) {
        this.type = type;
    }
}
