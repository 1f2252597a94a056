/*
 * Holds the protobuf route results parsed from server bytes and turns them into MapNaviPath
 * objects. parseRouteDesc fills descResult and parseGuideResult fills guideResult. buildPaths then
 * walks every route description: prepareInnerData flattens legs and expands the run-length road
 * name, country code and sign lists to one entry per link, convertRouteDesc builds links, steps
 * and path-level data, and routeGuide4KToMapNaviPath adds attributes from the matching route
 * guide. routeGuideToMapNaviPath is the fuller guide pass. The list fields and the offsets are
 * scratch state shared by these passes and cleared by reset(). Only buildPaths, toString and the
 * two parse methods take lock.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.protobuf.InvalidProtocolBufferException;
import com.huawei.hms.navi.navibase.MapNavi;
import com.huawei.hms.navi.navibase.enums.CustomizedTtsType;
import com.huawei.hms.navi.navibase.enums.FullScreenHintType;
import com.huawei.hms.navi.navibase.enums.GuideType;
import com.huawei.hms.navi.navibase.enums.ManeuverType;
import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.enums.UnitEnum;
import com.huawei.hms.navi.navibase.model.CustomizedTts;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.FullScreenGuideInfo;
import com.huawei.hms.navi.navibase.model.FullScreenGuideSegment;
import com.huawei.hms.navi.navibase.model.FurnitureInfo;
import com.huawei.hms.navi.navibase.model.Incident;
import com.huawei.hms.navi.navibase.model.IncidentDetail;
import com.huawei.hms.navi.navibase.model.Intersection;
import com.huawei.hms.navi.navibase.model.JamSegment;
import com.huawei.hms.navi.navibase.model.MapNaviBranch;
import com.huawei.hms.navi.navibase.model.MapNaviCross;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviRestrictionArea;
import com.huawei.hms.navi.navibase.model.MapNaviStaticInfo;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.Milestone;
import com.huawei.hms.navi.navibase.model.NaviSegment;
import com.huawei.hms.navi.navibase.model.PassInfo;
import com.huawei.hms.navi.navibase.model.PointListConsumer;
import com.huawei.hms.navi.navibase.model.RoadSignInfo;
import com.huawei.hms.navi.navibase.model.SegmentIndexInfo;
import com.huawei.hms.navi.navibase.model.TurnPoint;
import com.huawei.hms.navi.navibase.model.TurnPointBubbleInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.EnterOrExit;
import com.huawei.navi.navibase.data.enums.RoadAttribute;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;
import com.huawei.navi.navibase.service.jni.NaviJni;

import app.dispatch.ObjectArgConsumerD;
import app.dispatch.ZoomDispatchConsumer;
import com.huawei.hms.navi.navisdk.NaviLog;
import util.StringListWriter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import com.huawei.hms.navi.navisdk.PolylineDecoder.ThirdDimension;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

public final class RouteRequestState {
    private static final String TAG = "RouteGuideProto";
    /**
     * Monitor taken by buildPaths, toString, parseRouteDesc and parseGuideResult. It makes parsing
     * and path building exclusive with each other; the getters and the per-path conversion methods
     * run without it.
     */
    public final Object lock = new Object();
    /**
     * Link ids handed out to links in the middle of a leg. convertRouteDesc starts the count at
     * the location point count plus 2 and raises it once per middle link. legEndLinkId counts the
     * legs begun so far and is given to the last link of each leg.
     */
    public int middleLinkId = 0;
    public int legEndLinkId = 0;
    /**
     * Whole-path coordinate list built at the end of convertRouteDesc and handed to the path by
     * buildPaths. reset assigns fresh lists to this field, turnPointCoords and allLinks rather
     * than clearing them, so a reset never empties a list object already passed to a path.
     */
    public ArrayList<NaviLatLng> coordList = new ArrayList<>();
    /**
     * Gets one entry, possibly null, for each step that buildStep completes. Every step of the
     * same path receives this same list object through setTurnPoint.
     */
    public ArrayList<NaviLatLng> turnPointCoords = new ArrayList<>();
    public NaviSDKProtocol.RouteGuideResult descResult;
    /**
     * Running count of path coordinates consumed by buildStep across the steps of one path. A step
     * starts at coordOffset - 1, so its first coordinate is the previous step's last one.
     */
    public int coordOffset = 0;
    /**
     * Running raw point count, joints counted twice, used for the realBeg/realEnd indexes in
     * convertRouteDesc. It is set back to 0 once the link loop ends.
     */
    public int pointOffset = 0;
    /**
     * Description links of all legs flattened in leg order, so the position in this list is the
     * path-wide link index used by allLinks, roadNames, countryCodes and roadSns.
     */
    public final ArrayList<NaviSDKProtocol.RouteDesc.Leg.Link> legLinks = new ArrayList<>();
    /**
     * Guide links and drive sides filled by collectLegs, one entry per path link when collectLegs
     * succeeds. They are appended to, so they must be empty before each collectLegs call.
     */
    public final ArrayList<NaviSDKProtocol.RouteGuide.Leg.Link> guideLegLinks = new ArrayList<>();
    /**
     * Per-link copies expanded by prepareInnerData from entries that each cover linkCount
     * consecutive links, so index i describes link i.
     */
    public final ArrayList<NaviSDKProtocol.RouteDesc.RoadName> roadNames = new ArrayList<>();
    public final ArrayList<NaviSDKProtocol.CountryCode> countryCodes = new ArrayList<>();
    public final ArrayList<NaviSDKProtocol.RouteDesc.RoadSn> roadSns = new ArrayList<>();
    public final ArrayList<NaviSDKProtocol.RouteGuide.Leg.DriveSide> driveSides = new ArrayList<>();
    public NaviSDKProtocol.RouteGuideResult guideResult;
    /**
     * MapNaviLinks built by convertRouteDesc in link order. buildStep reads and tags these
     * entries, so they must exist before any step is built.
     */
    public ArrayList<MapNaviLink> allLinks = new ArrayList<>();
    /**
     * Bit flags per guide branch index. Bit value 2 is set when some link lists the branch as a
     * next branch, and bit value 1 when some link lists it as an enter branch;
     * routeGuideToMapNaviPath copies them onto each MapNaviBranch.
     */
    public int[] branchAttrs;
    /**
     * Jam type and timestamp of the last jam line logged by convertRouteDesc. Another line is
     * logged only when a jammed link differs from these.
     */
    public int lastJamType = 0;
    public long lastTimeStamp = 0L;

    @Nullable
    public final NaviSDKProtocol.RouteGuide getGuideRoute() {
        if (this.descResult != null && this.descResult.getRouteGuidesCount() != 0) {
            return this.descResult.getRouteGuides(0);
        }
        if (this.guideResult == null || this.guideResult.getRouteGuidesCount() == 0) {
            return null;
        }
        return this.guideResult.getRouteGuides(0);
    }

    /**
     * Builds one path per route description, keyed by its index in descResult. A description whose
     * converted path has no links or no steps is logged and left out, so keys can have gaps, for
     * example 0 and 2 when description 1 fails. The scratch state is reset before returning, while
     * descResult stays for the getters.
     */
    public final HashMap<Integer, MapNaviPath> buildPaths() {
        synchronized (this.lock) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            if (this.descResult == null) {
                NaviLog.warn(TAG, "naviProtoResult is null!");
                return new HashMap<>();
            }
            HashMap<Integer, MapNaviPath> hashMap = new HashMap<>();
            for (int i = 0; i < this.descResult.getRouteDescriptionsCount(); i++) {
                // Must run before convertRouteDesc, which reads legLinks, roadNames, countryCodes
                // and roadSns by link index. Its reset also drops the links and coordinates of the
                // previous description, so each path gets its own lists.
                prepareInnerData(this.descResult.getRouteDescriptions(i));
                MapNaviPath convertRouteDesc = convertRouteDesc(this.descResult.getRouteDescriptions(i));
                String str;
                if (convertRouteDesc.getAllLinks().size() != 0 && convertRouteDesc.getAllSteps().size() != 0) {
                    NaviLog.info(TAG, "#DriveRoute# distance for integer:" + i + " allLength is : " + convertRouteDesc.getAllLength() + " allTime is : " + convertRouteDesc.getAllTime());
                    // coordList was filled by convertRouteDesc just above. The next iteration's
                    // reset assigns the field a new list, so this path keeps the list it was
                    // handed.
                    convertRouteDesc.setCoordList(this.coordList);
                    hashMap.put(Integer.valueOf(i), convertRouteDesc);
                    PathJamUtil.prepareTrafficJams(convertRouteDesc, false);
                    PathJamUtil.computeTrafficQueryRanges(convertRouteDesc);
                    // Nothing has been driven yet, so the remaining distance, time and light count
                    // start at the path totals.
                    convertRouteDesc.setRemainingDist(convertRouteDesc.getAllLength());
                    convertRouteDesc.setRemainingTime(convertRouteDesc.getAllTime());
                    convertRouteDesc.setRemainingLightNum(convertRouteDesc.getTrafficLightNum());
                    convertRouteDesc.setPathInfo(getStatusInfo());
                    convertRouteDesc.setDescResultSucc(true);
                    NaviLog.info(TAG, "InitPath " + i + " remain info: dist " + convertRouteDesc.getRemainingDist() + " duration " + convertRouteDesc.getRemainingTime() + " light " + convertRouteDesc.getRemainingLightNum() + " info " + getStatusInfo() + "sdPlusAllJams " + convertRouteDesc.getSdPlusAllJams().size());
                    // Pairs description i with guide i of the same result. getOrNull yields null
                    // when the result has fewer guides than descriptions.
                    NaviSDKProtocol.RouteGuide routeGuide = CommonUtil.getOrNull(this.descResult.getRouteGuidesList(), i);
                    if (routeGuide != null) {
                        // Fills guide attributes onto the links built above. collectLegs appends
                        // to guideLegLinks and driveSides, which the reset inside prepareInnerData
                        // emptied at the start of this iteration.
                        routeGuide4KToMapNaviPath(routeGuide, convertRouteDesc);
                        HighDefinitionDataHandler.InstanceHolder.instance.buildBackupGuide(convertRouteDesc);
                        continue;
                    }
                    // The path was already put in the map above, so a route without a guide is
                    // still returned, only without guide attributes and backup guide.
                    str = "route: " + i + " guide info null";
                } else {
                    str = "path link or step size invalid";
                }
                NaviLog.warn(TAG, str);
            }
            long elapsedRealtime2 = SystemClock.elapsedRealtime();
            // Reports the parse as a route service error when the two elapsed-realtime readings
            // differ by more than 1000000 ms.
            if (elapsedRealtime2 - elapsedRealtime > 1000000L) {
                RouteStatTags.reportRouteServiceError("parse route description to navi path exception " + elapsedRealtime + " " + elapsedRealtime2);
            }
            reset();
            return hashMap;
        }
    }

    @Override
    @NonNull
    public final String toString() {
        // Concatenates the two results under the lock, with a line separator before the guide
        // part. Each part is omitted when its result is null, so two null results give an empty
        // string.
        String str;
        synchronized (this.lock) {
            str = "";
            if (this.descResult != null) {
                str = str + this.descResult.toString();
            }
            if (this.guideResult != null) {
                str = str + System.lineSeparator() + this.guideResult.toString();
            }
        }
        return str;
    }

    /**
     * Clears all scratch state, then replaces descResult and drops any earlier guideResult on
     * success. A protobuf error or runtime failure leaves descResult null and guideResult as it
     * was. Returns true only when the parsed result carries a status.
     */
    public final boolean parseRouteDesc(byte[] bytes) {
        synchronized (this.lock) {
            reset();
            try {
                this.descResult = NaviSDKProtocol.RouteGuideResult.parseFrom(bytes);
                this.guideResult = null;
            } catch (InvalidProtocolBufferException e) {
                NaviLog.fatal(TAG, "fromProtoDesc ProtoSyntaxException " + e.getMessage());
                this.descResult = null;
            } catch (RuntimeException e2) {
                NaviLog.fatal(TAG, "fromProtoDesc RuntimeException " + e2.getMessage());
                this.descResult = null;
            }
            return this.descResult != null && this.descResult.hasStatus();
        }
    }

    /**
     * Touches only the guide side. The guide scratch lists are cleared and guideResult is
     * replaced, while descResult and the description lists stay, so this can follow
     * parseRouteDesc. A parse failure leaves guideResult null and returns false.
     */
    public final boolean parseGuideResult(byte[] bytes) {
        synchronized (this.lock) {
            this.guideLegLinks.clear();
            this.driveSides.clear();
            try {
                this.guideResult = NaviSDKProtocol.RouteGuideResult.parseFrom(bytes);
            } catch (InvalidProtocolBufferException e) {
                NaviLog.fatal(TAG, "fromProtoGuide ProtoSyntaxException " + e.getMessage());
                this.guideResult = null;
            } catch (RuntimeException e2) {
                NaviLog.fatal(TAG, "fromProtoGuide RuntimeException " + e2.getMessage());
                this.guideResult = null;
            }
            return this.guideResult != null && this.guideResult.hasStatus();
        }
    }

    /**
     * The status getters below read descResult's status and fall back to 0 or an empty string when
     * no description result has been parsed. getSecondaryStatusCode is the only one that reads
     * guideResult.
     */
    public final long getReceiveRequestTime() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getReceiveRequestTime();
        }
        return 0L;
    }

    public final long getSendResponseTime() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getSendResponseTime();
        }
        return 0L;
    }

    public final int getReduction() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getReduction();
        }
        return 0;
    }

    public final String getDataVersion() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getDataVersion();
        }
        return "";
    }

    public final int getGuideTime() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getGuideTime();
        }
        return 0;
    }

    public final int getGuideInterfaceTime() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getGuideInterfaceTime();
        }
        return 0;
    }

    public final int getRouteTime() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getRouteTime();
        }
        return 0;
    }

    public final int getRouteDescriptionCount() {
        if (this.descResult != null) {
            return this.descResult.getRouteDescriptionsCount();
        }
        return 0;
    }

    public final String getStatusInfo() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getInfo();
        }
        return "";
    }

    public final String getVersion() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getVersion();
        }
        return "";
    }

    public final int getStatusCode() {
        if (this.descResult != null) {
            return this.descResult.getStatus().getStatus();
        }
        return 0;
    }

    public final int getSecondaryStatusCode() {
        if (this.guideResult != null) {
            return this.guideResult.getStatus().getStatus();
        }
        return 0;
    }

    /**
     * Truncated mean of totalDistance over all descriptions. For example, 1000 and 1501 average
     * 1250.5 and return 1250. averagingDouble gives 0.0 for an empty list, so zero descriptions
     * also return 0.
     */
    public final int getAverageDistance() {
        if (this.descResult != null) {
            return this.descResult.getRouteDescriptionsList().stream()
                    .collect(Collectors.averagingDouble(desc -> desc.getTotalDistance())).intValue();
        }
        return 0;
    }

    /**
     * Status code 1 counts as success. Any other code, or no parsed result, is false.
     */
    public final boolean isStatusSuccess() {
        return this.descResult != null && this.descResult.getStatus().getStatus() == 1;
    }

    /**
     * A hideEta value of 0 means the ETA is shown. A missing result counts as hidden.
     */
    public final boolean isEtaVisible() {
        return this.descResult != null && this.descResult.getStatus().getHideEta() == 0;
    }

    /**
     * Clears per-path scratch state only. descResult, guideResult, middleLinkId and legEndLinkId
     * are kept.
     */
    public final void reset() {
        this.legLinks.clear();
        this.roadNames.clear();
        this.countryCodes.clear();
        this.roadSns.clear();
        this.guideLegLinks.clear();
        this.driveSides.clear();
        this.coordList = new ArrayList<>();
        this.turnPointCoords = new ArrayList<>();
        this.coordOffset = 0;
        this.pointOffset = 0;
        this.branchAttrs = null;
        this.allLinks = new ArrayList<>();
        this.lastJamType = 0;
        this.lastTimeStamp = 0L;
    }

    /**
     * Runs the guide's furniture points through the consumer into a fresh list and stores that
     * list on the path as its crosses.
     */
    public final void prepareCrosses(NaviSDKProtocol.RouteGuide routeGuide, MapNaviPath mapNaviPath) {
        ArrayList<MapNaviCross> crosses = new ArrayList<>();
        routeGuide.getFurniturePointsList().forEach(new ObjectArgConsumerD(crosses, 1));
        mapNaviPath.setCrosses(crosses);
    }

    /**
     * Full guide pass over a path already built by convertRouteDesc. The steps in order are link
     * attributes, broadcast texts, intersections, full-screen guide chunks, crosses, milestones,
     * branches, a cruise zoom point and spot camera limits, followed by reset. If collectLegs
     * finds a drive side count different from the path's link count, nothing is changed.
     */
    public final void routeGuideToMapNaviPath(NaviSDKProtocol.RouteGuide routeGuide, MapNaviPath mapNaviPath) {
        if (!collectLegs(routeGuide, mapNaviPath)) {
            return;
        }
        // branchAttrs is sized to the branch count before the link loop because the flags
        // accumulate over all links.
        int size = routeGuide.getBranchesList().size();
        this.branchAttrs = new int[size];
        // A missing link, guide link or drive side returns from the whole method. Texts,
        // intersections, milestones and the closing reset are then skipped.
        for (int index = 0; index < this.guideLegLinks.size(); index++) {
            MapNaviLink naviLink = CommonUtil.getOrNull(mapNaviPath.getAllLinks(), index);
            if (naviLink == null) {
                NaviLog.error(TAG, "routeGuideToMapNaviPath: link invalid");
                return;
            }
            NaviSDKProtocol.RouteGuide.Leg.Link legLink = CommonUtil.getOrNull(this.guideLegLinks, index);
            if (legLink == null) {
                NaviLog.error(TAG, "routeGuideToMapNaviPath: legLink invalid");
                return;
            }
            NaviSDKProtocol.RouteGuide.Leg.DriveSide driveSide = CommonUtil.getOrNull(this.driveSides, index);
            if (driveSide == null) {
                NaviLog.error(TAG, "routeGuideToMapNaviPath: driveSide invalid");
                return;
            }
            naviLink.addKind(legLink.getKind());
            naviLink.setTrafficLights(legLink.getLight());
            naviLink.setLightDir(legLink.getLightDir());
            naviLink.setRoadClass(legLink.getRoadClass());
            naviLink.setLaneValid(legLink.getLaneValid());
            naviLink.setDriveSide(driveSide.getSide());
            naviLink.setMaxLimitSpeed(legLink.getMaxLimitSpeed());
            naviLink.setRoadWidth(legLink.getWidth());
            // Each lane count field packs two numbers into the high and low 16 bits. For example,
            // 0x00030002 becomes {3, 2}.
            naviLink.setLaneFullNum(new int[]{legLink.getLaneFullNum() >> 16, legLink.getLaneFullNum() & '\uffff'});
            naviLink.setLaneFullNum4K(new int[]{legLink.getLaneFullNum4K() >> 16, legLink.getLaneFullNum4K() & '\uffff'});
            ArrayList<Integer> nextBranches = new ArrayList<>();
            ArrayList<Integer> enterBranches = new ArrayList<>();
            // Branch indexes at or above the branch count stay in the link's list but set no flag.
            // With 4 branches, index 5 is kept while branchAttrs is untouched.
            for (Integer num : legLink.getNextBranchList()) {
                if (num.intValue() < size) {
                    int[] attrs = this.branchAttrs;
                    attrs[num.intValue()] = attrs[num.intValue()] | 2;
                }
                nextBranches.add(num);
            }
            for (Integer num2 : legLink.getEnterBranchList()) {
                if (num2.intValue() < size) {
                    int[] attrs2 = this.branchAttrs;
                    attrs2[num2.intValue()] = attrs2[num2.intValue()] | 1;
                }
                enterBranches.add(num2);
            }
            naviLink.setNextBranchList(nextBranches);
            naviLink.setEnterBranchList(enterBranches);
            naviLink.setExternBranchList(legLink.getExternBranchList());
        }
        // The broadcast texts come only from guideResult's first guide, starting with the
        // start-navigation broadcast. An END_POINT point uses the customized destination text
        // instead of its speech. A BUS_LANE point contributes each non-empty customized text. Any
        // other point contributes its speech.
        List<CustomizedTtsPoint> customizedTtsPoints = mapNaviPath.getCustomizedTtsPoints();
        ArrayList<String> allTexts = new ArrayList<>();
        if (this.guideResult != null && this.guideResult.getRouteGuidesCount() != 0) {
            allTexts.add(CommonUtil.buildStartNavigationBroad().getBroadString());
            for (NaviSDKProtocol.RouteGuide.GuidePoint guidePoint : this.guideResult.getRouteGuides(0).getGuidePointsList()) {
                String text;
                if (guidePoint.getType() == GuideType.END_POINT.ordinal()) {
                    text = CommonUtil.getCustomizedDestinationText();
                } else if (guidePoint.getType() == GuideType.BUS_LANE.ordinal()) {
                    if (guidePoint.getBusLaneInfo().getTextsList() == null) {
                        continue;
                    }
                    for (NaviSDKProtocol.RouteGuide.CustomizedText customizedText : guidePoint.getBusLaneInfo().getTextsList()) {
                        if (!customizedText.getText().isEmpty()) {
                            allTexts.add(customizedText.getText());
                        }
                    }
                    continue;
                } else {
                    text = guidePoint.getSpeech();
                }
                allTexts.add(text);
            }
        }
        // Event phrases not yet collected are appended. Customized texts are then placed ahead of
        // all others, so [A, B] plus customized [C] gives [C, A, B].
        List<String> eventTexts = getEventTexts(allTexts);
        if (eventTexts.size() > 0) {
            allTexts.addAll(eventTexts);
        }
        List<String> customizedTexts = getCustomizedTexts(allTexts, customizedTtsPoints);
        if (customizedTexts.size() > 0) {
            customizedTexts.addAll(allTexts);
            allTexts = new ArrayList<>(customizedTexts);
        }
        NaviLog.info(TAG, "getGuideAllNaviTexts, eventTexts: " + eventTexts.size() + " customizedTexts: " + customizedTexts.size() + " allTexts: " + allTexts.size());
        mapNaviPath.setAllNaviTexts(allTexts);
        mapNaviPath.collectTrafficLightInfo();
        mapNaviPath.collectBranchCameras(routeGuide);
        mapNaviPath.collectRailWays(routeGuide);

        // Intersection building. Show and close points are taken in furniture order. Only an even,
        // non-empty count is used, read as (entry, exit) pairs, so one unmatched point skips
        // intersections for the whole path.
        HighDefinitionDataHandler handler = HighDefinitionDataHandler.InstanceHolder.instance;
        // intersection show/close points come in pairs that bound one intersection
        LinkedList<NaviSDKProtocol.FurniturePoint> boundPoints = new LinkedList<>();
        for (NaviSDKProtocol.FurniturePoint furniturePoint : routeGuide.getFurniturePointsList()) {
            if ((furniturePoint.getType() == RoadFurnitureType.INTERSECTION_SHOW.getVar()
                    || furniturePoint.getType() == RoadFurnitureType.INTERSECTION_CLOSE.getVar())
                    && !boundPoints.offer(furniturePoint)) {
                break;
            }
        }
        if (!boundPoints.isEmpty() && boundPoints.size() % 2 == 0) {
            LinkedList<SegmentIndexInfo> boundQueue = new LinkedList<>();
            NaviSDKProtocol.FurniturePoint enterPoint = boundPoints.peek();
            Iterator<NaviSDKProtocol.FurniturePoint> boundIterator = boundPoints.iterator();
            int pointCount = 0;
            while (boundIterator.hasNext()) {
                NaviSDKProtocol.FurniturePoint exitPoint = boundIterator.next();
                int nextCount = pointCount + 1;
                // Even positions 0, 2, … are entry points and are held until the following odd
                // position, their exit point, completes the pair.
                if (pointCount % 2 == 0) {
                    enterPoint = exitPoint;
                    pointCount = nextCount;
                    continue;
                }
                SegmentIndexInfo indexInfo = new SegmentIndexInfo();
                // From the entry point's parsed indexes, slot 0 is the left point, slot 2 the left
                // link and slot 3 the enter link. From the exit point, slot 1 is the right point,
                // slot 3 the right link and slot 2 the exit link.
                int[] enterIndexes = handler.parseFurnitureArea(enterPoint);
                int leftPointIndex = enterIndexes[0];
                int leftLinkIndex = enterIndexes[2];
                buildBound:
                {
                    // The left boundary is moved one coordinate back. An entry at link 0, point 0
                    // has nothing before it and stays. An entry at point 0 of a later link steps
                    // to the second-last coordinate of the previous link: entry at link 5, point
                    // 0, with link 4 having 7 coordinates, gives link 4, point 5. Any other point
                    // index simply decreases by one.
                    if (leftPointIndex == 0 && leftLinkIndex == 0) {
                        indexInfo.setLeftPointIndex(leftPointIndex);
                        indexInfo.setLeftLinkIndex(enterIndexes[2]);
                    } else {
                        if (leftPointIndex == 0) {
                            List<MapNaviLink> pathLinks = mapNaviPath.getAllLinks();
                            leftLinkIndex--;
                            MapNaviLink previousLink = CommonUtil.getOrNull(pathLinks, leftLinkIndex);
                            if (previousLink == null) {
                                NaviLog.error("HighDefinationDataHandler", "buildBoundQueue link index invalid: " + leftLinkIndex + " out of " + pathLinks.size());
                                // Leaving the block drops this pair, since no SegmentIndexInfo is
                                // queued, while pointCount still advances below so the pairing
                                // stays aligned.
                                break buildBound;
                            }
                            List<NaviLatLng> coords = previousLink.getCoords();
                            if (coords.isEmpty() || coords.size() < 2) {
                                NaviLog.error("HighDefinationDataHandler", "buildBoundQueue link coord empty or size error");
                                break buildBound;
                            }
                            leftPointIndex = coords.size() - 2;
                        } else {
                            leftPointIndex--;
                        }
                        indexInfo.setLeftPointIndex(leftPointIndex);
                        indexInfo.setLeftLinkIndex(leftLinkIndex);
                    }
                    indexInfo.setEnterLinkIndex(enterIndexes[3]);
                    int[] exitIndexes = handler.parseFurnitureArea(exitPoint);
                    indexInfo.setRightPointIndex(exitIndexes[1]);
                    indexInfo.setRightLinkIndex(exitIndexes[3]);
                    indexInfo.setExitLinkIndex(exitIndexes[2]);
                    if (!boundQueue.offer(indexInfo)) {
                        NaviLog.error("HighDefinationDataHandler", "offer boundary fail");
                    }
                }
                pointCount = nextCount;
            }
            // Centre points are taken from the entry points. The fourth comma-separated field of
            // the point's extern info names a link, and that link's last coordinate becomes the
            // centre. If any entry point has fewer than four fields, no centres are used at all.
            if (!boundQueue.isEmpty()) {
                ArrayList<NaviLatLng> centers = new ArrayList<>();
                List<NaviLatLng> centerPoints = centers;
                Iterator<NaviSDKProtocol.FurniturePoint> centerIterator = boundPoints.iterator();
                int centerCount = 0;
                while (centerIterator.hasNext()) {
                    NaviSDKProtocol.FurniturePoint boundPoint = centerIterator.next();
                    if (centerCount % 2 != 0) {
                        centerCount++;
                        continue;
                    }
                    String[] externInfos = boundPoint.getExternInfo().split(",");
                    if (externInfos.length < 4) {
                        centerPoints = Collections.emptyList();
                        break;
                    }
                    int centerLinkIndex = Integer.parseInt(externInfos[3]);
                    if (centerLinkIndex < 0 || centerLinkIndex >= mapNaviPath.getAllLinks().size()) {
                        continue;
                    }
                    MapNaviLink centerLink = CommonUtil.getOrNull(mapNaviPath.getAllLinks(), centerLinkIndex);
                    if (centerLink == null) {
                        continue;
                    }
                    List<NaviLatLng> coords = centerLink.getCoords();
                    if (coords == null || coords.size() == 0) {
                        continue;
                    }
                    NaviLatLng lastCoord = (NaviLatLng) ListElementUtil.getElementFromEnd(coords, 1, coords);
                    if (lastCoord == null) {
                        continue;
                    }
                    centers.add(lastCoord);
                    centerCount++;
                }
                ArrayList<Intersection> intersectionList = new ArrayList<>();
                mapNaviPath.setIntersections(intersectionList);
                List<MapNaviLink> pathLinks = mapNaviPath.getAllLinks();
                LinkedList<SegmentIndexInfo> boundaryIndexes = new LinkedList<>();
                // Each queued bound becomes one Intersection spanning links from the left link to
                // the right link, clamped to the path's link range. Every link in that span
                // contributes one segment.
                buildIntersections:
                while (true) {
                    if (boundQueue.isEmpty()) {
                        mapNaviPath.setIntersectionBoundaryIndexs(boundaryIndexes);
                        break;
                    }
                    SegmentIndexInfo indexInfo = boundQueue.poll();
                    if (indexInfo == null) {
                        continue;
                    }
                    int linkIndex = Math.max(indexInfo.getLeftLinkIndex(), 0);
                    int lastLinkIndex = Math.min(indexInfo.getRightLinkIndex(), pathLinks.size() - 1);
                    Intersection intersection = new Intersection();
                    ArrayList<NaviSegment<NaviLatLng>> naviSegments = new ArrayList<>();
                    intersectionList.add(intersection);
                    intersection.setNaviSegments(naviSegments);
                    boolean isLeft = true;
                    for (; linkIndex <= lastLinkIndex; linkIndex++) {
                        MapNaviLink naviLink = CommonUtil.getOrNull(pathLinks, linkIndex);
                        if (naviLink == null) {
                            NaviLogUtil.logWithTag("buildIntersections: link invalid ", linkIndex, "HighDefinationDataHandler");
                            // An invalid link ends the whole loop. setIntersectionBoundaryIndexs
                            // is then never called, while intersections added so far stay on the
                            // path.
                            break buildIntersections;
                        }
                        isLeft = naviLink.getDriveSide() == 0;
                        NaviSegment<NaviLatLng> segment = new NaviSegment<>();
                        // Links up to the enter link are marked ENTER and links from the exit link
                        // on are marked EXIT. EXIT wins on a link matching both because it is set
                        // second.
                        if (linkIndex <= indexInfo.getEnterLinkIndex()) {
                            segment.setEntranceOrExit(EnterOrExit.ENTER.getCode());
                        }
                        if (linkIndex >= indexInfo.getExitLinkIndex()) {
                            segment.setEntranceOrExit(EnterOrExit.EXIT.getCode());
                        }
                        segment.setRoadAttribute((naviLink.containKind(8) ? RoadAttribute.ROUNDABOUT
                                : RoadAttribute.PLAIN).getCode());
                        ArrayList<NaviLatLng> points = new ArrayList<>();
                        List<NaviLatLng> coords = naviLink.getCoords();
                        // The left link contributes coordinates from the left point to its end,
                        // and the right link from its start through the right point. Every other
                        // link contributes all its coordinates. When left and right are the same
                        // link, only the left rule applies.
                        if (linkIndex == indexInfo.getLeftLinkIndex() && indexInfo.getLeftPointIndex() >= 0) {
                            for (int pointIndex = indexInfo.getLeftPointIndex(); pointIndex < coords.size(); pointIndex++) {
                                NaviLatLng coord = CommonUtil.getOrNull(coords, pointIndex);
                                if (coord != null) {
                                    points.add(coord);
                                }
                            }
                        } else if (linkIndex == indexInfo.getRightLinkIndex() && indexInfo.getRightPointIndex() < coords.size()) {
                            for (int pointIndex = 0; pointIndex <= indexInfo.getRightPointIndex(); pointIndex++) {
                                NaviLatLng coord = CommonUtil.getOrNull(coords, pointIndex);
                                if (coord != null) {
                                    points.add(coord);
                                }
                            }
                        } else {
                            points.addAll(coords);
                        }
                        segment.setPoints(points);
                        int[] laneFullNum = naviLink.getLaneFullNum();
                        ArrayList<Integer> laneAmount = new ArrayList<>(laneFullNum.length);
                        for (int lane : laneFullNum) {
                            laneAmount.add(Integer.valueOf(lane));
                        }
                        segment.setLaneAmount(laneAmount);
                        segment.setRoadType(naviLink.getRoadClass());
                        segment.setLinkId(naviLink.getRoadId());
                        int laneValid = naviLink.getLaneValid();
                        List<Integer> laneNums = handler.laneNumbers(laneValid, isLeft);
                        // The lane count sits in bits 27 to 31 of laneValid, giving 0 to 31. For
                        // example, 3 << 27 yields 3.
                        segment.setLaneCount(laneValid >> 27 & 0x1f);
                        segment.setLaneNums(laneNums);
                        naviSegments.add(segment);
                    }
                    // The side stored is that of the last link walked in this intersection.
                    intersection.setLeft(isLeft);
                    if (!boundaryIndexes.offer(indexInfo)) {
                        NaviLog.warn("HighDefinationDataHandler", "Add intersection failed");
                    }
                }
                List<Intersection> intersections = mapNaviPath.getIntersections();
                // Centres are matched to intersections by position, and only when both counts
                // agree. Otherwise no intersection gets a centre.
                if (centerPoints.size() == intersections.size()) {
                    for (int index = 0; index < intersections.size(); index++) {
                        Intersection intersection = CommonUtil.getOrNull(intersections, index);
                        NaviLatLng center = CommonUtil.getOrNull(centerPoints, index);
                        if (intersection != null && center != null) {
                            intersection.setCenterPoint(center);
                        }
                    }
                }
            }
        }

        // Full-screen guide. Consecutive links are grouped into chunks, and each closed chunk
        // becomes a FullScreenGuideSegment unless it is merged into the previous one. The link
        // that closes a chunk is also carried in as the first segment of the next chunk.
        HighDefinitionDataHandler guideHandler = HighDefinitionDataHandler.InstanceHolder.instance;
        List<MapNaviLink> guideLinks = mapNaviPath.getAllLinks();
        if (guideLinks.isEmpty()) {
            NaviLog.error("HighDefinationDataHandler", "buildFullScreenGuide links empty!");
        } else {
            // Dynamic arrows are keyed by link index. The first arrow for a link is kept and later
            // ones are logged and ignored.
            HashMap<Integer, NaviSDKProtocol.FurniturePoint> arrowPoints = new HashMap<>();
            for (NaviSDKProtocol.FurniturePoint furniturePoint : routeGuide.getFurniturePointsList()) {
                if (furniturePoint.getType() == RoadFurnitureType.SD_PLUS_DYNAMIC_ARROW.getVar()) {
                    if (arrowPoints.containsKey(furniturePoint.getLinkIndex())) {
                        NaviLog.warn("HighDefinationDataHandler", "dynamic arrow index exists: " + furniturePoint.getLinkIndex());
                        continue;
                    }
                    arrowPoints.put(furniturePoint.getLinkIndex(), furniturePoint);
                }
            }
            NaviLog.info("HighDefinationDataHandler", "dynamic arrow size: " + arrowPoints.size());
            ArrayList<FullScreenGuideSegment> guideSegments = new ArrayList<>();
            List chunkSegments = new ArrayList<>();
            HashMap<FullScreenHintType, List<List<Float>>> hintPoints = new HashMap<>();
            hintPoints.put(FullScreenHintType.TURN_POINT, new ArrayList<>());
            hintPoints.put(FullScreenHintType.LANGE_CHANGE_POINT, new ArrayList<>());
            guideHandler.addTurnArrows(hintPoints, mapNaviPath);
            int firstPointIndex = 0;
            int segmentIndex = 0;
            float chunkLength = 0.0F;
            float distFromStart = 0.0F;
            float chunkCountedLength = 0.0F;
            for (int index = 0; index < guideLinks.size(); index++) {
                MapNaviLink naviLink = CommonUtil.getOrNull(guideLinks, index);
                if (naviLink == null) {
                    NaviLog.warn("HighDefinationDataHandler", "buildFullScreenGuide: link invalid " + index);
                    continue;
                }
                chunkLength += naviLink.getLength();
                distFromStart += naviLink.getLength();
                // The counted length leaves out links of kind 16, while chunkLength includes every
                // link.
                chunkCountedLength += naviLink.containKind(16) ? 0.0F : naviLink.getLength();
                boolean isLeft = naviLink.getDriveSide() == 0;
                NaviSegment<NaviLatLng> segment = guideHandler.toSegment(isLeft, naviLink);
                segment.setLinkIndex(index);
                guideHandler.addDynamicArrow(hintPoints, mapNaviPath, arrowPoints.get(Integer.valueOf(index)));
                chunkSegments.add(segment);
                // true when no link of the current chunk has kind 16
                boolean noKind16 = Math.abs((double) chunkLength - chunkCountedLength) < 1e-07;
                // A chunk closes at the last link. Before a kind-16 link it closes if the current
                // link is not kind 16 and the chunk either has no kind-16 link or counts over
                // 3000. Otherwise it closes once the counted length exceeds 3000. Example: plain
                // links 2000 and 1500 close after the second, at 3500.
                MapNaviLink nextLink = CommonUtil.getOrNull(guideLinks, index + 1);
                boolean closeChunk = nextLink == null || (nextLink.containKind(16)
                        ? !naviLink.containKind(16) && (noKind16 || chunkCountedLength > 3000.0F)
                        : chunkCountedLength > 3000.0F);
                if (!closeChunk) {
                    continue;
                }
                // A short plain chunk (no kind 16, under 3000, not the first chunk, not at the
                // last link) is merged into the previous guide segment. That segment's last navi
                // segment is dropped because this chunk starts with the same carried link.
                if (noKind16 && chunkLength < 3000.0F && !guideSegments.isEmpty() && index != guideLinks.size() - 1) {
                    FullScreenGuideSegment lastSegment = CommonUtil.getOrNull(guideSegments, guideSegments.size() - 1);
                    if (lastSegment == null) {
                        continue;
                    }
                    List lastNaviSegments = lastSegment.getNaviSegments();
                    if (lastNaviSegments == null) {
                        continue;
                    }
                    if (!lastNaviSegments.isEmpty()) {
                        lastNaviSegments.remove(lastNaviSegments.size() - 1);
                    }
                    lastNaviSegments.addAll(chunkSegments);
                    lastSegment.setNaviSegments(lastNaviSegments);
                    NaviSegment firstSegment = (NaviSegment) CommonUtil.getOrNull(chunkSegments, 0);
                    if (firstSegment == null) {
                        continue;
                    }
                    float firstLength = firstSegment.getLength();
                    // The shared first link is subtracted so it is counted once. With previous
                    // 3500, a chunk of 2500 and a first link of 1500, the result is 4500.
                    lastSegment.setLength(lastSegment.getLength() + chunkLength - firstLength);
                    lastSegment.setDistFromStart(distFromStart);
                    lastSegment.addFullScreenHintPoints(hintPoints);
                    // The next chunk starts with this closing link, so its first point index is
                    // this link's begin coordinate index.
                    firstPointIndex = naviLink.getCrdBegIndex();
                } else {
                    FullScreenGuideSegment guideSegment = new FullScreenGuideSegment();
                    guideSegment.setNaviSegments(chunkSegments);
                    guideSegment.setLeft(isLeft);
                    guideSegment.setShowMode(1);
                    guideSegment.setSegmentIndex(segmentIndex++);
                    guideSegment.setFullScreenHintPoints(hintPoints);
                    guideSegment.setLength(chunkLength);
                    guideSegment.setDistFromStart(distFromStart);
                    guideSegment.setFirstPointIndex(firstPointIndex);
                    guideSegments.add(guideSegment);
                    firstPointIndex = naviLink.getCrdBegIndex();
                }
                // The closing link seeds the next chunk, which gets its lengths and a new hint
                // map. At the last link nothing is carried.
                if (index != guideLinks.size() - 1) {
                    ArrayList nextSegments = new ArrayList<>();
                    nextSegments.add(segment);
                    chunkLength = naviLink.getLength();
                    chunkCountedLength = naviLink.containKind(16) ? 0.0F : naviLink.getLength();
                    hintPoints = new HashMap<>();
                    hintPoints.put(FullScreenHintType.TURN_POINT, new ArrayList<>());
                    hintPoints.put(FullScreenHintType.LANGE_CHANGE_POINT, new ArrayList<>());
                    chunkSegments = nextSegments;
                }
            }
            FullScreenGuideInfo guideInfo = new FullScreenGuideInfo();
            guideInfo.setFullScreenGuideSegments(guideSegments);
            mapNaviPath.setFullScreenGuide(guideInfo);
        }
        prepareCrosses(routeGuide, mapNaviPath);

        // Milestones. Path lengths are scaled to kilometres (0.001) or miles (0.000621371) and a
        // marker is placed at each milestone value crossed. Values run 1, 2, 5 and then every 5
        // units.
        ArrayList<Milestone> milestones = new ArrayList<>();
        mapNaviPath.setMilestoneList(milestones);
        SupportedUnit byCode = SupportedUnit.getByCode(NaviSettings.unitType);
        float unitFactor = byCode == SupportedUnit.IMPERIAL ? 0.000621371f : 0.001f;
        MapNavi mapNavi = MapNavi.getInstance(MemoryInfoUtil.context);
        // The distance already covered is the sum of the reroute distance and the previous-route
        // distance from the navigator's static info. It is 0 when there is no MapNavi instance.
        int moveDist;
        if (mapNavi == null) {
            moveDist = 0;
        } else {
            MapNaviStaticInfo mapNaviStaticInfo = mapNavi.getMapNaviStaticInfo();
            int preRouteSumDist = mapNaviStaticInfo.getmPreRouteSumDist();
            moveDist = mapNaviStaticInfo.getRerouteDist() + preRouteSumDist;
            NaviLog.info("MoveDistUtil", "RerouteDist is: " + mapNaviStaticInfo.getRerouteDist() + "PreRouteSumDist is\uff1a" + moveDist);
        }
        float movedDist = moveDist;
        NaviLog.info("prepareMilestones", "getMoveDist after recalculate: " + movedDist);
        float scaledDist = movedDist * unitFactor;
        int nextMilestone;
        // The first milestone is the next value on the scale above the covered distance. 12.3
        // gives 15, 5.0 gives 10, 3 gives 5, 1.5 gives 2, and below 1 gives 1.
        if (scaledDist >= 5.0f) {
            nextMilestone = (((int) (scaledDist / 5.0f)) + 1) * 5;
        } else if (scaledDist < 5.0f && scaledDist >= 2.0f) {
            nextMilestone = 5;
        } else if (scaledDist < 2.0f && scaledDist >= 1.0f) {
            nextMilestone = 2;
        } else {
            nextMilestone = 1;
        }
        // The counter starts at the covered distance in base units, so milestone values count from
        // the trip's origin and not from this path's start.
        float passedDist = scaledDist / unitFactor;
        milestoneLoop:
        for (MapNaviLink naviLink : mapNaviPath.getAllLinks()) {
            float linkStart = passedDist * unitFactor;
            passedDist += naviLink.getLength();
            // All milestones the current link reaches are placed before the next link.
            // offsetInLink is the milestone's distance into the link: with linkStart 0.8 km and
            // milestone 1 it is 200 base units.
            while (true) {
                float milestoneValue = nextMilestone;
                if (Float.compare(passedDist * unitFactor, milestoneValue) < 0) {
                    continue milestoneLoop;
                }
                float offsetInLink = (milestoneValue - linkStart) / unitFactor;
                Milestone milestone = new Milestone();
                milestone.setUnit(byCode == SupportedUnit.IMPERIAL ? UnitEnum.MILE : UnitEnum.KM);
                milestone.setDistance(nextMilestone);
                milestone.setCoordinate(null);
                List<NaviLatLng> coords = naviLink.getCoords();
                if (coords != null && coords.size() != 0) {
                    NaviLatLng start = CommonUtil.getOrNull(coords, 0);
                    NaviLatLng end = CommonUtil.getOrNull(coords, 0);
                    int coordIndex = 0;
                    double covered = 0.0d;
                    double stepDist = 0.0d;
                    // The loop sums segment lengths from the native distance call until the
                    // segment crossing the offset is found. The point is then interpolated
                    // linearly: with 150 covered, a step of 100 and an offset of 200, the
                    // milestone sits halfway along.
                    while (coordIndex < coords.size() - 1) {
                        start = CommonUtil.getOrNull(coords, coordIndex);
                        coordIndex++;
                        end = CommonUtil.getOrNull(coords, coordIndex);
                        if (start == null || end == null) {
                            continue;
                        }
                        boolean nativeLoaded = NaviJniLoader.loaded;
                        stepDist = NaviJni.calcDistance(start.getLongitude(), start.getLatitude(), end.getLongitude(), end.getLatitude());
                        double total = covered + stepDist;
                        if (total >= offsetInLink) {
                            break;
                        }
                        covered = total;
                    }
                    if (Double.compare(stepDist, 0.0d) != 0) {
                        double target = offsetInLink;
                        if (Double.compare(covered + stepDist, target) >= 0) {
                            double remain = target - covered;
                            if (start != null && end != null) {
                                double latitude = start.getLatitude();
                                double milestoneLat = (end.getLatitude() - start.getLatitude()) * remain / stepDist + latitude;
                                double longitude = start.getLongitude();
                                double milestoneLng = (end.getLongitude() - start.getLongitude()) * remain / stepDist + longitude;
                                milestone.setCoordinate(new NaviLatLng(milestoneLat, milestoneLng));
                            }
                        }
                    }
                }
                // A milestone without a coordinate ends this inner loop, and the break after it
                // then ends the link loop too, so no further milestones are placed.
                if (milestone.getCoordinate() == null) {
                    NaviLog.error(TAG, "cal milestone error!");
                    break;
                }
                milestones.add(milestone);
                // Advances along the scale 1 → 2 → 5 → 10 → 15.
                if (nextMilestone < 2) {
                    nextMilestone++;
                    continue;
                }
                if (nextMilestone < 5) {
                    nextMilestone += 3;
                } else {
                    nextMilestone += 5;
                }
            }
            break;
        }

        // One MapNaviBranch per guide branch, indexed by position and given the flags gathered in
        // branchAttrs. The map key is roadId + "_" + dir, so a later branch with the same key
        // replaces an earlier one in the map while the list keeps both.
        List<NaviSDKProtocol.RouteGuide.Branch> branchesList = routeGuide.getBranchesList();
        HashMap branchInfo = new HashMap();
        ArrayList<MapNaviBranch> branchInfoList = new ArrayList<>();
        int branchIndex = 0;
        for (NaviSDKProtocol.RouteGuide.Branch branch : branchesList) {
            MapNaviBranch mapNaviBranch = new MapNaviBranch();
            mapNaviBranch.setIndex(branchIndex);
            mapNaviBranch.setCurRoadID(branch.getRoadId());
            mapNaviBranch.setDirection(branch.getDir());
            mapNaviBranch.setDir4k(branch.getDir4K());
            mapNaviBranch.setDistance(branch.getDistance());
            mapNaviBranch.setNextBranchIndexs(branch.getNextBranchList());
            mapNaviBranch.setEnterBranchIndexs(branch.getEnterBranchList());
            ArrayList<NaviLatLng> branchCoords = new ArrayList<>();
            for (NaviSDKProtocol.RPPoint rpPoint : branch.getPolylineList()) {
                branchCoords.add(new NaviLatLng(rpPoint.getLat(), rpPoint.getLng()));
            }
            int[] attrs = this.branchAttrs;
            if (branchIndex < attrs.length) {
                mapNaviBranch.setAttr(attrs[branchIndex]);
            }
            mapNaviBranch.setCoords(branchCoords);
            branchInfo.put(branch.getRoadId() + "_" + branch.getDir(), mapNaviBranch);
            branchInfoList.add(mapNaviBranch);
            mapNaviPath.addTrafficLight4Branch(branch);
            branchIndex++;
        }
        NaviLog.info(TAG, "prepareBranchInfos: branchInfos size is " + branchInfo.size());
        mapNaviPath.setBranchInfo(branchInfo);
        mapNaviPath.setBranchInfoList(branchInfoList);

        // Only in cruise mode, and only when the second ";"-separated part of the status version
        // contains the text checked here. A type-1 zoom point is then added at the path's last
        // coordinate, with the last link's length and the total length as its distances.
        if (NaviContext.getInstance().cruiseMode) {
            String[] versionParts = getVersion().split(";");
            if (versionParts.length > 1 && versionParts[1].contains("6.5.0")) {
                List<NaviLatLng> pathCoords = mapNaviPath.getCoordList();
                NaviSDKProtocol.RouteGuide.ZoomPoint.Builder zoomBuilder = NaviSDKProtocol.RouteGuide.ZoomPoint.newBuilder();
                zoomBuilder.setType(1);
                zoomBuilder.setManeuverType(ManeuverType.DRIVE_EIGHT_DIRECTIONS.getId());
                List<MapNaviLink> pathLinks = mapNaviPath.getAllLinks();
                MapNaviLink lastLink = (MapNaviLink) ListElementUtil.getElementFromEnd(pathLinks, 1, pathLinks);
                if (lastLink != null) {
                    zoomBuilder.addDistance(lastLink.getLength());
                    zoomBuilder.addDistance(mapNaviPath.getAllLength());
                    NaviLatLng endCoord = CommonUtil.getOrNull(pathCoords, pathCoords.size() - 1);
                    if (endCoord != null) {
                        zoomBuilder.setCoord(NaviSDKProtocol.RPPoint.newBuilder()
                            .setLat(endCoord.getLatitude())
                            .setLng(endCoord.getLongitude()));
                        mapNaviPath.addZoomPoint4Cruise(zoomBuilder.build());
                    }
                }
            }
        }
        // Spot cameras give a speed limit only to links without a positive max limit. The extern
        // info is read as an integer, and a non-numeric value is logged and skipped.
        List<MapNaviLink> cameraLinks = mapNaviPath.getAllLinks();
        for (NaviSDKProtocol.FurniturePoint furniturePoint : routeGuide.getFurniturePointsList()) {
            if (furniturePoint.getType() != RoadFurnitureType.SPOT_CAMERA.getVar()) {
                continue;
            }
            MapNaviLink naviLink = CommonUtil.getOrNull(cameraLinks, furniturePoint.getLinkIndex());
            if (naviLink != null && naviLink.getMaxLimitSpeed() <= 0) {
                try {
                    naviLink.setSpotLimitSpeed(Integer.parseInt(furniturePoint.getExternInfo()));
                } catch (RuntimeException e) {
                    NaviLog.info(TAG, "Set max limited speed error.");
                }
            }
        }
        // Clears the guide lists filled by collectLegs so the next call starts empty.
        reset();
    }

    /**
     * Lighter guide pass used by buildPaths. It sets only road class, lane validity, drive side
     * and the 4K lane counts. It does not reset, so the guide lists stay filled until the next
     * reset.
     */
    public final void routeGuide4KToMapNaviPath(NaviSDKProtocol.RouteGuide routeGuide, MapNaviPath mapNaviPath) {
        if (!collectLegs(routeGuide, mapNaviPath)) {
            return;
        }
        for (int i = 0; i < this.guideLegLinks.size(); i++) {
            MapNaviLink naviLink = CommonUtil.getOrNull(mapNaviPath.getAllLinks(), i);
            if (naviLink == null) {
                NaviLog.error(TAG, "routeGuide4KToMapNaviPath: link invalid");
                return;
            }
            NaviSDKProtocol.RouteGuide.Leg.Link legLink = CommonUtil.getOrNull(this.guideLegLinks, i);
            if (legLink == null) {
                NaviLog.error(TAG, "routeGuide4KToMapNaviPath: legLink invalid");
                return;
            }
            NaviSDKProtocol.RouteGuide.Leg.DriveSide driveSide = CommonUtil.getOrNull(this.driveSides, i);
            if (driveSide == null) {
                NaviLog.error(TAG, "routeGuide4KToMapNaviPath: driveSide invalid");
                return;
            }
            naviLink.setRoadClass(legLink.getRoadClass());
            naviLink.setLaneValid(legLink.getLaneValid());
            naviLink.setDriveSide(driveSide.getSide());
            naviLink.setLaneFullNum4K(new int[]{legLink.getLaneFullNum4K() >> 16, legLink.getLaneFullNum4K() & '\uffff'});
        }
    }

    /**
     * Builds the step from (beginLinkIndex, beginCoordIndex) to (endLinkIndex, endCoordIndex) out
     * of allLinks and advances coordOffset by the coordinates consumed. It returns null when the
     * link range is reversed, ends past legLinks, or runs backwards within one link.
     */
    public final MapNaviStep buildStep(int beginLinkIndex, int beginCoordIndex, int endLinkIndex, int endCoordIndex, boolean isRoundaboutExit) {
        NaviLatLng turnCoord = null;
        if (beginLinkIndex <= endLinkIndex && endLinkIndex < this.legLinks.size()) {
            if (beginLinkIndex == endLinkIndex && beginCoordIndex > endCoordIndex) {
                NaviLog.error(TAG, "link begIndex " + beginLinkIndex + " shapeIndex " + beginCoordIndex + " not match " + endCoordIndex);
                return null;
            }
            MapNaviStep mapNaviStep = new MapNaviStep();
            int descType = 0;
            // The first step starts at 0. Later steps start one coordinate back so they share the
            // previous step's last point.
            if (this.coordOffset == 0) {
                mapNaviStep.setStartIndex(0);
            } else {
                mapNaviStep.setStartIndex(this.coordOffset - 1);
            }
            int crdBegIndex = mapNaviStep.getStartIndex();
            int crdEndIndex = mapNaviStep.getStartIndex();
            // Single-link case. Example: the first step on link 0, coords 0→3, gives start 0, end
            // index 3 and coordOffset 4. The next step on link 0, coords 4→6, starts at 3, ends at
            // 3 + 2 + 1 = 6 and leaves coordOffset 7.
            if (beginLinkIndex == endLinkIndex) {
                MapNaviLink stepLink = new MapNaviLink();
                int coordCount = endCoordIndex - beginCoordIndex;
                stepLink.setCrdEndIndex((beginCoordIndex != 0 ? coordCount + 1 : coordCount) + crdEndIndex);
                stepLink.setCrdBegIndex(crdBegIndex);
                MapNaviLink naviLink = CommonUtil.getOrNull(this.allLinks, beginLinkIndex);
                if (naviLink != null) {
                    // The start link of a step other than link 0 gets kind 2 and the end link gets
                    // kind 4, so a one-link step gets both. Every link of a roundabout-exit step
                    // gets kind 8.
                    if (beginLinkIndex != 0) {
                        naviLink.addKind(2);
                    }
                    naviLink.addKind(4);
                    if (isRoundaboutExit) {
                        naviLink.addKind(8);
                    }
                    stepLink.setCoords(naviLink.getCoords());
                    stepLink.setLength(naviLink.getLength());
                    descType = 0 | naviLink.getDescType();
                }
                stepLink.setLinkIndex(beginLinkIndex);
                mapNaviStep.addLink(stepLink);
                turnCoord = CommonUtil.getOrNull(stepLink.getCoords(), endCoordIndex);
                this.coordOffset = endCoordIndex - beginCoordIndex + 1 + this.coordOffset;
            } else {
                // Multi-link case. Each link's coordinate count is measured from the begin
                // coordinate on the first link, up to the end coordinate on the last link and
                // across the whole link in between. Each link's begin index is the previous one's
                // end index.
                for (int linkIndex = beginLinkIndex; linkIndex <= endLinkIndex; linkIndex++) {
                    MapNaviLink naviLink = CommonUtil.getOrNull(this.allLinks, linkIndex);
                    if (naviLink == null) {
                        NaviLog.error(TAG, "link index is null " + beginLinkIndex);
                        // A missing link returns the partly built step rather than null, without
                        // an end index or turn point.
                        return mapNaviStep;
                    }
                    MapNaviLink stepLink = new MapNaviLink();
                    int coordCount;
                    if (linkIndex == beginLinkIndex) {
                        if (beginCoordIndex != 0) {
                            coordCount = naviLink.getPntsNum() - beginCoordIndex;
                        } else {
                            coordCount = naviLink.getPntsNum() - 1;
                        }
                    } else if (linkIndex == endLinkIndex) {
                        coordCount = endCoordIndex;
                    } else {
                        coordCount = naviLink.getPntsNum() - 1;
                    }
                    crdEndIndex = coordCount + crdEndIndex;
                    stepLink.setCrdEndIndex(crdEndIndex);
                    stepLink.setCrdBegIndex(crdBegIndex);
                    if (linkIndex == beginLinkIndex && linkIndex != 0) {
                        naviLink.addKind(2);
                    } else if (linkIndex == endLinkIndex) {
                        naviLink.addKind(4);
                    }
                    if (isRoundaboutExit) {
                        naviLink.addKind(8);
                    }
                    stepLink.setCoords(naviLink.getCoords());
                    stepLink.setLength(naviLink.getLength());
                    descType |= naviLink.getDescType();
                    stepLink.setLinkIndex(linkIndex);
                    mapNaviStep.addLink(stepLink);
                    List<NaviLatLng> coords = stepLink.getCoords();
                    // The turn coordinate is the last coordinate of the link just added, or the
                    // end coordinate on the final link, so after the loop it marks where the step
                    // ends.
                    if (linkIndex == beginLinkIndex) {
                        if (beginCoordIndex != 0) {
                            turnCoord = (NaviLatLng) ListElementUtil.getElementFromEnd(coords, 1, coords);
                            this.coordOffset = coords.size() - beginCoordIndex + this.coordOffset;
                        } else if (this.coordOffset == 0) {
                            this.coordOffset += coords.size();
                            turnCoord = (NaviLatLng) android.support.v4.media.ListFromEnd.get(coords, 1);
                        } else if (coords.size() > 1) {
                            this.coordOffset += coords.size() - 1;
                            turnCoord = (NaviLatLng) android.support.v4.media.ListFromEnd.get(coords, 1);
                        }
                    } else if (linkIndex == endLinkIndex) {
                        turnCoord = CommonUtil.getOrNull(coords, endCoordIndex);
                        this.coordOffset += endCoordIndex;
                    } else {
                        if (this.coordOffset == 0) {
                            this.coordOffset += coords.size();
                            turnCoord = (NaviLatLng) android.support.v4.media.ListFromEnd.get(coords, 1);
                        } else if (coords.size() > 1) {
                            this.coordOffset += coords.size() - 1;
                            turnCoord = (NaviLatLng) android.support.v4.media.ListFromEnd.get(coords, 1);
                        }
                    }
                    crdBegIndex = crdEndIndex;
                }
            }
            // The end index is the last consumed coordinate, clamped at 0 when nothing was
            // consumed.
            int lastIndex = this.coordOffset - 1;
            int endIndex = lastIndex < 0 ? 0 : lastIndex;
            this.turnPointCoords.add(turnCoord);
            mapNaviStep.setEndIndex(endIndex);
            mapNaviStep.setTurnPoint(this.turnPointCoords);
            mapNaviStep.getDetail().setDescType(descType);
            return mapNaviStep;
        }
        NaviLog.error(TAG, "link begIndex " + beginLinkIndex + " endIndex " + endLinkIndex + " not match " + this.legLinks.size());
        return null;
    }

    /**
     * Builds the path for one description from legLinks, roadNames, countryCodes and roadSns,
     * which prepareInnerData must have filled from the same description. A description without
     * turn points returns an empty path. More than 256 location points returns a path holding only
     * totals and route id.
     */
    public final MapNaviPath convertRouteDesc(NaviSDKProtocol.RouteDesc routeDesc) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MapNaviPath mapNaviPath = new MapNaviPath();
        if (routeDesc.getTurnPointsCount() == 0) {
            NaviLog.error(TAG, "step count error!");
            return mapNaviPath;
        }
        int totalDistance;
        // In cruise mode the length is the sum of link distances; otherwise it is the
        // description's total distance. Both are truncated to int.
        if (NaviContext.getInstance().cruiseMode) {
            float linkDistance = 0.0f;
            for (NaviSDKProtocol.RouteDesc.Leg leg : routeDesc.getLegsList()) {
                for (NaviSDKProtocol.RouteDesc.Leg.Link link : leg.getLinksList()) {
                    linkDistance += link.getDistance();
                }
            }
            totalDistance = (int) linkDistance;
        } else {
            totalDistance = (int) routeDesc.getTotalDistance();
        }
        mapNaviPath.setAllLength(totalDistance);
        mapNaviPath.setAllTime(routeDesc.getTotalDuration());
        mapNaviPath.setRouteIdForTrace(routeDesc.getRouteId());
        if (routeDesc.getLocationPointsCount() > 256) {
            NaviLog.error(TAG, "location point oversize!");
            return mapNaviPath;
        }
        // The first location point is the start and the last is the end, with waypoints in
        // between. A single point sets only the start because index 0 is checked first.
        for (int i = 0; i < routeDesc.getLocationPointsCount(); i++) {
            NaviLatLng coord = toNaviLatLng(routeDesc.getLocationPoints(i).getCoord());
            NaviLatLng matchedCoord = toNaviLatLng(routeDesc.getLocationPoints(i).getMatchedCoord());
            if (i == 0) {
                mapNaviPath.setStart(coord);
                mapNaviPath.setMatchedStart(matchedCoord);
            } else if (i == routeDesc.getLocationPointsCount() - 1) {
                mapNaviPath.setEnd(coord);
                mapNaviPath.setMatchedEnd(matchedCoord);
            } else {
                mapNaviPath.addWayPoints(coord);
                mapNaviPath.addMatchedWayPoints(matchedCoord);
            }
        }
        mapNaviPath.setTrafficLightNum(routeDesc.getTrafficlightNumber());
        // Only the low 16 bits of the path type reach the flag list because of the short cast.
        mapNaviPath.setPathType(BitFlagUtils.toFlagList((short) routeDesc.getPathType()));
        mapNaviPath.setRouteLabel(routeDesc.getLabel());
        mapNaviPath.setRouteAvoidType(routeDesc.getAvoidType());
        long elapsedRealtime1 = SystemClock.elapsedRealtime();
        ArrayList<Incident> incidents = new ArrayList<>();
        for (NaviSDKProtocol.RouteDesc.Incident incident : routeDesc.getIncidentsList()) {
            incidents.add(convertIncident(incident));
        }
        // Branch incidents go both into the path's branch collection and into the main incident
        // list, after the regular incidents.
        for (NaviSDKProtocol.RouteDesc.Incident incident : routeDesc.getBranchIncidentsList()) {
            Incident branchIncident = convertIncident(incident);
            mapNaviPath.collectBranchIncidents(branchIncident);
            incidents.add(branchIncident);
        }
        NaviLog.info(TAG, "incident count is :" + incidents.size());
        mapNaviPath.setIncidents(incidents);
        long elapsedRealtime2 = SystemClock.elapsedRealtime();
        // Service area extern info is ";"-separated. Field 0 is the name and field 1 the distance
        // to the event. A field 2 makes the point's second distance the distance from start, and
        // field 3 is the attribute. For example, "A;120;x;3" sets all four.
        LinkedList<FurnitureInfo> serverAreas = new LinkedList<>();
        for (NaviSDKProtocol.FurniturePoint furniturePoint : routeDesc.getFurniturePointsList()) {
            if (furniturePoint.getType() == RoadFurnitureType.SERVER_AREA.getVar()) {
                FurnitureInfo furnitureInfo = new FurnitureInfo();
                furnitureInfo.setType(furniturePoint.getType());
                furnitureInfo.setCoordinate(toNaviLatLng(furniturePoint.getCoord()));
                String[] split = furniturePoint.getExternInfo().split(";");
                if (split.length > 0) {
                    furnitureInfo.setName(split[0]);
                }
                if (split.length > 1) {
                    furnitureInfo.setDist2Event(Integer.parseInt(split[1]));
                }
                if (split.length > 2 && furniturePoint.getDistanceCount() > 1) {
                    furnitureInfo.setDist2begin((int) furniturePoint.getDistance(1));
                }
                if (split.length > 3) {
                    furnitureInfo.setAttr(Integer.parseInt(split[3]));
                }
                serverAreas.add(furnitureInfo);
            }
        }
        mapNaviPath.setServerAreas(serverAreas);
        // A parsable total price above 0 becomes the single toll entry. Otherwise the toll gates'
        // extension entries are used, with type 80001 summed as prices and type 80002 supplying
        // the rate.
        LinkedList<FurnitureInfo> tollGates = new LinkedList<>();
        FurnitureInfo tollInfo = new FurnitureInfo();
        boolean hasTotalPrice = false;
        if (routeDesc.getTotalPriceInfo() != null) {
            try {
                if (Float.valueOf(Float.parseFloat(routeDesc.getTotalPriceInfo().getPrice())).floatValue() > 0.0f) {
                    tollInfo.setType(RoadFurnitureType.TOLL_GATE);
                    tollInfo.setTollCount(routeDesc.getTotalPriceInfo().getPrice());
                    tollInfo.setTollRate(routeDesc.getTotalPriceInfo().getCurrency());
                    tollGates.add(tollInfo);
                    mapNaviPath.setTollGate(tollGates);
                    hasTotalPrice = true;
                }
            } catch (NumberFormatException e) {
                NaviLog.error(TAG, "total price should be num");
            } catch (RuntimeException e2) {
                NaviLog.error(TAG, "total price RuntimeException");
            }
        }
        if (!hasTotalPrice) {
            Float tollSum = 0.0F;
            boolean sameRate = true;
            String tollRate = "";
            // Prices that fail to parse are skipped. The scan stops at the first rate differing
            // from an earlier one, and then no toll is set. Gates priced 5.5 and 3 with one shared
            // rate give "8.5".
            for (NaviSDKProtocol.FurniturePoint furniturePoint : routeDesc.getFurniturePointsList()) {
                if (furniturePoint.getType() == RoadFurnitureType.TOLL_GATE.getVar()) {
                    tollInfo.setType(furniturePoint.getType());
                    for (NaviSDKProtocol.FurnitureExtInfo extInfo : furniturePoint.getFurnitureExtInfoList()) {
                        if (extInfo.getExtInfoType() == 80001) {
                            String price = extInfo.getExtInfo().trim();
                            try {
                                tollSum = tollSum + Float.parseFloat(price);
                            } catch (NumberFormatException e) {
                                NaviLog.error(TAG, "the param should be num");
                            } catch (RuntimeException e2) {
                                NaviLog.error(TAG, "the param RuntimeException");
                            }
                        }
                        if (extInfo.getExtInfoType() == 80002) {
                            if (!"".equals(tollRate) && !tollRate.equals(extInfo.getExtInfo())) {
                                NaviLog.info(TAG, "toll rates differ");
                                sameRate = false;
                                break;
                            }
                            tollRate = extInfo.getExtInfo();
                        }
                    }
                    if (!sameRate) {
                        break;
                    }
                }
            }
            if (sameRate && !"".equals(tollRate) && tollSum > 0.0F) {
                tollInfo.setTollCount(String.valueOf(tollSum));
                tollInfo.setTollRate(tollRate);
                tollGates.add(tollInfo);
                mapNaviPath.setTollGate(tollGates);
            }
        }
        addAdminAreas(routeDesc, mapNaviPath);
        long elapsedRealtime3 = SystemClock.elapsedRealtime();
        LinkedList<CustomizedTtsPoint> ttsPoints = new LinkedList<>();
        for (NaviSDKProtocol.RouteDesc.CustomizedTtsPoint customizedTtsPoint : routeDesc.getCustomizedTtsPointsList()) {
            CustomizedTtsPoint ttsPoint = new CustomizedTtsPoint();
            ttsPoint.setType(customizedTtsPoint.getType());
            ArrayList<CustomizedTts> ttsList = new ArrayList<>();
            for (NaviSDKProtocol.RouteDesc.CustomizedTts customizedTts : customizedTtsPoint.getTextList()) {
                CustomizedTts tts = new CustomizedTts();
                tts.setTts(customizedTts.getTts());
                tts.setType(customizedTts.getType());
                ttsList.add(tts);
            }
            ttsPoint.setTexts(ttsList);
            ttsPoint.setMaxTtsLen(customizedTtsPoint.getMaxTtsLen());
            ttsPoints.add(ttsPoint);
        }
        mapNaviPath.setCustomizedTtsPoints(ttsPoints);
        mapNaviPath.setCustomizedTtsLanguage(NaviSettings.language);
        // Yaw broadcast points contribute their default, road-name and time-close texts. Each
        // non-empty text is passed to convertVoice and collected for the log line below.
        ArrayList<String> yawTexts = new ArrayList<>();
        for (CustomizedTtsPoint ttsPoint : ttsPoints) {
            if (ttsPoint.getType() == NavigationPointType.YAW_BROAD_POINT.getType()) {
                Map<CustomizedTtsType, String> textsMap = ttsPoint.textsMap();
                if (textsMap.containsKey(CustomizedTtsType.YAW_NAVIGATION_DEFAULT) && !TextUtils.isEmpty(textsMap.get(CustomizedTtsType.YAW_NAVIGATION_DEFAULT))) {
                    String defaultText = textsMap.get(CustomizedTtsType.YAW_NAVIGATION_DEFAULT);
                    yawTexts.add(defaultText);
                    CommonUtil.convertVoice(defaultText);
                }
                if (textsMap.containsKey(CustomizedTtsType.YAW_ROAD_NAME_NAVIGATION) && !TextUtils.isEmpty(textsMap.get(CustomizedTtsType.YAW_ROAD_NAME_NAVIGATION))) {
                    String roadNameText = textsMap.get(CustomizedTtsType.YAW_ROAD_NAME_NAVIGATION);
                    yawTexts.add(roadNameText);
                    CommonUtil.convertVoice(roadNameText);
                }
                if (textsMap.containsKey(CustomizedTtsType.YAW_TIME_CLOSE_NAVIGATION) && !TextUtils.isEmpty(textsMap.get(CustomizedTtsType.YAW_TIME_CLOSE_NAVIGATION))) {
                    String timeCloseText = textsMap.get(CustomizedTtsType.YAW_TIME_CLOSE_NAVIGATION);
                    yawTexts.add(timeCloseText);
                    CommonUtil.convertVoice(timeCloseText);
                }
            }
        }
        NaviLog.error("CommonUtil", "yawTexts\uff1a" + JsonSerializer.toJson(yawTexts));
        long elapsedRealtime4 = SystemClock.elapsedRealtime();
        // Turn points are copied only outside cruise mode. The type keeps its low 16 bits, so
        // 0x10005 becomes 5.
        if (!NaviContext.getInstance().cruiseMode) {
            ArrayList<TurnPoint> turnPoints = new ArrayList<>();
            for (NaviSDKProtocol.RouteDesc.TurnPoint turnPoint : routeDesc.getTurnPointsList()) {
                TurnPoint naviTurnPoint = new TurnPoint();
                naviTurnPoint.setType(turnPoint.getType() & 65535);
                naviTurnPoint.setAssiType(turnPoint.getAssiType());
                naviTurnPoint.setManuverType(turnPoint.getManuverType());
                naviTurnPoint.setIconId(turnPoint.getIconId());
                naviTurnPoint.setCoord(new NaviLatLng(turnPoint.getCoord().getLat(), turnPoint.getCoord().getLng()));
                ArrayList<String> turnTexts = new ArrayList<>();
                for (String turnText : turnPoint.getTurnTextList()) {
                    turnTexts.add(turnText);
                }
                naviTurnPoint.setTurnText(turnTexts);
                ArrayList<String> roadNos = new ArrayList<>();
                for (String roadNo : turnPoint.getRoadNoList()) {
                    roadNos.add(roadNo);
                }
                naviTurnPoint.setRoadNo(roadNos);
                ArrayList<String> directionTexts = new ArrayList<>();
                for (String directionText : turnPoint.getDirectionTextList()) {
                    directionTexts.add(directionText);
                }
                naviTurnPoint.setDirectionText(directionTexts);
                naviTurnPoint.setHighwayNo(turnPoint.getHighwayNo());
                naviTurnPoint.setExternInfo(turnPoint.getExternInfo());
                ArrayList<Float> distances = new ArrayList<>();
                for (Float distance : turnPoint.getDistanceList()) {
                    distances.add(distance);
                }
                naviTurnPoint.setDistance(distances);
                naviTurnPoint.setLinkIndex(turnPoint.getLinkIndex());
                ArrayList<String> turnTextCodes = new ArrayList<>();
                for (String turnTextCode : turnPoint.getTurnTextCodeList()) {
                    turnTextCodes.add(turnTextCode);
                }
                naviTurnPoint.setTurnTextCode(turnTextCodes);
                ArrayList<String> directionTextCodes = new ArrayList<>();
                for (String directionTextCode : turnPoint.getDirectionTextCodeList()) {
                    directionTextCodes.add(directionTextCode);
                }
                naviTurnPoint.setDirectionTextCode(directionTextCodes);
                ArrayList<TurnPointBubbleInfo> bubbles = new ArrayList<>();
                for (NaviSDKProtocol.RouteDesc.TurnPointBubble turnPointBubble : turnPoint.getBubbleList()) {
                    TurnPointBubbleInfo turnPointBubbleInfo = new TurnPointBubbleInfo();
                    turnPointBubbleInfo.setIconId(turnPointBubble.getIconId());
                    turnPointBubbleInfo.setBubbleText(turnPointBubble.getBubbleText());
                    turnPointBubbleInfo.setTurnTextType(turnPointBubble.getTurnTextType());
                    turnPointBubbleInfo.setOrientation(turnPointBubble.getOrientation());
                    turnPointBubbleInfo.setLinkIndex(turnPointBubble.getLinkIndex());
                    turnPointBubbleInfo.setCoordPercent(turnPointBubble.getCoordRelative());
                    bubbles.add(turnPointBubbleInfo);
                }
                naviTurnPoint.setBubble(bubbles);
                turnPoints.add(naviTurnPoint);
            }
            mapNaviPath.setTurnPoint(turnPoints);
        }
        // One MapNaviLink per flattened description link. Road name, country code and signs are
        // taken by the same index, and a missing entry is only logged.
        int crdIndex = 0;
        for (int linkIndex = 0; linkIndex < this.legLinks.size(); linkIndex++) {
            NaviSDKProtocol.RouteDesc.Leg.Link descLink = CommonUtil.getOrNull(this.legLinks, linkIndex);
            if (descLink == null) {
                NaviLog.error(TAG, "descLinkToAllLink: link invalid");
                continue;
            }
            long linkStartTime = SystemClock.elapsedRealtime();
            MapNaviLink naviLink = new MapNaviLink();
            naviLink.setJamType(descLink.getJamType());
            long jamTypeTime = SystemClock.elapsedRealtime();
            naviLink.setRoadId(descLink.getRoadId());
            long roadIdTime = SystemClock.elapsedRealtime();
            naviLink.setCoords(convertPoints(descLink.getPolylineList()));
            long coordsTime = SystemClock.elapsedRealtime();
            naviLink.setFlowSpeed(descLink.getFlowSpeed());
            naviLink.setTimeStamp(descLink.getTimeStamp());
            naviLink.setDescType(descLink.getDescType());
            naviLink.setGrade(descLink.getGrade());
            naviLink.setDir(descLink.getDir());
            naviLink.setHwId(descLink.getHwId());
            naviLink.setLength(descLink.getDistance());
            naviLink.setTime(descLink.getDuration());
            naviLink.setParallelRelation(descLink.getParallelRelation());
            naviLink.setInsideRoad(descLink.getInsideRoad());
            List<NaviSDKProtocol.RouteDesc.Leg.Link.JamSegment> segmentsList = descLink.getSegmentsList();
            ArrayList<JamSegment> jamSegments = new ArrayList<>();
            if (segmentsList != null) {
                for (NaviSDKProtocol.RouteDesc.Leg.Link.JamSegment protoSegment : segmentsList) {
                    if (protoSegment == null) {
                        NaviLog.error(TAG, "routeGuideProto protoJamSegment is null");
                        jamSegments = new ArrayList<>();
                        break;
                    }
                    JamSegment jamSegment = new JamSegment();
                    jamSegment.setSegmentStatus(protoSegment.getSegmentStatus());
                    jamSegment.setSegmentLength(protoSegment.getSegmentLength());
                    jamSegment.setDuration(protoSegment.getDuration());
                    jamSegment.setStartCrdRelative(protoSegment.getStartRelativeIndex());
                    jamSegment.setEndCrdRelative(protoSegment.getEndRelativeIndex());
                    NaviSDKProtocol.RPPoint startCoord = protoSegment.getStartCoord();
                    jamSegment.setStartCoord(startCoord != null ? new NaviLatLng(startCoord.getLat(), startCoord.getLng()) : null);
                    NaviSDKProtocol.RPPoint endCoord = protoSegment.getEndCoord();
                    jamSegment.setEndCoord(endCoord != null ? new NaviLatLng(endCoord.getLat(), endCoord.getLng()) : null);
                    jamSegments.add(jamSegment);
                }
            } else {
                NaviLog.error(TAG, "routeGuideProto protoJamSegments is null");
                jamSegments = new ArrayList<>();
            }
            naviLink.setJamSegments(jamSegments);
            // Jam details are logged only for jammed links whose jam type or timestamp differs
            // from the last logged link.
            if (naviLink.getJamType() > 0 && (this.lastJamType != descLink.getJamType() || this.lastTimeStamp != descLink.getTimeStamp())) {
                NaviLog.error(TAG, String.format(Locale.ENGLISH, "fromLinkProto status: %d, duration: %d, timeStamp: %d", Integer.valueOf(descLink.getJamType()), Integer.valueOf(descLink.getDuration()), Long.valueOf(descLink.getTimeStamp())));
                this.lastJamType = descLink.getJamType();
                this.lastTimeStamp = descLink.getTimeStamp();
            }
            long jamSegmentsTime = SystemClock.elapsedRealtime();
            NaviSDKProtocol.RouteDesc.RoadName roadName = CommonUtil.getOrNull(this.roadNames, linkIndex);
            if (roadName != null) {
                naviLink.setRoadName(roadName.getDefaultName());
                naviLink.setSettingRoadNameCode(roadName.getFstRoadName());
                naviLink.setLocalRoadNameCode(roadName.getSecRoadName());
            } else {
                NaviLog.warn(TAG, "link index " + linkIndex + " not match road names " + this.roadNames.size());
            }
            long roadNameTime = SystemClock.elapsedRealtime();
            NaviSDKProtocol.CountryCode countryCode = CommonUtil.getOrNull(this.countryCodes, linkIndex);
            if (countryCode != null) {
                naviLink.setCountryCode(countryCode.getCodeName());
                naviLink.setSpeedUnit(countryCode.getSpeedUnit());
            } else {
                NaviLog.warn(TAG, "link index " + linkIndex + " not match country codes " + this.countryCodes.size());
            }
            long countryCodeTime = SystemClock.elapsedRealtime();
            NaviSDKProtocol.RouteDesc.RoadSn roadSn = CommonUtil.getOrNull(this.roadSns, linkIndex);
            long badFormatCount = 0L;
            long invalidCount;
            if (roadSn != null) {
                invalidCount = 0L;
                // Sign entries must be non-empty, at most 2048 characters and split into exactly
                // two ";" parts. "A;B" becomes RoadSignInfo(A, B), "A;B;C" is counted as bad
                // format and an empty entry as invalid. The counts appear only in the timing
                // report.
                for (String snName : roadSn.getSnNameBgList()) {
                    if (snName != null && snName.length() != 0 && snName.length() <= 2048) {
                        String[] snParts = snName.split(";");
                        if (snParts.length != 2) {
                            badFormatCount += 1L;
                            continue;
                        }
                        naviLink.addRoadSn(new RoadSignInfo(snParts[0], snParts[1]));
                    } else {
                        invalidCount += 1L;
                    }
                }
            } else {
                NaviLog.warn(TAG, "link index " + linkIndex + " not match road sns " + this.roadSns.size());
                invalidCount = 0L;
                badFormatCount = 0L;
            }
            long roadSnTime = SystemClock.elapsedRealtime();
            if (roadSnTime - linkStartTime > 1000000L) {
                int roadIdLength = naviLink.getRoadId().length();
                int coordCount = naviLink.getCoords().size();
                float length = naviLink.getLength();
                int snCount = roadSn == null ? 0 : roadSn.getSnNameBgList().size();
                StringBuilder builder = StringListWriter.concatBuilder("parse descLinkToMapNaviLink exception ", linkStartTime, " ");
                builder.append(jamTypeTime);
                builder.append(" ");
                builder.append(roadIdTime);
                builder.append(" ");
                builder.append(coordsTime);
                builder.append(" ");
                builder.append(jamSegmentsTime);
                builder.append("  ");
                builder.append(roadNameTime);
                builder.append("  ");
                builder.append(countryCodeTime);
                builder.append("  ");
                builder.append(roadSnTime);
                builder.append(" ");
                builder.append(linkIndex);
                builder.append(roadIdLength).append(" ").append(coordCount).append(" ");
                RouteStatTags.reportRouteServiceError(builder.append(length).append(" ").append(snCount).append(" ").append(invalidCount).append(" ").append(badFormatCount)
                        .toString());
            }
            // The first link gets type 1 and the last link type 2, so a one-link path carries
            // both.
            if (linkIndex == 0) {
                naviLink.addLinkType(1);
            }
            if (linkIndex == this.legLinks.size() - 1) {
                naviLink.addLinkType(2);
            }
            // Crd indexes share joints and real indexes do not. Links with 3 and 4 points get crd
            // ranges [0,2] and [2,5], and real ranges [0,2] and [3,6].
            int crdEndIndex = naviLink.getPntsNum() - 1 + crdIndex;
            naviLink.setCrdEndIndex(crdEndIndex);
            naviLink.setCrdBegIndex(crdIndex);
            int realBegIndex = this.pointOffset;
            int realEndIndex = naviLink.getPntsNum() - 1 + realBegIndex;
            naviLink.setRealBegIndex(realBegIndex);
            naviLink.setRealEndIndex(realEndIndex);
            this.pointOffset = naviLink.getCoords().size() + this.pointOffset;
            naviLink.setLinkIndex(linkIndex);
            this.allLinks.add(naviLink);
            crdIndex = crdEndIndex;
        }
        this.pointOffset = 0;
        double lastDistance = 0.0d;
        int beginCoordIndex = 0;
        int beginLinkIndex = 0;
        // Each turn point with exactly two distances closes one step. Its second distance is
        // cumulative from the start, so cumulative 300 and 800 give steps of 300 and 500. A
        // skipped turn point leaves the start indexes and last distance unchanged.
        for (NaviSDKProtocol.RouteDesc.TurnPoint turnPoint : routeDesc.getTurnPointsList()) {
            int linkIndex = turnPoint.getLinkIndex();
            int coordIndex = turnPoint.getCoordIndex();
            String str;
            if (turnPoint.getDistanceCount() != 2) {
                str = "distance count validate error";
            } else {
                NaviSDKProtocol.RouteDesc.Leg.Link descLink = CommonUtil.getOrNull(this.legLinks, linkIndex);
                if (descLink != null) {
                    MapNaviStep step = buildStep(beginLinkIndex, beginCoordIndex, linkIndex, coordIndex, turnPoint.getAssiType() == DriveAssistType.DRIVE_RA_EXIT.getAssiType());
                    if (step == null) {
                        NaviLog.error(TAG, "step null");
                        continue;
                    }
                    step.setLengthToStartPoint(turnPoint.getDistance(1));
                    step.setLength((int) (step.getLengthToStartPoint() - lastDistance));
                    lastDistance = turnPoint.getDistance(1);
                    step.setTurnType(turnPoint.getType() & 65535);
                    step.setAssiType(turnPoint.getAssiType());
                    // When a waypoint sits where a link and the following link share an hwId, the
                    // first link gets type 4 and the second type 8.
                    if (turnPoint.getManuverType() == ManeuverType.DRIVE_WAY_POINT.getId() || "passpoint.png".equals(turnPoint.getIconId())) {
                        MapNaviLink wayPointLink = CommonUtil.getOrNull(this.allLinks, linkIndex);
                        MapNaviLink nextLink = CommonUtil.getOrNull(this.allLinks, linkIndex + 1);
                        if (wayPointLink != null && nextLink != null && wayPointLink.getHwId() == nextLink.getHwId()) {
                            wayPointLink.addLinkType(4);
                            nextLink.addLinkType(8);
                        }
                    }
                    step.setManeuverType(turnPoint.getManuverType());
                    step.getDetail().setIcon(turnPoint.getIconId());
                    // The step's road name is that of the link after the turn point's link, or
                    // empty when there is none.
                    NaviSDKProtocol.RouteDesc.RoadName nextRoadName = CommonUtil.getOrNull(this.roadNames, turnPoint.getLinkIndex() + 1);
                    step.getDetail().setRoadName(nextRoadName != null ? nextRoadName.getDefaultName() : "");
                    step.setRoundaboutExitNo(turnPoint.getRoundaboutExitNo());
                    mapNaviPath.addStep(step);
                    // A turn on a link's last polyline point starts the next step at coordinate 1
                    // of the next link, because its coordinate 0 is the same joint. Otherwise the
                    // next step starts on the same link one coordinate on.
                    if (coordIndex == descLink.getPolylineList().size() - 1) {
                        beginLinkIndex = linkIndex + 1;
                        beginCoordIndex = 1;
                        continue;
                    }
                    beginCoordIndex = coordIndex + 1;
                    beginLinkIndex = linkIndex;
                    continue;
                }
                str = "routeGuideToMapNaviPath: link invalid";
            }
            NaviLog.error(TAG, str);
        }
        mapNaviPath.setAllLinks(this.allLinks);
        long elapsedRealtime5 = SystemClock.elapsedRealtime();
        for (int i = 0; i < this.allLinks.size(); i++) {
            MapNaviLink naviLink = CommonUtil.getOrNull(this.allLinks, i);
            if (naviLink != null) {
                List<NaviLatLng> coords = naviLink.getCoords();
                // consecutive links share their joint point, so it is kept only once
                if (!this.coordList.isEmpty()) {
                    // After the first link, a link with at most one point adds nothing.
                    if (coords.size() <= 1) {
                        continue;
                    }
                    coords = coords.subList(1, coords.size());
                }
                this.coordList.addAll(coords);
            }
        }
        // Leg link ids. A leg's first link gets the leg index and attr 1 (first leg) or 5, its
        // last link gets legEndLinkId with attr 2, and middle links take the running middle id
        // with attr 0. With 2 location points and one 4-link leg, the ids are 0, 4, 5, 1.
        int legsCount = routeDesc.getLegsCount();
        int[] legLinkCounts = new int[legsCount];
        List<MapNaviLink> pathLinks = mapNaviPath.getAllLinks();
        this.middleLinkId = routeDesc.getLocationPointsCount() + 2;
        this.legEndLinkId = 0;
        int legStart = 0;
        for (int legIndex = 0; legIndex < legsCount; legIndex++) {
            legLinkCounts[legIndex] = routeDesc.getLegs(legIndex).getLinksCount();
            for (int linkIndex = legStart; linkIndex < pathLinks.size() && linkIndex < legStart + legLinkCounts[legIndex]; linkIndex++) {
                MapNaviLink naviLink = CommonUtil.getOrNull(pathLinks, linkIndex);
                if (naviLink == null) {
                    NaviLog.error(TAG, "routeDescToMapNaviPath mNaviLink null");
                    // A missing link discards the whole conversion and returns a fresh empty path.
                    return new MapNaviPath();
                }
                if (linkIndex == legStart) {
                    short attr = linkIndex == 0 ? (short) 1 : (short) 5;
                    naviLink.setLinkId(legIndex);
                    naviLink.setAttr(attr);
                    this.legEndLinkId++;
                } else if (linkIndex == (legStart + legLinkCounts[legIndex]) - 1) {
                    naviLink.setLinkId(this.legEndLinkId);
                    naviLink.setAttr((short) 2);
                } else {
                    naviLink.setLinkId(this.middleLinkId);
                    naviLink.setAttr((short) 0);
                    this.middleLinkId++;
                }
            }
            legStart += legLinkCounts[legIndex];
        }
        mapNaviPath.setAllLegLinkCount(legLinkCounts);
        mapNaviPath.getTurnPoint().forEach(new PointListConsumer(pathLinks, 1));
        long elapsedRealtime6 = SystemClock.elapsedRealtime();
        // Restriction areas are added only after the links and legs exist, and the elapsed time
        // for them is logged.
        convertRestrictionAreas(mapNaviPath, routeDesc);
        long elapsedRealtime7 = SystemClock.elapsedRealtime();
        NaviLog.info(TAG, "transferRestrictionAreas cost: " + (elapsedRealtime7 - elapsedRealtime6) + "ms");
        mapNaviPath.collecJamIncidents();
        ArrayList passInfos = new ArrayList();
        // Pass infos are kept only when their link exists and has a first coordinate, which
        // becomes the enter location.
        for (NaviSDKProtocol.RouteDesc.PassLinkInfo passLinkInfo : routeDesc.getPassLinkInfoList()) {
            PassInfo passInfo = new PassInfo();
            passInfo.setType(passLinkInfo.getType());
            passInfo.setCityCode(passLinkInfo.getCityCode());
            passInfo.setDescOverview(passLinkInfo.getDescOverview());
            MapNaviLink passLink = CommonUtil.getOrNull(pathLinks, passLinkInfo.getLinkIndex());
            if (passLink == null) {
                continue;
            }
            NaviLatLng enterLocation = CommonUtil.getOrNull(passLink.getCoords(), 0);
            if (enterLocation == null) {
                continue;
            }
            passInfo.setEnterLocation(enterLocation);
            passInfos.add(passInfo);
        }
        mapNaviPath.setPassInfoList(passInfos);
        NaviLog.info(TAG, "pass info count: " + passInfos.size());
        long elapsedRealtime8 = SystemClock.elapsedRealtime();
        // Reports a route service error with every phase timestamp when the parse up to the
        // restriction areas ran more than 1000000 ms.
        if (elapsedRealtime7 - elapsedRealtime > 1000000L) {
            RouteStatTags.reportRouteServiceError(StringListWriter.concatBuilder("parse route description data exception ", elapsedRealtime, " ").append(elapsedRealtime1)
                    .append(" ").append(elapsedRealtime2).append(" ").append(elapsedRealtime3).append(" ")
                    .append(elapsedRealtime4).append(" ").append(elapsedRealtime5).append(" ").append(elapsedRealtime6)
                    .append(" ").append(elapsedRealtime7).append(" ").append(elapsedRealtime8).toString());
        }
        return mapNaviPath;
    }

    public final NaviLatLng toNaviLatLng(NaviSDKProtocol.RPPoint rpPoint) {
        return new NaviLatLng(rpPoint.getLat(), rpPoint.getLng());
    }

    /**
     * Collects every String field of the loaded event phrase set by reflection, restoring each
     * field's accessibility after reading. Texts holding a "%d" placeholder and texts already in
     * list are left out. An exception stops the scan and returns what was gathered so far.
     */
    public final List<String> getEventTexts(List<String> list) {
        EventPhraseSet eventPhrases = VoicePhraseManager.loadEventPhrases();
        ArrayList<String> eventTexts = new ArrayList<>();
        if (eventPhrases == null) {
            NaviLog.info(TAG, "eventPhrase in getAllEventText is null");
            return eventTexts;
        }
        Field[] declaredFields = EventPhraseSet.class.getDeclaredFields();
        try {
            for (Field field : declaredFields) {
                boolean isAccessible = field.isAccessible();
                field.setAccessible(true);
                if (field.getType() != String.class) {
                    field.setAccessible(isAccessible);
                } else {
                    String text = field.get(eventPhrases).toString();
                    field.setAccessible(isAccessible);
                    if (!text.contains("%d") && !list.contains(text)) {
                        eventTexts.add(text);
                    }
                }
            }
        } catch (IllegalAccessException e) {
            NaviLog.error(TAG, "get field value error by IllegalAccessException: " + e.getMessage());
        } catch (RuntimeException e2) {
            ExceptionLogger.logException(e2, new StringBuilder("get field value error by RuntimeException: "), TAG);
        }
        return eventTexts;
    }

    /**
     * Only CROSSING_SHOW points count. Their extern info must hold at least three ";" fields, read
     * as an integer type, a pattern number and an arrow number; "2;P1;A1" yields type 2. Fewer
     * fields are logged and skipped.
     */
    public static void addCrossing(List<MapNaviCross> list, NaviSDKProtocol.FurniturePoint furniturePoint) {
        if (furniturePoint.getType() == RoadFurnitureType.CROSSING_SHOW.getVar()) {
            String[] split = furniturePoint.getExternInfo().split(";");
            if (split.length < 3) {
                NaviLog.error(TAG, "crossing extern info error: " + furniturePoint.getExternInfo());
                return;
            }
            list.add(new MapNaviCross.Builder().setType(Integer.parseInt(split[0])).setPatternNo(split[1]).setArrowNo(split[2]).build());
        }
    }

    /**
     * Sets the turn point's current road name from the link at its link index, or an empty name
     * when that index has no link.
     */
    public static void setCurRoadName(List<MapNaviLink> list, TurnPoint turnPoint) {
        String roadName;
        MapNaviLink naviLink = CommonUtil.getOrNull(list, turnPoint.getLinkIndex());
        if (naviLink == null) {
            roadName = "";
        } else {
            roadName = naviLink.getRoadName();
        }
        turnPoint.setCurRoadName(roadName);
    }

    /**
     * The incident's second distance is used as its distance to start only when at least two
     * distances exist.
     */
    public final Incident convertIncident(NaviSDKProtocol.RouteDesc.Incident incident) {
        Incident naviIncident = new Incident();
        naviIncident.setType(incident.getType());
        naviIncident.setPoints(convertPoints(incident.getPolylineList()));
        naviIncident.setIncidentId(incident.getIncidentId());
        naviIncident.setEventCode(incident.getEventCode());
        naviIncident.setServiceDescriptionTypes(incident.getServiceDesTypesList());
        naviIncident.setLinkIndexes(incident.getLinkIndexList());
        naviIncident.setSource(incident.getSource());
        naviIncident.setEventLevel(incident.getEventLevel());
        ArrayList<IncidentDetail> details = new ArrayList<>();
        incident.getDetailsList().forEach(new ZoomDispatchConsumer(details, 2));
        naviIncident.setDetail(details);
        if (incident.getDistanceCount() > 1) {
            naviIncident.setDisToStart(incident.getDistance(1));
        }
        return naviIncident;
    }

    /**
     * Points are gathered in an ArrayList and copied once, because each add on a
     * CopyOnWriteArrayList copies its backing array.
     */
    public final CopyOnWriteArrayList<NaviLatLng> convertPoints(List<NaviSDKProtocol.RPPoint> list) {
        if (list.size() == 0) {
            return new CopyOnWriteArrayList<>();
        }
        ArrayList<NaviLatLng> points = new ArrayList<>();
        for (NaviSDKProtocol.RPPoint rpPoint : list) {
            points.add(toNaviLatLng(rpPoint));
        }
        return new CopyOnWriteArrayList<>(points);
    }

    public static void addIncidentDetail(List<IncidentDetail> list, NaviSDKProtocol.RouteDesc.Incident.Detail detail) {
        list.add(new IncidentDetail(detail.getLangCode(), detail.getDescription()));
    }

    /**
     * Description-side counterpart of the text list in routeGuideToMapNaviPath. It takes the
     * non-empty speeches of descResult's first guide, then merges event and customized texts in
     * the same way.
     */
    public final List<String> getDescNaviTexts(List<CustomizedTtsPoint> list) {
        ArrayList<String> allTexts = new ArrayList<>();
        if (this.descResult != null && this.descResult.getRouteGuidesCount() != 0) {
            for (NaviSDKProtocol.RouteGuide.GuidePoint guidePoint : this.descResult.getRouteGuides(0).getGuidePointsList()) {
                if (!guidePoint.getSpeech().isEmpty()) {
                    allTexts.add(guidePoint.getSpeech());
                }
            }
        }
        List<String> eventTexts = getEventTexts(allTexts);
        if (eventTexts.size() > 0) {
            allTexts.addAll(eventTexts);
        }
        List<String> customizedTexts = getCustomizedTexts(allTexts, list);
        if (customizedTexts.size() > 0) {
            customizedTexts.addAll(allTexts);
            allTexts = new ArrayList<>(customizedTexts);
        }
        NaviLog.info(TAG, "getDescAllNaviTexts, eventTexts: " + eventTexts.size() + " customizedTexts: " + customizedTexts.size() + " allTexts: " + allTexts.size());
        return allTexts;
    }

    /**
     * Returns the customized TTS values not already in list, in point order. The same value from
     * two points appears twice. A null point makes the whole result empty.
     */
    public final List<String> getCustomizedTexts(List<String> list, List<CustomizedTtsPoint> list2) {
        ArrayList<String> customizedTexts = new ArrayList<>();
        for (CustomizedTtsPoint customizedTtsPoint : list2) {
            if (customizedTtsPoint == null) {
                return new ArrayList<>();
            }
            for (Map.Entry<CustomizedTtsType, String> entry : customizedTtsPoint.textsMap().entrySet()) {
                if (!list.contains(entry.getValue())) {
                    customizedTexts.add(entry.getValue());
                }
            }
        }
        return customizedTexts;
    }

    private void addAdminArea(MapNaviPath mapNaviPath, NaviSDKProtocol.FurniturePoint furniturePoint) {
        FurnitureInfo furnitureInfo = new FurnitureInfo();
        furnitureInfo.setType(furniturePoint.getType());
        furnitureInfo.setCoordinate(toNaviLatLng(furniturePoint.getCoord()));
        furnitureInfo.setName(furniturePoint.getExternInfo());
        mapNaviPath.addAdminAreas(furnitureInfo);
    }

    /**
     * Every ADMINISTRATIVE_AREA furniture point becomes an admin area whose name is the point's
     * full extern info.
     */
    public final void addAdminAreas(NaviSDKProtocol.RouteDesc routeDesc, MapNaviPath mapNaviPath) {
        routeDesc.getFurniturePointsList().stream()
                .filter(point -> point.getType() == RoadFurnitureType.ADMINISTRATIVE_AREA.getVar())
                .forEach(point -> addAdminArea(mapNaviPath, point));
    }

    /**
     * Keeps only the result's restriction areas whose group id the route lists. It does nothing in
     * cruise mode or when descResult or routeDesc is null.
     */
    public final void convertRestrictionAreas(MapNaviPath mapNaviPath, NaviSDKProtocol.RouteDesc routeDesc) {
        if (routeDesc == null || this.descResult == null) {
            NaviLog.error(TAG, " transferRestrictionAreas FAIL");
            return;
        }
        if (NaviContext.getInstance().cruiseMode) {
            return;
        }
        ArrayList<String> groupIds = new ArrayList<>();
        for (String groupId : routeDesc.getRestrictionAreasGroupsList()) {
            groupIds.add(groupId);
        }
        ArrayList<MapNaviRestrictionArea> restrictionAreaList = new ArrayList<>();
        for (NaviSDKProtocol.RestrictionAreas restrictionAreas : this.descResult.getRestrictionAreasList()) {
            if (restrictionAreas != null && groupIds.contains(restrictionAreas.getGroupId())) {
                MapNaviRestrictionArea mapNaviRestrictionArea = new MapNaviRestrictionArea();
                mapNaviRestrictionArea.setGroupId(restrictionAreas.getGroupId());
                mapNaviRestrictionArea.setType(restrictionAreas.getType());
                String polyline = restrictionAreas.getPolyline();
                ArrayList<NaviLatLng> polylinePoints;
                if (!TextUtils.isEmpty(polyline)) {
                    List<DoubleTriple> decoded;
                    if (!TextUtils.isEmpty(polyline)) {
                        ArrayList<DoubleTriple> decodedPoints = new ArrayList<>();
                        PolylineDecoder decoder = new PolylineDecoder(polyline);
                        AtomicReference<Double> latitude = new AtomicReference<>(Double.valueOf(0.0));
                        AtomicReference<Double> longitude = new AtomicReference<>(Double.valueOf(0.0));
                        AtomicReference<Double> thirdValue = new AtomicReference<>(Double.valueOf(0.0));
                        // Each pass decodes a latitude, a longitude and, unless the third
                        // dimension is absent, a third value. It stops when the index reaches the
                        // end of the encoded data. A malformed value throws
                        // IllegalArgumentException, which is not caught here and reaches the
                        // caller.
                        while (decoder.index.get() != decoder.encoded.length) {
                            if (!decoder.latitudeDecoder.decodeNext(decoder.encoded, decoder.index, latitude)) {
                                throw new IllegalArgumentException("Invalid encoding");
                            }
                            if (!decoder.longitudeDecoder.decodeNext(decoder.encoded, decoder.index, longitude)) {
                                throw new IllegalArgumentException("Invalid encoding");
                            }
                            if (decoder.thirdDimension != ThirdDimension.ABSENT
                                    && !decoder.thirdDimensionDecoder.decodeNext(decoder.encoded, decoder.index, thirdValue)) {
                                throw new IllegalArgumentException("Invalid encoding");
                            }
                            decodedPoints.add(new DoubleTriple(latitude.get().doubleValue(),
                                    longitude.get().doubleValue(),
                                    thirdValue.get().doubleValue()));
                            latitude = new AtomicReference<>(Double.valueOf(0.0));
                            longitude = new AtomicReference<>(Double.valueOf(0.0));
                            thirdValue = new AtomicReference<>(Double.valueOf(0.0));
                        }
                        decoded = decodedPoints;
                    } else {
                        NaviLog.info("PolylineDecodeUtil", "encoded is invalids");
                        decoded = new ArrayList<>();
                    }
                    polylinePoints = new ArrayList<>();
                    for (DoubleTriple latLngZ : decoded) {
                        if (latLngZ == null) {
                            NaviLog.error(TAG, " PolylineEncoderDecoder.LatLngZ is null");
                            polylinePoints = new ArrayList<>();
                            break;
                        }
                        // The triple's x becomes the latitude and y the longitude; the third value
                        // is dropped.
                        polylinePoints.add(new NaviLatLng(latLngZ.x, latLngZ.y));
                    }
                } else {
                    NaviLog.error(TAG, "polyline is empty");
                    polylinePoints = new ArrayList<>();
                }
                mapNaviRestrictionArea.setPolyline(polylinePoints);
                restrictionAreaList.add(mapNaviRestrictionArea);
            }
        }
        NaviLog.info(TAG, " groupIds size:" + groupIds.size() + " restrictionAreaList size: " + restrictionAreaList.size());
        mapNaviPath.setRestrictionAreas(restrictionAreaList);
    }

    /**
     * Appends each leg's guide links and repeats each drive side entry linkCount times, so sides
     * (L, 2) and (R, 1) give [L, L, R]. Returns false when the expanded side count differs from
     * the path's link count.
     */
    public final boolean collectLegs(NaviSDKProtocol.RouteGuide routeGuide, MapNaviPath mapNaviPath) {
        for (NaviSDKProtocol.RouteGuide.Leg leg : routeGuide.getLegsList()) {
            this.guideLegLinks.addAll(leg.getLinksList());
            for (NaviSDKProtocol.RouteGuide.Leg.DriveSide driveSide : leg.getDriveSideList()) {
                int linkCount = driveSide.getLinkCount();
                while (linkCount > 0) {
                    if (this.driveSides.size() > mapNaviPath.getAllLinks().size()) {
                        NaviLog.error(TAG, "collectLegs driveSides size " + this.driveSides.size() + "out of link size " + mapNaviPath.getAllLinks().size());
                        break;
                    }
                    this.driveSides.add(driveSide);
                    linkCount--;
                }
            }
        }
        if (this.driveSides.size() != mapNaviPath.getAllLinks().size()) {
            NaviLog.error(TAG, "drive side count " + this.driveSides.size() + " not match navi path link count " + mapNaviPath.getAllLinks().size());
            return false;
        }
        return true;
    }

    /**
     * Resets scratch state, then flattens the description's legs into legLinks. Road names,
     * country codes and signs are expanded so entry i belongs to link i: names covering 3 and 2
     * links give 5 entries. Expansion of a list stops once it has grown past the link count.
     */
    public final void prepareInnerData(NaviSDKProtocol.RouteDesc routeDesc) {
        reset();
        for (NaviSDKProtocol.RouteDesc.Leg leg : routeDesc.getLegsList()) {
            this.legLinks.addAll(leg.getLinksList());
        }
        for (NaviSDKProtocol.RouteDesc.RoadName roadName : routeDesc.getRoadNamesList()) {
            int linkCount = roadName.getLinkCount();
            while (linkCount > 0) {
                if (this.roadNames.size() > this.legLinks.size()) {
                    NaviLog.error(TAG, "prepareInnerData allRoadNames size " + this.roadNames.size() + "out of link size " + this.legLinks.size());
                    break;
                }
                this.roadNames.add(roadName);
                linkCount--;
            }
        }
        for (NaviSDKProtocol.CountryCode countryCode : routeDesc.getCountryCodesList()) {
            int linkCount2 = countryCode.getLinkCount();
            while (linkCount2 > 0) {
                if (this.countryCodes.size() > this.legLinks.size()) {
                    NaviLog.error(TAG, "prepareInnerData allCountryCodes size " + this.countryCodes.size() + "out of link size " + this.legLinks.size());
                    break;
                }
                this.countryCodes.add(countryCode);
                linkCount2--;
            }
        }
        for (NaviSDKProtocol.RouteDesc.RoadSn roadSn : routeDesc.getRoadSnList()) {
            int linkCount3 = roadSn.getLinkCount();
            while (linkCount3 > 0) {
                if (this.roadSns.size() > this.legLinks.size()) {
                    NaviLog.error(TAG, "prepareInnerData allRoadSns size " + this.roadSns.size() + "out of link size " + this.legLinks.size());
                    break;
                }
                this.roadSns.add(roadSn);
                linkCount3--;
            }
        }
    }
}
