/*
 * Converts a route's links into four parallel per-link lists and writes them into a byte list.
 * Both constructors add one entry per link to each list: the running index of the link's last
 * point in the joined route polyline, and the link's next, enter and extern branch indices.
 * serialize writes the link count, then each link's end index and its three branch lists, each as
 * a one-byte size followed by its values. The static writers each append one branch value as an
 * int.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class LinkInfoConverter {
    /**
     * Index i of all four lists refers to the same link. Both constructors, including the error
     * clearing, keep the four sizes equal.
     */
    public final ArrayList<Integer> endIndices;
    public final ArrayList<List<Integer>> nextBranches;
    public final ArrayList<List<Integer>> enterBranches;
    public final ArrayList<List<Integer>> externBranches;

    /**
     * Copies each link's branch lists, so later changes to the MapNaviLink lists do not reach this
     * object.
     */
    public LinkInfoConverter(List<MapNaviLink> linkInfoList) {
        this.endIndices = new ArrayList<>(linkInfoList.size());
        this.nextBranches = new ArrayList<>(linkInfoList.size());
        this.enterBranches = new ArrayList<>(linkInfoList.size());
        this.externBranches = new ArrayList<>(linkInfoList.size());
        int index = 0;
        for (MapNaviLink link : linkInfoList) {
            // Links share their joint point, so each one adds its coordinate count minus one. For
            // links with 3, 4 and 2 coordinates, the end indices are 2, 5 and 6.
            index += link.getCoords().size() - 1;
            this.endIndices.add(Integer.valueOf(index));
            this.nextBranches.add(new ArrayList(link.getNextBranchList()));
            this.enterBranches.add(new ArrayList(link.getEnterBranchList()));
            this.externBranches.add(new ArrayList(link.getExternBranchList()));
        }
    }

    public static void writeNextBranch(List targetList, Integer value) {
        ProtocolByteWriter.addInt(value.intValue(), targetList);
    }

    public static void writeEnterBranch(List targetList, Integer value) {
        ProtocolByteWriter.addInt(value.intValue(), targetList);
    }

    /**
     * Per link, it writes the end index as an int, then for next, enter and extern branches a byte
     * count followed by the values through the forEach consumers. Sizes are cast to byte, so only
     * the low 8 bits of each count are written.
     */
    public final void serialize(List<Byte> targetList) {
        ProtocolByteWriter.addInt(this.endIndices.size(), targetList);
        for (int i = 0; i < this.endIndices.size(); i++) {
            ProtocolByteWriter.addInt(this.endIndices.get(i).intValue(), targetList);
            ProtocolByteWriter.addByte((byte) this.nextBranches.get(i).size(), targetList);
            this.nextBranches.get(i).forEach(new app.dispatch.ObjectArgConsumerG(targetList, 2));
            ProtocolByteWriter.addByte((byte) this.enterBranches.get(i).size(), targetList);
            this.enterBranches.get(i).forEach(new app.dispatch.ListDispatchConsumer(targetList, 3));
            ProtocolByteWriter.addByte((byte) this.externBranches.get(i).size(), targetList);
            this.externBranches.get(i).forEach(new app.dispatch.ListActionConsumer(targetList, 3));
        }
    }

    /**
     * Builds the same lists from an offline route JSON. Legs hold links, and each link's polyline
     * point count extends the running end index across leg boundaries, as in the list constructor.
     * Extern branch lists are always empty here.
     */
    public LinkInfoConverter(JSONObject json) {
        this.endIndices = new ArrayList<>();
        this.nextBranches = new ArrayList<>();
        this.enterBranches = new ArrayList<>();
        this.externBranches = new ArrayList<>();
        try {
            JSONArray legs = json.getJSONArray(OfflineResultKey.ROUTE_LEG.getName());
            int polylineIndex = 0;
            int branchIndex = 0;
            for (int i = 0; i < legs.length(); i++) {
                JSONObject leg = legs.getJSONObject(i);
                JSONArray linkList = leg.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK.getName());
                for (int j = 0; j < linkList.length(); j++) {
                    JSONObject linkJson = linkList.getJSONObject(j);
                    JSONArray polyline = linkJson.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_POLYLINE.getName());
                    polylineIndex += polyline.length() - 1;
                    this.endIndices.add(Integer.valueOf(polylineIndex));
                    List<Integer> nextBranchList = new ArrayList<>();
                    // A missing next-branch or enter-branch key gives the link an empty list
                    // rather than an error.
                    if (linkJson.has(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName())) {
                        JSONArray branches = linkJson.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_NEXTBRANCH.getName());
                        for (int k = 0; k < branches.length(); k++) {
                            JSONObject branchJson = branches.getJSONObject(k);
                            // Branch indices in the JSON are relative to their leg; adding
                            // branchIndex, the branch count of all earlier legs, makes them
                            // route-wide. With 3 branches in leg 0, index 1 in leg 1 becomes 4.
                            int nativeIndex = branchJson.getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName()) + branchIndex;
                            nextBranchList.add(Integer.valueOf(nativeIndex));
                        }
                    }
                    this.nextBranches.add(nextBranchList);
                    List<Integer> enterBranchList = new ArrayList<>();
                    if (linkJson.has(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName())) {
                        JSONArray branches2 = linkJson.getJSONArray(OfflineResultKey.ROUTE_LEG_LINK_ENTERBRANCH.getName());
                        for (int k2 = 0; k2 < branches2.length(); k2++) {
                            JSONObject branchJson2 = branches2.getJSONObject(k2);
                            int nativeIndex2 = branchJson2.getInt(OfflineResultKey.ROUTE_LEG_LINK_BRANCH_INDEX.getName()) + branchIndex;
                            enterBranchList.add(Integer.valueOf(nativeIndex2));
                        }
                    }
                    this.enterBranches.add(enterBranchList);
                    this.externBranches.add(new ArrayList());
                }
                // A leg's branch count is added only after its links are read, so those links use
                // the earlier legs' total. A leg without the branch key adds nothing.
                if (leg.has(OfflineResultKey.ROUTE_LEG_BRANCH.getName())) {
                    JSONArray branchJsonArray = leg.getJSONArray(OfflineResultKey.ROUTE_LEG_BRANCH.getName());
                    branchIndex += branchJsonArray.length();
                }
            }
        } catch (JSONException error) {
            // Any parse failure empties all four lists, so serialize then writes only a zero
            // count.
            this.endIndices.clear();
            this.nextBranches.clear();
            this.enterBranches.clear();
            this.externBranches.clear();
            NaviLog.LogInstance.error("NativeLinkInfosConverter", "json route to link infos error 0: " + error.getMessage());
        } catch (RuntimeException error2) {
            this.endIndices.clear();
            this.nextBranches.clear();
            this.enterBranches.clear();
            this.externBranches.clear();
            ExceptionLogger.logException(error2, new StringBuilder().append("json route to link infos error 1: "), "NativeLinkInfosConverter");
        }
    }

    public static void writeExternBranch(List targetList, Integer value) {
        ProtocolByteWriter.addInt(value.intValue(), targetList);
    }
}
