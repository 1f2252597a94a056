package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

/**
 * Pass Info. This class describes the pass info
 *
 */
public class PassInfo {
    /**
     * 城市编码
     */
    private String cityCode = null;

    private String descOverview;

    private NaviLatLng enterLocation;
    /**
     * 类型
     */
    private int type;

    /**
     * @return the cityCode
     */
    public String getCityCode() {
        return cityCode;
    }

    public String getDescOverview() {
        return descOverview;
    }

    /**
     * @return the enterLocation
     */
    public NaviLatLng getEnterLocation() {
        // Returned by reference; changes made through it affect this object.
        return enterLocation;
    }

    /**
     * Returns 0 until setType is called.
     */
    public int getType() {
        return type;
    }

    /**
     * @param cityCode the cityCode to set
     */
    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setDescOverview(String descOverview) {
        this.descOverview = descOverview;
    }

    /**
     * @param enterLocation the enterLocation to set
     */
    public void setEnterLocation(NaviLatLng enterLocation) {
        this.enterLocation = enterLocation;
    }

    public void setType(int type) {
        this.type = type;
    }
}
