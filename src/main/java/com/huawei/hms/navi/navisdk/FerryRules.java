/*
 * Road-link helpers for route guidance over a chain of GraphNode links joined by previous, next
 * and parent references. Static methods choose a turn type that an allowed-turn bitmask permits.
 * computeTurnAngle walks links on each side of a turn index to measure the turn angle. Predicates
 * classify links by form of way, road level, display class and grade, and name helpers pick
 * localized or split road names. Several methods write back into nodes: setHeading and
 * updateHeadings rewrite inDegree and outDegree, updateHeadings sets hidden, and computeAngles
 * fills neighbors, which getAngles, findValidNode and hasEvenAngle then read.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.FormOfWay;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.TomTomTurnType;
import com.huawei.map.navigate.guideengine.common.enums.Dir;
import com.huawei.map.navigate.guideengine.common.enums.DisplayClass;
import com.huawei.map.navigate.guideengine.common.enums.Grade;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no instance state. Some methods call through the shared INSTANCE and others through this,
 * so any instance gives the same results.
 */
public final class FerryRules {
    /**
     * Shared instance that getFormWays, isRoundabout, hasNonZeroCount and other internal calls are
     * routed through.
     */
    public static FerryRules INSTANCE = new FerryRules();

    /**
     * Display classes that isLocalRoadClass treats as local. The list is wrapped read-only, so
     * calling add on it throws.
     */
    public static final List<DisplayClass> LOCAL_ROAD_CLASSES = Collections.unmodifiableList(new ArrayList<DisplayClass>() {
        {
            add(DisplayClass.LOCAL_CONNECTING_ROAD);
            add(DisplayClass.LOCAL_ROAD);
            add(DisplayClass.LOCAL_ROAD_MINOR);
        }
    });

    /**
     * Display classes grouped as major roads, exposed as a read-only list.
     */
    public static final List<DisplayClass> MAJOR_ROAD_CLASSES = Collections.unmodifiableList(new ArrayList<DisplayClass>() {
        {
            add(DisplayClass.MOTORWAY);
            add(DisplayClass.MAJOR_ROAD);
            add(DisplayClass.OTHER_MAJOR_ROAD);
            add(DisplayClass.SECONDARY_ROAD);
        }
    });

    /**
     * Each directional case names the requested turn and its two neighbouring turns, then lets
     * selectTurnType pick one the mask permits. U-turns and the two forward types are returned
     * unchanged without consulting the mask. Any other type gives UNKNOW. Example: TURN_LEFT with
     * a mask holding only SHARP_LEFT's bits fails on TURN_LEFT and on SLIGHT_LEFT, then matches
     * alt2, so the result is SHARP_LEFT.
     */
    public static TomTomTurnType resolveTurnType(TomTomTurnType type, int mask) {
        TomTomTurnType primary;
        TomTomTurnType alt1;
        TomTomTurnType alt2;

        switch (type) {
            case STRAIGHT:
                primary = TomTomTurnType.STRAIGHT;
                alt1 = TomTomTurnType.SLIGHT_LEFT;
                alt2 = TomTomTurnType.SLIGHT_RIGHT;
                break;
            case TURN_LEFT:
                primary = TomTomTurnType.TURN_LEFT;
                alt1 = TomTomTurnType.SLIGHT_LEFT;
                alt2 = TomTomTurnType.SHARP_LEFT;
                break;
            case SLIGHT_LEFT:
                primary = TomTomTurnType.SLIGHT_LEFT;
                alt1 = TomTomTurnType.TURN_LEFT;
                alt2 = TomTomTurnType.STRAIGHT;
                break;
            case SHARP_LEFT:
                primary = TomTomTurnType.SHARP_LEFT;
                alt1 = TomTomTurnType.TURN_LEFT;
                alt2 = TomTomTurnType.UTURN_LEFT;
                break;
            case UTURN_LEFT:
                return TomTomTurnType.UTURN_LEFT;
            case RIGHT:
                primary = TomTomTurnType.RIGHT;
                alt1 = TomTomTurnType.SLIGHT_RIGHT;
                alt2 = TomTomTurnType.SHARP_RIGHT;
                break;
            case SLIGHT_RIGHT:
                primary = TomTomTurnType.SLIGHT_RIGHT;
                alt1 = TomTomTurnType.STRAIGHT;
                alt2 = TomTomTurnType.RIGHT;
                break;
            case SHARP_RIGHT:
                primary = TomTomTurnType.SHARP_RIGHT;
                alt1 = TomTomTurnType.RIGHT;
                alt2 = TomTomTurnType.UTURN_RIGHT;
                break;
            case UTURN_RIGHT:
                return TomTomTurnType.UTURN_RIGHT;
            case SC_STRONG_FORWARD:
                return TomTomTurnType.SC_STRONG_FORWARD;
            case STRONG_FORWARD:
                return TomTomTurnType.STRONG_FORWARD;
            default:
                return TomTomTurnType.UNKNOW;
        }

        return selectTurnType(mask, primary, alt1, alt2);
    }

