/*
 * Holds one route's guidance data, a summary plus guide, turn, lane, zoom and furniture point
 * lists, and writes it into a byte list. The Builder fills the lists of a single bundle,
 * converting either protobuf RouteGuide messages or other model objects into the point types; each
 * add method walks its input list in order and returns the builder for chaining. build wraps the
 * builder's bundle in a new instance that shares those lists. serialize writes a version short,
 * the summary, then each list as a count followed by its entries.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.model.NaviEventConsumer;
import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.List;

public final class RouteGuideBundle {
    public final List<FurniturePoint> furniturePoints;
    public final List<GuidePointInfo> guidePoints;
    public final List<LanePointData> lanePoints;
    /**
     * Starts null; serialize calls summary.serialize, so it must be assigned before serializing.
     */
    public LinkInfoConverter summary;
    public final List<GuideTurnPointInfo> turnPoints;
    public final List<NativeZoomPoint> zoomPoints;

    /**
     * A builder owns one bundle from construction onward, and every append goes into that bundle's
     * lists.
     */
    public static final class Builder {
        public RouteGuideBundle route;

        public Builder() {
            this.route = new RouteGuideBundle();
        }

        /**
         * Each static accept method forwards one entry to the matching private append on the given
         * builder.
         */
        public static void acceptGuidePair(Builder builder, Pair pair) {
            builder.appendGuideFromPair(pair);
        }

        public static void acceptFurniturePair(Builder builder, Pair pair) {
            builder.appendFurnitureFromPair(pair);
        }

        public static void acceptZoomInfo(Builder builder, ManeuverSegment zoomInfo) {
            builder.appendZoomInfo(zoomInfo);
        }

        public static void acceptGuidePoint(Builder builder, NaviSDKProtocol.RouteGuide.GuidePoint guidePoint) {
            builder.appendGuidePoint(guidePoint);
        }

        public static void acceptZoomPoint(Builder builder, NaviSDKProtocol.RouteGuide.ZoomPoint zoomPoint) {
            builder.appendZoomPoint(zoomPoint);
        }

        public static void acceptTurnPoint(Builder builder, TurnPoint turnPoint) {
            builder.appendTurnPoint(turnPoint);
        }

        public static void acceptLanePoint(Builder builder, NaviSDKProtocol.RouteGuide.LanePoint lanePoint) {
            builder.appendLanePoint(lanePoint);
        }

        public static void acceptTurnInfo(Builder builder, GuideRouteData turnInfo) {
            builder.appendTurnInfo(turnInfo);
        }

        public static void acceptFurniturePoint(Builder builder, NaviSDKProtocol.FurniturePoint furniturePoint) {
            builder.appendFurniturePoint(furniturePoint);
        }

        private void appendGuidePoint(NaviSDKProtocol.RouteGuide.GuidePoint guidePoint) {
            this.route.guidePoints.add(new GuidePointInfo(guidePoint));
        }

        private void appendFurniturePoint(NaviSDKProtocol.FurniturePoint furniturePoint) {
            this.route.furniturePoints.add(new FurniturePoint(furniturePoint));
        }

        private void appendLanePoint(NaviSDKProtocol.RouteGuide.LanePoint lanePoint) {
            this.route.lanePoints.add(new LanePointData(lanePoint));
        }

        private void appendGuideFromPair(Pair<GuideStep, Float> guidePair) {
            this.route.guidePoints.add(new GuidePointInfo(guidePair));
        }

        private void appendFurnitureFromPair(Pair<ServiceItem, Float> furniturePair) {
            this.route.furniturePoints.add(new FurniturePoint(furniturePair));
        }

        private void appendLaneInfo(GuideLimits laneInfo) {
            this.route.lanePoints.add(new LanePointData(laneInfo));
        }

        private void appendTurnInfo(GuideRouteData turnInfo) {
            this.route.turnPoints.add(new GuideTurnPointInfo(turnInfo));
        }

        private void appendTurnPoint(TurnPoint turnPoint) {
            this.route.turnPoints.add(new GuideTurnPointInfo(turnPoint));
        }

        private void appendZoomInfo(ManeuverSegment zoomInfo) {
            this.route.zoomPoints.add(new NativeZoomPoint(zoomInfo));
        }

        private void appendZoomPoint(NaviSDKProtocol.RouteGuide.ZoomPoint zoomPoint) {
            this.route.zoomPoints.add(new NativeZoomPoint(zoomPoint));
        }

        /**
         * Calling build twice returns two bundles backed by the same lists.
         */
        public final RouteGuideBundle build() {
            return new RouteGuideBundle(this.route);
        }

        /**
         * Entries are appended in list order after anything already added.
         */
        public final Builder addFurnitureSegments(List<Pair<ServiceItem, Float>> segments) {
            segments.forEach(new app.dispatch.ObjectDispatchConsumer(this, 0));
            return this;
        }

        public final Builder addGuidePoints(List<NaviSDKProtocol.RouteGuide.GuidePoint> guidePoints) {
            guidePoints.forEach(new app.dispatch.ObjectArgConsumerD(this, 2));
            return this;
        }

        public final Builder addFurniturePoints(List<NaviSDKProtocol.FurniturePoint> furniturePoints) {
            furniturePoints.forEach(new app.dispatch.ObjectMultiConsumer(this, 0));
            return this;
        }

        public final Builder addLanePoints(List<NaviSDKProtocol.RouteGuide.LanePoint> lanePoints) {
            lanePoints.forEach(new app.dispatch.ObjectActionConsumer(this, 2));
            return this;
        }

        public final Builder addGuideSegments(List<Pair<GuideStep, Float>> segments) {
            segments.forEach(new NaviEventConsumer(this, 1));
            return this;
        }

        public final Builder addLaneInfos(List<GuideLimits> laneInfos) {
            // GuideLimits entries go into the same lanePoints list as protobuf LanePoint entries, so
            // mixing both add calls interleaves them by call order.
            laneInfos.forEach(laneInfo -> appendLaneInfo(laneInfo));
            return this;
        }

        public final Builder addTurnInfoList(List<GuideRouteData> turnInfos) {
            turnInfos.forEach(new app.dispatch.ObjectSwitchActionConsumer(this, 2));
            return this;
        }

        public final Builder addZoomInfos(List<ManeuverSegment> zoomInfos) {
            zoomInfos.forEach(new app.dispatch.ObjectSwitchConsumer(this, 0));
            return this;
        }

        public final Builder addTurnPoints(List<TurnPoint> turnPoints) {
            // Turn points and GuideRouteData entries both end up in the turnPoints list,
            // interleaved by call order.
            turnPoints.forEach(turnPoint -> acceptTurnPoint(this, turnPoint));
            return this;
        }

        public final Builder addZoomPoints(List<NaviSDKProtocol.RouteGuide.ZoomPoint> zoomPoints) {
            zoomPoints.forEach(new app.dispatch.ZoomDispatchConsumer(this, 0));
            return this;
        }
    }

    /**
     * All lists start empty, so a bundle built with no add calls serializes five zero counts.
     */
    public RouteGuideBundle() {
        this.summary = null;
        this.guidePoints = new ArrayList();
        this.turnPoints = new ArrayList();
        this.lanePoints = new ArrayList();
        this.zoomPoints = new ArrayList();
        this.furniturePoints = new ArrayList();
    }

    /**
     * Lists and summary are shared by reference, so later appends through the builder also show up
     * in bundles already built.
     */
    public RouteGuideBundle(RouteGuideBundle other) {
        this.summary = other.summary;
        this.guidePoints = other.guidePoints;
        this.turnPoints = other.turnPoints;
        this.lanePoints = other.lanePoints;
        this.zoomPoints = other.zoomPoints;
        this.furniturePoints = other.furniturePoints;
    }

    /**
     * Each static write helper takes the buffer first and lets the point append its own encoding.
     */
    public static void writeFurniturePoint(List<Byte> buffer, FurniturePoint point) {
        point.encode(buffer);
    }

    public static void writeGuidePoint(List<Byte> buffer, GuidePointInfo point) {
        point.serialize(buffer);
    }

    public static void writeLanePoint(List<Byte> buffer, LanePointData point) {
        point.writeTo(buffer);
    }

    public static void writeTurnPoint(List<Byte> buffer, GuideTurnPointInfo point) {
        point.serialize(buffer);
    }

    public static void writeZoomPoint(List<Byte> buffer, NativeZoomPoint point) {
        // Layout of one zoom point: type as a byte, longitude before latitude as doubles, a
        // constant zero int, the maneuver type, the scale as a float, then both offsets cast to
        // int. Because of the byte cast, a type value of 258 is written as 2.
        ProtocolByteWriter.addByte((byte) point.type, buffer);
        ProtocolByteWriter.addDouble(point.location.getLongitude(), buffer);
        ProtocolByteWriter.addDouble(point.location.getLatitude(), buffer);
        ProtocolByteWriter.addInt(0, buffer);
        ProtocolByteWriter.addInt(point.maneuverType, buffer);
        ProtocolByteWriter.addFloat(point.scale, buffer);
        ProtocolByteWriter.addInt((int) point.offsetX, buffer);
        ProtocolByteWriter.addInt((int) point.offsetY, buffer);
    }

    // Layout: version, summary, then each point list as a count followed by its entries.
    public final void serialize(List<Byte> buffer) {
        // Counts go before entries, so a reader can size each section. The section order is guide,
        // turn, lane, zoom, furniture, and changing it changes the byte layout.
        ProtocolByteWriter.addShort((short) 1, buffer);
        this.summary.serialize(buffer);
        ProtocolByteWriter.addInt(this.guidePoints.size(), buffer);
        this.guidePoints.forEach(new app.dispatch.ObjectArgConsumerG(buffer, 0));
        ProtocolByteWriter.addInt(this.turnPoints.size(), buffer);
        this.turnPoints.forEach(new app.dispatch.ListDispatchConsumer(buffer, 1));
        ProtocolByteWriter.addInt(this.lanePoints.size(), buffer);
        this.lanePoints.forEach(new app.dispatch.ListActionConsumer(buffer, 1));
        ProtocolByteWriter.addInt(this.zoomPoints.size(), buffer);
        this.zoomPoints.forEach(new app.dispatch.CollectionDispatchConsumer(buffer, 0));
        ProtocolByteWriter.addInt(this.furniturePoints.size(), buffer);
        this.furniturePoints.forEach(new app.dispatch.ListSwitchConsumer(buffer, 1));
    }
}
