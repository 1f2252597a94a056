/*
 * Converts a turn point from either an online TurnPoint or an offline GuideRouteData into one
 * common set of fields. It then writes those fields in a fixed order to a byte list through
 * ProtocolByteWriter. type, location, offsetX and offsetY are inherited fields, and both
 * constructors set them alongside the fields declared here. The online constructor copies each
 * list from the TurnPoint. The offline constructor unpacks the packed type, uses the single name
 * as the only turn text and fills roadNos from the guides. serialize only reads the fields, so the
 * same instance can be written more than once.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.NaviEventConsumer;
import com.huawei.hms.navi.navibase.model.TurnPoint;
import app.dispatch.ObjectSwitchActionConsumer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turn point built either from a server TurnPoint or from an offline GuideInfo, then serialized
 * into a byte list.
 */
public final class GuideTurnPointInfo extends RoutePointInfo {
    public final int assistType;
    public final String curRoadName;
    /**
     * serialize casts to String each element it reads from these raw lists.
     */
    public final ArrayList directionTextCodes;
    public final ArrayList directionTexts;
    public final String externInfo;
    public final String highwayNo;
    public final String iconId;
    public final int linkIndex;
    public final int manuverType;
    public final ArrayList roadNos;
    public final ArrayList turnTextCodes;
    public final ArrayList turnTexts;

    /**
     * The five lists are copied, so later changes to the TurnPoint's lists do not show through
     * this object.
     */
    public GuideTurnPointInfo(TurnPoint turnPoint) {
        this.type = turnPoint.getType();
        this.assistType = turnPoint.getAssiType();
        this.manuverType = turnPoint.getManuverType();
        this.iconId = turnPoint.getIconId();
        this.location = turnPoint.getCoord();
        this.linkIndex = turnPoint.getLinkIndex();
        this.curRoadName = turnPoint.getCurRoadName();
        this.turnTexts = new ArrayList(turnPoint.getTurnText());
        this.turnTextCodes = new ArrayList(turnPoint.getTurnTextCode());
        this.roadNos = new ArrayList(turnPoint.getRoadNo());
        this.directionTexts = new ArrayList(turnPoint.getDirectionText());
        this.directionTextCodes = new ArrayList(turnPoint.getDirectionTextCode());
        this.highwayNo = turnPoint.getHighwayNo();
        this.externInfo = turnPoint.getExternInfo();
        // Missing distance entries default to 0; e.g. a single distance [12.5] gives offsetX 12.5
        // and offsetY 0.
        this.offsetX = turnPoint.getDistance().size() != 0 ? turnPoint.getDistance().get(0).floatValue() : 0.0f;
        this.offsetY = turnPoint.getDistance().size() > 1 ? turnPoint.getDistance().get(1).floatValue() : 0.0f;
    }

    /**
     * Offline data has no current road name and no text codes. Those become "" and empty lists,
     * which serialize writes as empty strings.
     */
    public GuideTurnPointInfo(GuideRouteData guideInfo) {
        // Packed type: the low 16 bits give type and the high bits give both assistType and
        // manuverType; e.g. 0x00030005 gives type 5 and assist 3.
        this.type = guideInfo.getType() & 65535;
        this.assistType = guideInfo.getType() >> 16;
        // The shift keeps the sign. A packed value with the top bit set, such as 0x80000001, gives
        // type 1 but assistType and manuverType of -32768.
        this.manuverType = guideInfo.getType() >> 16;
        this.iconId = guideInfo.getDescription();
        this.location = OfflineRouteConverter.toNaviLatLng(guideInfo.getGuideInfo());
        this.linkIndex = guideInfo.getIndex();
        this.curRoadName = "";
        this.turnTexts = new ArrayList();
        this.turnTexts.add(guideInfo.getName());
        this.turnTextCodes = new ArrayList();
        this.roadNos = new ArrayList();
        // Fills roadNos from the guides through appendRoadNo; the list must already exist at this
        // point.
        guideInfo.getGuides().forEach(new NaviEventConsumer(this, 2));
        this.directionTexts = new ArrayList(guideInfo.getTags());
        this.directionTextCodes = new ArrayList();
        this.highwayNo = guideInfo.getTitle();
        this.externInfo = guideInfo.getSubtitle();
        // Uses the same defaults as the online constructor but reads a float array: {3.0} gives
        // offsetX 3.0 and offsetY 0.
        this.offsetX = guideInfo.getDistances().length != 0 ? guideInfo.getDistances()[0] : 0.0f;
        this.offsetY = guideInfo.getDistances().length > 1 ? guideInfo.getDistances()[1] : 0.0f;
    }

