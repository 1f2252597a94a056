package com.huawei.hms.maps;

/**
 * A navigation arrow of the map, drawn by the map engine.
 */
public class NaviArrowImpl extends OverlayBase implements INaviArrow {
    /**
     * Draws at construction and names the delegate's arrow collection.
     */
    public NaviArrowImpl(MapDelegate map, NaviArrowParams params) {
        super(map, "NaviArrow");
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getArrowCollection();
    }
}
