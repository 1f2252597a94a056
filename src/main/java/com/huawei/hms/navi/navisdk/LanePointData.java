/*
 * Builds a lane point either from a protobuf RouteGuide.LanePoint or from GuideLimits, holding a
 * coordinate, text lists, an attribute list and two offsets. writeTo appends these to a byte list
 * through ProtocolByteWriter, and the static helpers are what its forEach lambdas call for each
 * element. The order of writes in writeTo is the byte layout, so a reader of these bytes depends
 * on that order staying the same.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class LanePointData extends RoutePointInfo {
    public final List<NaviSDKProtocol.RouteGuide.LaneExtInfo> laneExtInfos;
    public final List<String> laneInfos;
    public final List<Integer> laneAttrs;

    // Appends the lane point to the byte list in the protocol's little-endian layout.
    public final void writeTo(List<Byte> list) {
        ProtocolByteWriter.addDouble(this.location.getLongitude(), list);
        ProtocolByteWriter.addDouble(this.location.getLatitude(), list);
        // A constant int 0 fills four bytes between the latitude and the lane-info count.
        ProtocolByteWriter.addInt(0, list);
        // Each count is a two-byte short written before its elements; the cast keeps only the low
        // 16 bits of the list size.
        ProtocolByteWriter.addShort((short) this.laneInfos.size(), list);
        this.laneInfos.forEach(laneInfo -> LanePointData.writeLaneInfo(list, laneInfo));
        ProtocolByteWriter.addShort((short) this.laneAttrs.size(), list);
        this.laneAttrs.forEach(laneAttr -> LanePointData.writeInteger(list, laneAttr));
        ProtocolByteWriter.addFloat(this.offsetX, list);
        ProtocolByteWriter.addFloat(this.offsetY, list);
        ProtocolByteWriter.addShort((short) this.laneExtInfos.size(), list);
        // Each ext info is written as its int type, a short text count, then each text as a
        // length-prefixed UTF-8 string.
        this.laneExtInfos.forEach(laneExtInfo -> LanePointData.writeLaneExtInfo(list, laneExtInfo));
    }

    public static void writeLaneInfo(List list, String str) {
        ProtocolByteWriter.addString(str, list, StandardCharsets.UTF_8);
    }

    public LanePointData(NaviSDKProtocol.RouteGuide.LanePoint lanePoint) {
        this.location = new NaviLatLng(lanePoint.getCoord().getLat(), lanePoint.getCoord().getLng());
        this.laneInfos = lanePoint.getLaneInfoList();
        this.laneAttrs = lanePoint.getLaneAttrList();
        // Missing distance entries default to 0; for example, a single distance sets offsetX and
        // leaves offsetY at 0.
        this.offsetX = lanePoint.getDistanceCount() != 0 ? lanePoint.getDistance(0) : 0.0f;
        this.offsetY = lanePoint.getDistanceCount() > 1 ? lanePoint.getDistance(1) : 0.0f;
        this.laneExtInfos = lanePoint.getLaneExtInfoList();
    }

    /**
     * Reuses the lane layout for limits: warnings fill the lane-info slot, and speed and distance
     * fill the offsets. The empty lists make writeTo write zero counts for attributes and ext
     * infos.
     */
    public LanePointData(GuideLimits guideLimits) {
        this.location = OfflineRouteConverter.toNaviLatLng(guideLimits.getSettings());
        this.laneInfos = guideLimits.getWarnings();
        this.laneAttrs = new ArrayList<>();
        this.offsetX = guideLimits.getLimitSpeed();
        this.offsetY = guideLimits.getLimitDistance();
        this.laneExtInfos = new ArrayList<>();
    }

    public static void writeLaneExtInfo(List list, NaviSDKProtocol.RouteGuide.LaneExtInfo laneExtInfo) {
        ProtocolByteWriter.addInt(laneExtInfo.getType(), list);
        ProtocolByteWriter.addShort((short) laneExtInfo.getTextList().size(), list);
        laneExtInfo.getTextList().forEach(text -> LanePointData.writeExtText(list, text));
    }

    public static void writeInteger(List list, Integer num) {
        ProtocolByteWriter.addInt(num.intValue(), list);
    }

    public static void writeExtText(List list, String str) {
        ProtocolByteWriter.addString(str, list, StandardCharsets.UTF_8);
    }
}
