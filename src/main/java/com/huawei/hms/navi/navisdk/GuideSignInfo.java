/*
 * Plain data holder for one guidance sign: its text, unit, index and direction, with no behaviour.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.guide.GuideDirection;
import com.huawei.map.navigate.guideengine.common.enums.guide.GuideSignUnit;


public final class GuideSignInfo {
    public String text;
    public GuideSignUnit signUnit;
    public int signIndex;
    public GuideDirection direction;
}
