package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navisdk.NaviInfoModel.NaviInfo2;

/**
 * Every getter returns null; callers must handle null.
 */
public final class NaviInfoStub {

    public final NaviInfo2 getFirstInfo() {
        return null;
    }

    public final NaviInfo2 getSecondInfo() {
        return null;
    }

    public final NaviInfo2 getThirdInfo() {
        return null;
    }

    public final NaviInfo2 getFourthInfo() {
        return null;
    }

    public final NaviInfo2 getFifthInfo() {
        return null;
    }

    public final NaviInfo2 getSixthInfo() {
        return null;
    }
}
