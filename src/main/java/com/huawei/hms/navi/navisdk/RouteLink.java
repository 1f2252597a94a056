/*
 * Holds one route link's polyline endpoints, length, timing, direction, naming and road
 * attributes, and serializes them into a byte list with ProtocolByteWriter. A link is built either
 * from an offline GraphNode with its RouteSegment or from a MapNaviLink. The GraphNode path
 * derives roadWidth from lane info through computeSpeedWeight and leaves kind, parallelRelation,
 * the flags and the lists at defaults. The MapNaviLink path copies every field. writeTo emits a
 * fixed field order followed by counted traffic-sign and speed-limit records.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.enums.Dir;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Link data that can be written into a byte list.
 */
public final class RouteLink {

    /**
     * Link ID.
     */
    public final int linkId;

    /**
     * Start point of polyline.
     */
    public NaviLatLng startPoint;

    /**
     * End point of polyline.
     */
    public NaviLatLng endPoint;

    /**
     * Length of the link.
     */
    public final float length;

    /**
     * Duration of the link.
     */
    public final int duration;

    /**
     * Whether to go through traffic lights.
     */
    public final boolean trafficLights;

    /**
     * Direction code.
     */
    public final byte dir;

    /**
     * Road name.
     */
    public final String roadId;

    /**
     * Country code.
     */
    public final String countryCode;

    /**
     * Path level.
     */
    public final int grade;

    public final int kind;

    /**
     * Road width attribute.
     */
    public final float roadWidth;

    public final int parallelRelation;

    public boolean serviceArea;

    public boolean tunnel;

    public boolean bridge;

    public int routingClass;

    /**
     * Starts empty so GraphNode-built links write a zero count; the MapNaviLink constructor
     * replaces it with the link's own list.
     */
    public List<TrafficSignInfo> trafficSignInfos = new ArrayList<>();

    /**
     * Same default as trafficSignInfos: empty unless the MapNaviLink constructor assigns the
     * link's list.
     */
    public List<ConditionSpeedLimitInfo> speedLimitInfos = new ArrayList<>();

    /**
     * Link attribute bits.
     */
    public final short attr;

    /**
     * An empty point array leaves both endpoints null, and writeTo then writes 0.0, 0.0 for each.
     */
    public RouteLink(int linkId, short attr, GraphNode node) {
        this.linkId = linkId;
        this.attr = attr;

        RouteSegment roadInfo = node.getRoadInfo();
        GeoPoint[] points = roadInfo.getPoints();
        if (points.length != 0) {
            startPoint = OfflineRouteConverter.toNaviLatLng(points[0]);
            endPoint = OfflineRouteConverter.toNaviLatLng(points[points.length - 1]);
        }

        this.length = roadInfo.getDistance();
        // From the segment, duration takes the sequence value, trafficLights the hasLanes flag,
        // roadId the name, countryCode the label and grade the type.
        this.duration = roadInfo.getSequence();
        this.trafficLights = roadInfo.hasLanes();
        this.dir = (byte) node.getDir().getCode();
        this.roadId = roadInfo.getName();
        this.countryCode = roadInfo.getLabel();
        this.grade = roadInfo.getType();
        this.kind = 0;
        // Passes the lane info codes, the segment length as the minimum count, the lane value as
        // the factor selector and the node's direction code.
        this.roadWidth = computeSpeedWeight(
                roadInfo.getInfo().laneInfos,
                roadInfo.getLength(), roadInfo.getLanes(), node.getDir().getCode());
        this.parallelRelation = 0;
    }

    /**
     * @param link source link
     */
    public RouteLink(MapNaviLink link) {
        List<NaviLatLng> coords = link.getCoords();
        List<NaviLatLng> latLngList = coords;
        // Empty coords leave both endpoints null; otherwise the first coordinate and one taken
        // from the end of the list become the endpoints.
        if (!latLngList.isEmpty()) {
            startPoint = CommonUtil.getOrNull(latLngList, 0);
            endPoint = (NaviLatLng) ListElementUtil.getElementFromEnd(latLngList, 1, latLngList);
        }

        linkId = link.getLinkId();
        attr = link.getAttr();
        length = link.getLength();
        duration = link.getDuration();
        trafficLights = link.getTrafficLights();
        dir = (byte) link.getDir();
        roadId = link.getRoadId();
        countryCode = link.getCountryCode();
        grade = link.getGrade();
        roadWidth = link.getRoadWidth();
        kind = link.getKind();
        parallelRelation = link.getParallelRelation();
        serviceArea = link.isServiceArea();
        tunnel = link.isTunnel();
        bridge = link.isBridge();
        routingClass = link.getRoutingClass();
        trafficSignInfos = link.getTrafficSignInfos();
        speedLimitInfos = link.getConditionSpeedLimitInfos();
    }

