package com.huawei.hms.maps;

/**
 * A hybrid overlay of the map under the caller's id, drawn by the map engine.
 */
public class HybridOverlayImpl extends OverlayBase implements IHybridOverlay {
    private final String hybridId;

    public HybridOverlayImpl(MapDelegate map, String id, HybridOverlayParams params) {
        super(map, "HybridOverlay");
        this.hybridId = id;
        draw(params);
    }

    @Override
    public String getId() {
        return hybridId;
    }

    /**
     * No overlay collection is named for hybrid overlays; remove drops the id from the custom maps
     * instead.
     */
    @Override
    OverlayCollection<?> collection() {
        return null;
    }

    @Override
    public void remove() {
        super.remove();
        // The custom maps may be absent, and the base removal runs first either way.
        if (map.getCustomMaps() != null) {
            map.getCustomMaps().remove(hybridId);
        }
    }
}
