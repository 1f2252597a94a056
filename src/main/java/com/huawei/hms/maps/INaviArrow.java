package com.huawei.hms.maps;

/**
 * A navigation arrow on the map.
 */
public interface INaviArrow {
    String getId();

    /**
     * NaviArrowImpl names the delegate's arrow collection for these.
     */
    void remove();
}
