/*
 * A notice made of a code, a title and a list of Details, set and read through plain accessors.
 * BusNaviPathBean, Routes, PedestrianSection and TransitSection each hold lists of these.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

import java.util.List;

public class Notices {
    private String code;
    private List<Details> details;
    private String title;

    public String getCode() {
        return this.code;
    }

    public List<Details> getDetails() {
        return this.details;
    }

    public String getTitle() {
        return this.title;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDetails(List<Details> details) {
        this.details = details;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    @NonNull
    public String toString() {
        // Code and title are quoted and the details list prints through List.toString. A fresh
        // instance gives Notices{code='null', title='null', details=null}.
        StringBuilder sb = new StringBuilder();
        sb.append("Notices{");
        sb.append("code='");
        sb.append(this.code);
        sb.append('\'');
        sb.append(", title='");
        sb.append(this.title);
        sb.append('\'');
        sb.append(", details=");
        sb.append(this.details);
        sb.append('}');
        return sb.toString();
    }
}
