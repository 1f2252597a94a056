/*
 * Describes one route: an id, its ranking data in BusSortInfo, a list of Notices and an ordered
 * list of Sections. BusNaviPathBean keeps a list of these.
 */
package com.huawei.hms.navi.navibase.model.bus;

import java.util.List;

/**
 * There is no toString override, so a route prints as its class name and hash code, including
 * inside BusNaviPathBean.toString.
 */
public class Routes {
    private BusSortInfo busSortInfo;
    private String id;
    private List<Notices> notices;
    private List<Sections> sections;

    public BusSortInfo getBusSortInfo() {
        return this.busSortInfo;
    }

    public String getId() {
        return this.id;
    }

    public List<Notices> getNotices() {
        return this.notices;
    }

    public List<Sections> getSections() {
        return this.sections;
    }

    public void setBusSortInfo(BusSortInfo busSortInfo) {
        this.busSortInfo = busSortInfo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNotices(List<Notices> notices) {
        this.notices = notices;
    }

    public void setSections(List<Sections> sections) {
        this.sections = sections;
    }
}
