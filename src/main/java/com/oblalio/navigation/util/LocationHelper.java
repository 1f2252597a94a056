/*
 * Creates an AMap location client bound to a given Looper and Context and applies a fixed option
 * set: a single high-accuracy fix returning the latest result, with address lookup, cache use and
 * a 30 second HTTP timeout. If the client constructor throws, the stack trace is printed and
 * locationClient stays null, so callers must check it before starting location.
 */
package com.oblalio.navigation.util;

import android.content.Context;
import android.os.Looper;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * <p>高德定位辅助类</p>
 */
public final class LocationHelper {

    /**
     * 定位类.
     */
    public AMapLocationClient locationClient = null;

    /**
     * 定位参数类.
     */
    public AMapLocationClientOption locationOption = null;

    /**
     * Monitor held while the constructor creates the client and applies its options.
     */
    public final Object lock = new Object();

    public LocationHelper(Looper looper, Context context) {
        synchronized (lock) {
            try {
                locationClient = new AMapLocationClient(looper, context);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (null != locationClient) {
                locationClient.setLocationOption(buildLocationOption());
            }
        }
    }

    /**
     * 生成定位参数.
     */
    public final AMapLocationClientOption buildLocationOption() {
        // Assigns the locationOption field as a side effect and returns it; if a setter throws,
        // the partly configured object is returned, and if the option constructor throws, the
        // field's previous value. The HTTPS protocol setter is static, so it applies to the client
        // option class as a whole rather than to this object.
        try {
            // 初始化定位参数
            locationOption = new AMapLocationClientOption();
            // 设置定位间隔，单位为毫秒
            locationOption.setInterval(2000);
            // 设置定位场景为签到
            locationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置为单次定位
            locationOption.setOnceLocation(true);
            // 单次定位时返回最近的定位结果
            locationOption.setOnceLocationLatest(true);
            // 设置是否返回地址信息
            locationOption.setNeedAddress(true);
            // 设置定位超时时间，单位为毫秒
            locationOption.setHttpTimeOut(30000);
            // 设置是否GPS优先
            locationOption.setGpsFirst(false);
            // 设置网络请求的协议(https or http)
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
            // 设置是否使用设备传感器
            locationOption.setSensorEnable(false);
            // 设置是否使用缓存定位
            locationOption.setLocationCacheEnable(true);
            // 逆地理信息使用默认语言
            locationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        } catch (Exception e) {
            e.getMessage();
        }
        return locationOption;
    }
}
