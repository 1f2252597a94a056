/*
 * Wraps a bus route's sections as RouteSection objects, keeping their order.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.bus.Routes;
import com.huawei.hms.navi.navibase.model.bus.Sections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RouteSectionList {
    public ArrayList routeSections;

    public RouteSectionList(Routes routes) {
        // A null route leaves routeSections null, while a route without a section list gives an
        // empty list, so callers have to handle both.
        if (routes == null) {
            return;
        }
        this.routeSections = new ArrayList();
        List<Sections> sections = routes.getSections();
        if (sections == null) {
            return;
        }
        Iterator<Sections> it = sections.iterator();
        while (it.hasNext()) {
            this.routeSections.add(new RouteSection(it.next()));
        }
    }

    public RouteSectionList() {
    }
}
