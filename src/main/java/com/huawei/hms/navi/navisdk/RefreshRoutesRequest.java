/*
 * A queued task that builds a backup-route refresh request from the current navigation state. If
 * building succeeds, it sends the request on the fixed thread pool through
 * BackupRoutesProxy.RefreshBackupRoutesTask. getRefreshRequest first checks the selected result
 * state, route validity, the current location and the alternate route info. It then turns the
 * routing strategy into restriction ids and splits the rest of the current path into one
 * restriction zone per remaining leg. Each zone holds start and end coordinates and the link ids
 * between them. Finally it stores a new HandlerInfo on the refresher, and handleRefreshCallback
 * compares later responses against that object.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.RoutingRequestParam;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.service.jni.NaviJni;

import navi.request.RestrictionIdRequest;
import navi.route.HwLinkInfo;
import restriction.RestrictionZone;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RefreshRoutesRequest extends BaseTask {
    private final DrivingBackupRoutesRefresher refresher;

    public RefreshRoutesRequest(DrivingBackupRoutesRefresher refresher, RequestType type) {
        super(type);
        this.refresher = refresher;
    }

    @Override
    public final boolean execute() {
        RestrictionIdRequest request = getRefreshRequest(refresher);
        if (request != null) {
            // mRefreshTask is created only if it is absent, but a new RefreshBackupRoutesTask runs
            // on every call.
            if (refresher.mRefreshTask == null) {
                refresher.mRefreshTask = new BackupRoutesProxy();
            }
            new BackupRoutesProxy.RefreshBackupRoutesTask().executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
        }
        // Returns true even when no request could be built.
        return true;
    }

    @SuppressWarnings("ConstantConditions")
    private static RestrictionIdRequest getRefreshRequest(com.huawei.hms.navi.navisdk.DrivingBackupRoutesRefresher node) {
        RestrictionIdRequest request = null;
        // Called before any check, so it also runs when the method returns null.
        NaviContext.getInstance().setBackupRouteQuery();
        CoreLocation curLocation = NaviContext.getInstance().bubbleState.currentLocation;
        NaviContext naviDatum = NaviContext.getInstance();
        // The method aborts with null if the selected result state is not 1, the route is invalid,
        // the location is missing or has invalid coordinates, or there is no alternate route info.
        if (naviDatum.selectedResult.state != 1 || !naviDatum.isRouteValid() || curLocation == null || curLocation.isCoordInvalid() || NaviContext.getInstance().alternateRouteInfo == null)
        {
            NaviLog.LogInstance.error("DrivingBackupRoutesRefresher", "getRefreshRequest error " +
                    naviDatum.selectedResult.state + " location exist? " + (curLocation != null));
            return null;
        }
        MapNaviPath curPath = naviDatum.getCurrentPath();
        GuideCache routeQuery = naviDatum.alternateRouteInfo;
        if (curPath == null || routeQuery == null)
        {
            String msg = "curPath or routeQuery in getRefreshRequest is null";
            NaviLog.LogInstance.error("DrivingBackupRoutesRefresher", msg);
            return null;
        }
        List<MapNaviLink> allLinks = curPath.getAllLinks();
        if (allLinks == null || allLinks.isEmpty())
        {
            String msg = "calculateDriveGuide last all links null or empty";
            NaviLog.LogInstance.error("DrivingBackupRoutesRefresher", msg);
            return null;
        }
        RoutingRequestParam routingRequestParam = routeQuery.routingRequestParam;
        if (routingRequestParam == null)
        {
            String msg = "refresh backup route request is null";
            NaviLog.LogInstance.error("DrivingBackupRoutesRefresher", msg);
            return null;
        }
        List<Integer> restrictionModes = BitFlagUtils.toFlagList(
                (short) routingRequestParam.getStrategy());
        // A null or empty flag list aborts, unless the strategy is exactly -1. In that case the
        // list is still used as the restriction ids.
        if ((restrictionModes == null || restrictionModes.isEmpty()) && -1 != routingRequestParam.getStrategy())
        {
            return null;
        }

        request = new RestrictionIdRequest();
        MapNaviLink naviLink = (MapNaviLink) ListElementUtil.getElementFromEnd(allLinks, 1, allLinks);
        if (naviLink == null)
        {
            return null;
        }
        naviLink.getCountryCode();
        // Zones stay empty when the leg and position counts disagree or the current link index is
        // out of range. The request is still built and sent in those cases.
        List<RestrictionZone> legLinks = Collections.emptyList();
        MapNaviPath curPath2 = naviDatum.getCurrentPath();
        if (curPath2 != null)
        {
            int[] linkCount = curPath2.getAllLegLinkCount();
            List<NaviLatLng> position = curPath2.getAllMatchedPosition();
            // Leg i runs from matched position i to position i + 1, so there must be one more
            // position than there are legs. For example, 3 legs need 4 positions.
            if (linkCount.length != position.size() - 1)
            {
                String msg = "Refresh BackupRoutes leg count " + linkCount.length +
                        " not equal position count " + position.size();
                NaviLog.LogInstance.error("CommonUtil", msg);
            }
            else
            {
                List<MapNaviLink> allLinks2 = curPath2.getAllLinks();
                int curLinkIndex = curLocation.getLinkIdx();
                if (curLinkIndex >= allLinks2.size())
                {
                    String msg = "getHwLegInfo cur link index " + curLinkIndex +
                            " out of range " + allLinks2.size();
                    NaviLog.LogInstance.error("CommonUtil", msg);
                }
                else
                {
                    boolean indoorMap = NaviJniLoader.loaded;

                    // Used as the index of the first leg that is not yet finished.
                    int walkWayPoint = NaviJni.getPassbyWayPoints();

                    ArrayList<RestrictionZone> restrictionZones = new ArrayList<>();
                    // end of the first leg: links of all legs up to and including the passed way points
                    int destEdgeIndex = 0;
                    // Example: with linkCount {4, 3, 5} and walkWayPoint 1, destEdgeIndex = 4 + 3
                    // = 7, the exclusive end of leg 1 in the flat link list. The bound check means
                    // a walkWayPoint past the last leg just adds up every leg.
                    for (int i = 0; i <= walkWayPoint; ++i) {
                        if (i < linkCount.length)
                        {
                            destEdgeIndex += linkCount[i];
                        }
                    }
                    int curEdgeIndex = curLinkIndex;
                    // One zone is built per remaining leg. With 3 legs and walkWayPoint 1, i takes
                    // the values 0 and 1, covering legs 1 and 2. If walkWayPoint is at least the
                    // leg count, no zones are built.
                    for (int i = 0; i < (linkCount.length - walkWayPoint); ++i) {
                        RestrictionZone restrictionZone = new RestrictionZone();
                        NaviLatLng startPos = CommonUtil.getOrNull(position, walkWayPoint + i);
                        // The first zone starts at the current location and current link instead
                        // of the leg's matched start, so links already driven are left out.
                        if (i == 0)
                        {
                            startPos = curLocation.getCoord();
                            curEdgeIndex = curLocation.getLinkIdx();
                        }
                        NaviLatLng endPos = CommonUtil.getOrNull(position, walkWayPoint + i + 1);
                        // A missing position stops the loop. Zones that were already added are
                        // kept.
                        if (startPos == null || endPos == null)
                        {
                            break;
                        }
                        restrictionZone.start = new NaviLatLng(startPos.getLatitude(), startPos.getLongitude());
                        restrictionZone.end = new NaviLatLng(endPos.getLatitude(), endPos.getLongitude());
                        List<HwLinkInfo> tmpInfo = new ArrayList<>();
                        // Takes the links from curEdgeIndex up to, but not including,
                        // destEdgeIndex, and never beyond the list size. Continuing the example,
                        // with the current link at 5 the first zone gets links 5 and 6.
                        for (int legIndex = curEdgeIndex; legIndex < destEdgeIndex && legIndex < allLinks2.size(); ++legIndex) {
                            MapNaviLink naviLink2 = CommonUtil.getOrNull(allLinks2, legIndex);
                            if (naviLink2 == null) break;

                            tmpInfo.add(new HwLinkInfo(naviLink2.getDir(), naviLink2.getHwId(), 0));

                        }
                        restrictionZone.links = tmpInfo;
                        restrictionZones.add(restrictionZone);
                        // the next leg starts where the current one ends
                        if (i < linkCount.length - walkWayPoint - 1) {
                            // Continuing the example, after i = 0 destEdgeIndex becomes 7 +
                            // linkCount[2] = 12 and curEdgeIndex becomes 12 - 5 = 7, so the next
                            // zone covers links 7 to 11.
                            destEdgeIndex = destEdgeIndex + linkCount[walkWayPoint + i + 1];
                            curEdgeIndex = destEdgeIndex - linkCount[walkWayPoint + i + 1];
                        }
                    }
                    legLinks = restrictionZones;
                }
            }
        }
        request.restrictionZones = legLinks;
        request.restrictionIds = restrictionModes;
        System.currentTimeMillis();
        routingRequestParam.getRestrictionInfo();
        if (routingRequestParam.getPoi() != null) {
            routingRequestParam.getPoi().getLangCode();
        }
        Object lockObj = NaviSettings.syncLock;
        Object nightModeLockObj = NaviSettings.syncLock;
        Boolean.valueOf(NaviSettings.nightMode).booleanValue();
        Boolean.valueOf(NaviSettings.cameraFollowing).booleanValue();
        Object mapServiceLockObj = NaviSettings.syncLock;
        long startTs = System.currentTimeMillis();
        long threadId = Thread.currentThread().getId();
        // The task id is the start time in milliseconds and the current thread id, joined by an
        // underscore.
        String taskId = "" + startTs + "_" + threadId;
        NaviLog.LogInstance.info("DrivingBackupRoutesRefresher", "setHandlerInfo taskId=" + taskId);
        // Replaces the refresher's HandlerInfo and attaches the same object to the request.
        // handleRefreshCallback compares incoming responses against this object.
        node.mHandlerInfo = new HandlerInfo();
        node.mHandlerInfo.setTaskId(taskId);
        node.mHandlerInfo.setStartTime(startTs);
        node.mHandlerInfo.setReportCost(false);
        request.setHandlerInfo(node.mHandlerInfo);
        return request;
    }
}
