package com.huawei.hms.maps;

/**
 * A navigation line on the map.
 */
public interface INaviLine extends NaviLineHandle {
    /**
     * As a NaviLineHandle, the line can be handed to camera animations.
     */
    void remove();
}
