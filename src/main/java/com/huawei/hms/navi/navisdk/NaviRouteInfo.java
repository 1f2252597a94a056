/*
 * Holds one navigation route as public mutable fields, with three getters that return the
 * distance, segment count and segment list exactly as stored. Nothing ties segmentCount to the
 * size of segments; each one is assigned on its own.
 */
package com.huawei.hms.navi.navisdk;

import java.util.List;

/**
 * 该类用来记录navi使用的路线信息
 */
public final class NaviRouteInfo {
    /**
     * 路径总段数
     */
    public int segmentCount;

    /**
     * 起点
     */
    public GeoPoint startPoint;

    /**
     * 终点
     */
    public GeoPoint endPoint;

    /**
     * 最远p0点
     */
    public GeoPoint firstPoint;

    /**
     * 最远p1点
     */
    public GeoPoint lastPoint;

    /**
     * 路径规划的路径长度
     */
    public double distance;

    /**
     * 路径点list，不包含起点终点
     */
    public List<GeoPoint> viaPoints;

    /**
     * 路径沿途出口List
     */
    public List<GeoPoint> exitPoints;

    /**
     * 路径总段信息
     */
    public List<RouteItemLists> segments;

    /**
     * 路径沿途路况事件信息
     */
    public List<SectionData> trafficEvents;

    /**
     * 路径沿途摄像头信息list
     */
    public List<ServiceArea> cameras;

    /**
     * 路线导航指示信息
     */
    public List<GuideRouteData> guideSigns;

    /**
     * 获取长度
     *
     * @return 路径规划的路径长度
     */
    public double getDistance() {
        return distance;
    }

    /**
     * 取路线中segment段数量
     *
     * @return 路段段数
     */
    public int getSegmentCount() {
        return segmentCount;
    }

    /**
     * getSegments
     *
     * @return List RouteItem
     */
    public List<RouteItemLists> getSegments() {
        // Returns the stored list itself, not a copy, so changes made through it alter this route;
        // the result is null until the field has been assigned.
        return segments;
    }
}
