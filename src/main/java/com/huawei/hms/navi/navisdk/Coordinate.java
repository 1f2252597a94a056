/*
 * Mutable pair of doubles: x from the first constructor argument, y from the second.
 */
package com.huawei.hms.navi.navisdk;

public final class Coordinate {
    public double x;
    public double y;

    public Coordinate(double d, double d2) {
        this.x = d;
        this.y = d2;
    }
}
