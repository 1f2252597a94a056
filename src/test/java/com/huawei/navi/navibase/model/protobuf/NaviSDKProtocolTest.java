/*
 * Checks that a route guide result survives serialization. A result is built with a status, one
 * route description and one route guide: a leg with a link holding a polyline point and a jam
 * segment, a turn point with two distances, a guide point with speech, and a lane point. It is
 * written to bytes, parsed back, and compared. The same start point is reused wherever a
 * coordinate is needed.
 */
package com.huawei.navi.navibase.model.protobuf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NaviSDKProtocolTest {
    @Test
    public void routeResultWrittenAndParsedBackIsEqual() throws Exception {
        NaviSDKProtocol.RPPoint start = NaviSDKProtocol.RPPoint.newBuilder().setLat(39.915d).setLng(116.404d).build();
        NaviSDKProtocol.RouteDesc.Leg.Link link = NaviSDKProtocol.RouteDesc.Leg.Link.newBuilder()
            .setHwId(42L).setRoadId("r1").setDistance(120).setDuration(15).addPolyline(start)
            .addSegments(NaviSDKProtocol.RouteDesc.Leg.Link.JamSegment.newBuilder().setSegmentStatus(2).setStartCoord(start))
            .build();
        NaviSDKProtocol.RouteGuideResult result = NaviSDKProtocol.RouteGuideResult.newBuilder()
            .setStatus(NaviSDKProtocol.Status.newBuilder().setStatus(1).setVersion("1.0"))
            .addRouteDescriptions(NaviSDKProtocol.RouteDesc.newBuilder().setRouteId("route-0").setTotalDistance(120d)
                .addLegs(NaviSDKProtocol.RouteDesc.Leg.newBuilder().addLinks(link))
                .addTurnPoints(NaviSDKProtocol.RouteDesc.TurnPoint.newBuilder().setCoord(start).addDistance(0f).addDistance(120f)))
            .addRouteGuides(NaviSDKProtocol.RouteGuide.newBuilder()
                .addGuidePoints(NaviSDKProtocol.RouteGuide.GuidePoint.newBuilder().setCoord(start).setSpeech("Turn left"))
                .addLanePoints(NaviSDKProtocol.RouteGuide.LanePoint.newBuilder().addLaneInfo("a").addLaneAttr(3)))
            .build();

        // parseFrom builds a fresh message from the wire bytes. Equality of generated messages
        // compares every field, including repeated ones such as the two turn-point distances.
        NaviSDKProtocol.RouteGuideResult parsed = NaviSDKProtocol.RouteGuideResult.parseFrom(result.toByteArray());

        assertEquals(result, parsed);
        // The spot checks reach into nested repeated fields by index, showing that string fields
        // deep in the tree round-trip as well.
        assertEquals("r1", parsed.getRouteDescriptions(0).getLegs(0).getLinks(0).getRoadId());
        assertEquals("Turn left", parsed.getRouteGuides(0).getGuidePoints(0).getSpeech());
    }
}
