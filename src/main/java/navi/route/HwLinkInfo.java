/*
 * Mutable holder pairing a dir int with an hwId long; toString prints both in the form
 * hwLinkInfo{dir=..., hwId=...}.
 */
package navi.route;

import androidx.annotation.NonNull;

public final class HwLinkInfo {

    public int dir;
    public long hwId;

    public HwLinkInfo(int dir, long hwId, int carBrand) {
        this.dir = dir;
        this.hwId = hwId;
    }

    @NonNull
    @Override
    public final String toString() {
        return "hwLinkInfo{" +
                "dir=" + dir +
                ", hwId=" + hwId +
                '}';
    }
}
