/*
 * Contract for one guide handler keyed by a ManeuverType, with check, convert and apply steps over
 * a GuideContext.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

public interface ChainHandler {

    ManeuverType getManeuverType();

    GuideContext convert(GuideContext guideContext);

    GuideContext apply(GuideContext guideContext);

    boolean check(GuideContext guideContext);
}
