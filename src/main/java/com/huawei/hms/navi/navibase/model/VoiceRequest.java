/*
 * Builds the parameters of a voice request on top of BaseRequestVO: the text, its language and
 * first language, country code, device type, domain, gender and tone. countryCode and mobileType
 * start with preset values, while the other string fields start as null. gender is a boxed Integer
 * that stays null until set, whereas tone is a primitive int that starts at 0. toString prints
 * seven fields but leaves out gender and anything held by the superclass.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

/**
 * 语音请求类
 */
public class VoiceRequest extends BaseRequestVO {
    /**
     * Starts as a non-null string, unlike firstLanguage and language, so it can be read without a
     * null check until someone sets null.
     */
    private String countryCode = "";

    private String firstLanguage;
    /**
     * Boxed, so getGender returns null until set, while tone returns 0.
     */
    private Integer gender;

    private String grsDomain;

    private String language;

    /**
     * Has a fixed default, so a request that is never given a type still carries one.
     */
    private String mobileType = "HW";

    private int tone;

    private String voiceText;

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirstLanguage() {
        return firstLanguage;
    }

    public Integer getGender() {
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

    public int getTone() {
        return tone;
    }

    public String getVoiceText() {
        return voiceText;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirstLanguage(String firstLanguage) {
        this.firstLanguage = firstLanguage;
    }

    public void setGender(Integer gender) {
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

    public void setTone(int tone) {
        this.tone = tone;
    }

    public void setVoiceText(String voiceText) {
        this.voiceText = voiceText;
    }

    @NonNull
    @Override
    public String toString() {
        // Does not call super.toString, so fields of BaseRequestVO do not appear in the text.
        return "VoiceRequest{" + "voiceText='" + voiceText + '\'' +
                ", language='" + language + '\'' +
                ", countryCode='" + countryCode + '\'' +
                ", mobileType='" + mobileType + '\'' +
                ", grsDomain='" + grsDomain + '\'' +
                ", firstLanguage='" + firstLanguage + '\'' +
                ", tone=' " + tone + '\'' +
                '}';
    }
}
