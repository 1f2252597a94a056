// Stand-in for the served location library's client options: the settings the location client reads
// (interval, once, newest, address, GPS first); the others are taken and have no effect on this machine.
package com.amap.api.location;

/**
 * Keeps the settings as plain fields with the library's defaults; these setters return void,
 * unlike the AMap library's, which return the option object so calls can be chained.
 */
public class AMapLocationClientOption {
    public enum AMapLocationPurpose { SignIn }

    public enum AMapLocationMode { Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT }

    private long interval = 2000;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean needAddress = true;
    private boolean gpsFirst;

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public void setOnceLocationLatest(boolean onceLocationLatest) {
        this.onceLocationLatest = onceLocationLatest;
    }

    public boolean isOnceLocationLatest() {
        return onceLocationLatest;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setGpsFirst(boolean gpsFirst) {
        this.gpsFirst = gpsFirst;
    }

    public boolean isGpsFirst() {
        return gpsFirst;
    }

    public void setLocationPurpose(AMapLocationPurpose purpose) {
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setHttpTimeOut(long timeout) {
    }

    public static void setLocationProtocol(AMapLocationProtocol protocol) {
    }

    public void setSensorEnable(boolean enable) {
    }

    public void setLocationCacheEnable(boolean enable) {
    }

    public void setGeoLanguage(GeoLanguage language) {
    }
}