    /**
     * Writes one string in the same UTF-8 form that serialize uses for every string field.
     */
    public static void writeString(List list, String str) {
        ProtocolByteWriter.addString(str, list, StandardCharsets.UTF_8);
    }

    /**
     * Field order here is the wire layout; reordering breaks the reader. Lists are prefixed with a
     * short count, so more than 32767 entries would wrap.
     */
    public final void serialize(List<Byte> list) {
        String text;
        String code;
        ProtocolByteWriter.addInt(this.type, list);
        ProtocolByteWriter.addInt(this.assistType, list);
        ProtocolByteWriter.addInt(this.manuverType, list);
        ProtocolByteWriter.addString(this.iconId, list, StandardCharsets.UTF_8);
        // Longitude is written before latitude.
        ProtocolByteWriter.addDouble(this.location.getLongitude(), list);
        ProtocolByteWriter.addDouble(this.location.getLatitude(), list);
        ProtocolByteWriter.addInt(this.linkIndex, list);
        ProtocolByteWriter.addString(this.curRoadName, list, StandardCharsets.UTF_8);
        // The count comes from turnTexts alone. With two texts and three codes, only two text/code
        // pairs are written and the third code is dropped.
        ProtocolByteWriter.addShort((short) this.turnTexts.size(), list);
        for (int i = 0; i < this.turnTexts.size(); i++) {
            // A null element inside the list is written as "", the same as a missing index.
            text = (String) CommonUtil.getOrNull(this.turnTexts, i);
            if (text == null) {
                text = "";
            }
            ProtocolByteWriter.addString(text, list, StandardCharsets.UTF_8);
            // turnTextCodes can be shorter than turnTexts; missing codes are written as empty
            // strings so pairs stay aligned.
            code = (String) CommonUtil.getOrNull(this.turnTextCodes, i);
            if (code == null) {
                code = "";
            }
            ProtocolByteWriter.addString(code, list, StandardCharsets.UTF_8);
        }
        ProtocolByteWriter.addShort((short) this.roadNos.size(), list);
        this.roadNos.forEach(new ObjectSwitchActionConsumer(list, 1));
        // At most two direction pairs are written, and the count written matches the entries
        // emitted.
        int min = Math.min(this.directionTexts.size(), 2);
        ProtocolByteWriter.addShort((short) min, list);
        for (int directionIndex = 0; directionIndex < min; directionIndex++) {
            // The variable names swap roles here: code holds the direction text and text holds its
            // code. The direction text is still written first.
            code = (String) CommonUtil.getOrNull(this.directionTexts, directionIndex);
            if (code == null) {
                code = "";
            }
            ProtocolByteWriter.addString(code, list, StandardCharsets.UTF_8);
            text = (String) CommonUtil.getOrNull(this.directionTextCodes, directionIndex);
            if (text == null) {
                text = "";
            }
            ProtocolByteWriter.addString(text, list, StandardCharsets.UTF_8);
        }
        ProtocolByteWriter.addString(this.highwayNo, list, StandardCharsets.UTF_8);
        ProtocolByteWriter.addString(this.externInfo, list, StandardCharsets.UTF_8);
        ProtocolByteWriter.addFloat(this.offsetX, list);
        ProtocolByteWriter.addFloat(this.offsetY, list);
    }

    /**
     * For example, a pair with name G4 and version 3 is stored as "G4;3".
     */
    private void addRoadNo(NameVersionPair roadNameEntry) {
        // Road numbers are encoded as "name;version".
        this.roadNos.add(roadNameEntry.name + ";" + roadNameEntry.version);
    }

    /**
     * A static entry point that lets code holding an instance reach the private addRoadNo.
     */
    public static void appendRoadNo(GuideTurnPointInfo turnPointInfo2, NameVersionPair roadNameEntry) {
        turnPointInfo2.addRoadNo(roadNameEntry);
    }
}