    /**
     * A turn matches when all of its bits lie inside the mask, that is (bits & mask) == bits. A
     * type whose value is 0 therefore always matches. The primary wins outright. Example: STRAIGHT
     * is not allowed, but both SLIGHT_LEFT and SLIGHT_RIGHT are; the XOR is false, so UNKNOW is
     * returned rather than guessing a side.
     */
    public static TomTomTurnType selectTurnType(int mask, TomTomTurnType primary,
        TomTomTurnType alt1, TomTomTurnType alt2) {
        if ((primary.getTomtomType() & mask) == primary.getTomtomType()) {
            return primary;
        }
        boolean alt1Matches = (alt1.getTomtomType() & mask) == alt1.getTomtomType();
        boolean alt2Matches = (mask & alt2.getTomtomType()) == alt2.getTomtomType();
        // An alternative is only taken when exactly one of them matches
        if (alt1Matches ^ alt2Matches) {
            return alt1Matches ? alt1 : alt2;
        }
        return TomTomTurnType.UNKNOW;
    }

    /**
     * Builds an incoming pair of points before the turn at turnInfo.index and an outgoing pair
     * after it, then returns the angle between the two directions. Links are gathered until their
     * summed distance reaches turnAngleDistance + 5. Inside the gathered points, the pair is taken
     * where the point-to-point distance first reaches turnAngleDistance. Example with
     * turnAngleDistance 20: backward link distances 8, 10 and 9 add up to 8, 18 and then 27, which
     * is at least 25, so three links are used.
     */
    public final int computeTurnAngle(GuideContext turnInfo, int turnAngleDistance,
        boolean filterSpecialPoint) {
        List<GeoPoint> curPoint = null;
        List<GeoPoint> nextPoint;

        List<GraphNode> rawPoints = turnInfo.routePoints;
        int turnIndex = turnInfo.index;

        List<GraphNode> preRoads = new ArrayList<>();
        double preDistance = 0.0D;
        // With the turn at index 1 there is exactly one earlier link. It is taken whatever its
        // distance or road level.
        if (turnIndex == 1) {
            GraphNode preRoadNode = rawPoints.get(0);
            preRoads.add(preRoadNode);
            preDistance += preRoadNode.roadInfo.distance;
        } else {
            GraphNode preRoadNode;
            // Walks backward from the link just before the turn. With filterSpecialPoint set,
            // links whose road level is non-zero are skipped and add neither points nor distance.
            for (int index = turnIndex; index > 0; index--) {
                preRoadNode = rawPoints.get(index - 1);
                if (filterSpecialPoint && hasNonZeroCount(preRoadNode)) {
                    continue;
                }
                preRoads.add(preRoadNode);
                preDistance += preRoadNode.roadInfo.distance;
                if (preDistance >= (turnAngleDistance + 5)) {
                    break;
                }
                // Stops at the start of the chain, or where isSegmentBreak sees inCosts on the
                // earlier node or outCosts on the later one.
                if (preRoadNode.previous == null
                    || isSegmentBreak(preRoadNode.previous, preRoadNode)) {
                    break;
                }
            }
        }

        if (!CollectionUtil.isEmpty(preRoads)) {
            List<GeoPoint> preRoadPoints = new ArrayList<>();

            for (GraphNode preRoad : preRoads) {
                // The points are reversed so that preRoadPoints runs from the turn outward, away
                // from it. Collections.reverse on an Arrays.asList view reorders the array that
                // getPoints returned.
                List<GeoPoint> roadPointList = Arrays.asList(preRoad.roadInfo.getPoints());
                Collections.reverse(roadPointList);
                preRoadPoints.addAll(roadPointList);
            }

            if (CollectionUtil.isEmpty(preRoadPoints)) {
                preRoadPoints = null;
            }

            if (preRoadPoints != null) {
                // A single point gives no direction on its own. It is paired with the last point
                // of the link before the turn.
                if (preRoadPoints.size() == 1) {
                    GraphNode turnPoint = rawPoints.get(turnIndex - 1);
                    curPoint = new ArrayList<>();
                    GeoPoint[] points = turnPoint.roadInfo.getPoints();
                    curPoint.add(points[points.length - 1]);
                    curPoint.add(preRoadPoints.get(preRoadPoints.size() - 1));
                } else {
                    // Enough distance was gathered, so this walks outward from the turn, summing
                    // the gaps between points. The pair is stored with the farther point first, so
                    // it points along the direction of travel. If the points run out before
                    // turnAngleDistance is reached, the index resets to 0 and curPoint becomes
                    // null, which forces the fallback below.
                    if (preDistance >= (turnAngleDistance + 5)) {
                        curPoint = new ArrayList<>();
                        int pointsIndex = 0;
                        double distance = 0.0D;
                        do {
                            if (pointsIndex >= preRoadPoints.size() - 1) {
                                pointsIndex = 0;
                                break;
                            }
                            GeoPoint point = preRoadPoints.get(pointsIndex);
                            pointsIndex++;
                            distance += GeoMath.distanceBetween(point, preRoadPoints.get(pointsIndex));
                        } while (!(distance >= turnAngleDistance));
                        if (pointsIndex != 0) {
                            curPoint.add(preRoadPoints.get(pointsIndex));
                            curPoint.add(preRoadPoints.get(pointsIndex - 1));
                        } else {
                            curPoint = null;
                        }
                    } else {
                        // Too little distance was gathered, so the two points farthest from the
                        // turn are used, again farther point first.
                        curPoint = new ArrayList<>();
                        curPoint.add(preRoadPoints.get(preRoadPoints.size() - 1));
                        curPoint.add(preRoadPoints.get(preRoadPoints.size() - 2));
                    }
                }
            }
        }

        List<GraphNode> rawPoints2 = turnInfo.routePoints;
        int turnIndex2 = turnInfo.index;
        List<GraphNode> nextRoads = new ArrayList<>();
        nextPoint = null;
        double nextDistance = 0.0D;
        // The forward walk starts at the turn link itself and keeps points in route order.
        for (int index = turnIndex2; index < rawPoints2.size(); index++) {
            GraphNode nextRoadNode = rawPoints2.get(index);
            if (filterSpecialPoint && hasNonZeroCount(nextRoadNode)) {
                continue;
            }
            nextRoads.add(nextRoadNode);
            nextDistance += nextRoadNode.roadInfo.distance;
            // The last-index test comes before get(index + 1), and || short-circuits, so that call
            // never goes past the end of the list.
            if (nextDistance >= (turnAngleDistance + 5) ||
                index == rawPoints2.size() - 1 ||
                isSegmentBreak(nextRoadNode, rawPoints2.get(index + 1))) {
                break;
            }
        }

        if (!CollectionUtil.isEmpty(nextRoads)) {
            List<GeoPoint> nextRoadPoints = new ArrayList<>();
            for (GraphNode nextRoad : nextRoads) {
                nextRoadPoints.addAll(Arrays.asList(nextRoad.roadInfo.getPoints()));
            }

            if (!CollectionUtil.isEmpty(nextRoadPoints)) {
                if (nextRoadPoints.size() == 1) {
                    // A lone forward point is paired with the first point of the following link.
                    // When the turn is the last link, there is no following link and nextPoint
                    // stays null.
                    if (turnIndex2 != rawPoints2.size() - 1) {
                        nextPoint = new ArrayList<>();
                        nextPoint.add(nextRoadPoints.get(nextRoadPoints.size() - 1));
                        nextPoint.add(rawPoints2.get(turnIndex2 + 1).roadInfo.getPoints()[0]);
                    }
                } else {
                    nextPoint = new ArrayList<>();
                    // Works like the backward distance walk, but the pair is stored earlier point
                    // first, again in travel order.
                    if (nextDistance >= (turnAngleDistance + 5)) {
                        int index = 0;
                        double distance = 0.0D;
                        do {
                            if (index >= nextRoadPoints.size() - 1) {
                                index = 0;
                                break;
                            }
                            GeoPoint point = nextRoadPoints.get(index);
                            index++;
                            distance += GeoMath.distanceBetween(point, nextRoadPoints.get(index));
                        } while (!(distance >= turnAngleDistance));
                        if (index != 0) {
                            nextPoint.add(nextRoadPoints.get(index - 1));
                            nextPoint.add(nextRoadPoints.get(index));
                        } else {
                            nextPoint = null;
                        }
                    } else {
                        // Short forward stretch: the last two gathered points give the outgoing
                        // direction.
                        nextPoint.add(nextRoadPoints.get(nextRoadPoints.size() - 2));
                        nextPoint.add(nextRoadPoints.get(nextRoadPoints.size() - 1));
                    }
                }
            }
        }
        // When either side could not be built, the stored inDegree of the link before the current
        // one is returned. This needs turnInfo.current.previous to be non-null.
        if (null == curPoint || null == nextPoint || CollectionUtil.isEmpty(curPoint) ||
            CollectionUtil.isEmpty(nextPoint)) {
            return turnInfo.current.previous.inDegree;
        }
        // Two equal points give no direction, so 180 is returned instead of an angle.
        if (curPoint.get(0).equals(curPoint.get(1)) || nextPoint.get(0).equals(nextPoint.get(1))) {
            return 180;
        }
        // The angle between the incoming and outgoing vectors, truncated toward zero to an int.
        return (int) GeoMath.angleBetween(curPoint.get(0), curPoint.get(1), nextPoint.get(0),
            nextPoint.get(1));
    }

