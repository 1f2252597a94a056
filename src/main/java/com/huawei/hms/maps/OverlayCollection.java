package com.huawei.hms.maps;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The overlays of one kind on the map, by overlay id. Clearing it takes them off the map.
 */
public class OverlayCollection<T> {
    private final Map<Integer, T> overlays = new ConcurrentHashMap<>();

    public void put(Integer id, T overlay) {
        overlays.put(id, overlay);
    }

    public T get(int id) {
        return overlays.get(id);
    }

    public void remove(Object overlay) {
        overlays.values().remove(overlay);
    }

    public Collection<T> values() {
        return overlays.values();
    }

    public void clear() {
        // Copied before clearing, so each overlay's remove, which takes itself out of its
        // collection, does not change the map being walked.
        Collection<T> removed = new ArrayList<>(overlays.values());
        overlays.clear();
        for (T overlay : removed) {
            if (overlay instanceof OverlayBase) {
                ((OverlayBase) overlay).remove();
            }
        }
    }
}
