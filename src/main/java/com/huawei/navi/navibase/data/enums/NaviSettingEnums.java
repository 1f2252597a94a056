/*
 * Each constant writes its value into the static NaviSettings fields or setters that the SDK reads
 * later. For example, the send-location and trajectory-share switches are read by
 * TrackReportServiceProxy on its next send. The five constants that change guide text also set the
 * helper's settingsPending flag. Every constant without a case falls to the default branch, which
 * stores nothing and only logs the value.
 */
package com.huawei.navi.navibase.data.enums;

import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.hms.navi.navisdk.NaviLog;
import com.huawei.hms.navi.navisdk.MapNaviHelper;
import com.huawei.hms.navi.navisdk.NaviSettings;

/**
 * The engine side of MapNaviSettingEnums, constant for constant by name: each applies its value to
 * the settings the SDK reads. Language, unit and broadcasting changes alter the guide texts, so
 * they mark the helper's settings pending for a new guide request. A setting that no part of this
 * SDK reads is only logged.
 */
public enum NaviSettingEnums {
    /**
     * A constant added without a case in setSettings reaches only the default branch, so its value
     * is logged and never stored.
     */
    SETTING_ENUMS_SEND_LOCATION_LIST_SWITCH,
    SETTING_ENUMS_REPORT_OMP_SWITCH,
    SETTING_ENUMS_TRAJ_SHARE_SWITCH,
    SETTING_ENUMS_OFFLINE_MODE,
    SETTING_ENUMS_USE_EXTRA_TTS,
    SETTING_ENUMS_TURNING_SUPPLEMENTARY,
    SETTING_ENUMS_STOP_START_SUPPLEMENTARY,
    SETTING_ENUMS_SPOKEN_LANGUAGE,
    SETTING_ENUMS_LANGUAGE,
    SETTING_ENUMS_FST_LANGUAGE,
    SETTING_ENUMS_SEC_LANGUAGE,
    SETTING_ENUMS_UNITS,
    SETTING_ENUMS_STRONG_STRAIGHT_TTS,
    SETTING_ENUMS_PRIVATE_DESTINATION,
    SETTING_ENUMS_ROAD_NAME_TTS,
    SETTING_ENUMS_CAMERA_REMIND_SWITCH,
    SETTING_ENUMS_GENDER,
    SETTING_ENUMS_COORDINATE_SYSTEM,
    SETTING_ENUMS_SCREEN_MODE,
    SETTING_ENUMS_INCIDENT_TTS,
    SETTING_ENUMS_CAMERA_TTS,
    SETTING_ENUMS_BROADCASTING_TYPE,
    SETTING_ENUMS_DARK_MODE,
    SETTING_ENUMS_CROSSING_SWITCH,
    SETTING_ENUMS_TRACK_COUNTRYCODE,
    SETTING_ENUMS_BACKUPROUTE_RECOMMEND_SWITCH,
    SETTING_ENUMS_UPDATE_ROUTE_SWITCH,
    SETTING_ENUMS_SERVICE_AREA_BROAD_SWITCH,
    SETTING_ENUMS_NARROW_BROAD_SWITCH,
    SETTING_ENUMS_SHARP_TURN_BROAD_SWITCH,
    SETTING_ENUMS_LONG_DOWNHILL_BROAD_SWITCH,
    SETTING_ENUMS_BRIDGE_BROAD_SWITCH,
    SETTING_ENUMS_TOLL_GATE_BROAD_SWITCH,
    SETTING_ENUMS_TUNNEL_BROAD_SWITCH,
    SETTING_ENUMS_RAILWAY_BROAD_SWITCH,
    SETTING_ENUMS_ADMINISTRATIVE_AREA_BROAD_SWITCH,
    SETTING_ENUMS_LONG_LINE_BROAD_SWITCH,
    SETTING_ENUMS_GRAY_SWITCH,
    SETTING_ENUMS_SPEED_BUMP_BROAD_SWITCH,
    SETTING_ENUMS_TONE,
    SETTING_ENUMS_INSIDE_ROAD,
    SETTING_ENUMS_DETECT_JAM_SWITCH,
    SETTING_ENUMS_DETECT_CLOSED_SWITCH,
    SETTING_ENUMS_LIGHT_COUNTDOWN_SWITCH;

