/*
 * Builds a flat list of route branches from either a protobuf RouteGuide or an offline JSON route
 * result, then serializes them into a byte list through ProtocolByteWriter. Each Branch keeps a
 * polyline, distance, direction, width, road id, country code and the indexes of its next and
 * entering branches. The protobuf path pairs each branch with a country code from a list built
 * from the guide's country codes. The JSON path concatenates branches across legs and shifts their
 * indexes by the number of earlier branches. write emits a count followed by each branch's record.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts between route guide formats
 */
public final class RouteGuideConverter {
    /**
     * Branches in route order; in the JSON path, next and enter indexes are offset so they point
     * into this flat list rather than into a single leg.
     */
    public final ArrayList branches;

    public RouteGuideConverter(NaviSDKProtocol.RouteGuide routeGuide) {
        // Presized to the branch count, since exactly one Branch is added per protobuf branch.
        this.branches = new ArrayList<>(routeGuide.getBranchesCount());
        ArrayList countryCodes = new ArrayList();
        routeGuide.getCountryCodesList().forEach(new app.dispatch.ObjectArgConsumerG(countryCodes, 3));
        int index = 0;
        while (index < routeGuide.getBranchesCount()) {
            // Branch k takes entry k of countryCodes; when getOrNull yields null, an empty string
            // is stored instead, so countryCode is never null here.
            String str = (String) CommonUtil.getOrNull(countryCodes, index);
            this.branches.add(new Branch(routeGuide.getBranches(index), str == null ? "" : str));
            index++;
        }
    }

    /**
     * Writes an int branch count first, then each branch's record in list order; a reader must
     * consume them in that same order.
     */
    public final void write(List<Byte> list) {
        ProtocolByteWriter.addInt(branches.size(), list);
        branches.forEach(new app.dispatch.ListDispatchConsumer(list, 4));
    }

