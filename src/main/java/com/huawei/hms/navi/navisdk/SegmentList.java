/*
 * Holds an ordered list of RouteLink segments, built either from a route's primary links with
 * numbered ids and kind codes or from a list of MapNaviLink. writeTo serializes the list as a
 * count followed by each segment's own bytes.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviLink;

import java.util.ArrayList;
import java.util.List;

public final class SegmentList {
    public final ArrayList<RouteLink> segments;

    /**
     * The first link gets firstId with kind 1 when fromStart is set, or kind 5 otherwise. The last
     * link gets firstId + 1 with kind 2, and each middle link takes ids counting up from nextId
     * with kind 0. Example: 4 links, firstId 10, nextId 20 and fromStart true give (10,1), (20,0),
     * (21,0), (11,2). A one-link list yields only the first entry, because index 0 is tested
     * first.
     */
    public SegmentList(RouteItemLists routeItemLists, boolean fromStart, int firstId, int nextId) {
        int linkType;
        List<GraphNode> linkList = routeItemLists.getPrimary();
        this.segments = new ArrayList<>(linkList.size());
        for (int index = 0; index < linkList.size(); index++) {
            if (index == 0) {
                if (!fromStart) {
                    linkType = 5;
                } else {
                    linkType = 1;
                }
                this.segments.add(new RouteLink(firstId, (short) linkType, CommonUtil.getOrNull(linkList, index)));
            } else if (index == routeItemLists.getPrimary().size() - 1) {
                this.segments.add(new RouteLink(firstId + 1, (short) 2, CommonUtil.getOrNull(linkList, index)));
            } else {
                this.segments.add(new RouteLink(nextId, (short) 0, CommonUtil.getOrNull(linkList, index)));
                nextId++;
            }
        }
    }

    public SegmentList(List<MapNaviLink> links) {
        this.segments = new ArrayList<>(links.size());
        links.forEach(new app.dispatch.ObjectArgConsumerC(this, 1));
    }

    private void addLink(MapNaviLink path) {
        this.segments.add(new RouteLink(path));
    }

    public static void addLinkTo(SegmentList segmentList, MapNaviLink path) {
        segmentList.addLink(path);
    }

    public final void writeTo(List<Byte> outList) {
        // A null list is written as a count of 0 with no entries, so a reader always finds a
        // count.
        if (this.segments == null) {
            ProtocolByteWriter.addInt(0, outList);
            return;
        }
        ProtocolByteWriter.addInt(this.segments.size(), outList);
        this.segments.forEach(new app.dispatch.CollectionDispatchConsumer(outList, 2));
    }

    public static void writeSegment(List out, RouteLink segment) {
        segment.writeTo(out);
    }
}
