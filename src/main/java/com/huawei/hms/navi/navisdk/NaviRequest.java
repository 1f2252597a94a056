/*
 * Carries navigation change flags, an option object and a settings map. The constructor creates
 * the option object and the map empty, so both are non-null after construction.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.enums.MapNaviSettingEnums;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.NaviOption;

import java.util.HashMap;
import java.util.Map;

public final class NaviRequest extends BaseRequestVO {

    public boolean routeChange = false;

    public boolean naviOptionChange = false;

    public Map<MapNaviSettingEnums, Object> settings;

    public NaviOption naviOption;

    public NaviRequest() {
        super();
        this.naviOption = new NaviOption();
        this.settings = new HashMap<>();
    }
}
