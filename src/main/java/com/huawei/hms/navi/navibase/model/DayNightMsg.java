/*
 * Result of a day/night query: a message, a success flag that defaults to true, and a daytime flag
 * that reads as night until it is set.
 */
package com.huawei.hms.navi.navibase.model;

public class DayNightMsg {
    private String msg;
    private boolean result = true;
    private boolean isDayTime;// true:Day，false:Night

    public String getMsg() {
        return msg;
    }

    public boolean isDayTime() {
        return isDayTime;
    }

    public boolean isResult() {
        return result;
    }

    public void setDayTime(boolean dayTime) {
        isDayTime = dayTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }
}
