package com.huawei.hms.navi.navisdk;

import java.util.List;

/**
 * The angle bands that turn an exit angle into a roundabout code: the exits of a clockwise ring,
 * those of a counter-clockwise ring, and the ring direction itself.
 */
public final class DirectionTable {
    /**
     * These are the SectorTables lists themselves, not copies, so changing a list there changes
     * these tables too.
     */
    public static final List<AngleRange> CLOCKWISE = SectorTables.extendedBands;

    public static final List<AngleRange> COUNTER_CLOCKWISE = SectorTables.fullBands;

    public static final List<AngleRange> GENERAL = SectorTables.quarterBands;
}
