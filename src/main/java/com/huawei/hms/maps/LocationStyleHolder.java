package com.huawei.hms.maps;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Holds the my-location style of a map; a style without an icon gets a plain blue dot.
 */
public class LocationStyleHolder {
    private final MapDelegate map;

    private NavSession session;

    public LocationStyleHolder(MapDelegate map) {
        this.map = map;
    }

    public NavSession get() {
        return session;
    }

    public void set(NavSession session) {
        // Fills a missing icon on the caller's own style object; a null style is stored as it is.
        if (session != null && session.getIcon() == null) {
            // The dot is 24 by 24 pixels in ARGB_8888, filled all blue.
            Bitmap dot = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888);
            dot.eraseColor(Color.BLUE);
            session.setIcon(dot);
        }
        this.session = session;
    }
}
