/*
 * Groups a name, a list of Incident entries that starts empty and a list of JamState segments that
 * starts null.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.Incident;

import java.util.ArrayList;
import java.util.List;

public final class IncidentInfo {
    public String name;

    public ArrayList<Incident> incidents = new ArrayList<>();

    public List<JamState> routeSegments;
}
