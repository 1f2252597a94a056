/*
 * Chain handler that detects U-turns across one or more short links before the current node and
 * stamps U-turn guide data on the link where they begin. doHandle walks back from the current
 * node's predecessor over links that hasNonZeroCount or isConnector accept. It then tries three
 * tests in order: a direct angle test between the head link and the current link, a search for
 * links whose own headings classify as plural turns, and a geometric fallback in checkPluralUturn.
 * Each success goes through applyUturn with code 607 or 608. convert and apply return the context
 * untouched, so all marking happens inside doHandle.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import navguide.TurnTextTables;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * UTurn strategy
 */
public final class UTurnStrategy extends AbstractChainHandler {
    public static volatile boolean created = false;

    public final FerryRules naviUtil = FerryRules.INSTANCE;

    public IntervalLookup guideEngine = IntervalLookup.getInstance();

    public UTurnStrategy() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static final class SingletonHolder {
        public static final UTurnStrategy INSTANCE = new UTurnStrategy();
    }

    @Override
    public final GuideContext convert(GuideContext input) {
        return input;
    }

    @Override
    public final GuideContext apply(GuideContext input) {
        return input;
    }

    @Override
    public final boolean doHandle(GuideContext input) {
        GraphNode node = input.current;

        // The current node's predecessor must itself be a link that hasNonZeroCount or isConnector
        // accepts; otherwise no U-turn is considered.
        GraphNode intersection = node.previous;
        if (intersection == null
                || !(naviUtil.hasNonZeroCount(intersection)
                        || naviUtil.isConnector(intersection))) {
            return false;
        }

        // turn points
        List<GraphNode> links = new ArrayList<GraphNode>();

        GraphNode uturnHead = intersection;
        // Collects the predecessor chain from the intersection backwards. The first link that
        // fails both tests becomes uturnHead and is also appended. When the method continues,
        // links therefore holds at least two entries, with the head last.
        while (uturnHead != null
                && (naviUtil.hasNonZeroCount(uturnHead)
                        || naviUtil.isConnector(uturnHead))) {
            links.add(uturnHead);
            uturnHead = uturnHead.previous;
        }

        links.add(uturnHead);

        if (uturnHead == null) {
            return false;
        }

        GeoPoint[] eastPoints = uturnHead.roadInfo.getPoints();
        GeoPoint[] northPoints = node.roadInfo.getPoints();

        if (eastPoints.length < 2 || northPoints.length < 2) {
            return false;
        }

        // Angle between the head's final segment and the current link's first segment.
        int northAngle = (int) GeoMath.angleBetween(eastPoints[eastPoints.length - 2],
                eastPoints[eastPoints.length - 1],
                northPoints[0], northPoints[1]);

        int angleType = guideEngine.lookupPrimary(northAngle);
        Map<Integer, String> turnTexts = TurnTextTables.turnNames;

        boolean geoFlag = (angleType == 607
                || angleType == 608);
        // angle > 10 and < 30, or >= 320 and < 350
        boolean senseAngleFlag = (
                (northAngle > 10 && northAngle < 30)
                        || (northAngle >= 320 && northAngle < 350)
        );

        if (geoFlag || senseAngleFlag){
            // A geoFlag hit counts as the same road outright. Otherwise both prefixes must be
            // non-empty, and either they match or some link between the current node and the head
            // carries the current link's prefix. An empty prefix on either side leaves the flag
            // false.
            boolean upAndDownIsSameRoad = geoFlag;
            String eastRoadOne = uturnHead.roadInfo.prefix;
            String eastRoadTwo = node.roadInfo.prefix;
            if (!geoFlag && !StringUtil.isEmpty(eastRoadOne)
                    && !StringUtil.isEmpty(eastRoadTwo)) {
                if (!eastRoadOne.equals(eastRoadTwo)) {
                    for (GraphNode temp = node.previous; temp != null
                            && temp != uturnHead; temp = temp.previous) {
                        // A link between with a null prefix simply does not match.
                        if (eastRoadTwo.equals(temp.roadInfo.prefix)) {
                            upAndDownIsSameRoad = true;
                            break;
                        }
                    }

                } else {
                    upAndDownIsSameRoad = true;
                }
            }

            if (upAndDownIsSameRoad) {
                // Left candidates are tried before right candidates, so a list that passes both
                // gets 607.
                if (isLeftUturnCandidates(links)) {
                    return applyUturn(intersection, uturnHead, 607);
                }

                if (isRightUturnCandidates(links)) {
                    return applyUturn(intersection, uturnHead, 608);
                }
            }
        }

        // 第一个掉头点
        GraphNode firstUturnPoint = null;
        // 掉头点列表
        List<GraphNode> secondUturnPoint = new ArrayList<>();
        // Scans from the head towards the intersection, skipping links with no predecessor.
        // firstUturnPoint ends as the plural link nearest the intersection whose predecessor is
        // also plural. secondUturnPoint keeps every plural link in head-to-intersection order.
        for (int i = links.size() - 1; i >= 0; i--) {
            GraphNode temp = links.get(i);
            if (temp == null) {
                continue;
            }

            if (temp.previous == null) {
                continue;
            }

            if (isPluralUturn(temp)) {
                if (isPluralUturn(temp.previous)) {
                    firstUturnPoint = temp;
                }
            }

            if (isPluralUturn(temp)) {
                secondUturnPoint.add(temp);
            }
        }

        // With no plural pair and fewer than two plural links, only the geometric check remains.
        if (firstUturnPoint == null && secondUturnPoint.size() < 2) {
            return checkPluralUturn(input, uturnHead, intersection);
        }

        int firstType = 0;
        boolean isFind = false;

        if (firstUturnPoint != null) {
            firstType = guideEngine.lookup(
                    FerryRules.getHeading(firstUturnPoint),
                    600,
                    SectorTables.halfBands);
        } else {
            firstType = guideEngine.lookup(
                    FerryRules.getHeading(secondUturnPoint.get(0)),
                    600,
                    SectorTables.halfBands);
        }

        // The classification of the first plural point decides the result only when the direct
        // angle test already gave 607 or 608.
        if (geoFlag) {
            if (firstType == 607) {
                applyUturn(intersection, uturnHead, 607);
                isFind = true;
            } else if (firstType == 608) {
                applyUturn(intersection, uturnHead, 608);
                isFind = true;
            }
        }

        if (isFind) {
            return true;
        }

        GraphNode turnNormal = input.current.previous;

        GraphNode backDirUturnPoint1 = null;
        GraphNode backDirUturnPoint2 = null;

        // The two headings come from firstUturnPoint.previous and firstUturnPoint, or else from
        // the first two plural links. In that second case, the size test above guarantees the
        // second link exists.
        if (firstUturnPoint != null) {
            backDirUturnPoint1 = firstUturnPoint.previous;
        } else {
            backDirUturnPoint1 = secondUturnPoint.get(0);
        }

        if (firstUturnPoint != null) {
            backDirUturnPoint2 = firstUturnPoint;
        } else {
            backDirUturnPoint2 = secondUturnPoint.get(1);
        }

        int backuturnCode1 = guideEngine.lookupShort(
                FerryRules.getHeading(backDirUturnPoint1));
        int backuturnCode2 = guideEngine.lookupShort(
                FerryRules.getHeading(backDirUturnPoint2));

        // 9 * 80 is 720, so turnAngle is 720 minus both headings. For example, headings 300 and
        // 280 give 140, which is under the 200 limit.
        int turnAngle = (9 * 80 - FerryRules.getHeading(backDirUturnPoint1)
                - FerryRules.getHeading(backDirUturnPoint2));

        if (turnAngle < 200
                && backuturnCode1 == 607
                && backuturnCode2 == 607) {
            applyUturn(turnNormal, uturnHead, 607);
            isFind = true;
        } else if (turnAngle < 200
                && backuturnCode1 == 608
                && backuturnCode2 == 608) {
            applyUturn(turnNormal, uturnHead, 608);
            isFind = true;
        }

        // Falls back to the geometric check anchored at the same entry link.
        if (!isFind) {
            isFind = checkPluralUturn(input, uturnHead, turnNormal);
        }

        if (isFind) {
            return true;
        }

        return false;
    }

