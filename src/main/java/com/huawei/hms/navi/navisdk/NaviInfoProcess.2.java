package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;
import com.huawei.hms.navi.navibase.enums.CustomizedTtsType;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.TurnPointInfo;
import com.huawei.hms.navi.navibase.model.VoiceResult;
import com.huawei.hms.navi.navibase.model.ZoomPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLocation;
import com.huawei.navi.navibase.data.enums.GuideStatus;
import com.huawei.navi.navibase.service.jni.NaviJni;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * This holds the engine output of one navigation cycle in public fields. startNavi refreshes them
 * and dispatches the resulting callbacks.
 */
public final class NaviInfoProcess {
    public List<IntersectionNotice> mvNavi_InterSectionInfos = null;
    public List<IntersectionNotice> mvNavi_CrossingInfos = null;
    public IntersectionNotice mNowIntersectionNotice = null;
    public CoreLocation mLocation = null;
    public LaneInfo mLaneInfo = null;
    public boolean mbShowLaneInfo = false;
    public ZoomPoint mvNavi_AutoZoomPoint = null;
    public List<FurnitureInfo> mvNavi_FurnitureInfo = null;
    public ArrayList<NaviBroadInfo> mvNavi_NaviText = null;
    public ReplanSignals.NaviReplanRequest mNavi_ReplanSignal = null;
    public boolean mDestinationArrived = false;
    public NaviInfo mvExternParam_NaviInfo = null;
    public MapNaviPath mNaviPath;
    public NaviLatLng mCarPosOrig;
    public NaviLatLng mCarPos;
    public NaviLatLng mCarPosMatch;
    public NaviLatLng mDestPos;
    public float mCarSpeed = 0.0F;
    public int mvExternParam_PassbyWayPoints = 0;
    public ReplanSignals.HwReplanInfo mLogicRouteInvalidSignal = null;
    public ReplanSignals.IsaReplanInfo mCameraRouteInvalidSignal = null;
    public int mLinkLimitSpeed = -1;
    public boolean mHasTrafficSign = false;
    public boolean mbFreeDriving = false;
    public CopyOnWriteArrayList mNaviStrQueue = new CopyOnWriteArrayList<>();
    public BaseNaviManager mBaseNaviManager = null;
    public SpeedInfo mSpeedInfo = new SpeedInfo();
    public int needReplanTimes = 0;
    public boolean bEnbaleInDABoundingBox = false;
    public boolean mbIsaNavi = false;
    public boolean mbSameLocation = false;
    public boolean bFinishedArchiveData = false;

