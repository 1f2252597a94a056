package com.huawei.hms.maps;

/**
 * The map's on-screen controls and gesture settings.
 */
public interface IUiSettings {
    /**
     * IMapDelegate.getLocationSource hands out this type.
     */
    boolean isMyLocationEnabled();
}
