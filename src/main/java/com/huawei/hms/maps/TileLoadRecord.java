/*
 * Immutable record tying an overlay id and a tile index to the Future of that tile's load; all
 * three are fixed at construction and only read back.
 */
package com.huawei.hms.maps;

import java.util.concurrent.Future;

/**
 * A tile load scheduled for an overlay.
 */
public class TileLoadRecord {
    private final int overlayId;

    private final TileIndex index;

    /**
     * A raw Future, so its result type is not fixed by this class.
     */
    private final Future future;

    public TileLoadRecord(int overlayId, TileIndex index, Future future) {
        this.overlayId = overlayId;
        this.index = index;
        this.future = future;
    }

    public int getOverlayId() {
        return overlayId;
    }

    public TileIndex getIndex() {
        return index;
    }

    public Future getFuture() {
        return future;
    }
}
