/*
 * Places distance-based guide steps before each waypoint and the destination, and builds the
 * start-of-route step. generateStakes pops each target link index and picks a far and a near
 * distance from the unit system and restriction rules. It then asks findStakeLink up to three
 * times to walk back from the target over link lengths. findStakeLink uses interpolatePoint to
 * place a coordinate inside one link and isZeroDistanceChain to pass over special-type links. Each
 * placed step gets its text from the speechBuilder and is appended to the guideSteps of the link
 * it falls on; the route list and one DistanceInfo are shared and changed across these calls.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.GuideType;
import com.huawei.map.navigate.guideengine.common.enums.DriveSpeechTriggerType;
import com.huawei.map.navigate.guideengine.common.enums.EndType;
import com.huawei.map.navigate.guideengine.common.enums.WaypointType;

import app.template.TemplateManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public final class GuideStakePlanner extends RouteSpeechPlanner {
    public FerryRules roadRules = FerryRules.INSTANCE;

    public GuideStakePlanner() {
    }

    /**
     * Consumes the stack. Each popped index names a link in list; the last index means the
     * destination and any other index a waypoint. Returns false on an empty list or when a popped
     * index maps to a null link, and steps already added stay in place; otherwise returns true.
     */
    public final boolean generateStakes(List<GraphNode> list, Stack<Integer> stack, GuideRequest request, GuideSpeechBuilder speechBuilder) {
        EndType endType;
        WaypointType waypointType;
        EndType endType2;
        WaypointType waypointType2;
        if (list.isEmpty()) {
            return false;
        }
        while (!stack.isEmpty()) {
            int intValue = stack.pop().intValue();
            GraphNode routeLink = list.get(intValue);
            if (routeLink == null) {
                return false;
            }
            DataUnitsEnum dataUnitsEnum2 = request.unitSystem;
            ArrayList arrayList = new ArrayList();
            // Index 0 holds the far distance and index 1 the near one. A metric or null unit gives
            // 500/100 for a restricted target and 300/50 otherwise; the British system gets its
            // own pairs.
            if (DataUnitsEnum.UNITS_METRIC_SYSTEM.equals(dataUnitsEnum2) || dataUnitsEnum2 == null) {
                if (FerryRules.INSTANCE.hasRestriction(routeLink)) {
                    arrayList.add(Double.valueOf(500.0d));
                    arrayList.add(Double.valueOf(100.0d));
                } else {
                    arrayList.add(Double.valueOf(300.0d));
                    arrayList.add(Double.valueOf(50.0d));
                }
            } else if (DataUnitsEnum.UNITS_BRITISH_SYSTEM.equals(dataUnitsEnum2)) {
                if (FerryRules.INSTANCE.hasRestriction(routeLink)) {
                    arrayList.add(Double.valueOf(402.336d));
                    arrayList.add(Double.valueOf(106.68d));
                } else {
                    arrayList.add(Double.valueOf(304.8d));
                    arrayList.add(Double.valueOf(45.72d));
                }
            }
            double doubleValue = ((Double) arrayList.get(0)).doubleValue();
            GuideStep guideStep = new GuideStep();
            // 2 marks a destination step and 3 a waypoint step.
            guideStep.index = intValue == list.size() - 1 ? 2 : 3;
            SpeechIndexAssigner.assignSpeechIndex(guideStep);
            LegLinkTag legLinkTag = routeLink.layerInfo;
            if (legLinkTag != null) {
                guideStep.endPoint = legLinkTag.state;
            }
            // Default groupId is the far distance; a placed stake overwrites it below.
            guideStep.groupId = Math.max(1, (int) doubleValue);
            guideStep.timestamp = routeLink.timestamp;
            DistanceInfo distanceInfo = new DistanceInfo();
            int size = list.size();
            double d = 0.0d;
            // Scans back from the target to the nearest link with positive remaining distance. It
            // subtracts the lengths of the run of special-type links that starts there, following
            // next. d stays 0 if no such link is found or a null link comes first.
            if (intValue < size) {
                for (int i = intValue; i >= 0; i--) {
                    GraphNode routeLink2 = list.get(i);
                    if (routeLink2 == null) {
                        break;
                    }
                    double d2 = (double) ((float) routeLink2.guideInfo.remainingDistance);
                    if (d2 > 0.0d) {
                        double d3 = 0.0d;
                        for (GraphNode routeLink3 = routeLink2; routeLink3 != null && CacheManager.getInstance().isSpecialRoadType(routeLink3); routeLink3 = routeLink3.next) {
                            d3 += (double) routeLink3.roadInfo.distance;
                        }
                        d = d2 - d3;
                        break;
                    }
                }
            }
            // Sets the stake 30 short of d, then truncates in metric: 1287 gives 1257, which is
            // over 1000 and becomes 1200. 537 gives 507, which becomes 500 by tens. British values
            // go through roundDistance instead.
            double d4 = d - 30.0d;
            if (request.unitSystem == DataUnitsEnum.UNITS_BRITISH_SYSTEM) {
                endType = EndType.E1_END;
                endType2 = EndType.E2_END;
                waypointType = WaypointType.E1_WAYPOINT;
                waypointType2 = WaypointType.E2_WAYPOINT;
                d4 = (double) roundDistance((int) d4);
            } else {
                endType = EndType.E1_END;
                endType2 = EndType.E2_END;
                waypointType = WaypointType.E1_WAYPOINT;
                waypointType2 = WaypointType.E2_WAYPOINT;
                d4 = d4 > 1000.0d ? (double) (((int) d4) / 100 * 100) : (double) (((int) d4) / 10 * 10);
            }
            double doubleValue2 = ((Double) arrayList.get(1)).doubleValue();
            // The first stake (BB1) sits at d4. It needs d4 above the far distance when allEnabled
            // is set, otherwise above the near one, and findStakeLink must succeed. All three
            // searches reuse the same distanceInfo, and a failed search restores the linkIndex it
            // had on entry.
            if ((!request.settings.allEnabled ? Double.compare(d4, doubleValue2) > 0 : Double.compare(d4, doubleValue) > 0) && findStakeLink(list, intValue, d4, guideStep.startPoint, distanceInfo)) {
                guideStep.groupId = Math.max(1, (int) d4);
                guideStep.remainingMeters = guideStep.groupId;
                GraphNode routeLink4 = list.get(distanceInfo.linkIndex);
                if (routeLink4 != null) {
                    // offset is measured back from the link end, so this is the stake's distance
                    // from the link start.
                    guideStep.sortKey = (int) Math.round(routeLink4.roadInfo.distance - distanceInfo.offset);
                    guideStep.speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BB1;
                    if (intValue == list.size() - 1) {
                        speechBuilder.calDestinationSpeech(routeLink4, guideStep, EndType.B1_END);
                    } else {
                        speechBuilder.calWayPointSpeech(routeLink4, guideStep, WaypointType.B1_WAYPOINT);
                    }
                    routeLink4.guideInfo.guideSteps.add(guideStep);
                }
            }
            GuideStep guideStep2 = new GuideStep(guideStep);
            // The second stake (BE2) sits at the far distance. When the search stopped at an
            // earlier link's remaining distance, the step uses that distance and is marked
            // completed, and it is added only when allEnabled is set.
            if (findStakeLink(list, intValue, doubleValue, guideStep2.startPoint, distanceInfo)) {
                if (distanceInfo.fromRemainingDistance) {
                    guideStep2.groupId = Math.max(1, (int) distanceInfo.remainingDistance);
                } else {
                    guideStep2.groupId = Math.max(1, (int) doubleValue);
                }
                if (!distanceInfo.fromRemainingDistance || request.settings.allEnabled) {
                    guideStep2.remainingMeters = guideStep2.groupId;
                    GraphNode routeLink6 = list.get(distanceInfo.linkIndex);
                    if (routeLink6 != null) {
                        guideStep2.sortKey = (int) Math.round(routeLink6.roadInfo.distance - distanceInfo.offset);
                        guideStep2.speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE2;
                        guideStep2.completed = distanceInfo.fromRemainingDistance;
                        if (intValue == list.size() - 1) {
                            speechBuilder.calDestinationSpeech(routeLink6, guideStep2, endType2);
                        } else {
                            speechBuilder.calWayPointSpeech(routeLink6, guideStep2, waypointType2);
                        }
                        routeLink6.guideInfo.guideSteps.add(guideStep2);
                    }
                }
            }
            GuideStep guideStep3 = new GuideStep(guideStep);
            // Zeroes remainingDistance on the trailing run of roundabout links, stopping before
            // index 0. This changes later findStakeLink and isZeroDistanceChain results, both for
            // this target and for targets popped later.
            for (int size2 = list.size() - 1; size2 > 0; size2--) {
                GraphNode routeLink7 = list.get(size2);
                if (!this.roadRules.isRoundabout(routeLink7)) {
                    break;
                }
                routeLink7.guideInfo.remainingDistance = 0.0d;
            }
            // The third stake (BE1) sits at the near distance; only the destination version also
            // gets the END_POINT event type.
            if (findStakeLink(list, intValue, doubleValue2, guideStep3.startPoint, distanceInfo)) {
                guideStep3.groupId = Math.max(1, distanceInfo.fromRemainingDistance ? (int) distanceInfo.remainingDistance : (int) doubleValue2);
                guideStep3.remainingMeters = guideStep3.groupId;
                GraphNode routeLink8 = list.get(distanceInfo.linkIndex);
                if (routeLink8 != null) {
                    guideStep3.sortKey = (int) Math.round(routeLink8.roadInfo.distance - distanceInfo.offset);
                    guideStep3.speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE1;
                    guideStep3.completed = distanceInfo.fromRemainingDistance;
                    if (intValue == list.size() - 1) {
                        guideStep3.eventType = GuideType.END_POINT.getType();
                        speechBuilder.calDestinationSpeech(routeLink8, guideStep3, endType);
                    } else {
                        speechBuilder.calWayPointSpeech(routeLink8, guideStep3, waypointType);
                    }
                    // completed is cleared when the rules report the stake as before the node or
                    // needing speech, even after a search that stopped at a remaining distance.
                    if (this.roadRules.isStakeBeforeNode(guideStep3, routeLink8) || this.roadRules.isStakeSpeech(request, list, guideStep3.speechType, routeLink)) {
                        guideStep3.completed = false;
                    }
                    routeLink8.guideInfo.guideSteps.add(guideStep3);
                }
            }
        }
        return true;
    }

    /**
     * Requires a non-empty list. Adds a START step on the first link: start and end are its first
     * shape point, unless layerInfo replaces the end point. remainingMeters is taken from that
     * link.
     */
    public final void addStartGuide(List list, GuideSpeechBuilder speechBuilder) {
        GraphNode routeLink = (GraphNode) list.get(0);
        GeoPoint[] points = routeLink.roadInfo.getPoints();
        GuideStep guideStep = new GuideStep();
        if (!(points.length == 0)) {
            guideStep.startPoint = points[0];
            guideStep.endPoint = points[0];
        }
        guideStep.index = 1;
        guideStep.speechType = GuideSpeechType.GUIDE_SPEECH_START;
        SpeechIndexAssigner.assignSpeechIndex(guideStep);
        LegLinkTag legLinkTag = routeLink.layerInfo;
        if (legLinkTag != null) {
            guideStep.endPoint = legLinkTag.state;
        }
        guideStep.remainingMeters = routeLink.guideInfo.remainingDistance;
        guideStep.timestamp = routeLink.timestamp;
        // verifyLanguage runs first, but the announcement is the same fixed text whatever the
        // language.
        TemplateManager.verifyLanguage(speechBuilder.language);
        guideStep.announcement = "Start navigation";
        routeLink.guideInfo.guideSteps.add(guideStep);
    }

    /**
     * Returns true when the link and each predecessor reached while remainingDistance is 0 are
     * special-type. Example: C(0) back to B(0) back to A(50), all special, gives true; B not
     * special gives false. A non-special start link returns false at once.
     */
    public final boolean isZeroDistanceChain(GraphNode routeLink) {
        if (!CacheManager.getInstance().isSpecialRoadType(routeLink)) {
            return false;
        }
        GraphNode routeLink2 = routeLink;
        while (routeLink2.guideInfo.remainingDistance == 0.0d) {
            if (!CacheManager.getInstance().isSpecialRoadType(routeLink2.previous)) {
                return false;
            }
            routeLink2 = routeLink2.previous;
            if (routeLink2 == null) {
                break;
            }
        }
        return true;
    }

    public GuideStakePlanner(GuideRequest guideRequest) {
        super(guideRequest);
    }

    /**
     * Places geoCoord d back from the link's last shape point by linear interpolation of latitude
     * and longitude on the segment holding d. offset gets the distance from the link end. Returns
     * false for a negative d, a d over the link length, or a link without points.
     */
    public final boolean interpolatePoint(GraphNode routeLink, double d, GeoPoint geoCoord, DistanceInfo distanceInfo) {
        FerryRules ferryRules = FerryRules.INSTANCE;
        if (d > routeLink.roadInfo.distance || d < 0.0d) {
            return false;
        }
        ArrayList<GeoPoint> copyPoints = (ArrayList) ferryRules.copyPoints(routeLink);
        if (copyPoints.isEmpty()) {
            return false;
        }
        int size = copyPoints.size();
        GeoPoint geoCoord2 = copyPoints.get(size - 1);
        int i = size - 2;
        double distanceBetween = GeoMath.distanceBetween(geoCoord2, copyPoints.get(i));
        // Only the last segment's length is floored at 1, so a near-duplicate end point cannot
        // give a zero divisor.
        double d2 = distanceBetween <= 1.0d ? 1.0d : distanceBetween;
        double d3 = 0.0d;
        double d4 = 0.0d;
        // Walks the points backwards from the end of the link until the distance is reached.
        do {
            d3 += d2;
            // At the first point any shortfall is put onto this final segment, so a point is still
            // produced.
            if (i == 0 && d3 < d) {
                d3 = d;
            }
            if (!(d3 < d)) {
                // Example with points A, B and C, AB 40, BC 60, d 80: segment CB ends at 60, and
                // BA reaches 100. The ratio is (80-60)/40 = 0.5, so the point lies midway between
                // B and A and offset is about 80.
                double d5 = (d - d4) / d2;
                geoCoord.latitude = (copyPoints.get(i).latitude - geoCoord2.latitude) * d5 + geoCoord2.latitude;
                geoCoord.longitude = (copyPoints.get(i).longitude - geoCoord2.longitude) * d5 + geoCoord2.longitude;
                distanceInfo.offset = GeoMath.distanceBetween(geoCoord, geoCoord2) + d4;
                return true;
            }
            d4 += d2;
            geoCoord2 = copyPoints.get(i);
            if (--i > -1) {
                d2 = GeoMath.distanceBetween(geoCoord2, copyPoints.get(i));
            }
        } while (i > -1);
        return false;
    }

    /**
     * Walks back from link i, summing link lengths until d is covered, and places geoCoord in the
     * link where d falls. On success it sets linkIndex and fromRemainingDistance; on failure it
     * restores linkIndex to its value on entry.
     */
    public final boolean findStakeLink(List<GraphNode> list, int i, double d, GeoPoint geoCoord, DistanceInfo distanceInfo) {
        int size = list.size();
        int i2 = distanceInfo.linkIndex;
        double d2 = 0.0d;
        double d3 = 0.0d;
        while (i < size && i >= 0) {
            GraphNode routeLink = list.get(i);
            if (routeLink == null) {
                distanceInfo.linkIndex = i2;
                return false;
            }
            double d4 = routeLink.guideInfo.remainingDistance;
            // A link with positive remaining distance caps the search. If d reaches past that
            // distance minus its special-type run, the point goes to that link's start and is
            // flagged fromRemainingDistance, with remainingDistance recorded.
            if (d4 > 0.0d) {
                float length = routeLink.roadInfo.distance;
                double d5 = 0.0d;
                for (GraphNode routeLink2 = routeLink; routeLink2 != null && CacheManager.getInstance().isSpecialRoadType(routeLink2); routeLink2 = routeLink2.next) {
                    d5 += (double) routeLink2.roadInfo.distance;
                }
                if (d > d4 - d5) {
                    if (interpolatePoint(routeLink, length, geoCoord, distanceInfo)) {
                        distanceInfo.linkIndex = i;
                        distanceInfo.fromRemainingDistance = true;
                        distanceInfo.remainingDistance = d4;
                        return true;
                    }
                    distanceInfo.linkIndex = i2;
                    return false;
                }
            }
            d2 += (double) routeLink.roadInfo.distance;
            // Example with lengths 120 then 200 going back and d 300: the first link leaves the
            // sum short, so i moves back with d3 at 120. The second reaches 320, so the point sits
            // 180 back from its end. Links in a zero-distance chain are passed over even once d is
            // covered.
            if (!(d2 < d) && !isZeroDistanceChain(routeLink)) {
                if (interpolatePoint(routeLink, d - d3, geoCoord, distanceInfo)) {
                    distanceInfo.linkIndex = i;
                    distanceInfo.fromRemainingDistance = false;
                    return true;
                } else if (Double.compare(d2, d) > 0 && !isZeroDistanceChain(routeLink)) {
                    break;
                }
            } else {
                i--;
                d3 = d2;
            }
        }
        distanceInfo.linkIndex = i2;
        return false;
    }

    public final void dispatchSegments(List<RouteInfoProvider> list, RouteLabeler routeLabeler, String str, GuideSpeechBuilder speechBuilder) {
        Iterator<RouteInfoProvider> iterator = list.iterator();
        // A non-empty list always ends in a NullPointerException.
        if (iterator.hasNext()) {
            iterator.next().getClass();
            throw null;
        }
    }

    /**
     * Refills the inherited speechStakes for one link. Returns false, with the list left empty,
     * only when no pointIndex rule applies and the link is not a roundabout. Every unit other than
     * metric gets the British distances.
     */
    public final boolean addSpeechStakes(GraphNode routeLink, DriveSpeechTriggerType driveSpeechTriggerType, DataUnitsEnum dataUnitsEnum) {
        this.speechStakes.clear();
        int i = routeLink.guideInfo.pointIndex;
        // pointIndex 44 to 56 takes the trigger-type pairs further down; every other value is
        // matched in this branch.
        if (i < 44 || i > 56) {
            if (i == 42) {
                if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(200.0d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD));
                } else {
                    this.speechStakes.add(new SpeechItem(198.12d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD));
                }
            } else if (i == 43) {
                if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(100.0d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD));
                } else {
                    this.speechStakes.add(new SpeechItem(106.68d, GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD));
                }
            } else if (routeLink.guideInfo.stepIndex == 616) {
                if (i == 59) {
                    if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                        this.speechStakes.add(new SpeechItem(300.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    } else {
                        this.speechStakes.add(new SpeechItem(304.8d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                    }
                }
            } else if (i == 63) {
                if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(80.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                } else {
                    this.speechStakes.add(new SpeechItem(91.44d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                }
            } else if (i == 62) {
                if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(200.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                } else {
                    this.speechStakes.add(new SpeechItem(198.12d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                }
            } else if (!this.roadRules.isRoundabout(routeLink)) {
                return false;
            } else {
                if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                    this.speechStakes.add(new SpeechItem(15.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                } else {
                    this.speechStakes.add(new SpeechItem(15.24d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
                }
            }
            return true;
        }
        // Each pair adds the far BE2 stake before the near BE1 one. In metric that is 800/200 for
        // highways, 800/150 for highway connections and 500/80 otherwise.
        if (driveSpeechTriggerType == DriveSpeechTriggerType.SPEECH_HIGHWAY) {
            if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                this.speechStakes.add(new SpeechItem(800.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                this.speechStakes.add(new SpeechItem(200.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
            } else {
                this.speechStakes.add(new SpeechItem(804.672d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                this.speechStakes.add(new SpeechItem(213.36d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
            }
        } else if (driveSpeechTriggerType == DriveSpeechTriggerType.SPEECH_HIGHWAY_CONNECTING) {
            if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
                this.speechStakes.add(new SpeechItem(800.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                this.speechStakes.add(new SpeechItem(150.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
            } else {
                this.speechStakes.add(new SpeechItem(804.672d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
                this.speechStakes.add(new SpeechItem(152.4d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
            }
        } else if (dataUnitsEnum.equals(DataUnitsEnum.UNITS_METRIC_SYSTEM)) {
            this.speechStakes.add(new SpeechItem(500.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
            this.speechStakes.add(new SpeechItem(80.0d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
        } else {
            this.speechStakes.add(new SpeechItem(402.336d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2));
            this.speechStakes.add(new SpeechItem(91.44d, GuideSpeechType.GUIDE_SPEECH_STAKE_BE1));
        }
        return true;
    }
}