    /**
     * Each call is one cycle: it reads the engine state, queues new broadcast texts, publishes the
     * location, then runs cruise, ISA or route guidance updates.
     */
    public final void startNavi() {
        boolean coreEnabled = NaviConfig.Core.enabled;
        NaviJni.processNavi();

        String naviInfoJson = NaviJni.getNaviInfo();
        // Each getter below yields null when the engine returns no JSON, and the matching field is
        // then null for this cycle.
        this.mvExternParam_NaviInfo = naviInfoJson != null ? (NaviInfo) JsonUtil.toObject(naviInfoJson, NaviInfo.class) : null;

        String interSectionInfos = NaviJni.getInterSectionInfos();
        this.mvNavi_InterSectionInfos = interSectionInfos != null ? JsonUtil.toList(interSectionInfos, IntersectionNotice.class) : null;

        this.mvExternParam_PassbyWayPoints = NaviJni.getPassbyWayPoints();

        // A new LaneInfo replaces the old one on every cycle, even when there is no lane info.
        // mbShowLaneInfo tells whether its contents are valid.
        LaneInfo laneInfo = new LaneInfo();
        this.mLaneInfo = laneInfo;
        boolean hasRecalculated = false;
        boolean showLaneInfo;

        // The engine reports "false" when there is no lane info
        String laneInfoJson = NaviJni.getLaneInfo();
        if (laneInfoJson == null || laneInfoJson.equals("false")) {
            showLaneInfo = false;
        } else {
            LaneInfo parsedLaneInfo = (LaneInfo) JsonUtil.toObject(laneInfoJson, LaneInfo.class);
            laneInfo.setLaneInfo(parsedLaneInfo.getLaneInfo());
            laneInfo.setLaneInfoAttr(parsedLaneInfo.getLaneInfoAttr());
            laneInfo.setLaneExtInfos(parsedLaneInfo.getLaneExtInfos());
            laneInfo.setBackGroundImg(parsedLaneInfo.getBackGroundImg());
            showLaneInfo = true;
        }

        this.mbShowLaneInfo = showLaneInfo;
        String furnitureInfo = NaviJni.getFurnitureInfo();
        this.mvNavi_FurnitureInfo = furnitureInfo != null ? JsonUtil.toList(furnitureInfo, FurnitureInfo.class) : null;

        String crossingInfos = NaviJni.getCrossingInfos();
        this.mvNavi_CrossingInfos = crossingInfos != null ? JsonUtil.toList(crossingInfos, IntersectionNotice.class) : null;

        String autoZoomPoint = NaviJni.getAutoZoomPoint();
        this.mvNavi_AutoZoomPoint = autoZoomPoint != null ? (ZoomPoint) JsonUtil.toObject(autoZoomPoint, ZoomPoint.class) : null;

        String naviText = NaviJni.getNaviText();
        ArrayList<NaviBroadInfo> naviTexts;
        if (naviText != null) {
            List<NaviBroadInfo> broadInfos = JsonUtil.toList(naviText, NaviBroadInfo.class);
            // The list is copied into an ArrayList to match the type of mvNavi_NaviText.
            naviTexts = new ArrayList<>();
            naviTexts.addAll(broadInfos);
        } else {
            naviTexts = null;
        }
        this.mvNavi_NaviText = naviTexts;

        this.mDestinationArrived = NaviJni.isDestinationArrived(false);

        String replanSignal = NaviJni.getReplanSignal();
        this.mNavi_ReplanSignal = replanSignal != null
                ? (ReplanSignals.NaviReplanRequest) JsonUtil.toObject(replanSignal, ReplanSignals.NaviReplanRequest.class) : null;
        String cruiseMatchInfo = NaviJni.getCruiseMatchInfo();
        this.mLogicRouteInvalidSignal = cruiseMatchInfo != null
                ? (ReplanSignals.HwReplanInfo) JsonUtil.toObject(cruiseMatchInfo, ReplanSignals.HwReplanInfo.class) : null;
        String isaMatchInfo = NaviJni.getISAMatchInfo();
        this.mCameraRouteInvalidSignal = isaMatchInfo != null
                ? (ReplanSignals.IsaReplanInfo) JsonUtil.toObject(isaMatchInfo, ReplanSignals.IsaReplanInfo.class) : null;

        // Queue new broadcast texts unless they are already queued or known
        if (NaviContext.getInstance().guideStatus != GuideStatus.GUIDING_PAUSED_FOR_RECALC) {
            if (this.mvNavi_NaviText != null && !this.mvNavi_NaviText.isEmpty()) {
                PriorityBlockingQueue<NaviBroadInfo> broadStringQueue = NaviContext.getInstance().broadStringQueue;
                for (NaviBroadInfo broadInfo : this.mvNavi_NaviText) {
                    // Texts are queued only once: a text already waiting in broadStringQueue or
                    // held in mNaviStrQueue is skipped, and only new ones get a fresh id. This
                    // relies on NaviBroadInfo equality, because the engine can report the same
                    // text on every cycle.
                    if (!broadStringQueue.contains(broadInfo) && !this.mNaviStrQueue.contains(broadInfo)) {
                        broadInfo.setId(IdGenerator.nextId());
                        broadStringQueue.offer(broadInfo);
                        NaviLog.Logger.info("NaviInfoProcess", "NaviString from JNI:" + broadInfo.getTtsType() + "; toStart= " + broadInfo.getMyDist2Start());
                    }
                }
            }
        }

        CoreLocation location = NaviConfig.Core.getCoreLocation();
        this.mLocation = location;
        if (location == null || location.isCoordInvalid()) {
            NaviLog.Logger.info("NaviInfoProcess", "updateMmResult error " + NaviContext.getInstance().guideStatus);
        } else if (this.mLocation.isMatchNaviPath() || NaviContext.getInstance().guideStatus != GuideStatus.GUIDING_PAUSED || this.mbFreeDriving) {
            NaviLocation naviLocation = this.mLocation.convertCore2Navi();
            CallbackManager.getInstance();
            NaviContext.getInstance().naviLocation = naviLocation;

            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLOCATIONCHANGE, naviLocation);
            ISAListenerManager.getInstance().sendEvent(ListenerEvent.CALLBACK_ID_ONISALOCATIONCHANGE, naviLocation);

            // Same speed and coordinate as the previous update
            this.mbSameLocation = Float.compare(this.mLocation.getSpeed(), this.mCarSpeed) == 0 && this.mLocation.getCoord().equals(this.mCarPos);
            this.mCarPosOrig = this.mLocation.getPosOrig();
            this.mCarPos = this.mLocation.getCoord();
            this.mCarPosMatch = this.mLocation.getPosMatch();
            this.mDestPos = this.mLocation.getPosBranch();
            this.mCarSpeed = this.mLocation.getSpeed();
        }

