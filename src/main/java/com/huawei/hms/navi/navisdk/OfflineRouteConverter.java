/*
 * Fills a MapNaviPath with offline guidance taken from a NaviRouteInfo. It adds TTS points built
 * from traffic events, then sets speed limits, traffic-light flags and road signs on each link.
 * Finally it builds steps from guide signs and gives them localized road names. convertGuideData
 * drives the whole flow, and localizeRoadName rewrites names from roadNameResolver using
 * per-language regex tables in RegexTable. Path links and route links are paired only by position,
 * so both sequences must list links in the same order. The constructor permits a single instance,
 * held by InstanceHolder, and the language field it reads during conversion selects the
 * setting-language names.
 */
package com.huawei.hms.navi.navisdk;

import android.text.TextUtils;

import com.huawei.hms.navi.navibase.model.CustomizedTts;
import com.huawei.hms.navi.navibase.model.CustomizedTtsPoint;
import com.huawei.hms.navi.navibase.model.MapNaviLink;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.MapNaviStep;
import com.huawei.hms.navi.navibase.model.RoadSignInfo;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class OfflineRouteConverter {
    /**
     * Set by the first constructor call, so any later construction throws.
     */
    public static volatile boolean instanceCreated;
    /**
     * Language name used by convertGuideData when it picks display names and setting-language road
     * names.
     */
    public String language;
    public FerryRules roadNameResolver = FerryRules.INSTANCE;

    public OfflineRouteConverter() {
        if (instanceCreated) {
            throw new IllegalStateException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    /**
     * Copies the message into the TTS text and the code into its type, then appends the result.
     */
    public static void addTts(List<CustomizedTts> ttsList, CodeMessage codeMessage) {
        CustomizedTts tts = new CustomizedTts();
        tts.setTts(codeMessage.message);
        tts.setType(codeMessage.code);
        ttsList.add(tts);
    }

    /**
     * sectionCount becomes the maximum TTS length and sectionIndex the point type. A null sections
     * iterable still adds a point, but with an empty texts list.
     */
    public static void addTtsPoint(List<CustomizedTtsPoint> ttsPoints, SectionData sectionData) {
        CustomizedTtsPoint ttsPoint = new CustomizedTtsPoint();
        ttsPoint.setMaxTtsLen(sectionData.sectionCount);
        ttsPoint.setType(sectionData.sectionIndex);
        ArrayList<CustomizedTts> texts = new ArrayList<>();
        Iterable<CodeMessage> sections = sectionData.sections;
        if (sections != null) {
            sections.forEach(item -> addTts(texts, item));
        }
        ttsPoint.setTexts(texts);
        ttsPoints.add(ttsPoint);
    }

    /**
     * A null coordinate yields a default NaviLatLng instead of null. The constructor takes
     * latitude first, then longitude.
     */
    public static NaviLatLng toNaviLatLng(GeoPoint coord) {
        if (coord == null) {
            return new NaviLatLng();
        } else {
            return new NaviLatLng(coord.latitude, coord.longitude);
        }
    }

    /**
     * Takes the resolver's name and its ISO language, then rewrites the name only when both regex
     * tables have entries for that ISO code. Each regex match is looked up in lowercase in nameMap
     * and replaced. For example, if the pattern matches "St" and nameMap maps "st" to "Street",
     * then "Main St" becomes "Main Street". Empty names, and names in languages missing from
     * either table, are returned unchanged.
     */
    public String localizeRoadName(GraphNode routeLink, String languageName) {
        LanguageEnum language = LanguageEnum.getByLanguageNoDefault(languageName);
        MutablePair<String, String> nameInfo = roadNameResolver.getLocalizedName(routeLink, language, true);
        String roadName = nameInfo.first;
        RegexTable regexTable = RegexTable.InstanceHolder.INSTANCE;
        HashMap<String, RoadNameIndex> rules = regexTable.routeRules;
        HashMap<String, Pattern> patternMap = regexTable.patternCache;
        if (rules != null && patternMap != null) {
            String languageIso = nameInfo.second;
            Pattern pattern = patternMap.get(languageIso);
            RoadNameIndex regexRule = rules.get(languageIso);
            if (pattern != null && regexRule != null && !StringUtil.isEmpty(roadName)) {
                // Apply regex replacement
                Matcher matcher = pattern.matcher(roadName);
                Map<String, String> nameMap = regexRule.nameMap;

                // The matcher scans the original name, but replace rewrites every copy of the
                // matched text in the running result, so a repeated key is already fully replaced
                // on its first find.
                while (matcher.find()) {
                    String key = matcher.group();
                    // Lowercasing with Locale.US lets matches in any case share one map entry and
                    // keeps the result independent of the device locale.
                    String replacement = nameMap.get(key.toLowerCase(Locale.US));
                    // A match with no non-empty replacement leaves that text as it is.
                    if (StringUtil.isNotEmpty(replacement)) {
                        roadName = roadName.replace(key, replacement);
                    }
                }
            }
        }

        return roadName;
    }

    /**
     * Changes the given path in place and returns that same object.
     */
    public MapNaviPath convertGuideData(MapNaviPath path, NaviRouteInfo routeInfo) {
        // Index of the first link of the step being built. It advances only after a step is added,
        // so a rejected guide sign leaves the next one starting at the same link.
        int stepBeginIndex = 0;

        // Collect customized TTS points
        LinkedList<CustomizedTtsPoint> trafficTtsPoints = new LinkedList<>();
        Iterable<SectionData> trafficEvents = routeInfo.trafficEvents;
        if (trafficEvents != null) {
            trafficEvents.forEach(event -> addTtsPoint(trafficTtsPoints, event));
        }

        // Set even when there are no traffic events, in which case the list is empty.
        path.setCustomizedTtsPoints(trafficTtsPoints);
        path.setCustomizedTtsLanguage(NaviSettings.language);

        // Process all links
        List<MapNaviLink> allLinks = path.getAllLinks();
        // Counts across all segments so that each route link pairs with the path link at the same
        // overall position.
        int linkIndex = 0;
        for (RouteItemLists itemLists : routeInfo.segments) {
            for (GraphNode routeLink : itemLists.primary) {
                RouteSegment roadInfo = routeLink.roadInfo;
                MapNaviLink mapNaviLink = CommonUtil.getOrNull(allLinks, linkIndex);
                if (roadInfo == null || mapNaviLink == null) {
                    NaviLog.LogInstance.error("OfflineGuideDataConverter", "route link or navi link null!");
                } else {
                    mapNaviLink.setMaxLimitSpeed(roadInfo.sideIndex);
                    mapNaviLink.setTrafficLights(roadInfo.laneCount > 0);
                    for (String laneInfo : roadInfo.lines) {
                        // Only entries with exactly two ';'-separated parts become signs; "a;b"
                        // gives RoadSignInfo("a", "b"), and any other shape is skipped.
                        String[] laneParts = laneInfo.split(";");
                        if (laneParts.length == 2) {
                            mapNaviLink.addRoadSn(new RoadSignInfo(laneParts[0], laneParts[1]));
                        }
                    }
                }
                // Advanced even after a null pairing so that later links stay aligned.
                ++linkIndex;
            }
        }

        // Process navigation steps
        List<NaviLatLng> turnPoints = path.getCoordList();
        MapNaviStep currentStep;
        // OR of the desc types of the current step's links. It is reset after every guide sign,
        // whether or not the step is kept.
        int descTypeMask = 0;

        // Build flat list of all route links
        ArrayList<GraphNode> allRouteLinks = new ArrayList<>();
        // Flattening makes the guide sign's link index address route links the same way it
        // addresses allLinks.
        for (RouteItemLists itemLists : routeInfo.segments) {
            allRouteLinks.addAll(itemLists.primary);
        }

        for (GuideRouteData guideRoute : routeInfo.guideSigns) {
            // Inclusive index of the step's last link.
            int endLinkIndex = guideRoute.index;

            // Get links for current step
            MapNaviStep mapNaviStep;
            // A step needs a non-empty forward range inside allLinks and equal link counts on both
            // sides. For example, begin 3, index 5 and ten links give links 3 to 5, so subList(3,
            // 6) is used.
            if (stepBeginIndex <= endLinkIndex && endLinkIndex < allLinks.size()
                    && allLinks.size() == allRouteLinks.size()) {
                List<MapNaviLink> stepLinks = allLinks.subList(stepBeginIndex, endLinkIndex + 1);
                mapNaviStep = new MapNaviStep();
                MapNaviLink lastProcessedLink = null;

                int linkInStepIndex = 0;
                for (int linkIndexInPath = stepBeginIndex; linkIndexInPath <= endLinkIndex; linkIndexInPath++) {
                    GraphNode currentRouteLink = CommonUtil.getOrNull(allRouteLinks, linkIndexInPath);
                    if (currentRouteLink == null) {
                        NaviLog.LogInstance.error("OfflineGuideDataConverter",
                                "link index: " + linkIndexInPath + " out of road context size: " + allRouteLinks.size());
                        mapNaviStep = null;
                        break;
                    }

                    // The position inside the step's sublist runs in step with linkIndexInPath,
                    // offset by stepBeginIndex.
                    MapNaviLink currentMapLink = CommonUtil.getOrNull(stepLinks, linkInStepIndex);
                    if (currentMapLink == null) {
                        NaviLog.LogInstance.error("OfflineGuideDataConverter",
                                "steplink index: " + linkInStepIndex + "out of cur step's links size: " + stepLinks.size());
                        mapNaviStep = null;
                        break;
                    }

                    // Set start/end indices for first/last links in step
                    if (linkIndexInPath == stepBeginIndex) {
                        mapNaviStep.setStartIndex(currentMapLink.getCrdBegIndex());
                    }
                    if (linkIndexInPath == endLinkIndex) {
                        mapNaviStep.setEndIndex(currentMapLink.getCrdEndIndex());
                    }

                    // Local road name code: vmp code of the local language and the local name
                    RouteSegment roadInfo = currentRouteLink.roadInfo;
                    MutablePair<String, String> nameInfo = roadNameResolver.buildNameInfo(roadInfo);
                    // The local label has the form "vmpCode;name" and is also used to spot
                    // repeated roads.
                    String roadLabel = LanguageEnum.getByIsoCode(nameInfo.second).getVmpCode() + ";" + nameInfo.first;

                    // Reuse name if same as previous link
                    if (lastProcessedLink != null && !TextUtils.isEmpty(lastProcessedLink.getLocalRoadName())
                            && lastProcessedLink.getLocalRoadName().equals(roadLabel)) {
                        currentMapLink.setRoadName(lastProcessedLink.getRoadName());
                        currentMapLink.setSettingRoadNameCode(lastProcessedLink.getSettingRoadName());
                        currentMapLink.setLocalRoadNameCode(roadLabel);
                    } else {
                        // Localize road name and set it
                        currentMapLink.setRoadName(localizeRoadName(currentRouteLink, language));

                        // Road name in the setting language, falling back to English
                        String foundRoadName = roadNameResolver.getFirstLocalizedText(roadInfo, language);
                        String settingNameLang = LanguageEnum.getByLanguage(language).getVmpCode();
                        if (StringUtil.isEmpty(foundRoadName)) {
                            foundRoadName = roadNameResolver.getFirstLocalizedText(roadInfo,
                                    LanguageEnum.EN_US.getLanguage());
                            if (StringUtil.isNotBlank(foundRoadName)) {
                                settingNameLang = LanguageEnum.EN_US.getVmpCode();
                            }
                        }
                        currentMapLink.setSettingRoadNameCode(settingNameLang + ";" + foundRoadName);
                        currentMapLink.setLocalRoadNameCode(roadLabel);
                    }

                    mapNaviStep.addLink(currentMapLink);
                    lastProcessedLink = currentMapLink;
                    // The desc type bits of every link in the step end up together in the step
                    // detail.
                    descTypeMask |= currentMapLink.getDescType();
                    linkInStepIndex++;
                }
            } else {
                NaviLog.LogInstance.error("OfflineGuideDataConverter",
                        "link begIndex " + stepBeginIndex + " endIndex " + endLinkIndex + " not match " + allLinks.size());
                mapNaviStep = null;
            }

            currentStep = mapNaviStep;
            // A rejected step is not added, and stepBeginIndex keeps its value.
            if (currentStep == null) {
                NaviLog.LogInstance.error("OfflineGuideDataConverter", "step null! index : " + endLinkIndex);
                descTypeMask = 0;
            } else {
                // Complete step setup
                currentStep.setTurnPoint(turnPoints.subList(currentStep.getStartIndex(), currentStep.getEndIndex() + 1));
                currentStep.getDetail().setDescType(descTypeMask);

                // Set step properties from guide data
                float[] distances = guideRoute.distances;
                // Guide data must carry exactly two distances. The second is the length to the
                // start point, and anything else drops the step.
                if (distances.length == 2) {
                    currentStep.setLengthToStartPoint(distances[1]);
                    // Type packs the turn type in the low 16 bits and the assist and maneuver type
                    // above them. For example, 0x00020005 gives turn type 5 and assist type 2.
                    currentStep.setTurnType(65535 & guideRoute.type);
                    currentStep.setAssiType(guideRoute.type >> 16);
                    currentStep.setManeuverType(guideRoute.type >> 16);
                    currentStep.getDetail().setIcon(guideRoute.description);
                    // The next step starts right after this step's last link.
                    stepBeginIndex = endLinkIndex + 1;

                    // Set next road name
                    GraphNode nextLink = CommonUtil.getOrNull(allRouteLinks, stepBeginIndex);
                    // The detail's road name is the localized name of the first link after the
                    // step, or empty when the step ends the route.
                    currentStep.getDetail().setRoadName(nextLink != null ? localizeRoadName(nextLink, language) : "");

                    // Add completed step to path
                    path.addStep(currentStep);
                    descTypeMask = 0;
                } else {
                    NaviLog.LogInstance.error("OfflineGuideDataConverter",
                            "distance count validate error! index : " + endLinkIndex);
                    descTypeMask = 0;
                }
            }
        }

        return path;
    }

    /**
     * Creates the single instance the first time InstanceHolder is accessed.
     */
    public static final class InstanceHolder {
        public static final OfflineRouteConverter INSTANCE = new OfflineRouteConverter();
    }
}
