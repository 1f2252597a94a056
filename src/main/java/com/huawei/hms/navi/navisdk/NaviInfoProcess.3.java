package com.huawei.hms.navi.navisdk;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.LightArrowType;
import com.huawei.hms.navi.navibase.enums.LightColour;
import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.HighwayExitInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.MapNaviStepDetail;
import com.huawei.hms.navi.navibase.model.MapNaviTurnPoint;
import com.huawei.hms.navi.navibase.model.ModelFunction;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.TrafficLightInfo;
import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.hms.navi.navibase.model.ZoomPoint;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.TurnRoadDir;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Per-route navigation state that turns each NaviInfo update into turn-arrow, highway-exit,
 * over-speed, speed and traffic-light events sent through CallbackDispatcher. The fields are
 * public and mutable, so callers set naviPath and countryCode before the update methods run.
 */
public final class NaviInfoProcess {
    public NaviLatLng startLatLng;
    public NaviLatLng endLatLng;
    public CoreLocation coreLocation = null;
    public boolean hasLaneInfo = false;
    public ZoomPoint zoomPoint = null;
    public List<FurnitureInfo> furnitureInfos = null;
    public ArrayList avoidPoints = new ArrayList<>();
    /**
     * Any value of zero or below means no speed zone is active; updateSpeed only computes a zone
     * speed when this is above zero.
     */
    public int zoneStartRetainDistance = -1;
    public long zoneStartTime = 0L;
    // Distance key (Float) to speed limit value (Integer)
    public HashMap speedLimitDistMap = new HashMap<>();
    public int currentZoneLimitSpeed = 0;
    public boolean inSpeedZone = false;
    public long lastUpdateTime = 0L;
    public String broadcastText = null;
    /**
     * Starts at -1 so the first step index received always counts as a change.
     */
    public int lastStepIndex = -1;
    /**
     * Holds the Float samples 1.0 or 1.2 added by updateOverSpeedBroad while speed is over the
     * current zone limit; it is judged once it reaches five samples.
     */
    public ArrayList zoneOverSpeedForMaxOverSpeedNum = new ArrayList<>();
    /**
     * Same sample window as the zone one, but for the distance-keyed limits in speedLimitDistMap.
     */
    public ArrayList overSpeedForMaxOverSpeedNum = new ArrayList<>();
    public boolean cameraZoneActive = false;
    public MapNaviPath naviPath;
    public String countryCode;

