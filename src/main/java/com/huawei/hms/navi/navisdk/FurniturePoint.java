/*
 * Builds a furniture route point either from a protobuf FurniturePoint or from an offline service
 * item paired with a float. encode then appends the point's fields to a byte list through
 * ProtocolByteWriter. The type, location and both offsets are inherited fields set by each
 * constructor.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class FurniturePoint extends RoutePointInfo {
    public final float coordRelative;
    public final int linkIndex;
    public String extInfo1 = "";
    public String extInfo2 = "";
    public final int orientation;
    public final String externInfo;

    /**
     * The fields are appended in this exact sequence, with a fixed int 0 between externInfo and
     * linkIndex, so the byte layout depends on the order of these calls. The strings are written
     * as UTF-8.
     */
    public final void encode(List<Byte> val) {
        ProtocolByteWriter.addByte((byte) this.type, val);
        ProtocolByteWriter.addDouble(this.location.getLongitude(), val);
        ProtocolByteWriter.addDouble(this.location.getLatitude(), val);
        ProtocolByteWriter.addString(this.externInfo, val, StandardCharsets.UTF_8);
        ProtocolByteWriter.addInt(0, val);
        ProtocolByteWriter.addInt(this.linkIndex, val);
        ProtocolByteWriter.addFloat(this.coordRelative, val);
        ProtocolByteWriter.addInt(this.orientation, val);
        ProtocolByteWriter.addFloat(this.offsetX, val);
        ProtocolByteWriter.addFloat(this.offsetY, val);
        ProtocolByteWriter.addString(this.extInfo1, val, StandardCharsets.UTF_8);
        ProtocolByteWriter.addString(this.extInfo2, val, StandardCharsets.UTF_8);
    }

    public FurniturePoint(NaviSDKProtocol.FurniturePoint furniture) {
        this.type = furniture.getType();
        this.location = new NaviLatLng(furniture.getCoord().getLat(), furniture.getCoord().getLng());
        this.externInfo = furniture.getExternInfo();
        this.linkIndex = furniture.getLinkIndex();
        this.coordRelative = furniture.getCoordRelative();
        this.orientation = furniture.getOrientation();
        // The first two distance entries become offsetX and offsetY, and a missing entry gives 0.
        // For example, distances [12.5] yield offsetX 12.5 and offsetY 0.
        this.offsetX = furniture.getDistanceCount() != 0 ? furniture.getDistance(0) : 0.0f;
        this.offsetY = furniture.getDistanceCount() > 1 ? furniture.getDistance(1) : 0.0f;
        if (furniture.getFurnitureExtInfoList() != null) {
            // extension info types 80001 and 80002 carry the two extra strings
            for (NaviSDKProtocol.FurnitureExtInfo extInfo : furniture.getFurnitureExtInfoList()) {
                if (extInfo.getExtInfoType() == 80001) {
                    this.extInfo1 = extInfo.getExtInfo();
                }
                if (extInfo.getExtInfoType() == 80002) {
                    this.extInfo2 = extInfo.getExtInfo();
                }
            }
        }
    }

    public FurniturePoint(Pair<ServiceItem, Float> chunk) {
        // A null event type maps to type 0.
        this.type = chunk.first.getEventType() == null ? 0 : (int) chunk.first.getEventType().getType();
        this.location = OfflineRouteConverter.toNaviLatLng(chunk.first.getLocation());
        this.externInfo = chunk.first.getText();
        // The offline path has no link data, so linkIndex, coordRelative and orientation are zero
        // and both ext strings stay "".
        this.linkIndex = 0;
        this.coordRelative = 0.0f;
        this.orientation = 0;
        // The item's index becomes offsetX as a float, and the pair's second value becomes
        // offsetY.
        this.offsetX = chunk.first.getIndex();
        this.offsetY = chunk.second.floatValue();
    }
}