    /**
     * A value of the wrong type for the setting throws ClassCastException.
     */
    public void setSettings(MapNaviHelper helper, Object value) {
        // helper is dereferenced only for LANGUAGE, FST_LANGUAGE, SEC_LANGUAGE, UNITS and
        // BROADCASTING_TYPE. A null helper therefore throws NullPointerException only for those,
        // and only after the value has been stored.
        switch (this) {
            case SETTING_ENUMS_SEND_LOCATION_LIST_SWITCH:
                // sendLocation reads this on each call; false makes it trim and return without
                // posting anything.
                NaviSettings.sendLocationListSwitch = (Boolean) value;
                break;
            case SETTING_ENUMS_REPORT_OMP_SWITCH:
                NaviSettings.reportOmpSwitch = (Boolean) value;
                break;
            case SETTING_ENUMS_TRAJ_SHARE_SWITCH:
                // The next sendLocation copies this into broadcaster.enabled and the track's
                // shareEnabled field.
                NaviSettings.trajShareSwitch = (Boolean) value;
                break;
            case SETTING_ENUMS_OFFLINE_MODE:
                // The offline-mode constant sets the simulating field; no other setting writes it
                // here.
                NaviSettings.simulating = (Boolean) value;
                break;
            case SETTING_ENUMS_TURNING_SUPPLEMENTARY:
                NaviSettings.turningSupplementary = (Boolean) value;
                break;
            case SETTING_ENUMS_STOP_START_SUPPLEMENTARY:
                NaviSettings.stopStartSupplementary = (Boolean) value;
                break;
            case SETTING_ENUMS_SPOKEN_LANGUAGE:
                // The spoken language goes through setCountryCode and, unlike the other language
                // constants, does not mark settings pending.
                NaviSettings.setCountryCode((String) value);
                break;
            case SETTING_ENUMS_LANGUAGE:
                NaviSettings.setLanguage((String) value);
                // If the cast throws ClassCastException, neither the value nor the pending flag is
                // changed.
                helper.settingsPending = true;
                break;
            case SETTING_ENUMS_FST_LANGUAGE:
                NaviSettings.setTtsLanguage((String) value);
                helper.settingsPending = true;
                break;
            case SETTING_ENUMS_SEC_LANGUAGE:
                NaviSettings.setBroadcastLanguage((String) value);
                helper.settingsPending = true;
                break;
            case SETTING_ENUMS_UNITS:
                // Any Number is accepted and truncated by intValue, so 2L and 2.7 both store 2. A
                // null value throws NullPointerException.
                NaviSettings.unitType = ((Number) value).intValue();
                helper.settingsPending = true;
                break;
            case SETTING_ENUMS_STRONG_STRAIGHT_TTS:
                // Which NaviSettings setter a constant reaches is fixed only by this switch.
                // STRONG_STRAIGHT_TTS reaches setCameraFollowing, and PRIVATE_DESTINATION reaches
                // setMuted.
                NaviSettings.setCameraFollowing((Boolean) value);
                break;
            case SETTING_ENUMS_PRIVATE_DESTINATION:
                NaviSettings.setMuted((Boolean) value);
                break;
            case SETTING_ENUMS_GENDER:
                NaviSettings.gender = ((Number) value).intValue();
                break;
            case SETTING_ENUMS_COORDINATE_SYSTEM:
                // Casting null to String succeeds, so a null value is stored as null here and in
                // the screen-mode and broadcasting-type cases.
                NaviSettings.coordinateSystem = (String) value;
                break;
            case SETTING_ENUMS_SCREEN_MODE:
                NaviSettings.screenMode = (String) value;
                break;
            case SETTING_ENUMS_INCIDENT_TTS:
                NaviSettings.incidentTts = (Boolean) value;
                break;
            case SETTING_ENUMS_CAMERA_TTS:
                NaviSettings.cameraTts = (Boolean) value;
                break;
            case SETTING_ENUMS_BROADCASTING_TYPE:
                NaviSettings.broadcastingType = (BroadcastingType) value;
                helper.settingsPending = true;
                break;
            case SETTING_ENUMS_DARK_MODE:
                NaviSettings.setNightMode((Boolean) value);
                break;
            case SETTING_ENUMS_CROSSING_SWITCH:
                NaviSettings.crossingEnabled = (Boolean) value;
                break;
            case SETTING_ENUMS_UPDATE_ROUTE_SWITCH:
                NaviSettings.updateRouteEnabled = (Boolean) value;
                break;
            case SETTING_ENUMS_INSIDE_ROAD:
                NaviSettings.fullTrafficOnInsideRoad = (Boolean) value;
                break;
            default:
                // Constants such as TONE, GRAY_SWITCH and the BROAD switches end here. No cast is
                // made, so a value of any type, including null, is accepted.
                NaviLog.info("NaviSettingEnums", name() + " is read by no part of this SDK: " + value);
                break;
        }
    }
}
