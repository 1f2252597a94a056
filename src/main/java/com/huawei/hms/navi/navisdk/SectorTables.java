/*
 * Constant lookup tables that assign an integer code to angle intervals, plus one table of
 * code-to-offset pairs. Each table is an unmodifiable list of AngleRange built once at class load;
 * most cover both -360 to 0 and 0 to 360, so a signed angle of either sign finds a band, and
 * neighbouring intervals share their endpoints. Tables differ in how finely they split the circle,
 * from two codes to nine.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SectorTables {
    /**
     * Nine codes over 18 intervals: the circle is cut near 10, 65, 120, 165, 195, 240, 295 and
     * 350, with 607 and 608 taking the slivers either side of 0 and 360; for example 100 and -260
     * both fall in 601.
     */
    public static final List<AngleRange> primaryBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(600, 165, 196), 
            new AngleRange(600, -196, -165), 
            new AngleRange(601, 65, 120), 
            new AngleRange(601, -295, -240), 
            new AngleRange(602, 240, 295), 
            new AngleRange(602, -120, -65), 
            new AngleRange(603, 120, 165), 
            new AngleRange(603, -240, -195), 
            new AngleRange(604, 195, 240), 
            new AngleRange(604, -165, -120), 
            new AngleRange(606, 295, 350), 
            new AngleRange(608, 350, 360), 
            new AngleRange(607, -360, -350), 
            new AngleRange(607, 0, 10), 
            new AngleRange(608, -10, 0), 
            new AngleRange(606, -65, -10), 
            new AngleRange(605, 10, 65), 
            new AngleRange(605, -350, -295)
        )
    );
    
    /**
     * Two codes split at 165 and 195; angles strictly between those bounds, such as 180 or -180,
     * lie in no interval.
     */
    public static final List<AngleRange> shortBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(607, 0, 165), 
            new AngleRange(607, -360, -195), 
            new AngleRange(608, 195, 360), 
            new AngleRange(608, -165, 0)
        )
    );
    
    /**
     * Same two codes as shortBands, but split exactly at 180 and -180 so every angle from -360 to
     * 360 is covered; 90 gets 607 and -90 gets 608.
     */
    public static final List<AngleRange> halfBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(607, 0, 180), 
            new AngleRange(607, -360, -180), 
            new AngleRange(608, 180, 360), 
            new AngleRange(608, -180, 0)
        )
    );
    
    /**
     * Same halves as halfBands with codes 619 and 620, listed in a different order.
     */
    public static final List<AngleRange> quarterBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(619, 0, 180), 
            new AngleRange(620, 180, 360), 
            new AngleRange(619, -360, -180), 
            new AngleRange(620, -180, 0)
        )
    );
    
    static {
        // Table built but not stored.
        Collections.unmodifiableList(
            Arrays.asList(
                new AngleRange(638, 0, 180), 
                new AngleRange(629, 180, 360), 
                new AngleRange(638, -180, 0), 
                new AngleRange(629, -360, -180)
            )
        );
    }
    
    /**
     * Same cut points as primaryBands but codes 621 to 628, where 628 alone takes both slivers
     * near 0 and plus or minus 360, so 5 and 355 share a code.
     */
    public static final List<AngleRange> fullBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(621, 165, 195), 
            new AngleRange(621, -195, -165), 
            new AngleRange(622, 195, 240), 
            new AngleRange(622, -165, -120), 
            new AngleRange(623, 120, 165), 
            new AngleRange(623, -240, -195), 
            new AngleRange(624, 240, 295), 
            new AngleRange(624, -120, -65), 
            new AngleRange(625, 65, 120), 
            new AngleRange(625, -295, -240), 
            new AngleRange(626, 10, 65), 
            new AngleRange(626, -350, -295), 
            new AngleRange(627, 295, 350), 
            new AngleRange(627, -65, -10), 
            new AngleRange(628, 0, 10), 
            new AngleRange(628, -360, -350), 
            new AngleRange(628, -10, 0), 
            new AngleRange(628, 350, 360)
        )
    );
    
    /**
     * Cut the same way as fullBands, one for one, with codes 630 to 637 in place of 621 to 628;
     * for example 200 gives 631 here and 622 there.
     */
    public static final List<AngleRange> extendedBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(630, 165, 195), 
            new AngleRange(630, -195, -165), 
            new AngleRange(631, 195, 240), 
            new AngleRange(631, -165, -120), 
            new AngleRange(632, 120, 165), 
            new AngleRange(632, -240, -195), 
            new AngleRange(633, 240, 295), 
            new AngleRange(633, -120, -65), 
            new AngleRange(634, 65, 120), 
            new AngleRange(634, -295, -240), 
            new AngleRange(635, 10, 65), 
            new AngleRange(635, -350, -295), 
            new AngleRange(636, 295, 350), 
            new AngleRange(636, -65, -10), 
            new AngleRange(637, 0, 10), 
            new AngleRange(637, -10, 0), 
            new AngleRange(637, -360, -350), 
            new AngleRange(637, 350, 360)
        )
    );
    
    static {
        // Table built but not stored.
        Collections.unmodifiableList(
            Arrays.asList(
                new AngleRange(600, 165, 195), 
                new AngleRange(600, -195, -165), 
                new AngleRange(601, 45, 120), 
                new AngleRange(601, -315, -240), 
                new AngleRange(602, 250, 315), 
                new AngleRange(602, -110, -45), 
                new AngleRange(603, 120, 165), 
                new AngleRange(603, -240, -195), 
                new AngleRange(604, 195, 250), 
                new AngleRange(604, -165, -110), 
                new AngleRange(606, 315, 360), 
                new AngleRange(606, -45, 0)
            )
        );
    }
    
    /**
     * Five codes with wider sides: 600 spans 135 to 225, 601 spans 10 to 135 and 602 spans 225 to
     * 350, while 607 and 608 keep the 10-wide slivers at 0 and 360.
     */
    public static final List<AngleRange> narrowBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(600, 135, 225), 
            new AngleRange(600, -225, -135), 
            new AngleRange(601, 10, 135), 
            new AngleRange(601, -350, -225), 
            new AngleRange(602, 225, 350), 
            new AngleRange(602, -135, -10), 
            new AngleRange(608, 350, 360), 
            new AngleRange(608, -10, 0), 
            new AngleRange(607, -360, -350), 
            new AngleRange(607, 0, 10)
        )
    );
    
    /**
     * Uses the code-and-offset constructor, so the angles stay 0; fifteen codes map to offset 0, 1
     * or 2, and only 600 maps to 0.
     */
    public static final List<AngleRange> coarseBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(600, 0), 
            new AngleRange(601, 1), 
            new AngleRange(603, 1), 
            new AngleRange(605, 1), 
            new AngleRange(607, 1), 
            new AngleRange(609, 1), 
            new AngleRange(612, 1), 
            new AngleRange(614, 1), 
            new AngleRange(602, 2), 
            new AngleRange(604, 2), 
            new AngleRange(606, 2), 
            new AngleRange(608, 2), 
            new AngleRange(610, 2), 
            new AngleRange(613, 2), 
            new AngleRange(615, 2)
        )
    );
    
    /**
     * Codes 0, 1 and 4 over 0 to 360 only; a negative angle finds no interval, and 180 falls in
     * code 1.
     */
    public static final List<AngleRange> fineBands = Collections.unmodifiableList(
        Arrays.asList(
            new AngleRange(0, 0, 165), 
            new AngleRange(1, 165, 195), 
            new AngleRange(4, 195, 360)
        )
    );
}
