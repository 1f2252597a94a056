/*
 * Decides a lane's time-zone check from its extension texts. It returns 0 when laneValue is 0,
 * laneExtInfo is null, the type is not 1, or no text is non-empty. Otherwise it passes each
 * non-empty text to NaviJni.judgeTimeZone in order, stops at the first match and marks laneExtInfo
 * as in the time zone.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.LaneExtInfo;
import com.huawei.navi.navibase.service.jni.NaviJni;

public final class LaneTimeZoneChecker {
    public static Integer check(LaneExtInfo laneExtInfo, Integer laneValue, boolean expectInTimeZone) {
        Integer result = 0;
        if (laneValue.intValue() != 0) {
            if (laneExtInfo != null) {
                if (laneExtInfo.getType() == 1) {
                    boolean hasText = false;
                    Integer checkResult = 1;
                    // The result is 1 exactly when a match agrees with expectInTimeZone. With
                    // true, no match gives 0 and a match gives 1; with false, the reverse.
                    if (expectInTimeZone) {
                        checkResult = 0;
                    }
                    for (String text : laneExtInfo.getTexts()) {
                        if (text != null && !text.isEmpty()) {
                            // Touches the JNI-loaded flag before the native call.
                            boolean configEnabled = NaviJniLoader.loaded;
                            boolean inTimeZone = NaviJni.judgeTimeZone(text);
                            hasText = true;
                            if (inTimeZone) {
                                checkResult = expectInTimeZone ? 1 : 0;
                                laneExtInfo.setInTimeZone(true);
                                break;
                            }
                        }
                    }
                    if (hasText) {
                        return checkResult;
                    }
                }
            }
            return result;
        }
        result = 0;
        return result;
    }
}