    public final boolean checkPluralUturn(
            GuideContext context,
            GraphNode uturnHead,
            GraphNode entry) {
        GraphNode current = context.current;

        GeoPoint[] points1 = uturnHead.roadInfo.getPoints();
        GeoPoint[] points2 = current.roadInfo.getPoints();

        if (points1.length < 2 || points2.length < 2) {
            return false;
        }

        // angle1 is the turn from the head's final segment onto the gap segment that joins the
        // head's end to the current link's start. angle2 is the turn from that gap segment onto
        // the current link's first segment.
        int angle1 = (int) GeoMath.angleBetween(
                points1[points1.length - 2], points1[points1.length - 1],
                points1[points1.length - 1], points2[0]);

        int angle2 = (int) GeoMath.angleBetween(
                points1[points1.length - 1], points2[0],
                points2[0], points2[1]);

        int uturnCode1 = guideEngine.lookupShort(angle1);

        int uturnCode2 = guideEngine.lookupShort(angle2);

        // Both partial turns must classify the same way and together stay under 200; for example,
        // 95 and 90 sum to 185.
        if (angle1 + angle2 < 200
                && uturnCode1 == 607
                && uturnCode2 == 607) {
            applyUturn(entry, uturnHead, 607);
            return true;
        }

        if (angle1 + angle2 < 200
                && uturnCode1 == 608
                && uturnCode2 == 608) {
            applyUturn(entry, uturnHead, 608);
            return true;
        }

        return false;

    }

