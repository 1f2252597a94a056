/*
 * Holds one guidance point and writes it into a byte list. It is built either from an offline
 * GuideStep paired with a float or from a protobuf GuidePoint. Both constructors set the inherited
 * type, location and offsets; only the protobuf path fills template speech, bus lane data and
 * supplementary broadcasts. serialize writes every field through ProtocolByteWriter in a fixed
 * order and puts an element count before each list.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.SupplementaryBroadInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class GuidePointInfo extends RoutePointInfo {
    public final String speech;
    public final short priority;
    public final int disToEvent;
    public final short limitSpeed;
    public final String templateSpeech;
    /**
     * Only the protobuf constructor fills busLaneInfo and supplementaryBroadcasts; the GuideStep
     * constructor leaves both empty.
     */
    public RouteResultHolder busLaneInfo = new RouteResultHolder();
    public ArrayList supplementaryBroadcasts = new ArrayList();

    public GuidePointInfo(Pair<GuideStep, Float> step) {
        GuideStep guideStep = step.first;
        this.type = guideStep.getIconCode();
        // Narrowing to short keeps only the low 16 bits, e.g. 70000 becomes 4464, and limitSpeed
        // below is narrowed the same way.
        this.priority = (short) guideStep.getBroadcastRadius();
        this.location = OfflineRouteConverter.toNaviLatLng(guideStep.getStartPoint());
        this.disToEvent = guideStep.getGroupId();
        this.limitSpeed = (short) guideStep.getRepeatCount();
        this.speech = guideStep.getAnnouncement();
        // The GuideStep path has no template text, so an empty string is stored and serialized.
        this.templateSpeech = "";
        this.offsetX = guideStep.getSortKey();
        // The float paired with the step becomes offsetY, while the step's sort key becomes
        // offsetX.
        this.offsetY = step.second;
    }

    public GuidePointInfo(NaviSDKProtocol.RouteGuide.GuidePoint proto) {
        this.type = proto.getType();
        this.priority = (short) proto.getPriority();
        this.location = new NaviLatLng(proto.getCoord().getLat(), proto.getCoord().getLng());
        this.disToEvent = (int) proto.getDisToEvent();
        this.limitSpeed = (short) proto.getLimitSpeed();
        this.speech = proto.getSpeech();
        this.templateSpeech = proto.getTemplateSpeech();
        // Offsets come from the first two distance entries, defaulting to 0.0, e.g. a list [12.5]
        // gives offsetX 12.5 and offsetY 0.0.
        this.offsetX = proto.getDistanceCount() != 0 ? proto.getDistance(0) : 0.0f;
        this.offsetY = proto.getDistanceCount() > 1 ? proto.getDistance(1) : 0.0f;
        ArrayList<String> names = new ArrayList<>();
        for (String name : proto.getBusLaneInfo().getValidTimeZoneList()) {
            names.add(name);
        }
        this.busLaneInfo.setNames(names);
        ArrayList<StatusInfo> segments = new ArrayList<>();
        for (NaviSDKProtocol.RouteGuide.CustomizedText text : proto.getBusLaneInfo().getTextsList()) {
            StatusInfo info = new StatusInfo();
            info.setCode(text.getType());
            info.setName(text.getText());
            segments.add(info);
        }
        this.busLaneInfo.setSegments(segments);
        for (NaviSDKProtocol.RouteGuide.SupplementaryBroadcast broadcast : proto.getSupplementaryBroadcastList()) {
            SupplementaryBroadInfo supplementaryBroadInfo = new SupplementaryBroadInfo();
            supplementaryBroadInfo.setTemplateSpeech(broadcast.getTemplateSpeech());
            supplementaryBroadInfo.setStartDist(broadcast.getSdistToTurn());
            supplementaryBroadInfo.setEndDist(broadcast.getEdistToTurn());
            supplementaryBroadInfo.setType(broadcast.getType());
            this.supplementaryBroadcasts.add(supplementaryBroadInfo);
        }
    }

    /**
     * Fields go out in a fixed order that any reader must follow: type, priority, longitude before
     * latitude, an int 0, disToEvent, limitSpeed, speech and templateSpeech as UTF-8, then offsetX
     * and offsetY.
     */
    public final void serialize(List<Byte> buf) {
        ProtocolByteWriter.addShort((short) this.type, buf);
        ProtocolByteWriter.addShort(this.priority, buf);
        ProtocolByteWriter.addDouble(this.location.getLongitude(), buf);
        ProtocolByteWriter.addDouble(this.location.getLatitude(), buf);
        ProtocolByteWriter.addInt(0, buf);
        ProtocolByteWriter.addInt(this.disToEvent, buf);
        ProtocolByteWriter.addShort(this.limitSpeed, buf);
        ProtocolByteWriter.addString(this.speech, buf, StandardCharsets.UTF_8);
        ProtocolByteWriter.addString(this.templateSpeech, buf, StandardCharsets.UTF_8);
        ProtocolByteWriter.addFloat(this.offsetX, buf);
        ProtocolByteWriter.addFloat(this.offsetY, buf);
        // Each list is preceded by its element count, so the count and the items written must
        // match.
        // RouteResultHolder keeps the texts in names and the time zones in segments.
        ProtocolByteWriter.addInt(this.busLaneInfo.names.size(), buf);
        this.busLaneInfo.names.forEach(text -> writeBusLaneText(buf, text));
        ProtocolByteWriter.addInt(this.busLaneInfo.segments.size(), buf);
        this.busLaneInfo.segments.forEach(zone -> writeString(buf, zone));
        ProtocolByteWriter.addInt(this.supplementaryBroadcasts.size(), buf);
        this.supplementaryBroadcasts.forEach(
                broadcast -> writeSupplementaryBroadcast(buf, (SupplementaryBroadInfo) broadcast));
    }

    public static void writeString(List buf, String value) {
        ProtocolByteWriter.addString(value, buf, StandardCharsets.UTF_8);
    }

    /**
     * Writes a StatusInfo as its int code followed by its UTF-8 name.
     */
    public static void writeBusLaneText(List buf, StatusInfo statusInfo) {
        ProtocolByteWriter.addInt(statusInfo.code, buf);
        ProtocolByteWriter.addString(statusInfo.name, buf, StandardCharsets.UTF_8);
    }

    /**
     * Writes one broadcast as template speech, start distance, end distance and type, in the order
     * a reader must follow.
     */
    public static void writeSupplementaryBroadcast(List buf, SupplementaryBroadInfo supplementaryBroadInfo) {
        ProtocolByteWriter.addString(supplementaryBroadInfo.getTemplateSpeech(), buf, StandardCharsets.UTF_8);
        ProtocolByteWriter.addInt(supplementaryBroadInfo.getStartDist(), buf);
        ProtocolByteWriter.addInt(supplementaryBroadInfo.getEndDist(), buf);
        ProtocolByteWriter.addInt(supplementaryBroadInfo.getType(), buf);
    }
}
