package com.huawei.hms.navi.navisdk;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.SystemClock;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.IntersectionNotice;
import com.huawei.hms.navi.navibase.model.IsaInfo;
import com.huawei.hms.navi.navibase.model.IsaLink;
import com.huawei.hms.navi.navibase.model.Lane;
import com.huawei.hms.navi.navibase.model.LaneDirection;
import com.huawei.hms.navi.navibase.model.LaneInfo;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.NaviBroadInfo;
import com.huawei.hms.navi.navibase.model.NaviInfo;
import com.huawei.hms.navi.navibase.model.NaviStaticInfoWTBT;
import com.huawei.hms.navi.navibase.model.SpeedLimitInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.core.JnGpsUtcTime;
import com.huawei.navi.navibase.model.locationstruct.LocationEx;
import com.huawei.navi.navibase.service.jni.NaviJni;
import com.huawei.secure.android.common.util.SafeString;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NaviInfoProcess {
    public NaviLatLng naviLatLng;
    public NaviLatLng currentLocation;
    public NaviLatLng destLatLng;
    public float speed = 0.0F;
    public List<IntersectionNotice> intersectionNotices = null;
    public List<IntersectionNotice> cachedIntersectionNotices = null;
    public CoreLocation coreLocation = null;
    public LaneInfo laneInfo = null;
    public boolean hasLaneInfo = false;
    public ReplanModels.NaviReplanRequest guideHolder = null;
    public boolean arrivedDestination = false;
    /**
     * Broadcasts with a TTS type below this value may play while audio is playing; see
     * meetPlayConditions.
     */
    public volatile int ttsPriority = 6;
    public int currentZoneLimitSpeed = 0;
    public boolean naviStarted = false;
    /**
     * -1 means no link has been seen yet.
     */
    public int lastCurLinkIndex = -1;
    public volatile NaviBroadInfo lastBroadInfo = new NaviBroadInfo();
    public volatile long lastBroadTime = 0L;
    public CopyOnWriteArrayList broadQueue = new CopyOnWriteArrayList<>();
    public boolean needsReset = false;
    public MapNaviPath naviPath;

    /**
     * Adds one item per link. The set keeps each country code only once.
     */
    public static void collectLinkInfo(List list, Set set, MapNaviLink link) {
        link.getRoadId();
        link.getDir();
        link.getTrafficLights();
        list.add(new LinkData.LinkItem());
        set.add(link.getCountryCode());
    }

    /**
     * Both hide events go out on every call, whether starting or stopping.
     */
    public final void setNaviStarted(boolean started) {
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_HIDELANEINFO);
        CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_HIDECROSS);
        // Tests the old value before it is overwritten. So the route plan result is cleared only
        // when navigation was already running, including a start over a running session.
        if (naviStarted) {
            boolean audioEnabled = NaviConfig.AudioConfig.enabled;
            NaviJni.setRoutePlanResult(null);
            LogUtils.Logger.info("NaviInfoProcess", "delete Resource");
        }

        this.naviStarted = started;
    }

    public final void updateIsaInfo() {
        IsaInfo isaInfo = new IsaInfo();
        List<MapNaviLink> links = naviPath.getAllLinks();
        // With no links or an invalid current index, no update is sent, and listeners keep the
        // previous ISA info.
        if (links == null || links.isEmpty()) {
            return;
        }
        int curLinkIndex = coreLocation.getLinkIdx();
        MapNaviLink curLink = ErrorMapper.safeGet(links, curLinkIndex);
        if (curLink == null) {
            return;
        }
        isaInfo.setOnRoad(coreLocation.isMatchNaviPath());
        isaInfo.setSpeedUnit(curLink.getSpeedUnit());
        ArrayList<IsaLink> isaLinks = new ArrayList<>();
        // Starts at minus the distance already driven on the current link. Once the current link's
        // length is added, it holds the distance left to that link's end. For example, 120 m
        // driven on a 300 m link gives 180, which then becomes the start offset of the next link.
        float distance = 0.0F - coreLocation.getDis2LinkStart();
        for (int i = curLinkIndex; i < links.size(); i++) {
            MapNaviLink link = ErrorMapper.safeGet(links, i);
            if (link == null) {
                break;
            }
            // This is checked before the link's length is added. So every link that starts within
            // 500 m ahead is included, even one that runs far past that mark.
            if (distance > 500.0F) {
                break;
            }
            distance += link.getLength();
            int roadClass = link.getRoutingClass();
            // Routing classes 1 and 2 both become 1, and 3 to 7 shift down by one (3 becomes 2, 7
            // becomes 6). Any other class becomes 0.
            switch (roadClass) {
                case 1:
                case 2:
                    roadClass = 1;
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                    roadClass--;
                    break;
                default:
                    roadClass = 0;
                    break;
            }
            int formOfWay = link.getFormOfWay();
            boolean freeWay = link.isFreeWay();
            int roadType;
            // Codes 2 and 5/9/18 split on the freeway flag. Unlisted codes become 0.
            switch (formOfWay) {
                case 2:
                    roadType = freeWay ? 1 : 2;
                    break;
                case 3:
                    roadType = 3;
                    break;
                case 4:
                    roadType = 4;
                    break;
                case 5:
                case 9:
                case 18:
                    roadType = freeWay ? 9 : 10;
                    break;
                case 6:
                    roadType = 18;
                    break;
                case 8:
                    roadType = 12;
                    break;
                case 13:
                    roadType = 14;
                    break;
                case 15:
                    roadType = 11;
                    break;
                case 17:
                    roadType = 5;
                    break;
                default:
                    roadType = 0;
            }
            List<SpeedLimitInfo> speedLimits = new ArrayList<>();
            link.getConditionSpeedLimitInfos().forEach(new NaviLambdas.SpeedLimitCollector(this, speedLimits));
            // attribute bits: ramp, roundabout, tunnel, bridge, divided road
            int attributes = (link.isRamp() ? 1 : 0) | (link.isRoundAbout() ? 2 : 0) | (link.isTunnel() ? 4 : 0) | (link.isBridge() ? 8 : 0) | (link.isDividedRoad() ? 16 : 0);
            IsaLink isaLink;
            // The current link always yields an entry at offset 0. Later links yield a
            // start-of-link entry only when one of the five attribute flags is set. Lights, signs
            // and branches add further entries, so one link can appear several times.
            if (i == curLinkIndex) {
                isaLink = new IsaLink(link.getRoadId(), 0, roadClass, roadType, speedLimits, attributes);
                isaLinks.add(isaLink);
            } else if (link.isRamp() || link.isRoundAbout() || link.isTunnel()) {
                isaLink = new IsaLink(link.getRoadId(), (int) (distance - link.getLength()), roadClass, roadType, speedLimits, attributes);
                isaLinks.add(isaLink);
            } else if (link.isBridge() || link.isDividedRoad()) {
                isaLink = new IsaLink(link.getRoadId(), (int) (distance - link.getLength()), roadClass, roadType, speedLimits, attributes);
                isaLinks.add(isaLink);
            }

            // Traffic lights and branches are placed at the link's end offset, not its start.
            if (link.getTrafficLights()) {
                isaLink = new IsaLink(link.getRoadId(), (int) distance, roadClass, roadType, speedLimits, attributes);
                // The flags added with addAttribute lie above the five link bits of the mask, so
                // they never overlap them.
                isaLink.addAttribute(128);
                isaLinks.add(isaLink);
            }

            if (!link.getTrafficSignInfos().isEmpty()) {
                for (TrafficSignInfo signInfo : link.getTrafficSignInfos()) {
                    // Offset from the car to the sign is the link's start offset plus the sign's
                    // distance along the link. Signs already passed on the current link come out
                    // negative and are skipped. For example, 120 m driven and a sign at 50 m gives
                    // -70.
                    int signDistance = (int) (distance - link.getLength() + signInfo.distance);
                    if (signDistance >= 0) {
                        isaLink = new IsaLink(link.getRoadId(), signDistance, roadClass, roadType, speedLimits, attributes);
                        switch (signInfo.signType) {
                            case 7403:
                                isaLink.addAttribute(256);
                                break;
                            case 7420:
                                isaLink.addAttribute(512);
                                break;
                            default:
                        }

                        isaLink.setProfileType(signInfo.profileType);
                        isaLinks.add(isaLink);
                    }
                }
            }

            if (link.getNextBranchList() != null && !link.getNextBranchList().isEmpty()) {
                isaLink = new IsaLink(link.getRoadId(), (int) distance, roadClass, roadType, speedLimits, attributes);
                isaLink.addAttribute(64);
                isaLinks.add(isaLink);
            }

        }

        // Nothing is dispatched when no entry was built.
        if (!isaLinks.isEmpty()) {
            isaInfo.setIsaLinks(isaLinks);
            ISAListenerManager.getInstance().dispatch(ListenerEvent.CALLBACK_ID_ONISAINFOUPDATE, isaInfo);
        }

    }

    /**
     * True when the distance is at most half the measured text width times factor. For example, a
     * width of 200 and a factor of 1.5 allow up to 150.
     */
    public final boolean isDistanceWithinLimit(String text, double distance, double factor) {
        return distance <= TextMetrics.LocaleTextUtil.measureWidth(text) / 2.0D * factor;
    }

    public final void handleRecommendRoute(NaviBroadInfo naviBroadInfo) {
        if (naviBroadInfo.getType() == GuideType.ROUTE_RECOMMEND.getType()) {
            LogUtils.Logger.info("NaviInfoProcess", StringUtil.newBuilder("Recommend better route notice, type: ").append(NaviContext.getInstance().routeRecommendInfo.getRouteRecommendType()).toString());
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONRECOMMENDBETTERROUTE, NaviContext.getInstance().routeRecommendInfo);
            // The recommended ids are recorded after the callback has been sent.
            NaviContext.getInstance().recommendedHwIds.add(NaviContext.getInstance().routeRecommendInfo.getHwIds());
        }
    }

    public final boolean isUnmatchedNoRoad(String roadName, String nextRoadName) {
        if (nextRoadName == null) {
            ReplanModels.NaviReplanRequest holder = guideHolder;
        }

        // True only when both names are null and the location is off the route. coreLocation is
        // read only in that case, so it must be set then.
        return nextRoadName == null && roadName == null && !coreLocation.isMatchNaviPath();
    }

    /**
     * Returns a list with at most one name, never null. An invalid index gives an empty list.
     */
    public final ArrayList<String> getRoadNames(int index) {
        ArrayList<String> roadNames = new ArrayList<>();
        List<MapNaviLink> links = naviPath.getAllLinks();
        MapNaviLink link = ErrorMapper.safeGet(links, index);
        if (link == null) {
            LogUtils.Logger.error("NaviInfoProcess", "query road names index error or value null:" + index);
            return roadNames;
        } else {
            roadNames.add(link.getRoadName());
            return roadNames;
        }
    }

    public final void onArriveDestination() {
        StaticInfoHolder holder = NaviContext.getInstance().staticInfoHolder;
        if (holder != null) {
            NaviStaticInfoWTBT staticInfo = holder.staticInfo;
            if (staticInfo != null) {
                // Called before the totals are read, so the log holds the final figures.
                staticInfo.onArriveDest();
                StringBuilder sb = new StringBuilder();
                sb.append("navi result: arrive dest with total dist ");
                sb.append(holder.staticInfo.getAllDrivenDist());
                sb.append("m, total time ");
                sb.append(holder.staticInfo.getDrivenTime());
                sb.append("s, total recalc ");
                sb.append(holder.staticInfo.getRerouteCount());
                sb.append(", partialdist ");
                sb.append(holder.staticInfo.getRerouteDist());
                sb.append(", partialtime ");
                sb.append(holder.staticInfo.getRerouteTime());
                LogUtils.Logger.info("NaviInfoStatistic", sb.toString());
            }

            LogUtils.Logger.info("NaviInfoProcess", "navi result: check arrive dest with info");
            // buildStaticInfo is sent even when staticInfo is null. Listeners always get one
            // arrival callback, with an empty MapNaviStaticInfo when there is no holder.
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONARRIVEDESTINATION, holder.buildStaticInfo());
        } else {
            LogUtils.Logger.info("NaviInfoProcess", "navi result: check arrive dest without info");
            CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_ONARRIVEDESTINATION, new MapNaviStaticInfo());
        }
    }

    public final boolean meetPlayConditions(NaviBroadInfo broadInfo) {
        // An empty broadQueue means nothing is pending, so the new broadcast plays at once.
        if (broadQueue.isEmpty()) {
            return true;
        } else {
            boolean playing = NaviContext.getInstance().ttsPlayState.replayEnabled;
            int playedId = NaviContext.getInstance().ttsPlayState.statusCode;
            if (lastBroadInfo.getTtsType() == 6) {
                // Blocks while audio is playing. It also blocks while the last broadcast has not
                // been reported as played and less than 3 s have passed since it. For example,
                // still unconfirmed after 2 s it blocks; after 3.5 s it lets the new one play.
                if (playing || playedId != lastBroadInfo.getId() && (playing || SystemClock.elapsedRealtime() - lastBroadTime < 3000L)) {
                    LogUtils.Logger.info("NaviInfoProcess", "meetConditions NaviString startVoice NotPlay ");
                    return false;
                } else {
                    return true;
                }
            } else if (lastBroadInfo.getType() == GuideType.YAW_BRAOD.getType()) {
                if (playing || playedId != lastBroadInfo.getId() && (playing || SystemClock.elapsedRealtime() - lastBroadTime < 3000L)) {
                    LogUtils.Logger.info("NaviInfoProcess", "meetConditions NaviString yawVoice NotPlay ");
                    return false;
                } else {
                    return true;
                }
            } else if (lastBroadInfo.getType() == GuideType.DRIVE_BACKUP.getType() && playing) {
                LogUtils.Logger.info("NaviInfoProcess", "meetConditions NaviString isPlaying backUpVoice");
                return false;
            } else if (broadInfo.getTtsType() < ttsPriority) {
                LogUtils.Logger.info("NaviInfoProcess", "meetConditions NaviString isPlaying before:" + playing);
                return true;
            } else if (playing) {
                LogUtils.Logger.info("NaviInfoProcess", "meetConditions NaviString isPlaying after:" + playing);
                return false;
            } else {
                NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
                if (naviInfo == null) {
                    LogUtils.Logger.info("NaviInfoProcess", "meetConditions NaviString error, naviInfo is null");
                    return false;
                } else if (broadInfo.getType() != GuideType.OVER_SPEED.getType()) {
                    return true;
                } else if (naviPath == null) {
                    LogUtils.Logger.error("NaviInfoProcess", " meetConditionForOverspeed param is null");
                    return false;
                } else {
                    MapNaviLink curLink = ErrorMapper.safeGet(naviPath.getAllLinks(), naviInfo.getCurLink());
                    if (curLink == null) {
                        LogUtils.Logger.error("NaviInfoProcess", " meetConditionForOverspeed curLink is null");
                        return false;
                    } else {
                        boolean isChina = false;
                        // In China the limit is scaled by 1.2. For example, a zone limit of 100
                        // only counts as exceeded above 120.
                        float multiple = 1.0F;
                        if ("chn".equals(curLink.getCountryCode())) {
                            isChina = true;
                            multiple = 1.2F;
                        }

                        RoadFurnitureType furnitureType = RoadFurnitureType.valueOf(broadInfo.getFurnitureType());
                        if (furnitureType == RoadFurnitureType.ZONE_CAMERA_END) {
                            // Without a known zone limit the broadcast is rejected but stays in
                            // broadInfoQueue.
                            if (currentZoneLimitSpeed <= 0) {
                                LogUtils.Logger.error("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed currentZoneLimitSpeed error: ").append(currentZoneLimitSpeed).toString());
                                return false;
                            } else {
                                int speedLimit;
                                if (naviInfo.getSpeedInfo().getZoneSpeed() > currentZoneLimitSpeed * multiple) {
                                    ReportHelper.getReporter();
                                    speedLimit = currentZoneLimitSpeed;
                                    if (!isChina) {
                                        float zoneSpeed = naviInfo.getSpeedInfo().getZoneSpeed();
                                        float threshold = currentZoneLimitSpeed * 1.2F;
                                        int compare = zoneSpeed > threshold ? 1 : zoneSpeed == threshold ? 0 : -1;
                                    }
                                } else {
                                    speedLimit = 0;
                                }

                                LogUtils.Logger.info("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed zone speed: ").append(naviInfo.getSpeedInfo().getZoneSpeed()).append(" speedlimit: ").append(speedLimit).append(" multiples: ").append(multiple).toString());
                            }
                        } else if (furnitureType == RoadFurnitureType.SPOT_CAMERA) {
                            float dist2Event = broadInfo.getMyDist2Event();
                            float dist2Start = broadInfo.getMyDist2Start();
                            int limitSpeed = broadInfo.getLimitSpeed();
                            // Counts only while the driven distance is still short of the camera,
                            // that is, below dist2Start plus dist2Event.
                            if (naviInfo.getPassedDist() < dist2Start + dist2Event && naviInfo.getSpeedInfo().getSpeedValue() > (float) limitSpeed * multiple) {
                                ReportHelper.getReporter();
                                if (!isChina) {
                                    float speedValue = naviInfo.getSpeedInfo().getSpeedValue();
                                    float threshold = (float) limitSpeed * 1.2F;
                                    int compare = speedValue > threshold ? 1 : speedValue == threshold ? 0 : -1;
                                }
                            }

                            LogUtils.Logger.info("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed spot speed: ").append(naviInfo.getSpeedInfo().getSpeedValue()).append(" speedlimit: ").append(limitSpeed).append(" multiples: ").append(multiple).toString());
                        } else {
                            LogUtils.Logger.info("NaviInfoProcess", StringUtil.newBuilder("meetConditionForOverspeed furnitureType error ").append(broadInfo.getFurnitureType()).toString());
                            return false;
                        }

                        // Every overspeed broadcast that reaches here is rejected and removed from
                        // broadInfoQueue, whether or not a speed check above matched. The
                        // overspeed path never returns true.
                        NaviContext.getInstance().broadInfoQueue.remove(broadInfo);
                        LogUtils.Logger.info("NaviInfoProcess", "meetConditionForOverspeed fail, remove current overspeed broadInfo.");
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Returns true only after onArriveDestination has been called.
     */
    public final boolean tryFinishNavi(NaviInfo naviInfo) {
        boolean endVoiceTimeout;
        // If the end-point broadcast is the pending one and more than 10 s have passed since
        // e2Timestamp, navigation finishes even while arrivedDestination is still false. A
        // timestamp of 0 never triggers this.
        if (lastBroadInfo.getType() == GuideType.END_POINT.getType() && NaviContext.getInstance().ttsPlayState.pendingBroad.getId() == lastBroadInfo.getId()) {
            long timestamp = NaviContext.getInstance().ttsPlayState.e2Timestamp;
            if (timestamp != 0L && SystemClock.elapsedRealtime() > timestamp + 10000L) {
                endVoiceTimeout = true;
            } else {
                endVoiceTimeout = false;
            }
        } else {
            endVoiceTimeout = false;
        }

        if (endVoiceTimeout) {
            onArriveDestination();
            return true;
        } else {
            if (!arrivedDestination) {
                return false;
            } else {
                boolean endVoiceCompleted = false;
                if (NaviContext.getInstance().ttsPlayState.replayEnabled) {
                    LogUtils.Logger.info("NaviInfoProcess", "play endVoice not completed");
                } else {
                    int playedId = NaviContext.getInstance().ttsPlayState.statusCode;
                    // Finishes once the end-point broadcast is reported as played, or 10 s after
                    // it was queued. This applies only while no replay is active.
                    if (lastBroadInfo.getType() == GuideType.END_POINT.getType()
                            && (playedId == lastBroadInfo.getId() || SystemClock.elapsedRealtime() - lastBroadTime > 10000L)) {
                        LogUtils.Logger.info("NaviInfoProcess", "play endVoice completed");
                        endVoiceCompleted = true;
                    } else {
                        LogUtils.Logger.info("NaviInfoProcess", "play endVoice not completed");
                    }
                }

                // A null naviInfo finishes navigation at once, even if the end voice has not
                // completed.
                if (!endVoiceCompleted && naviInfo != null) {
                    return false;
                } else {
                    onArriveDestination();
                    return true;
                }
            }
        }
    }

    public final void resetNaviState() {
        NaviContext context = NaviContext.getInstance();
        context.naviInfo = null;
        // The holder is kept across resets unless it is expired or missing, so accumulated driving
        // totals survive.
        if (context.staticInfoExpired || context.staticInfoHolder == null) {
            context.staticInfoHolder = new StaticInfoHolder(context.getCurrentPath(), context.vehicleType);
        }

        if (NaviSettings.simulating) {
            // Lowered only when simulating and not restored here, so it stays at 4 until something
            // else sets it.
            ttsPriority = 4;
        }

        // -1 matches no link, so the next link index reported is treated as new.
        lastCurLinkIndex = -1;
        needsReset = true;
    }

    public final void setCurrentLocation() {
        LocationEx locationEx = new LocationEx();
        Location location = new Location("");
        if (currentLocation != null) {
            location.setLongitude(currentLocation.getLongitude());
            location.setLatitude(currentLocation.getLatitude());
        }

        // The destination overrides the current position when useDestLocation is set. With neither
        // available, the Location keeps its default of 0, 0.
        if (NaviContext.getInstance().useDestLocation && destLatLng != null) {
            location.setLongitude(destLatLng.getLongitude());
            location.setLatitude(destLatLng.getLatitude());
        }

        location.setSpeed(speed);
        locationEx.setFromLocation(location);
        JnGpsUtcTime utcTime = new JnGpsUtcTime(0L);
        boolean audioEnabled = NaviConfig.AudioConfig.enabled;
        NaviJni.setPosition(locationEx, utcTime, -1.0D);
        LogUtils.Logger.info("NaviInfoProcess", "Enter method setCurLocation");
    }

    public final void updateLaneInfo() {
        if (NaviContext.getInstance().vehicleType == VehicleType.WALKING) {
            return;
        }
        if (hasLaneInfo==false) {
            return;
        } else {
            LogUtils.Logger.info("NaviInfoProcess", StringUtil.newBuilder("laneInfo=").append(laneInfo).toString());
            // laneInfo must be non-null whenever hasLaneInfo is true. An empty background image or
            // no lane strings hides the lane view instead.
            if (laneInfo.getBackGroundImg().length() > 0 && laneInfo.getLaneInfo().size() > 0) {
                boolean horizontal = "horizontal".equals(NaviSettings.layoutOrientation);
                boolean chinese = false;
                if (NaviSettings.ttsLanguage != null) {
                    chinese = NaviSettings.ttsLanguage.startsWith("zh");
                }

                Bitmap dayBitmap = LaneImageUtil.composeLaneImage(laneInfo, horizontal, chinese, true);
                Bitmap nightBitmap = LaneImageUtil.composeLaneImage(laneInfo, horizontal, chinese, false);
                // If either bitmap is null, neither show nor hide is sent.
                if (dayBitmap != null && nightBitmap != null) {
                    laneInfo.setDayBitmap(dayBitmap);
                    laneInfo.setNightBitmap(nightBitmap);
                    List<String> laneStrings = laneInfo.getLaneInfo();
                    ArrayList<Lane> lanes = new ArrayList<>();
                    ArrayList<LaneDirection> recommendedDirections = new ArrayList<>();

                    for(int laneIndex = 0; laneIndex < laneStrings.size(); ++laneIndex) {
                        ArrayList<LaneDirection> directions = new ArrayList<>();
                        Lane lane = new Lane();
                        String laneString = ErrorMapper.safeGet(laneStrings, laneIndex);
                        // One empty or malformed lane aborts the whole update with no callback,
                        // though the bitmaps are already stored on laneInfo.
                        if (laneString == null || laneString.isEmpty()) {
                            return;
                        }

                        // Each lane string has at least three "_"-separated fields. Field 1 is the
                        // integer shape mask, and field 2 is the recommended shape or "N" for
                        // none. Non-numeric values throw NumberFormatException.
                        String[] parts = laneString.split("_");
                        if (parts.length < 3) {
                            ImageLogger.log("lane info error: ", laneString, "NaviInfoProcess");
                            return;
                        }

                        int shapeValue = Integer.parseInt(parts[1]);
                        LaneDirection direction;
                        if (new LaneDirection().value1Count(shapeValue) != 1) {
                            // several shapes: one direction per set bit, highest bit first
                            String binary = Integer.toBinaryString(shapeValue);
                            int bitIndex = 0;

                            // For example, a mask of 5 gives "101", yielding recommended
                            // directions for 4 and then 1. If 0 reaches here, its binary "0"
                            // yields no direction.
                            while(bitIndex < binary.length()) {
                                direction = new LaneDirection();
                                int nextIndex = bitIndex + 1;
                                if (Integer.parseInt(SafeString.substring(binary, bitIndex, nextIndex)) == 1) {
                                    direction.setShape(direction.getShapeToHexadecimal((int) Math.pow(2.0D, binary.length() - 1 - bitIndex)));
                                    direction.setRecommended(true);
                                    directions.add(direction);
                                }

                                bitIndex = nextIndex;
                                lane.setLaneDirections(directions);
                            }
                        } else {
                            direction = new LaneDirection(shapeValue, true);
                            direction.setShape(direction.getShapeToHexadecimal(shapeValue));
                            directions.add(direction);
                            lane.setLaneDirections(directions);
                        }

                        lanes.add(lane);
                        String recommendedPart = parts[2];
                        // Recommended directions are collected apart from the per-lane lists.
                        // Lanes marked "N" add none.
                        if (!recommendedPart.equals("N")) {
                            int recommendedValue = Integer.parseInt(recommendedPart);
                            direction = new LaneDirection(recommendedValue, true);
                            direction.setShape(direction.getShapeToHexadecimal(recommendedValue));
                            recommendedDirections.add(direction);
                        }
                    }

                    laneInfo.setLaneDirection(recommendedDirections);
                    laneInfo.setLanes(lanes);
                    CallbackDispatcher.getInstance().sendEventWithData(CallbackIds.CALLBACK_ID_SHOWLANEINFO, laneInfo);
                }
            } else {
                CallbackDispatcher.getInstance().sendEvent(CallbackIds.CALLBACK_ID_HIDELANEINFO);
            }

        }
    }
}
