/*
 * Annotation with source retention, so it is discarded at compile time. It serves only to hold
 * four site-region name strings, DR1 to DR4.
 */
package com.huawei.hms.navi.navibase.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DevServerSiteConstant {
    String DR1 = "China";
    String DR2 = "Asian-African-LatinAmerican";
    String DR3 = "Europe";
    String DR4 = "Russia";
}
