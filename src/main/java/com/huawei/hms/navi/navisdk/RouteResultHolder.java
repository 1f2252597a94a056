/*
 * Holds a String list, segments, and a StatusInfo list, names, both starting empty; setSegments
 * replaces names and setNames replaces segments, each keeping the caller's list.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 结果容器
 */
public final class RouteResultHolder {
    public List<String> segments = new ArrayList<>();

    public List<StatusInfo> names = new ArrayList<>();

    /**
     * @param names 状态信息列表
     */
    public final void setSegments(List<StatusInfo> names) {
        this.names = names;
    }

    /**
     * @param segments 字符串列表
     */
    public final void setNames(List<String> segments) {
        this.segments = segments;
    }
}
