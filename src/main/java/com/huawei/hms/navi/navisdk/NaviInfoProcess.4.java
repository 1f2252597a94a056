package com.huawei.hms.navi.navisdk;
import android.os.SystemClock;
import android.text.TextUtils;

import com.huawei.hms.framework.common.StringUtils;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.Intersection;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.SpeedInfo;
import com.huawei.hms.navi.navibase.model.TurnPointBubbleInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.LanguageEnum;
import com.huawei.secure.android.common.util.SafeString;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Keeps per-route navigation state and picks, on each update, which queued broadcast to play next.
 */
public final class NaviInfoProcess {
    private static final String TAG = "NaviInfoProcess";
    /**
     * A zone speed equal to this value means no zone speed is known, and the last NaviInfo's value
     * is used instead.
     */
    private static final int ZONE_CAMERA_SPEED_ERROR = -1;
    private static final int LIGHT_GREEN = 3;
    private static final int UNACTIVE_GREEN = 4;
    /**
     * Tolerance for treating the start point and the passed distance as equal, since one is
     * compared as float and the other as double.
     */
    private static final double PRECISION = 1.0E-7;

    public CoreLocation coreLocation = null;
    public MapNaviPath naviPath;
    public LaneInfo laneInfo = null;
    public boolean destinationArrived = false;
    public int lastLinkIndex = -1;
    /**
     * Broads whose ttsType is below this value outrank the current level and are taken without the
     * conflict checks.
     */
    public volatile int ttsPriority = 6;
    public HashMap incidentTypeMap = new HashMap<>();
    public boolean endAroundVoiceAdded = false;
    public String broadcastText = null;
    public int lastCurLinkIndex = -1;
    public volatile NaviBroadInfo lastBroadInfo = new NaviBroadInfo();
    public NaviLatLng currentLocation;
    public NaviLatLng lastLocation;
    public NaviLatLng matchedLocation;
    public volatile long lastBroadTime = 0L;

    /**
     * Returns 0 when the index has no link, so the tunnel check treats an unknown link as outside
     * a tunnel. naviPath must be set.
     */
    public final int getLinkGrade(final int linkIndex) {
        final MapNaviLink link = ErrorMapper.getOrNull(naviPath.getAllLinks(), linkIndex);
        return link == null ? 0 : link.getGrade();
    }

    public CopyOnWriteArrayList broadQueue = new CopyOnWriteArrayList<>();
    public boolean cameraZoneActive = false;

    /**
     * Returns null when the current link index is outside the path's link list or the entry is
     * null. naviPath must be set.
     */
    public final MapNaviLink getCurrentLink(final NaviInfo naviInfo) {
        final int myCurLinkIndex = naviInfo.getCurLink();
        if (myCurLinkIndex >= 0
                && myCurLinkIndex < naviPath.getAllLinks()
                .size()) {
            final MapNaviLink mapNaviLink = ErrorMapper.getOrNull(naviPath.getAllLinks(),
                    myCurLinkIndex);
            if (mapNaviLink == null) {
                NaviLog.Logger.warn(TAG, "getCurLink mapNaviLink is null!");
                return null;
            }
            return mapNaviLink;
        } else {
            final int allLinkSize = naviPath.getAllLinks().size();
            NaviLog.Logger.warn(TAG, "myCurLinkIndex invalidate failed," +
                    "myCurLinkIndex is : " + myCurLinkIndex + " allLinkSize is : " + allLinkSize);
            return null;
        }
    }

