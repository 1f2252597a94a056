/*
 * Value type for a tile address that can be used as a hash key: two indexes are equal when column,
 * row and zoom all match.
 */
package com.huawei.hms.maps;

/**
 * A map tile: column x, row y, zoom level z.
 */
public final class TileIndex {
    public final int x;

    public final int y;

    public final int z;

    public TileIndex(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TileIndex)) {
            return false;
        }
        TileIndex index = (TileIndex) other;
        return x == index.x && y == index.y && z == index.z;
    }

    @Override
    public int hashCode() {
        // For (1, 2, 3): (1 * 31 + 2) * 31 + 3 = 1026.
        return (x * 31 + y) * 31 + z;
    }
}
