/*
 * Keeps traffic status on the current navigation route up to date. Each runTask queues a request
 * task. That task snapshots the links still ahead of the vehicle, records the path and link list
 * it used under linksLock, and sends a jam-status query. handleJamResponse later receives the raw
 * reply bytes. It parses them, checks them against the recorded link list by position, and drops
 * them if the route has changed since the request. It then writes incidents, jam states and travel
 * times onto the route's links and pushes link durations to the native engine. On success it
 * reports a metric, fires the traffic-update callback and bumps the context's update counter.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TrafficRefreshThread extends TaskThread {
    /**
     * Guards writes to jamPath, jamLinks and refreshResult, which the request task and the
     * response handler share.
     */
    public transient final Object linksLock;

    /**
     * Links in request order: response segment j is matched to entry j, so this list and the sent
     * LinkInfo list must stay aligned.
     */
    public ArrayList jamLinks;

    /**
     * The path the last request was built from; its route id is compared with the live path before
     * a response is applied.
     */
    private MapNaviPath jamPath;

    public RouteLinkModels.RouteLinks refreshResult;

    public TrafficRefreshThread() {
        // Passes a thread name and 60000 to the task-thread base. The constructor also registers a
        // wrapper around this instance as the driving-jam listener.
        super("TrafficRefreshThread", 60000);
        this.linksLock = new Object();
        InnerStatusScheduler.setDrivingJamListener(new DelegatingWrapper(this));
    }

    @Override
    public final void runTask() {
        final BaseTask task = new BaseTask(RequestType.TRAFFIC_REFRESH_REQUEST) {
            @Override
            public final boolean execute() {
                NaviLog.error("TrafficRefreshThread", "start traffic info refresh work");
                final RouteLinkModels.RouteLinks queryRouteInfo = getJamStatLinksInProcess();
                synchronized (linksLock) {
                    refreshResult = queryRouteInfo;
                }
                // The query is built from the snapshot just stored and then handed to the
                // jam-status service.
                refreshResult.createJamStatLinkQuery();
                JamStatQueryServiceManager.Holder.INSTANCE.sendRequest(refreshResult);
                return true;
            }
        };
        RequestQueue.tasks.add(task);
    }

    /**
     * Builds the request from the current link to the end of the current path, and records the
     * path and links used. Each LinkInfo keeps its absolute index: with curLink 3 on a 10-link
     * path, seven entries carry indexes 3 to 9.
     */
    public RouteLinkModels.RouteLinks getJamStatLinksInProcess() {
        final MapNaviPath myCurPath = NaviContext.getInstance().getCurrentPath();
        final NaviInfo info = NaviContext.getInstance().naviInfo;
        RouteLinkModels.RouteLinks routeInfo = new RouteLinkModels.RouteLinks();
        if (myCurPath != null && info != null) {
            final int curLink = info.getCurLink();
            final List<MapNaviLink> allLinks = myCurPath.getAllLinks();
            synchronized (linksLock) {
                this.jamPath = myCurPath;
                this.jamLinks = new ArrayList();
                final ArrayList<RouteLinkModels.LinkInfo> links = new ArrayList<>();
                for (int i = curLink; i < allLinks.size(); ++i) {
                    final MapNaviLink link = CommonUtil.getOrNull(allLinks, i);
                    // A null link is skipped in both lists at once, which keeps jamLinks and the
                    // sent links positionally aligned.
                    if (link == null) {
                        continue;
                    }
                    this.jamLinks.add(link);
                    final RouteLinkModels.LinkInfo routeInfoLink = new RouteLinkModels.LinkInfo();
                    routeInfoLink.roadId = link.getRoadId();
                    routeInfoLink.dir = link.getDir();
                    // Uppercasing with an English locale keeps the code independent of the device
                    // language, such as Turkish dotted i rules.
                    routeInfoLink.countryCode = link.getCountryCode().toUpperCase(Locale.ENGLISH);
                    routeInfoLink.flowSpeed = link.getFlowSpeed();
                    routeInfoLink.index = i;
                    // Only the route's first link gets a start coordinate, so this is set only
                    // when the scan starts at link 0.
                    if (i == 0) {
                        routeInfoLink.startCoord = CommonUtil.getOrNull(link.getCoords(), 0);
                    }
                    routeInfoLink.length = link.getLength();
                    links.add(routeInfoLink);
                }
                routeInfo.links = links;
                final Object syncLock = NaviSettings.syncLock;
            }
        } else {
            NaviLog.error("TrafficRefreshThread", "getJamStatLinksInProcess will get All link");
        }
        // When there is no path or no navi info, links keeps its initial value. If that is null,
        // the context's full route info is sent, and jamLinks becomes a copy of every link of the
        // current path.
        if (routeInfo.links == null) {
            synchronized (linksLock) {
                routeInfo = NaviContext.getInstance().getRouteInfo();
                final MapNaviPath myPath = NaviContext.getInstance().getCurrentPath();
                this.jamPath = myPath;
                if (myPath != null) {
                    this.jamLinks = new ArrayList(myPath.getAllLinks());
                }
            }
        }
        return routeInfo;
    }

    public static void handleJamResponse(
            final TrafficRefreshThread handler,
            final byte[] breturn, final HandlerInfo info) {
        if (breturn == null) {
            NaviLog.warn("TrafficRefreshThread", "requestRouteEndCallback get null breturn");
            return;
        }
        // An 8-byte reply tagged with the marker carries a result code instead of data
        boolean error = true;
        // The first int must equal the fixed marker and the second is a result code. Code 1, or a
        // reply of any other length, falls through to normal parsing. Any other code is logged,
        // reported and ends handling, so error stays true only for payloads that should be parsed.
        if (breturn.length == 8 && ProtocolByteWriter.readIntFromBuffer(breturn, 0) == 20170822) {
            final int code = ProtocolByteWriter.readIntFromBuffer(breturn, 4);
            if (code != 1) {
                error = false;
                NaviLog.info("TrafficRefreshThread", "Traffic refresh error code: " + code);
                RouteStatTags.reportJamParseResult(code, "network error", info.getRequestId());
            }
        }
        if (!error) {
            return;
        }
        // Timed from just before parsing; the elapsed time goes into the success metric.
        final long startTime = SystemClock.elapsedRealtime();
        try {
            final IncidentInfo jamResponse = JamProtoUtil.parseJamResponse(breturn);
            if (!handler.validateJamResponse(jamResponse, info)) {
                NaviLog.error("TrafficRefreshThread", "jamResponse is not validate.");
                return;
            }
            final MapNaviPath naviPath = NaviContext.getInstance().getCurrentPath();
            if (naviPath == null) {
                return;
            }
            final MapNaviPath requestPath = handler.jamPath;
            // A response for a path other than the one the request was built from is dropped,
            // because its segment positions would not match the live links.
            if (requestPath == null || naviPath.getRouteId() != requestPath.getRouteId()) {
                NaviLog.error("TrafficRefreshThread", "jamStatusParse route changed");
                return;
            }
            naviPath.setIncidents(jamResponse.incidents);
            for (final Incident incident : jamResponse.incidents) {
                // Incident link indexes refer to the full path's link list, so they are looked up
                // there, not in jamLinks.
                for (final int idx : incident.getLinkIndexes()) {
                    final MapNaviLink link = CommonUtil.getOrNull(naviPath.getAllLinks(), idx);
                    if (link == null) {
                        continue;
                    }
                    link.setIncidentType(incident.getType());
                }
            }
            final List<JamState> jamStatRespLinks = jamResponse.routeSegments;
            if (jamStatRespLinks == null || handler.jamLinks == null) {
                NaviLog.info("TrafficRefreshThread", "jamStatRespLinks or jamReqLinkList is null");
                return;
            }
            for (int j = 0; j < jamStatRespLinks.size(); ++j) {
                final JamState jamState = CommonUtil.getOrNull(jamStatRespLinks, j);
                if (jamState == null) {
                    continue;
                }
                // Segment j belongs to jamLinks entry j; validation has already required both
                // lists to have equal sizes.
                final MapNaviLink link2 = (MapNaviLink) CommonUtil.getOrNull(handler.jamLinks, j);
                if (link2 == null) {
                    continue;
                }
                link2.setJamType(jamState.jamStatus);
                link2.setTimeStamp(jamState.timeStamp);
                link2.setJamSegments(jamState.segments);
                final Double speed = jamState.speed;
                if (speed == null) {
                    continue;
                }
                // A zero speed leaves the link's time unchanged; otherwise time is speed times ten
                // truncated, so 12.34 gives 123.
                if (new BigDecimal(speed).compareTo(BigDecimal.ZERO) == 0) {
                    continue;
                }
                link2.setTime((int) (speed * 10.0));
            }
            // Jam data for the whole path is recomputed after the per-link updates and before
            // durations are read back.
            PathJamUtil.prepareTrafficJams(naviPath, true);
            final List<MapNaviLink> mapNaviLinks = naviPath.getAllLinks();
            // Native durations are pushed only while guidance is running.
            if (mapNaviLinks != null && !NaviContext.getInstance().guideStatus.equals(GuideStatus.NO_GUIDE)) {
                // Each link's road id and duration are sent by index. The loop stops at the first
                // null link or rejected update, and the route total is refreshed afterwards either
                // way.
                for (int k = 0; k < mapNaviLinks.size(); ++k) {
                    final MapNaviLink link3 = CommonUtil.getOrNull(mapNaviLinks, k);
                    if (link3 == null) {
                        NaviLog.info("TrafficRefreshThread", "fromJamResponse navi link null: " + k);
                        break;
                    }
                    final String ids = link3.getRoadId();
                    final int duration = link3.getDuration();
                    final boolean jniLoaded = NaviJniLoader.loaded;
                    final boolean updatedSuccess = NaviJni.updateLinkDuration(k, ids, duration);
                    if (!updatedSuccess) {
                        NaviLog.info("TrafficRefreshThread", "fromJamResponse update navi link error: " + k);
                        break;
                    }
                }
                final boolean jniLoaded = NaviJniLoader.loaded;
                NaviJni.updateRouteDuration();
            }
        } catch (Exception e) {
            NaviLog.exception("TrafficRefreshThread", "Traffic refresh exception: " + e.getMessage());
            RouteStatTags.reportJamParseResult(20304, "happen UnsupportedEncodingException", info.getRequestId());
            return;
        }
        final long endTime = SystemClock.elapsedRealtime() - startTime;
        final String requestId = info.getRequestId();
        RouteMetricsReporter.getInstance().reportApiResult("navi_sdk_navigation",
                "navigate_jam_result_parse",
                "/navigate-service/v1/route/getRouteJamStatusInfo",
                true, "JamStatQueryService", "request JamStatQueryService success", 1, 1, endTime,
                requestId);
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONTRAFFICSTATUSUPDATE);
        NaviContext.getInstance().jamUpdateCount++;
    }

    /**
     * Accepts a response only if it has segments, a request link list exists, and both lists have
     * the same size. Each non-null segment paired with a non-null link must have a non-empty
     * description equal to the link's road id and a non-null jam status. A size mismatch also
     * reports 701 and still fires the traffic-update callback.
     */
    public final boolean validateJamResponse(final IncidentInfo jamResponse, final HandlerInfo info) {
        if (jamResponse == null) {
            return false;
        }
        final List<JamState> jamStatRespLinks = jamResponse.routeSegments;
        if (jamStatRespLinks == null) {
            NaviLog.info("TrafficRefreshThread", "no data for : jamStatRespLinks");
            return false;
        }
        if (this.jamLinks == null) {
            NaviLog.info("TrafficRefreshThread", "QueryJamStatus link list is null!");
            return false;
        }
        if (this.jamLinks.size() != jamStatRespLinks.size()) {
            NaviLog.info("TrafficRefreshThread", "QueryJamStatus Link size not match!");
            RouteStatTags.reportJamParseResult(701, "QueryJamStatus Link size not match!", info.getRequestId());
            CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_ONTRAFFICSTATUSUPDATE);
            return false;
        }
        for (int i = 0; i < jamStatRespLinks.size(); ++i) {
            final JamState jamState = CommonUtil.getOrNull(jamStatRespLinks, i);
            // Null segments or links are skipped rather than rejected, so they pass validation.
            if (jamState == null) {
                continue;
            }
            final MapNaviLink link = (MapNaviLink) CommonUtil.getOrNull(this.jamLinks, i);
            if (link == null) {
                continue;
            }
            final String s = jamState.description;
            if (s == null) {
                NaviLog.info("TrafficRefreshThread", "no data for : tomtomID");
                return false;
            }
            if (TextUtils.isEmpty(s)) {
                NaviLog.info("TrafficRefreshThread", "tomtomID is null : " + i);
                RouteStatTags.reportJamParseResult(20304, "tomtomID is null : " + i, info.getRequestId());
                return false;
            }
            if (!s.equals(link.getRoadId())) {
                NaviLog.info("TrafficRefreshThread", "tomtomID not match : " + i);
                RouteStatTags.reportJamParseResult(20304,
                        "tomtomID not match : " + i
                                + ",myRoadId : " + link.getRoadId() + ", countrycode : "
                                + link.getCountryCode(), info.getRequestId());
                return false;
            }
            if (jamState.jamStatus == null) {
                NaviLog.info("TrafficRefreshThread", "no data for : jamStatus");

                return false;
            }
        }
        return true;
    }
}