    /**
     * Converts each bubble's front-view link index and coordinate percent into a full-view
     * coordinate and stores it on the bubble itself. Null entries are skipped.
     */
    public final void updateTurnPointBubbles(List<TurnPointBubbleInfo> turnPointBubbles) {
        if (turnPointBubbles == null || naviPath == null) {
            return;
        }
        for (int i = 0; i < turnPointBubbles.size(); i++) {
            final TurnPointBubbleInfo turnPoint = ErrorMapper.getOrNull(turnPointBubbles, i);
            if (turnPoint == null) {
                continue;
            }
            final int linkIndex = turnPoint.getLinkIndex(); // front view link index.
            // full view link index.
            final int fullViewIndex = naviPath.getFullScreenRelativeCoodinate(linkIndex,
                    turnPoint.getCoordPercent());

            turnPoint.setRelativeCoord(fullViewIndex);
            NaviLog.Logger.info(TAG, "update TurnPoint Bubbles completely, link Index is " + linkIndex);

        }

    }

    /**
     * Sends the enter or exit callback only when the tunnel bit of the current link's grade
     * differs from NaviContext.inTunnel, so each change fires once. After entering, the exit check
     * sees the same bit set and does nothing.
     */
    public final void updateTunnelState(final NaviInfo myCurNaviInfo) {
        // enter tunnel; 0x20 marks a tunnel link in the link grade.
        if (!NaviContext.getInstance().inTunnel && (getLinkGrade(
                myCurNaviInfo.getCurLink()) & 0x20) != 0) {
            NaviLog.Logger.info(TAG, "navi tunnel enter: index " + myCurNaviInfo.getCurLink()
                    + " grade " + getLinkGrade(myCurNaviInfo.getCurLink()));
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONTUNNELENTEREXIT, 1);
            NaviContext.getInstance().inTunnel = true;
        }
        // exit tunnel.
        if (NaviContext.getInstance().inTunnel && (getLinkGrade(
                myCurNaviInfo.getCurLink()) & 0x20) == 0) {
            NaviLog.Logger.info(TAG, "navi tunnel exit: index " + myCurNaviInfo.getCurLink()
                    + " grade " + getLinkGrade(myCurNaviInfo.getCurLink()));
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONTUNNELENTEREXIT, 0);
            NaviContext.getInstance().inTunnel = false;
        }
    }

    /**
     * Releases current cross image.
     *
     * @param type  cross type: Intersection(0), otherwise MapNaviCross
     * @param index cross index
     */
    public final void releaseCrossImage(final int type, final int index) {
        // Negative indexes and a missing path are ignored without logging.
        if (index < 0) {
            return;
        }
        if (naviPath == null) {
            return;
        }
        if (type == 0) {
            final Intersection mapNaviIntersection = ErrorMapper.getOrNull(
                    naviPath.getIntersections(), index);
            if (mapNaviIntersection == null) {
                return;
            }
            mapNaviIntersection.recycleLaneBitmap();
            NaviLog.Logger.info(TAG, "releaseCrossImage intersection index: " + index);
            return;
        }
        final MapNaviCross mapNaviCross = ErrorMapper.getOrNull(naviPath.getCrosses(), index);
        if (mapNaviCross == null) {
            return;
        }
        mapNaviCross.recycleGraphic();
        NaviLog.Logger.info(TAG, "releaseCrossImage cross index: " + index);
    }

    /**
     * Returns "" when the phrase or the end place is empty. When only the start place is empty,
     * the end place is joined after the phrase.
     */
    public final String buildBroadText() {
        // phrases
        final EventPhrases.NaviItemC naviItemC = TemplateConfigHolder.loadEventPhrases();
        final String str1 = naviItemC.aroundPhrase;
        final EventPlace.NaviInfo2 endAroundEventPlace = naviItemC.endAroundPlace;
        final EventPlace.NaviInfo2 startAroundEventPlace = naviItemC.startAroundPlace;

        // 起点周边
        String startPlace = "";
        if (startAroundEventPlace != null) {
            startAroundEventPlace.select("1");
            startPlace = null;
        }

        // 终点周边
        String endPlace = "";
        if (endAroundEventPlace != null) {
            endAroundEventPlace.select("1");
            endPlace = null;
        }

        // phrases world + start/end place.
        if ("".equals(startPlace) || "".equals(str1) || "".equals(endPlace)) {
            if ("".equals(str1) || "".equals(endPlace)) {
                return "";
            }
            return TextJoiner.replace(str1, ", ", endPlace);
        }
        return str1 + ", " + startPlace + ", " + endPlace;
    }

    /**
     * Prefers the road name in the configured language, then the local road name. Without either,
     * the no-road-name text is returned. The result is "" when the current link index has no link.
     */
    public final String buildRoadNameText(final NaviInfo naviInfo) {
        if (naviInfo == null || naviPath == null) {
            return "";
        }
        final EventPhrases.NaviItemC naviItemC = TemplateConfigHolder.loadEventPhrases();
        String roadName = "";
        final MapNaviLink mapNaviLink = ErrorMapper.getOrNull(naviPath.getAllLinks(),
                naviInfo.getCurLink());
        if (mapNaviLink == null) {
            return "";
        }
        roadName = Optional.ofNullable(naviItemC).map(phrases -> phrases.roadNameTemplate).orElse("");
        final String language = NaviConfig.language;
        String setName;
        if (StringUtils.strEquals(LanguageEnum.getVmpCodeByLanguage(language),
                mapNaviLink.getSettingRoadLangCode())) {
            setName = mapNaviLink.getSettingRoadName();
        } else if (StringUtils.strEquals(LanguageEnum.getVmpCodeByLanguage(language),
                mapNaviLink.getLocalRoadLangCode())) {
            setName = mapNaviLink.getLocalRoadName();
        } else {
            setName = "";
        }
        if (setName != null && !setName.isEmpty()) {
            roadName = SafeString.replace(roadName, "%s", setName);
        } else {
            roadName = Optional.ofNullable(naviItemC).map(phrases -> phrases.noRoadNameText)
                    .orElse("");
        }
        return roadName;
    }

    public final void updateBroadText(final NaviInfo naviInfo) {
        if (naviInfo == null) {
            NaviLog.Logger.warn(TAG, "updateBroadText naviInfo is null");
            return;
        }
        final PriorityBlockingQueue queue = NaviContext.getInstance().broadInfoQueue;

        // last broad is END_POINT.
        if (lastBroadInfo.getType() == GuideType.END_POINT.getType()) {
            NaviLog.Logger.info(TAG, "updateBroadText NaviString "
                    + "pass terminal");
            queue.clear();
            return;
        } else {
            // Replaces the whole shared queue with a single END_POINT broad for arriving near the
            // destination.
            if (destinationArrived && !cameraZoneActive) {
                // add the voice for arriving near the destination.
                final boolean added;
                if (lastBroadInfo.getType() == GuideType.END_POINT.getType()) {
                    added = false;
                } else {
                    final NaviBroadInfo endAroundInfo = new NaviBroadInfo();
                    String voice = "You have arrived near the destination";
                    if (TemplateConfigHolder.loadEventPhrases() != null && !TextUtils.isEmpty(null)) {
                        voice = null;
                    }
                    endAroundInfo.setBroadString(voice);
                    endAroundInfo.setId(BroadIdGenerator.nextId());
                    endAroundInfo.setType(GuideType.END_POINT.getType());
                    endAroundInfo.setTtsType(0);
                    final PriorityBlockingQueue<NaviBroadInfo> broadInfos = NaviContext.getInstance().broadInfoQueue;
                    broadInfos.clear();
                    broadInfos.offer(endAroundInfo);
                    NaviLog.Logger.info(TAG, "addEndAroundVoice:voice=" + voice
                            + ";broadId=" + endAroundInfo.getId());
                    added = true;
                }
                // Read near the end, where it keeps the customized end voice from replacing this
                // broad's text.
                endAroundVoiceAdded = added;
            }
        }

        if (NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
            ReplenishTag.addNewB1E3E2BroadInfo(naviInfo, naviPath, lastCurLinkIndex);
        }

        // Checked after ReplenishTag may have added broads for driving.
        if (queue.isEmpty()) {
            return;
        }

        // current roadName.
        String roadName = null;

        // copy once
        final PriorityBlockingQueue<NaviBroadInfo> naviBroadInfos = new PriorityBlockingQueue<>(queue);
        NaviBroadInfo naviBroadInfo = null;
        while (true) {
            if (naviBroadInfos.isEmpty()) {
                break;
            }

            final NaviBroadInfo top = naviBroadInfos.poll();
            if (top == null) {
                break;
            }

            // reset if yaw broad
            if (top.getType() == GuideType.YAW_BRAOD.getType()) {
                lastBroadInfo = new NaviBroadInfo();
                // tts
                lastBroadTime = 0L;
            }

            // need remove flag.
            final boolean remove;
            // These types are never dropped by distance here. OVER_SPEED is dropped separately
            // once its event point is passed.
            if (top.getType() == GuideType.GPS_LOST.getType()
                    || top.getType() == GuideType.DRIVE_BACKUP.getType()
                    || top.getType() == GuideType.YAW_BRAOD.getType()
                    || top.getType() == GuideType.END_POINT.getType()
                    || top.getType() == GuideType.OVER_SPEED.getType()) {
                remove = false; // never remove.
            } else {
                // km/h to meters per second.
                final float speed = naviInfo.getCurrentRealSpeed() * 0.2777778F;
                // The event lies within one second of travel, so the broad is kept until two
                // seconds of travel past its start point. At 20 m/s with a start point of 500 m,
                // it is dropped once the passed distance exceeds 540 m.
                if (Double.compare(top.getMyDist2Event(), speed) <= 0) {
                    if (Double.compare(naviInfo.getPassedDist(), speed * 2.0F + top.getMyDist2Start()) <= 0) {
                        remove = false;
                    } else {
                        remove = true;
                    }
                } else {
                    // exceed the event point.
                    if (Double.compare(naviInfo.getPassedDist(),
                            top.getMyDist2Start() + top.getMyDist2Event()) <= 0) {
                        remove = false;
                    } else {
                        remove = true;
                    }
                }

            }

            if (remove) {
                queue.remove(top);
                NaviLog.Logger.info(TAG, "quitNaviString-Beyond="
                        + top.toProductString());
                continue;
            }

            // the 'overSpeed' event,remove it if you exceed its event point
            boolean beyond = false;
            if (top.getType() == GuideType.OVER_SPEED.getType()
                    && Double.compare(naviInfo.getPassedDist(),
                    top.getMyDist2Start() + top.getMyDist2Event()) > 0) {
                beyond = true;
            }
            if (beyond) {
                queue.remove(top);
                NaviLog.Logger.info(TAG, "remove overSpeed broad， "
                        + "quitNaviString-Beyond=" + top.toProductString());
                continue;
            }

            final boolean isOK;
            // A ttsType of 100 is always eligible, whatever the position.
            if (top.getTtsType() == 100) {
                isOK = true;
            } else {
                // variable range set as 1 second.
                final double range = naviInfo.getCurrentRealSpeed() * 0.2777778F;
                // A ttsType of 1 may start one second of travel before its start point.
                if (top.getTtsType() == 1
                        && top.getMyDist2Start() < naviInfo.getPassedDist() + range) {
                    isOK = true;
                } else if (top.getType() == GuideType.END_POINT.getType()
                        && (destinationArrived
                        || (Math.abs(top.getMyDist2Start()
                        - naviInfo.getPassedDist()) < 3.0
                        && naviInfo.getCurrentRealSpeed() == 0))) { // reach the floor.
                    NaviLog.Logger.info(TAG, "NaviString carStop 5s broadEndInfo");
                    isOK = true;
                } else {
                    // Every other broad becomes eligible once its start point is reached.
                    isOK = top.getMyDist2Start() < naviInfo.getPassedDist()
                            || Math.abs(top.getMyDist2Start() - (float) naviInfo.getPassedDist())
                            < PRECISION;
                }
            }

            // A broad that is not yet eligible stays in the shared queue for a later update.
            if (!isOK) {
                continue;
            }

            // higher priority than the current level is taken directly.
            if (top.getTtsType() < ttsPriority) {
                naviBroadInfo = top;
                break;
            }

            if (isB1Delayed(top)) {
                queue.remove(top);
                NaviLog.Logger.info(TAG, "quitNaviString-B1Delay=" + top.toProductString());
                continue;
            }

            // taken when no remaining broad has a higher priority.
            boolean hasHigherPrior = false;
            // Only broads still left in the copy are scanned. Those already polled cannot block
            // this one.
            if (!naviBroadInfos.isEmpty()) {
                for (final NaviBroadInfo tmpInfo : naviBroadInfos) {
                    if (tmpInfo.getTtsType() < top.getTtsType()) {
                        hasHigherPrior = true;
                        break;
                    }
                }
            }
            if (!hasHigherPrior) {
                naviBroadInfo = top;
                break;
            }

            // conflicts with pending broads of higher priority or with the last played broad.
            final PriorityBlockingQueue<NaviBroadInfo> pendingInfos = NaviContext.getInstance().broadInfoQueue;
            boolean hasConflict = false;
            if (!pendingInfos.isEmpty()) {
                final double range = naviInfo.getCurrentRealSpeed() * 0.2777778F;
                boolean conflictBehind = false;
                for (final NaviBroadInfo tmpInfo : pendingInfos) {
                    if (tmpInfo.getTtsType() < top.getTtsType()) {
                        // Distance ahead to the higher-priority broad's start point. For ttsType 1
                        // it is shortened by one second of travel, matching the early start that
                        // type gets above.
                        double distance = tmpInfo.getMyDist2Start() - naviInfo.getPassedDist();
                        if (tmpInfo.getTtsType() == 1) {
                            distance -= range;
                        }
                        if (isBroadConflict(top.getBroadString(), distance, range)) {
                            LogPrinter.printWithValue(TextBuilder.of("hasConflictsWithHighPrior conflictBehindNaviString = ")
                                    .append(top.getTtsType()).append(";").append(tmpInfo.getTtsType()).append(";")
                                    .append((int) range).append(";"), (int) distance, TAG);
                            conflictBehind = true;
                        }
                    }
                }
                if (conflictBehind) {
                    hasConflict = true;
                } else if (top.getTtsType() > 6
                        && (lastBroadInfo.getId() != NaviContext.getInstance().replayState.replayBroadId
                        || NaviContext.getInstance().replayState.replayDone)) {
                    // Distance travelled since the last broad started playing, measured from the
                    // position stored when it was accepted.
                    final double passedSinceLast = naviInfo.getPassedDist() - lastBroadInfo.getMyPlay2Start();
                    final String lastBroadString = lastBroadInfo.getBroadString();
                    // Blocks only while within half the estimated speaking time of the last broad.
                    // An estimate of 4 s gives a 2000 ms window.
                    final double halfDuration = TtsDuration.Estimator.estimate(lastBroadString) / 2.0;
                    if (isBroadConflict(lastBroadString, passedSinceLast, range)
                            && Double.compare(SystemClock.elapsedRealtime() - lastBroadTime,
                            halfDuration * 1000.0) < 0) {
                        LogPrinter.printWithValue(TextBuilder.of("isConflictWithBefore conflictBeforeNaviString = ")
                                .append(lastBroadInfo.getTtsType()).append(";").append(top.getTtsType()).append(";")
                                .append((int) range).append(";"), (int) passedSinceLast, TAG);
                        hasConflict = true;
                    }
                }
            }

            if (!hasConflict) {
                naviBroadInfo = top;
                break;
            }

            // A blocked broad at exactly the current level is dropped for good. Others stay queued
            // and are tried again on the next update.
            if (top.getTtsType() == ttsPriority) {
                queue.remove(top);
                NaviLog.Logger.info(TAG, "quitNaviString-BB1=" + top.toProductString());
            }
        }

        if (naviBroadInfo == null) {
            return;
        }


        // need to check manually refresh t-by distance.
        if (naviBroadInfo.getType() == GuideType.MANUALLY_REFRESH_REMIND.getType()) {
            // Shown only below a speed of 1000, with no GPS-lost count and a non-empty road name.
            // The road name becomes the spoken text. Otherwise the remind is removed from the
            // shared queue for good.
            final double speed = NaviContext.getInstance().speedMonitor.getSpeed();
            final boolean needShow = !(speed >= 1000.0)
                    && naviInfo.getGpsLostOrAcc50Num() <= 0
                    && (roadName = buildRoadNameText(naviInfo)) != null
                    && !roadName.isEmpty();
            if (needShow) {
                naviBroadInfo.setBroadString(roadName);
            } else {
                queue.remove(naviBroadInfo);
                NaviLog.Logger.info(TAG, "updateBroadText "
                        + "remove manually refresh route remind， "
                        + "quitNaviString=" + naviBroadInfo.toProductString());
                return;
            }
        }

        if (naviBroadInfo.getType() == GuideType.LIGHT_RED_TO_GREEN_REMIND.getType()) {
            boolean needShow = false;
            if (broadcastText != null) {
                final String externInfo = naviBroadInfo.getExternInfo();
                final String lightId = broadcastText;
                // A light remind plays only if it matches the pending light id and that id has not
                // been played before. The id is then consumed and recorded, so each light is
                // announced once.
                if (Objects.equals(externInfo, lightId)
                        && !NaviContext.getInstance().playedLightIds.contains(broadcastText)) {
                    NaviContext.getInstance().playedLightIds.add(broadcastText);
                    broadcastText = null;
                    needShow = true;
                }
            }
            if (!needShow) {
                queue.remove(naviBroadInfo);
                NaviLog.Logger.info(TAG, "updateBroadText remove light red to green remind， "
                        + "quitNaviString=" + naviBroadInfo.toProductString());
                return;
            }
        }

        // camera.
        if (cameraZoneActive) {
            final int type = naviBroadInfo.getType();

            boolean cameraOrVideo =
                    type == GuideType.ZONE_CAMERA_START.getType()
                            || type == GuideType.ZONE_CAMERA_END.getType()
                            || type == GuideType.CAMERA_SPOT.getType()
                            || type == GuideType.ZONE_CAMERA_END_BEFORE.getType();

            // camera broads are skipped unless enabled in the config
            if (cameraOrVideo && !NaviConfig.compassEnabled) {
                return;
            }
        }

        // generate broadcastText
        boolean overSpeedRemoveFlag = false;
        String roadDetailInfo = naviBroadInfo.getBroadString();

        if (!StringUtils.strEquals(roadDetailInfo, "")) {
            final MapNaviLink curMapNavilink = getCurrentLink(naviInfo);
            if (curMapNavilink != null) {
                final int linkType = curMapNavilink.getJamType();
                final int speedLimit = naviBroadInfo.getLimitSpeed();
                final SpeedInfo speedInfo = naviInfo.getSpeedInfo();

                // A camera spot passed below its limit on a green jam type is skipped without
                // being removed.
                if (naviBroadInfo.getType() == GuideType.CAMERA_SPOT.getType()
                        && speedInfo.getSpeedValue() < naviBroadInfo.getLimitSpeed()
                        && (linkType == LIGHT_GREEN || linkType == UNACTIVE_GREEN)) {
                    overSpeedRemoveFlag = true;
                }

                if (!overSpeedRemoveFlag) {
                    if (naviBroadInfo.getType() == GuideType.ZONE_CAMERA_END.getType()
                            || naviBroadInfo.getType() == GuideType.ZONE_CAMERA_END_BEFORE.getType()) {
                        int zoneSpeed = (int) speedInfo.getZoneSpeed();
                        final NaviInfo myLastNaviInfo = NaviContext.getInstance().lastNaviInfo;
                        final int lastZoneSpeed = myLastNaviInfo == null ? ZONE_CAMERA_SPEED_ERROR :
                                (int) myLastNaviInfo.getSpeedInfo().getZoneSpeed();
                        // For example, a current zone speed of -1 with a last value of 60 puts
                        // "60" in place of "%d". If the value is still not positive, the broad is
                        // removed.
                        if (zoneSpeed == ZONE_CAMERA_SPEED_ERROR) {
                            zoneSpeed = lastZoneSpeed;
                        }
                        if (zoneSpeed > 0) {
                            roadDetailInfo = SafeString.replace(roadDetailInfo, "%d",
                                    String.valueOf(zoneSpeed));
                        } else {
                            overSpeedRemoveFlag = true;
                            queue.remove(naviBroadInfo);
                            NaviLog.Logger.info(TAG, "quitNaviString-Beyond="
                                    + naviBroadInfo.toProductString());
                        }
                    } else if (naviBroadInfo.getType() == GuideType.CAMERA_SPOT.getType()) {
                        roadDetailInfo = SafeString.replace(roadDetailInfo, "%d",
                                String.valueOf((int) (speedInfo.getSpeedValue())));
                        if (speedLimit > 0 && speedInfo.getSpeedValue() > speedLimit) {
                            final EventPhrases.NaviItemC naviItemC = TemplateConfigHolder.loadEventPhrases();
                            final String speedWarning = naviItemC.overSpeedPhrase;
                            // Appends the overspeed phrase only once, even if the text already
                            // carries it from an earlier pass.
                            if (!roadDetailInfo.contains(speedWarning)) {
                                roadDetailInfo = TextJoiner.replace(roadDetailInfo,
                                        ", ", speedWarning);
                            }
                        }
                        if (naviBroadInfo.getLimitSpeed() > 0) {
                            // The key is the camera's distance along the route. With 1200 m passed
                            // and 300 m to the event, the entry is 1500.0f mapped to the limit.
                            final float distance = (float) naviBroadInfo.getMyDist2Event()
                                    + (float) naviInfo.getPassedDist();
                            incidentTypeMap.put(distance,
                                    naviBroadInfo.getLimitSpeed());
                        }
                    }
                }
            } else {
                overSpeedRemoveFlag = true;
            }
        } else {
            overSpeedRemoveFlag = true;
        }

        // An empty text, no current link, or a skipped camera broad ends the update. Only the
        // zone-speed case above has removed the broad from the queue.
        if (overSpeedRemoveFlag) {
            return;
        }

        if (!endAroundVoiceAdded && naviBroadInfo.getType() == GuideType.END_POINT.getType()
                && NaviConfig.language.equals(naviPath.getCustomizedTtsLanguage())) {
            final String voice = ErrorMapper.getCustomizedEndVoice();
            if (!voice.isEmpty()) {
                roadDetailInfo = voice;
            }
        }

        // set end broad
        naviBroadInfo.setBroadString(roadDetailInfo);
        // A ttsType of 6 is reported as START_POINT.
        if (naviBroadInfo.getTtsType() == 6) {
            naviBroadInfo.setType(GuideType.START_POINT.getType());
        }

        // The play decision and every update to lastBroadInfo, broadQueue and the replay state
        // happen under this instance's lock. If the play conditions fail, nothing is recorded and
        // the broad stays queued.
        synchronized (this) {
            final boolean isConditionMeet = meetPlayConditions(naviBroadInfo);
            if (!isConditionMeet) {
                return;
            }

            // Stored so the next update can measure the distance travelled since this broad began
            // playing.
            naviBroadInfo.setMyPlay2Start((float) naviInfo.getPassedDist());
            // set speaking step.
            naviBroadInfo.setStepIndex(getStepForBroad(naviBroadInfo, naviInfo));
            broadQueue.add(naviBroadInfo);
            lastBroadInfo = naviBroadInfo;
            // remember the broad for replay.
            final boolean e1 = naviBroadInfo.getTtsType() == 1;

            if (e1 && naviBroadInfo.needReplay()) {
                NaviContext.getInstance().replayState.setLastE1Broad(naviBroadInfo);
                NaviLog.Logger.info(TAG, "updateBroadText NaviString "
                        + "lastE1GuideBroad is =" + naviBroadInfo.getId());
            }

            if (naviBroadInfo.getTtsType() == 2
                    && naviBroadInfo.needE2Replay()) {
                NaviContext.getInstance().replayState.setLastE2Broad(naviBroadInfo);
                NaviLog.Logger.info(TAG, "updateBroadText NaviString "
                        + "lastE2GuideBroad is =" + naviBroadInfo.getId());
            }

            if (naviBroadInfo.getTtsType() == 3
                    && naviBroadInfo.needE3Replay()) {
                // set for E3 repeat.
                final LocationState locationState = NaviContext.getInstance().replayState;
                locationState.lastE3Broad = naviBroadInfo;

                // reset replenish tags for the next E3 broad.
                synchronized (ReplenishTag.class) {
                    NaviLog.Logger.info("ReplenishBroadUtil",
                            "clear tag for next E3 broad");
                    ReplenishTag.e3WaitTime = 0L;
                    ReplenishTag.e3StableCount = 0;
                    ReplenishTag.e3LastTime = 0L;
                }

                // reset B1 played flag.
                locationState.lastB1Broad.setNeedB1Replay(false);
                NaviLog.Logger.info(TAG, "updateBroadText NaviString "
                        + "lastE3GuideBroad is =" + naviBroadInfo.getId());
            }

            if (naviBroadInfo.getTtsType() == 4
                    && naviBroadInfo.needB1Replay()) {
                // B1 set.
                NaviContext.getInstance().replayState
                        .lastB1Broad = naviBroadInfo;

                // reset replenish tags for the next B1 broad.
                synchronized (ReplenishTag.class) {
                    NaviLog.Logger.info("ReplenishBroadUtil",
                            "clear tag for next B1 broad");
                    ReplenishTag.b1WaitTime = 0L;
                    ReplenishTag.b1StableCount = 0;
                    ReplenishTag.b1LastTime = 0L;
                    ReplenishTag.nextBroad = null;
                }

                NaviLog.Logger.info(TAG, "updateBroadText NaviString "
                        + "lastB1GuideBroad is =" + naviBroadInfo.getId());
            }

            // Removed from the shared queue only after it has been accepted for playing.
            queue.remove(naviBroadInfo);
            if (naviBroadInfo.getTtsType() == 200
                    || naviBroadInfo.getTtsType() == 201
                    || naviBroadInfo.getTtsType() == 202
                    || naviBroadInfo.getTtsType() == 211
                    || naviBroadInfo.getTtsType() == 212
                    || (naviBroadInfo.getTtsType() == 213
                    && naviBroadInfo.needInduceReplay())) {
                addInduceBoard(naviInfo, naviBroadInfo);
            }

            if (naviBroadInfo.getType() == GuideType.END_POINT.getType()) {
                // remember the end point broad.
                final LocationState locationState = NaviContext.getInstance().replayState;
                locationState.endBroadTime = 0L;
                locationState.endBroad = naviBroadInfo;
            }

            if (naviBroadInfo.getType() == GuideType.MANUALLY_REFRESH_REMIND.getType()) {
                NaviContext.getInstance().manualRefreshReminded = true;
            }

            handleRecommendRoute(naviBroadInfo);

            NaviLog.Logger.info(TAG, "updateBroadText getNextNaviString:"
                    + naviBroadInfo.toProductString());

            com.amap.api.col._3nsl.v6_2.e(TAG, "updateBroadText getNextNaviString:" + naviBroadInfo.getBroadString());

            // Set just before dispatch. The half-duration conflict window is measured from this
            // time.
            lastBroadTime = SystemClock.elapsedRealtime();

            // broadcast.
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONGETNAVIGATIONTEXT,
                    naviBroadInfo);
        }
    }
}
