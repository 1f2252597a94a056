/*
 * Mutable route-query settings: start and end points, waypoint and avoid lists, a road-name speech
 * flag and the routing request. copy carries over only the request, and toString renders a
 * RouteQuery{...} text in which several keys show fixed values.
 */
package com.huawei.hms.navi.navisdk;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;

public final class GuideCache {
    /**
     * The four lists start empty with zero capacity and hold raw, untyped elements.
     */
    public ArrayList wayPoints = new ArrayList(0);
    public ArrayList avoidPolygons = new ArrayList(0);
    public ArrayList avoidLinks = new ArrayList(0);
    public ArrayList avoidRoads = new ArrayList(0);
    /**
     * Defaults to true and is the last value toString prints.
     */
    public boolean roadNameTTS = true;
    public NaviLatLng startPoint = null;
    public NaviLatLng endPoint = null;
    public RoutingRequestParam routingRequestParam = null;

    public GuideCache() {
        this.routingRequestParam = null;
    }

    public GuideCache(RoutingRequestParam routingRequestParam) {
        this.routingRequestParam = routingRequestParam;
    }

    /**
     * The new object shares the same RoutingRequestParam reference; points, lists and roadNameTTS
     * get their defaults rather than this object's values.
     */
    public final GuideCache copy() {
        GuideCache guideCache = new GuideCache();
        guideCache.routingRequestParam = this.routingRequestParam;
        return guideCache;
    }

    @Override // java.lang.Object
    @NonNull
    public final String toString() {
        StringBuilder builder = new StringBuilder("RouteQuery{mStartPoint=");
        builder.append(this.startPoint);
        builder.append(", mEndPoint=");
        builder.append(this.endPoint);
        builder.append(", bindingStartPointList=");
        // From here to mode, only the four list keys print fields of this object; the others print
        // constant null, false or 0 whatever the object holds.
        builder.append((Object) null);
        builder.append(", bindingEndPointList=");
        builder.append((Object) null);
        builder.append(", bindingWayPointList=");
        builder.append((Object) null);
        builder.append(", ifBinding=");
        builder.append(false);
        builder.append(", mStrategy=");
        builder.append(0);
        builder.append(", mLanguage='");
        builder.append((String) null);
        builder.append('\'');
        builder.append(", mUnit=");
        builder.append(0);
        builder.append(", mFstLang='");
        builder.append((String) null);
        builder.append('\'');
        builder.append(", mSecLang='");
        builder.append((String) null);
        builder.append('\'');
        builder.append(", mWayPoints=");
        builder.append(this.wayPoints);
        builder.append(", mAvoidPolygons=");
        builder.append(this.avoidPolygons);
        builder.append(", mAvoidLinks=");
        builder.append(this.avoidLinks);
        builder.append(", mAvoidRoads=");
        builder.append(this.avoidRoads);
        builder.append(", mRoutePlanTime=");
        builder.append(0);
        builder.append(", strongStraightTTS=");
        builder.append(false);
        builder.append(", mExtraMatchInfo=");
        builder.append((Object) null);
        builder.append(", mode=");
        builder.append(0);
        builder.append(", roadNameTTS=");
        // The builder, the flag and the closing brace are handed to appendLast, whose result is
        // returned as the text.
        return androidx.appcompat.graphics.drawable.TextEnd.appendLast(builder, this.roadNameTTS, '}');
    }
}
