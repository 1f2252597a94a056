/*
 * Configuration request carrying a language, gender, mobile type, GRS domain and first language.
 * It also inherits the SDK type, request ID and handler info from BaseRequestVO.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

public class DeliverConfigReqDTO extends BaseRequestVO {

    private String language;
    /**
     * Stays 0 until setGender is called.
     */
    private int gender;
    private String mobileType;
    private String grsDomain;
    private String firstLanguage;

    public DeliverConfigReqDTO() {
    }

    public String getFirstLanguage() {
        return firstLanguage;
    }

    public int getGender() {
        return gender;
    }

    public String getGrsDomain() {
        return grsDomain;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileType() {
        return mobileType;
    }

    public void setFirstLanguage(String firstLanguage) {
        this.firstLanguage = firstLanguage;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGrsDomain(String grsDomain) {
        this.grsDomain = grsDomain;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only the five fields declared here, leaving out inherited ones such as requestId.
        // gender is an int but is quoted like the strings, for example gender='1'. Null strings
        // print as null.
        return "DeliverConfigReqDTO{" +

                "language='" + language + '\'' +
                ", gender='" + gender + '\'' +
                ", mobileType='" + mobileType + '\'' +
                ", grsDomain='" + grsDomain + '\'' +
                ", firstLanguage='" + firstLanguage + '\'' +
                '}';
    }
}
