/*
 * Holds a return code and description, a status string, a list of Notices and a list of Routes.
 * Nothing is checked or copied, so each getter returns null until its setter has run.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

import java.util.List;

public class BusNaviPathBean {
    private List<Notices> notices;
    private String returnCode;
    private String returnDesc;
    private List<Routes> routes;
    private String status;

    public List<Notices> getNotices() {
        return this.notices;
    }

    public String getReturnCode() {
        return this.returnCode;
    }

    public String getReturnDesc() {
        return this.returnDesc;
    }

    public List<Routes> getRoutes() {
        return this.routes;
    }

    public String getStatus() {
        return this.status;
    }

    public void setNotices(List<Notices> notices) {
        this.notices = notices;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setRoutes(List<Routes> routes) {
        this.routes = routes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    @NonNull
    public String toString() {
        // Fields are printed in this order rather than declaration order: returnCode, notices,
        // returnDesc, status, routes. The notices list expands through Notices.toString, while
        // each Routes entry prints as a class name and hash code, since Routes has no toString
        // override.
        StringBuilder sb = new StringBuilder();
        sb.append("BusNaviPathBean{");
        sb.append("returnCode='");
        sb.append(this.returnCode);
        sb.append('\'');
        sb.append(", notices=");
        sb.append(this.notices);
        sb.append(", returnDesc='");
        sb.append(this.returnDesc);
        sb.append('\'');
        sb.append(", status='");
        sb.append(this.status);
        sb.append('\'');
        sb.append(", routes=");
        sb.append(this.routes);
        sb.append('}');
        return sb.toString();
    }
}
