package com.huawei.hms.maps;

/**
 * The view that shows a map: its logo, scale and copyright widgets and their colour.
 */
public interface MapViewHost {
    Widget getLogoWidget();

    Widget getScaleWidget();

    Widget getCopyrightWidget();

    /**
     * One colour for all three widgets, unlike the light and dark colours each widget applies on
     * its own.
     */
    void setWidgetColor(int color);

    void setLanguage(String language);

    void setLocationSourceSet(boolean set);

    void setStyleCallback(MapCallbacks.StyleCallback callback);

    /**
     * A widget drawn over the map, light on dark maps and dark on light ones.
     */
    interface Widget {
        /**
         * MapView's labels use white for light and black for dark.
         */
        void applyLightColor();

        void applyDarkColor();
    }
}
