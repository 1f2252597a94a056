package com.huawei.hms.maps;

/**
 * A navigation line as the camera animations name it.
 */
public interface NaviLineHandle {
    /**
     * INaviLine extends this, so any navi line can be named to the camera animations.
     */
    String getId();
}
