/*
 * Holds process-wide navigation settings as public static fields that other classes read directly,
 * such as unitType in DistanceFormatter and simulating in IsaServiceManager. Most fields are
 * volatile, so a write on one thread is seen by later reads on other threads without locking. The
 * setters here take syncLock, which orders their writes among themselves and makes the
 * compare-and-store in setLanguage a single step. Fields without a setter are assigned through
 * their public declarations.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.BroadcastingType;
import com.huawei.navi.navibase.data.enums.GenderEnum;

import java.util.Locale;

public final class NaviSettings {

    /**
     * Guards only the setters below; the getters and direct field writes don't take it.
     */
    public static final Object syncLock = new Object();
    public static volatile String language = "en-us";
    /**
     * True when the last setLanguage call changed the value; a repeat call with the same language
     * clears it.
     */
    public static volatile boolean languageChanged;
    public static volatile String countryCode;
    public static volatile int gender = GenderEnum.FEMALE.getCode();
    /**
     * Holds a SupportedUnit code; DistanceFormatter treats a code that SupportedUnit.getByCode
     * can't resolve as metric.
     */
    public static volatile int unitType = SupportedUnit.METRIC.getCode();
    public static volatile int guideMode = -1;
    public static volatile String ttsLanguage = "en-us";
    public static volatile String broadcastLanguage = "en-us";
    public static volatile String sessionId = "";
    public static volatile String appKey = "";
    public static volatile boolean offlineEnabled = false;
    public static volatile String engineVersion = "";
    public static volatile boolean voiceEnabled = true;
    public static volatile String layoutOrientation = "vertical";
    public static volatile boolean cameraFollowing = false;
    public static volatile boolean nightMode = false;
    public static volatile boolean mapVisible = true;
    public static volatile boolean trafficEnabled = true;
    public static volatile boolean compassEnabled = true;
    public static volatile boolean zoomEnabled = true;
    public static String cityName = "";
    public static volatile boolean tollAlert = true;
    public static volatile boolean speedAlert = true;
    public static volatile boolean muted = false;
    /**
     * While true, IsaServiceManager.calculateIsa can pick the offline ISA task instead of the
     * online one.
     */
    public static volatile boolean simulating = false;
    public static volatile boolean highlightEnabled = true;
    public static volatile boolean laneGuide = true;
    public static volatile boolean signBoard = true;
    public static volatile boolean debugEnabled = false;
    public static volatile String coordinateSystem = "WGS-84";
    public static volatile String platformName = "Unknown";
    public static volatile boolean gpsAvailable = false;
    public static volatile boolean autoReroute = true;
    public static volatile String deviceId = "";
    public static BroadcastingType broadcastingType = new BroadcastingType();
    public static boolean voiceBroadcast = true;
    public static boolean yawEnabled = true;
    public static int screenWidth = 0;
    public static int screenHeight = 0;
    public static int rotationMode = 0;
    public static boolean avoidTolls = true;
    public static boolean avoidHighway = true;
    public static volatile boolean reserved = false;
    public static int logLevel = -1;
    public static boolean showRemainDistance = true;
    public static volatile boolean analyticsEnabled;
    public static volatile boolean analyticsReportEnabled;
    public static volatile boolean autoRefreshTraffic;
    public static volatile boolean cameraTts;
    public static volatile boolean incidentTts;
    /**
     * Crossing images and route updates are on until a setting turns them off.
     */
    public static volatile boolean crossingEnabled = true;
    public static volatile boolean updateRouteEnabled = true;
    public static volatile boolean extraLocationDataEnabled;
    public static volatile boolean fullTrafficOnInsideRoad;
    public static volatile boolean productEnv;
    public static volatile boolean hwPhone;
    public static volatile String hmsVersion = "";
    public static volatile String screenMode = "";
    public static volatile String destination = "";
    public static volatile String serveSite = "";
    public static volatile boolean reportOmpSwitch;
    public static volatile boolean trajShareSwitch;
    public static volatile boolean sendLocationListSwitch;
    public static volatile boolean turningSupplementary;
    public static volatile boolean stopStartSupplementary;

    public static String getLanguage() {
        return language;
    }

    public static void setLanguage(String str) {
        synchronized (syncLock) {
            // The compare and the write share the lock, so two concurrent calls can't both compare
            // against the same old value; a null str throws NullPointerException.
            languageChanged = !str.equals(language);
            language = str;
        }
    }

    public static void setBroadcastLanguage(String str) {
        synchronized (syncLock) {
            // A single volatile write done under syncLock, so it is ordered with the other locked
            // setters.
            broadcastLanguage = str;
        }
    }

    public static void setCountryCode(String str) {
        synchronized (syncLock) {
            // Non-empty codes are lowercased with Locale.ROOT, so the result doesn't depend on the
            // device locale (for example a Turkish dotted I); null and empty strings are stored as
            // given.
            if (str != null && !str.isEmpty()) {
                str = str.toLowerCase(Locale.ROOT);
            }
            countryCode = str;
        }
    }

    public static void setSessionId(String str) {
        synchronized (syncLock) {
            sessionId = str;
        }
    }

    public static void setTtsLanguage(String str) {
        synchronized (syncLock) {
            ttsLanguage = str;
        }
    }

    public static void setMuted(boolean z) {
        synchronized (syncLock) {
            muted = z;
        }
    }

    public static void setNightMode(boolean z) {
        synchronized (syncLock) {
            nightMode = z;
        }
    }

    public static void setCameraFollowing(boolean z) {
        synchronized (syncLock) {
            cameraFollowing = z;
        }
    }

    public static void setMapVisible(boolean z) {
        synchronized (syncLock) {
            mapVisible = z;
        }
    }

    public static boolean isGpsAvailable() {
        return gpsAvailable;
    }
}
