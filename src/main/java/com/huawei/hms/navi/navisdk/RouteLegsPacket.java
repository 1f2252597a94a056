/*
 * Holds a route's distance, an integer strategy and a list of SegmentList legs, and writes them
 * into a byte list. It can be built from lists of links or from a NaviRouteInfo; in the second
 * case the segment count is stored as the strategy. serialize writes a short 1, the distance, the
 * strategy, the leg count as a short, and then each leg in order.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviLink;

import java.util.ArrayList;
import java.util.List;

public final class RouteLegsPacket
{
    public final float distance;
    public final int strategy;
    public final ArrayList legs;

    public RouteLegsPacket(float distance, int strategy, List<List<MapNaviLink>> legs)
    {
        this.distance = distance;
        this.strategy = strategy;
        this.legs = new ArrayList<>(legs.size());
        legs.forEach(this::addLeg);
    }

    public RouteLegsPacket(NaviRouteInfo routeGuide) {
        this.distance = (float) routeGuide.getDistance();
        this.strategy = routeGuide.getSegmentCount();
        this.legs = new ArrayList(routeGuide.getSegments().size());
        // sum starts at 1 plus the number of segments and grows by each segment's primary size
        // minus 2. For example, with 2 segments whose primaries have sizes 5 and 4, the first leg
        // gets sum 3 and the second gets 6.
        int sum = 1 + routeGuide.getSegments().size();
        int index = 0;
        boolean first = true;
        for (RouteItemLists segment : routeGuide.getSegments()) {
            legs.add(new SegmentList(segment, first, index, sum));
            ++index;
            sum += segment.getPrimary().size() - 2;
            first = false;
        }
    }

    @SuppressWarnings("ConstantConditions")
    public final void serialize(List<Byte> packet)
    {
        final int constant = 1;
        ProtocolByteWriter.addShort((short) constant, packet);
        ProtocolByteWriter.addFloat(distance, packet);
        ProtocolByteWriter.addInt(strategy, packet);
        // The leg count is cast to short, so a count above 32767 would wrap.
        ProtocolByteWriter.addShort((short) legs.size(), packet);
        for (SegmentList leg : (ArrayList<SegmentList>) legs) {
            leg.writeTo(packet);
        }
    }

    public final void addLeg(List legInfo) {
        legs.add(new SegmentList(legInfo));
    }
}
