package com.huawei.hms.maps;

import android.graphics.Bitmap;

/**
 * How the my-location marker looks: its icon.
 */
public class NavSession {
    private Bitmap icon;

    public Bitmap getIcon() {
        return icon;
    }

    /**
     * LocationStyleHolder fills a null icon with a blue dot when the style is set.
     */
    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }
}
