/*
 * Turns the links of a navigation route into guide sign items, service area entries, lane count
 * settings and start and end voice points, all written back onto the route object passed to
 * fillGuideInfo. fillGuideInfo walks every section's links in order and keeps a running link index
 * across sections. Each link whose next link is null and that passes the event and roundabout
 * filters becomes one guide item. That item's icon, name, title, packed type, debug subtitle,
 * distance range and sign list are then filled in turn. isSkippableLink decides for each link
 * whether its lane count is kept, and collectLinkValues gathers the cost values shown in the debug
 * subtitle. The class is a holder-initialised singleton whose constructor refuses a second
 * instance through the shared created flag.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;
import com.huawei.map.navigate.guideengine.common.enums.CustomizedPointType;
import com.huawei.map.navigate.guideengine.common.enums.CustomizedTtsType;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import app.template.TemplateManager;
import navguide.TurnTextTables;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Builds guide sign data and customized voice points for the links of a route
 */
public final class GuideInfoBuilder {
    /**
     * static variable for singleton
     */
    public volatile static boolean created = false;

    /**
     * ManeuverIcons instance
     */
    public ManeuverIconMapper maneuverIcons;

    /**
     * guide instance
     */
    public SingletonInstance guideHelper;

    /**
     * link util for calculation
     */
    public FerryRules linkUtil;

    /**
     * constructor for singleton
     */
    public GuideInfoBuilder() {
        // assign three instance
        this.maneuverIcons = ManeuverIconMapper.getInstance();
        this.guideHelper = SingletonInstance.getInstance();
        this.linkUtil = FerryRules.INSTANCE;

        // refuse a second instance
        if (created) {
            // Reaching here means an instance already exists, for example from getInstance
            // followed by a direct new; the holder itself constructs only once, when
            // InstanceHolder is first loaded.
            throw new IllegalStateException("the instance has been created!");
        } else {
            // The flag is static and never reset, so this branch runs for one object per loaded
            // class.
            created = true;
        }
    }

    /**
     * collect road link degree values
     *
     * @param tagList result list
     * @param link    route link instance
     */
    public final void collectLinkValues(List<Integer> tagList, GraphNode link) {
        // get next map
        Map<GraphNode, Float> nextMap = new HashMap<>();
        // Out-costs come from the parent when there is one, otherwise from the next link; the
        // Optional chain turns a missing node or a null map into a null tempMap instead of
        // throwing.
        Map<GraphNode, Float> tempMap = Optional.ofNullable(link.parent == null ? link.next : link.parent)
                .map(GraphNode::getOutCosts)
                .orElse(null);
        // Only non-empty maps are merged. The in-costs are put afterwards and overwrite any
        // out-cost stored under the same node, so each neighbouring node contributes one value.
        if (!CollectionUtil.isEmpty(tempMap)) {
            nextMap.putAll(tempMap);
        }

        // get in map
        Map<GraphNode, Float> inMap = link.inCosts;
        if (!CollectionUtil.isEmpty(inMap)) {
            nextMap.putAll(inMap);
        }

        // add to result
        for (Map.Entry<GraphNode, Float> entry : nextMap.entrySet()) {
            // Each float is truncated toward zero, so 89.7 becomes 89. The order follows HashMap
            // iteration, which is why the debug caller sorts the list afterwards.
            tagList.add(entry.getValue().intValue());
        }
    }

    // ****************************** singleton ******************************

    public static final class InstanceHolder {
        /**
         * Created by the JVM's class initialisation on first access to the holder, which runs once
         * even under concurrent calls, so getInstance needs no locking.
         */
        public static final GuideInfoBuilder instance = new GuideInfoBuilder();
    }

    /**
     * get singleton instance
     *
     * @return singleton instance
     */
    public static GuideInfoBuilder getInstance() {
        return InstanceHolder.instance;
    }

    // ****************************** processing ******************************

