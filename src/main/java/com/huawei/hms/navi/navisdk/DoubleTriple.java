/*
 * Immutable triple of doubles with value equality and a matching hash, usable as a key in
 * hash-based collections.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Arrays;

public final class DoubleTriple {

    public final double x;
    public final double y;
    public final double z;

    public DoubleTriple(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DoubleTriple) {
            DoubleTriple other = (DoubleTriple) obj;
            // Compares with ==, so -0.0 equals 0.0, and a triple with a NaN component equals no
            // other triple, even one holding the same NaN.
            return other.x == this.x && other.y == this.y && other.z == this.z;
        }
        return false;
    }

    /**
     * Value hash consistent with equals; adding 0.0 maps -0.0 to 0.0 so equal triples hash alike.
     */
    public int hashCode() {
        return Arrays.hashCode(new double[] {x + 0.0, y + 0.0, z + 0.0});
    }
}
