/*
 * Declares the static native entry points of the navigation engine and keeps no Java state of its
 * own. Route data goes in as byte arrays, positions as LocationEx with a JnGpsUtcTime, and the
 * getters return their results as strings, except getOfflineResultData, which returns a list, and
 * getPassbyWayPoints, which returns an int.
 */
package com.huawei.navi.navibase.service.jni;

import com.huawei.navi.navibase.model.core.JnGpsUtcTime;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;

import java.util.List;

public class NaviJni {
    /**
     * The distance methods take longitude before latitude for every point.
     */
    public static native float calcDistFromLinkStart(int linkIndex, double longitude, double latitude);

    public static native float calcDistFromStart(int linkIndex, double longitude, double latitude);

    public static native double calcDistance(double startLon, double startLat, double endLon, double endLat);

    /**
     * The offline calculation methods take an input string and a time and report their outcome as
     * a boolean.
     */
    public static native boolean calcOfflineCruise(String input, long time);

    public static native boolean calcOfflineISA(String input, long time);

    public static native boolean calcOfflineRoutes(String input, long time);

    public static native int calcRelativePos(String routeInfo, String from, String to);

    public static native void destory();

    public static native String getAutoZoomPoint();

    public static native String getCrossingInfos();

    public static native String getCruiseMatchInfo();

    public static native String getFurnitureInfo();

    public static native String getISAMatchInfo();

    public static native String getInterSectionInfos();

    public static native String getLaneInfo();

    public static native String getMmResult();

    public static native String getNaviInfo();

    public static native String getNaviText();

    public static native List<String> getOfflineResultData();

    public static native int getPassbyWayPoints();

    public static native String getReplanSignal();

    public static native boolean initOfflineNavi(String config);

    public static native boolean initialize();

    public static native boolean isDestinationArrived(boolean flag);

    public static native boolean isOfflineNaviValid();

    public static native boolean judgeTimeZone(String timeZone);

    public static native void pauseNavi();

    public static native void processNavi();

    /**
     * Takes a Java class name, method name and signature string plus a type, and returns an int;
     * unregisterCallback takes an int callback id.
     */
    public static native int registerStaticCallback(String className, String methodName, String signature, int type);

    public static native void resumeNavi();

    /**
     * Alternate links, broadcast points, guide points, shape points and route plan data cross as
     * raw byte arrays with no checks on the Java side.
     */
    public static native void setAlternateRouteLinks(byte[] data);

    public static native void setBroadPointInfo(byte[] data);

    public static native void setGuidePointInfoV2(byte[] data);

    public static native void setGuideUnit(int unit);

    public static native void setPathShapePoints(byte[] data);

    /**
     * Passes a LocationEx, including its accuracy fields, together with a JnGpsUtcTime and a
     * double, and returns an int.
     */
    public static native int setPosition(LocationEx locationEx, JnGpsUtcTime jnGpsUtcTime, double value);

    public static native void setRoutePlanBranchInfo(byte[] data);

    public static native int setRoutePlanResult(byte[] data);

    public static native void setVehicleType(int vehicleType);

    /**
     * Takes a navigation type and four boolean flags and returns an int.
     */
    public static native int startNavi(int naviType, boolean first, boolean second, boolean third, boolean fourth);

    public static native void stopNavi(boolean flag);

    public static native int unregisterCallback(int callbackId);

    public static native boolean updateLinkDuration(int linkIndex, String linkId, int duration);

    public static native boolean updateRouteDuration();
}