    /**
     * judge whether the lane count of this link is kept
     *
     * @param routeLink target link
     * @return true if the lane count is kept
     */
    public final boolean isSkippableLink(GraphNode routeLink) {
        // judge current point valid segment or not
        boolean bSkip = this.linkUtil.isValidSegment(routeLink);

        // A roundabout link never keeps its lane count. Neither does a link with a non-zero count
        // whose parent is not a roundabout and whose previous link is a valid segment. This check
        // overrides the initial validity result.
        if (this.linkUtil.isRoundabout(routeLink) || (this.linkUtil.hasNonZeroCount(routeLink)
                && !this.linkUtil.isRoundabout(routeLink.parent)
                && this.linkUtil.isValidSegment(routeLink.previous))) {
            return false;
        }

        // walk the parent chain while it stays on roundabout links
        if (!bSkip && !FerryRules.INSTANCE.isRoundabout(routeLink)
                && FerryRules.INSTANCE.isRoundabout(routeLink.parent)) {
            // Reached only for an invalid non-roundabout link whose parent is a roundabout: it
            // keeps its lane count if any link of that roundabout, followed through next from the
            // parent, is a valid segment.
            GraphNode parent = routeLink.parent;
            while (this.linkUtil.isRoundabout(parent)) {
                if (this.linkUtil.isValidSegment(parent)) {
                    bSkip = true;
                    break;
                }
                // The walk ends at the first non-roundabout link, so it covers only the contiguous
                // roundabout run.
                parent = parent.next;
            }
        }

        // return result
        return bSkip;
    }

