/*
 * Carries the numbers a route can be ranked by: a fee with its currency, a total cost stored as a
 * long, a transfer count and a walk length. It has no toString, so logging it prints the default
 * class-and-hash form.
 */
package com.huawei.hms.navi.navibase.model.bus;

public class BusSortInfo {
    private String currency;
    /**
     * A double, so a fractional fee such as 2.5 keeps its fraction.
     */
    private double fee;
    private long totalCost;
    private int transferNum;
    private int walkLength;

    public String getCurrency() {
        return this.currency;
    }

    public double getFee() {
        return this.fee;
    }

    public long getTotalCost() {
        return this.totalCost;
    }

    public int getTransferNum() {
        return this.transferNum;
    }

    public int getWalkLength() {
        return this.walkLength;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public void setTotalCost(long totalCost) {
        this.totalCost = totalCost;
    }

    public void setTransferNum(int transferNum) {
        this.transferNum = transferNum;
    }

    public void setWalkLength(int walkLength) {
        this.walkLength = walkLength;
    }
}
