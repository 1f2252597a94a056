/*
 * Stores seven string fields with plain accessors, among them a return code, a status and a
 * language code. No field has a default, so each is null until set, and nothing here parses or
 * checks the values.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

/**
 * 播报类型信息类
 */
public class TypeOfTTSInfo {

    /**
     * Kept as text, not as a LanguageEnum, so no conversion happens here.
     */
    private String languageCode;

    /**
     * 可主播可从播
     */
    private String main;

    private String personCode;

    /**
     * 返回码
     */
    private String returnCode;

    /**
     * 返回码描述
     */
    private String returnDesc;

    /**
     * Like main, stored as text with no check on the allowed values.
     */
    private String standby;

    /**
     * 播报状态
     */
    private String status;

    public String getLanguageCode() {
        return languageCode;
    }

    public String getMain() {
        return main;
    }

    public String getPersonCode() {
        return personCode;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public String getStandby() {
        return standby;
    }

    public String getStatus() {
        return status;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public void setMain(String main) {
        this.main = main;
    }

    public void setPersonCode(String personCode) {
        this.personCode = personCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setStandby(String standby) {
        this.standby = standby;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, each in single quotes, so
        // a null shows as 'null'.
        return "TypeOfTTSInfo{" + "returnCode='" + returnCode + '\'' +
                ", returnDesc='" + returnDesc + '\'' +
                ", status='" + status + '\'' +
                ", main='" + main + '\'' +
                ", standby='" + standby + '\'' +
                ", languageCode='" + languageCode + '\'' +
                ", personCode='" + personCode + '\'' +
                '}';
    }
}