    public final void updateNaviArrow(NaviInfo info) {
        if (info == null) {
            NaviLog.Logger.error("NaviInfoProcess", "updateNaviArrow error, naviInfo is null");
            return;
        }
        List<MapNaviStep> allSteps = naviPath.getAllSteps();
        if (allSteps.isEmpty()) {
            NaviLog.Logger.error("NaviInfoProcess", "updateNaviArrow error, allSteps is Empyt");
            return;
        }
        // Events are only sent when the step changes. The index is stored at the next line before
        // the range check, so an out-of-range step is also remembered and not retried on the next
        // call.
        if (info.getCurStep() == lastStepIndex) {
            return;
        }
        MapNaviStep step = ErrorMapper.safeGet(allSteps, lastStepIndex = info.getCurStep());
        if (step == null) {
            NaviLog.Logger.error("NaviInfoProcess",
                    StringBuilderUtils.create("updateNaviArrow cur step ").append(lastStepIndex).append(" out of range ")
                    .append(allSteps.size()).toString());
            return;
        }
        MapNaviStepDetail detail = step.getDetail();
        // The highway exit event is sent before, and separately from, the turn-arrow event.
        if (detail != null && new TurnDirResolver(detail.getTurnType(), detail.getAssiType(), detail.getManeuverType())
                .resolve() == TurnRoadDir.GRD_TAKE_THE_EXIT) {
            HighwayExitInfo exitInfo = new HighwayExitInfo();
            NaviLatLng turnPoint = step.getTurnPoint();
            if (turnPoint != null) {
                exitInfo.setLatLng(turnPoint);
                String highwayExit = info.getHighwayExit();
                ArrayList<String> curShowRoadNames = info.getCurShowRoadNames();
                String firstRoadName = curShowRoadNames.size() > 0 ? curShowRoadNames.get(0) : "";
                // The exit name falls back to the first shown road name, or to "" when there is
                // none.
                exitInfo.setExitName(StringUtils.strEquals("", highwayExit) ? firstRoadName : highwayExit);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONHIGHWAYEXITPOINTUPDATE,
                        exitInfo);
            }
        }
        NaviLatLng turnPoint = step.getTurnPoint();
        ManeuverType value = ManeuverType.getValue(step.getManeuverType());
        String icon;
        if (step.getDetail() != null) {
            icon = step.getDetail().getIcon();
        } else {
            icon = "";
        }
        // An empty detail icon falls back to the icon from NaviInfo.
        if (TextUtils.isEmpty(icon)) {
            NaviLog.Logger.error("NaviInfoProcess", "detail iconId is null, use iconId from naviInfo");
            icon = info.getIconId();
        }
        // Falls back to an empty bubble list when the path has no turn point at this step index.
        List bubbles = (List) Optional.ofNullable((TurnPoint) ErrorMapper.safeGet(naviPath.getTurnPoint(), lastStepIndex))
                .map(new ModelFunction(5)).orElse(Collections.emptyList());
        updateTurnPointBubbles(bubbles);
        // Icon types 15 and 10 skip the arrow logic and get a single point carrying the bubbles,
        // built at the end of the method.
        if (info.getIconType() != 15 && info.getIconType() != 10) {
            // When not driving, a step without detail sends nothing. Special maneuvers send a
            // point without an arrow and stop there. Only other maneuvers go on to the arrow path
            // below.
            if (NaviContext.getInstance().vehicleType != VehicleType.DRIVING) {
                MapNaviStepDetail stepDetail = step.getDetail();
                int needArrow;
                if (stepDetail == null) {
                    NaviLog.Logger.error("NaviInfoProcess", "updateNaviArrow detail is null");
                    needArrow = 0;
                } else {
                    List<ManeuverType> specialManeuverNum = ManeuverType.getSpecialManeuverNum();
                    ManeuverType detailManeuver = ManeuverType.getValue(stepDetail.getManeuverType());
                    String detailIcon = stepDetail.getIcon();
                    if (TextUtils.isEmpty(detailIcon)) {
                        NaviLog.Logger.error("NaviInfoProcess", "detail iconId is null, use iconId from naviInfo");
                        detailIcon = info.getIconId();
                    }
                    if (!specialManeuverNum.contains(detailManeuver)) {
                        needArrow = 1;
                    } else {
                        // Begin and end indices of -1 mark a point with no arrow segment.
                        MapNaviTurnPoint point = new MapNaviTurnPoint.Builder().setBegIndex(-1).setEndIndex(-1)
                                .setIconId(detailIcon).setTurnPointPos(turnPoint).setManeuverType(detailManeuver)
                                .setRoundaboutExitNo(step.getRoundaboutExitNo()).build();
                        ArrayList points = new ArrayList<>();
                        points.add(point);
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                                points.toArray(new MapNaviTurnPoint[0]));
                        needArrow = 0;
                    }
                }
                if (needArrow == 0) {
                    return;
                }
            }
            ArrayList points = new ArrayList<>();
            // If no point can be built for the current step, no event is sent at all.
            MapNaviTurnPoint point = buildTurnPoint(lastStepIndex, info.getIconId());
            if (point == null) {
                return;
            }
            points.add(point);
            // Example for the 200 m rule below: current step at 1000 m and next step at 1150 m
            // gives a gap of 150, so both arrows are sent. With the next step at 1250 m, only the
            // current arrow is sent.
            MapNaviStep nextStep = ErrorMapper.safeGet(allSteps, lastStepIndex + 1);
            // A following step within 200 m gets its own arrow as well
            if (nextStep != null && !(nextStep.getLengthToStartPoint() - step.getLengthToStartPoint() > 200.0)) {
                // When the current arrow already ends where the next step ends, a second arrow
                // would cover the same stretch, so only one point is sent.
                if (point.getArrowEndIndex() == nextStep.getEndIndex()) {
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                            points.toArray(new MapNaviTurnPoint[0]));
                    return;
                }
                // The next point gets an empty icon id, so buildTurnPoint decides its icon.
                MapNaviTurnPoint nextPoint = buildTurnPoint(lastStepIndex + 1, "");
                if (nextPoint == null) {
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                            points.toArray(new MapNaviTurnPoint[0]));
                    return;
                }
                points.add(nextPoint);
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                        points.toArray(new MapNaviTurnPoint[0]));
                return;
            }
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                    points.toArray(new MapNaviTurnPoint[0]));
            return;
        }
        MapNaviTurnPoint point = new MapNaviTurnPoint.Builder().setBegIndex(-1).setEndIndex(-1).setIconId(icon)
                .setTurnPointPos(turnPoint).setManeuverType(value).setRoundaboutExitNo(step.getRoundaboutExitNo())
                .set4KBubbles(bubbles).build();
        ArrayList points = new ArrayList<>();
        points.add(point);
        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_UPDATENTURNPOINT,
                points.toArray(new MapNaviTurnPoint[0]));
    }

    public final void updateOverSpeedBroad(NaviInfo info) {
        if (info == null) {
            return;
        }
        SpeedInfo speedInfo = info.getSpeedInfo();
        if (speedInfo == null) {
            return;
        }
        // Nothing is checked while a camera zone is active and zone broadcasting is off. Both
        // sample windows keep their contents until the next call that passes this check.
        if (cameraZoneActive && !NaviConfig.zoneOverSpeedBroadEnabled) {
            return;
        }
        MapNaviPath path = naviPath;
        String errorMsg;
        if (path == null) {
            errorMsg = " updateOverSpeedBroad naviPath is null";
        } else {
            MapNaviLink link = ErrorMapper.safeGet(path.getAllLinks(), info.getCurLink());
            if (link != null) {
                // Tolerance before a sample counts: 20% over the limit in "chn", none elsewhere.
                // For a 100 limit, that means above 120 versus above 100.
                boolean isChina = "chn".equals(link.getCountryCode());
                float ratio;
                if (isChina) {
                    ratio = 1.2F;
                } else {
                    ratio = 1.0F;
                }
                BroadcastResources.EventPhrase eventPhrase = TemplateConfigHolder.loadEventPhrases();
                PriorityBlockingQueue<NaviBroadInfo> queue = NaviContext.getInstance().broadQueue;
                // Every path through this loop body ends the loop except the skip of limits at or
                // below 60. So at most one entry beyond the skipped ones is judged, and HashMap
                // gives no iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) speedLimitDistMap.entrySet()) {
                    ArrayList list;
                    // An entry applies only while the passed distance is still short of its
                    // distance key.
                    if ((float) info.getPassedDist() < (Float) entry.getKey()
                            && speedInfo.getSpeedValue() > ((Integer) entry.getValue()).intValue() * ratio) {
                        // Limits of 60 or less never add a sample and never clear the window.
                        if (((Integer) entry.getValue()).intValue() <= 60) {
                            continue;
                        }
                        ArrayList targetList;
                        Float addedRatio;
                        // Outside "chn" a sample weighs 1.2 when 20% over the limit, else 1.0. In
                        // "chn" every sample weighs 1.2. Five samples therefore sum to 5.0 or 6.0
                        // when uniform, and to something between when mixed. For example, three at
                        // 1.0 and two at 1.2 give 5.4.
                        if (!isChina && speedInfo.getSpeedValue() > ((Integer) entry.getValue()).intValue() * 1.2F) {
                            targetList = this.overSpeedForMaxOverSpeedNum;
                            addedRatio = 1.2F;
                        } else {
                            targetList = this.overSpeedForMaxOverSpeedNum;
                            addedRatio = ratio;
                        }
                        targetList.add(addedRatio);
                        if (this.overSpeedForMaxOverSpeedNum.size() == 5) {
                            float sum = 0.0F;
                            for (Float item : (ArrayList<Float>) this.overSpeedForMaxOverSpeedNum) {
                                sum += item;
                            }
                            // A sum within 0.01 of 6.0 or 5.0 is a uniform window. A sum strictly
                            // between 5 and 6 is mixed. Any other sum clears the window.
                            if (!(Math.abs(sum - 6.0F) < 0.01F) && !(Math.abs(sum - 5.0F) < 0.01F)) {
                                if (!(sum > 5.0F) || !(sum < 6.0F)) {
                                    NaviLog.Logger.error("NaviInfoProcess", "overSpeedForMaxOverSpeedNum error");
                                    this.overSpeedForMaxOverSpeedNum = new ArrayList<>();
                                } else if (isChina) {
                                    // Dropping the oldest sample lets the next over-speed sample
                                    // fill the window to five again.
                                    this.overSpeedForMaxOverSpeedNum.remove(0);
                                } else {
                                    eventPhrase.getClass();
                                }
                            } else {
                                eventPhrase.getClass();
                            }
                            NaviLog.Logger.info("NaviInfoProcess",
                                    StringBuilderUtils.create("updateOverSpeedBroad current speed: ")
                                    .append(speedInfo.getSpeedValue()).append(" speedlimit: ").append(entry.getValue())
                                    .append(" overSpeedForMaxOverSpeedNum size: ")
                                    .append(this.overSpeedForMaxOverSpeedNum.size()).toString());
                            break;
                        }
                        if (this.overSpeedForMaxOverSpeedNum.size() < 5) {
                            NaviLog.Logger.info("NaviInfoProcess",
                                    StringBuilderUtils.create("updateOverSpeedBroad count: ")
                                    .append(this.overSpeedForMaxOverSpeedNum.size()).toString());
                            break;
                        }
                        // A full window that was not trimmed grows to six on the next sample and
                        // reaches this point, which clears it.
                        NaviLog.Logger.error("NaviInfoProcess",
                                " updateOverSpeedBroad error by overSpeedForMaxOverSpeedNum size");
                        list = new ArrayList<>();
                    } else {
                        // Being under the threshold, or past the entry's distance, clears the
                        // window, so only consecutive over-speed samples build up to five.
                        list = new ArrayList<>();
                    }
                    this.overSpeedForMaxOverSpeedNum = list;
                    break;
                }
                BroadcastResources.EventPhrase zoneEventPhrase = TemplateConfigHolder.loadEventPhrases();
                PriorityBlockingQueue<NaviBroadInfo> zoneQueue = NaviContext.getInstance().broadQueue;
                ArrayList list;
                // The zone check runs on every call that gets this far, whatever the distance loop
                // did. It uses its own window, the same ratio and currentZoneLimitSpeed.
                if (inSpeedZone && speedInfo.getSpeedValue() > currentZoneLimitSpeed * ratio) {
                    if (!isChina && speedInfo.getSpeedValue() > currentZoneLimitSpeed * 1.2F) {
                        zoneOverSpeedForMaxOverSpeedNum.add(Float.valueOf(1.2F));
                    } else {
                        zoneOverSpeedForMaxOverSpeedNum.add(Float.valueOf(ratio));
                    }
                    if (zoneOverSpeedForMaxOverSpeedNum.size() == 5) {
                        float sum = 0.0F;
                        for (Float item : (ArrayList<Float>) zoneOverSpeedForMaxOverSpeedNum) {
                            sum += item;
                        }
                        // A sum of 6.0 means all five samples were 1.2, logged as severe
                        // over-speed.
                        if (Math.abs(sum - 6.0F) < 0.01F) {
                            NaviLog.Logger.info("NaviInfoProcess", " overSpeedBroad type: severe overSpeed");
                            zoneEventPhrase.getClass();
                        } else if (!(Math.abs(sum - 5.0F) < 0.01F)) {
                            if (!(sum > 5.0F) || !(sum < 6.0F)) {
                                NaviLog.Logger.error("NaviInfoProcess", "zoneOverSpeedForMaxOverSpeedNum error");
                                zoneOverSpeedForMaxOverSpeedNum = new ArrayList<>();
                            } else if (isChina) {
                                zoneOverSpeedForMaxOverSpeedNum.remove(0);
                            } else {
                                zoneEventPhrase.getClass();
                            }
                        } else {
                            zoneEventPhrase.getClass();
                        }
                        NaviLog.Logger.info("NaviInfoProcess",
                                StringBuilderUtils.create("updateOverSpeedBroad zone speed: ")
                                .append(speedInfo.getSpeedValue()).append(" speedlimit: ").append(currentZoneLimitSpeed)
                                .append(" zoneOverSpeedForMaxOverSpeedNum size: ")
                                .append(zoneOverSpeedForMaxOverSpeedNum.size()).toString());
                        return;
                    }
                    if (zoneOverSpeedForMaxOverSpeedNum.size() < 5) {
                        NaviLog.Logger.info("NaviInfoProcess",
                                StringBuilderUtils.create("updateZoneOverSpeedBroad count: ")
                                .append(zoneOverSpeedForMaxOverSpeedNum.size()).toString());
                        return;
                    }
                    NaviLog.Logger.error("NaviInfoProcess",
                            " updateZoneOverSpeedBroad error by zoneOverSpeedForMaxOverSpeedNum size");
                    list = new ArrayList<>();
                } else {
                    list = new ArrayList<>();
                }
                zoneOverSpeedForMaxOverSpeedNum = list;
                return;
            }
            errorMsg = " updateOverSpeedBroad curLink is null";
        }
        NaviLog.Logger.error("NaviInfoProcess", errorMsg);
    }

    public final void updateSpeed(NaviInfo info) {
        MapNaviLink link = getCurLink(info);
        if (link == null) {
            return;
        }
        SpeedInfo speedInfo = info.getSpeedInfo();
        int speedUnit = link.getSpeedUnit();
        if (zoneStartRetainDistance > 0) {
            // System.currentTimeMillis is wall-clock time, so the elapsed time shifts if the
            // device clock is changed during the zone.
            long elapsed = System.currentTimeMillis() - zoneStartTime;
            // Returning on zero elapsed time avoids an infinite or NaN zone speed and leaves the
            // previous zone speed in place.
            if (elapsed == 0L) {
                return;
            }
            // Average speed in km/h since entering the speed zone
            float zoneSpeed = (zoneStartRetainDistance - info.getPathRetainDistance()) / (elapsed / 3.6E06F) / 1000.0F;
            // Driving in "chn" above 30 km/h adds 2 km/h to the average.
            if (zoneSpeed > 30.0F && NaviContext.getInstance().vehicleType == VehicleType.DRIVING
                    && countryCode.equals("chn")) {
                zoneSpeed += 2.0F;
            }
            // Unit 1 is km/h, capped at 300. Unit 2 converts to miles with the same cap: 300 *
            // 0.621371 = 186.41129. Any other unit leaves the zone speed unchanged.
            if (speedUnit == 1) {
                speedInfo.setZoneSpeed(zoneSpeed < 300.0F ? zoneSpeed : 300.0F);
            }
            if (speedUnit == 2) {
                speedInfo.setZoneSpeed(zoneSpeed < 300.0F ? zoneSpeed * 0.621371F : 186.41129F);
            }
            NaviLog.Logger.info("NaviInfoProcess", "zone speed :" + zoneSpeed);
        } else {
            // -1 tells consumers there is no zone speed.
            speedInfo.setZoneSpeed(-1.0F);
        }
        int currentSpeed;
        // countryCode must be non-null here, since equals is called on it. "chn" uses
        // getCurrentSpeed and every other country uses the real speed.
        if (countryCode.equals("chn")) {
            currentSpeed = info.getCurrentSpeed();
        } else {
            currentSpeed = info.getCurrentRealSpeed();
        }
        float speedValue;
        if (speedUnit == 2) {
            speedInfo.setSpeedUnit("mhm");
            speedValue = currentSpeed * 0.621371F;
        } else {
            speedInfo.setSpeedUnit("km/h");
            speedValue = currentSpeed;
        }
        speedInfo.setSpeedValue(speedValue);
        // Any negative speed is reported as -1 whatever the unit, overriding the converted value.
        if (currentSpeed < 0) {
            speedInfo.setSpeedValue(-1.0F);
        }
    }

    public final void updateTrafficLightCountDown(NaviInfo info) {
        NaviLog.Logger.info("NaviInfoProcess", "updateTrafficLightCountDown start");
        // Only real, non-simulated driving outside a camera zone with a path gets light updates.
        // Unlike the other exits, this one sends no event at all.
        if (!cameraZoneActive && !NaviConfig.simulating && NaviContext.getInstance().vehicleType == VehicleType.DRIVING
                && naviPath != null) {
            ArrayList list = new ArrayList<>();
            if (NaviConfig.showRemainDistance && info.getRemainLightNum() > 0) {
                int curLink = info.getCurLink();
                List<MapNaviLink> allLinks = naviPath.getAllLinks();
                // curLink must index into the link list; otherwise an empty light list is sent.
                if (allLinks != null && !allLinks.isEmpty() && curLink < allLinks.size()) {
                    HashMap<String, TrafficLightModels.LightCycle> map = NaviContext.getInstance().trafficLightMap;
                    if (map != null && !map.isEmpty()) {
                        ArrayList lightInfos = new ArrayList<>();
                        // Server-corrected time, so light phases line up with the server's clock.
                        long curTimeStamp = System.currentTimeMillis() + NaviContext.getInstance().serverTimeOffset;
                        long curTimeSec = curTimeStamp / 1000L;
                        // Starts at minus the distance already covered on the current link, so
                        // after adding that link's length it holds the distance left to its end.
                        // Example: 120 m into a 300 m link gives -120 + 300 = 180.
                        float dis2CurLoc = 0.0F - this.coreLocation.getDis2LinkStart();
                        int distAfterLight = 0;
                        int lightCount = 0;
                        long arriveTime = curTimeSec;
                        for (int index = curLink; index < allLinks.size(); index++) {
                            MapNaviLink link = ErrorMapper.safeGet(allLinks, index);
                            if (link == null) {
                                break;
                            }
                            dis2CurLoc = link.getLength() + dis2CurLoc;
                            int linkTime;
                            if (index == curLink) {
                                // Only the remaining fraction of the current link's time counts.
                                // Example: 120 m into a 300 m link with time 60 gives 180 / 300 *
                                // 60 = 36.
                                linkTime = Math.round((link.getLength() - (int) this.coreLocation.getDis2LinkStart())
                                        / link.getLength() * link.getTime());
                            } else {
                                linkTime = link.getTime();
                            }
                            arriveTime += (long) linkTime;
                            // Once a light is counted, the scan stops after two lights, or once
                            // more than 800 m lie beyond the first one.
                            if (lightCount > 0) {
                                distAfterLight = (int) (link.getLength() + distAfterLight);
                                if (distAfterLight > 800 || lightCount >= 2) {
                                    break;
                                }
                            }
                            // A further light is skipped when it lies 1 to 9 m after the last
                            // counted one.
                            if (link.getTrafficLights() && (lightCount <= 0 || distAfterLight <= 0 || distAfterLight >= 10)) {
                                // Light cycles are keyed by road id and direction. A missing key
                                // triggers a new request and ends the scan.
                                String lightKey = link.getRoadId() + "_" + String.valueOf(link.getDir());
                                if (map.get(lightKey) == null) {
                                    requestTrafficLights(allLinks);
                                    break;
                                }
                                lightCount++;
                                if (0L - curTimeStamp < 3600000L) {
                                    NaviLog.Logger.info("NaviInfoProcess", "request TrafficLight data because data invalid");
                                    requestTrafficLights(allLinks);
                                    if (curTimeStamp >= 0L) {
                                        NaviLog.Logger.info("NaviInfoProcess",
                                                "updateTrafficLightCountDown data invalid link: " + lightKey
                                                + "curTimeStamp: " + curTimeStamp + "validStamp: 0");
                                        break;
                                    }
                                }
                                NaviLatLng lightPos = ErrorMapper.safeGet(naviPath.getCoordList(), link.getCrdEndIndex());
                                if (lightPos != null) {
                                    if (curTimeStamp < 0L) {
                                        NaviLog.Logger.info("NaviInfoProcess",
                                                "updateTrafficLightCountDown future data link: " + lightKey
                                                + "curTimeStamp: " + curTimeStamp + "RedLightEndTimeStamp: 0");
                                    } else {
                                        TrafficLightInfo lightInfo = new TrafficLightInfo();
                                        long cycle = 0;
                                        long lastRedEnd = (curTimeSec - 0L) / cycle * cycle + 0L;
                                        long timePastRedEnd = curTimeSec - lastRedEnd;
                                        StringBuilder builder = StringBuilderUtils.create("calcLightInfo(");
                                        builder.append((String) null);
                                        builder.append("_");
                                        builder.append(String.valueOf(0));
                                        builder.append(") timePastRedEnd: ");
                                        builder.append(timePastRedEnd);
                                        builder.append(" redLen: ");
                                        androidx.camera.video.m_2.g(builder, 0, " cycle: ", 0,
                                                " estimatedArriveLightTime: ");
                                        NaviLog.Logger.info("NaviInfoProcess",
                                                builder.append(arriveTime).append("lastRedEnd: ").append(lastRedEnd)
                                                .toString());
                                        calcLight: {
                                            if (timePastRedEnd < 10L) {
                                                lightInfo.setColour(LightColour.GREEN);
                                            } else {
                                                if (timePastRedEnd < 0) {
                                                    lightInfo = null;
                                                    break calcLight;
                                                }
                                                lightInfo.setColour(LightColour.RED);
                                                if (arriveTime < cycle * 2L + lastRedEnd) {
                                                    int countDown = 0 - (int) timePastRedEnd;
                                                    if (countDown <= 300) {
                                                        lightInfo.setCountDown(countDown);
                                                    }
                                                }
                                            }
                                            lightInfo.setPosition(lightPos);
                                            lightInfo.setLightId("null_" + String.valueOf(0));
                                        }
                                        if (lightInfo != null) {
                                            lightInfo.setDis2CurLoc(dis2CurLoc);
                                            // getLightDir must be a valid LightArrowType ordinal,
                                            // or the array lookup throws.
                                            lightInfo.setArrowType(LightArrowType.values()[link.getLightDir()]);
                                            lightInfos.add(lightInfo);
                                        }
                                    }
                                }
                            }
                        }
                        // Sent even when empty, which clears any lights shown earlier.
                        CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE,
                                lightInfos);
                        // Cleared on every update, so it is only set while the wait condition
                        // below holds.
                        broadcastText = null;
                        TrafficLightInfo firstLight = (TrafficLightInfo) ErrorMapper.safeGet(lightInfos, 0);
                        if (firstLight != null) {
                            // Waiting slowly near a red light that is about to turn green
                            if (info.getCurrentRealSpeed() < 5 && firstLight.getDis2CurLoc() < 200.0F) {
                                // The wait timer starts on the first slow update near the light.
                                // It is reset once the vehicle moves or is 200 m or more away.
                                if (lastUpdateTime == 0L) {
                                    lastUpdateTime = SystemClock.elapsedRealtime();
                                }
                                // Requires at least 10 s of waiting, a red first light and a
                                // countdown of 3 s or less.
                                if (SystemClock.elapsedRealtime() - lastUpdateTime >= 10000L
                                        && firstLight.getColour() == LightColour.RED
                                        && firstLight.getCountDown() <= 3) {
                                    broadcastText = firstLight.getLightId();
                                    TemplateConfigHolder.loadEventPhrases().getClass();
                                    if (!NaviContext.getInstance().broadcastedLightIds.contains(firstLight.getLightId())) {
                                        throw null;
                                    }
                                }
                            } else {
                                lastUpdateTime = 0L;
                            }
                        }
                        return;
                    }
                    // The very first request goes straight to TrafficLightCycleManager; later ones
                    // go through requestTrafficLights. An empty list is sent meanwhile.
                    if (NaviContext.getInstance().lastLightRequestTime == 0L) {
                        NaviLog.Logger.info("NaviInfoProcess", "first time request TrafficLight data");
                        TrafficLightCycleManager.Holder.INSTANCE.requestTrafficLightCycle(buildRouteRequest(allLinks));
                    } else {
                        requestTrafficLights(allLinks);
                    }
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE, list);
                    return;
                }
                NaviLog.Logger.error("NaviInfoProcess", "updateTrafficLightCountDown data error");
                CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE, list);
                return;
            }
            NaviLog.Logger.error("NaviInfoProcess",
                    StringBuilderUtils.create("updateTrafficLightCountDown switch off or no light ")
                    .append(NaviConfig.showRemainDistance).toString());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONLIGHTINFOUPDATE, list);
            return;
        }
        NaviLog.Logger.error("NaviInfoProcess",
                StringBuilderUtils.create("updateTrafficLightCountDown not support ").append(cameraZoneActive)
                .append(NaviConfig.simulating).append(NaviContext.getInstance().vehicleType).toString());
    }
}