    /**
     * Checks whether two nodes are segment break
     *
     * @param node1 node1
     * @param node2 node2
     * @return a boolean value
     */
    public final boolean isSegmentBreak(GraphNode node1, GraphNode node2) {
        // Has segment break
        return node1 == null || node2 == null || node1.inCosts.size() >= 1
            || node2.outCosts.size() >= 1;
    }

    /**
     * Checks whether the form_ways of two nodes share a value
     *
     * @param preNode  preNode
     * @param nextNode nextNode
     * @return false: no intersection, true: intersection
     */
    public final boolean sharesFormWay(GraphNode preNode, GraphNode nextNode) {
        // A missing next node never shares a form of way.
        if (nextNode == null) {
            return false;
        }
        int[] preFormWay = INSTANCE.getFormWays(preNode);
        int[] nextFormWay = INSTANCE.getFormWays(nextNode);
        // Returns true on the first form-of-way value of preNode found anywhere in nextNode's
        // values. Example: {3, 7} against {7} matches on 7.
        for (int i : preFormWay) {
            int foundIndex = -1;
            if (nextFormWay != null) {
                for (int j = 0; j < nextFormWay.length; j++) {
                    if (i == nextFormWay[j]) {
                        foundIndex = j;
                        break;
                    }
                }
            }
            boolean contains = foundIndex != -1;
            if (contains) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reverses setHeading. An outDegree above 360 holds the earlier inDegree plus 361. Example:
     * inDegree 90, then setHeading(45), gives outDegree 451, and this returns 90. Without an
     * override it returns inDegree.
     */
    public static int getHeading(GraphNode node) {
        if (node.outDegree > 360) {
            return node.outDegree - 361;
        } else {
            return node.inDegree;
        }
    }

    /**
     * Builds the name information from the road prefix and suffix
     *
     * @param geometry Road information
     * @return road name
     */
    public final MutablePair buildNameInfo(RouteSegment geometry) {
        // A null geometry gives a pair of nulls. prefix must be non-null, since split is called on
        // it. For a "jpn" label, a prefix of three or more underscore parts keeps only the first
        // two: "a_b_c" becomes "a_b". The second value is always the suffix.
        MutablePair stringPair = new MutablePair(null, null);
        if (geometry != null) {
            String prex = geometry.prefix;
            String[] parts = prex.split("_");
            if (geometry.label.equals("jpn") && parts.length >= 3) {
                stringPair.first = parts[0] + "_" + parts[1];
            } else {
                stringPair.first = geometry.prefix;
            }
            stringPair.second = geometry.suffix;
        }
        return stringPair;
    }

    /**
     * Moves along next links from bottomNode to the first node that has a parent, then reads the
     * parent link's name list. Each entry must look like name_lang or name_lang_region; other
     * shapes are skipped. Entries whose language SpeedCameraHelper rejects are also skipped.
     */
    public final String getRoadNames(GraphNode bottomNode, String language) {
        GraphNode curNode = bottomNode;
        if (curNode.parent == null) {
            // The walk stops at the last node in the chain even if it has no parent; the check
            // below then returns an empty string.
            curNode = curNode.next;
            while (curNode != null && curNode.parent == null) {
                if (curNode.next == null) {
                    break;
                }
                curNode = curNode.next;
            }
        }
        if (curNode == null || curNode.parent == null) {
            return "";
        }
        GraphNode rootNode = curNode.parent;
        RouteSegment geometry = rootNode.roadInfo;
        LinkAttributes roadInfo = geometry.info;
        List<String> attrs = roadInfo != null ? roadInfo.names : Collections.<String>emptyList();
        if (attrs.isEmpty()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        List<String> preRoadName = new ArrayList<>();
        for (String attr : attrs) {
            String[] text = attr.split("_");
            String lang;
            String region;
            if (text.length == 3) {
                lang = text[1];
                region = text[2];
            } else if (text.length == 2) {
                lang = text[1];
                region = "";
            } else {
                continue;
            }
            String attrLabel = rootNode.roadInfo.label;
            if (!SpeedCameraHelper.isLanguageMatch(attrLabel, lang, region, language)) {
                continue;
            }
            // A name may list alternatives separated by "/". Alternatives already emitted by
            // earlier entries are removed, one occurrence each, so no name repeats.
            LinkedList<String> fullRoadName =
                new LinkedList<>(Arrays.asList(text[0].split("/").clone()));
            for (String preRoad : preRoadName) {
                int index = fullRoadName.indexOf(preRoad);
                if (index >= 0) {
                    fullRoadName.remove(index);
                }
            }
            StringBuilder lanRoadName = new StringBuilder();
            for (String name : fullRoadName) {
                lanRoadName.append("/").append(name);
                preRoadName.add(name);
            }
            // An entry whose alternatives were all removed adds nothing. The others are joined
            // with "/" and followed by a comma.
            if (lanRoadName.length() > 1) {
                sb.append(lanRoadName.substring(1)).append(",");
            }
        }
        String fullName = sb.toString();
        if (!StringUtil.isEqualOrDefault(fullName, "")) {
            // Drops the comma added after the last group.
            fullName = fullName.substring(0, fullName.length() - 1);
        }
        // Split on commas, skipping empty parts
        String[] finalNames;
        int length;
        // Splits on commas without producing empty tokens. Example: "A/B,C" gives ["A/B", "C"].
        if (fullName != null && (length = fullName.length()) != 0) {
            List<String> tokens = new ArrayList<>();
            char separator = ",".charAt(0);
            int pos = 0;
            boolean inToken = false;
            int start = 0;
            int tokenCount = 1;
            while (pos < length) {
                if (fullName.charAt(pos) == separator) {
                    if (inToken) {
                        if (tokenCount++ == -1) {
                            pos = length;
                        }
                        tokens.add(fullName.substring(start, pos));
                        inToken = false;
                    }
                    start = pos + 1;
                    pos = start;
                    continue;
                }
                pos++;
                inToken = true;
            }
            if (inToken) {
                tokens.add(fullName.substring(start, pos));
            }
            finalNames = tokens.toArray(new String[tokens.size()]);
        } else {
            finalNames = new String[0];
        }
        // Only the first two groups are kept, joined with "、". Example: "A/B,C" becomes "A/B、C". A
        // single group returns fullName unchanged, and an empty result returns "".
        if (finalNames.length >= 2) {
            return finalNames[0] + "、" + finalNames[1];
        } else {
            return fullName;
        }
    }

    /**
     * Method for returning localised fullname
     * Returning headers name, if headers name not found
     * then returning buildNameInfo()
     *
     * @param originRoadSegment origin road segment
     * @return String pair
     */
    public final MutablePair<String, String> localizeName(LanguageEnum currentLanguage, RouteSegment originRoadSegment,
        boolean isTheme) {
        // A valid language tries that language's header text, paired with its ISO code. With
        // isTheme set, EN_US is tried next. Otherwise the prefix/suffix pair from buildNameInfo is
        // returned, and its second value is a suffix, not an ISO code.
        if (LanguageEnum.isValid(currentLanguage)) {
            String roadName =
                getFirstLocalizedText(originRoadSegment, currentLanguage.getLanguage());
            if (StringUtil.hasText(roadName)) {
                return new MutablePair<>(roadName, currentLanguage.getIsoCode());
            } else if (isTheme) {
                LanguageEnum enUs = LanguageEnum.EN_US;
                String roadNameEnUs = getFirstLocalizedText(originRoadSegment, enUs.getLanguage());

                if (StringUtil.hasText(roadNameEnUs)) {
                    return new MutablePair<>(roadNameEnUs, enUs.getIsoCode());
                }
            }
        }

        return buildNameInfo(originRoadSegment);
    }

    /**
     * Gets and returns headers name list. If list is empty, returning empty string else
     * returning first element of the headers name list
     *
     * @param originRoadSegment origin road segment
     * @return headers name
     */
    public final String getFirstLocalizedText(RouteSegment originRoadSegment, String language) {
        // headers maps ISO codes to text lists. A blank language falls back to the EN_US ISO code,
        // and only the first text is returned.
        if (originRoadSegment == null || originRoadSegment.headers == null) {
            return "";
        }
        String defaultIsoCode = LanguageEnum.EN_US.getIsoCode();
        String isoCode =
            StringUtil.hasText(language) ? LanguageEnum.getIsoCodeByLanguage(language)
                : defaultIsoCode;

        List<String> texts = originRoadSegment.headers.get(isoCode);

        if (CollectionUtil.isEmpty(texts)) {
            return "";
        } else {
            return texts.get(0);
        }
    }

    /**
     * Returns MutablePair(String, String) object containing name information
     *
     * @param node                 node
     * @param currentLanguage      currentLanguage
     * @param retrieveEnUsIfNeeded retrieveEnUsIfNeeded
     * @return object
     */
    public final MutablePair<String, String> getLocalizedName(GraphNode node, LanguageEnum currentLanguage,
        boolean retrieveEnUsIfNeeded) {

        // Returns a pair of nulls when the node or its road info is missing.
        MutablePair<String, String> localizedRoadName = new MutablePair<>(null, null);

        if (node == null || node.roadInfo == null) {
            return localizedRoadName;
        }
        boolean isSpecial = isSpecialGuidePoint(node);
        // Starting on a special guide point allows two attempts in the plain search below;
        // otherwise only one is made.
        int max = isSpecial ? 2 : 1;
        // Steps over special points (non-zero road level, ramp or slip road), moving to next or
        // else to parent. Only ramps may supply the name here.
        while (isSpecialGuidePoint(node)) {
            if (isRamp(node)) {
                localizedRoadName =
                    localizeName(currentLanguage, node.roadInfo, retrieveEnUsIfNeeded);
                if (StringUtil.hasText(localizedRoadName.first)) {
                    return localizedRoadName;
                }
            }
            node = node.next != null ? node.next : node.parent;
            if (node == null || node.roadInfo == null) {
                break;
            }
        }

        int index = 0;

        // Tries the node where the walk above stopped, then follows next or parent, for up to max
        // nodes. Example: a ramp with no header name followed by a plain road: the loop above
        // moves onto the road, then this tries the road and, if that fails, the node after it.
        do {
            if (node == null) {
                break;
            }

            RouteSegment originRoadSegment = node.roadInfo;
            if (originRoadSegment == null) {
                break;
            }
            localizedRoadName =
                localizeName(currentLanguage, originRoadSegment, retrieveEnUsIfNeeded);

            if (StringUtil.hasText(localizedRoadName.first)) {
                break;
            }
            node = node.next != null ? node.next : node.parent;
            index++;

        } while (index < max);
        return localizedRoadName;
    }

    /**
     * Walks previous links from curNode toward rootNode. It returns the first node whose road
     * level is zero, or whose freshly computed neighbors are non-empty. computeAngles runs on
     * every visited node, so rootNode must be reachable through previous links; a null node would
     * be dereferenced there. Reaching rootNode returns it as is.
     */
    public final GraphNode findValidNode(GraphNode curNode, GraphNode rootNode) {
        while (curNode != rootNode) {
            boolean isSpecial = hasNonZeroCount(curNode);
            computeAngles(curNode);
            if (!isSpecial || !CollectionUtil.isEmpty(curNode.neighbors)) {
                return curNode;
            }
            curNode = curNode.previous;
        }
        computeAngles(curNode);
        return curNode;
    }

    /**
     * Applies only to STAKE_BE1 speech. It finds the nearest earlier node that has a parent and
     * reports whether that node's guidance is paused.
     */
    public final boolean isStakeBeforeNode(GuideStep currentStep, GraphNode curNode) {
        if (!GuideSpeechType.GUIDE_SPEECH_STAKE_BE1.equals(currentStep.speechType)) {
            return false;
        } else {
            GraphNode curNodeTemp = curNode.previous;
            while (curNodeTemp != null && curNodeTemp.parent == null) {
                curNodeTemp = curNodeTemp.previous;
            }

            if (null != curNodeTemp) {
                RouteGuideState info = curNodeTemp.guideInfo;
                return info != null && info.isPaused;
            } else {
                return false;
            }
        }
    }

    /**
     * True only for STAKE_BE1 speech when debug is off and the version is supported. The root of
     * the first route point and the root of curNode must also have the same name and exactly the
     * same distance. Double.compare == 0 demands exact equality.
     */
    public final boolean isStakeSpeech(GuideRequest config, List<GraphNode> mRoutePoints,
        GuideSpeechType speechType, GraphNode curNode) {
        boolean result = false;
        if (!CollectionUtil.isEmpty(mRoutePoints) && null != speechType && null != config
            && null != curNode) {
            GraphNode rootNode = mRoutePoints.get(0);
            if (!config.debugEnabled && config.isVersionSupported()) {
                if (null != rootNode) {
                    GraphNode rootPointTemp = getRootNode(rootNode);
                    GraphNode curNodeTemp = getRootNode(curNode);
                    if (rootPointTemp.roadInfo.name.equals(curNodeTemp.roadInfo.name) && Double
                        .compare(rootPointTemp.roadInfo.distance, curNodeTemp.roadInfo.distance)
                        == 0) {
                        if (speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                            // The stake be speech near root node
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * Saves the current inDegree plus 361 in outDegree, so getHeading and isSharpTurn can recover
     * it, then replaces inDegree. Calling it twice keeps only the second saved value. Example:
     * inDegree 90, setHeading(45), then setHeading(30): outDegree is 406, so getHeading returns
     * 45, not 90.
     */
    public static void setHeading(int angle, GraphNode node) {
        node.outDegree = node.inDegree + 361;
        node.inDegree = angle;
    }

    /**
     * Marks links of 5 or less as hidden. For a road-level-zero link preceded by a run of non-zero
     * links, it measures the angle from the last segment of the link before the run to the first
     * segment of this link, then applies it with setHeading to that link and to every link in the
     * run.
     */
    public final void updateHeadings(List<GraphNode> mRoutePoints) {
        for (GraphNode node1 : mRoutePoints) {
            if (node1 == null) {
                continue;
            }
            if (node1.roadInfo.distance <= 5.0F) {
                node1.hidden = true;
            }
            // Roundabout entry links, whose previous link is not a roundabout, keep their heading.
            // isRoundabout(null) is false, so a roundabout with no previous link is skipped as
            // well.
            if (INSTANCE.isRoundabout(node1) && !INSTANCE.isRoundabout(node1.previous)) {
                continue;
            }
            GraphNode node0 = node1.previous;
            if (!hasNonZeroCount(node1) && hasNonZeroCount(node0)) {
                List<GraphNode> partList = new ArrayList<>();
                partList.add(node0);
                while (node0 != null && INSTANCE.hasNonZeroCount(node0)) {
                    partList.add(node0.previous);
                    node0 = node0.previous;
                }
                // The last element added is the link that ended the run, or null, so it is cut
                // off, leaving only the run.
                partList = partList.subList(0, partList.size() - 1);
                if (node0 == null) {
                    continue;
                }
                GeoPoint[] points0 = node0.roadInfo.getPoints();
                GeoPoint[] points1 = node1.roadInfo.getPoints();
                if (points0.length < 2 || points1.length < 2) {
                    NaviLogger.InstanceHolder.INSTANCE
                        .logInfo(FerryRules.class, "the points is less than two");
                    // break, not continue: a link with fewer than two points ends the whole pass
                    // over the remaining links.
                    break;
                }
                int angle = (int) GeoMath.angleBetween(points0[points0.length - 2],
                    points0[points0.length - 1], points1[0], points1[1]);
                setHeading(angle, node0);
                partList.stream().forEach((node) -> setHeading(angle, node));
            }
        }
    }

    /**
     * True when the link is part of a freeway.
     */
    public final boolean isHighway(GraphNode node) {
        // Needs non-null link info, and freeway equal to 1.
        return node != null && node.roadInfo != null && node.roadInfo.info != null && node.roadInfo.info.freeway == 1;
    }

    /**
     * A road that carries traffic straight on: neither a ramp, a slip or parallel road, nor a
     * service-like road.
     */
    public final boolean isForwardRoad(GraphNode node) {
        return !isRamp(node) && !isSlipOrParallelRoad(node) && !isServiceLikeRoad(node);
    }

    /**
     * A branch that leaves the road ahead: a slip road.
     */
    public final boolean isForwardBranchRoad(GraphNode node) {
        return isSlipRoad(node);
    }

    /**
     * True when the link lies on the side of the road that reverses the lane order.
     */
    public final boolean isReverse(GraphNode node) {
        return node != null && node.roadInfo != null && node.roadInfo.offset == 1;
    }

    /**
     * The exit number the link carries, or null when it has none.
     */
    public final String getExitNumber(GraphNode node) {
        if (node == null || node.roadInfo == null || node.roadInfo.info == null) {
            return null;
        }
        return node.roadInfo.info.highwayNo;
    }

    /**
     * Null node or road info gives false; otherwise this delegates to hasSigns.
     */
    public final boolean hasRestriction(GraphNode node) {
        if (node == null || node.roadInfo == null) {
            return false;
        }
        return node.roadInfo.hasSigns();
    }

    /**
     * Only the first form of way is compared. A null node makes getFormWays catch the failure and
     * return INVALID_ROAD.
     */
    public final boolean isConnector(GraphNode node) {
        return INSTANCE.getFormWays(node)[0] == FormOfWay.CONNECTOR.getValue();
    }

    /**
     * A link inside a junction: its form of way is a special traffic figure.
     */
    public final boolean isJunctionLink(GraphNode node) {
        return INSTANCE.getFormWays(node)[0] == FormOfWay.SPECIAL_TRAFFIC_FIGURE.getValue();
    }

    /**
     * A link that is a walkway.
     */
    public final boolean isWalking(GraphNode node) {
        return INSTANCE.getFormWays(node)[0] == FormOfWay.WALKWAY.getValue();
    }

    /**
     * Links whose first form of way is a special traffic figure also count as roundabouts.
     */
    public final boolean isRoundabout(GraphNode node) {
        if (node == null) {
            return false;
        }
        int[] formWays = getFormWays(node);
        return formWays[0] == FormOfWay.FORM_ROUNDABOUT.getValue()
            || formWays[0] == FormOfWay.SPECIAL_TRAFFIC_FIGURE.getValue();
    }

    /**
     * Compares the link's type value, read through getRoadLevel, with the shipping-line grade. A
     * null node yields level 0.
     */
    public final boolean isShippingLine(GraphNode node) {
        return Grade.GRADE_SHIPPING_LINE.match(getRoadLevel(node));
    }

    public final boolean isSingleCarriageway(GraphNode node) {
        if (node == null) {
            return false;
        }
        return INSTANCE.getFormWays(node)[0] == FormOfWay.SIN_CARRIAGEWAY.getValue();
    }

    public final boolean isDualCarriageway(GraphNode node) {
        if (node == null) {
            return false;
        }
        return INSTANCE.getFormWays(node)[0] == FormOfWay.DUAL_CARRIAGEWAY.getValue();
    }

    /**
     * Uses the same decoding as getHeading. The turn is sharp when the heading lies more than 60
     * from 180, that is outside 120 to 240. Example: 100 gives |100 - 180| = 80 > 60, so true.
     */
    public final boolean isSharpTurn(GraphNode node) {
        if (node == null) {
            return false;
        }
        int difAngle;
        int angle2;
        if (node.outDegree > 360) {
            angle2 = node.outDegree - 361;
        } else {
            angle2 = node.inDegree;
        }
        difAngle = angle2 - 180;
        return Math.abs(difAngle) > 60;
    }

    /**
     * An entry is a non-roundabout link whose previous link is a roundabout with no previous link
     * of its own. node must be non-null.
     */
    public final boolean isRoundaboutEntry(GraphNode node) {
        GraphNode node0 = node.previous;
        return node0 != null && node0.previous == null && INSTANCE.isRoundabout(node0) &&
            !INSTANCE.isRoundabout(node);
    }

    /**
     * Special guide points are links with a non-zero road level, ramps and slip roads.
     */
    public final boolean isSpecialGuidePoint(GraphNode node) {
        return hasNonZeroCount(node) || isRamp(node) || isSlipRoad(node);
    }

    /**
     * Unlike the single-value predicates, this checks every form of way of the link, not only the
     * first.
     */
    public final boolean isServiceLikeRoad(GraphNode node) {
        boolean isServiceRoad = false;
        for (int wayValue : INSTANCE.getFormWays(node)) {
            if ((wayValue == FormOfWay.SMALL_SLIP_ROAD.getValue()
                || wayValue == FormOfWay.SERVICE_ROAD.getValue()
                || wayValue == FormOfWay.CONNECTOR.getValue())) {
                isServiceRoad = true;
                break;
            }
        }
        return isServiceRoad;
    }

    /**
     * getDisplayClass maps a missing node or road info to INVALID_FRC, so this is null-safe.
     */
    public final boolean isLocalRoadClass(GraphNode node) {
        DisplayClass displayClass = INSTANCE.getDisplayClass(node);
        if (LOCAL_ROAD_CLASSES.contains(displayClass)) {
            return true;
        }

        return false;
    }

    /**
     * The second test reads node.roadInfo directly, so a null node passes only when the first test
     * already returned true.
     */
    public final boolean isHighLocalRoad(GraphNode node) {
        return isLocalRoadClass(node)
            || (node.roadInfo.getLanes() == DisplayClass.LOCAL_ROAD_HIGH.getVar());
    }

    /**
     * The label is lower-cased with the default locale before comparing. "jpn" links use the
     * single ramp grade. Other links count as ramps by exit or entrance grade, or by the flagged
     * attribute.
     */
    public final boolean isRamp(GraphNode node) {
        if (node == null) {
            return false;
        }
        RouteSegment geometry = node.roadInfo;
        if ("jpn".equals(geometry.label.toLowerCase(Locale.getDefault()))) {
            return Grade.GRADE_RAMP.match(getRoadLevel(node));
        } else {
            return Grade.GRADE_EXIT_RAMP.match(getRoadLevel(node))
                || Grade.GRADE_ENTRANCE_RAMP.match(getRoadLevel(node))
                || (geometry.info != null && geometry.info.flagged);
        }
    }

    public final boolean isSlipRoad(GraphNode node) {
        int[] formWays = getFormWays(node);
        return formWays[0] == FormOfWay.MAJOR_SLIP_ROAD.getValue()
            || formWays[0] == FormOfWay.SMALL_MAJOR_SLIP_ROAD.getValue();
    }

    /**
     * Same as isSlipRoad, but parallel roads also count.
     */
    public final boolean isSlipOrParallelRoad(GraphNode node) {
        int[] formWays = getFormWays(node);
        return formWays[0] == FormOfWay.MAJOR_SLIP_ROAD.getValue()
            || formWays[0] == FormOfWay.PARALLEL_ROAD.getValue()
            || formWays[0] == FormOfWay.SMALL_MAJOR_SLIP_ROAD.getValue();
    }

    /**
     * Looks at the guidance state of the last node reached through next links.
     */
    public final boolean isFlagged(GraphNode node) {
        GraphNode rootNode = getRootNode(node);
        RouteGuideState guideInfo = rootNode.guideInfo;

        return guideInfo != null && guideInfo.isPaused;
    }

    /**
     * -1 markers from computeAngles are odd, since (-1 & 1) == 1, so they never count. Example:
     * neighbors [-1, 91, 90] gives true at 90.
     */
    public final boolean hasEvenAngle(GraphNode node) {
        List<Integer> angles = INSTANCE.getAngles(node);
        boolean hasEven = false;
        for (int index = 0; index < angles.size(); index++) {
            Integer angle = angles.get(index);
            if ((angle != null) && ((angle & 1) != 1)) {
                hasEven = true;
                break;
            }
        }
        return hasEven;
    }

    /**
     * Reads roadInfo.getRoadLevel(), which is a separate value from the type field that
     * getRoadLevel(GraphNode) returns.
     */
    public final boolean hasNonZeroCount(GraphNode node) {
        return (node != null) && (node.roadInfo != null && node.roadInfo.getRoadLevel() != 0);
    }

    /**
     * A null node gives false; roadInfo must be non-null.
     */
    public final boolean isValidSegment(GraphNode node) {
        if (node == null) {
            return false;
        }
        return node.roadInfo.hasLanes();
    }

    /**
     * Recomputes neighbors first. If that computation stops early or finds nothing, the node's
     * earlier list is returned unchanged.
     */
    public final List<Integer> getAngles(GraphNode node) {
        if (node == null) {
            return Collections.emptyList();
        }
        computeAngles(node);
        return node.neighbors;
    }

    /**
     * Goes to the last node along next links, then walks back toward node with findValidNode.
     */
    public final List<Integer> getRootAngles(GraphNode node) {
        GraphNode rootNode = node;
        while (rootNode.next != null) {
            rootNode = rootNode.next;
        }
        GraphNode validNode = findValidNode(rootNode, node);
        return validNode.neighbors;
    }

    /**
     * Each point is wrapped in a new GeoPoint, so the returned list does not share point objects
     * with the link.
     */
    public final List<GeoPoint> copyPoints(GraphNode node) {
        ArrayList<GeoPoint> copies = new ArrayList<>();
        if (node == null) {
            return copies;
        }
        GeoPoint[] pointArr = node.roadInfo.getPoints();
        for (GeoPoint point : pointArr) {
            copies.add(new GeoPoint(point));
        }
        return copies;
    }

    /**
     * Reads at most 10 indexes. A status of 1 marks the value invalid in the opposite direction, 2
     * in the positive direction, and 3 in both, and an invalid value becomes -1. Valid values keep
     * their low 9 bits, 0 to 511. Example: 0x4000 | 90 gives 90 on a DR_POSITIVE link and -1 on a
     * DR_OPPOSITE link.
     */
    public final void computeAngles(GraphNode node) {
        ArrayList<Integer> neighbors = new ArrayList<Integer>();
        int[] indexes = node.roadInfo.getIndexes();

        for (int i = 0, len = Math.min(indexes.length, 10); i < len; i++) {
            int value = indexes[i];
            // The two high bits tell in which direction the value is invalid
            int status = (value & 0xC000) >> 14;

            switch (status) {
                case 1:
                    value = (node.dir == Dir.DR_OPPOSITE) ? -1 : value;
                    break;
                case 2:
                    value = (node.dir == Dir.DR_POSITIVE) ? -1 : value;
                    break;
                case 3:
                    value = -1;
                    break;
            }

            if (value != -1) {
                value &= 0x1ff;

                // A valid value of zero ends the whole computation, leaving the node's existing
                // neighbors untouched.
                if (value == 0) {
                    return;
                }
            }

            neighbors.add(value);
        }

        // An empty result does not replace the previous list.
        if (!CollectionUtil.isEmpty(neighbors)) {
            node.neighbors = neighbors;
        }
    }

    /**
     * The display class is looked up from the road info's getLanes value.
     */
    public final DisplayClass getDisplayClass(GraphNode graphNode) {
        if (graphNode == null || graphNode.roadInfo == null) {
            return DisplayClass.INVALID_FRC;
        }

        RouteSegment routeSegment = graphNode.roadInfo;
        return DisplayClass.valueOf(routeSegment.getLanes());
    }

    /**
     * Returns the last node reached through next links, or node itself when it has no next. node
     * must be non-null.
     */
    public final GraphNode getRootNode(GraphNode node) {
        GraphNode nodeTemp = node.next;

        if (nodeTemp == null) {
            return node;
        }

        while (true) {
            GraphNode next = nodeTemp.next;
            if (null == next) {
                break;
            }
            nodeTemp = next;
        }
        return nodeTemp;
    }

    /**
     * Any failure, for example a null node or road info, is logged and replaced by a one-element
     * INVALID_ROAD array. Callers that index [0] rely on this.
     */
    public final int[] getFormWays(GraphNode node) {
        try {
            return node.roadInfo.getFormOfWays();
        } catch (Exception e) {
            NaviLogger.InstanceHolder.INSTANCE.logError(FerryRules.class, "queryFormWay error", e);
        }

        return new int[] {
            FormOfWay.INVALID_ROAD.getValue()
        };
    }

    /**
     * Returns roadInfo.type, or 0 for a null node. roadInfo must be non-null when the node is not
     * null.
     */
    public final int getRoadLevel(GraphNode rootNode) {
        int roadLevel = 0;
        if (null != rootNode) {
            roadLevel = rootNode.roadInfo.type;
        }
        return roadLevel;
    }

    /**
     * Returns an empty string for a null node.
     */
    public final String getRoadName(GraphNode node) {
        String name = "";
        if (node != null) {
            name = node.roadInfo.getRoadName();
        }

        return name;
    }
}
