package com.huawei.hms.maps;

/**
 * A camera change as callers describe it; CameraUpdateConverter turns it into the update that
 * moves the map. A spec without an update is not valid.
 */
public final class CameraSpec {
    final CameraUpdate update;

    /**
     * update may be null; CameraUpdateConverter then returns null as well.
     */
    CameraSpec(CameraUpdate update) {
        this.update = update;
    }
}
