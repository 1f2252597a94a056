/*
 * Mutable 3-D vector: subtract returns a new vector, while normalize changes this one in place.
 */
package com.huawei.hms.maps;

/**
 * A vector in space.
 */
public class Vector3 {
    public double x;

    public double y;

    public double z;

    public Vector3(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3 subtract(Vector3 other) {
        return new Vector3(x - other.x, y - other.y, z - other.z);
    }

    public double dot(Vector3 other) {
        return x * other.x + y * other.y + z * other.z;
    }

    public double length() {
        return Math.sqrt(dot(this));
    }

    public void normalize() {
        double length = length();
        // A zero-length vector is left as it is, which avoids dividing by zero; (3, 4, 0) has
        // length 5 and becomes (0.6, 0.8, 0).
        if (length > 0) {
            x /= length;
            y /= length;
            z /= length;
        }
    }
}
