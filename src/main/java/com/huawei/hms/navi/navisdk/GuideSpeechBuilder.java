/*
 * Builds voice guidance announcements for route maneuvers, destinations and waypoints. It fills a
 * Gson JsonObject with template keys (scene, position, keep, turn, road-name, sign, distance and
 * useLane phrases) and passes its JSON to TemplateManager.resolveText. buildTurnSpeech,
 * calDestinationSpeech and calWayPointSpeech first copy a speech type from the trigger or step
 * into the speechType field, and the add* helpers branch on that field to pick the B1, E2 or E1
 * style of each scene. The distance checks and distance phrases all read the step's groupId as the
 * distance. Road, place and exit names come through the shared FerryRules instance and are gated
 * by the GuideRequest settings, while lane advice comes from a lane count and a list of valid lane
 * indices classified by getLaneType.
 */
package com.huawei.hms.navi.navisdk;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.huawei.map.navigate.guideengine.common.consts.DataUnitsEnum;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.LaneType;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.consts.TomTomTurnType;
import com.huawei.map.navigate.guideengine.common.enums.Dir;
import com.huawei.map.navigate.guideengine.common.enums.EndType;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.WaypointType;

import app.template.TemplateManager;
import navguide.TurnTextTables;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * 播报工具类
 */
public final class GuideSpeechBuilder {
    /**
     * Keys are counts of valid lanes. addLaneNumberPhrase reads this map when the valid block has
     * fewer lanes before its first index than after its last one. A count above 4 has no entry, so
     * that call returns false and adds no lane phrase.
     */
    private static class RightLanePhraseMap extends HashMap<Integer, String> {
        RightLanePhraseMap() {
            put(1, "USE_RIGHT_1_LANE");
            put(2, "USE_RIGHT_2_LANE");
            put(3, "USE_RIGHT_3_LANE");
            put(4, "USE_RIGHT_4_LANE");
        }
    }

    /**
     * Shared mutable static table, read by key only in this class; a count outside 1 to 4 returns
     * null.
     */
    public static Map<Integer, String> useRightLanePhrases = new RightLanePhraseMap();

    /**
     * Counterpart of the right-lane table, used by addLaneNumberPhrase when the valid block has
     * more lanes before its first index than after its last one; counts above 4 have no entry.
     */
    private static class LeftLanePhraseMap extends HashMap<Integer, String> {
        LeftLanePhraseMap() {
            put(1, "USE_LEFT_1_LANE");
            put(2, "USE_LEFT_2_LANE");
            put(3, "USE_LEFT_3_LANE");
            put(4, "USE_LEFT_4_LANE");
        }
    }

    public static Map<Integer, String> useLeftLanePhrases = new LeftLanePhraseMap();

    /**
     * Keys 1 to 10 are counts of valid lanes. addLaneNumberPhrase uses this table when the block
     * has the same number of lanes on both sides, and then it writes no formatValue.
     */
    private static class MiddleLaneCountMap extends HashMap<Integer, String> {
        MiddleLaneCountMap() {
            put(1, "USE_MIDDLE_NUM_LANE_1");
            put(2, "USE_MIDDLE_NUM_LANE_2");
            put(3, "USE_MIDDLE_NUM_LANE_3");
            put(4, "USE_MIDDLE_NUM_LANE_4");
            put(5, "USE_MIDDLE_NUM_LANE_5");
            put(6, "USE_MIDDLE_NUM_LANE_6");
            put(7, "USE_MIDDLE_NUM_LANE_7");
            put(8, "USE_MIDDLE_NUM_LANE_8");
            put(9, "USE_MIDDLE_NUM_LANE_9");
            put(10, "USE_MIDDLE_NUM_LANE_10");
        }
    }

    public static Map<Integer, String> useMiddleLanePhrases = new MiddleLaneCountMap();

    /**
     * Read by addRightLaneCountPhrase with the size of the valid-lane list. A size above 10 has no
     * entry, and that method still returns true.
     */
    private static class RightLaneCountMap extends HashMap<Integer, String> {
        RightLaneCountMap() {
            put(1, "USE_RIGHT_NUM_LANE_1");
            put(2, "USE_RIGHT_NUM_LANE_2");
            put(3, "USE_RIGHT_NUM_LANE_3");
            put(4, "USE_RIGHT_NUM_LANE_4");
            put(5, "USE_RIGHT_NUM_LANE_5");
            put(6, "USE_RIGHT_NUM_LANE_6");
            put(7, "USE_RIGHT_NUM_LANE_7");
            put(8, "USE_RIGHT_NUM_LANE_8");
            put(9, "USE_RIGHT_NUM_LANE_9");
            put(10, "USE_RIGHT_NUM_LANE_10");
        }
    }

    public static Map<Integer, String> useRightLaneCountPhrases = new RightLaneCountMap();

    /**
     * Read by addLeftLaneCountPhrase with the size of the valid-lane list; as with the right
     * table, only sizes 1 to 10 have entries.
     */
    private static class LeftLaneCountMap extends HashMap<Integer, String> {
        LeftLaneCountMap() {
            put(1, "USE_LEFT_NUM_LANE_1");
            put(2, "USE_LEFT_NUM_LANE_2");
            put(3, "USE_LEFT_NUM_LANE_3");
            put(4, "USE_LEFT_NUM_LANE_4");
            put(5, "USE_LEFT_NUM_LANE_5");
            put(6, "USE_LEFT_NUM_LANE_6");
            put(7, "USE_LEFT_NUM_LANE_7");
            put(8, "USE_LEFT_NUM_LANE_8");
            put(9, "USE_LEFT_NUM_LANE_9");
            put(10, "USE_LEFT_NUM_LANE_10");
        }
    }

    public static Map<Integer, String> useLeftLaneCountPhrases = new LeftLaneCountMap();

    /**
     * Gives the side word that addRampOutSpeech joins into its RAMP_OUT_ phrase keys; any step
     * index not listed here falls back to RIGHT in that method.
     */
    private static class RampSideMap extends HashMap<Integer, String> {
        RampSideMap() {
            put(609, "LEFT");
            put(610, "RIGHT");
            put(639, "RIGHT");
        }
    }

    public static Map<Integer, String> rampSideByTurn = new RampSideMap();

    /**
     * Cache for getConjunctionPhrase, which reuses it only when it is not blank.
     */
    public String conjunctionPhrase;

    /**
     * Shared helper used for roundabout and highway tests, root-node lookup, localized names and
     * exit numbers.
     */
    public final FerryRules routeHelper = FerryRules.INSTANCE;

    /**
     * Consulted only by addRampOutSpeech to decide whether to announce the next exit instead of
     * this one.
     */
    public final GuideStakePlanner phraseHelper = new GuideStakePlanner();

    /**
     * Supplies the settings flags (road name, lanes, roundabout exit, ramp exit, fork turn phrase,
     * allEnabled), the guideEnabled switch, and, at construction, the units and language.
     */
    public GuideRequest naviContext;

    /**
     * Kept between calls. A direct call to an add* method uses whatever the last build call stored
     * here, or GUIDE_SPEECH_STAKE_BE2 from the constructor. Every scene builder branches on this
     * value.
     */
    public GuideSpeechType speechType;

    /**
     * Picks the metric or non-metric threshold in isWithinTurnRange, isWithinNearDistance and
     * isLongDistance, and the number format in addDistancePhrase.
     */
    public DataUnitsEnum unitsSystem;

    /**
     * Written into every built object as "language" and used for name localization, the Japanese
     * check and the English distance branch.
     */
    public String language;

    static {
        Map serviceAreaMap = (Map) JsonParser2.fromJson(
            GuideConfigQueryHandler.InstanceHolder.INSTANCE.getCloudConfigValue("serviceArea"),
            new TypeToken<Map<String, List<String>>>() {
            }.getType());
        Pattern.compile("\\$\\{REST_NAME\\}");
    }

    /**
     * Units and language are read from the context once, here. speechType starts as BE2 and stays
     * so until a build call replaces it from the trigger or step.
     */
    public GuideSpeechBuilder(GuideRequest context) {
        this.naviContext = context;
        speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE2;
        unitsSystem = context.getUnitSystem();
        language = context.getLanguage();
    }

    /**
     * Classifies a lane list by its end points. Examples with 4 lanes: [0,1,2,3] gives LANE_ANY;
     * [0,1] gives LANE_RIGHT because it starts at index 0; [2,3] gives LANE_LEFT because it ends
     * at index 3; [1,2] gives LANE_MIDDLE. Only the first and last elements are examined, so the
     * list is expected in ascending order. A list whose size equals the lane count counts as
     * LANE_ANY whatever it holds.
     */
    public final LaneType getLaneType(int laneCount, List<Integer> validLanes) {
        // A zero lane count or a null or empty list yields LANE_UNKNOWN, which every caller treats
        // as no lane phrase.
        if ((laneCount == 0) || (CollectionUtil.isEmpty(validLanes))) {
            return LaneType.LANE_UNKNOWN;
        } else if (validLanes.size() == laneCount) {
            return LaneType.LANE_ANY; // 不用车道 话术
        } else if (validLanes.get(0) == 0) {
            return LaneType.LANE_RIGHT; // 靠右侧车道
        } else if (validLanes.get(validLanes.size() - 1) == laneCount - 1) {
            return LaneType.LANE_LEFT; // 靠左侧车道
        }

        return LaneType.LANE_MIDDLE;
    }

    /**
     * Checks the language with TemplateManager first, then returns the same English sentence
     * whatever the language is.
     */
    public final String getDestinationArrivalText() {
        TemplateManager.verifyLanguage(language);

        return "You will arrive at your destination";
    }

    /**
     * Same pattern as the destination text: the language is checked, and the returned sentence
     * does not depend on it.
     */
    public final String getWaypointArrivalText() {
        TemplateManager.verifyLanguage(language);

        return "You will arrive at your waypoint";
    }

    /**
     * Looks up threeForkPhrases by the given key. With no entry it returns false and leaves the
     * object unchanged.
     */
    public final boolean addTurnIntersectionPhrase(JsonObject object, int type) {
        String phrase = TurnTextTables.threeForkPhrases.get(type);
        if (phrase == null) {
            return false;
        }

        object.addProperty("turnDirectionIntersectionNamePhrase", phrase);
        return true;
    }

    /**
     * Callers pass the step's stepIndex. With no keep-lane name for that index, nothing is written
     * and false is returned.
     */
    public final boolean addKeepPhraseForIndex(JsonObject object, int index) {
        String keepLane = TurnTextTables.getKeepLaneName(index);
        if (keepLane == null) {
            return false;
        }

        object.addProperty("keepPhrase", keepLane);
        return true;
    }

    /**
     * Uses the same threeForkPhrases table as addTurnIntersectionPhrase, but writes under the
     * road-name key used by the road-name positions.
     */
    public final boolean addFork3OutRoadNamePhrase(JsonObject object, int type) {
        String phrase = TurnTextTables.threeForkPhrases.get(type);
        if (phrase == null) {
            return false;
        }

        object.addProperty("fork3outRoadNamePhrase", phrase);
        return true;
    }

    /**
     * Callers pass the step's stepIndex as the lanes key. The phrase is nested as {"phrase": ...}
     * under "forkNout" rather than set as a plain property.
     */
    public final boolean addForkNoutPhrase(JsonObject node, int lanes) {
        String phrase = TurnTextTables.forkNames.get(lanes);
        if (phrase == null) {
            return false;
        }
        JsonObject useLaneObject = new JsonObject();
        useLaneObject.addProperty("phrase", phrase);
        node.add("forkNout", useLaneObject);

        return true;
    }

