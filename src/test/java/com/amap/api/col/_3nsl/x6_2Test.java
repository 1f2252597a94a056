/*
 * Checks x6_2.wgs84ToGcj02: a Beijing point must shift by about 0.0014° in latitude and 0.0062° in
 * longitude, within 1e-9, while a Paris point must come back exactly unchanged.
 */
package com.amap.api.col._3nsl;

import static org.junit.Assert.assertEquals;

import com.huawei.hms.navi.navisdk.GeoPoint;

import org.junit.Test;

public class x6_2Test {
    @Test
    public void convertsToGcj02InsideChinaAndKeepsPointsOutside() {
        GeoPoint beijing = x6_2.wgs84ToGcj02(39.915d, 116.404d);
        assertEquals(39.91640428150164d, beijing.latitude, 1e-9d);
        assertEquals(116.41024449916938d, beijing.longitude, 1e-9d);

        GeoPoint paris = x6_2.wgs84ToGcj02(48.8566d, 2.3522d);
        assertEquals(48.8566d, paris.latitude, 0d);
        assertEquals(2.3522d, paris.longitude, 0d);
    }
}
