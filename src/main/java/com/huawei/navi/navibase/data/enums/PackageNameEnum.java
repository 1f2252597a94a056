/*
 * Lists known Android application package names, each read back through getPackageName; the
 * constant identifier, for example HW_CAR, differs from the package string it carries.
 */
package com.huawei.navi.navibase.data.enums;

/**
 * 包名枚举初始化
 */
public enum PackageNameEnum {
    /**
     * hw地图APP
     */
    HW_MAP("com.huawei.maps.app"),

    /**
     * hw手表APP
     */
    HW_WATCH("com.huawei.maps.watch.app"),

    /**
     * hw车机APP
     */
    HW_CAR("com.huawei.maps.auto.app"),
    /**
     * sdk demo包名
     */
    NAVI_SDK_DEMO("com.huawei.hms.navi.demo"),

    /**
     * sdk sample包名
     */
    NAVI_KIT_SAMPLE("com.huawei.hms.navi.sample.android"),

    /**
     * 引擎测试产品包名
     */
    NAVI_SDK_TEST_DEMO("com.huawei.mapnavitest.demo");

    private String packageName;

    /**
     * 枚举参数初始化
     * 
     * @param packageName String
     */
    PackageNameEnum(String packageName) {
        this.packageName = packageName;
    }

    /**
     * Returns the full dotted package string, not the constant name that name() gives.
     */
    public String getPackageName() {
        return packageName;
    }
}
