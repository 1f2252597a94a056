// Stand-in for the Tencent ad SDK (GDT): a splash ad that never has an ad to show.
package com.qq.e.ads.splash;

import android.view.ViewGroup;

import java.util.Map;

public class SplashAD {
    /** No ad was won, so no price: -1. */
    public int getECPM() {
        return -1;
    }

    public String getECPMLevel() {
        return "";
    }

    /** Shows nothing: there is no ad. */
    public void showAd(ViewGroup container) {
    }

    public void showFullScreenAd(ViewGroup container) {
    }

    public boolean isValid() {
        return false;
    }

    public void sendWinNotification(int price) {
    }

    public void sendLossNotification(int price, int reason, String winner) {
    }

    public Map<String, Object> getExtraInfo() {
        return null;
    }
}
