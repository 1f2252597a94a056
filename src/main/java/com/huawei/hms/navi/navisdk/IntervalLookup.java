/*
 * Maps an integer to a code by scanning a list of angle ranges; the three convenience lookups each
 * use a SectorTables list with default 600. The class is a singleton reached through getInstance,
 * and its constructor throws if a second instance is made.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;

public final class IntervalLookup {
    public static volatile boolean instanceCreated;

    public static final class InstanceHolder {
        public static final IntervalLookup INSTANCE = new IntervalLookup();
    }

    public IntervalLookup() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }
        instanceCreated = true;
    }

    public int lookupPrimary(int level) {
        return lookup(level, 600, SectorTables.primaryBands);
    }

    public int lookupShort(int level) {
        return lookup(level, 600, SectorTables.shortBands);
    }

    public int lookupFine(int level) {
        return lookup(level, 600, SectorTables.fineBands);
    }

    // Returns the result of the first range containing the value, or the default.
    public int lookup(int value, int defaultVal, List<AngleRange> currentRanges) {
        // Ranges are half-open [minAngle, maxAngle) and are checked in list order. With a range 0
        // to 90, a value of 90 does not match it, and if no other range matches, defaultVal is
        // returned.
        for (AngleRange range : currentRanges) {
            if (range.minAngle <= value && value < range.maxAngle) {
                return range.code;
            }
        }
        return defaultVal;
    }

    public static IntervalLookup getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
