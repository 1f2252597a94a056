package com.huawei.hms.navi.navibase.model;

import android.support.v4.media.TextBuilders;

import java.util.Objects;

/**
 * Road sign label paired with a background image id; equality covers both fields.
 */
public class RoadSignInfo {
    private String signName;

    private String signBgImgId;

    /**
     * Both fields pass through TextBuilders.concat together with an empty string before being
     * stored.
     */
    public RoadSignInfo(String name, String signBgImgId) {
        this.signName = TextBuilders.concat("", name);
        this.signBgImgId = TextBuilders.concat("", signBgImgId);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        } else if (this == obj) {
            return true;
        } else if (!(obj instanceof RoadSignInfo)) {
            return false;
        } else {
            RoadSignInfo roadSignInfo = (RoadSignInfo) obj;
            return Objects.equals(this.signBgImgId, roadSignInfo.signBgImgId)
                    && Objects.equals(this.signName, roadSignInfo.signName);
        }
    }

    public String getSignBgImgId() {
        return this.signBgImgId;
    }

    public String getSignName() {
        return this.signName;
    }

    /**
     * signName must be non-null. The setters store values unchecked, so this rule can be
     * broken after construction.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(this.signBgImgId) + this.signName.hashCode();
    }

    public void setSignBgImgId(String signBgImgId) {
        this.signBgImgId = signBgImgId;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }
}