        if (this.mLocation != null && !this.mLocation.isCoordInvalid()) {
            // The modes are exclusive and checked in order: cruise, then ISA, then route guidance.
            if (bEnbaleInDABoundingBox) {
                if (this.mLogicRouteInvalidSignal != null) {
                    com.amap.api.col._3nsl.v6_2.e("CruiseServiceManager",
                            "CruiseMatch: branchID is null, matchDirection is 0, linkID is null");
                    if (this.mNavi_ReplanSignal != null) {
                        StringBuilder replanLog = StringBuilderFactory.newStringBuilder("isReplan is ");
                        com.amap.api.col._3nsl.v6_2.e("CruiseServiceManager", replanLog.append(false).toString());
                    }

                    boolean isMatchErrorLink = this.updateCruiseMatch((String) null, 0);
                    if (this.isUnmatchedNoRoad((String) null, (String) null) || isMatchErrorLink) {
                        LogUtil.logWithCount(new StringBuilder()
                                .append("CruiseMatch Vehicle cursor has invoked recalculate routing, match is ")
                                .append(isMatchErrorLink).append(", count is "), this.needReplanTimes, "CruiseServiceManager");
                        // The counter is reset once it has been logged with the replan request.
                        this.needReplanTimes = 0;
                        hasRecalculated = NaviLockManager.SingletonHolder.instance.reCalculateCruiseRoute(this.mLogicRouteInvalidSignal, isMatchErrorLink);
                    }
                }

                // After a recalculation request, the lane, zoom and info updates are skipped for
                // this cycle.
                if (hasRecalculated) {
                    NaviLog.Logger.info("NaviInfoProcess", "reCalculate Cruise Route has invoked.");
                } else if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING) {
                    updateLaneInfo();
                    this.updateAutoZoom();
                    NaviInfo cruiseNaviInfo = this.mvExternParam_NaviInfo;
                    if (cruiseNaviInfo == null) {
                        NaviLog.Logger.info("NaviInfoProcess", "jniNaviInfoJni is null.");
                    } else {
                        cruiseNaviInfo.setNaviMode(NaviContext.getInstance().naviMode);
                        this.updateCruiseNaviInfo(cruiseNaviInfo);
                        this.updateFurnitureInfo(cruiseNaviInfo);
                        this.updateLinkLimitSpeed(cruiseNaviInfo);
                        this.updateRouteInfo(cruiseNaviInfo);
                        updateIncidentInfo(cruiseNaviInfo);
                        updateJamInfo(cruiseNaviInfo);
                        updateBroadText(cruiseNaviInfo);
                        this.updateTunnelState(cruiseNaviInfo);
                        // When the current link has no road names, the names from the previous
                        // cycle's info are kept.
                        ArrayList<String> roadNames = this.getRoadNames(cruiseNaviInfo.getCurLink());
                        if (roadNames.size() > 0) {
                            cruiseNaviInfo.setCurrentRoadNames(roadNames);
                        } else {
                            NaviInfo lastNaviInfo = NaviContext.getInstance().lastNaviInfo;
                            if (lastNaviInfo != null) {
                                cruiseNaviInfo.setCurrentRoadNames(lastNaviInfo.getCurrentRoadNames());
                            }
                        }

                        this.updateIsaInfo();
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONNAVIINFOUPDATE, cruiseNaviInfo);
                        NaviContext.getInstance().lastNaviInfo = cruiseNaviInfo;
                    }
                }

            } else if (mbIsaNavi) {
                if (NaviContext.getInstance().isRoutePlanning) {
                    NaviLog.Logger.info("NaviInfoProcess", "checkYawRecalISARoute route is planning");
                } else if (this.mCameraRouteInvalidSignal != null) {
                    String linkId = this.mCameraRouteInvalidSignal.originLinkId;
                    int matchDirection = this.mCameraRouteInvalidSignal.originLinkDirect;
                    com.amap.api.col._3nsl.v6_2.e("NaviInfoProcess",
                            "ISAMatch: branchID is null, matchDirection is " + matchDirection + ", linkID is " + linkId);
                    if (this.mNavi_ReplanSignal != null) {
                        StringBuilder replanLog = StringBuilderFactory.newStringBuilder("isReplan is ");
                        com.amap.api.col._3nsl.v6_2.e("NaviInfoProcess", replanLog.append(false).toString());
                    }

                    boolean isMatchErroLink = this.updateCruiseMatch((String) null, matchDirection);
                    if (this.isUnmatchedNoRoad(linkId, (String) null) || isMatchErroLink) {
                        LogUtil.logWithCount(new StringBuilder()
                                .append("ISAMatch Vehicle cursor has invoked recalculate routing, match is ")
                                .append(isMatchErroLink).append(", count is "), this.needReplanTimes, "NaviInfoProcess");
                        this.needReplanTimes = 0;
                        hasRecalculated = NaviLockManager.SingletonHolder.instance.reCalculateISARoute(this.mCameraRouteInvalidSignal, isMatchErroLink);
                    }
                }

                if (hasRecalculated) {
                    NaviLog.Logger.info("NaviInfoProcess", "reCalculate ISA Route has invoked.");
                } else {
                    this.updateIsaInfo();
                    // Plan the next ISA route ahead when less than 500 of the route is left
                    if (this.mNaviPath.getAllLength() > 500 && this.mNaviPath.getAllLength() - this.mLocation.getDrivenDistance() < 500) {
                        ReplanSignals.IsaReplanInfo advanceInfo = new ReplanSignals.IsaReplanInfo();
                        List<MapNaviLink> allLinks = this.mNaviPath.getAllLinks();
                        if (allLinks != null && !allLinks.isEmpty()) {
                            MapNaviLink currentLink = ErrorMapper.getNodeAt(allLinks, this.mLocation.getLinkIdx());
                            if (currentLink != null) {
                                advanceInfo.originLinkId = currentLink.getRoadId();
                                advanceInfo.originLinkDirect = currentLink.getDir();
                                NaviLockManager lockManager = NaviLockManager.SingletonHolder.instance;
                                NaviLog.Logger.info("RoutePlanHandler", "calculateISARouteAdvance inner.");
                                if (NaviContext.getInstance().isRoutePlanning) {
                                    NaviLog.Logger.info("RoutePlanHandler", "calculateISARouteAdvance route is planning");
                                } else {
                                    // The flag is set under lockManager.lock before the request is
                                    // sent. Later cycles then see a planning in progress and skip
                                    // this block and the replan check above.
                                    synchronized (lockManager.lock) {
                                        NaviContext.getInstance().isRoutePlanning = true;
                                        BaseRequestVO requestVO = lockManager.calculateIsaRoute();
                                        NaviLog.Logger.info("RoutePlanHandler", "calculateISARouteAdvance requestId = " + requestVO.getRequestId());
                                        RoutePlanRequestSender.SingletonHolder.INSTANCE.calculateIsa(requestVO);
                                    }
                                }
                            }
                        }
                    }
                }

            } else {
                if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING) {
                    NaviInfo guideNaviInfo = this.updateNaviInfo();
                    this.updateLaneInfo();
                    this.updateFurnitureInfo(guideNaviInfo);
                    this.updateLinkLimitSpeed(guideNaviInfo);
                    this.updateIntersectionNotices(guideNaviInfo);
                    this.updateAutoZoom();
                    updateJamInfo(guideNaviInfo);
                    if (NaviContext.getInstance().isRouteRecalculated && !NaviContext.getInstance().isYawBroadDisabled) {
                        String yawBroadString = getYawBroadString(guideNaviInfo);
                        if (!TextUtils.isEmpty(yawBroadString)) {
                            NaviLog.Logger.info("NaviInfoProcess", "yawBroadString is\uff1a" + yawBroadString);
                            NaviBroadInfo naviBroadInfo = new NaviBroadInfo();
                            PriorityBlockingQueue<NaviBroadInfo> broadStringQueue = NaviContext.getInstance().broadStringQueue;
                            naviBroadInfo.setBroadString(yawBroadString);
                            naviBroadInfo.setTtsType(0);
                            naviBroadInfo.setType(GuideType.YAW_BRAOD.getType());
                            naviBroadInfo.setId(IdGenerator.nextId());
                            broadStringQueue.offer(naviBroadInfo);
                        }
                        // This runs after every recalculation, even when no yaw text was queued.
                        NaviContext.getInstance().setCounter(-1);
                    }
                    // The yaw text above is queued before this cycle's regular texts.
                    updateBroadText(guideNaviInfo);
                    updateRouteInfo(guideNaviInfo);
                    updateIncidentInfo(guideNaviInfo);
                    if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
                        if (guideNaviInfo == null) {
                            NaviLog.Logger.error("NaviInfoProcess", "noticeWhenHideSpecialTurnPoint naviInfo is null");
                        } else {
                            List<TurnPointInfo> turnPointInfoList = this.mNaviPath.getTurnPointInfoList();
                            if (!turnPointInfoList.isEmpty()) {
                                double passedDist = guideNaviInfo.getPassedDist();
                                // Hide the first passed turn point that is not marked yet
                                for (TurnPointInfo turnPointInfo : turnPointInfoList) {
                                    if (!turnPointInfo.getIfPass() && passedDist - turnPointInfo.getLengthToStartPoint() > 0.0D) {
                                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONTURNPOINTHIDE, turnPointInfo);
                                        turnPointInfo.setIfPass(Boolean.TRUE);
                                        break;
                                    }
                                }
                            } else {
                                NaviLog.Logger.warn("NaviInfoProcess", "noticeWhenHideSpecialTurnPoint turnPointInfoList is empty");
                            }
                        }
                    }
                    this.updateIsaInfo();
                    if (tryFinishNavi(guideNaviInfo)) {
                        NaviLog.Logger.info("NaviInfoProcess", "NaviInfoProcess::arrive dest");
                        RouteMetricsReporter.getInstance().reportApiError("navi_sdk_navigation", "navigate_arrive_dest", "navi_sdk_startnavi", "NaviInfoProcess::arrive dest");
                    }
                    // This is stored after every guidance cycle, including the arrival check. The
                    // cruise branch reads it for its road name fallback.
                    NaviContext.getInstance().lastNaviInfo = guideNaviInfo;
                    // The flag is cleared only here, after the yaw text was queued and backup
                    // routes were refreshed. That way both happen once per recalculation.
                    if (NaviContext.getInstance().isRouteRecalculated) {
                        this.mBaseNaviManager.onBackupRoutesRefreshed(NaviState.IMMEDIATE);
                        NaviContext.getInstance().isRouteRecalculated = false;
                    }
                    // This is a one-shot flag, cleared right after the archive is reported as
                    // finished.
                    if (this.bFinishedArchiveData) {
                        ErrorMapper.onArchiveFinished();
                        this.bFinishedArchiveData = false;
                    }

                } else if (this.tryFinishNavi((NaviInfo) null)) {
                    NaviLog.Logger.info("NaviInfoProcess", "NaviInfoProcess::arrive dest on free driving");
                    RouteMetricsReporter.getInstance().reportApiError("navi_sdk_navigation", "navigate_arrive_dest", "navi_sdk_startnavi", "NaviInfoProcess::arrive dest on free driving");
                }
                this.mLocation.isUpdateRoute();
            }
        } else {
            NaviLog.Logger.info("NaviInfoProcess", "route change, invalid match");
        }
    }

    // Picks the customized yaw broadcast text that fits the current yaw scenario
    private static String getYawBroadString(NaviInfo naviInfo) {
        ConcurrentHashMap<String, VoiceResult> voiceResults = BroadUtil.voiceResults;
        MapNaviPath path = NaviContext.getInstance().getNaviPath();
        if (path == null) {
            NaviLog.Logger.error("BroadUtil", "path in getYawBroadString is null");
            return "";
        }
        List<CustomizedTtsPoint> customizedTtsPoints = path.getCustomizedTtsPoints();
        Map<CustomizedTtsType, String> ttsTexts = new HashMap<>();
        // If several yaw points exist, the texts of the last one win. With none, the map stays
        // empty and every lookup yields null.
        for (CustomizedTtsPoint point : customizedTtsPoints) {
            if (point.getType() == TtsPointType.YAW_BROAD_POINT.getType()) {
                ttsTexts = point.textsMap();
                NaviLog.Logger.info("BroadUtil",
                        StringBuilderFactory.newStringBuilder("get yaw point tts texts, size is: ").append(ttsTexts.size()).toString());
            }
        }
        CustomizedTtsType type = CustomizedTtsType.YAW_NAVIGATION_DEFAULT;
        CustomizedTtsType roadNameType = CustomizedTtsType.YAW_ROAD_NAME_NAVIGATION;
        if (!TextUtils.isEmpty(ttsTexts.get(roadNameType))) {
            type = roadNameType;
        }

        // The remaining time changed by at most 6% compared with before the yaw
        boolean isTimeClose = false;
        int leftTimeBeforeYaw = NaviContext.getInstance().leftTimeBeforeYaw;
        if (leftTimeBeforeYaw <= 0) {
            NaviLog.Logger.info("BroadUtil", "have no setting value before yaw");
        } else if (naviInfo == null) {
            NaviLog.Logger.info("BroadUtil", "naviInfo is null");
        } else {
            int pathRetainTime = naviInfo.getPathRetainTime();
            // A remaining time of 0 is taken as already arrived, and the time check is skipped.
            if (pathRetainTime != 0) {
                // leftTimeBeforeYaw is above 0 here, so the division is defined. For example, 1000
                // before and 1050 after gives 50 / 1000 = 0.05, which counts as close. 1000 and
                // 1100 gives 0.10, which does not.
                double diffRate = (double) Math.abs(leftTimeBeforeYaw - pathRetainTime) / leftTimeBeforeYaw;
                NaviLog.Logger.info("BroadUtil",
                        androidx.constraintlayout.core.state.a_2.d("leftTimeBeforeYaw: ", leftTimeBeforeYaw,
                        " newLeftTime: ", pathRetainTime,
                        " leftTime between yaw before after \u5dee\u5f02\u7387 ").append(diffRate).toString());
                isTimeClose = diffRate <= 0.06;
            } else {
                NaviLog.Logger.info("BroadUtil", "has arrived dest after yaw");
            }
        }
        // Unlike the other overrides, this one does not check that a text exists. A missing entry
        // makes the method return null, which the caller treats as nothing to broadcast.
        if (isTimeClose) {
            type = CustomizedTtsType.YAW_TIME_CLOSE_NAVIGATION;
        }

        NaviContext context = NaviContext.getInstance();
        // && binds tighter than ||. So a refresh applies when isRefreshRoute is set, or when
        // recalcCostTime is under 500 and recalcReason is 1.
        if (context.recalcInfo.isRefreshRoute
                || context.recalcInfo.recalcCostTime < 500L && context.recalcInfo.recalcReason == 1) {
            CustomizedTtsType refreshType = CustomizedTtsType.REFRESH_ROUTE;
            if (!TextUtils.isEmpty(ttsTexts.get(refreshType))) {
                type = refreshType;
            }
        }

        if (NaviContext.getInstance().recalcInfo.isWayPointYaw) {
            List<NaviLatLng> wayPoint = NaviContext.getInstance().getNaviPath().getWayPoint();
            boolean toDestination = false;
            // With no waypoints the destination text is preferred. If it is missing and the list
            // is empty, the check below also fails, so the earlier type stays. A null list with no
            // destination text falls through to the next-waypoint text.
            if (wayPoint == null || wayPoint.size() == 0) {
                CustomizedTtsType destinationType = CustomizedTtsType.YAW_NAVIGATION_TO_DESTINATION;
                if (!TextUtils.isEmpty(ttsTexts.get(destinationType))) {
                    type = destinationType;
                    toDestination = true;
                }
            }
            if (!toDestination && (wayPoint == null || wayPoint.size() > 0)) {
                CustomizedTtsType wayPointType = CustomizedTtsType.YAW_NAVIGATION_TO_NEXT_WAYPOINT;
                if (!TextUtils.isEmpty(ttsTexts.get(wayPointType))) {
                    type = wayPointType;
                }
            }
        }
        NaviLog.Logger.info("BroadUtil", StringBuilderFactory.newStringBuilder("yawBroad scenarioType: ").append(type.name()).toString());
        return ttsTexts.get(type);
    }

    /**
     * With mHasTrafficSign set, mSpeedInfo is sent as it stands and only the spot camera flag is
     * cleared. Otherwise the value comes from the current link.
     */
    public final void updateLinkLimitSpeed(NaviInfo naviInfo) {
        if (this.mHasTrafficSign) {
            this.mSpeedInfo.setSpotCamera(false);
            NaviLog.Logger.info("NaviInfoProcess", "updateLinkLimitSpeed by speed signs, speed = " + this.mSpeedInfo.getSpeedValue());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONUPDATELINELIMITSPEED, this.mSpeedInfo);
        } else if (naviInfo == null) {
            NaviLog.Logger.error("NaviInfoProcess", "updateLinkLimitSpeed naviInfo is null");
        } else {
            MapNaviLink linkInfo = this.getCurrentLink(naviInfo);
            if (linkInfo == null) {
                // With no current link nothing is sent, and mSpeedInfo keeps its previous values.
                return;
            }

            this.mSpeedInfo.setSpotCamera(false);
            this.mLinkLimitSpeed = linkInfo.getMaxLimitSpeed();
            // Fall back to the spot camera limit when the link has no limit of its own
            if (linkInfo.getMaxLimitSpeed() <= 0) {
                this.mLinkLimitSpeed = -1;
                if (linkInfo.getSpotLimitSpeed() > 0) {
                    this.mLinkLimitSpeed = linkInfo.getSpotLimitSpeed();
                    this.mSpeedInfo.setSpotCamera(true);
                }
            }

            this.mSpeedInfo.setSpeedValue(this.mLinkLimitSpeed);
            this.mSpeedInfo.setSpeedUnit(naviInfo.getSpeedInfo().getSpeedUnit());
            if (this.mSpeedInfo.getSpeedValue() > 0.0F) {
                NaviLog.Logger.info("NaviInfoProcess", "updateLinkLimitSpeed, speed = " + this.mSpeedInfo.getSpeedValue() + ", isSpotCamera = " + this.mSpeedInfo.isSpotCamera());
            }

            // The callback is sent even when the value is -1. Only the log above is limited to
            // positive values.
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONUPDATELINELIMITSPEED, this.mSpeedInfo);
        }
    }

}
