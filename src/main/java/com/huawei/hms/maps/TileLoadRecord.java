package com.huawei.hms.maps;

import java.util.concurrent.Future;

/**
 * A tile load scheduled for an overlay.
 */
public class TileLoadRecord {
    private final int overlayId;

    private final Future future;

    /**
     * Holds the scheduled load's Future, through which it can be awaited or cancelled.
     */
    public TileLoadRecord(int overlayId, Future future) {
        this.overlayId = overlayId;
        this.future = future;
    }

    public int getOverlayId() {
        return overlayId;
    }

    public Future getFuture() {
        return future;
    }
}
