/*
 * Source-only annotation type that holds two string keys naming log storage paths.
 */
package com.huawei.hms.navi.navibase.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogStorageConstant {
    String SDCARD_PATH = "sdcardPath";
    String FEEDBACKLOGS_PATH = "feedbackLogsPath";
}
