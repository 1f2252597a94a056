package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;
import android.text.TextUtils;
import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.model.ConditionSpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.MapNaviBranch;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.MapNaviTurnPoint;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoTBT;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.SpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.BroadConfigs.BroadConfig;
import com.huawei.hms.navi.navisdk.BroadTemplates.TemplateRule;
import com.huawei.hms.navi.navisdk.NaviCallbacks.Callback;
import com.huawei.hms.navi.navisdk.NaviLambdas.DualActionConsumer;
import com.huawei.hms.navi.navisdk.NaviLambdas.SwitchMapper;
import com.huawei.hms.navi.navisdk.NaviLog.LogUtil3;
import com.huawei.hms.navi.navisdk.NaviRequests.IntersectionNoticeRequest;
import com.huawei.hms.navi.navisdk.NaviRequests.MinimalRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class NaviInfoProcess {
    public NaviLatLng currentLatLng;
    public NaviLatLng currentLocation;
    public List<IntersectionNotice> intersectionNotices = null;
    public IntersectionNotice currentNotice = null;
    public CoreLocation lastLocation = null;
    public Callback callback = null;
    public boolean configured = false;
    public NaviInfo crossingNaviInfo = null;
    public int crossingStep = 0;
    public volatile int ttsPriority = 6;
    public boolean freeDriving = false;
    public volatile NaviBroadInfo lastBroadInfo = new NaviBroadInfo();
    public int matchBranchCount = 0;
    public String lastBranchID = "";
    public int lastBranchIndex = 0;
    public boolean mvBack4CountOpt = false;
    public MapNaviPath naviPath;

    public final void requestTrafficLights(List<MapNaviLink> links) {
        long lastUpdateTime = NaviDatum.getInstance().lastUpdateTime;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Throttles traffic light requests to one per 60000 ms (60 s) since the last update.
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the interval.
        if (elapsedRealtime - lastUpdateTime > 60000L) {
            LogUtil3.info("NaviInfoProcess", "request TrafficLight data");
            TrafficLightCycleManager.Holder.INSTANCE.requestTrafficLightCycle(buildRouteRequest(links));
        }
    }

    public final int getStepIndex4Broad(NaviBroadInfo broadInfo, NaviInfo naviInfo) {
        MapNaviStep step = null;
        if (naviInfo == null || this.naviPath == null) {
            return -1;
        }
        List<MapNaviStep> allSteps = this.naviPath.getAllSteps();
        if (allSteps == null || allSteps.isEmpty()) {
            return -1;
        }
        int curStep = naviInfo.getCurStep();
        if (curStep < 0) {
            return -1;
        }
        int i = curStep;
        while (i < allSteps.size()) {
            MapNaviStep candidate = CommonUtil.getElement(allSteps, i);
            if (candidate == null) {
                LogUtil3.error("NaviInfoProcess", "getStepForBroad cur step " + i + " out of range " + allSteps.size());
                return -1;
            } else if (broadInfo.getMyDist2Start() + 1.0f < candidate.getLengthToStartPoint()) {
                step = candidate;
                break;
            } else {
                i++;
            }
        }
        if (step != null && i != naviInfo.getCurStep()) {
            LogUtil3.info("NaviInfoProcess", "getStepForBroad step index refresh " + i + "-" + naviInfo.getCurStep());
        }
        // If no later step qualifies, the current step is kept rather than returning -1. -1 is
        // reserved for missing data, a negative current step or an index outside the list.
        if (step == null) {
            return naviInfo.getCurStep();
        }
        return i;
    }

    public final MinimalRequest buildRouteRequest(List<MapNaviLink> links) {
        MinimalRequest minimalRequest = new MinimalRequest();
        ArrayList linkArrayList = new ArrayList();
        HashSet indexSet = new HashSet();
        links.forEach(new DualActionConsumer(linkArrayList, indexSet));
        // Returns null when the links produce no entries, so callers get no request at all.
        if (linkArrayList.isEmpty() || indexSet.isEmpty()) {
            return null;
        }
        // The task id is the wall clock in milliseconds joined to the thread id. Writing it under
        // the lock replaces any previously recorded traffic light task id.
        String str = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
        HandlerInfo handlerInfo = new HandlerInfo();
        handlerInfo.setTaskId(str);
        minimalRequest.setHandlerInfo(handlerInfo);
        TaskManager taskManager = TaskManager.instance;
        synchronized (taskManager.trafficLightLock) {
            taskManager.trafficLightTaskId = str;
            return minimalRequest;
        }
    }

    public final MapNaviTurnPoint getNextTurnPoint(int curSegIndex, String name) {
        String iconId;
        List<MapNaviStep> allSteps = this.naviPath.getAllSteps();
        if (allSteps.isEmpty()) {
            LogUtil3.error("NaviInfoProcess", "getNextTurnPoint error, allSteps is Empyt");
            return null;
        }
        MapNaviStep step = CommonUtil.getElement(allSteps, curSegIndex);
        if (step == null) {
            LogUtil3.error("NaviInfoProcess", "getNextTurnPoint step " + curSegIndex + " out of range " + allSteps.size());
            return null;
        }
        NaviLatLng turnPointPos = step.getTurnPoint();
        ManeuverType value = ManeuverType.getValue(step.getManeuverType());
        if (step.getDetail() != null) {
            iconId = step.getDetail().getIcon();
        } else {
            iconId = "";
        }
        if (TextUtils.isEmpty(iconId)) {
            LogUtil3.error("NaviInfoProcess", "getNextTurnPoint detail iconId is null");
        } else {
            // The step's icon overrides the caller's name; the caller's name is used only when the
            // step has no icon.
            name = iconId;
        }
        // When no turn point exists at this index, the bubbles fall back to an empty list, never
        // null.
        List bubbles = (List) Optional.ofNullable((TurnPoint) CommonUtil.getElement(this.naviPath.getTurnPoint(), curSegIndex)).map(new SwitchMapper(6)).orElse(Collections.emptyList());
        updateTurnPointBubbles(bubbles);
        int nextIndex = curSegIndex + 1;
        MapNaviStep nextStep = CommonUtil.getElement(allSteps, nextIndex);
        // The next step is required, so asking for the last step of the path yields null.
        if (nextStep == null) {
            LogUtil3.error("NaviInfoProcess", "getNextTurnPoint next step " + nextIndex + " out of range " + allSteps.size());
            return null;
        }
        // A roundabout turn spans from the end of this step to the end of the next step. This does
        // not apply when the next step is the last one; that case takes the link walk below.
        if (CommonUtil.isRoundaboutStep(step) && nextIndex != allSteps.size() - 1) {
            return new MapNaviTurnPoint.Builder().setBegIndex(step.getEndIndex()).setEndIndex(nextStep.getEndIndex())
                    .setIconId(name).setTurnPointPos(turnPointPos).setManeuverType(value)
                    .setRoundaboutExitNo(step.getRoundaboutExitNo()).set4KBubbles(bubbles).build();
        }
        int endIndex = step.getEndIndex();
        int turnEndIndex = step.getEndIndex();
        List<MapNaviLink> allLinks = this.naviPath.getAllLinks();
        if (allLinks.isEmpty()) {
            return null;
        }
        // Extend the turn point over the following links of the kind 1
        for (MapNaviLink link : nextStep.getLinks()) {
            MapNaviLink pathLink = CommonUtil.getElement(allLinks, link.getLinkIndex());
            if (pathLink == null) {
                LogUtil3.error("NaviInfoProcess", "getNextTurnPoint link is null " + link.getLinkIndex());
                break;
            }
            if (!pathLink.containKind(1)) {
                break;
            }
            turnEndIndex = link.getCrdEndIndex();
            // On an exit step, the span is not allowed to reach the step's own end. It is pulled
            // back to the start of that link.
            if (CommonUtil.isExitStep(nextStep) && turnEndIndex == nextStep.getEndIndex()) {
                turnEndIndex = link.getCrdBegIndex();
            }
        }
        return new MapNaviTurnPoint.Builder().setBegIndex(endIndex).setEndIndex(turnEndIndex).setIconId(name)
                .setTurnPointPos(turnPointPos).setManeuverType(value).setRoundaboutExitNo(step.getRoundaboutExitNo())
                .set4KBubbles(bubbles).build();
    }

    public final boolean isBroadDelayed(NaviBroadInfo broadInfo) {
        boolean delayed = false;
        if (!NaviSettings.isSimulating) {
            return false;
        }
        // Only applies in simulation. The last broadcast must have had a lower ttsType than
        // ttsPriority, and the new one must be exactly of type ttsPriority.
        if (this.lastBroadInfo != null && !TextUtils.isEmpty(this.lastBroadInfo.getBroadString()) && this.lastBroadInfo.getTtsType() < this.ttsPriority && broadInfo.getTtsType() == this.ttsPriority) {
            // The new start must lie strictly between the last broadcast's play position and its
            // start. For example, last play 200, last start 350, new 300 gives delayed.
            if (this.lastBroadInfo.getMyPlay2Start() < broadInfo.getMyDist2Start() && this.lastBroadInfo.getMyDist2Start() > broadInfo.getMyDist2Start()) {
                delayed = true;
            }
            LogUtil3.info("NaviInfoProcess", "NaviString isB1Delay= " + delayed);
        }
        return delayed;
    }

    public final boolean isMatchedComplete4Cruise(String curBranchID, int curBranchIndex) {
        // An empty branch id clears the last id, so the next non-empty id does not trigger a
        // switch check.
        if (TextUtils.isEmpty(curBranchID)) {
            this.lastBranchID = "";
            return false;
        }
        if (!(TextUtils.isEmpty(this.lastBranchID) || this.lastBranchID.equals(curBranchID))) {
            // Runs before lastBranchID and lastBranchIndex are overwritten below, because the
            // switch check needs the previous branch's key.
            Optional.ofNullable(this.naviPath.getBranchInfo()).ifPresent(map -> checkBranchSwitch(curBranchID, curBranchIndex, map));
        }
        this.lastBranchID = curBranchID;
        this.lastBranchIndex = curBranchIndex;
        // With mvBack4CountOpt set, the count holds steady instead of growing. The match completes
        // once five calls have been counted.
        this.matchBranchCount = this.mvBack4CountOpt ? this.matchBranchCount : this.matchBranchCount + 1;
        com.amap.api.col._3nsl.v6_2.e("CruiseServiceManager", "CruiseMatch isMatchedComplete4Cruise: lastBranchID is update,  " + this.lastBranchID + ", matchBranchCount is " + this.matchBranchCount);
        return this.matchBranchCount >= 5;
    }

    private void checkBranchSwitch(String curBranchID, int curBranchIndex, Map naviBranches) {
        // Branch keys have the form "<id>_<index>".
        MapNaviBranch lastBranch = (MapNaviBranch) naviBranches.get(this.lastBranchID + "_" + this.lastBranchIndex);
        MapNaviBranch curBranch = (MapNaviBranch) naviBranches.get(curBranchID + "_" + curBranchIndex);
        if (lastBranch != null && curBranch != null) {
            List<Integer> nextBranchIndexs = lastBranch.getNextBranchIndexs();
            int index = curBranch.getIndex();
            // The count is reset only when the last branch forks into more than one successor and
            // the current branch is one of them.
            if (nextBranchIndexs.size() > 1 && nextBranchIndexs.contains(Integer.valueOf(index))) {
                this.matchBranchCount = 0;
                LogUtil3.info("CruiseServiceManager", "CruiseMatch matchBranchCount has been zeroed, curBranch|lastBranch is " + this.lastBranchID + "|" + curBranchID);
            }
        }
    }

    private void handleCrossing(NaviInfo naviInfo, IntersectionNotice crossingNotice) {
        crossingNotice.setType(1);
        // The distance to the maneuver is rounded to 10 m only when there is no excluded turn
        // point, meaning null or equal to a default NaviLatLng. Otherwise it is -1.
        if (crossingNotice.getNotIncludeTurnPoint() == null || crossingNotice.getNotIncludeTurnPoint().equals(new NaviLatLng())) {
            crossingNotice.setDisToManeuver(DistanceFormatter.roundTo10Meters(naviInfo.getCurStepRetainDistance()));
        } else {
            crossingNotice.setDisToManeuver(-1);
        }
        this.configured = crossingNotice.isSwitchTag();
        // The snapshot is not replaced by a zero remaining distance on the same step. This keeps
        // the last in-step state for display after the turn point.
        if (this.configured && (naviInfo.getCurStepRetainDistance() != 0 || this.crossingStep != naviInfo.getCurStep())) {
            this.crossingNaviInfo = naviInfo;
            this.crossingStep = naviInfo.getCurStep();
        }
        LogUtil3.info("NaviInfoProcess", "Crossing notice: " + crossingNotice);
        MapNaviCross rawData = CommonUtil.getElement(this.naviPath.getCrosses(), crossingNotice.getIndex());
        if (rawData == null) {
            LogUtil3.error("NaviInfoProcess", "Crossing null: " + crossingNotice.getIndex());
            return;
        }
        // A cleared switch tag hides the crossing. It shows the stored snapshot with zero
        // remaining distance, marks the cross with status 5, frees the image at index - 1 and
        // drops the current notice.
        if (!crossingNotice.isSwitchTag()) {
            naviInfo.getInterSectionInfo().setNaviInfo(this.crossingNaviInfo);
            naviInfo.getInterSectionInfo().setCurStepRetainDist(0);
            LogUtil3.info("NaviInfoProcess", "Crossing hide:" + naviInfo.getInterSectionInfo().toString());
            CallbackDispatcher.getInstance().sendEvent(CallbackId.CALLBACK_ID_SHOWCROSS, crossingNotice);
            rawData.setStatus(5);
            releaseCrossImage(crossingNotice.getType(), crossingNotice.getIndex() - 1);
            this.currentNotice = null;
            return;
        }
        if (!this.freeDriving) {
            CoreLocation location = this.lastLocation;
            if (location != null && location.isMatchNaviPath()) {
                // With crossing disabled, the method returns before any request, and currentNotice
                // keeps its previous value.
                if (!NaviSettings.crossingEnabled) {
                    LogUtil3.info("NaviInfoProcess", "Disable crossing, not request image");
                    return;
                }
                naviInfo.getInterSectionInfo().setNaviInfo(naviInfo);
                // Once the step has changed past the turn point, the frozen snapshot with zero
                // remaining distance is shown instead of the live info.
                if (this.configured && this.crossingStep != naviInfo.getCurStep() && this.crossingNaviInfo != null) {
                    naviInfo.getInterSectionInfo().setNaviInfo(this.crossingNaviInfo);
                    naviInfo.getInterSectionInfo().setCurStepRetainDist(0);
                    LogUtil3.info("NaviInfoProcess", "Crossing pass turnpoint:" + naviInfo.getInterSectionInfo().toString());
                }
                StaticInfoHolder holder = NaviDatum.getInstance().staticInfoHolder;
                if (holder != null) {
                    NaviStaticInfoWTBT staticInfo = holder.staticInfo;
                    if (staticInfo != null && staticInfo instanceof NaviStaticInfoTBT) {
                        ((NaviStaticInfoTBT) staticInfo).onIntersectionUpdate(crossingNotice);
                    }
                }
                IntersectionNoticeRequest request = new IntersectionNoticeRequest();
                if (request.crossItems == null) {
                    request.crossItems = new ArrayList<>();
                }
                request.crossItems.add(new IntersectionNoticeRequest.CrossImageItem(rawData));
                request.notice = crossingNotice;
                String str = System.currentTimeMillis() + "_" + Thread.currentThread().getId();
                TaskManager taskManager = TaskManager.instance;
                // The task id is recorded before the request is handed to the thread pool.
                synchronized (taskManager.crossImageLock) {
                    taskManager.crossImageTaskId = str;
                }
                HandlerInfo handlerInfo = new HandlerInfo();
                handlerInfo.setResult(rawData);
                handlerInfo.setTaskId(str);
                request.setHandlerInfo(handlerInfo);
                // Runs asynchronously on the fixed pool, while currentNotice is set immediately.
                new CrossingGraphicRequest().executeOnExecutor(NaviThreadPools.fixedThreadPool, request);
                this.currentNotice = crossingNotice;
                return;
            }
        }
        LogUtil3.info("NaviInfoProcess", "Free driving before crossing, not request image");
    }

    /**
     * A null time domain makes the string switch throw NullPointerException.
     */
    private void addSpeedLimit(List<SpeedLimitInfo> allSpeedLimit, ConditionSpeedLimitInfo info) {
        int value = info.getValue();
        String timeDomain = info.getTimeDomain();
        // Map the time domain of the condition to a speed limit type
        int type = 11;
        switch (timeDomain) {
            case "[(z5){z55}]":
            case "[(z8){z58}]":
            case "[(z6){z56}]":
            case "[(z7){z57}]":
                break;
            case "[(z26){z76}]":
                type = 7;
                break;
            case "trafficSign":
                type = 1;
                break;
            case "[(z24){z74}]":
                type = 2;
                break;
            case "[(z13){z63}]":
                type = 8;
                break;
            case "[(z18){z68}]":
                type = 6;
                break;
            case "[[(z19){z69}]":
                type = 10;
                break;
            case "[(z47){z97}]":
                type = 9;
                break;
            case "[(z45){z95}]":
                type = 3;
                break;
            case "default":
                type = 0;
                break;
            case "[(z17){z67}]":
                type = 5;
                break;
            default:
                // Unlisted domains map to 4 when they are non-empty and contain no "z". An empty
                // domain or any other "z" pattern maps to -1.
                type = !timeDomain.isEmpty() && !timeDomain.contains("z") ? 4 : -1;
                break;
        }
        allSpeedLimit.add(new SpeedLimitInfo(value, type));
    }

    public final void addInduceBoard(NaviInfo naviInfo, NaviBroadInfo broadInfo) {
        // Induce boards are only added during real navigation, never in simulation.
        if (NaviSettings.isSimulating) {
            return;
        }
        if (!broadInfo.needInduceReplay()) {
            return;
        }
        // Remaining distance to the event is start plus event distance minus the distance passed.
        // For example, 1000 + 500 - 1200 = 300 m, which passes the 100 m minimum.
        double distance = broadInfo.getMyDist2Start() + broadInfo.getMyDist2Event() - naviInfo.getPassedDist();
        if (distance <= 100.0) {
            return;
        }
        String myTemplateText = broadInfo.getMyTemplateText();
        if (TextUtils.isEmpty(myTemplateText)) {
            return;
        }
        BroadConfig config = BroadConfigManager.getConfig();
        String distanceText = CommonUtil.formatDistance(distance, config, false);
        if (TextUtils.isEmpty(distanceText)) {
            return;
        }
        ArrayList templateRules = (config == null ? BroadConfigManager.getConfig() : config).templateRules;
        if (templateRules != null && templateRules.size() == 4) {
            for (TemplateRule rule : (ArrayList<TemplateRule>) templateRules) {
                TemplateRule.prepareTemplate(myTemplateText);
            }
        }
        if (TextUtils.isEmpty(null)) {
            return;
        }
        broadInfo.setBroadString(myTemplateText.replaceFirst(null, distanceText));
        broadInfo.setMyDist2Start((float) naviInfo.getPassedDist());
        broadInfo.setMyDist2Event((int) distance);
        broadInfo.setNeedInduceReplay(false);
        broadInfo.setId(RequestIdGenerator.nextId());
        LogUtil3.info("NaviInfoProcess", "NaviString add new induceBoard: " + broadInfo.toProductString());
        broadInfo.setNeedE2Replay(false);
    }
}
