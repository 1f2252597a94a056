/*
 * Sets a step's broadcastRadius from its speech type, but only for maneuver-point broadcasts.
 * Other broadcast types, and speech types not listed, leave the radius untouched.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.BroadcastingType;

public final class SpeechIndexAssigner {

    public static void assignSpeechIndex(GuideStep step) {
        if (step.broadcastType != BroadcastingType.MANEUVER_POINT) {
            return;
        }
        // Paired speech types share a value: both BE1 kinds give 1 and both BE2 kinds give 2.
        // Values run from 0 to 6; for example, STRONG_FORWARD gives 5 and START gives 6.
        switch (step.speechType) {
            case GUIDE_SPEECH_STAKE_BE0:
                step.broadcastRadius = 0;
                break;
            case GUIDE_SPEECH_STAKE_BE1:
            case RAMP_SPEECH_BE1:
                step.broadcastRadius = 1;
                break;
            case GUIDE_SPEECH_STAKE_BE2:
            case RAMP_SPEECH_BE2:
                step.broadcastRadius = 2;
                break;
            case GUIDE_SPEECH_STAKE_BE3:
                step.broadcastRadius = 3;
                break;
            case GUIDE_SPEECH_STAKE_BB1:
                step.broadcastRadius = 4;
                break;
            case GUIDE_SPEECH_STRONG_FORWARD:
                step.broadcastRadius = 5;
                break;
            case GUIDE_SPEECH_START:
                step.broadcastRadius = 6;
                break;
            default:
                break;
        }
    }
}
