/*
 * Builds full-screen guidance data for a MapNaviPath: a backup guide made of per-link segments,
 * turn-arrow ranges and dynamic-arrow ranges. buildBackupGuide turns each link into a NaviSegment
 * through toSegment, which decodes the lane bitfield with laneNumbers. The arrow methods add
 * [start, end] coordinate pairs to a map keyed by FullScreenHintType, creating each list on first
 * use. Turn arrows come from step end indexes, and dynamic arrows come from a furniture point's
 * extra text and its link position.
 */
package com.huawei.hms.navi.navisdk;

import android.util.Pair;

import com.huawei.hms.navi.navibase.enums.FullScreenHintType;
import com.huawei.hms.navi.navibase.enums.TurnType;
import com.huawei.hms.navi.navibase.model.FullScreenGuideInfo;
import com.huawei.hms.navi.navibase.model.FullScreenGuideSegment;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.NaviSegment;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HighDefinitionDataHandler {

    public static final class InstanceHolder {
        public static final HighDefinitionDataHandler instance = new HighDefinitionDataHandler();
    }

    /**
     * Copies the link's geometry, 4K lane counts, road class, id, length and direction. Valid
     * lanes are numbered from the left edge for left-side driving and from the right otherwise.
     */
    public final NaviSegment<NaviLatLng> toSegment(boolean left, MapNaviLink link) {
        NaviSegment<NaviLatLng> naviSegment = new NaviSegment<>();
        naviSegment.setPoints(link.getCoords());
        List<Integer> laneAmount4K = new ArrayList<>();
        for (int l : link.getLaneFullNum4K()) {
            laneAmount4K.add(l);
        }
        naviSegment.setLaneAmount4K(laneAmount4K);
        naviSegment.setRoadType(link.getRoadClass());
        naviSegment.setLinkId(link.getRoadId());
        naviSegment.setLaneNums(laneNumbers(link.getLaneValid(), left));
        naviSegment.setLength(link.getLength());
        naviSegment.setDir(link.getDir());
        return naviSegment;
    }

    /**
     * The top five bits (27–31) hold the lane count, and bit i holds lane i's flag. The result
     * lists 1-based positions of set flags, reversed unless the car drives on the left. Example:
     * count 3 with bits 0b011 gives flags [1,1,0], which is [1,2] on the left side, or reversed to
     * [0,1,1] and so [2,3] otherwise.
     */
    public final List<Integer> laneNumbers(int laneInfo, boolean isCarLeftSide) {
        List<Integer> laneAmount = new ArrayList<>();
        int laneAmountBackup = laneInfo >> 27 & 31;

        for(int i = 0; i < laneAmountBackup; ++i) {
            laneAmount.add(laneInfo >> i & 1);
        }

        if (!isCarLeftSide) {
            Collections.reverse(laneAmount);
        }

        List<Integer> validLaneIndex = new ArrayList<>();

        for(int i = 0; i < laneAmount.size(); ++i) {
            Integer lane = CommonUtil.getOrNull(laneAmount, i);
            if (lane != null && lane == 1) {
                validLaneIndex.add(i + 1);
            }
        }

        return validLaneIndex;
    }

    /**
     * Produces one segment covering the whole path, with its length and distance from start both
     * set to the total path length. Null links are logged and skipped, but later segments keep
     * their original index i as the link index. The left flag is overwritten for each link, so the
     * last valid link's drive side decides it.
     */
    public final void buildBackupGuide(MapNaviPath path) {
        List<MapNaviLink> links = path.getAllLinks();
        if (links.isEmpty()) {
            NaviLog.LogInstance.warn("HighDefinationDataHandler", "buildFullScreenGuide links empty!");
            return;
        }

        List<FullScreenGuideSegment> fullScreenGuideSegments = new ArrayList<>();
        FullScreenGuideSegment fullScreenGuideSegment = new FullScreenGuideSegment();
        fullScreenGuideSegment.setShowMode(1);
        fullScreenGuideSegment.setSegmentIndex(0);
        fullScreenGuideSegment.setLength(path.getAllLength());
        fullScreenGuideSegment.setDistFromStart(path.getAllLength());
        List<NaviSegment<NaviLatLng>> naviSegments = new ArrayList<>();

        for(int i = 0; i < links.size(); ++i) {
            MapNaviLink link = CommonUtil.getOrNull(links, i);
            if (link == null) {
                NaviLog.LogInstance.error("HighDefinationDataHandler", "buildBackupFullScreenGuide: link invalid " + i);
            } else {
                boolean left;
                left = link.getDriveSide() == 0;
                NaviSegment<NaviLatLng> segment = this.toSegment(left, link);
                segment.setLinkIndex(i);
                naviSegments.add(segment);
                fullScreenGuideSegment.setLeft(left);
            }
        }

        fullScreenGuideSegment.setNaviSegments(naviSegments);
        fullScreenGuideSegment.setFirstPointIndex(0);
        fullScreenGuideSegments.add(fullScreenGuideSegment);
        FullScreenGuideInfo backupFullScreenGuide = new FullScreenGuideInfo();
        backupFullScreenGuide.setFullScreenGuideSegments(fullScreenGuideSegments);
        path.setBackupFullScreenGuide(backupFullScreenGuide);
    }

    /**
     * The extra text is read as four comma-separated integers. With fewer than four parts the
     * result is all zeros, and any parts after the fourth are ignored. A non-integer part throws
     * NumberFormatException to the caller.
     */
    public final int[] parseFurnitureArea(NaviSDKProtocol.FurniturePoint point) {
        String[] bounds = point.getExternInfo().split(",");
        int[] points = new int[4];
        if (bounds.length < 4) {
            return points;
        }
        points[0] = Integer.parseInt(bounds[0]);
        points[1] = Integer.parseInt(bounds[1]);
        points[2] = Integer.parseInt(bounds[2]);
        points[3] = Integer.parseInt(bounds[3]);
        return points;
    }

    /**
     * The first ';'-separated field is parsed as the hint type, and the point's link index with
     * its relative coordinate gives one position. A parse or runtime error logs and adds nothing.
     * INVALID and TURN_POINT types are rejected here because turn arrows are added by
     * addTurnArrows.
     */
    public final void addDynamicArrow(Map<FullScreenHintType, List<List<Float>>> arrows, MapNaviPath naviPath, NaviSDKProtocol.FurniturePoint point) {
        if (point == null) {
            return;
        }
        String[] extInfo = point.getExternInfo().split(";");
        FullScreenHintType type;
        List<Pair<Integer, Float>> indexes = new ArrayList<>();

        try {
            if (extInfo.length < 1) {
                NaviLog.LogInstance.error("HighDefinationDataHandler", "dynamic arrow type error: " + point.getExternInfo());
                return;
            }

            type = FullScreenHintType.valueOf(Integer.parseInt(extInfo[0]));
            indexes.add(new Pair<>(point.getLinkIndex(), point.getCoordRelative()));
        } catch (NumberFormatException numberFormatException) {
            NaviLog.LogInstance.error("HighDefinationDataHandler", "dynamic arrow type error: " + point.getExternInfo());
            return;
        } catch (RuntimeException runtimeException) {
            NaviLog.LogInstance.error("HighDefinationDataHandler", "dynamic arrow type RuntimeException: " + point.getExternInfo());
            return;
        }

        if (!type.equals(FullScreenHintType.INVALID) && !type.equals(FullScreenHintType.TURN_POINT)) {
            List<List<Float>> dynamicArrow = arrows.computeIfAbsent(type, key -> new ArrayList<>());
            List<Float> dynamicArrowCoordination = new ArrayList<>();

            for(Pair<Integer, Float> index : indexes) {
                dynamicArrowCoordination.add(naviPath.getFullScreenRelativeCoodinate(index.first, index.second));
            }

            dynamicArrow.add(dynamicArrowCoordination);
        } else {
            NaviLog.LogInstance.error("HighDefinationDataHandler", "invalid dynamic arrow type: " + point.getExternInfo());
        }
    }

    /**
     * Each step contributes one TURN_POINT pair starting at its end index. The loop stops at a
     * null step, at the COMMON_TURN_END step, or at the last step, which has no next step to bound
     * the arrow.
     */
    public final void addTurnArrows(Map<FullScreenHintType, List<List<Float>>> fullScreenHintList, MapNaviPath naviPath) {
        List<MapNaviStep> steps = naviPath.getAllSteps();

        for(int i = 0; i < steps.size(); ++i) {
            MapNaviStep stepi = CommonUtil.getOrNull(steps, i);
            if (stepi == null) {
                break;
            }

            if (stepi.getDetail().getTurnType() == TurnType.COMMON_TURN_END.getTurnType()) {
                break;
            }

            List<Float> arrowCoordination = new ArrayList<>();
            float startIndex = (float)stepi.getEndIndex();
            float endIndex = (float)stepi.getEndIndex();
            MapNaviStep stepiPlus1 = CommonUtil.getOrNull(steps, i + 1);
            if (stepiPlus1 == null) {
                break;
            }

            // A roundabout step and its short exit step (10 or less) are merged into one arrow, and i is advanced to
            // skip it.
            if (CommonUtil.isRoundaboutStep(stepi) && CommonUtil.isRaExitStep(stepiPlus1) && stepiPlus1.getLength() <= 10) {
                arrowCoordination.add(startIndex);
                arrowCoordination.add((float)stepiPlus1.getEndIndex());
                List<List<Float>> coords = fullScreenHintList
                        .computeIfAbsent(FullScreenHintType.TURN_POINT, key -> new ArrayList<>());
                coords.add(arrowCoordination);
                ++i;
            } else {
                // The end moves forward through the next step's links for as long as the matching
                // path link contains kind 1, stopping at the first link that does not. If the
                // first link already stops the loop, start and end are equal. When the next step
                // is a turn end and a link ends exactly at that step's end, the link's start index
                // is used instead.
                for(MapNaviLink link : stepiPlus1.getLinks()) {
                    List<MapNaviLink> links = naviPath.getAllLinks();
                    if (links.isEmpty()) {
                        break;
                    }

                    MapNaviLink linki = CommonUtil.getOrNull(links, link.getLinkIndex());
                    if (linki == null) {
                        NaviLog.LogInstance.warn("HighDefinationDataHandler", "calTurnArrow link is null " + link.getLinkIndex());
                        break;
                    }

                    if (!linki.containKind(1)) {
                        break;
                    }

                    endIndex = (float)link.getCrdEndIndex();
                    if (CommonUtil.isTurnEnd(stepiPlus1) && endIndex == stepiPlus1.getEndIndex()) {
                        endIndex = (float)link.getCrdBegIndex();
                    }
                }

                arrowCoordination.add(startIndex);
                arrowCoordination.add(endIndex);
                List<List<Float>> coords = fullScreenHintList
                        .computeIfAbsent(FullScreenHintType.TURN_POINT, key -> new ArrayList<>());
                coords.add(arrowCoordination);
            }
        }
    }

    /**
     * The new empty list a hint map gets for a type it does not hold yet, one form per hint kind.
     */
    public static List<List<Float>> emptyTurnPoints(FullScreenHintType type) {
        return new ArrayList<>();
    }

    public static List<List<Float>> emptyHintList(FullScreenHintType type) {
        return new ArrayList<>();
    }

    public static List<List<Float>> emptyDynamicArrows(FullScreenHintType type) {
        return new ArrayList<>();
    }
}
