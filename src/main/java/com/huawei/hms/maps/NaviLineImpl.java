package com.huawei.hms.maps;

/**
 * A navigation line of the map, drawn by the map engine.
 */
public class NaviLineImpl extends OverlayBase implements INaviLine {
    /**
     * Draws at construction and names the delegate's line collection.
     */
    public NaviLineImpl(MapDelegate map, NaviLineParams params) {
        super(map, "NaviLine");
        draw(params);
    }

    @Override
    OverlayCollection<?> collection() {
        return map.getLineCollection();
    }
}
