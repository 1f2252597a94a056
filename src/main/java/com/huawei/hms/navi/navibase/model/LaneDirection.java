/*
 * Describes one direction arrow within a lane: a shape code from the SHAPE constants and whether
 * it is recommended. equals and hashCode use both fields. Two helpers work on an int argument
 * rather than on the stored shape: getShapeToHexadecimal maps a single power-of-two value to a
 * SHAPE constant, and value1Count counts the one bits in a value.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import java.util.Objects;

public class LaneDirection {
    public static final int SHAPE_UNKNOWN = 1;
    public static final int SHAPE_STRAIGHT = 2;
    public static final int SHAPE_SLIGHT_LEFT = 3;
    public static final int SHAPE_SLIGHT_RIGHT = 4;
    public static final int SHAPE_NORMAL_LEFT = 5;
    public static final int SHAPE_NORMAL_RIGHT = 6;
    public static final int SHAPE_SHARP_LEFT = 7;
    public static final int SHAPE_SHARP_RIGHT = 8;
    public static final int SHAPE_U_TURN_LEFT = 9;
    public static final int SHAPE_U_TURN_RIGHT = 10;
    private int shape;
    private boolean isRecommended;

    public LaneDirection(int shape, boolean isRecommended) {
        this.shape = shape;
        this.isRecommended = isRecommended;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LaneDirection that = (LaneDirection) o;
        // Both the shape and the recommended flag must match; the same shape with a different flag
        // is a different direction.
        return shape == that.shape && isRecommended == that.isRecommended;
    }

    public int getShape() {
        return shape;
    }

    /**
     * Ignores the stored shape and maps only the argument. Single bits map to constants, for
     * example 4 gives SHAPE_NORMAL_RIGHT (6) and 128 gives SHAPE_SLIGHT_LEFT (3). Any other value,
     * including 0, 3 (two bits set) or anything above 256, gives SHAPE_UNKNOWN (1).
     */
    public int getShapeToHexadecimal(int shape) {
        if (shape == 1) {
            return SHAPE_STRAIGHT;
        } else if (shape == 2) {
            return SHAPE_SLIGHT_RIGHT;
        } else if (shape == 4) {
            return SHAPE_NORMAL_RIGHT;
        } else if (shape == 8) {
            return SHAPE_SHARP_RIGHT;
        } else if (shape == 16) {
            return SHAPE_U_TURN_LEFT;
        } else if (shape == 32) {
            return SHAPE_SHARP_LEFT;
        } else if (shape == 64) {
            return SHAPE_NORMAL_LEFT;
        } else if (shape == 128) {
            return SHAPE_SLIGHT_LEFT;
        } else if (shape == 256) {
            return SHAPE_U_TURN_RIGHT;
        } else {
            return SHAPE_UNKNOWN;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hash(shape, isRecommended);
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean recommended) {
        isRecommended = recommended;
    }

    public void setShape(int shape) {
        this.shape = shape;
    }

    @NonNull
    @Override
    public String toString() {
        return "LaneDirection{" + "shape=" + shape + ", isRecommended=" + isRecommended + '}';
    }

    /**
     * Counts one bits by taking the remainder by 2 and halving until zero. For example, 5 goes 5,
     * 2, 1, 0 with remainders 1, 0, 1, so the count is 2. For a negative input, Java remainders
     * are 0 or -1, never 1, so the result is 0.
     */
    public int value1Count(int shape) {
        int tempshape = shape;
        int shapeTemp = 0;
        int count = 0;
        while (tempshape != 0) {
            shapeTemp = tempshape % 2;
            tempshape = tempshape / 2;
            if (shapeTemp == 1) {
                count++;
            }
        }
        return count;
    }

    /**
     * Leaves shape at 0, which is none of the SHAPE constants, and isRecommended false.
     */
    public LaneDirection() {
    }
}