    /**
     * Sets scene before any check, so a false return still leaves scene on the object. A missing
     * keep name aborts before any position is chosen. BB1 omits the keep phrase when the distance
     * is long. BE2 goes to the E2 builder, and every other speech type, not only E1, goes to the
     * E1 builder.
     */
    public final boolean addNormalRoad3OutSpeech(JsonObject object, GraphNode node, GuideStep step) {
        object.addProperty("scene", "NORMAL_ROAD_3_OUT");

        String keepPhrase = TurnTextTables.getKeepLaneName(step.stepIndex);
        if (keepPhrase == null) {
            return false;
        }

        boolean result = false;
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            // Long means a groupId of at least 1000 in metric units or 2414 in the other branch.
            // Beyond that the announcement gives only the distance.
            boolean isLongDistance = isLongDistance(step);
            if (isLongDistance) {
                object.addProperty("position", "NORMAL_ROAD_3_OUT_B1_GT2KM_VOICE");
            } else {
                object.addProperty("position", "NORMAL_ROAD_3_OUT_B1_VOICE");
                object.addProperty("keepPhrase", keepPhrase);
            }
            // The BB1 result comes only from the distance phrase, because the position and keep
            // phrase were already written.
            result = addDistancePhrase(object, step);
        } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            result = addNormalRoad3OutE2Speech(object, node, step, keepPhrase);
        } else {
            result = addNormalRoad3OutE1Speech(object, node, step, keepPhrase);
        }

        return result;
    }

    /**
     * Mirrors the three-exit builder but also rejects an empty keep name, not just a null one.
     */
    public final boolean addNormalRoad2OutSpeech(JsonObject object, GraphNode node, GuideStep step) {
        object.addProperty("scene", "NORMAL_ROAD_2_OUT");

        String keepPhrase = TurnTextTables.getKeepLaneName(step.stepIndex);
        if ((keepPhrase == null) || keepPhrase.length() == 0) {
            return false;
        }

        boolean result = false;
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            boolean isLongDistance = isLongDistance(step);
            if (isLongDistance) {
                object.addProperty("position", "NORMAL_ROAD_2_OUT_B1_GT2KM_VOICE");
            } else {
                object.addProperty("position", "NORMAL_ROAD_2_OUT_B1_VOICE");
                object.addProperty("keepPhrase", keepPhrase);
            }
            result = addDistancePhrase(object, step);
        } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            result = addNormalRoad2OutE2Speech(object, node, step, keepPhrase);
        } else {
            result = addNormalRoad2OutE1Speech(object, node, step, keepPhrase);
        }

        return result;
    }

    /**
     * Dispatch order matters. Roundabout indices 619 to 638, or index 3 on a roundabout node, are
     * checked first. Then bifurcations on this node or its origin, then a totalSteps of 640, which
     * goes to ramp-in. Only after these does the switch on step.index run. Moving a later test
     * ahead would send roundabout or bifurcation steps to the plain-turn cases.
     */
    public final boolean addTurnSpeech(JsonObject block, GraphNode node, GuideStep step) {
        if ((step.index >= 619) && (step.index <= 638)
            || (step.index == 3 && routeHelper.isRoundabout(node))) {
            return addRoundaboutSpeech(block, step, node);
        }

        // origin is null-checked before use, while node.guideInfo itself is assumed present.
        boolean isBifurcation = (node.guideInfo.maneuverType == ManeuverType.BIFURCATION)
            || (node.origin != null && (ManeuverType.BIFURCATION.equals(node.origin.guideInfo.maneuverType)));
        if (isBifurcation) {
            switch (step.index) {
                case 609:
                case 610:
                    return addRampInSpeech(block, node, step);
                case 618:
                    addStraightLaneSpeech(block, step, node);
                    return true;
                default:
                    // speedLimit, taken from the node's stepCount, picks the fork builder: 1 gives
                    // two exits, 2 gives three, and 3 or more gives N exits. Below 1 no speech is
                    // built.
                    int speedLimit = node.guideInfo.stepCount;
                    if (speedLimit >= 1) {
                        switch (speedLimit) {
                            case 1:
                                return addNormalRoad2OutSpeech(block, node, step);
                            case 2:
                                return addNormalRoad3OutSpeech(block, node, step);
                            default:
                                return addNormalRoadNOutSpeech(block, node, step);
                        }
                    }
                    return false;
            }
        }

        RouteGuideState guide = node.guideInfo;
        // The value 640 is the same one addRampInSpeech tests to choose its EIGHTDIR positions and
        // turnDirectionPhrase key.
        if (guide.totalSteps == 640) {
            return addRampInSpeech(block, node, step);
        }

        boolean result = false;
        switch (step.index) {
            case 612:
            case 613: {
                // Muted nodes with a speedLimit of at least 1 get a normal-road fork phrase.
                // Unmuted ones fall through to the direction or highway builder based on
                // stepIndex.
                if (guide.isMuted) {
                    int speedLimit = guide.stepCount;

                    if (speedLimit >= 1) {
                        int flags = step.flags;

                        // A turn phrase is added only when flags differ from 600 and the
                        // normal-road fork setting is on, and only if the table gives a non-blank
                        // name. The fork builders called next may add more keys but do not remove
                        // it.
                        if (flags != 600 && this.naviContext.settings.isNormalRoadFork()) {
                            String turnName = TurnTextTables.getTurnName(flags);
                            if (StringUtil.isNotBlank(turnName)) {
                                block.addProperty("turnDirectionPhrase", turnName);
                            }
                        }
                        switch (speedLimit) {
                            case 1:
                                return addNormalRoad2OutSpeech(block, node, step);
                            case 2:
                                return addNormalRoad3OutSpeech(block, node, step);
                            default:
                                return addNormalRoadNOutSpeech(block, node, step);
                        }
                    }
                    return result;
                }
                // stepIndex values 33 to 41 take the direction path; every other value goes to
                // addHighwaySpeech, which again sends values outside 42 and 44 to 56 to the
                // direction path.
                int stepIndex = step.stepIndex;
                return stepIndex >= 33 && stepIndex <= 41
                    ? addDirectionSpeech(block, node, step)
                    : addHighwaySpeech(block, node, step);
            }
            case 614:
            case 615:
                block.addProperty("scene", "STRONG_STRAIGHT_FORK");
                // Long distance in BB1 gets only a distance announcement. Otherwise a keep phrase
                // is always written, and the position depends on the speech type.
                if (isLongDistance(step) && this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                    block.addProperty("position", "B1_GT2KM_VOICE");
                    result = addDistancePhrase(block, step);
                } else {
                    // Only index 614 gives KEEP_LEFT; 615 gives KEEP_RIGHT.
                    String keepPhrase = step.index == 614 ? "KEEP_LEFT" : "KEEP_RIGHT";
                    block.addProperty("keepPhrase", keepPhrase);
                    // Only BE1 and BB1 set a position here. For any other speech type, such as
                    // BE2, the object keeps only scene and keepPhrase, and result stays false.
                    if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                        String roadName = getRealTimeRoadName(node);
                        addLaneUsePhrase(block, node);
                        // isMerge is true when the distance is at least the near threshold minus
                        // one; only then are the road-name position and sign phrase used.
                        boolean isMerge = isWithinNearDistance(node, step);
                        if (isMerge && !StringUtil.isBlank(roadName)) {
                            block.addProperty("position", "E1_VOICE_ROAD_NAME");
                            block.addProperty("fork3outRoadNamePhrase", keepPhrase);
                            block.addProperty("roadName", roadName);
                        } else {
                            block.addProperty("position", "E1_VOICE");
                        }
                        if (isMerge) {
                            addSignPhrase(block, node);
                        }
                        // Runs after keepPhrase is set, so a slope-specific keep phrase replaces
                        // the plain KEEP_LEFT or KEEP_RIGHT.
                        addHillKeepPhrase(block, step);
                        result = true;
                    } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                        block.addProperty("position", "B1_VOICE");
                        result = addDistancePhrase(block, step);
                    }
                }
                return result;
            case 609:
            case 610:
            case 639:
                return addRampInSpeech(block, node, step);
            case 618:
                addStraightLaneSpeech(block, step, node);
                return true;
            case 616:
                block.addProperty("scene", "FERRY");
                block.addProperty("position", "FERRY_E1_VOICE");
                block.addProperty("eventPhrase", "ARRIVED_FERRY");
                // The ferry phrases are always written. A distance phrase is added only when
                // groupId is 10 or more, and the result is true either way.
                if (step.groupId >= 10) {
                    return addDistancePhrase(block, step);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Handles stepIndex 27 as ramp-in and sends 28 to addRampOutSpeech; any other stepIndex
     * returns false with nothing written. For ramp-in, the speech type picks the B1, E2 or E1
     * position, and E2 and E1 add road, place and lane phrases.
     */
    public final boolean addRampInSpeech(JsonObject object, GraphNode node, GuideStep step) {
        if (step.stepIndex == 27) {
            // For the eight-direction case this turn name is written as is under
            // turnDirectionPhrase. Otherwise it is replaced by the switch below: 609 gives
            // KEEP_LEFT, 610 gives KEEP_RIGHT, 639 gives KEEP_MIDDLE, and any other index gives an
            // empty string.
            String keepPhrase = TurnTextTables.getTurnName(step.index);

            object.addProperty("scene", "RAMP_IN");
            object.addProperty("rampInPhrase", "RAMP_IN");

            boolean isEightDir = node.guideInfo.totalSteps == 640;

            String keepPhraseName;
            if (!isEightDir) {
                switch (step.index) {
                    case 609:
                        keepPhrase = "KEEP_LEFT";
                        break;
                    case 610:
                        keepPhrase = "KEEP_RIGHT";
                        break;
                    case 639:
                        keepPhrase = "KEEP_MIDDLE";
                        break;
                    default:
                        keepPhrase = "";
                        break;
                }
                keepPhraseName = "keepPhrase";
            } else {
                keepPhraseName = "turnDirectionPhrase";
            }
            object.addProperty(keepPhraseName, keepPhrase);

            // The E1 branch never changes this, so E1 ramp-in always returns true; B1 and E2
            // return the distance-phrase result.
            boolean result = true;
            if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                boolean isLongDistance = isLongDistance(step);
                String position = "";
                if (isLongDistance) {
                    position = "RAMP_IN_B1_GT2KM_VOICE";
                } else if (!isEightDir) {
                    position = "RAMP_IN_B1_VOICE";
                } else {
                    position = "RAMP_IN_EIGHTDIR_B1_VOICE";
                }
                object.addProperty("position", position);
                result = addDistancePhrase(object, step);
            } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
                String position = "";
                if (!isEightDir) {
                    position = "RAMP_IN_E2_VOICE";
                } else {
                    position = "RAMP_IN_EIGHTDIR_E2_VOICE";
                }
                object.addProperty("position", position);
                String roadName = getRealTimeRoadName(node);
                // E2 uses the wider turn-range threshold (300 or 800 metric) to decide whether to
                // add names, while E1 below uses the near threshold (80 or 200).
                boolean isMerge = isWithinTurnRange(node, step);
                if (isMerge) {
                    object.addProperty("roadName", roadName);
                    object.addProperty("placeName", getRealTimePlaceName(node));
                }
                addLaneUsePhrase(object, node);

                result = addDistancePhrase(object, step);
            } else {
                String position = "";
                if (!isEightDir) {
                    position = "RAMP_IN_E1_VOICE";
                } else {
                    position = "RAMP_IN_EIGHTDIR_E1_VOICE";
                }
                object.addProperty("position", position);

                String roadName = getRealTimeRoadName(node);
                boolean isMerge = isWithinNearDistance(node, step);
                if (isMerge) {
                    object.addProperty("roadName", roadName);
                    object.addProperty("placeName", getRealTimePlaceName(node));
                }
                addLaneUsePhrase(object, node);
            }
            return result;
        } else if (step.stepIndex == 28) {
            return addRampOutSpeech(object, node, step);
        }
        return false;
    }

    /**
     * stepIndex 42 is the strong-straight highway case, 44 to 56 the highway fork cases, and
     * anything else goes to the eight-direction path.
     */
    public final boolean addHighwaySpeech(JsonObject object, GraphNode node, GuideStep step) {
        if (step.stepIndex == 42) {
            object.addProperty("scene", "HIGHWAY_STRONG_STRAIGHT");

            boolean result;
            String turn = (step.index == 613) ? "KEEP_RIGHT" : "KEEP_LEFT";

            object.addProperty("position", "HIGHWAY_STRONG_STRAIGHT_VOICE");
            object.addProperty("intersectionPhrase", "AT_INTERSECTION");
            object.addProperty("keepPhrase", turn);

            int index = step.index;
            JsonObject useLaneObject = new JsonObject();

            // 获取引导用车道信息
            result = addLaneListPhrase(useLaneObject, node, index, step);
            // The lane list is optional: the method returns true even when no lane phrase can be
            // built.
            if (result) {
                object.add("useLane", useLaneObject);
            }
            return true;
        } else if (step.stepIndex >= 44 && step.stepIndex <= 56) {
            object.addProperty("scene", "HIGHWAY_NFORK");
            int speedLimit = node.guideInfo.stepCount;
            // A stepCount below 1 leaves only the scene on the object and returns false.
            if (speedLimit < 1) {
                return false;
            }

            switch (speedLimit) {
                case 1:
                    return addHighway2ForkSpeech(object, node, step);
                case 2:
                    return addHighway3ForkSpeech(object, node, step);
                default:
                    return addHighwayNForkSpeech(object, node, step);
            }
        } else {
            return addDirectionSpeech(object, node, step);
        }
    }

    /**
     * Both tables must have an entry for the stepIndex. Building a fresh GuideStep keeps the
     * caller's step unchanged while its index is swapped for the mapped turn code. The later
     * turnOntoRoadNames and turnAtIntersectionNames lookups are keyed by that code. Fields other
     * than groupId, stepIndex and index keep the values of a new GuideStep.
     */
    public final boolean addDirectionSpeech(JsonObject node, GraphNode graphNode, GuideStep guideStep) {
        String position = TurnTextTables.shortTurnNames.get(guideStep.stepIndex);
        Integer legacyType = TurnTextTables.legacyToTurnCode.get(guideStep.stepIndex);
        if (position == null || legacyType == null) {
            return false;
        }
        GuideStep tempStep = new GuideStep();
        tempStep.groupId = guideStep.groupId;
        tempStep.stepIndex = guideStep.stepIndex;
        tempStep.index = legacyType;
        return addBase8DirectionSpeech(node, tempStep, graphNode, position);
    }

    /**
     * Callers pass stepIndex here; the lookup uses the same keep-lane table as
     * addKeepPhraseForIndex.
     */
    public final boolean addKeepPhraseOnly(JsonObject text, int groupId) {
        String keepPhrase = TurnTextTables.getKeepLaneName(groupId);
        if (keepPhrase == null) {
            return false;
        }

        text.addProperty("keepPhrase", keepPhrase);
        return true;
    }

    /**
     * Reads the two-fork table but writes under the fork3outRoadNamePhrase key, which the E2 and
     * E1 road-name positions share.
     */
    public final boolean addForkRoadNamePhrase(JsonObject text, int type) {
        String phrase = TurnTextTables.twoForkPhrases.get(type);
        if (phrase == null) {
            return false;
        }

        text.addProperty("fork3outRoadNamePhrase", phrase);
        return true;
    }

    /**
     * The position priority is intersection name first, then road name when near and non-blank,
     * then the plain keep phrase. roadName and placeName are written in every case, possibly as
     * empty strings. The result reflects only the chosen phrase lookup, not the sign or lane
     * phrases.
     */
    public final boolean addHighway3ForkE1Speech(JsonObject object, GraphNode node, GuideStep step) {
        String roadName = getRealTimeRoadName(node);
        boolean isMerge = isWithinNearDistance(node, step);
        boolean result;
        if (isJapaneseIntersectionName(node)) {
            object.addProperty("position", "HIGHWAY_3FORK_INTERSECTION_NAME_E1_VOICE");
            result = addTurnIntersectionPhrase(object, step.stepIndex);
            object.addProperty("intersectionName", getJapaneseExitName(node));
        } else if (isMerge && !StringUtil.isBlank(roadName)) {
            object.addProperty("position", "HIGHWAY_3FORK_ROAD_NAME_E1_VOICE");
            result = addFork3OutRoadNamePhrase(object, step.stepIndex);
        } else {
            object.addProperty("position", "HIGHWAY_3FORK_E1_VOICE");
            result = addKeepPhraseForIndex(object, step.stepIndex);
        }
        if (isMerge) {
            addSignPhrase(object, node);
        }
        object.addProperty("roadName", roadName);
        object.addProperty("placeName", getRealTimePlaceName(node));
        addLaneUsePhrase(object, node);

        return result;
    }

    /**
     * Called for middle lane blocks. leftBound counts lanes before the first valid index,
     * rightBound counts lanes after the last. Example with laneCount 5: [2] gives 2 and 2, so
     * USE_MIDDLE_NUM_LANE_1 with no formatValue. [1,2] gives 1 and 2, so USE_RIGHT_2_LANE with
     * formatValue "2 3". [2,3] gives 2 and 1, so USE_LEFT_2_LANE with formatValue "2 3".
     */
    public final boolean addLaneNumberPhrase(JsonObject object, int laneCount, List<Integer> validLanes) {
        int validCount = validLanes.size();

        // Rejects an empty list and a list longer than the lane count, so the bound arithmetic
        // below always has a first and last element.
        if (validCount == 0 || validCount > laneCount) {
            return false;
        }

        int leftBound = validLanes.get(0);
        int rightBound = laneCount - validLanes.get(validCount - 1) - 1;
        if (rightBound == leftBound) {
            String phrase = useMiddleLanePhrases.get(validCount);
            if (phrase == null || phrase.length() == 0) {
                return false;
            }

            object.addProperty("phrase", phrase);
            return true;
        }

        StringBuilder value;
        String phrase;

        if (leftBound < rightBound) {
            phrase = useRightLanePhrases.get(validCount);
            if (phrase == null || phrase.length() == 0) {
                return false;
            }

            value = new StringBuilder();
            // Numbers lanes 1-based from index 0 in list order, space-separated, with the trailing
            // space trimmed.
            for (Integer i : validLanes) {
                value.append(i + 1);
                value.append(" ");
            }
            object.addProperty("phrase", phrase);
            object.addProperty("formatValue", value.toString().trim());
            return true;
        }

        phrase = useLeftLanePhrases.get(validCount);
        if (phrase == null || phrase.length() == 0) {
            return false;
        }
        value = new StringBuilder();
        // Counts from the other end: each lane becomes laneCount minus its index, and walking the
        // list backwards keeps the numbers ascending.
        for (int i = validCount - 1; i >= 0; --i) {
            value.append(laneCount - validLanes.get(i));
            value.append(" ");
        }
        object.addProperty("phrase", phrase);
        object.addProperty("formatValue", value.toString().trim());
        return true;
    }

    /**
     * In the short-distance BB1 case the distance phrase is added but its result is ignored, so
     * success depends on the keep phrase. In E2 both the phrase lookup and the distance phrase
     * must succeed. Any speech type other than BB1 and BE2 goes to the E1 builder.
     */
    public final boolean addHighway3ForkSpeech(JsonObject object, GraphNode node, GuideStep step) {
        boolean result = false;
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            boolean isLongDistance = isLongDistance(step);
            if (isLongDistance) {
                object.addProperty("position", "HIGHWAY_FORK_B1_GT2KM_VOICE");
                result = addDistancePhrase(object, step);
            } else {
                object.addProperty("intersectionPhrase", "AT_INTERSECTION");
                object.addProperty("position", "HIGHWAY_3FORK_B1_VOICE");
                addDistancePhrase(object, step);
                result = addKeepPhraseForIndex(object, step.stepIndex);
            }
        } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            String roadName = getRealTimeRoadName(node);
            boolean isMerge = isWithinTurnRange(node, step);
            if (isJapaneseIntersectionName(node)) {
                object.addProperty("position", "HIGHWAY_3FORK_INTERSECTION_NAME_E2_VOICE");
                result = addTurnIntersectionPhrase(object, step.stepIndex);
                object.addProperty("intersectionName", getJapaneseExitName(node));
            } else if (isMerge && !StringUtil.isBlank(roadName)) {
                object.addProperty("position", "HIGHWAY_3FORK_ROAD_NAME_E2_VOICE");
                result = addFork3OutRoadNamePhrase(object, step.stepIndex);
            } else {
                object.addProperty("position", "HIGHWAY_3FORK_E2_VOICE");
                result = addKeepPhraseForIndex(object, step.stepIndex);
            }

            object.addProperty("intersectionPhrase", "AT_INTERSECTION");

            if (isMerge) {
                addSignPhrase(object, node);
            }
            object.addProperty("roadName", roadName);
            object.addProperty("placeName", getRealTimePlaceName(node));
            addLaneUsePhrase(object, node);

            // The distance phrase is added last and combined with the earlier lookup result, so a
            // failed lookup still yields false even though the object is filled.
            result = addDistancePhrase(object, step) && result;
        } else {
            result = addHighway3ForkE1Speech(object, node, step);
        }

        return result;
    }

    /**
     * In BB1 the N-fork phrase lookup decides success for short distances. E2 needs both distance
     * and fork phrase, and E1 depends only on the fork phrase. The sign phrase uses the wider
     * range for E2 and the near range for E1.
     */
    public final boolean addHighwayNForkSpeech(JsonObject object, GraphNode node, GuideStep step) {
        boolean result = false;
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            boolean isLongDistance = isLongDistance(step);
            if (isLongDistance) {
                object.addProperty("position", "HIGHWAY_FORK_B1_GT2KM_VOICE");
                result = addDistancePhrase(object, step);
            } else {
                object.addProperty("intersectionPhrase", "AT_INTERSECTION");
                object.addProperty("position", "HIGHWAY_NFORK_B1_VOICE");
                addDistancePhrase(object, step);
                result = addForkNoutPhrase(object, step.stepIndex);
            }
        } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            object.addProperty("position", "HIGHWAY_NFORK_E2_VOICE");
            object.addProperty("intersectionPhrase", "AT_INTERSECTION");
            if (isWithinTurnRange(node, step)) {
                addSignPhrase(object, node);
            }
            addLaneUsePhrase(object, node);

            result = addDistancePhrase(object, step) && addForkNoutPhrase(object, step.stepIndex);
        } else {
            object.addProperty("position", "HIGHWAY_NFORK_E1_VOICE");
            if (isWithinNearDistance(node, step)) {
                addSignPhrase(object, node);
            }
            addLaneUsePhrase(object, node);
            result = addForkNoutPhrase(object, step.stepIndex);
        }

        return result;
    }

    /**
     * BE2 and the E1 fallback return true whatever their phrase lookups give. Their position is
     * picked after addLaneUsePhrase runs, by whether a useLane entry now exists. Reordering those
     * calls would always select the FORK position.
     */
    public final boolean addNormalRoadNOutSpeech(JsonObject object, GraphNode node, GuideStep step) {
        boolean result;
        object.addProperty("scene", "NORMAL_ROAD_N_OUT");

        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            boolean isLongDistance = isLongDistance(step);
            if (isLongDistance) {
                object.addProperty("position", "NORMAL_ROAD_N_OUT_B1_GT2KM_VOICE");
            } else {
                object.addProperty("position", "NORMAL_ROAD_N_OUT_B1_VOICE");
                // The fork phrase result is ignored here; BB1 success rests on the distance phrase
                // alone.
                addForkNoutPhrase(object, step.stepIndex);
            }
            result = addDistancePhrase(object, step);
        } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            result = true;
            addDistancePhrase(object, step);
            if (isWithinTurnRange(node, step)) {
                addSignPhrase(object, node);
            }
            addLaneUsePhrase(object, node);
            addForkNoutPhrase(object, step.stepIndex);
            object.addProperty("position",
                object.get("useLane") != null ? "NORMAL_ROAD_N_OUT_E2_LANE_VOICE"
                    : "NORMAL_ROAD_N_OUT_E2_FORK_VOICE");
        } else {
            addLaneUsePhrase(object, node);
            if (isWithinNearDistance(node, step)) {
                addSignPhrase(object, node);
            }
            addForkNoutPhrase(object, step.stepIndex);
            object.addProperty("position",
                object.get("useLane") != null ? "NORMAL_ROAD_N_OUT_E1_LANE_VOICE"
                    : "NORMAL_ROAD_N_OUT_E1_FORK_VOICE");
            result = true;
        }

        return result;
    }

    /**
     * Same structure as the three-fork builder, but uses the two-fork tables: addKeepPhraseOnly,
     * addForkRoadNamePhrase and addHighway2ForkIntersection.
     */
    public final boolean addHighway2ForkSpeech(JsonObject object, GraphNode node, GuideStep step) {
        boolean result = false;
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            boolean isLongDistance = isLongDistance(step);
            if (isLongDistance) {
                object.addProperty("position", "HIGHWAY_FORK_B1_GT2KM_VOICE");
                result = addDistancePhrase(object, step);
            } else {
                object.addProperty("intersectionPhrase", "AT_INTERSECTION");
                object.addProperty("position", "HIGHWAY_2FORK_B1_VOICE");
                addDistancePhrase(object, step);
                result = addKeepPhraseOnly(object, step.stepIndex);
            }
        } else if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            String roadName = getRealTimeRoadName(node);
            boolean isMerge = isWithinTurnRange(node, step);
            if (isJapaneseIntersectionName(node)) {
                object.addProperty("position", "HIGHWAY_2FORK_INTERSECTION_NAME_E2_VOICE");
                result = addHighway2ForkIntersection(object, step.stepIndex);
                object.addProperty("intersectionName", getJapaneseExitName(node));
            } else if (isMerge && !StringUtil.isBlank(roadName)) {
                object.addProperty("position", "HIGHWAY_2FORK_ROAD_NAME_E2_VOICE");
                result = addForkRoadNamePhrase(object, step.stepIndex);
            } else {
                object.addProperty("position", "HIGHWAY_2FORK_E2_VOICE");
                result = addKeepPhraseOnly(object, step.stepIndex);
            }
            object.addProperty("intersectionPhrase", "AT_INTERSECTION");
            if (isMerge) {
                addSignPhrase(object, node);
            }
            object.addProperty("roadName", roadName);
            object.addProperty("placeName", getRealTimePlaceName(node));
            addLaneUsePhrase(object, node);

            result = addDistancePhrase(object, step) && result;
        } else {
            result = addHighway2ForkE1Speech(object, node, step);
        }

        return result;
    }

    /**
     * A single valid lane on a road of more than 3 lanes uses the generic USE_RIGHT_LANE phrase.
     * Otherwise the phrase is looked up by lane count. The method returns true in every case.
     */
    public final boolean addRightLaneCountPhrase(JsonObject text, int laneNums, List<Integer> lanes) {
        if (lanes.size() == 1 && laneNums > 3) {
            text.addProperty("phrase", "USE_RIGHT_LANE");
        } else {
            text.addProperty("phrase", useRightLaneCountPhrases.get(Integer.valueOf(lanes.size())));
        }
        return true;
    }

    /**
     * Unlike the three-fork E1 builder, this one also applies addHillKeepPhrase. It runs after the
     * keep lookup, so a slope phrase replaces keepPhrase.
     */
    public final boolean addHighway2ForkE1Speech(JsonObject object, GraphNode node, GuideStep step) {
        String roadName = getRealTimeRoadName(node);
        boolean isMerge = isWithinNearDistance(node, step);
        boolean result;
        if (isJapaneseIntersectionName(node)) {
            object.addProperty("position", "HIGHWAY_2FORK_INTERSECTION_NAME_E1_VOICE");
            result = addHighway2ForkIntersection(object, step.stepIndex);
            object.addProperty("intersectionName", getJapaneseExitName(node));
        } else if (isMerge && !StringUtil.isBlank(roadName)) {
            object.addProperty("position", "HIGHWAY_2FORK_ROAD_NAME_E1_VOICE");
            result = addForkRoadNamePhrase(object, step.stepIndex);
        } else {
            object.addProperty("position", "HIGHWAY_2FORK_E1_VOICE");
            result = addKeepPhraseOnly(object, step.stepIndex);
        }
        if (isMerge) {
            addSignPhrase(object, node);
        }
        addHillKeepPhrase(object, step);

        object.addProperty("roadName", roadName);
        object.addProperty("placeName", getRealTimePlaceName(node));
        addLaneUsePhrase(object, node);

        return result;
    }

    /**
     * Truncates to tens before formatting. 987 gives "980". 1234 becomes 1230 and then 1.23, which
     * FLOOR with one fraction digit turns into "1.2". 1000 gives "1". The number format uses the
     * default locale, so the decimal separator follows it.
     */
    public final String formatDistance(int distance) {
        int rounded = distance / 10 * 10;
        if (rounded < 1000) {
            return rounded + "";
        }
        NumberFormat numberInstance = NumberFormat.getNumberInstance();
        numberInstance.setMaximumFractionDigits(1);
        numberInstance.setRoundingMode(RoundingMode.FLOOR);
        numberInstance.setGroupingUsed(false);
        return numberInstance.format(rounded * 1.0 / 1000.0);
    }

    /**
     * All three conditions must hold: a "jpn" road label, a non-blank exit name, and a language
     * whose ISO code starts with JPN. getJapaneseExitName returns "" when name speech is disabled,
     * so disabling names also turns this off. The substring needs an ISO code of at least three
     * characters.
     */
    public final boolean isJapaneseIntersectionName(GraphNode node) {
        String isoCode = LanguageEnum.getIsoCodeByLanguage(language).substring(0, 3);
        return "jpn".equals(node.roadInfo.label) && !getJapaneseExitName(node).equals("")
            && isoCode.equals("JPN");
    }

    /**
     * The position follows two flags. A lane phrase with no usable name gives E1_LANE plus
     * keepPhrase. A name with lanes gives ROAD_NAME_E1_LANE, and a name without lanes gives
     * ROAD_NAME_E1_NOLANE, both with the fork road-name phrase. Neither gives E1_NOLANE plus
     * keepPhrase. The Japanese intersection name overrides all of these.
     */
    public final boolean addNormalRoad2OutE1Speech(JsonObject object, GraphNode node, GuideStep step,
        String keepPhrase) {
        String roadName = getRealTimeRoadName(node);
        boolean isMerge = isWithinNearDistance(node, step);
        if (isMerge) {
            addSignPhrase(object, node);
        }
        boolean result = true;
        boolean isForkCase;
        if (isMerge && !StringUtil.isBlank(roadName)) {
            isForkCase = false;
        } else {
            isForkCase = true;
        }
        // Runs before the position is chosen, so useLane is attached even when the
        // intersection-name branch wins.
        boolean hasLane = addLaneUsePhrase(object, node);
        String position;
        if (isJapaneseIntersectionName(node)) {
            position = "NORMAL_ROAD_2_OUT_INTERSECTION_NAME_E1_LANE_VOICE";
            object.addProperty("position", position);
            result = addHighway2ForkIntersection(object, step.stepIndex);
            object.addProperty("intersectionName", getJapaneseExitName(node));
        } else {
            if (isForkCase && hasLane) {
                position = "NORMAL_ROAD_2_OUT_E1_LANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            } else if (!isForkCase || hasLane) {
                object.addProperty("position",
                    !isForkCase && hasLane ? "NORMAL_ROAD_2_OUT_ROAD_NAME_E1_LANE_VOICE"
                        : "NORMAL_ROAD_2_OUT_ROAD_NAME_E1_NOLANE_VOICE");
                // Only the road-name branch can make the result false, when the two-fork table has
                // no entry for the stepIndex.
                result = addForkRoadNamePhrase(object, step.stepIndex);
            } else {
                position = "NORMAL_ROAD_2_OUT_E1_NOLANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            }
        }
        addHillKeepPhrase(object, step);
        object.addProperty("roadName", roadName);

        return result;
    }

    /**
     * Writes a fixed strong-straight scene, position and turn phrase; used for simple B1 speech
     * and non-bifurcation steps with index 600 or more.
     */
    public final void addStraightSpeech(JsonObject object) {
        object.addProperty("scene", "NORMAL_STRONG_STRAIGHT");
        object.addProperty("position", "NORMAL_STRONG_STRAIGHT_VOICE");
        object.addProperty("turnDirectionPhrase", "TURN_STRAIGHT");
    }

    /**
     * Adds nothing when the place name is blank. Otherwise it also writes placeName, replacing any
     * earlier value.
     */
    public final void addSignPhrase(JsonObject object, GraphNode node) {
        String placeName = getRealTimePlaceName(node);
        if (StringUtil.isNotBlank(placeName)) {
            object.addProperty("signPhrase", "FOLLOW_SIGN");
            object.addProperty("placeName", placeName);
        }
    }

    /**
     * Returns the segment distance as a boxed Float, read directly from the node's roadInfo.
     */
    public static Float getNaviDistance(GraphNode node) {
        return node.roadInfo.distance;
    }

    /**
     * Writes the two-fork table entry under the intersection-name key used by the
     * INTERSECTION_NAME positions.
     */
    public final boolean addHighway2ForkIntersection(JsonObject object, int index) {
        String phrase = TurnTextTables.twoForkPhrases.get(index);
        if (phrase == null) {
            return false;
        }

        object.addProperty("turnDirectionIntersectionNamePhrase", phrase);
        return true;
    }

    /**
     * findNextRelevantNode returns a pair of a reference node and a validity flag. When the pair
     * is valid, this step is rewritten: startPoint becomes the node's first point, stepIndex
     * becomes 9, and groupId becomes the summed distance. When it is not valid, a stepIndex of 0
     * to 9 or 209 to 216 returns false, and any other goes to addRoundaboutExitSpeech.
     */
    public final boolean addRoundaboutSpeech(JsonObject object, GuideStep step, GraphNode node) {
        object.addProperty("scene", "ROUNDABOUT");
        MutablePair tuple = RouteSpeechPlanner.findNextRelevantNode(node, step);
        boolean valid = (Boolean) tuple.second;
        GraphNode refNode = (GraphNode) tuple.first;
        boolean result = false;
        if (valid) {
            float sum = node.roadInfo.distance;
            GraphNode cur = node;
            // 累加环岛内连续路段的距离
            while (cur != null && cur.guideInfo.pointIndex != 9 && routeHelper.isRoundabout(cur)) {
                cur = cur.parent;
                sum += Optional.ofNullable(cur).map(item -> item.roadInfo.distance).orElse(0.0F);
            }
            step.startPoint = node.roadInfo.getPoints()[0];
            // The local stepIndex below is read after this write, so a valid pair always takes the
            // first branch.
            step.stepIndex = 9;
            step.groupId = (int) sum;
        }

        int stepIndex = step.stepIndex;
        if (stepIndex >= 0 && stepIndex <= 9 || stepIndex >= 209 && stepIndex <= 216) {
            if (valid) {
                RouteGuideState guide = refNode.guideInfo;
                // A reference node that is navigating leaves result false.
                if (!guide.isNavigating) {
                    if (guide.pointIndex == 9) {
                        object.addProperty("position", "ROUNDABOUT_OUT_VOICE");
                        // Road, place and ramp details are added only when the reference node is
                        // rerouting, each behind its own settings flag.
                        if (refNode.guideInfo.isRerouting) {
                            RouteSettings temp = naviContext.settings;
                            if (temp.isRoundaboutExit()) {
                                object.addProperty("ramp", Boolean.TRUE);
                            }

                            if (temp.isRoadName()) {
                                object.addProperty("roadName", getRealTimeRoadName(refNode));
                            }

                            if (temp.isPlaceName()) {
                                object.addProperty("placeName", getRealTimePlaceName(refNode));
                            }
                        }
                    } else {
                        // Values 209 to 216 are reduced by 200 before being compared with
                        // eventType. The exit number is stepIndex itself for 1 to 8, stepIndex
                        // minus 200 for 209 to 216, and 0 otherwise. An exit of 0 adds no phrase
                        // and returns false.
                        int selectedExit = (stepIndex >= 209 && stepIndex <= 216) ? stepIndex - 200 : stepIndex;
                        if (selectedExit < step.eventType) {
                            int exitNumber;
                            if (stepIndex >= 1 && stepIndex <= 8) {
                                exitNumber = stepIndex - 1 + 1;
                            } else {
                                exitNumber = 0;
                            }
                            if (stepIndex >= 209 && stepIndex <= 216) {
                                exitNumber = stepIndex - 200;
                            }

                            boolean viaExitAdded = false;
                            if (exitNumber > 0) {
                                JsonObject roundaboutObject = new JsonObject();
                                String exitText = exitNumber + "";
                                // The nth-exit phrase is added when the roundabout-exit setting is
                                // on or the exit is at most 15.
                                if (naviContext.settings.isRoundaboutExit() || exitNumber <= 15) {
                                    roundaboutObject.addProperty("phrase", "VIA_NTH_EXIT");
                                    roundaboutObject.addProperty("formatValue", exitText);
                                    object.add("roundabout", roundaboutObject);
                                    viaExitAdded = true;
                                }
                            }
                            if (!viaExitAdded) {
                                return result;
                            }
                        }
                        object.addProperty("position", "ROUNDABOUT_NORMAL_VIAEXIT_VOICE");
                    }
                    result = true;
                }
            }
            return result;
        }
        // Reached only when the pair is not valid and stepIndex lies outside 0 to 9 and 209 to
        // 216.
        return addRoundaboutExitSpeech(object, step, node);
    }

    /**
     * Mirror of addRightLaneCountPhrase: a single lane on more than 3 lanes gives USE_LEFT_LANE,
     * otherwise the count table is used, and the result is always true.
     */
    public final boolean addLeftLaneCountPhrase(JsonObject text, int laneNums, List<Integer> lanes) {
        if (lanes.size() == 1 && laneNums > 3) {
            text.addProperty("phrase", "USE_LEFT_LANE");
        } else {
            text.addProperty("phrase", useLeftLaneCountPhrases.get(Integer.valueOf(lanes.size())));
        }
        return true;
    }

    /**
     * Adds the distance phrase first and stops if it fails. The road-name test uses the wider
     * turn-range threshold. The position follows the same four-way lane and name table as the E1
     * builder.
     */
    public final boolean addNormalRoad2OutE2Speech(JsonObject object, GraphNode node, GuideStep step,
        String keepPhrase) {
        if (!addDistancePhrase(object, step)) {
            return false;
        }
        String roadName = getRealTimeRoadName(node);
        boolean isMerge = isWithinTurnRange(node, step);
        if (isMerge) {
            addSignPhrase(object, node);
        }
        boolean result = true;
        boolean isForkCase = !isMerge || StringUtil.isBlank(roadName);
        boolean hasLane = addLaneUsePhrase(object, node);
        String position;
        if (isJapaneseIntersectionName(node)) {
            object.addProperty("position", "NORMAL_ROAD_2_OUT_INTERSECTION_NAME_E2_LANE_VOICE");
            result = addHighway2ForkIntersection(object, step.stepIndex);
            object.addProperty("intersectionName", getJapaneseExitName(node));
        } else {
            if (isForkCase && hasLane) {
                position = "NORMAL_ROAD_2_OUT_E2_LANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            } else if (!isForkCase || hasLane) {
                object.addProperty("position",
                    !isForkCase && hasLane ? "NORMAL_ROAD_2_OUT_ROAD_NAME_E2_LANE_VOICE"
                        : "NORMAL_ROAD_2_OUT_ROAD_NAME_E2_NOLANE_VOICE");
                // The keep phrase is written under the road-name key first. addForkRoadNamePhrase
                // then replaces it when the two-fork table has an entry; when it has none, the
                // keep phrase stays and the result is false.
                object.addProperty("fork3outRoadNamePhrase", keepPhrase);
                result = addForkRoadNamePhrase(object, step.stepIndex);
            } else {
                position = "NORMAL_ROAD_2_OUT_E2_NOLANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            }
        }
        object.addProperty("roadName", roadName);
        return result;
    }

    /**
     * In BB1 a long distance gives only a distance announcement. E2 adds the turn phrase, then
     * either an intersection-name or a road-name turn phrase, lanes and distance. The remaining
     * types do the same without a distance phrase and return true. Road-name phrasing needs a
     * non-blank name and the E2 turn-range or E1 near-range test.
     */
    public final boolean addBase8DirectionSpeech(JsonObject object, GuideStep step, GraphNode node,
        String turnPhrase) {
        object.addProperty("scene", "BASE_8DIRECTION");
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            if (isLongDistance(step)) {
                object.addProperty("position", "BASE_8DIRECTION_B1_GT2KM_VOICE");
                return addDistancePhrase(object, step);
            }
            object.addProperty("position", "BASE_8DIRECTION_B1_LT2KM_VOICE");
            object.addProperty("turnDirectionPhrase", turnPhrase);
            return addDistancePhrase(object, step);
        }
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            object.addProperty("turnDirectionPhrase", turnPhrase);
            String roadName = getRealTimeRoadName(node);
            if (isJapaneseIntersectionName(node)) {
                // Keyed by step.index, which addDirectionSpeech replaces with a mapped turn code
                // before calling.
                object.addProperty("turnDirectionIntersectionNamePhrase",
                    TurnTextTables.turnAtIntersectionNames.get(Integer.valueOf(step.index)));
                object.addProperty("intersectionName", getJapaneseExitName(node));
                object.addProperty("position", "BASE_8DIRECTION_INTERSECTION_NAME_E2_VOICE");
            } else {
                String position;
                if (!StringUtil.isBlank(roadName) && isWithinTurnRange(node, step)) {
                    object.addProperty("turnDirectionRoadNamePhrase",
                        TurnTextTables.turnOntoRoadNames.get(Integer.valueOf(step.index)));
                    object.addProperty("roadName", roadName);
                    position = "BASE_8DIRECTION_ROAD_NAME_E2_VOICE";
                } else {
                    object.addProperty("turnDirectionPhrase", turnPhrase);
                    position = "BASE_8DIRECTION_E2_VOICE";
                }
                object.addProperty("position", position);
            }
            addLaneUsePhrase(object, node);
            return addDistancePhrase(object, step);
        }
        object.addProperty("turnDirectionPhrase", turnPhrase);
        String roadName = getRealTimeRoadName(node);
        if (isJapaneseIntersectionName(node)) {
            object.addProperty("turnDirectionIntersectionNamePhrase",
                TurnTextTables.turnAtIntersectionNames.get(Integer.valueOf(step.index)));
            object.addProperty("intersectionName", getJapaneseExitName(node));
            object.addProperty("position", "BASE_8DIRECTION_INTERSECTION_NAME_E1_VOICE");
        } else {
            String position;
            if (!StringUtil.isBlank(roadName) && isWithinNearDistance(node, step)) {
                object.addProperty("turnDirectionRoadNamePhrase",
                    TurnTextTables.turnOntoRoadNames.get(Integer.valueOf(step.index)));
                object.addProperty("roadName", roadName);
                position = "BASE_8DIRECTION_ROAD_NAME_E1_VOICE";
            } else {
                object.addProperty("turnDirectionPhrase", turnPhrase);
                position = "BASE_8DIRECTION_E1_VOICE";
            }
            object.addProperty("position", position);
        }
        addLaneUsePhrase(object, node);
        return true;
    }

    /**
     * Three-exit counterpart of the E2 two-exit builder: distance phrase first, then sign, lane
     * and position from the same four-way table, using the three-fork phrase tables.
     */
    public final boolean addNormalRoad3OutE2Speech(JsonObject object, GraphNode node, GuideStep step,
        String keepPhrase) {
        if (!addDistancePhrase(object, step)) {
            return false;
        }
        String roadName = getRealTimeRoadName(node);
        boolean isMerge = isWithinTurnRange(node, step);
        if (isMerge) {
            addSignPhrase(object, node);
        }
        boolean result = true;
        boolean isForkCase = !isMerge || StringUtil.isBlank(roadName);
        boolean hasLane = addLaneUsePhrase(object, node);
        String position;
        if (isJapaneseIntersectionName(node)) {
            object.addProperty("position", "NORMAL_ROAD_3_OUT_INTERSECTION_NAME_E2_LANE_VOICE");
            result = addTurnIntersectionPhrase(object, step.stepIndex);
            object.addProperty("intersectionName", getJapaneseExitName(node));
        } else {
            if (isForkCase && hasLane) {
                position = "NORMAL_ROAD_3_OUT_E2_LANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            } else if (!isForkCase || hasLane) {
                object.addProperty("position",
                    !isForkCase && hasLane ? "NORMAL_ROAD_3_OUT_ROAD_NAME_E2_LANE_VOICE"
                        : "NORMAL_ROAD_3_OUT_ROAD_NAME_E2_NOLANE_VOICE");
                object.addProperty("fork3outRoadNamePhrase", keepPhrase);
                result = addFork3OutRoadNamePhrase(object, step.stepIndex);
            } else {
                position = "NORMAL_ROAD_3_OUT_E2_NOLANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            }
        }
        object.addProperty("roadName", roadName);
        return result;
    }

    /**
     * Names are suppressed when any one is off: the road-name setting, the context's guideEnabled
     * flag, or the node's enabled flag.
     */
    public final boolean isNameSpeechDisabled(GraphNode node) {
        return !naviContext.settings.isRoadName() || !naviContext.guideEnabled || !node.enabled;
    }

    /**
     * The exit is stepIndex minus 300 for 309 to 316, stepIndex minus 10 for 11 to 18, and 0
     * otherwise (written as "0"). Example: 312 gives 12 and 14 gives 4. Only 316, which gives 16,
     * can exceed 15, and it is rejected when the roundabout-exit setting is off. The nth-exit
     * object is added before the speech type is examined, so it stays on the object even when a
     * later branch returns false.
     */
    public final boolean addRoundaboutExitSpeech(JsonObject object, GuideStep step, GraphNode node) {
        int stepIndex = step.stepIndex;
        boolean result = true;
        String exitText = String.valueOf(stepIndex >= 309 && stepIndex <= 316 ? stepIndex - 300
            : stepIndex >= 11 && stepIndex <= 18 ? stepIndex - 11 + 1 : 0);
        JsonObject roundaboutObject = new JsonObject();
        int exitNumber = Integer.parseInt(exitText);
        boolean exitAdded;
        if (!naviContext.settings.isRoundaboutExit() && exitNumber > 15) {
            exitAdded = false;
        } else {
            roundaboutObject.addProperty("phrase", "NTH_EXIT_OUT");
            roundaboutObject.addProperty("formatValue", exitText);
            object.add("roundabout", roundaboutObject);
            exitAdded = true;
        }
        if (!exitAdded) {
            return false;
        }
        // Highlighted steps add a turn phrase for code 600. BE1 and BE0 get the E1 position. BE2
        // adds distance and, for repeatable steps, a ramp phrase. BB1 needs a groupId of at least
        // 50 and then picks the long-distance or plain B1 position. Any other type returns false.
        if (step.highlighted) {
            object.addProperty("turnDirectionPhrase", TurnTextTables.getTurnName(600));
            String position;
            if (speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1
                && speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE0) {
                addDistancePhrase(object, step);
                if (speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
                    String rampPosition;
                    if (step.repeatable) {
                        object.addProperty("turnDirectionRampPhrase",
                            TurnTextTables.turnOntoRampNames.get(Integer.valueOf(600)));
                        rampPosition = "ROUNDABOUT_STRAIGHT_RAMP_BEFORE_E2_VOICE";
                    } else {
                        rampPosition = "ROUNDABOUT_STRAIGHT_BEFORE_E2_VOICE";
                    }
                    object.addProperty("position", rampPosition);
                    return result;
                }
                if (speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BB1 || step.groupId < 50) {
                    return false;
                }
                if (isLongDistance(step)) {
                    object.addProperty("position", "B1_GT2KM_VOICE");
                    return result;
                }
                position = "ROUNDABOUT_STRAIGHT_BEFORE_B1_VOICE";
            } else {
                position = "ROUNDABOUT_STRAIGHT_BEFORE_E1_VOICE";
            }
            object.addProperty("position", position);
            return result;
        }
        // For non-highlighted steps, BB1 below a groupId of 50 and any type other than BB1, BE2,
        // BE1 and BE0 end with false after the distance phrase is added.
        if (speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1
            && speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE0) {
            addDistancePhrase(object, step);
            if (speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                if (step.groupId >= 50) {
                    if (isLongDistance(step)) {
                        object.addProperty("position", "B1_GT2KM_VOICE");
                        return result;
                    }
                    object.addProperty("position", "ROUNDABOUT_BEFORE_B1_VOICE");
                    return result;
                }
            } else if (speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
                object.addProperty("position",
                    step.repeatable ? "ROUNDABOUT_RAMP_BEFORE_E2_VOICE" : "ROUNDABOUT_BEFORE_E2_VOICE");
                return result;
            }
            result = false;
        } else {
            // Only in the E1 and E0 case is startPoint set, and only for a roundabout node with no
            // next node.
            if (node != null && node.next == null && routeHelper.isRoundabout(node)) {
                step.startPoint = node.roadInfo.getPoints()[0];
            }
            object.addProperty("position", "ROUNDABOUT_BEFORE_E1_VOICE");
        }
        return result;
    }

    /**
     * True only for BB1 speech when the allEnabled setting is off; such steps get the fixed
     * straight announcement.
     */
    public final boolean isSimpleB1Speech() {
        return !naviContext.settings.allEnabled && speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1;
    }

    /**
     * Stores the step's speech type into the field before any helper runs, since the helpers
     * branch on it. B1_END gives a simple straight, or road name plus distance. E2_END adds
     * distance only for a visited node. Any other type gets the E1 position. The announcement is
     * set only when result stays true.
     */
    public final void calDestinationSpeech(GraphNode node, GuideStep step, EndType type) {
        JsonObject object = new JsonObject();
        object.addProperty("language", language);
        object.addProperty("speechType", step.speechType.name());
        object.addProperty("scene", "ARRIVE_DESTINATION_EVENT");
        speechType = step.speechType;
        SpeechIndexAssigner.assignSpeechIndex(step);
        boolean result = true;
        if (type == EndType.B1_END) {
            if (isSimpleB1Speech()) {
                addStraightSpeech(object);
            } else {
                addRoadNamePhrase(node, object, step);
                object.addProperty("position",
                    isLongDistance(step) ? "ARRIVE_DESTINATION_EVENT_B1_GT2KM_VOICE"
                        : "ARRIVE_DESTINATION_EVENT_B1_VOICE");
                result = addDistancePhrase(object, step);
            }
        } else if (type == EndType.E2_END) {
            object.addProperty("position", "ARRIVE_DESTINATION_EVENT_E2_VOICE");
            if (node.visited) {
                result = addDistancePhrase(object, step);
            }
        } else {
            object.addProperty("position", "ARRIVE_DESTINATION_EVENT_E1_VOICE");
        }
        if (result) {
            step.announcement = TemplateManager.resolveText(JsonParser2.toJson(object));
        }
    }

    /**
     * Gated only by the road-name setting and the node's enabled flag; unlike isNameSpeechDisabled
     * it does not check guideEnabled.
     */
    public final String getRealTimePlaceName(GraphNode node) {
        if (naviContext.settings.isRoadName() && node.enabled) {
            return routeHelper.getFirstLocalizedText(node.roadInfo, language);
        }
        return "";
    }

    /**
     * Returns true when groupId is at least the threshold minus one. The thresholds are 800 on
     * highways and 300 elsewhere in metric, and 804 and 304 otherwise after the int cast. Example:
     * a metric highway with groupId 799 gives -1, which is true, and 798 is false.
     */
    public final boolean isWithinTurnRange(GraphNode node, GuideStep step) {
        int distance = step.groupId;
        boolean isHighway = routeHelper.isHighway(node);
        return distance - (int) (unitsSystem == DataUnitsEnum.UNITS_METRIC_SYSTEM ? isHighway ? 800 : 300
            : isHighway ? 804.672 : 304.8) >= -1;
    }

    /**
     * A long BB1 distance gets only a distance phrase. Otherwise the side and optional exit number
     * form the ramp-out phrase keys. For example, side LEFT with exit "12" gives
     * RAMP_OUT_LEFT_NTH, RAMP_OUT_LEFT_NTH_ONTO_ROAD_NAME and an exitNo property. The speech type
     * then picks among the BB1, BE3, BE2, RAMP_SPEECH_BE2, RAMP_SPEECH_BE1 and E1 endings.
     */
    public final boolean addRampOutSpeech(JsonObject object, GraphNode node, GuideStep step) {
        object.addProperty("scene", "RAMP_OUT");
        if (isLongDistance(step) && this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            object.addProperty("position", "RAMP_OUT_B1_GT2KM_VOICE");
            return addDistancePhrase(object, step);
        }
        String exitNo;
        if (naviContext.settings.isRampExit()) {
            int index = step.index;
            // Exit numbers are looked up only when the ramp-exit setting is on, the index is 609
            // or 610, and a node is given. The walk goes to the first node by previous links. Its
            // own exit number is preferred, then its parent's, and when neither exists the result
            // is "".
            if ((index == 609 || index == 610) && node != null) {
                GraphNode lastNode = node;
                while (lastNode.previous != null) {
                    lastNode = lastNode.previous;
                }
                FerryRules utils = FerryRules.INSTANCE;
                exitNo = utils.getExitNumber(lastNode);
                String nextExitNo = utils.getExitNumber(lastNode.parent);
                if (exitNo != null || nextExitNo != null) {
                    if (exitNo == null) {
                        exitNo = nextExitNo;
                    }
                } else {
                    exitNo = "";
                }
            } else {
                exitNo = "";
            }
        } else {
            exitNo = "";
        }
        String side = Optional.ofNullable(rampSideByTurn.get(step.index)).orElse("RIGHT");
        String rampOutPhrase;
        String rampOutNamePhrase;
        if (exitNo.length() == 0) {
            rampOutPhrase = "RAMP_OUT_" + side;
            rampOutNamePhrase = "RAMP_OUT_" + side + "_ONTO_ROAD_NAME";
        } else {
            rampOutPhrase = "RAMP_OUT_" + side + "_NTH";
            rampOutNamePhrase = "RAMP_OUT_" + side + "_NTH_ONTO_ROAD_NAME";
            object.addProperty("exitNo", exitNo);
        }
        object.addProperty("rampOutPhrase", rampOutPhrase);
        object.addProperty("rampOutNamePhrase", rampOutNamePhrase);
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            object.addProperty("position", "RAMP_OUT_B1_VOICE");
            return addDistancePhrase(object, step);
        }
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE3) {
            object.addProperty("position", "RAMP_OUT_E3_VOICE");
            return addDistancePhrase(object, step);
        }
        boolean result = false;
        if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            String roadName = getRealTimeRoadName(node);
            boolean isMerge = isWithinTurnRange(node, step);
            // With the next-exit case the ramp phrase is replaced and no names are added.
            // Otherwise the position follows the intersection name, or road name plus the
            // turn-range test. Both paths add lanes and distance.
            if (phraseHelper.attachSpeechToNode(node, step, false)) {
                object.addProperty("rampOutPhrase", "RAMP_OUT_NEXT_EXIT");
                object.addProperty("position", "RAMP_OUT_E2_NEXT_VOICE");
            } else {
                if (isJapaneseIntersectionName(node)) {
                    object.addProperty("position", "RAMP_OUT_INTERSECTION_NAME_E2_VOICE");
                    addRampOutIntersectionPhrase(object, step);
                } else {
                    object.addProperty("position",
                        isMerge && !StringUtil.isBlank(roadName) ? "RAMP_OUT_ROAD_NAME_E2_VOICE" : "RAMP_OUT_E2_VOICE");
                }
                if (isMerge) {
                    addSignPhrase(object, node);
                }
                object.addProperty("roadName", roadName);
                object.addProperty("placeName", getRealTimePlaceName(node));
            }
            addLaneUsePhrase(object, node);
            return addDistancePhrase(object, step);
        }
        boolean e1Result = true;
        if (this.speechType == GuideSpeechType.RAMP_SPEECH_BE2) {
            if (phraseHelper.attachSpeechToNode(node, step, false)) {
                // A root-node settings code strictly above 180 picks the left phrase. Example: 270
                // gives LEFT, and exactly 180 gives RIGHT. When attachSpeechToNode returns false,
                // the method returns false with the base ramp phrases already written.
                object.addProperty("rampOutPhrase",
                    Double.compare(routeHelper.getRootNode(node).settings.code, 180.0) > 0 ? "LEFT_RAMP_OUT_LEFT_NEXT"
                        : "RIGHT_RAMP_OUT_RIGHT_NEXT");
                object.addProperty("position", "RAMP_OUT_ADD_NEXT_VOICE");
                result = true;
            }
            return result;
        }
        if (this.speechType == GuideSpeechType.RAMP_SPEECH_BE1) {
            if (phraseHelper.attachSpeechToNode(node, step, false)) {
                JsonObject distanceObject = new JsonObject();
                double angle = routeHelper.getRootNode(node).settings.code;
                // The distance is formatted with formatDistance and no unit check, then nested
                // with the left or right phrase under rampOutDisPhrase.
                String distanceText = formatDistance(step.groupId);
                distanceObject.addProperty("phrase",
                    Double.compare(angle, 180.0) > 0 ? "LEFT_RAMP_OUT_LEFT_NEXT_DISTANCE"
                        : "RIGHT_RAMP_OUT_RIGHT_NEXT_DISTANCE");
                distanceObject.addProperty("formatValue", distanceText);
                object.add("rampOutDisPhrase", distanceObject);
                object.addProperty("position", "RAMP_OUT_ADD_NEXT_VOICE");
                result = true;
            }
            return result;
        }
        String roadName = getRealTimeRoadName(node);
        boolean isNear = isWithinNearDistance(node, step);
        // The E1 fallback passes true to attachSpeechToNode, while the E2 and RAMP_SPEECH paths
        // pass false. Only the next-exit branch can make the result false, through the distance
        // phrase.
        if (phraseHelper.attachSpeechToNode(node, step, true)) {
            object.addProperty("rampOutPhrase", "RAMP_OUT_NEXT_EXIT");
            object.addProperty("position", "RAMP_OUT_E1_NEXT_VOICE");
            addLaneUsePhrase(object, node);
            e1Result = addDistancePhrase(object, step);
        } else {
            if (isJapaneseIntersectionName(node)) {
                object.addProperty("position", "RAMP_OUT_INTERSECTION_NAME_E1_VOICE");
                addRampOutIntersectionPhrase(object, step);
            } else {
                object.addProperty("position",
                    isNear && !StringUtil.isBlank(roadName) ? "RAMP_OUT_ROAD_NAME_E1_VOICE" : "RAMP_OUT_E1_VOICE");
            }
            if (isNear) {
                addSignPhrase(object, node);
            }
            object.addProperty("roadName", roadName);
            object.addProperty("placeName", getRealTimePlaceName(node));
            addLaneUsePhrase(object, node);
        }
        return e1Result;
    }

    /**
     * Index 609 gives the left phrase and every other index gives the right one. Only a null step
     * writes nothing and returns false.
     */
    public final boolean addRampOutIntersectionPhrase(JsonObject object, GuideStep step) {
        if (step != null) {
            object.addProperty("turnDirectionIntersectionNamePhrase",
                step.index == 609 ? "RAMP_OUT_LEFT_AT_INTERSECTION_NAME" : "RAMP_OUT_RIGHT_AT_INTERSECTION_NAME");
            return true;
        }
        return false;
    }

    /**
     * Uses the node's roadCount and linkIds as the lane count and valid lanes. LANE_ANY writes
     * USE_ANY_LANE, and LANE_UNKNOWN or a road without lanes adds nothing. useLane is attached
     * only on success, which callers check through the returned flag or by looking for the key.
     */
    public final boolean addLaneUsePhrase(JsonObject object, GraphNode node) {
        JsonObject useLaneObject = new JsonObject();
        boolean result;
        if (node.roadInfo.hasLanes()) {
            int laneCount = node.roadCount;
            List<Integer> validLanes = node.linkIds;
            LaneType type = getLaneType(laneCount, validLanes);
            if (type == LaneType.LANE_LEFT) {
                result = addLeftLaneCountPhrase(useLaneObject, laneCount, validLanes);
            } else if (type == LaneType.LANE_RIGHT) {
                result = addRightLaneCountPhrase(useLaneObject, laneCount, validLanes);
            } else if (type == LaneType.LANE_ANY) {
                useLaneObject.addProperty("phrase", "USE_ANY_LANE");
                result = true;
            } else if (type == LaneType.LANE_MIDDLE) {
                result = addLaneNumberPhrase(useLaneObject, laneCount, validLanes);
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        if (result) {
            object.add("useLane", useLaneObject);
            return true;
        }
        return false;
    }

    /**
     * Returns the road name after the maneuver, or "" when names are disabled, no root node or
     * parent exists, the language code does not match, or the name equals the current road's. For
     * a "jpn" label, only the part before the first "_" is used. Example: "Main_East" becomes
     * "Main".
     */
    public final String getRealTimeRoadName(GraphNode node) {
        boolean disabled = isNameSpeechDisabled(node);
        String roadName = "";
        if (disabled) {
            return "";
        }
        FerryRules utils = routeHelper;
        String currentLanguage = language;
        GraphNode turnNode = utils.getRootNode(node);
        if (turnNode != null) {
            GraphNode nextNode = turnNode.parent;
            if (nextNode != null) {
                LanguageEnum byLanguage = LanguageEnum.getByLanguage(currentLanguage);
                MutablePair<String, String> nextName = utils.getLocalizedName(nextNode, byLanguage, false);
                String[] parts = nextName.first.split("_");
                String name;
                if (nextNode.roadInfo.label.equals("jpn") && parts.length > 1) {
                    name = parts[0];
                } else {
                    name = nextName.first;
                }
                // The current road's name is then searched for by walking forward through junction
                // links from the turn node. The first non-blank localized name wins. The search
                // stops early when the next node is missing, has no road info, or has a parent.
                if (SpeedCameraHelper.isLanguageCodeMatch(nextNode.roadInfo.label, nextName.second, byLanguage)) {
                    MutablePair<String, String> currentName = new MutablePair<>("", "");
                    search: {
                        if (turnNode.roadInfo != null) {
                            while (utils.isJunctionLink(turnNode)) {
                                if (StringUtil.isNotBlank(utils.getRoadName(turnNode))) {
                                    currentName = utils.localizeName(byLanguage, turnNode.roadInfo, false);
                                    if (StringUtil.isNotBlank(currentName.first)) {
                                        break search;
                                    }
                                }
                                turnNode = turnNode.next;
                                if (turnNode == null || turnNode.roadInfo == null || turnNode.parent != null) {
                                    break search;
                                }
                            }
                            // Reached when the loop ends because the node is no longer a junction
                            // link; that node's own localized name is used as the current name.
                            currentName = utils.localizeName(byLanguage, turnNode.roadInfo, false);
                        }
                    }
                    // 与当前道路同名时不播报
                    if (!name.equals(currentName.first)) {
                        roadName = name;
                    }
                }
            }
        }
        return roadName;
    }

    /**
     * Writes nothing when pendingAction is null or NOTHING. A stepIndex of 44 gives the KEEP_LEFT
     * slope phrases, and any other stepIndex gives the KEEP_RIGHT ones. Other slope values fall
     * back to the keep-lane table, and a null from that table also writes nothing. A written value
     * replaces any keepPhrase already set.
     */
    public final void addHillKeepPhrase(JsonObject object, GuideStep step) {
        SlopeType slope = step.pendingAction;
        String keepPhrase;
        if (slope != null && slope != SlopeType.NOTHING) {
            Integer stepIndex = step.stepIndex;
            SlopeType slopeType = step.pendingAction;
            if (stepIndex != null && slopeType != null) {
                if (stepIndex.equals(44)) {
                    switch (slopeType) {
                        case UP_HILL:
                            keepPhrase = "KEEP_LEFT_UPHILL";
                            break;
                        case DOWN_HILL:
                            keepPhrase = "KEEP_LEFT_DOWNHILL";
                            break;
                        case NOT_UP_HILL:
                            keepPhrase = "KEEP_LEFT_NOT_UPHILL";
                            break;
                        case NOT_DOWN_HILL:
                            keepPhrase = "KEEP_LEFT_NOT_DOWNHILL";
                            break;
                        default:
                            keepPhrase = TurnTextTables.getKeepLaneName(stepIndex);
                            break;
                    }
                } else {
                    switch (slopeType) {
                        case UP_HILL:
                            keepPhrase = "KEEP_RIGHT_UPHILL";
                            break;
                        case DOWN_HILL:
                            keepPhrase = "KEEP_RIGHT_DOWNHILL";
                            break;
                        case NOT_UP_HILL:
                            keepPhrase = "KEEP_RIGHT_NOT_UPHILL";
                            break;
                        case NOT_DOWN_HILL:
                            keepPhrase = "KEEP_RIGHT_NOT_DOWNHILL";
                            break;
                        default:
                            keepPhrase = TurnTextTables.getKeepLaneName(stepIndex);
                            break;
                    }
                }
            } else {
                keepPhrase = "";
            }
        } else {
            keepPhrase = null;
        }
        if (keepPhrase != null) {
            object.addProperty("keepPhrase", keepPhrase);
        }
    }

    /**
     * Steps with stepIndex 57 or 60 get no announcement. For other steps, an incomplete step takes
     * its distance from the trigger (truncated to int). The trigger's speech type is stored before
     * the road-name and maneuver builders run, since both read it. The announcement is set only
     * when addManeuverSpeech succeeds.
     */
    public final void buildTurnSpeech(SpeechItem trigger, GuideStep step, GraphNode node) {
        int stepIndex = step.stepIndex;
        if (stepIndex != 57 && stepIndex != 60) {
            JsonObject object = new JsonObject();
            if (!step.completed) {
                step.groupId = (int) trigger.distance;
            }
            speechType = trigger.speechType;
            SpeechIndexAssigner.assignSpeechIndex(step);
            object.addProperty("language", language);
            object.addProperty("speechType", speechType.name());
            addRoadNamePhrase(node, object, step);
            if (addManeuverSpeech(step, node, object)) {
                String text = TemplateManager.resolveText(JsonParser2.toJson(object));
                boolean clearLane;
                // Lane advice is kept only when the lane setting is on, a useLane entry exists,
                // the language and resolved text are non-blank, and the cloud config holds a pair
                // for that language and text. Otherwise useLane is replaced by an empty object,
                // not removed, and the text is resolved again.
                if (naviContext.settings.isUseLane() && object.get("useLane") != null) {
                    boolean noLanguage = StringUtil.isBlank(language);
                    clearLane = false;
                    if (!noLanguage && !StringUtil.isBlank(text)
                        ? !GuideConfigQueryHandler.InstanceHolder.INSTANCE.hasCloudConfigPair(language, text) : true) {
                        clearLane = true;
                    }
                } else {
                    clearLane = true;
                }
                if (clearLane) {
                    object.add("useLane", new JsonObject());
                    text = TemplateManager.resolveText(JsonParser2.toJson(object));
                }
                step.announcement = text;
            }
        }
    }

    /**
     * Asks for lanes matching turn code 600; useLane is attached only when a left, right or middle
     * phrase could be built.
     */
    public final void addStraightLaneSpeech(JsonObject object, GuideStep step, GraphNode node) {
        object.addProperty("scene", "NORMAL_STRONG_STRAIGHT");
        object.addProperty("position", "NORMAL_STRONG_STRAIGHT_VOICE");
        object.addProperty("turnDirectionPhrase", "TURN_STRAIGHT");
        JsonObject useLaneObject = new JsonObject();
        if (addLaneListPhrase(useLaneObject, node, 600, step)) {
            object.add("useLane", useLaneObject);
        }
    }

    /**
     * E1 counterpart of the three-exit E2 builder: the near-distance test decides the sign and
     * road-name use, and no distance phrase is added.
     */
    public final boolean addNormalRoad3OutE1Speech(JsonObject object, GraphNode node, GuideStep step,
        String keepPhrase) {
        String roadName = getRealTimeRoadName(node);
        boolean isMerge = isWithinNearDistance(node, step);
        if (isMerge) {
            addSignPhrase(object, node);
        }
        boolean result = true;
        boolean isForkCase;
        if (isMerge && !StringUtil.isBlank(roadName)) {
            isForkCase = false;
        } else {
            isForkCase = true;
        }
        boolean hasLane = addLaneUsePhrase(object, node);
        String position;
        if (isJapaneseIntersectionName(node)) {
            object.addProperty("position", "NORMAL_ROAD_3_OUT_INTERSECTION_NAME_E1_LANE_VOICE");
            result = addTurnIntersectionPhrase(object, step.stepIndex);
            object.addProperty("intersectionName", getJapaneseExitName(node));
        } else {
            if (isForkCase && hasLane) {
                position = "NORMAL_ROAD_3_OUT_E1_LANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            } else if (!isForkCase || hasLane) {
                object.addProperty("position",
                    !isForkCase && hasLane ? "NORMAL_ROAD_3_OUT_ROAD_NAME_E1_LANE_VOICE"
                        : "NORMAL_ROAD_3_OUT_ROAD_NAME_E1_NOLANE_VOICE");
                result = addFork3OutRoadNamePhrase(object, step.stepIndex);
            } else {
                position = "NORMAL_ROAD_3_OUT_E1_NOLANE_VOICE";
                object.addProperty("position", position);
                object.addProperty("keepPhrase", keepPhrase);
            }
        }
        object.addProperty("roadName", roadName);
        return result;
    }

    /**
     * Same flow as calDestinationSpeech, keyed by waypoint type. An unexpected type logs a message
     * and leaves the announcement unset.
     */
    public final void calWayPointSpeech(GraphNode node, GuideStep step, WaypointType type) {
        JsonObject object = new JsonObject();
        object.addProperty("language", language);
        object.addProperty("speechType", step.speechType.name());
        object.addProperty("scene", "ARRIVE_WAYPOINT_EVENT");
        speechType = step.speechType;
        SpeechIndexAssigner.assignSpeechIndex(step);
        boolean result = true;
        switch (type) {
            case B1_WAYPOINT:
                if (isSimpleB1Speech()) {
                    addStraightSpeech(object);
                    break;
                }
                addRoadNamePhrase(node, object, step);
                object.addProperty("position",
                    isLongDistance(step) ? "ARRIVE_WAYPOINT_EVENT_B1_GT2KM_VOICE" : "ARRIVE_WAYPOINT_EVENT_B1_VOICE");
                result = addDistancePhrase(object, step);
                break;
            case E2_WAYPOINT:
                object.addProperty("position", "ARRIVE_WAYPOINT_EVENT_E2_VOICE");
                if (node.visited) {
                    result = addDistancePhrase(object, step);
                }
                break;
            case E1_WAYPOINT:
                object.addProperty("position", "ARRIVE_WAYPOINT_EVENT_E1_VOICE");
                break;
            default: {
                result = false;
                String message = String.format(Locale.ENGLISH,
                    "In method calWayPointSpeech: wayPointType is error: %s", type.toString());
                NaviLogger.InstanceHolder.INSTANCE.logInfo(GuideSpeechBuilder.class, message);
                break;
            }
        }
        if (result) {
            step.announcement = TemplateManager.resolveText(JsonParser2.toJson(object));
        }
    }

    /**
     * Simple B1 speech gives the fixed straight phrase for an index of 600 or more and false below
     * it. A bifurcation node always takes addTurnSpeech. A non-empty turn name with totalSteps
     * other than 640 takes the eight-direction builder, and anything else goes to addTurnSpeech.
     */
    public final boolean addManeuverSpeech(GuideStep step, GraphNode node, JsonObject object) {
        String turnName = TurnTextTables.getTurnName(step.index);
        if (isSimpleB1Speech()) {
            boolean result;
            if (step.index >= 600) {
                addStraightSpeech(object);
                result = true;
            } else {
                result = false;
            }
            return result;
        }
        if (ManeuverType.BIFURCATION.equals(node.guideInfo.maneuverType)) {
            return addTurnSpeech(object, node, step);
        }
        if (turnName != null && turnName.length() > 0 && node.guideInfo.totalSteps != 640) {
            return addBase8DirectionSpeech(object, step, node, turnName);
        }
        return addTurnSpeech(object, node, step);
    }

    /**
     * Resolved once and cached; the cache is reused only when it is not blank. An empty resolution
     * falls back to "then". Languages not treated as Chinese-like get a trailing space, so the
     * phrase can be joined directly to the next sentence.
     */
    public final String getConjunctionPhrase() {
        if (StringUtil.isNotBlank(conjunctionPhrase)) {
            return conjunctionPhrase;
        }
        JsonObject object = new JsonObject();
        object.addProperty("language", language);
        object.addProperty("conjunctionPhrase", "TURNPOINT1_TURNPOINT2");
        String phrase = TemplateManager.resolveText(JsonParser2.toJson(object));
        if (StringUtil.isEmpty(phrase)) {
            phrase = "then";
        }
        if (!LanguageEnum.isLikeChinese(language)) {
            phrase = phrase.concat(" ");
        }
        conjunctionPhrase = phrase;
        return phrase;
    }

    /**
     * Returns "" when names are disabled or the node is not labeled "jpn". Otherwise it walks to
     * the first node by previous links and splits its path on "_". Example path "X_Y": DR_POSITIVE
     * gives "X", and DR_OPPOSITE gives "Y", but only when there are exactly two parts.
     */
    public final String getJapaneseExitName(GraphNode node) {
        boolean disabled = isNameSpeechDisabled(node);
        String exitName = "";
        if (disabled) {
            return "";
        }
        if (node.roadInfo.label.equals("jpn")) {
            while (node.previous != null) {
                node = node.previous;
            }
            RouteSegment roadInfo = node.roadInfo;
            if (roadInfo != null && !roadInfo.getPath().equals("")) {
                String[] names = roadInfo.getPath().split("_");
                if (names.length != 0 && node.dir.name().equals("DR_POSITIVE")) {
                    return names[0];
                }
                if (names.length == 2 && node.dir.name().equals("DR_OPPOSITE")) {
                    return names[1];
                }
            }
            return exitName;
        }
        return exitName;
    }

    /**
     * Same form as isWithinTurnRange with smaller thresholds: 200 on highways and 80 elsewhere in
     * metric, 213 and 91 otherwise after the int cast. Example: a metric non-highway step with
     * groupId 79 is true and 78 is false.
     */
    public final boolean isWithinNearDistance(GraphNode node, GuideStep step) {
        int distance = step.groupId;
        boolean isHighway = routeHelper.isHighway(node);
        return distance - (int) (unitsSystem == DataUnitsEnum.UNITS_METRIC_SYSTEM ? isHighway ? 200 : 80
            : isHighway ? 213.36 : 91.44) >= -1;
    }

    /**
     * Any units value other than the two named ones is never long.
     */
    public final boolean isLongDistance(GuideStep step) {
        int distance = step.groupId;
        return distance >= 1000 && unitsSystem == DataUnitsEnum.UNITS_METRIC_SYSTEM
            || distance >= 2414 && unitsSystem == DataUnitsEnum.UNITS_BRITISH_SYSTEM;
    }

    /**
     * Metric uses kilometres once the truncated distance reaches 1000. Example: 1005 gives "1" km
     * and 999 gives "990" m. BB1 at 1000 or more uses a CONTINUE phrase, with the ROAD_NAME
     * variant when step.text was set by addRoadNamePhrase. Every path returns true.
     */
    public final boolean addDistancePhrase(JsonObject object, GuideStep step) {
        if (unitsSystem == DataUnitsEnum.UNITS_METRIC_SYSTEM) {
            int distance = step.groupId;
            JsonObject distanceObject = new JsonObject();
            boolean isKilometer = distance / 10 * 10 >= 1000;
            String distanceText = formatDistance(distance);
            distanceObject.addProperty("phrase",
                isKilometer
                    ? distance >= 1000 && this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1
                    ? StringUtil.isNotBlank(step.text) ? "CONTINUE_VARIABLE_DISTANCE_KM_ROAD_NAME"
                    : "CONTINUE_VARIABLE_DISTANCE_KM"
                    : "NORMAL_VARIABLE_DISTANCE_KM" : "NORMAL_VARIABLE_DISTANCE_M");
            distanceObject.addProperty("formatValue", distanceText);
            object.add("distance", distanceObject);
            return true;
        }
        int distance = step.groupId;
        // English-like languages in the non-metric branch get the raw groupId as the value. The
        // continue phrase needs a groupId of at least 2414 and BB1 speech.
        if (language.startsWith(LanguageEnum.EN.getLanguage())) {
            JsonObject distanceObject = new JsonObject();
            int currentDistance = step.groupId;
            distanceObject.addProperty("formatValue", "" + currentDistance);
            distanceObject.addProperty("phrase",
                currentDistance >= 2414 && this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1
                    ? "BRITISH_SYSTEM_CONTINUE" : "BRITISH_SYSTEM_IN");
            object.add("distance", distanceObject);
        } else {
            JsonObject distanceObject = new JsonObject();
            double meters = distance;
            double miles = 0.00062137 * meters;
            String distanceText;
            // Up to a quarter mile, with a 0.001 tolerance, the distance is spoken in feet,
            // rounded in steps of 10 for BB1 or 100 otherwise. Example: 402 is 0.24979 mi, inside
            // the tolerance, so miles are used; 400 is 0.24855 mi, so feet are used.
            if (!(miles > 0.25) && !(Math.abs(miles - 0.25) < 0.001)) {
                distanceObject.addProperty("phrase", "NORMAL_VARIABLE_DISTANCE_FT");
                distanceText = MileTextFormatter.roundToStep(meters * 3.2808336,
                    this.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BB1 ? 100 : 10);
            } else {
                if (this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                    distanceText = "" + Math.round(miles * 10.0) / 10.0;
                } else {
                    // Non-BB1 rounds to the nearest quarter: 500 is 0.3107 mi, and 0.3107 / 0.25
                    // rounds to 1, giving "0.25". BB1 keeps one decimal instead, giving "0.3".
                    double quarterMiles = Math.round(miles / 0.25) * 0.25;
                    NumberFormat numberInstance = NumberFormat.getNumberInstance();
                    numberInstance.setMaximumFractionDigits(2);
                    numberInstance.setRoundingMode(RoundingMode.FLOOR);
                    numberInstance.setGroupingUsed(false);
                    distanceText = numberInstance.format(quarterMiles);
                }
                distanceObject.addProperty("phrase",
                    distance >= 2414 && this.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1
                        ? StringUtil.isNotBlank(step.text) ? "CONTINUE_VARIABLE_DISTANCE_MI_ROAD_NAME"
                        : "CONTINUE_VARIABLE_DISTANCE_MI"
                        : "NORMAL_VARIABLE_DISTANCE_MI");
            }
            distanceObject.addProperty("formatValue", distanceText);
            object.add("distance", distanceObject);
        }
        return true;
    }

    /**
     * Acts only for long distances with names enabled and a matching language code. It also stores
     * the name in step.text, which addDistancePhrase later reads to choose the ROAD_NAME continue
     * phrase. For that reason buildTurnSpeech calls this before the maneuver builders.
     */
    public final void addRoadNamePhrase(GraphNode node, JsonObject object, GuideStep step) {
        if (!isLongDistance(step)) {
            return;
        }
        if (isNameSpeechDisabled(node)) {
            return;
        }
        MutablePair<String, String> nameInfo = routeHelper.getLocalizedName(node, LanguageEnum.getByLanguage(language), false);
        if (SpeedCameraHelper.isLanguageCodeMatch(node.roadInfo.label, nameInfo.second,
            LanguageEnum.getByLanguage(language))) {
            String name = nameInfo.first;
            object.addProperty("roadName", name);
            step.text = name;
        }
    }

    /**
     * Japanese-labeled roads take lanes from the node flag bits over the lane-arrow count; other
     * roads match lane codes against computed turn types. Opposite-direction lists are mirrored
     * and kept ascending, so getLaneType can read their ends. LANE_ANY and LANE_UNKNOWN return
     * false here, so unlike addLaneUsePhrase no any-lane phrase is produced.
     */
    public final boolean addLaneListPhrase(JsonObject object, GraphNode node, int turnCode, GuideStep step) {
        if (!node.roadInfo.hasLanes()) {
            return false;
        }
        ArrayList<Integer> list = new ArrayList<>();
        List<Integer> lanes = list;
        int laneCount;
        if ("jpn".equals(node.roadInfo.label)) {
            short laneMask = RouteSpeechPlanner.getNodeFlag(node);
            int[] laneArrows = node.roadInfo.getIndexes();
            laneCount = laneArrows.length;
            for (int i = 0; i < laneCount; i++) {
                // Bit i of the mask selects lane i. Example: 4 arrows with mask 0b0011 give [0,1],
                // which in the opposite direction becomes [2,3] after mirroring and sorting.
                if ((1 << i & laneMask) != 0) {
                    list.add(Integer.valueOf(i));
                }
            }
            if (node.dir == Dir.DR_OPPOSITE) {
                lanes = lanes.stream().map(index -> laneArrows.length - 1 - index).sorted()
                    .collect(Collectors.toList());
            }
        } else {
            int stepIndex = step.stepIndex;
            List<Integer> laneTypes = ConflictChecker.getInstance().getLaneCodes(node);
            short laneMask = RouteSpeechPlanner.getNodeFlag(node);
            List turnTypes = LaneGuideUtil.computeLaneTurns(laneTypes, node, turnCode, stepIndex, laneMask);
            // An empty turn list, or a single UNKNOW entry, gives no lane phrase.
            if (!CollectionUtil.isEmpty(turnTypes)
                && (turnTypes.size() != 1 || turnTypes.get(0) != TomTomTurnType.UNKNOW)) {
                LinkedHashMap<Integer, Integer> laneMap = new LinkedHashMap<>();
                if (RouteSpeechPlanner.hasMultiplePositive(laneTypes, laneMap)) {
                    laneCount = laneMap.size();
                    int position = 0;
                    for (Map.Entry<Integer, Integer> entry : laneMap.entrySet()) {
                        // A single turn type applies to every lane, while a longer list is indexed
                        // by the lane's position in the map.
                        int tomtomType = ((TomTomTurnType) turnTypes.get(0)).getTomtomType();
                        if (turnTypes.size() > 1) {
                            tomtomType = ((TomTomTurnType) turnTypes.get(position)).getTomtomType();
                        }
                        Integer value = entry.getValue();
                        Integer key = entry.getKey();
                        // A lane is skipped when its turn type is UNKNOW or its mask bit is clear.
                        // Otherwise it is kept when its lane-code bits share a bit with the turn
                        // type. Example: key 2 with mask 0b0100 and value 0b0011 against type
                        // 0b0001 gives 1, so the position is added.
                        if ((tomtomType == TomTomTurnType.UNKNOW.getTomtomType()
                            || (laneMask >> key.intValue() & 1) == 0 ? 0 : value.intValue() & tomtomType) != 0) {
                            list.add(Integer.valueOf(position));
                        }
                        position++;
                    }
                    if (list.size() != 0) {
                        if (node.dir == Dir.DR_OPPOSITE) {
                            // lanes and list are the same object. Reversing and then mirroring
                            // each index turns [0,1] with 4 lanes into [2,3], so the list stays
                            // ascending for getLaneType.
                            Collections.reverse(lanes);
                            for (int i = 0; i < list.size(); i++) {
                                list.set(i, laneCount - 1 - list.get(i).intValue());
                            }
                        }
                    } else {
                        // No matching lane resets the count to 0, so getLaneType returns
                        // LANE_UNKNOWN and the method returns false.
                        laneCount = 0;
                    }
                } else {
                    laneCount = 0;
                }
            } else {
                laneCount = 0;
            }
        }
        LaneType laneType = getLaneType(laneCount, lanes);
        if (laneType == LaneType.LANE_LEFT) {
            return addLeftLaneCountPhrase(object, laneCount, lanes);
        }
        if (laneType == LaneType.LANE_RIGHT) {
            return addRightLaneCountPhrase(object, laneCount, lanes);
        }
        if (laneType == LaneType.LANE_MIDDLE) {
            return addLaneNumberPhrase(object, laneCount, lanes);
        }
        return false;
    }
}
