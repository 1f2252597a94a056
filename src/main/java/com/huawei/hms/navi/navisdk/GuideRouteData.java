/*
 * Mutable holder for one guide route's type, guide point, name, route list, tags, texts and
 * distances, with defaults of zero, empty strings, empty lists, an empty array and index -1. The
 * getters return the fields themselves, so changes made through a returned list or array show up
 * in this object; getGuides returns the d2iRoutes list.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

public final class GuideRouteData {
    public int type = 0;
    public GeoPoint guideInfo = new GeoPoint();
    public String name = "";
    public List<NameVersionPair> d2iRoutes = new ArrayList<>();
    public List<String> tags = new ArrayList<>();
    public String title = "";
    public String subtitle = "";
    public String description = "";
    public float[] distances = new float[0];
    public int index = -1;

    public GuideRouteData() {
        new ArrayList<>();
    }

    public final GeoPoint getGuideInfo() {
        return this.guideInfo;
    }

    public final List<String> getTags() {
        return this.tags;
    }

    public final float[] getDistances() {
        return this.distances;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getIndex() {
        return this.index;
    }

    public final List<NameVersionPair> getGuides() {
        return this.d2iRoutes;
    }

    public final String getName() {
        return this.name;
    }

    public final int getType() {
        return this.type;
    }
}
