package com.huawei.hms.navi.navisdk;

/**
 * A link of the guide handler chain.
 */
public interface NaviMarker {
    GuideContext handle(GuideContext context);
}