    /**
     * Counts the codes carrying the direction's bit, takes the larger of that count and sequence,
     * and multiplies by a factor chosen by lanes. It returns 0 for a null or empty list or for any
     * other direction. Example: positive direction, codes [16384, 16385, 32768], sequence 1, lanes
     * 60 give two matches, so max(2,1)=2 and 2*1.6=3.2.
     */
    public final float computeSpeedWeight(List<Integer> attr,
                                          int sequence,
                                          int lanes,
                                          int dir) {
        if ((attr == null) || attr.isEmpty()) {
            return 0;
        }
        if ((dir != Dir.DR_POSITIVE.getCode()) && (dir != Dir.DR_OPPOSITE.getCode())) {
            return 0;
        }

        // Used as a single-bit mask tested with &, not as a divisor: 16384 is bit 14 and 32768 is
        // bit 15.
        int divisor = dir == Dir.DR_POSITIVE.getCode() ? 16384 : 32768;
        int count = 0;

        for (Integer attrCode : attr) {
            if ((attrCode & divisor) != 0) {
                ++count;
            }
        }

        int finalCount = Math.max(count, sequence);
        // Factors: lanes 10 or 20 give 2.2, 30 or 40 give 2.0, 51 gives 1.8, 52 and 60 give 1.6,
        // 70 gives 1.4 and 80 gives 1.0; any other value falls back to 2.0.
        if ((lanes == 10) || (lanes == 20)) {
            return (float) finalCount * 2.2f;
        } else if ((lanes == 30) || (lanes == 40)) {
            return (float) finalCount * 2.0f;
        } else if (lanes == 60) {
            return (float) finalCount * 1.6f;
        } else if (lanes == 70) {
            return (float) finalCount * 1.4f;
        } else if (lanes == 80) {
            return (float) finalCount * 1.0f;
        } else if (lanes == 51) {
            return (float) finalCount * 1.8f;
        } else if (lanes == 52) {
            return (float) finalCount * 1.6f;
        }
        return (float) finalCount * 2.0f;
    }

    /**
     * Writes the link fields to the output byte list.
     */
    public final void writeTo(List<Byte> output) {
        ProtocolByteWriter.addInt(linkId, output);
        // Null endpoints are written as 0.0, 0.0 so the record layout never changes; coordinates
        // are written longitude first.
        if (startPoint == null) {
            ProtocolByteWriter.addDouble(0.0, output);
            ProtocolByteWriter.addDouble(0.0, output);
        } else {
            ProtocolByteWriter.addDouble(startPoint.getLongitude(), output);
            ProtocolByteWriter.addDouble(startPoint.getLatitude(), output);
        }
        if (endPoint == null) {
            ProtocolByteWriter.addDouble(0.0, output);
            ProtocolByteWriter.addDouble(0.0, output);
        } else {
            ProtocolByteWriter.addDouble(endPoint.getLongitude(), output);
            ProtocolByteWriter.addDouble(endPoint.getLatitude(), output);
        }
        ProtocolByteWriter.addFloat(length, output);
        ProtocolByteWriter.addInt(duration, output);
        // attr goes out as a short and dir as a byte; each boolean is written as a single byte, 1
        // or 0.
        ProtocolByteWriter.addShort(attr, output);
        ProtocolByteWriter.addByte((byte) (trafficLights ? 1 : 0), output);
        ProtocolByteWriter.addByte(dir, output);
        ProtocolByteWriter.addInt(grade, output);
        ProtocolByteWriter.addInt(kind, output);
        ProtocolByteWriter.addFloat(roadWidth, output);
        // A null roadId or countryCode becomes an empty string, and the joined roadId;countryCode
        // text is encoded as UTF-8.
        StringBuilder sb = new StringBuilder();
        sb.append(roadId == null ? "" : roadId).append(";").append(countryCode == null ? "" : countryCode);
        ProtocolByteWriter.addString(sb.toString(), output, StandardCharsets.UTF_8);
        ProtocolByteWriter.addInt(parallelRelation, output);
        ProtocolByteWriter.addByte((byte) (serviceArea ? 1 : 0), output);
        ProtocolByteWriter.addByte((byte) (tunnel ? 1 : 0), output);
        ProtocolByteWriter.addByte((byte) (bridge ? 1 : 0), output);
        ProtocolByteWriter.addInt(routingClass, output);
        // Each list is prefixed with its size so a reader knows how many records follow: three
        // ints per traffic sign, and a string plus an int per speed limit.
        int trafficSignInfoNum = trafficSignInfos.size();
        ProtocolByteWriter.addInt(trafficSignInfoNum, output);
        trafficSignInfos.forEach((trafficSign) -> writeTrafficSignInfo(output, trafficSign));
        int speedLimitInfoNum = speedLimitInfos.size();
        ProtocolByteWriter.addInt(speedLimitInfoNum, output);
        speedLimitInfos.forEach((speedLimit) -> writeSpeedLimitInfo(output, speedLimit));
    }

    /**
     * Write traffic sign data to output.
     */
    public static void writeTrafficSignInfo(RouteLink link, List<Byte> output, TrafficSignInfo item) {
        // Static forwarder that takes the link explicitly and delegates to the private instance
        // writer.
        link.writeTrafficSignInfo(output, item);
    }

    public static void writeSpeedLimitInfo(RouteLink link, List<Byte> output, ConditionSpeedLimitInfo item) {
        link.writeSpeedLimitInfo(output, item);
    }

    /**
     * Writes the sign type, value and count as three ints, in that order.
     */
    private void writeTrafficSignInfo(List<Byte> output, TrafficSignInfo item) {
        ProtocolByteWriter.addInt(item.signType, output);
        ProtocolByteWriter.addInt(item.signValue, output);
        ProtocolByteWriter.addInt(item.signCount, output);
    }

    /**
     * Write speed limit data to output.
     */
    private void writeSpeedLimitInfo(List<Byte> output, ConditionSpeedLimitInfo item) {
        // Writes the time domain string first, then the limit value as an int.
        ProtocolByteWriter.addString(item.getTimeDomain(), output, StandardCharsets.UTF_8);
        ProtocolByteWriter.addInt(item.getValue(), output);
    }
}