    /**
     * build guide signs, service areas and customized voice points of the route
     *
     * @param request    navigation request config
     * @param routeGuide route guide to fill
     * @return false if a route section has no links
     */
    public final boolean fillGuideInfo(GuideRequest request, NaviRouteInfo routeGuide) {
        // guideList collects one item per qualifying link; tempLinks gathers the links since the
        // previous item and is stored in linkMap under the next item's index.
        ArrayList<GuideRouteData> guideList = new ArrayList<>();
        List<RouteItemLists> routeSections = routeGuide.segments;
        HashMap<Integer, List<GraphNode>> linkMap = new HashMap<>();
        List<GraphNode> tempLinks = new ArrayList<>();
        int sectionCount = routeSections.size();
        // This offset is added to each section's local index so that item indexes count links
        // across the whole route; with sections of 5 and 3 links, the second section's first link
        // gets index 5.
        int startLinkIndex = 0;
        // Holds the last guide item built so far; it is read after section 0 to size the start
        // voice point.
        GuideRouteData lastGuidePoint = null;

        for (int sectionIndex = 0; sectionIndex < sectionCount; sectionIndex++) {
            List<GraphNode> linkData = routeSections.get(sectionIndex).primary;
            if (CollectionUtil.isEmpty(linkData)) {
                // An empty section aborts the whole build: guideSigns is left unchanged, while
                // voice points already written after section 0 stay on the route.
                NaviLogger.InstanceHolder.INSTANCE.logInfo(GuideInfoBuilder.class, "route link size error");
                return false;
            }
            for (int i = 0; i != linkData.size(); i++) {
                GraphNode routeLink = linkData.get(i);
                int linkIndex = i + startLinkIndex;
                tempLinks.add(routeLink);
                String languageTag = request.languageTag;
                String environment = request.appVersion;
                GuideRouteData guideRouteItem = new GuideRouteData();
                String debugInfo = "";

                // 过滤末端的点
                boolean hasIcon = false;
                // Only a link with no next link can become a guide item; other links fall through
                // with hasIcon false and get only the service area and lane count handling.
                if (routeLink != null && routeLink.next == null) {
                    int eventCode = routeLink.guideInfo.pointIndex;
                    // Event codes 42 and 43, and links the icon mapper reports as roundabout
                    // candidates, produce no item.
                    if (!(eventCode == 42 || eventCode == 43) && !this.maneuverIcons.isRoundaboutCandidate(routeLink)) {
                        RouteGuideState guideInfo = routeLink.guideInfo;
                        int turnType = guideInfo.stepIndex;
                        guideRouteItem.type = turnType;
                        int guideEventCode = guideInfo.pointIndex;
                        int branchCount = guideInfo.branchCount;
                        // The turn type is replaced only when it is 616 or the link has at least
                        // two branches. In that case the legacy table's code for the event wins,
                        // then a non-zero totalSteps; otherwise the turn type stays.
                        if (!(turnType != 616 && branchCount < 2 || guideEventCode == 42)) {
                            Integer iconCode = TurnTextTables.legacyToTurnCode.get(guideEventCode);
                            if (iconCode != null) {
                                guideRouteItem.type = iconCode;
                            } else {
                                int subTurnType = guideInfo.totalSteps;
                                if (subTurnType != 0) {
                                    guideRouteItem.type = subTurnType;
                                }
                            }
                        }

                        // icon of tunnel or toll events
                        int iconEventCode = routeLink.guideInfo.pointIndex;
                        String eventIcon;
                        // Event codes 19 and 32 select a fixed icon file; any other code leaves
                        // the icon empty so that the fork icon is used instead.
                        if (iconEventCode == 19) {
                            eventIcon = "ic_tunnel.png";
                        } else if (iconEventCode == 32) {
                            eventIcon = "ic_toll.png";
                        } else {
                            eventIcon = "";
                        }
                        if (eventIcon.length() > 0) {
                            guideRouteItem.description = eventIcon;
                        }

                        RouteGuideState forkInfo = routeLink.guideInfo;
                        ForkIconTypeEnum forkIconType = forkInfo.forkIconType;
                        String forkIconName;
                        // Any fork icon type other than EIGHT_DIRECTIONS names its icon directly;
                        // only the eight-direction case derives the icon from the item type.
                        if (forkIconType != ForkIconTypeEnum.EIGHT_DIRECTIONS) {
                            forkIconName = forkIconType.getForkIconName();
                        } else {
                            int itemType = guideRouteItem.type;
                            // For these four types the icon comes from an earlier link. The loop
                            // steps back while links are roundabout candidates, or roundabout
                            // links with turn type 3, and stops at the first other link or at the
                            // chain's first link.
                            if (itemType == 619 || itemType == 629 || itemType == 620 || itemType == 638) {
                                // walk back over the preceding links that are skipped
                                GraphNode previous;
                                for (previous = routeLink.previous; previous != null; previous = previous.previous) {
                                    int previousTurnType = previous.guideInfo.stepIndex;
                                    if (!this.maneuverIcons.isRoundaboutCandidate(previous)
                                            && !(previousTurnType == 3 && FerryRules.INSTANCE.isRoundabout(previous))) {
                                        break;
                                    }
                                    if (previous.previous == null) {
                                        break;
                                    }
                                }
                                // The stopping link's turn type picks the icon when that link has
                                // a parent; if it has none, or routeLink had no previous link, the
                                // current link's turn type is used.
                                forkIconName = this.maneuverIcons.iconFor(
                                        previous != null && previous.parent != null
                                                ? previous.guideInfo.stepIndex
                                                : routeLink.guideInfo.stepIndex);
                            } else {
                                // Types 609, 610, 612 and 613 take their icon from totalSteps;
                                // every other type maps its own code.
                                forkIconName = itemType != 609 && itemType != 610 && itemType != 612 && itemType != 613
                                        ? this.maneuverIcons.iconFor(itemType)
                                        : this.maneuverIcons.iconFor(forkInfo.totalSteps);
                            }
                        }
                        // An event icon set above takes precedence, so the fork icon is written
                        // only when there was none.
                        if (eventIcon.length() == 0) {
                            guideRouteItem.description = forkIconName;
                        }
                        RouteSegment roadInfo = routeLink.roadInfo;
                        // The guide point is the last shape point of the link's geometry; the
                        // distance step below measures against it.
                        guideRouteItem.guideInfo = roadInfo.getPoint(roadInfo.pointCount - 1);
                        hasIcon = true;
                    }
                }

                if (hasIcon) {
                    // The name is resolved in order: a direction-specific name from the road path
                    // for links labelled jpn, then the parent's localized name with word
                    // replacements, then empty.
                    LanguageEnum language = LanguageEnum.getByLanguageNoDefault(languageTag);
                    FerryRules rules = FerryRules.INSTANCE;
                    String name;
                    if (routeLink.roadInfo.label.equals("jpn")) {
                        RouteSegment roadInfo = routeLink.roadInfo;
                        if (roadInfo != null && !roadInfo.getPath().equals("")) {
                            // The path holds both directions separated by an underscore: A_B gives
                            // A for DR_POSITIVE and B for DR_OPPOSITE. The opposite part is used
                            // only when there are exactly two parts.
                            String[] names = roadInfo.getPath().split("_");
                            if (names.length != 0 && routeLink.dir.name().equals("DR_POSITIVE")) {
                                name = names[0];
                            } else if (names.length == 2 && routeLink.dir.name().equals("DR_OPPOSITE")) {
                                name = names[1];
                            } else {
                                name = "";
                            }
                        } else {
                            name = "";
                        }
                    } else {
                        name = "";
                    }
                    if (!StringUtil.isNotBlank(name)) {
                        GraphNode parent = routeLink.parent;
                        MutablePair<String, String> directionText;
                        if (parent != null) {
                            // The pair's first value is the displayed name, and the second is the
                            // key that selects the replacement pattern and word map.
                            directionText = rules.getLocalizedName(parent, language, true);
                        } else {
                            directionText = null;
                        }
                        int turnType = routeLink.guideInfo.stepIndex;
                        // Turn types 2 and 3, or a link without a parent, leave the name empty.
                        if (turnType != 2 && turnType != 3 && directionText != null) {
                            name = directionText.first;
                            // replace matched words by the rule of the text's key
                            RegexTable replaceManager = RegexTable.InstanceHolder.INSTANCE;
                            HashMap<String, RoadNameIndex> replaceRules = replaceManager.routeRules;
                            HashMap<String, Pattern> patterns = replaceManager.patternCache;
                            if (replaceRules != null && patterns != null) {
                                String ruleKey = directionText.second;
                                Pattern pattern = patterns.get(ruleKey);
                                RoadNameIndex replaceRule = replaceRules.get(ruleKey);
                                if (pattern != null && replaceRule != null && !StringUtil.isEmpty(name)) {
                                    Matcher matcher = pattern.matcher(name);
                                    Map<String, String> replacements = replaceRule.nameMap;
                                    // Matches are found in the text as fetched, while each
                                    // replacement is applied to the current name. String.replace
                                    // substitutes every occurrence of the word. Words are looked
                                    // up lower-cased with Locale.US, so only lower-case map keys
                                    // can match.
                                    while (matcher.find()) {
                                        String word = matcher.group();
                                        String replacement = replacements.get(word.toLowerCase(Locale.US));
                                        if (StringUtil.isNotEmpty(replacement)) {
                                            name = name.replace(word, replacement);
                                        }
                                    }
                                }
                            }
                        } else {
                            name = "";
                        }
                    }
                    guideRouteItem.name = name;

                    // set tag list
                    guideRouteItem.tags = this.maneuverIcons.collectRoadNames(routeLink, languageTag, name);
                }

                if (!hasIcon) {
                    guideRouteItem = null;
                } else {
                    // set point title
                    FerryRules rules = FerryRules.INSTANCE;
                    // The title prefers the link's own non-blank road name and falls back to the
                    // parent's; if both are empty, the title is not set.
                    String name = rules.getRoadName(routeLink);
                    String name2 = rules.getRoadName(routeLink.parent);
                    if (!(StringUtil.isEmpty(name) && StringUtil.isEmpty(name2))) {
                        // guide data title logic
                        if (StringUtil.isNotBlank(name)) {
                            guideRouteItem.title = name;
                        } else {
                            guideRouteItem.title = name2;
                        }
                    }

                    // set point type
                    int pointType = guideRouteItem.type | routeLink.guideInfo.pointIndex << 16;

                    // set point index
                    guideRouteItem.index = linkIndex;
                    // The packed value replaces type only after all the icon lookups above, which
                    // needed the plain type.
                    guideRouteItem.type = pointType;

                    // The debug subtitle is built only for app versions starting with Testing;
                    // otherwise it stays the empty string.
                    if (environment != null && environment.startsWith("Testing")) {
                        StringBuilder builder = new StringBuilder();
                        String maneuverName;
                        // With no parent and a turn type other than 2, the maneuver is looked up
                        // by event code, defaulting to none. Otherwise the first rule predicate,
                        // in the table's iteration order, that accepts the guide state wins,
                        // defaulting to EIGHT_DIRECTIONS.
                        if (routeLink.parent == null && routeLink.guideInfo.stepIndex != 2) {
                            maneuverName = "none";
                            for (Map.Entry<Integer, ManeuverType> entry
                                    : ManeuverIconMapper.maneuverByCode.entrySet()) {
                                if (routeLink.guideInfo.pointIndex == entry.getKey().intValue()) {
                                    maneuverName = entry.getValue().toString();
                                    break;
                                }
                            }
                        } else {
                            ManeuverType maneuverType = ManeuverType.EIGHT_DIRECTIONS;
                            for (Map.Entry<Function<RouteGuideState, Boolean>, ManeuverType> entry
                                    : ManeuverIconMapper.ruleTable.entrySet()) {
                                if (entry.getKey().apply(routeLink.guideInfo)) {
                                    maneuverType = entry.getValue();
                                    break;
                                }
                            }
                            maneuverName = maneuverType.toString();
                        }
                        StringBuilder prefix = builder.append(maneuverName).append(";");
                        // The link's own setting code joins the neighbour cost values, and the
                        // sorted list follows the maneuver name: values 270, 10 and 90 give
                        // NAME;10;90;270.
                        ArrayList<Integer> angles = new ArrayList<>();
                        angles.add((int) routeLink.settings.code);
                        collectLinkValues(angles, routeLink);
                        Collections.sort(angles);
                        ArrayList<String> angleTexts = new ArrayList<>();
                        for (int k = 0; k < angles.size(); k++) {
                            angleTexts.add(angles.get(k).toString());
                        }
                        debugInfo = prefix.append(String.join(";", angleTexts)).toString();
                    }
                    guideRouteItem.subtitle = debugInfo;

                    // distance of the guide point along this link
                    RouteSegment roadInfo = routeLink.roadInfo;
                    GeoPoint position = guideRouteItem.guideInfo;
                    GeoPoint[] points = roadInfo.getPoints();
                    double distance;
                    // Computes how far along the link the guide point lies. A point equal to the
                    // last vertex yields the full link distance. A point equal to an earlier
                    // vertex breaks out of the block with the length up to that vertex. Any other
                    // point is placed relative to its nearest vertex.
                    calculation:
                    {
                        if (points.length < 1) {
                            distance = 0.0;
                        } else if (!position.equals(points[points.length - 1])) {
                            HashMap<Integer, Double> offsets = new HashMap<>();
                            double minDistance = Double.MAX_VALUE;
                            int nearestIndex = 0;
                            distance = 0.0;
                            int nextIndex;
                            for (int k = 0; k < points.length; k = nextIndex) {
                                if (position.equals(points[k])) {
                                    break calculation;
                                }
                                // offsets maps each vertex index to the cumulative length before
                                // it; vertices 100 m and then 150 m apart give offsets 0, 100 and
                                // 250.
                                offsets.put(k, distance);
                                nextIndex = k + 1;
                                if (nextIndex < points.length) {
                                    distance = GeoMath.distanceBetween(points[k], points[nextIndex]) + distance;
                                }
                                double toPosition = GeoMath.distanceBetween(points[k], position);
                                if (toPosition < minDistance) {
                                    nearestIndex = k;
                                    minDistance = toPosition;
                                }
                            }
                            // The angle between the segment into the nearest vertex and the
                            // direction from that vertex to the point decides the sign. Under 90
                            // degrees the straight distance is added, otherwise it is subtracted.
                            // With offsets 0, 100 and 250, and a point 20 m past vertex 1 on a
                            // straight road, the result is 120.
                            if (nearestIndex == 0) {
                                GeoPoint first = points[0];
                                if (!(Math.abs(GeoMath.angleBetween(first, first, points[1], position)) < 90.0)) {
                                    distance = offsets.get(nearestIndex) - minDistance;
                                } else {
                                    distance = offsets.get(nearestIndex) + minDistance;
                                }
                            } else {
                                GeoPoint start = points[nearestIndex - 1];
                                GeoPoint end = points[nearestIndex];
                                if (!(Math.abs(GeoMath.angleBetween(start, end, end, position)) < 90.0)) {
                                    distance = offsets.get(nearestIndex) - minDistance;
                                } else {
                                    distance = offsets.get(nearestIndex) + minDistance;
                                }
                            }
                        } else {
                            distance = roadInfo.distance;
                        }
                    }
                    // The pair holds the point's offset on the link, and that offset plus the full
                    // link distance.
                    guideRouteItem.distances =
                            new float[]{(float) distance, (float) (routeLink.roadInfo.distance + distance)};

                    // sign infos of the first following link that is not passed through
                    FerryRules signRules = FerryRules.INSTANCE;
                    GraphNode parent = routeLink.parent;
                    List<NameVersionPair> signInfos;
                    // Signs are read starting from the parent. Links with a non-zero count, ramps
                    // and junction links are passed over, moving to next or, at a chain end, to
                    // parent. The walk stops at a link without those traits, or at a missing link
                    // or missing road info.
                    if (parent != null && parent.roadInfo != null) {
                        GraphNode target = parent;
                        while (target != null && target.roadInfo != null
                                && (signRules.hasNonZeroCount(target) || signRules.isRamp(target)
                                || signRules.isJunctionLink(target))) {
                            GraphNode next = target.next;
                            if (next != null) {
                                target = next;
                                continue;
                            }
                            target = target.parent;
                        }
                        RouteSegment targetInfo;
                        List<String> signTexts;
                        // If the walk ran out of links, the parent's own sign lines are used.
                        if (target != null && (targetInfo = target.roadInfo) != null) {
                            signTexts = targetInfo.lines;
                        } else {
                            signTexts = parent.roadInfo.lines;
                        }
                        if (CollectionUtil.isEmpty(signTexts)) {
                            signTexts = Collections.emptyList();
                        }
                        ArrayList<NameVersionPair> parsedInfos = new ArrayList<>();
                        signInfos = parsedInfos;
                        for (String signText : signTexts) {
                            NameVersionPair signInfo = new NameVersionPair();
                            // Each line must have the form name;version, so Exit;3 gives name Exit
                            // and version 3. Lines without exactly two parts are dropped, and a
                            // non-numeric version makes parseInt throw NumberFormatException out
                            // of fillGuideInfo.
                            String[] parts = signText.split(";");
                            if (parts.length != 2) {
                                continue;
                            }
                            signInfo.name = parts[0];
                            signInfo.version = Integer.parseInt(parts[1]);
                            parsedInfos.add(signInfo);
                        }
                    } else {
                        signInfos = Collections.emptyList();
                    }
                    guideRouteItem.d2iRoutes = signInfos;
                    ArrayList<String> signEntries = new ArrayList<>();
                    for (NameVersionPair signInfo : guideRouteItem.d2iRoutes) {
                        signEntries.add(signInfo.name + ";" + signInfo.version);
                    }
                }

                // Only links that produced an item close the current group of links: tempLinks is
                // stored under this index, and a fresh list starts for the following links.
                if (guideRouteItem != null) {
                    // add current item into list
                    guideList.add(guideRouteItem);
                    linkMap.put(linkIndex, tempLinks);

                    // reset temps
                    tempLinks = new ArrayList<>();
                    lastGuidePoint = guideRouteItem;
                }

                // 检查此点之前是否有服务区POI点
                ArrayList<ServiceItem> points = routeLink.roadInfo.speedEvents;
                if (!CollectionUtil.isEmpty(points)) {
                    List<ServiceArea> SapaPoints = routeGuide.cameras;
                    if (SapaPoints == null) {
                        SapaPoints = new ArrayList<>();
                    }
                    for (ServiceItem ePoint : points) {
                        if (!ServiceItem.EventType.SERVICE_AREA.equals(ePoint.eventType)) {
                            continue;
                        }

                        ServiceArea ServiceAreaPoint = new ServiceArea();
                        ePoint.eventType.getType();
                        ePoint.getText();
                        SapaPoints.add(ServiceAreaPoint);
                    }
                    routeGuide.cameras = SapaPoints;
                }

                // 收集车道数
                if (isSkippableLink(routeLink)) {
                    routeLink.roadInfo.laneCount = routeLink.roadInfo.laneCount;
                } else {
                    routeLink.roadInfo.laneCount = 0;
                }
            }
            // Advanced only after the section's loop, so every index inside a section uses that
            // section's starting offset.
            startLinkIndex += linkData.size();

            // build customized voice points of the first section
            if (sectionIndex == 0 && request.isVersionSupported()) {
                ArrayList<SectionData> customizedPoints = new ArrayList<>();
                // The start point is skipped in debug mode; the end point is always added.
                if (!request.debugEnabled) {
                    int charCount;
                    if (lastGuidePoint != null) {
                        float[] range = lastGuidePoint.distances;
                        if (range != null && range.length > 1) {
                            double distance = range[1];
                            int index = lastGuidePoint.index;
                            if (index < linkData.size()) {
                                long leftLength;
                                if (FerryRules.INSTANCE.isHighway(linkData.get(index))) {
                                    leftLength = 200L;
                                } else {
                                    leftLength = 80L;
                                }
                                // The length up to the last item's far end, minus 200 on highways
                                // or 80 otherwise, is scaled by 3.6 / 15. For example, 1000 m
                                // off-highway gives (1000 - 80) * 0.24 = 220.8, truncated to 220
                                // characters.
                                double originCharNum = (distance - leftLength) * 3.6 / 15.0;
                                // The count is clamped to the int range: values above
                                // Integer.MAX_VALUE saturate, and values at or below zero give 0.
                                if (Double.compare(originCharNum, 2.147483647E09) > 0) {
                                    charCount = Integer.MAX_VALUE;
                                } else if (Double.compare(originCharNum, 0.0) > 0) {
                                    charCount = (int) originCharNum;
                                } else {
                                    charCount = 0;
                                }
                                NaviLogger.InstanceHolder.INSTANCE.logDebug(SingletonInstance.class,
                                        String.format(Locale.ENGLISH,
                                                "left len[%d] distance[%f] origin char num[%f] char num[%d]",
                                                Long.valueOf(leftLength), Double.valueOf(distance),
                                                Double.valueOf(originCharNum), Integer.valueOf(charCount)));
                            } else {
                                // An item index beyond this section, a missing distance range, or
                                // no item at all gives a count of 0.
                                charCount = 0;
                            }
                        } else {
                            charCount = 0;
                        }
                    } else {
                        charCount = 0;
                    }
                    TemplateManager.verifyLanguage(request.language);
                    ArrayList<CodeMessage> startTtsList = new ArrayList<>();
                    startTtsList.add(new CodeMessage(CustomizedTtsType.START_NAVIGATION_DEFAULT.getType(),
                            "Start navigation"));
                    customizedPoints.add(new SectionData(CustomizedPointType.START_NAVIGATION_POINT.getType(),
                            charCount, startTtsList));
                }
                TemplateManager.verifyLanguage(request.language);
                ArrayList<CodeMessage> endTtsList = new ArrayList<>();
                endTtsList.add(new CodeMessage(CustomizedTtsType.ARRIVED_DESTINATION_DEFAULT.getType(),
                        "You have arrived at your destination"));
                // The end point always carries 0 as its count.
                customizedPoints.add(new SectionData(CustomizedPointType.END_NAVIGATION_POINT.getType(), 0,
                        endTtsList));
                // Overwrites any earlier voice points on the route.
                routeGuide.trafficEvents = customizedPoints;
            }
        }

        // Guide signs are written only after every section has passed the empty-link check.
        routeGuide.guideSigns = guideList;

        // return OK
        return true;
    }
}
