package com.huawei.hms.maps;

/**
 * Turns a camera spec into the update that moves the map.
 */
public final class CameraUpdateConverter {
    private CameraUpdateConverter() {
    }

    public static CameraUpdate convert(CameraSpec spec) {
        // A null spec, or a spec with no update, gives null.
        return spec == null ? null : spec.update;
    }
}