    public final boolean isLeftUturnCandidates(final List<GraphNode> uturnPoint) {
        if (CollectionUtil.isEmpty(uturnPoint)) {
            return false;
        }

        int leftNum = 0;
        int rightNum = 0;

        for (GraphNode i : uturnPoint) {
            // Headings from 170 to 190 count toward neither side. With headings 120, 200 and 150
            // the counts are 2 and 1, so the result is true.
            if (FerryRules.getHeading(i) < 17 * 10) {
                leftNum++;
            }

            if (FerryRules.getHeading(i) > 19 * 10) {
                rightNum++;
            }
        }

        boolean maxNum = leftNum > rightNum;
        // With exactly two links, the intersection and the head, a head heading under 180 is
        // enough to return true.
        if (uturnPoint.size() == 2
                && FerryRules.getHeading(uturnPoint.get(1)) < 18 * 10) {
            return true;
        }

        return maxNum;
    }

    private boolean isPluralUturn(GraphNode link) {
        // True for primary lookup results 601 through 608.
        int angleType = getAngleType(link) - 600;
        if(angleType > 0 && angleType <= 8) {
            return true;
        }

        return false;
    }

    public final boolean isRightUturnCandidates(final List<GraphNode> uturnPoint) {
        if (CollectionUtil.isEmpty(uturnPoint)) {
            return false;
        }

        int leftNum = 0;
        int rightNum = 0;

        for (GraphNode i : uturnPoint) {
            // leftNum counts headings above 170 and rightNum counts those below 190, so a heading
            // from 171 to 189 counts in both. The result is true when more headings exceed 170
            // than fall below 190.
            if (FerryRules.getHeading(i) > 17 * 10) {
                leftNum++;
            }

            if (FerryRules.getHeading(i) < 19 * 10) {
                rightNum++;
            }
        }

        boolean maxNum = leftNum > rightNum;

        // With exactly two links, an intersection heading over 180 is enough to return true.
        if (uturnPoint.size() == 2
                && FerryRules.getHeading(uturnPoint.get(0)) > 18 * 10) {
            return true;
        }

        return maxNum;
    }

    public final boolean applyUturn(
            final GraphNode entry,
            final GraphNode head,
            final int uturnType) {

        // Any other code is rejected without writing anything. For 607 and 608 the method returns
        // true even if the head has no guide state.
        if (uturnType != 607 && uturnType != 608) {
            return false;
        }

        // Writes the step code, legacy point index, maneuver type and fork icon type to the head's
        // guide state. A connector entry link also gets step code 600.
        Optional.ofNullable(head.guideInfo).ifPresent(
                state -> setActionCode(uturnType, state));

        Optional.ofNullable(head.guideInfo).ifPresent(
                state -> setIconIndex(uturnType, state));

        Optional.ofNullable(head.guideInfo).ifPresent(
                UTurnStrategy::setManeuverType);

        Optional.ofNullable(head.guideInfo).ifPresent(
                UTurnStrategy::setForkIconType);

        if (naviUtil.isConnector(entry)) {
            Optional.ofNullable(entry.guideInfo).ifPresent(
                    UTurnStrategy::setUturnType);
        }

        return true;
    }

    public static void setForkIconType(final RouteGuideState state) {
        state.forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;
    }

    public static void setUturnType(final RouteGuideState state) {
        state.stepIndex = 600;
    }

    @Override
    public final ManeuverType getManeuverType() {
        return ManeuverType.PLURAL_UTURN;
    }

    public final int getAngleType(GraphNode turn) {
        // Classifies a link's own heading with the primary lookup; isPluralUturn builds on this
        // result.
        return guideEngine.lookupPrimary(FerryRules.getHeading(turn));
    }

    public static void setActionCode(
            final int actionCode,
            final RouteGuideState state) {

        state.stepIndex = actionCode;
    }

    public static void setManeuverType(final RouteGuideState state) {
        state.maneuverType = ManeuverType.PLURAL_UTURN;
    }

    public static void setIconIndex(
            final int uturnType,
            final RouteGuideState state) {

        // Looks the code up in TurnTextTables.turnCodeToLegacy and unboxes the result into
        // pointIndex.
        state.pointIndex = TurnTextTables.turnCodeToLegacy.get(uturnType);
    }

}
