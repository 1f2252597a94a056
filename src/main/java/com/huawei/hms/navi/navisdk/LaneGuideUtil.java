/*
 * Turns per-lane turn bitmasks into lane image names and highlighted lane positions for a route
 * node. buildLaneImageNames asks computeLaneTurns which turn to highlight, then emits a background
 * image followed by one image per lane. computeLaneTurns matches the lanes' combined turn bits
 * against the node's heading and incoming angles, or falls back to the maneuver's turn type.
 * Results are written onto the GraphNode as roadCount and linkIds; assignLaneIndexes sets the same
 * two fields from the node flag alone. The class is a guarded singleton.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.TomTomTurnType;
import com.huawei.map.navigate.guideengine.common.enums.Dir;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class LaneGuideUtil {

    /**
     * Set by the first constructor call; any later construction throws RuntimeException.
     */
    public static volatile boolean created;

    /**
     * Ordered from UTURN_LEFT through STRAIGHT to UTURN_RIGHT; candidate lists filtered from it
     * keep this order, which the angle-rank matching depends on.
     */
    public static List<TomTomTurnType> turnTypes;

    /**
     * Maps direction sectors 0 to 6 to the three adjacent turn types each accepts, e.g. sector 0
     * accepts SLIGHT_LEFT, STRAIGHT and SLIGHT_RIGHT; the outer map is read-only.
     */
    public static Map<Integer, List<TomTomTurnType>> laneTurnMap;

    public static FerryRules turnHelper;

    /**
     * Class initialization runs once, on the first getInstance call, so the single instance is
     * built lazily and exactly once.
     */
    public static final class LaneGuideHolder {

        public static final LaneGuideUtil instance = new LaneGuideUtil();

    }

    static {
        List<TomTomTurnType> tomTomTurnTypes = Arrays.asList(TomTomTurnType.UTURN_LEFT,
            TomTomTurnType.SHARP_LEFT, TomTomTurnType.TURN_LEFT, TomTomTurnType.SLIGHT_LEFT,
            TomTomTurnType.STRAIGHT, TomTomTurnType.SLIGHT_RIGHT, TomTomTurnType.RIGHT, TomTomTurnType.SHARP_RIGHT,
            TomTomTurnType.UTURN_RIGHT);
        turnTypes = tomTomTurnTypes;
        laneTurnMap = Collections.unmodifiableMap(new HashMap<Integer, List<TomTomTurnType>>() {

            {
                put(0,
                    Arrays.asList(TomTomTurnType.SLIGHT_LEFT, TomTomTurnType.STRAIGHT, TomTomTurnType.SLIGHT_RIGHT));
                put(1, Arrays.asList(TomTomTurnType.STRAIGHT, TomTomTurnType.SLIGHT_RIGHT, TomTomTurnType.RIGHT));
                put(2,
                    Arrays.asList(TomTomTurnType.SLIGHT_RIGHT, TomTomTurnType.RIGHT, TomTomTurnType.SHARP_RIGHT));
                put(3, Arrays.asList(TomTomTurnType.RIGHT, TomTomTurnType.SHARP_RIGHT, TomTomTurnType.UTURN_RIGHT));
                put(4,
                    Arrays.asList(TomTomTurnType.UTURN_LEFT, TomTomTurnType.SHARP_LEFT, TomTomTurnType.TURN_LEFT));
                put(5,
                    Arrays.asList(TomTomTurnType.SHARP_LEFT, TomTomTurnType.TURN_LEFT, TomTomTurnType.SLIGHT_LEFT));
                put(6, Arrays.asList(TomTomTurnType.TURN_LEFT, TomTomTurnType.SLIGHT_LEFT, TomTomTurnType.STRAIGHT));
            }
        });
        turnHelper = FerryRules.INSTANCE;
    }

    public LaneGuideUtil() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static LaneGuideUtil getInstance() {
        return LaneGuideHolder.instance;
    }

    /**
     * Returns an empty list if the target node's flag is 0, the lane list is empty, no turn
     * resolves, hasMultiplePositive rejects the lanes, or no lane ends up highlighted.
     */
    public static List<String> buildLaneImageNames(List<Integer> list, GraphNode routeLink, int i,
        int i2, GraphNode targetLink) {

        ArrayList arrayList = new ArrayList<>();
        short nodeFlag = RouteSpeechPlanner.getNodeFlag(targetLink);
        if (nodeFlag != 0 && !CollectionUtil.isEmpty(list)) {
            List<TomTomTurnType> list2 = computeLaneTurns(list, routeLink, i, i2, nodeFlag);
            if (CollectionUtil.isEmpty(list2) || list2.size() == 1 && list2.get(0) == TomTomTurnType.UNKNOW) {
                return arrayList;
            }
            LinkedHashMap<Integer, Integer> effectiveLaneIndices = new LinkedHashMap<>();
            if (!RouteSpeechPlanner.hasMultiplePositive(list, effectiveLaneIndices)) {
                return arrayList;
            }
            StringBuilder builder = new StringBuilder();
            List<Integer> laneIndices = new ArrayList<>();
            int i3 = 0;
            boolean z = false;
            int i4 = 0;
            for (Map.Entry<Integer, Integer> entry : effectiveLaneIndices.entrySet()) {
                int tomtomType;
                // With several computed turns, the i3-th turn pairs with the i3-th map entry; with
                // one turn, or once i3 passes the end, the first turn applies.
                if (list2.size() > 1 && i3 < list2.size()) {
                    tomtomType = list2.get(i3).getTomtomType();
                } else {
                    tomtomType = list2.get(0).getTomtomType();
                }
                // An entry of -1 emits no image but still advances i3, keeping later entries
                // aligned with list2.
                if (entry.getValue() == -1) {
                    i3++;
                } else {
                    builder.delete(0, builder.length());
                    builder.append("lane_");
                    builder.append(entry.getValue());
                    builder.append("_");
                    // The turn digit is the entry's mask ANDed with the turn value, forced to 0
                    // when the turn is UNKNOW or the bit at the entry key's position in nodeFlag
                    // is clear. Example: mask 5, turn value 4 and the bit set give
                    // lane_5_4_000_0.png; with the bit clear, lane_5_N_000_0.png.
                    int a = (tomtomType == TomTomTurnType.UNKNOW.getTomtomType() || (nodeFlag >> entry.getKey() & 1) == 0)
                            ? 0
                            : entry.getValue() & tomtomType;
                    if (a == 0) {
                        builder.append("N");
                    } else {
                        // i4 counts emitted images only, so linkIds hold positions in the image
                        // list, not map keys.
                        laneIndices.add(i4);
                        builder.append(a);
                        z = true;
                    }
                    i4++;
                    i3++;
                    builder.append("_000_0.png");
                    arrayList.add(builder.toString());
                }
            }
            int size = arrayList.size();
            // size is taken before the background is added, so roadCount is the lane count; it is
            // kept even if the names are then cleared.
            routeLink.roadCount = size;
            Dir dir = targetLink.dir;
            if (!z) {
                arrayList.clear();
            } else {
                // Opposite-direction nodes get reversed images and mirrored indexes: with 4 lanes,
                // positions [0, 1] become [3, 2], sorted to [2, 3]. The background is prepended
                // afterwards, so it stays first.
                if (dir == Dir.DR_OPPOSITE) {
                    Collections.reverse(arrayList);
                    laneIndices =
                        laneIndices.stream().map(number -> size - 1 - number).sorted().collect(
                            Collectors.toList());
                }
                arrayList.add(0, StringConcat.concat("lane_bg_", size, "_000_0.png").toString());
            }
            routeLink.linkIds = laneIndices;
        }
        return arrayList;
    }

    /**
     * Angle matching runs only when turnHelper reports no count for the neighbour node (next, or
     * parent if next is null). Whenever it yields nothing, one turn taken from i, then
     * guideInfo.totalSteps, then assist type i2 is added. The result therefore always has at least
     * one element: a single turn, one turn per lane, or a lone UNHIGHLIGHTING.
     */
    public static List<TomTomTurnType> computeLaneTurns(List<Integer> list, GraphNode routeLink, int i,
        int i2, short s) {
        int i3 = 0;
        int i4 = 0;
        for (Integer i5 : list) {
            if (i5 != -1) {
                i4 |= i5;
            }
        }
        ArrayList arrayList = new ArrayList<>();
        ArrayList arrayList2 = new ArrayList<>();
        GraphNode nextNode = routeLink.next;
        GraphNode routeLink2 = nextNode;
        if (nextNode == null) {
            routeLink2 = routeLink.parent;
        }
        if (turnHelper.hasNonZeroCount(routeLink2)) {
            arrayList = new ArrayList<>();
        } else {
            for (TomTomTurnType tomTomTurnType : turnTypes) {
                if ((tomTomTurnType.getTomtomType() & i4) != 0) {
                    arrayList.add(tomTomTurnType);
                }
            }
            if (arrayList.size() == 0) {
                arrayList = new ArrayList<>();
            } else if (arrayList.size() != 1) {
                ArrayList arrayList3 = new ArrayList<>();
                // arrayList3 holds the node's heading k followed by each inCosts value truncated
                // to int.
                int k = FerryRules.getHeading(routeLink);
                arrayList3.add(Integer.valueOf(k));
                Map<GraphNode, Float> map = routeLink.inCosts;
                for (Float f2 : map.values()) {
                    arrayList3.add(Integer.valueOf(f2.intValue()));
                }
                // Two angles against three candidates, or fewer candidates than angles, leave the
                // list empty for the fallback.
                if (arrayList3.size() == 2 && arrayList.size() == 3) {
                    arrayList = new ArrayList<>();
                } else if (arrayList.size() < arrayList3.size()) {
                    arrayList = new ArrayList<>();
                } else if (arrayList.size() == arrayList3.size()) {
                    Collections.sort(arrayList3);
                    int indexOf = arrayList3.indexOf(k);
                    if (isTurnInLane(k, (TomTomTurnType) arrayList.get(indexOf))) {
                        arrayList2.add(arrayList.get(indexOf));
                    }
                    arrayList = arrayList2;
                } else {
                    // More candidates than angles: routeLink.depth and each incoming node's depth
                    // act as per-lane bitmasks, and one turn is produced per lane.
                    int i6 = routeLink.depth;
                    ArrayList<Integer> arrayList4 = new ArrayList<>();
                    for (GraphNode id : map.keySet()) {
                        arrayList4.add(Integer.valueOf(id.depth));
                    }
                    for (int i7 = 0; i7 < list.size(); i7++) {
                        Integer num = list.get(i7);
                        int i9 = i6 >> i7 & 1;
                        TomTomTurnType tomTomTurnType2 = TomTomTurnType.UNKNOW;
                        if (i9 == 1) {
                            int i10 = 0;
                            for (Integer i11 : arrayList4) {
                                if ((i11 >> i7 & 1 & i9) == 1) {
                                    i10++;
                                }
                            }
                            // If no incoming node shares lane i7, the lane's mask must have
                            // exactly one bit. If some do, its bit count must equal the angle
                            // count. Otherwise the lane stays UNKNOW.
                            if (i10 == 0 && bitCount(num) == 1) {
                                tomTomTurnType2 = getTurnForLane(num, k, arrayList3, true);
                            } else if (i10 != 0 && bitCount(num) == arrayList3.size()) {
                                tomTomTurnType2 = getTurnForLane(num, k, arrayList3, false);
                            }
                        }
                        arrayList2.add(tomTomTurnType2);
                    }
                    // An all-UNKNOW list becomes a lone UNHIGHLIGHTING, which is non-empty and so
                    // skips the fallback.
                    if (!CollectionUtil.isEmpty(arrayList2) && arrayList2.stream()
                        .allMatch(tomTomTurnType3 -> tomTomTurnType3 == TomTomTurnType.UNKNOW)) {
                        arrayList = new ArrayList<>(1);
                        arrayList.add(TomTomTurnType.UNHIGHLIGHTING);
                    } else {
                        arrayList = arrayList2;
                    }
                }
            }
        }
        if (CollectionUtil.isEmpty(arrayList)) {
            // The fallback mask i3 joins the masks of lanes whose bit is set in s.
            for (int i12 = 0; i12 < list.size(); i12++) {
                if ((s >> i12 & 1) != 0) {
                    i3 |= list.get(i12);
                }
            }
            TomTomTurnType tomTomTurnType4 = TomTomTurnType.UNKNOW;
            TomTomTurnType tomTomTurnType;
            int mainTurnType = routeLink.guideInfo.totalSteps;
            TomTomTurnType a = TomTomTurnType.getByTurnType(i);
            // A source is accepted only when resolveTurnType with i3 gives a known type; the last
            // source, i2, is added even when it resolves to UNKNOW.
            if (a != TomTomTurnType.UNKNOW && (tomTomTurnType = FerryRules.resolveTurnType(a, i3)) != tomTomTurnType4) {
                a = tomTomTurnType;
            } else {
                a = TomTomTurnType.getByTurnType(mainTurnType);
                if (a != TomTomTurnType.UNKNOW && (tomTomTurnType = FerryRules.resolveTurnType(a, i3)) != tomTomTurnType4) {
                    a = tomTomTurnType;
                } else {
                    a = TomTomTurnType.getByAssistType(i2);
                    if (a != TomTomTurnType.UNKNOW) {
                        a = FerryRules.resolveTurnType(a, i3);
                    }
                }
            }
            arrayList.add(a);
        }
        return arrayList;
    }

    /**
     * Clears the lowest set bit on each pass: 6 (110) takes two passes and returns 2. Negatives,
     * including -1, return 0.
     */
    public static int bitCount(Integer num) {
        int i = 0;
        if (num < 0) {
            return 0;
        }
        while (num != 0) {
            num &= num - 1;
            i++;
        }
        return i;
    }

    /**
     * With z false it sorts list in place, reordering the caller's angles, and takes the candidate
     * at k's rank; with z true it takes the first candidate. That candidate is returned when there
     * are 4 candidates and 2 angles or when isTurnInLane passes, and UNKNOW otherwise.
     */
    public static TomTomTurnType getTurnForLane(int i, int i2, List<Integer> list, boolean z) {
        ArrayList arrayList = new ArrayList<>();
        for (TomTomTurnType tomTomTurnType : turnTypes) {
            if ((tomTomTurnType.getTomtomType() & i) != 0) {
                arrayList.add(tomTomTurnType);
            }
        }
        if (CollectionUtil.isEmpty(arrayList)) {
            return TomTomTurnType.UNKNOW;
        }
        if (!z) {
            Collections.sort(list);
            int indexOf = list.indexOf(i2);
            if (arrayList.size() == 4 && list.size() == 2) {
                return (TomTomTurnType) arrayList.get(indexOf);
            }
            if (isTurnInLane(i2, (TomTomTurnType) arrayList.get(indexOf))) {
                return (TomTomTurnType) arrayList.get(indexOf);
            }
        } else if ((arrayList.size() == 4 && list.size() == 2) || isTurnInLane(i2, (TomTomTurnType) arrayList.get(0))) {
            return (TomTomTurnType) arrayList.get(0);
        }
        return TomTomTurnType.UNKNOW;
    }

    /**
     * The angle is turned by 180 degrees (90 becomes 270, 300 becomes 120, 180 becomes 360) before
     * AngleUtil maps it to a sector, which must be a laneTurnMap key.
     */
    public static boolean isTurnInLane(int i, TomTomTurnType tomTomTurnType) {
        return laneTurnMap.get(AngleUtil.getDirectionSector(i > 180 ? i - 180 : i + 180)).contains(tomTomTurnType);
    }

    /**
     * Does nothing when the sign has no settings point or routeLink is null. limitDistance equals
     * the along-route distance stored in limitSpeed plus roadInfo.distance.
     */
    public final void setDistances(GuideLimits signInfo, GraphNode routeLink) {
        GeoPoint geoPoint = signInfo.settings;
        if (geoPoint != null && routeLink != null) {
            double a = RouteDistanceCalculator.distanceAlongRoute(routeLink.roadInfo, geoPoint);
            signInfo.limitSpeed = (float) a;
            signInfo.limitDistance = (float) (a + routeLink.roadInfo.distance);
        }
    }

    /**
     * Acts on the last node reached by following next, not on the argument. Example: flag 0b0011
     * with four indexes gives linkIds [0, 1], or [2, 3] when that node runs opposite; flag bits
     * past the index count are ignored.
     */
    public final void assignLaneIndexes(GraphNode routeLink) {
        Map<String, List<String>> originalFerryDescMap = RouteSpeechPlanner.tollStations;
        while (true) {
            GraphNode next = routeLink.next;
            if (next == null) {
                break;
            }
            routeLink = next;
        }
        short flag = RouteSpeechPlanner.getNodeFlag(routeLink);
        int[] laneTypes = routeLink.roadInfo.getIndexes();
        List<Integer> arrayList = new ArrayList<>();
        for (int i = 0; i < laneTypes.length; i++) {
            if ((flag & (1 << i)) != 0) {
                arrayList.add(Integer.valueOf(i));
            }
        }
        if (routeLink.dir == Dir.DR_OPPOSITE) {
            arrayList = arrayList.stream()
                .map(number -> laneTypes.length - 1 - number)
                .sorted()
                .collect(Collectors.toList());
        }
        routeLink.roadCount = laneTypes.length;
        routeLink.linkIds = arrayList;
    }
}
