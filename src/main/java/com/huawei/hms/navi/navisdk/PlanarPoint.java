/*
 * Mutable point on a plane: x and y coordinates plus an integer index.
 */
package com.huawei.hms.navi.navisdk;

public final class PlanarPoint {
    public double x;
    public double y;
    public int index;
}
