package com.huawei.hms.maps;

/**
 * A custom map of the map: its options and style, drawn by the map engine.
 */
public class CustomMapImpl extends OverlayBase implements ICustomMap {
    private String customMapId;

    public CustomMapImpl(MapDelegate map) {
        super(map, "CustomMap");
    }

    @Override
    public boolean create(CustomMapOptions options, String style) {
        // The id is kept even when style is null and create returns false.
        customMapId = options.id;
        return style != null && draw(style);
    }

    @Override
    public String getId() {
        return customMapId;
    }

    @Override
    OverlayCollection<?> collection() {
        return null;
    }

    @Override
    public void remove() {
        // The parent's removal runs first, then the map drops this custom map.
        super.remove();
        map.removeCustomMap(this);
    }
}
