/*
 * Turns a crossing-graphic service response into a bitmap on the MapNaviCross carried by the
 * handler info, then decides whether to show it. handleResponse returns early, logging only, in
 * four cases: the result is not a MapNaviCross, the crossing already has status 5, the protobuf
 * fails to parse, or no graphic bytes come back. Otherwise the first graphic is decoded. It is
 * then either dispatched through the show-cross callback with status 4, or recycled with status 5,
 * depending on crossingHidden and NaviSettings.crossingEnabled.
 */
package com.huawei.hms.navi.navisdk;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.navi.navibase.model.protobuf.CrossGraphicProtocol;

/**
 * Crossing graphic processing utility class
 */
public final class CrossGraphicUtils {
    // When set, a ready crossing graphic is recycled instead of shown
    public static volatile boolean crossingHidden;

    public static void handleResponse(byte[] responseData, HandlerInfo info, IntersectionNotice intersectionNotice) {
        if (info.getResult() == null || !(info.getResult() instanceof MapNaviCross)) {
            NaviLog.info("CrossGraphicUtils", "crossing graphic handler result error!");
            return;
        }

        MapNaviCross mapNaviCross = (MapNaviCross) info.getResult();
        // Status 5 marks a closed crossing
        if (mapNaviCross.getStatus() == 5) {
            NaviLog.debug("CrossGraphicUtils", "Crossing already closed: " + mapNaviCross);
            return;
        }

        CrossGraphicProtocol.CrossGraphicResponse response;
        try {
            // Protobuf syntax errors and runtime errors are both logged and turned into null, so
            // no parse exception reaches the caller.
            response = CrossGraphicProtocol.CrossGraphicResponse.parseFrom(responseData);
        } catch (InvalidProtocolBufferException e) {
            NaviLog.warn("NaviCrossingGraphicProto", StringBuilderFactory
                    .newStringBuilder("fromProto ProtoSyntaxException ").append(e.getMessage()).toString());
            response = null;
        } catch (RuntimeException e) {
            NaviLog.warn("NaviCrossingGraphicProto", StringBuilderFactory
                    .newStringBuilder("fromProto RuntimeException ").append(e.getMessage()).toString());
            response = null;
        }
        if (response == null) {
            NaviLog.info("CrossGraphicUtils", "crossing graphic parse error!");
            return;
        }

        LogUtils.appendAndLog(StringBuilderFactory.newStringBuilder("navi crossing service version: ")
                .append(response != null ? response.getStatus().getVersion() : "").append(" data version:")
                .append(response != null ? response.getStatus().getDataVersion() : "").append(" responseTime: "),
                response != null ? response.getStatus().getResponseTime() : 0, "CrossGraphicUtils");

        byte[] graphicData = {}; // The returned bitmap binary byte array
        if (response != null && response.getGraphicsCount() > 0) {
            // Only the first graphic is used; any further graphics in the response are ignored.
            graphicData = response.getGraphics(0).getGraphic().toByteArray();
        } else {
            NaviLog.info("NaviCrossingGraphicProto", "cross graphic null or out of size!");
        }

        // Catches both a missing graphic and one whose byte string is empty.
        if (graphicData.length == 0) {
            NaviLog.info("CrossGraphicUtils", "graphic data error");
            return;
        }

        // Transform the crossing image
        Bitmap bitmap = BitmapFactory.decodeByteArray(graphicData, 0, graphicData.length);
        // Set before the dispatch so the bitmap is on the crossing when the callback fires.
        // BitmapFactory returns null for bytes it cannot decode, and that null is stored as is.
        mapNaviCross.setGraphic(bitmap);

        NaviLog.debug("CrossGraphicUtils", "Crossing ready: " + mapNaviCross);

        // The crossing is shown (status 4) only when not hidden and the crossing switch is on; otherwise
        // the bitmap is recycled and status set to 5.
        if (!crossingHidden && NaviSettings.crossingEnabled) {
            // The event carries the intersection notice, not the crossing object.
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWCROSS, intersectionNotice);
            mapNaviCross.setStatus(4);
        } else {
            // Free driving, or crossing display disabled
            NaviLog.debug("CrossGraphicUtils", "Free driving or disable crossing, cross not show.");
            // The bitmap set a few lines above is released at once, so a hidden crossing keeps no
            // image.
            mapNaviCross.recycleGraphic();
            mapNaviCross.setStatus(5);
        }
    }
}
