/*
 * Holds one road name over a stretch of route: the name in the local and setting languages, a
 * default name, the point and link index ranges it covers, and the coordinate points along it. The
 * copy constructor rebuilds the names and every point, so a copy's point list can be changed
 * without touching its source. append extends the point list with another stretch, dropping the
 * current last point before adding the new ones.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * 导航路名
 */
public class MapRoadName {
    // 路名（当地语言）
    private String defalutRoadName = "";

    // 当前路名（描述信息）
    private String settingRoadName = "";

    // 设置语言类型
    private String settingLanguage = "en";

    // 当地路名（真实获取的路名）
    private String localRoadName = "";

    // 当地的语言
    private String localLanguage = "en";

    // 开始和结束坐标点
    private int startPntIdx;
    private int endPntIdx;

    // 包含路线的开始和结束下标
    private int startLinkIdx;
    private int endLinkIdx;

    // 路线结点的集合
    private List<NaviLatLng> pnts;

    /**
     * Goes through the copy constructor with null, so pnts stays null and append does nothing
     * until setPnts supplies a list.
     */
    public MapRoadName() {
        this(null);
    }

    /**
     * Does nothing unless both lists exist. Otherwise it removes the last stored point, then adds
     * a fresh NaviLatLng for each point of orig. Stored points A,B,C and orig C2,D give A,B,C2,D.
     * An empty stored list just receives the new points, and an empty orig only drops the last
     * point.
     */
    public void append(List<NaviLatLng> orig) {
        if (pnts == null || orig == null) {
            return;
        }
        if (pnts.size() > 0) {
            pnts.remove(pnts.size() - 1);
        }
        for (NaviLatLng pt : orig) {
            pnts.add(new NaviLatLng(pt.getLatitude(), pt.getLongitude()));
        }
    }

    /**
     * 获取当前路名的默认名称
     *
     * @return 当地路名
     */
    public String getDefalutRoadName() {
        return defalutRoadName;
    }

    public int getEndLinkIdx() {
        return endLinkIdx;
    }

    public int getEndPntIdx() {
        return endPntIdx;
    }

    public String getLocalLanguage() {
        return localLanguage;
    }

    public String getLocalRoadName() {
        return localRoadName;
    }

    public List<NaviLatLng> getPnts() {
        return pnts;
    }

    public String getSettingLanguage() {
        return settingLanguage;
    }

    public String getSettingRoadName() {
        return settingRoadName;
    }

    public int getStartLinkIdx() {
        return startLinkIdx;
    }

    public int getStartPntIdx() {
        return startPntIdx;
    }

    public void setDefalutRoadName(String defalutRoadName) {
        this.defalutRoadName = defalutRoadName;
    }

    public void setEndLinkIdx(int endLinkIdx) {
        this.endLinkIdx = endLinkIdx;
    }

    public void setEndPntIdx(int endPntIdx) {
        this.endPntIdx = endPntIdx;
    }

    public void setLocalLanguage(String localLanguage) {
        this.localLanguage = localLanguage;
    }

    public void setLocalRoadName(String localRoadName) {
        this.localRoadName = localRoadName;
    }

    public void setPnts(List<NaviLatLng> pnts) {
        this.pnts = pnts;
    }

    public void setSettingLanguage(String settingLanguage) {
        this.settingLanguage = settingLanguage;
    }

    public void setSettingRoadName(String settingRoadName) {
        this.settingRoadName = settingRoadName;
    }

    public void setStartLinkIdx(int startLinkIdx) {
        this.startLinkIdx = startLinkIdx;
    }

    public void setStartPntIdx(int startPntIdx) {
        this.startPntIdx = startPntIdx;
    }

    @NonNull
    @Override
    public String toString() {
        // Only the local name and the four indices are printed; the other names, the languages and
        // the points are left out.
        return "MapRoadName{"
                + "localRoadName='"
                + localRoadName
                + '\''
                + ", startPntIdx="
                + startPntIdx
                + ", endPntIdx="
                + endPntIdx
                + ", startLinkIdx="
                + startLinkIdx
                + ", endLinkIdx="
                + endLinkIdx
                + '}';
    }

    /**
     * Copy constructor. The null branch leaves pnts null, and a source whose pnts is null also
     * leaves pnts null.
     */
    public MapRoadName(MapRoadName origin) {
        // A null origin leaves every field at its declared default. Each name below is rebuilt by
        // concatenating it with an empty string, so a null name in the source becomes the text
        // "null" in the copy.
        if (origin == null) {
            return;
        }

        // 路名
        defalutRoadName = "" + origin.defalutRoadName;
        settingRoadName = "" + origin.settingRoadName;
        settingLanguage = "" + origin.settingLanguage;
        localRoadName = "" + origin.localRoadName;
        localLanguage = "" + origin.localLanguage;

        // 路线坐标点下标
        startLinkIdx = origin.startLinkIdx;
        endLinkIdx = origin.endLinkIdx;

        // 道路坐标点下标
        startPntIdx = origin.startPntIdx;
        endPntIdx = origin.endPntIdx;

        // 深拷贝路线的坐标点
        if (origin.pnts == null) {
            return;
        }
        // Each point is rebuilt from its latitude and longitude, so the copy and the source hold
        // different point objects.
        pnts = new ArrayList<>();
        for (NaviLatLng pt : origin.pnts) {
            pnts.add(new NaviLatLng(pt.getLatitude(), pt.getLongitude()));
        }
    }
}
