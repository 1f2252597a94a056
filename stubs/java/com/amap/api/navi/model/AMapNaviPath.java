// Stand-in for the served navigation library's AMapNaviPath: one planned route, its points, length (m), time (s)
// and label.
package com.amap.api.navi.model;

import java.util.List;

public class AMapNaviPath {
    private final List<NaviLatLng> coordList;
    private final int allLength;
    private final int allTime;
    private final String labels;

    public AMapNaviPath(List<NaviLatLng> coordList, int allLength, int allTime, String labels) {
        this.coordList = coordList;
        this.allLength = allLength;
        this.allTime = allTime;
        this.labels = labels;
    }

    public List<NaviLatLng> getCoordList() {
        return coordList;
    }

    public int getAllLength() {
        return allLength;
    }

    public int getAllTime() {
        return allTime;
    }

    public String getLabels() {
        return labels;
    }
}
