package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The links of a route as the jam status query sends them.
 */
public final class RouteLinkModels {
    /**
     * One link of the route; index is its position in the path's link list.
     */
    public static final class LinkInfo {
        public String roadId;
        public int dir;
        public String countryCode;
        public float length;
        public int index;
        public float flowSpeed;
        public NaviLatLng startCoord;
    }

    /**
     * One link of the query, named as in jamquery.proto's JamLink.
     */
    public static final class JamLink {
        public String country;
        /**
         * This holds LinkInfo.roadId; the field name follows the query's schema.
         */
        public String tomtomID;
        public int dir;
        public float distance;
        public float flowSpeed;
        public int linkIndex;
        public NaviLatLng startPoint;
    }

    /**
     * The jam status request: only jamLinks, built from links, is sent with the version and
     * request id.
     */
    public static final class RouteLinks extends BaseRequestVO {
        public int sdkVersion;
        /**
         * Being transient keeps links out of any serializer that honours transient fields, so only
         * jamLinks goes on the wire.
         */
        public transient List<LinkInfo> links;
        public List<JamLink> jamLinks;

        /**
         * Builds jamLinks from links in the same order, so index j of the reply matches link j.
         */
        public final void createJamStatLinkQuery() {
            List<JamLink> query = new ArrayList<>();
            // A null links gives an empty jamLinks, never a null one.
            if (links != null) {
                for (LinkInfo link : links) {
                    JamLink jamLink = new JamLink();
                    jamLink.country = link.countryCode;
                    jamLink.tomtomID = link.roadId;
                    jamLink.dir = link.dir;
                    jamLink.distance = link.length;
                    jamLink.flowSpeed = link.flowSpeed;
                    // This copies LinkInfo.index so that the reply's link j can be matched back to
                    // the path's link list.
                    jamLink.linkIndex = link.index;
                    // The same NaviLatLng object is shared, not copied.
                    jamLink.startPoint = link.startCoord;
                    query.add(jamLink);
                }
            }
            // Each call replaces jamLinks with a fresh list rather than appending to the old one.
            jamLinks = query;
        }
    }
}
