package com.huawei.hms.maps;

import com.huawei.map.MapController;

/**
 * An overlay drawn by the map engine: the engine gives it an id when it is drawn, and it leaves
 * the map and its collection when removed.
 */
abstract class OverlayBase {
    final MapDelegate map;

    Object params;

    private final String prefix;

    /**
     * Zero until the engine draws the overlay, and again after remove; isCreated counts only a
     * positive id as drawn.
     */
    private int overlayId;

    OverlayBase(MapDelegate map, String prefix) {
        this.map = map;
        this.prefix = prefix;
    }

    /**
     * The collection of the delegate that holds this kind of overlay.
     */
    abstract OverlayCollection<?> collection();

    boolean draw(Object params) {
        this.params = params;
        MapController controller = MapControllerUtil.getMapController(map);
        // Adds only once; drawing an overlay that is already drawn just keeps the new params.
        if (controller != null && params != null && overlayId == 0) {
            overlayId = controller.addOverlay(prefix, params);
        }
        return isCreated();
    }

    void redraw(Object params) {
        this.params = params;
        MapController controller = MapControllerUtil.getMapController(map);
        if (controller != null && isCreated()) {
            controller.updateOverlay(overlayId, params);
        }
    }

    public boolean isCreated() {
        return overlayId > 0;
    }

    public int getOverlayId() {
        return overlayId;
    }

    /**
     * Before drawing and after remove this is the prefix followed by 0.
     */
    public String getId() {
        return prefix + overlayId;
    }

    public void remove() {
        if (!isCreated()) {
            return;
        }
        MapController controller = MapControllerUtil.getMapController(map);
        if (controller != null) {
            controller.removeOverlay(overlayId);
        }
        OverlayCollection<?> collection = collection();
        if (collection != null) {
            collection.remove(this);
        }
        overlayId = 0;
    }
}
