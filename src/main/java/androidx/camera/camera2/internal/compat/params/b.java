package androidx.camera.camera2.internal.compat.params;

import java.time.ZoneId;
import java.time.ZoneOffset;

/**
 * Outlined date handling of the navigation SDK: the zone its clock is read in (UTC, before the
 * longitude's hours are added).
 */
public final class b {
    private b() {
    }

    /**
     * A fixed offset rather than the device's zone, so there are no daylight-saving shifts.
     */
    public static ZoneId h() {
        return ZoneOffset.UTC;
    }
}
