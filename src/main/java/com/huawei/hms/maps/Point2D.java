/*
 * Immutable 2-D point or vector with the length, dot product and cross product used for plane
 * geometry.
 */
package com.huawei.hms.maps;

/**
 * A point or vector in the plane.
 */
public class Point2D {
    public final double x;

    public final double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double length() {
        return Math.sqrt(x * x + y * y);
    }

    public double dot(Point2D other) {
        return x * other.x + y * other.y;
    }

    /**
     * Z part of the 3-D cross product: (1, 0) cross (0, 1) gives 1, and swapping the two gives -1.
     */
    public double cross(Point2D other) {
        return x * other.y - y * other.x;
    }
}