    public RouteGuideConverter(JSONObject jsonObject) {
        this.branches = new ArrayList();
        try {
            // i walks the route legs; i2 counts the branches already added from earlier legs and
            // is passed to each Branch as its index offset.
            int i = 0;
            int i2 = 0;
            while (true) {
                // The legs array is fetched again on every pass; a missing key throws
                // JSONException, which the catch below handles by clearing the list.
                JSONArray legs = jsonObject.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
                if (i < legs.length()) {
                    JSONObject leg = legs.getJSONObject(i);
                    // A leg without a branch array ends parsing early, keeping branches from
                    // earlier legs and skipping every later leg.
                    if (!leg.has(OfflineResultKey.ROUTE_LEG_BRANCH.getName())) {
                        return;
                    }
                    JSONArray legBranches = leg.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH.getName());
                    for (int i3 = 0; i3 < legBranches.length(); i3++) {
                        this.branches.add(new Branch(legBranches.getJSONObject(i3), i2));
                    }
                    // Example: leg 0 holds 3 branches, so leg 1 gets offset 3 and its local branch
                    // index 0 becomes 3.
                    i2 += legBranches.length();
                    i++;
                } else {
                    return;
                }
            }
        } catch (JSONException | NullPointerException e) {
            // Partial results are discarded on any parse or null failure, so callers see either
            // all parsed branches or none.
            StringBuilder builder = StringBuilderFactory.newStringBuilder("offline native branch error 0: ");
            builder.append(e.getMessage());
            NaviLog.LogInstance.error("NativeRoutePlanBranchInfoConverter", builder.toString());
            this.branches.clear();
        } catch (RuntimeException e) {
            // Other runtime failures are logged with their exception and also clear the list,
            // giving the same all-or-nothing result.
            ExceptionLogger.logException(e, StringBuilderFactory.newStringBuilder("offline native branch error 1: "), "NativeRoutePlanBranchInfoConverter");
            this.branches.clear();
        }
    }

    /**
     * Static form of branch.write that takes the output list first.
     */
    public static void writeBranch(List list, Branch branch) {
        branch.write(list);
    }

    /**
     * Appends the code name once for each link the country covers; a count of zero or less adds
     * nothing. Example: a code with link count 3 adds three entries, so the list holds one entry
     * per link.
     */
    public static void addCountryCode(List list, NaviSDKProtocol.CountryCode countryCode) {
        int linkCount = countryCode.getLinkCount();
        while (linkCount > 0) {
            list.add(countryCode.getCodeName());
            linkCount--;
        }
    }

    /**
     * Represents a branch of the route guide
     */
    public static final class Branch {
        public final float distance;

        public final String countryCode;

        public final String roadId;

        public final byte dir;

        public final float width;

        /**
         * Ordered points of the branch; write emits the point count and then each point.
         */
        public final ArrayList<NaviLatLng> polyline;

        /**
         * Indexes of following branches; JSON-built branches already include the leg offset.
         */
        public final ArrayList<Integer> nextBranches;

        public final ArrayList<Integer> enterBranches;

        /**
         * Copies the protobuf fields; the polyline is presized to the point count, and dir is
         * narrowed to a byte, so values outside -128..127 wrap.
         */
        public Branch(NaviSDKProtocol.RouteGuide.Branch branch, String str) {
            this.polyline = new ArrayList<>(branch.getPolylineCount());
            branch.getPolylineList().forEach(new app.dispatch.ObjectArgConsumerE(this, 0));
            this.distance = branch.getDistance();
            this.dir = (byte) branch.getDir();
            this.width = branch.getWidth();
            this.roadId = branch.getRoadId();
            this.countryCode = str;
            this.nextBranches = new ArrayList<>(branch.getNextBranchList());
            this.enterBranches = new ArrayList<>(branch.getEnterBranchList());
        }

        /**
         * Static entry point that adds one protobuf point to the given branch's polyline.
         */
        public static void appendPoint(Branch branch, NaviSDKProtocol.RPPoint point) {
            branch.addPoint(point);
        }

        /**
         * Writes one boxed index as an int; a null num throws NullPointerException on unboxing.
         */
        public static void writeBranchIndex(List list, Integer num) {
            ProtocolByteWriter.addInt(num.intValue(), list);
        }

        /**
         * Converts the protobuf point into a NaviLatLng built in latitude, longitude order.
         */
        private void addPoint(NaviSDKProtocol.RPPoint point) {
            this.polyline.add(new NaviLatLng(point.getLat(), point.getLng()));
        }

        /**
         * Record layout: point count and points, distance float, dir byte, width float, the UTF-8
         * text roadId;countryCode, then the next-branch count and indexes, then the enter-branch
         * count and indexes. Readers depend on this exact order.
         */
        public final void write(List<Byte> list) {
            ProtocolByteWriter.addInt(this.polyline.size(), list);
            this.polyline.forEach(new app.dispatch.CollectionDispatchConsumer(list, 1));
            ProtocolByteWriter.addFloat(this.distance, list);
            ProtocolByteWriter.addByte(this.dir, list);
            ProtocolByteWriter.addFloat(this.width, list);
            ProtocolByteWriter.addString(this.roadId + ";" + this.countryCode, list, StandardCharsets.UTF_8);
            ProtocolByteWriter.addInt(this.nextBranches.size(), list);
            this.nextBranches.forEach(new app.dispatch.ListSwitchConsumer(list, 2));
            ProtocolByteWriter.addInt(this.enterBranches.size(), list);
            this.enterBranches.forEach(new app.dispatch.ObjectActionConsumer(list, 1));
        }

        /**
         * Writes longitude before latitude, the reverse of the NaviLatLng constructor order, so
         * readers must expect longitude first.
         */
        public static void writeLatLng(List list, NaviLatLng naviLatLng) {
            ProtocolByteWriter.addDouble(naviLatLng.getLongitude(), list);
            ProtocolByteWriter.addDouble(naviLatLng.getLatitude(), list);
        }

        /**
         * Same as writeBranchIndex: one int per index, and a null value throws on unboxing.
         */
        public static void writeInteger(List list, Integer num) {
            ProtocolByteWriter.addInt(num, list);
        }

        /**
         * i is the number of branches taken from earlier legs and is added to every next and enter
         * index. Width has no JSON field and is fixed at 0.
         */
        public Branch(JSONObject jsonObject, int i) throws JSONException {
            JSONArray points = jsonObject.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_POLYLINE.getName());
            this.polyline = new ArrayList<>(points.length());
            for (int i2 = 0; i2 < points.length(); i2++) {
                JSONObject pointObject = points.getJSONObject(i2);
                this.polyline.add(new NaviLatLng(pointObject.getDouble(OfflineResultKey.ROUTE_POINT_LAT.getName()), pointObject.getDouble(OfflineResultKey.ROUTE_POINT_LNG.getName())));
            }
            // Distance is read as a double and narrowed to float; direction is read as an int and
            // narrowed to a byte, wrapping outside -128..127.
            double d = jsonObject.getDouble(OfflineResultKey.ROUTE_LEG_BRANCH_DIST.getName());
            this.distance = (float) d;
            int i3 = jsonObject.getInt(OfflineResultKey.ROUTE_LEG_BRANCH_DIRECTION.getName());
            this.dir = (byte) i3;
            this.width = 0.0f;
            this.roadId = jsonObject.getString(OfflineResultKey.ROUTE_LEG_BRANCH_ROADID.getName());
            this.countryCode = jsonObject.getString(OfflineResultKey.ROUTE_LEG_BRANCH_COUNTRYCODE.getName());
            // A missing next or enter array gives an empty list, so write still emits a zero count
            // for it.
            if (jsonObject.has(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName())) {
                JSONArray nextArray = jsonObject.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_NEXTBRANCH.getName());
                this.nextBranches = new ArrayList<>(nextArray.length());
                for (int i4 = 0; i4 < nextArray.length(); i4++) {
                    this.nextBranches.add(Integer.valueOf(nextArray.getInt(i4) + i));
                }
            } else {
                this.nextBranches = new ArrayList<>();
            }
            if (jsonObject.has(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName())) {
                JSONArray enterArray = jsonObject.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH_ENTERBRANCH.getName());
                this.enterBranches = new ArrayList<>(enterArray.length());
                for (int i5 = 0; i5 < enterArray.length(); i5++) {
                    this.enterBranches.add(Integer.valueOf(enterArray.getInt(i5) + i));
                }
                // Returning here skips the empty-list fallback, so the final enterBranches is
                // assigned exactly once on either path.
                return;
            }
            this.enterBranches = new ArrayList<>();
        }
    }
}
