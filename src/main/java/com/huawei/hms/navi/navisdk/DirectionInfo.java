/*
 * Mutable pair of a guidance direction and an integer distance; the no-argument constructor leaves
 * direction null and distance 0.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.guide.GuideDirection;

public final class DirectionInfo {
    public GuideDirection direction;
    public int distance;

    public DirectionInfo(GuideDirection direction, int distance) {
        this.direction = direction;
        this.distance = distance;
    }

    public DirectionInfo() {
    }
}
