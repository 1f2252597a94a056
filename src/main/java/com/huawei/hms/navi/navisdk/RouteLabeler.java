/*
 * Rewrites the voice guidance steps attached to a chain of GraphNode links so that instructions
 * too close together to be spoken separately become one chained sentence, are re-typed as BE0
 * stakes, or are emptied. planGuidance runs the passes in a fixed order and ends by merging each
 * link's lists into laneGuides and normalising the text. Each pass gathers open steps with
 * collectInstructions into parallel step, link and index lists, edits announcements in place, and
 * removes emptied steps only after its loop, so the recorded indices stay valid. Closeness
 * compares a path distance with speaking time (estimateTextLength / 2 seconds) multiplied by
 * estimateSpeedMps.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ConflictSituation;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.GuideType;
import com.huawei.map.navigate.guideengine.common.consts.SpeedClass;
import com.huawei.map.navigate.guideengine.common.enums.EndType;
import com.huawei.map.navigate.guideengine.common.enums.LanguageEnum;
import com.huawei.map.navigate.guideengine.common.enums.WaypointType;

import app.template.TemplateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.stream.Collectors;

/**
 * Holds no route state besides the guideRules reference. Results are written straight into the
 * GraphNode and GuideStep objects the caller passes in (announcement text, speech types, walkable
 * and expanded flags), so the caller's own graph carries the changes.
 */
public final class RouteLabeler {

    /**
     * Static flag guarding the single instance: the first constructor call sets it, and any later
     * call throws a RuntimeException. Holder.INSTANCE is built when Holder is first initialised;
     * if the constructor has already been called directly, that initialisation throws.
     */
    public static volatile boolean instanceCreated;

    /**
     * Supplies the link predicates used throughout (isJunctionLink, hasRestriction, isWalking,
     * getRootNode). It starts as FerryRules.INSTANCE but is public and can be reassigned.
     */
    public FerryRules guideRules = FerryRules.INSTANCE;

    public RouteLabeler() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        } else {
            instanceCreated = true;
        }
    }

    /**
     * Rough speaking length of a text: characters for Chinese-like languages, otherwise words of up to 8 letters.
     */
    public final int estimateTextLength(String pText, String pLangInto) {
        // Starts at 2, so even an empty text counts 2 units, which callers turn into one second of
        // speech by dividing by 2.0.
        int length = 2;
        // For Chinese-like languages each non-space character counts one unit, and the ASCII
        // commas removed by the split are not counted. Example: "ab c,de" gives 2 + 3 + 2 = 7.
        if (LanguageEnum.isLikeChinese(pLangInto)) {
            String[] texts = pText.split(",");
            for (String str : texts) {
                length = length + str.replaceAll(" ", "").length();
            }
        } else {
            // Otherwise each space-separated word counts ceil(letters / 8), with commas dropped.
            // Example: "turn left onto Mainstreetboulevard," gives 2 + 1 + 1 + 1 + ceil(19 / 8) =
            // 8 units, i.e. 4 seconds. Consecutive spaces yield empty words that add 0.
            String[] texts = pText.split(" ");
            for (String str : texts) {
                length = (int) (length + Math.ceil(str.replaceAll(",", "").length() * 1.0 / 8.0));
            }
        }
        return length;
    }

    /**
     * Returns true when StringUtil.isBlank accepts s1, otherwise whether s1 contains s2. Callers
     * use it to decide whether to cut a text at ", " plus the conjunction phrase. A blank text
     * therefore takes the cutting branch, where split leaves it unchanged as element 0.
     */
    public final boolean containsOrBlank(String s1, String s2) {
        if (StringUtil.isBlank(s1)) {
            return true;
        }
        return s1.contains(s2);
    }

    /**
     * Runs formatInstructionText on every step of every link. The Optional chain maps a null link,
     * a null guideInfo or a null guideSteps list to an empty list, so such links are skipped
     * instead of throwing.
     */
    public final void formatInstructions(List<GraphNode> pPathLinks, String pLangInto, String conjunctionPhraseEN) {
        Consumer<GuideStep> action = step -> formatInstructionText(pLangInto, conjunctionPhraseEN, step);
        for (GraphNode pathLink : pPathLinks) {
            List<GuideStep> guideSteps = Optional.ofNullable(pathLink)
                .map(node -> node.guideInfo)
                .map(info -> (List<GuideStep>) info.guideSteps)
                .orElse(Collections.emptyList());
            guideSteps.forEach(action);
        }
    }

    /**
     * Resolves instructions that are too close to each other to be spoken separately.
     */
    public final void resolveConflicts(List<GraphNode> pRoadLinks, String language, GuideSpeechBuilder pSpeechBuilder) {
        LinkedList<GuideStep> listSteps = new LinkedList<>();
        LinkedList<GraphNode> lineLinks = new LinkedList<>();
        LinkedList<Integer> indexyList = new LinkedList<>();
        // Parallel lists: position n holds an open step, its link and its index inside that link's
        // sorted guideSteps. Strong forward steps are included here (flag true), unlike the
        // collection passes in planGuidance.
        collectInstructions(pRoadLinks, listSteps, lineLinks, indexyList, true);
        // A single open step has no neighbour to conflict with. The final sweep is skipped on this
        // path too, so empty or completed steps stay in place.
        if (listSteps.size() <= 1) {
            return;
        }

        // The loop stops at size - 1, so index i + 1 is valid in all three parallel lists. Steps
        // are only emptied inside the loop, never removed, so each recorded index keeps pointing
        // at the same step until the sweep after the loop.
        for (int i = 0; i < listSteps.size() - 1; i++) {
            int start = indexyList.get(i);
            String instText0 = lineLinks.get(i).guideInfo.guideSteps.get(start).announcement;
            // Fetched on every iteration from the builder; the same phrase marks where a chain
            // starts in every announcement handled here.
            String conjunctionPhrase = pSpeechBuilder.getConjunctionPhrase();
            // The concise text is the part before ", " plus the phrase, i.e. the instruction
            // without anything already chained onto it. With phrase P, "Keep left, PTurn right"
            // becomes "Keep left". If the phrase appears without a preceding ", ", split returns
            // the whole text.
            String conciseText = instText0.contains(conjunctionPhrase)
                    ? instText0.split(", " + conjunctionPhrase)[0] : instText0;
            String nextAnnouncement;
            // Guards the lookup of step i + 1; an out-of-range index yields empty text.
            if (lineLinks.get(i + 1).guideInfo.guideSteps.size() > indexyList.get(i + 1)) {
                nextAnnouncement = lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).announcement;
            } else {
                nextAnnouncement = "";
            }
            // The next text is likewise cut down to its part before any chain.
            if (nextAnnouncement.contains(conjunctionPhrase)) {
                nextAnnouncement = nextAnnouncement.split(", " + conjunctionPhrase)[0];
            }

            String ttsText;
            // If step i + 1 is a strong forward instruction, ttsText keeps step i's full text
            // including any chain; otherwise it uses only the concise part. classifyConflict times
            // ttsText against the distance from step i to step i + 2.
            if (lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).speechType
                    == GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD) {
                ttsText = TextJoiner.join(instText0, ", ", nextAnnouncement);
            } else {
                ttsText = TextJoiner.join(conciseText, ", ", nextAnnouncement);
            }

            LinkedList<GuideStep> nextSteps = new LinkedList<>();
            LinkedList<Integer> nextIndexyList = new LinkedList<>();
            // Builds a window of two (steps i and i + 1) and a window of three (i to i + 2) over
            // the parallel lists; positions past the end are padded with a blank GuideStep and
            // index 0. classifyConflict reads position 2, so the three-wide window is the one
            // passed to it.
            fillLookaheadWindow(nextSteps, nextIndexyList, listSteps, indexyList, i, 2);

            LinkedList<GuideStep> nextSteps4 = new LinkedList<>();
            LinkedList<Integer> nextIndexyList4 = new LinkedList<>();
            fillLookaheadWindow(nextSteps4, nextIndexyList4, listSteps, indexyList, i, 3);

            // Speed in m/s at step i, derived from its link's speed class and how far the step
            // lies from the head of its chain.
            double speedMps = estimateSpeedMps(lineLinks.get(i), listSteps.get(i).sortKey);
            ConflictSituation conflictSitu = classifyConflict(lineLinks, nextSteps4, i, speedMps, instText0, ttsText, language);

            // A detected conflict is left untouched when step i or i + 1 sits on a junction link,
            // link i has a restriction or is not walkable, or link i + 1 has pointIndex 59. The
            // NONE result has no case of its own and reaches the switch's default.
            if (conflictSitu != ConflictSituation.CONFLICT_SITUATION_NONE) {
                if (guideRules.isJunctionLink(lineLinks.get(i))
                        || ((i + 1) < lineLinks.size() && guideRules.isJunctionLink(lineLinks.get(i + 1)))
                        || guideRules.hasRestriction(lineLinks.get(i))
                        || !lineLinks.get(i).walkable
                        || ((i + 1) < lineLinks.size() && lineLinks.get(i + 1).guideInfo.pointIndex == 59)) {
                    continue;
                }
            }
            switch (conflictSitu) {
                case CONFLICT_SITUATION_STRONG_STRONG: {
                    // STRONG_STRONG: two close strong forward steps become one. The first gets ",
                    // " + phrase + the second appended (the phrase is inserted with no added
                    // space), and the second is emptied. Nothing changes when either text already
                    // carries the phrase or the second is empty. The indices copied here equal
                    // what the window already held.
                    nextIndexyList.set(0, indexyList.get(i));
                    nextIndexyList.set(1, indexyList.get(i + 1));
                    int size = lineLinks.size();
                    if (i < size && (i + 1) < size
                            && nextIndexyList.get(1) < lineLinks.get(i + 1).guideInfo.guideSteps.size()
                            && nextIndexyList.get(0) < lineLinks.get(i).guideInfo.guideSteps.size()) {
                        String firstText = lineLinks.get(i).guideInfo.guideSteps.get(nextIndexyList.get(0)).announcement;
                        String secondText = lineLinks.get(i + 1).guideInfo.guideSteps.get(nextIndexyList.get(1)).announcement;
                        if (!firstText.contains(conjunctionPhrase) && StringUtil.isNotEmpty(secondText)
                                && !secondText.contains(conjunctionPhrase)) {
                            lineLinks.get(i).guideInfo.guideSteps.get(nextIndexyList.get(0)).announcement =
                                    firstText + ", " + conjunctionPhrase + secondText;
                            if (!CollectionUtil.isEmpty(lineLinks.get(i + 1).guideInfo.guideSteps)) {
                                lineLinks.get(i + 1).guideInfo.guideSteps.get(nextIndexyList.get(1)).announcement = "";
                            }
                        }
                    }
                    break;
                }
                // STAKES_STRONG: after bounds checks, combineInstructions folds step i + 1 into
                // step i when step i is strong forward, then empties step i + 1. The exception is
                // a destination BE1 stake as step i + 1: then step i is emptied instead.
                case CONFLICT_SITUATION_STAKES_STRONG:
                    if ((i + 1) >= lineLinks.size()
                            || indexyList.get(i) >= lineLinks.get(i).guideInfo.guideSteps.size()
                            || indexyList.get(i + 1) >= lineLinks.get(i + 1).guideInfo.guideSteps.size()) {
                        break;
                    }
                    combineInstructions(lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)),
                            lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)),
                            lineLinks.get(i), lineLinks.get(i + 1), pSpeechBuilder);
                    break;
                // BE1_BE1_STRONG: after two close BE1 stakes, the close strong step that follows
                // has its text cleared. Its index comes from the three-wide window, and
                // clearInstructionText ignores an out-of-range link or index.
                case CONFLICT_SITUATION_BE1_BE1_STRONG:
                    clearInstructionText(i + 2, nextIndexyList4.get(2), lineLinks);
                    break;
                // STRONG_STAKE_STRONG: step i absorbs step i + 2 through combineInstructions, with
                // link i + 1 as the base link for regenerating the third step's text. The stake in
                // the middle keeps its text.
                case CONFLICT_SITUATION_STRONG_STAKE_STRONG:
                    if ((i + 1) < lineLinks.size()) {
                        if ((i + 2) >= lineLinks.size()
                                || indexyList.get(i) >= lineLinks.get(i).guideInfo.guideSteps.size()
                                || indexyList.get(i + 1) >= lineLinks.get(i + 1).guideInfo.guideSteps.size()
                                || indexyList.get(i + 2) >= lineLinks.get(i + 2).guideInfo.guideSteps.size()) {
                            break;
                        }
                        combineInstructions(lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)),
                                lineLinks.get(i + 2).guideInfo.guideSteps.get(indexyList.get(i + 2)),
                                lineLinks.get(i), lineLinks.get(i + 1), pSpeechBuilder);
                    }
                    break;
                // STRONG_STRONG_STAKE: the middle strong step is emptied first, then the stake at
                // i + 2 is folded into step i.
                case CONFLICT_SITUATION_STRONG_STRONG_STAKE:
                    if ((i + 1) < lineLinks.size()) {
                        if ((i + 2) >= lineLinks.size()
                                || indexyList.get(i) >= lineLinks.get(i).guideInfo.guideSteps.size()
                                || indexyList.get(i + 1) >= lineLinks.get(i + 1).guideInfo.guideSteps.size()
                                || indexyList.get(i + 2) >= lineLinks.get(i + 2).guideInfo.guideSteps.size()) {
                            break;
                        }
                        lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).announcement = "";
                        combineInstructions(lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)),
                                lineLinks.get(i + 2).guideInfo.guideSteps.get(indexyList.get(i + 2)),
                                lineLinks.get(i), lineLinks.get(i + 1), pSpeechBuilder);
                    }
                    break;
                // All of these situations keep the outer steps and clear only the middle one, step
                // i + 1.
                case CONFLICT_SITUATION_BB1_STRONG_BE2:
                case CONFLICT_SITUATION_AE2_STRONG_AE1:
                case CONFLICT_SITUATION_AE1_STRONG_AE2:
                case CONFLICT_SITUATION_AE1_STRONG_AE1:
                case CONFLICT_SITUATION_AE1_STRONG_AB1:
                case CONFLICT_SITUATION_START_STRONG_CONTINUE:
                    clearInstructionText(i + 1, nextIndexyList4.get(1), lineLinks);
                    break;
                // START_STRONG: the start instruction and a close strong step merge into the start
                // step. If the start text already carries the phrase, only the strong step is
                // emptied. Otherwise the strong text is joined on with TextJoiner when the start
                // text has no comma, and in both sub-cases the strong step is emptied.
                case CONFLICT_SITUATION_START_STRONG: {
                    if ((i + 1) >= lineLinks.size()
                            || indexyList.get(i) >= lineLinks.get(i).guideInfo.guideSteps.size()
                            || indexyList.get(i + 1) >= lineLinks.get(i + 1).guideInfo.guideSteps.size()) {
                        break;
                    }
                    String startText = lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)).announcement;
                    String followText = lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).announcement;
                    if (startText.contains(pSpeechBuilder.getConjunctionPhrase())) {
                        lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).announcement = "";
                        break;
                    }
                    if (!startText.contains(",")) {
                        startText = TextJoiner.join(startText, ", ", followText);
                    }
                    lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)).announcement = startText;
                    lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).announcement = "";
                    break;
                }
                // STRONG_STRONG_STRONG: of three close strong steps, only the middle one keeps its
                // text.
                case CONFLICT_SITUATION_STRONG_STRONG_STRONG:
                    clearInstructionText(i, nextIndexyList4.get(0), lineLinks);
                    clearInstructionText(i + 2, nextIndexyList4.get(2), lineLinks);
                    break;
                // STAKE_STRONG_STRONG: if the first step is neither a BE1 stake nor the start, the
                // third step is emptied and the second is folded into the first. For a BE1 or
                // start first step, both strong steps are emptied and the first keeps its text.
                case CONFLICT_SITUATION_STAKE_STRONG_STRONG:
                    if ((i + 1) < lineLinks.size()) {
                        if ((i + 2) >= lineLinks.size()) {
                            break;
                        }
                        if (indexyList.get(i) < lineLinks.get(i).guideInfo.guideSteps.size()
                                && indexyList.get(i + 1) < lineLinks.get(i + 1).guideInfo.guideSteps.size()
                                && indexyList.get(i + 2) < lineLinks.get(i + 2).guideInfo.guideSteps.size()) {
                            GuideSpeechType firstType = lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)).speechType;
                            if (firstType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1
                                    && firstType != GuideSpeechType.GUIDE_SPEECH_START) {
                                lineLinks.get(i + 2).guideInfo.guideSteps.get(indexyList.get(i + 2)).announcement = "";
                                combineInstructions(lineLinks.get(i).guideInfo.guideSteps.get(indexyList.get(i)),
                                        lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)),
                                        lineLinks.get(i), lineLinks.get(i + 1), pSpeechBuilder);
                                break;
                            }
                            lineLinks.get(i + 1).guideInfo.guideSteps.get(indexyList.get(i + 1)).announcement = "";
                            lineLinks.get(i + 2).guideInfo.guideSteps.get(indexyList.get(i + 2)).announcement = "";
                        }
                    }
                    break;
                // STRONG_STAKE_STAKE: the leading strong step is cleared and both stakes stay.
                case CONFLICT_SITUATION_STRONG_STAKE_STAKE:
                    clearInstructionText(i, nextIndexyList4.get(0), lineLinks);
                    break;
                // Situations such as STAKES_BE1, STAKES_AE1_BE2, STAKES_CONTINUE_BE1,
                // STRONG_BE1_BE1 and START_END_E1 are left unchanged here; the conflict pass in
                // planGuidance handles them.
                default:
                    break;
            }
        }

        // drop emptied and already completed instructions
        for (int i = 0; i < pRoadLinks.size(); i++) {
            GraphNode pathLink = pRoadLinks.get(i);
            int j = 0;
            // Removes empty or completed steps. After remove(j) the index is not advanced, because
            // the next step has shifted into position j.
            while (j < pathLink.guideInfo.guideSteps.size()) {
                if (!pathLink.guideInfo.guideSteps.get(j).announcement.equals("")
                        && !pathLink.guideInfo.guideSteps.get(j).completed) {
                    j++;
                    continue;
                }
                pathLink.guideInfo.guideSteps.remove(j);
            }
        }
    }

    /**
     * Appends preSize entries to each output list: entry k is listSteps[startIndex + k] with its
     * index, or a blank GuideStep with index 0 when that position is past the end. Entries are
     * written with set(k, ...) after add, so both output lists must start empty. The entries are
     * the collected step objects themselves, so edits through the window change the route's steps.
     * Example: five steps, startIndex 3 and preSize 3 give steps 3 and 4 followed by a blank step.
     */
    public final void fillLookaheadWindow(List<GuideStep> nextSteps, List<Integer> nextIndexyList, List<GuideStep> listSteps,
            List<Integer> indexyList, int startIndex, int preSize) {
        for (int i = 0; i < preSize; ++i) {
            nextSteps.add(new GuideStep());
            nextIndexyList.add(0);
            if ((startIndex + i) < listSteps.size()) {
                nextSteps.set(i, listSteps.get(startIndex + i));
                nextIndexyList.set(i, indexyList.get(startIndex + i));
            }
        }
    }

    /**
     * Returns true when the vehicle would cover distanceToStake before the text is spoken, i.e.
     * the text does not fit in front of the stake; callers treat true as "too close". Example: 8
     * units take 4 s, and at 19.44 m/s that is 77.8 m, so a stake 60 m away gives true and one 100
     * m away gives false.
     */
    public final boolean fitsTextWithin(String text, String language, double speed, double distanceToStake) {
        int estimateTextLength = estimateTextLength(text, language);
        double timeSeconds = estimateTextLength / 2.0;
        return distanceToStake <= timeSeconds * speed;
    }

    /**
     * Adds a stake instruction in front of the group that contains the given link.
     */
    public final void addInstructionAt(List roadLinks, GraphNode pathLink0, GuideSpeechBuilder pSpeechBuilder, String announcement) {
        // Finds the group owner of pathLink0: the origin of its previous link or, when there is no
        // previous link, the link itself if it has a parent and its origin otherwise. A null link
        // or a null owner returns without adding anything.
        GraphNode pathStart = pathLink0;
        if (pathLink0 == null) {
            return;
        }
        GraphNode prevLink = pathLink0.previous;
        if (prevLink == null) {
            if (pathLink0.parent == null) {
                pathStart = pathLink0.origin;
            }
        } else {
            pathStart = prevLink.origin;
        }
        if (pathStart == null) {
            return;
        }
        // For a junction link, the owner may be replaced by the highest node reached by climbing
        // junction parents; see resolveTargetNode.
        GraphNode targetLink = resolveTargetNode(pathLink0, pathStart, roadLinks);
        // The distance walk below ends at the target's origin; without an origin it ends at the
        // element ListFromEnd.get returns for roadLinks.
        GraphNode endLink = targetLink.origin;
        if (endLink == null) {
            endLink = (GraphNode) android.support.v4.media.ListFromEnd.get(roadLinks, 1);
        }
        // lineNode starts at the link after the target, taking next first and parent when there is
        // no next.
        GraphNode lineNode = targetLink.next;
        if (lineNode == null) {
            lineNode = targetLink.parent;
        }
        // The stake search starts at the target's parent; a target without a parent adds nothing.
        GraphNode pathLink = targetLink.parent;
        if (pathLink == null) {
            return;
        }

        double distance0 = 0.0;
        double distance = 0.0;
        // Sums link lengths from lineNode up to and including endLink, or until the chain runs
        // out. The total is the distance the new BE0 stake announces.
        while (lineNode != null) {
            distance += lineNode.roadInfo.distance;
            if (lineNode == endLink) {
                break;
            }
            if (lineNode.next != null) {
                lineNode = lineNode.next;
            } else {
                lineNode = lineNode.parent;
            }
        }

        List<SpeechItem> speechItem0 = new ArrayList<>();
        speechItem0.add(new SpeechItem(distance, GuideSpeechType.GUIDE_SPEECH_STAKE_BE0));

        GuideStep newGuideStep = new GuideStep();
        int stepIndex = endLink.guideInfo.stepIndex;
        newGuideStep.index = stepIndex;
        // A step index of 0 is stored as 600, and a step index of 2 gets the END_POINT icon; other
        // values are copied unchanged.
        if (stepIndex == 0) {
            newGuideStep.index = 600;
        } else if (stepIndex == 2) {
            newGuideStep.iconCode = GuideType.END_POINT.getType();
        }
        // Fields are copied from endLink's guide state: pointIndex into stepIndex, totalSteps into
        // flags, and isNavigating into highlighted.
        RouteGuideState endInfo = endLink.guideInfo;
        newGuideStep.stepIndex = endInfo.pointIndex;
        newGuideStep.flags = endInfo.totalSteps;
        newGuideStep.highlighted = endInfo.isNavigating;
        // The stake is placed 5 m past the group start when the announced distance exceeds 5 m,
        // otherwise at the start. groupId is the distance left from that point, truncated and
        // floored at 0. Example: 237.6 m gives groupId 232, and 3 m gives groupId 3.
        double nearDistance = distance > 5.0 ? 5 : 0;
        newGuideStep.groupId = Math.max((int) (distance - nearDistance), 0);

        // find the link where the stake point lies and its offset inside that link
        double covered = 0.0;
        int offset;
        // Walks from targetLink.parent along next. distance0 is the running length including the
        // current link, and covered is the length before it. The first link whose running length
        // passes nearDistance holds the stake, at offset nearDistance - covered. Example: links of
        // 3 m and 10 m with nearDistance 5 stop on the second link at offset 2. Running off the
        // chain puts the stake at offset 0 of endLink.
        while (true) {
            if (pathLink == null) {
                pathLink = endLink;
                offset = 0;
                break;
            }
            double linkLength = pathLink.roadInfo.distance;
            distance0 += linkLength;
            if (distance0 > nearDistance) {
                offset = (int) (nearDistance - covered);
                break;
            }
            covered += linkLength;
            pathLink = pathLink.next;
        }
        newGuideStep.sortKey = offset;

        // Locates the start point segment by segment. Each segment is passed the remaining offset
        // and startPoint, and the loop stops once GeoMath.pointAlongLine returns true; otherwise
        // the segment length is subtracted and the result is truncated to whole metres.
        for (int i = 1; i < pathLink.roadInfo.pointCount; i++) {
            GeoPoint[] pathPoints = pathLink.roadInfo.getPoints();
            double remaining = offset;
            if (GeoMath.pointAlongLine(pathPoints[i - 1], pathLink.roadInfo.getPoints()[i], remaining, newGuideStep.startPoint)) {
                break;
            }
            offset = (int) (remaining - GeoMath.distanceBetween(pathLink.roadInfo.getPoints()[i - 1], pathLink.roadInfo.getPoints()[i]));
        }

        newGuideStep.timestamp = endLink.guideInfo.lastUpdateTime;
        // The end point is endLink's last shape point, the timestamp is its lastUpdateTime, and
        // the event type is its stepCount.
        newGuideStep.endPoint = endLink.roadInfo.getPoints()[endLink.roadInfo.pointCount - 1];
        newGuideStep.eventType = endLink.guideInfo.stepCount;
        newGuideStep.speechType = speechItem0.get(0).speechType;

        // A supplied text is used verbatim and only receives a speech index from
        // SpeechIndexAssigner. Otherwise the speech builder generates turn text for the computed
        // distance relative to targetLink.
        if (StringUtil.isNotEmpty(announcement)) {
            newGuideStep.announcement = announcement;
            SpeechIndexAssigner.assignSpeechIndex(newGuideStep);
        } else {
            pSpeechBuilder.buildTurnSpeech(speechItem0.get(0), newGuideStep, targetLink);
        }

        // The stake is attached to the located link only when it has text and a non-zero start
        // point; otherwise it is discarded and the route is unchanged.
        if (newGuideStep.announcement.length() > 0 && newGuideStep.startPoint.isNonZero()) {
            pathLink.guideInfo.guideSteps.add(newGuideStep);
        }
    }

    /**
     * Measures the distance from the root link given by guideRules.getRootNode back along previous
     * to the link whose first point equals point, counting the lengths of both end links. Returns
     * 0 when no link matches. Example: a 40 m root followed by a 25 m link starting at point gives
     * 65.
     */
    public final double distanceToPoint(GeoPoint point, GraphNode pathLink) {
        pathLink = guideRules.getRootNode(pathLink);
        double distance = 0.0;
        while (pathLink != null) {
            boolean present = Optional.ofNullable(pathLink)
                .map(node -> node.roadInfo)
                .map(RouteSegment::getPoints)
                .filter(points -> points[0].equals(point)).isPresent();
            distance += pathLink.roadInfo.distance;
            if (present) {
                return distance;
            }
            pathLink = pathLink.previous;
        }
        return 0.0;
    }

    /**
     * Path distance from step a0 on pathLink0 to step a1 on pathLink1, with each step's sortKey as
     * its offset inside its link. The special cases are tried in order: a null link gives 0, and a
     * shared start point gives 0.
     */
    public final double distanceBetween(GraphNode pathLink0, GuideStep a0, GraphNode pathLink1, GuideStep a1) {
        double distance = 0;

        if (pathLink0 == null || pathLink1 == null) {
            return distance;
        } else if (a0.startPoint.equals(a1.startPoint)) {
            return 0;
        } else if (a0.endPoint.equals(a1.endPoint)) {
            return Math.abs(a0.groupId - a1.groupId);
        } else if (pathLink0 == pathLink1) {
            int diff = a1.sortKey - a0.sortKey;
            return diff > 0 ? diff : distance;
        }

        // Otherwise sums the length of pathLink0 and of each link after it (next, else parent)
        // until pathLink1 is reached, excluding pathLink1's own length, then corrects by both
        // offsets. Example: pathLink0 of 120 m, one 80 m link between, a0.sortKey 30 and
        // a1.sortKey 15 give 200 - 30 + 15 = 185. If pathLink1 is never reached, the rest of the
        // chain is summed.
        while (pathLink0 != null) {
            distance = distance + pathLink0.roadInfo.distance;
            if (pathLink0.next != null) {
                pathLink0 = pathLink0.next;
            } else {
                pathLink0 = pathLink0.parent;
            }
            if (pathLink0 == pathLink1) {
                break;
            }
        }
        distance = distance - a0.sortKey;
        distance = distance + a1.sortKey;
        return distance;
    }

    /**
     * Length of the links between the groups of two links.
     */
    public final double distanceAlongPath(List<GraphNode> pathlinks, GraphNode pathLink0, GraphNode pathLink1) {
        double distance = 0;

        if (pathLink0 == null || pathLink1 == null) {
            return distance;
        }

        // Both links are replaced by their group owners. A missing second owner falls back to the
        // element ListFromSize.get returns for pathlinks with -1, and equal owners give 0.
        GraphNode prevLink = pathLink0.previous;
        if (prevLink == null) {
            if (pathLink0.parent == null) {
                pathLink0 = pathLink0.origin;
            }
        } else {
            pathLink0 = prevLink.origin;
        }

        prevLink = pathLink1.previous;
        if (prevLink == null) {
            if (pathLink1.parent == null) {
                pathLink1 = pathLink1.origin;
            }
        } else {
            pathLink1 = prevLink.origin;
        }

        if (pathLink1 == null) {
            pathLink1 = (GraphNode) android.support.v4.media.ListFromSize.get(pathlinks, -1);
        }

        if (pathLink0 == pathLink1) {
            return 0;
        }

        // Sums lengths from the link after the first owner up to the second owner. The second
        // owner's length is added once by the loop step and once more on the match before
        // stopping. Example: owner0, a 50 m link, then owner1 of 30 m gives 50 + 30 + 30 = 110.
        // Callers compare the result with a stake's groupId.
        GraphNode currentNode = pathLink0.next;
        if (currentNode == null) {
            currentNode = pathLink0.parent;
        }

        while (currentNode != null) {
            distance += currentNode.roadInfo.distance;
            if (currentNode == pathLink1) {
                distance += currentNode.roadInfo.distance;
                break;
            }
            if (currentNode.next != null) {
                currentNode = currentNode.next;
            } else {
                currentNode = currentNode.parent;
            }
        }

        return distance;
    }

    /**
     * Removes instructions whose text is empty or that are completed.
     */
    public final void removeEmptyInstructions(List roadlinks) {
        // Drops every step that has empty text or is completed. remove(j) without advancing j lets
        // the shifted-in step be checked next.
        for (int i = 0; i < roadlinks.size(); i++) {
            GraphNode pathLink = (GraphNode) roadlinks.get(i);
            int j = 0;
            while (j < pathLink.guideInfo.guideSteps.size()) {
                if (!pathLink.guideInfo.guideSteps.get(j).announcement.equals("")
                        && !pathLink.guideInfo.guideSteps.get(j).completed) {
                    j++;
                    continue;
                }
                pathLink.guideInfo.guideSteps.remove(j);
            }
        }
    }

    /**
     * Empties the text of step instructionIndex on link i and always returns true. An out-of-range
     * link or step index is ignored, which lets callers pass padded window indices. A text that is
     * already empty or is a single space is left as it is.
     */
    public final boolean clearInstructionText(int i, int instructionIndex, List<GraphNode> lineLinks) {
        if (i >= lineLinks.size()) {
            return true;
        }
        if (instructionIndex >= lineLinks.get(i).guideInfo.guideSteps.size()) {
            return true;
        }
        String nextAnnouncement = lineLinks.get(i).guideInfo.guideSteps.get(instructionIndex).announcement;
        if (!nextAnnouncement.equals("") && !nextAnnouncement.equals(" ")
                && !CollectionUtil.isEmpty(lineLinks.get(i).guideInfo.guideSteps)) {
            lineLinks.get(i).guideInfo.guideSteps.get(instructionIndex).announcement = "";
        }
        return true;
    }

    /**
     * Collects the open instructions of all links together with their link and position.
     */
    public final void collectInstructions(List<GraphNode> pathlinks, List<GuideStep> listSteps, List<GraphNode> lineLinks,
            List<Integer> indexyList, boolean includeStrongForward) {
        // Set after a reached step and consumed by the next BE1 stake met, possibly on a later
        // link; that stake is reopened and collected.
        boolean pendingStake = false;
        for (int i = 0; i < pathlinks.size(); i++) {
            GraphNode pathLink = pathlinks.get(i);
            // Sorts each link's steps in place by their natural order before any index is
            // recorded, so every returned index refers to the sorted order. Later passes rely on
            // the lists not being reordered again.
            Collections.sort(pathLink.guideInfo.guideSteps);
            for (int j = 0; j < pathLink.guideInfo.guideSteps.size(); j++) {
                GuideStep guideStep = pathLink.guideInfo.guideSteps.get(j);
                GuideSpeechType speechType = guideStep.speechType;
                // BE0 stakes are never collected; strong forward steps are collected only when
                // includeStrongForward is true.
                if (speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE0
                        || (!includeStrongForward && speechType == GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD)) {
                    continue;
                }
                if (pathLink.guideInfo.guideSteps.size() != 0) {
                    boolean bAllInstructionsCompleted = true;
                    for (Object item : pathLink.guideInfo.guideSteps) {
                        if (!((GuideStep) item).completed) {
                            bAllInstructionsCompleted = false;
                            break;
                        }
                    }

                    // If every step on the link is completed, a completed BE1 stake is reopened
                    // when the preceding link exists and is not walkable, so it gets collected
                    // below.
                    if (bAllInstructionsCompleted) {
                        GraphNode previous = pathLink.previous;
                        if (previous != null && !previous.walkable
                                && guideStep.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                            guideStep.completed = false;
                        }
                    }
                }

                pendingStake = consumePendingStake(guideStep, pendingStake);
                // Reached and completed steps are not collected; a reached step arms pendingStake
                // for the next BE1 stake.
                if (guideStep.reached) {
                    pendingStake = true;
                    continue;
                }
                if (guideStep.completed) {
                    continue;
                }
                if (guideStep.speechType == GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD) {
                    // a strong forward instruction inside the range of an earlier open stake is dropped
                    boolean suppressed = false;
                    if (i < pathlinks.size()) {
                        double d = 0.0;
                        search:
                        for (int of = i; of >= 0 && d < 80.0; of--) {
                            GraphNode currentNode = pathlinks.get(of);
                            for (int k = 0; k < currentNode.guideInfo.guideSteps.size(); k++) {
                                GuideStep stake = currentNode.guideInfo.guideSteps.get(k);
                                // For link i itself, both steps share the link, so distanceBetween
                                // returns their positive sortKey difference.
                                double distance = distanceBetween(pathlinks.get(of), stake, pathlinks.get(i),
                                        pathlinks.get(i).guideInfo.guideSteps.get(j));
                                if (stake.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE0 && !stake.completed
                                        && distance < stake.groupId) {
                                    suppressed = true;
                                    break search;
                                }
                            }
                            d += currentNode.roadInfo.distance;
                        }
                    }
                    if (suppressed) {
                        // A suppressed strong step is emptied rather than removed, so it stays on
                        // its link until a later sweep.
                        pathlinks.get(i).guideInfo.guideSteps.get(j).announcement = "";
                        continue;
                    }
                }
                // All three lists grow together, so position n in each describes the same step.
                lineLinks.add(pathLink);
                listSteps.add(guideStep);
                indexyList.add(j);
            }
        }
    }

    /**
     * Returns an assumed driving speed in m/s, used only for timing speech. A null link uses speed
     * class 7.
     */
    public final double estimateSpeedMps(GraphNode pathLink, int sortKey) {
        FerryRules rules = FerryRules.INSTANCE;
        boolean pointInLink = false;
        SpeedClass junctionsType;
        if (pathLink == null) {
            junctionsType = SpeedClass.SPEED_CLASS_7;
        } else {
            LinkAttributes info = pathLink.roadInfo.info;
            // The link's numeric class is mapped through SpeedClass.valueOf; missing info counts
            // as class 0.
            junctionsType = SpeedClass.valueOf(info != null ? info.speedClass : 0);
        }

        // Walks from the head of the link's previous chain towards the link. tmpLen starts at the
        // step's sortKey and adds each earlier link's length, so a step within 40 m of the chain
        // head gets 8.33 m/s (30 km/h).
        GraphNode startNode = pathLink;
        while (startNode.previous != null) {
            startNode = startNode.previous;
        }
        float tmpLen = sortKey;
        for (; startNode != null; startNode = startNode.next) {
            if (startNode.equals(pathLink) && tmpLen < 40.0) {
                pointInLink = true;
                break;
            }
            tmpLen += startNode.roadInfo.distance;
        }

        if (pointInLink) {
            return 8.333333730697632;
        }

        // A link labelled "deu" that has signs gets 55.56 m/s (200 km/h); a link with another
        // label and signs gets 33.33 m/s (120 km/h).
        if ("deu".equals(pathLink.roadInfo.label) && pathLink.roadInfo.hasSigns()) {
            return 55.55555820465088;
        }

        if (!"deu".equals(pathLink.roadInfo.label) && pathLink.roadInfo.hasSigns()
                && (junctionsType.getSpeedClass() != SpeedClass.SPEED_CLASS_1.getSpeedClass()
                || junctionsType.getSpeedClass() != SpeedClass.SPEED_CLASS_2.getSpeedClass())) {
            return 33.33333492279053;
        }

        // speed in km/h per speed class
        double speed;
        // Otherwise the class selects a km/h value, which is multiplied by about 1/3.6 to give
        // m/s. Example: class 3 gives 100 × 0.27778 ≈ 27.78 m/s, and classes outside 0 to 5 give
        // 60 km/h ≈ 16.67 m/s.
        switch (junctionsType.getSpeedClass()) {
            case 0:
                speed = 6.0;
                break;
            case 1:
                speed = 144.0;
                break;
            case 2:
                speed = 130.0;
                break;
            case 3:
                speed = 100.0;
                break;
            case 4:
                speed = 90.0;
                break;
            case 5:
                speed = 70.0;
                break;
            default:
                speed = 60.0;
                break;
        }

        return speed * 0.2777777910232544;
    }

    /**
     * Returns the single instance. Holder, and with it the constructor, is initialised on first
     * access.
     */
    public static RouteLabeler getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * For a non-junction link, pathStart is returned unchanged. For a junction link, it climbs
     * parents while the parent is also a junction link and stops at the first node whose parent is
     * not. Ending on null falls back to the element ListFromSize.get returns for roadLinks with
     * -1.
     */
    public final GraphNode resolveTargetNode(GraphNode pathLink, GraphNode pathStart, List<GraphNode> roadLinks) {
        if (!guideRules.isJunctionLink(pathLink)) {
            return pathStart;
        }
        while (pathStart != null) {
            if (!guideRules.isJunctionLink(pathStart.parent)) {
                break;
            }
            pathStart = pathStart.parent;
        }
        if (pathStart == null) {
            return (GraphNode) android.support.v4.media.ListFromSize.get(roadLinks, -1);
        }
        return pathStart;
    }

    /**
     * Builds the speech text of a copy of the given step, measured from the group of the first link.
     */
    public final String buildSpeechText(GraphNode link0, GraphNode link1, GuideSpeechBuilder speechBuilder, GuideStep guideStep1) {
        // A null link or step gives an empty string and changes nothing.
        if (link0 == null) {
            return "";
        }
        if (guideStep1 == null) {
            return "";
        }

        // Works on a copy, so the given step keeps its text; only the returned string carries the
        // new announcement.
        GuideStep step = new GuideStep(guideStep1);

        boolean isWithinSameRoadLink = false;
        // When link0 heads its chain, link1 counts as being in the same road link if it is met
        // while walking next from link0. The walk stops at the chain's last link without comparing
        // it. In that case the distance is link0's remainingDistance.
        if (link0.previous == null) {
            GraphNode next = link0;
            while (next.next != null) {
                if (next == link1) {
                    isWithinSameRoadLink = true;
                    break;
                }
                next = next.next;
            }
        }

        double distance;
        if (isWithinSameRoadLink) {
            distance = link0.guideInfo.remainingDistance;
        } else {
            // Otherwise the distance is the total length of the owner's parent and of every link
            // after it along next; a missing owner gives 0.
            GraphNode pathLink0 = link0.previous;
            if (pathLink0 == null) {
                if (link0.parent != null) {
                    pathLink0 = link0;
                } else {
                    pathLink0 = link0.origin;
                }
            } else {
                pathLink0 = pathLink0.origin;
            }

            distance = 0.0;
            if (pathLink0 != null) {
                GraphNode node = pathLink0.parent;
                while (node != null) {
                    distance += node.roadInfo.distance;
                    node = node.next;
                }
            }
        }

        // groupId carries the truncated distance into the speech builder.
        step.groupId = (int) distance;

        SpeechItem speechItem = new SpeechItem(distance, step.speechType);
        GraphNode pathLink0 = link0.previous;
        if (pathLink0 == null) {
            if (link0.parent != null) {
                pathLink0 = link0;
            } else {
                pathLink0 = link0.origin;
            }
        } else {
            pathLink0 = pathLink0.origin;
        }
        // The owner is resolved again for the speech builder; a missing owner returns "" even when
        // a distance was found.
        if (pathLink0 == null) {
            return "";
        }
        // The owner's parent is marked not walkable and not expanded before turn speech is
        // generated. These flags persist, and the conflict passes skip links that are not
        // walkable.
        pathLink0 = pathLink0.parent;
        if (pathLink0 != null) {
            pathLink0.walkable = false;
            pathLink0.expanded = false;
            speechBuilder.buildTurnSpeech(speechItem, step, pathLink0);
        }

        // Index 2 steps then receive destination text and index 3 steps waypoint text, chosen by
        // stake type; other combinations keep the turn speech.
        if (step.index == 2 && step.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
            step.announcement = speechBuilder.getDestinationArrivalText();
        }
        if (step.index == 2 && step.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            speechBuilder.calDestinationSpeech(link0, step, EndType.E2_END);
        }
        if (step.index == 2 && step.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
            speechBuilder.calDestinationSpeech(link0, step, EndType.B1_END);
        }
        if (step.index == 3 && step.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
            step.announcement = speechBuilder.getWaypointArrivalText();
        }
        if (step.index == 3 && step.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2) {
            speechBuilder.calWayPointSpeech(link0, step, WaypointType.E2_WAYPOINT);
        }

        return step.announcement;
    }

    /**
     * Finds the first open BE0 stake after the group of the given link.
     */
    public final GuideStep findStakeInstruction(List<GraphNode> roadlinks, GraphNode link1) {
        // Returned unchanged when nothing is found, so callers test its text.
        GuideStep retBe1 = new GuideStep();

        GraphNode pathLink1 = link1;
        GraphNode prevLink = link1.previous;
        if (prevLink == null) {
            if (link1.parent == null) {
                pathLink1 = link1.origin;
            }
        } else {
            pathLink1 = prevLink.origin;
        }
        // A missing owner returns the blank step.
        if (pathLink1 == null) {
            return retBe1;
        }
        // The walk ends at the owner's origin, or at the ListFromSize fallback element, inclusive.
        GraphNode pathLink2 = pathLink1.origin;
        if (pathLink2 == null) {
            pathLink2 = (GraphNode) android.support.v4.media.ListFromSize.get(roadlinks, -1);
        }

        GraphNode next = pathLink1.next;
        if (next == null) {
            next = pathLink1.parent;
        }

        // The inner break only ends the scan of one link; the walk continues, and an open BE0 on a
        // later link replaces the result. So the value returned comes from the last link up to the
        // end that holds one.
        while (next != null) {
            for (int i = 0; i < next.guideInfo.guideSteps.size(); i++) {
                GuideStep candidate = next.guideInfo.guideSteps.get(i);
                if (!candidate.completed && candidate.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE0) {
                    retBe1 = candidate;
                    break;
                }
            }
            if (next == pathLink2) {
                return retBe1;
            }
            if (next.next != null) {
                next = next.next;
            } else {
                next = next.parent;
            }
        }
        return retBe1;
    }

    /**
     * Classifies how up to three consecutive instructions interfere with each other.
     */
    public final ConflictSituation classifyConflict(List<GraphNode> lineLinks, List<GuideStep> steps, int i, double speedMps,
            String instText, String ttsText, String language) {
        // An empty first text never conflicts.
        if (instText.equals("")) {
            return ConflictSituation.CONFLICT_SITUATION_NONE;
        }
        boolean thirdClose = false;
        GuideStep step0 = steps.get(0);
        GuideStep step1 = steps.get(1);
        GuideStep step2 = steps.get(2);
        // Steps 0 and 1 are close when they are under 50 m apart or when the first text cannot be
        // spoken before step 1. Example: 8 units = 4 s, and at 19.44 m/s that is 77.8 m, so steps
        // 70 m apart are close. No pattern is checked unless they are close.
        double distance01 = distanceBetween(lineLinks.get(i), steps.get(0), lineLinks.get(i + 1), steps.get(1));
        double speakTime01 = estimateTextLength(instText, language) / 2.0;
        if (distance01 < 50.0 || distance01 <= speakTime01 * speedMps) {
            // thirdClose marks step 2 as close to step 0 by the same rule, timed with ttsText. It
            // stays false when there is no link i + 2.
            int third = i + 2;
            if (third < lineLinks.size()) {
                double distance02 = distanceBetween(lineLinks.get(i), steps.get(0), lineLinks.get(third), steps.get(2));
                double speakTime02 = estimateTextLength(ttsText, language) / 2.0;
                if (distance02 < 50.0 || distance02 <= speakTime02 * speedMps) {
                    thirdClose = true;
                }
            }
            GuideSpeechType strong = GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD;
            GuideSpeechType be1 = GuideSpeechType.GUIDE_SPEECH_STAKE_BE1;
            GuideSpeechType be2 = GuideSpeechType.GUIDE_SPEECH_STAKE_BE2;
            GuideSpeechType be3 = GuideSpeechType.GUIDE_SPEECH_STAKE_BE3;
            GuideSpeechType bb1 = GuideSpeechType.GUIDE_SPEECH_STAKE_BB1;
            GuideSpeechType start = GuideSpeechType.GUIDE_SPEECH_START;
            GuideSpeechType type0 = step0.speechType;
            GuideSpeechType type1 = step1.speechType;
            GuideSpeechType type2 = step2.speechType;
            // Most patterns need steps 0 and 1 to end at different points. Checks run in order and
            // the first match wins: two BE1 stakes return STAKES_BE1 when the third step is not
            // close, and reach the three-step BE1 patterns only when it is.
            boolean differentEnd = !step0.endPoint.equals(step1.endPoint);

            if (differentEnd && type0 == be1 && type1 == be1 && !thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_STAKES_BE1;
            }
            if (differentEnd && type0 == be1 && type1 == be2 && !thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_STAKES_AE1_BE2;
            }
            if (differentEnd && type0 == strong && type1 == strong && !thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_STRONG_STRONG;
            }
            // A strong step next to a BB1, BE1, BE2 or BE3 stake, in either order, with no close
            // third step.
            if (differentEnd && !thirdClose
                    && (type0 == strong && (type1 == bb1 || type1 == be1 || type1 == be2 || type1 == be3)
                    || (type0 == bb1 || type0 == be1 || type0 == be2 || type0 == be3) && type1 == strong)) {
                return ConflictSituation.CONFLICT_SITUATION_STAKES_STRONG;
            }
            // Two BE1 stakes with a close third step: a third BE1 continues the chain, and a third
            // strong step gives BE1_BE1_STRONG. Any other third type falls through to the checks
            // below.
            if (differentEnd && type0 == be1 && type1 == be1 && thirdClose) {
                if (type2 == be1) {
                    return ConflictSituation.CONFLICT_SITUATION_STAKES_CONTINUE_BE1;
                }
                if (type2 == strong) {
                    return ConflictSituation.CONFLICT_SITUATION_BE1_BE1_STRONG;
                }
            }
            if (differentEnd && type0 == strong && type1 == strong && thirdClose
                    && (type2 == bb1 || type2 == be1 || type2 == be2 || type2 == be3)) {
                return ConflictSituation.CONFLICT_SITUATION_STRONG_STRONG_STAKE;
            }
            if (differentEnd && type0 == strong && (type1 == be1 || type1 == be2 || type1 == bb1) && thirdClose
                    && type2 == strong) {
                return ConflictSituation.CONFLICT_SITUATION_STRONG_STAKE_STRONG;
            }
            if (differentEnd && type0 == strong && type1 == be1 && thirdClose && type2 == be1) {
                return ConflictSituation.CONFLICT_SITUATION_STRONG_BE1_BE1;
            }
            if (differentEnd && type0 == bb1 && type1 == strong && thirdClose && type2 == be2) {
                return ConflictSituation.CONFLICT_SITUATION_BB1_STRONG_BE2;
            }
            // A start step followed by a destination BE1 stake (index 2) matches regardless of
            // thirdClose.
            if (differentEnd && type0 == start && type1 == be1 && step1.index == 2) {
                return ConflictSituation.CONFLICT_START_END_E1;
            }
            // AE2_STRONG_AE1 instead needs steps 0 and 2 to share their end point.
            if (step0.endPoint.equals(step2.endPoint) && type0 == be2 && type1 == strong && type2 == be1 && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_AE2_STRONG_AE1;
            }
            // From here on, the checks no longer require different end points for steps 0 and 1.
            if (type0 == be1 && type1 == strong && type2 == be2 && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_AE1_STRONG_AE2;
            }
            if (type0 == be1 && type1 == strong && type2 == be1 && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_AE1_STRONG_AE1;
            }
            if (type0 == be1 && type1 == strong && type2 == bb1 && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_AE1_STRONG_AB1;
            }
            // A start step with a close strong step splits on thirdClose: START_STRONG when the
            // third step is far, START_STRONG_CONTINUE further down when it is close.
            if (type0 == start && type1 == strong && !thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_START_STRONG;
            }
            if (type0 == strong && type1 == strong && type2 == strong && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_STRONG_STRONG_STRONG;
            }
            if (type0 == strong && (type1 == be2 || type1 == bb1 || type1 == be1)
                    && (type2 == be1 || type2 == be2 || type2 == bb1) && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_STRONG_STAKE_STAKE;
            }
            if (type0 == start && type1 == strong && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_START_STRONG_CONTINUE;
            }
            // Last pattern: a stake or start step followed by two strong steps, with the third
            // close.
            if ((type0 == be2 || type0 == be3 || type0 == bb1 || type0 == be1 || type0 == start) && type1 == strong
                    && type2 == strong && thirdClose) {
                return ConflictSituation.CONFLICT_SITUATION_STAKE_STRONG_STRONG;
            }
        }
        // Steps that are not close, and type combinations not listed above, give NONE.
        return ConflictSituation.CONFLICT_SITUATION_NONE;
    }

    /**
     * Speed is taken at guideStep's offset on the given link. The gap is the absolute difference
     * of the two steps' remainingMeters, truncated; true means guideStep's text cannot be spoken
     * within that gap.
     */
    public final boolean checkTextFits(GraphNode currentInstructionLink, GuideStep stepStake, GuideStep guideStep, String inputLanguage) {
        double speedMps = estimateSpeedMps(currentInstructionLink, guideStep.sortKey);
        int gap = Math.abs((int) (guideStep.remainingMeters - stepStake.remainingMeters));
        if (fitsTextWithin(guideStep.announcement, inputLanguage, speedMps, gap)) {
            return true;
        }
        return false;
    }

    /**
     * Normalises separators and white space of an announcement.
     */
    public static void formatInstructionText(String pLangInto, String conjunctionPhrase, GuideStep pGuideStep) {
        String text = pGuideStep.announcement;

        // For Spanish-like languages, every occurrence of the conjunction phrase is removed;
        // replaceAll treats the phrase as a regular expression.
        if (LanguageEnum.isLikeSpanish(pLangInto)) {
            HashMap templates = TemplateManager.templateMap;
            if (StringUtil.isEmpty(text)) {
                text = "";
            } else if (text.contains(conjunctionPhrase)) {
                text = text.replaceAll(conjunctionPhrase, "");
            }
        }

        HashMap templates = TemplateManager.templateMap;
        String ls;
        // Empty text becomes "". Otherwise, for Chinese-like languages full-width commas (U+FF0C)
        // become ", ". Then runs of white space, repeated ", " groups, repeated commas and
        // non-breaking spaces are collapsed, the text is trimmed, and leading or trailing commas
        // are stripped. Example: "Turn left,, , keep right, " becomes "Turn left, keep right".
        if (StringUtil.isEmpty(text)) {
            ls = "";
        } else {
            if (LanguageEnum.isLikeChinese(pLangInto)) {
                ls = text.replaceAll("\uff0c", ", ");
            } else {
                ls = text;
            }
            ls = ls.replaceAll("\\s{2,}", " ");
            ls = ls.replaceAll("(, )+", ", ");
            ls = ls.replaceAll(",{2,}", ",");
            ls = ls.replaceAll("\\u00A0+", " ");
            ls = ls.trim();
            ls = ls.replaceAll("(^,+)|(,+$)", "");
        }
        pGuideStep.announcement = ls;
    }

    /**
     * Filter predicate for mergeInstructionLists: keeps steps whose text StringUtil.isNotEmpty
     * accepts.
     */
    public static boolean hasText(GuideStep guideStep) {
        return StringUtil.isNotEmpty(guideStep.announcement);
    }

    /**
     * Merges the generated and the hand-made instructions of every link into its lane guides.
     */
    public final void mergeInstructionLists(List<GraphNode> pathlinks, String language) {
        for (int i = 0; i != pathlinks.size(); ++i) {
            GraphNode pathlink = pathlinks.get(i);
            // A null link ends the whole merge, leaving the links after it unmerged.
            if (pathlink == null) {
                return;
            }

            RouteGuideState guideInfo = pathlink.guideInfo;
            List<GuideStep> stepsEnglish = guideInfo.guideSteps;
            List<GuideStep> stepsHandMade = guideInfo.guideList;
            if (!CollectionUtil.isEmpty(stepsEnglish) || !CollectionUtil.isEmpty(stepsHandMade)) {
                // Both lists are appended onto whatever laneGuides already holds and sorted
                // together; laneGuides is then replaced by a new list of the steps that have text.
                // guideSteps and guideList themselves are not changed.
                List<GuideStep> steps = pathlink.guideInfo.laneGuides;
                steps.addAll(stepsEnglish);
                steps.addAll(stepsHandMade);
                Collections.sort(steps);
                // keep only instructions that have a text
                List<GuideStep> collect = steps.stream().filter(RouteLabeler::hasText).collect(Collectors.toList());
                pathlink.guideInfo.laneGuides = collect;
            }
        }
    }

    /**
     * Joins the second instruction into the first one when the first is a strong forward instruction.
     */
    public final void combineInstructions(GuideStep step1, GuideStep step2, GraphNode pathLink1, GraphNode baseLink,
            GuideSpeechBuilder speechBuilder) {
        // Null links or steps leave both steps unchanged.
        if (pathLink1 == null || baseLink == null) {
            return;
        }
        if (step1 == null || step2 == null) {
            return;
        }

        // A destination BE1 stake (index 2) as the second step empties the first step instead, and
        // the second keeps its text.
        if (step2.index == 2 && step2.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
            step1.announcement = "";
            return;
        }

        // The distance for the regenerated text is measured from the root link of pathLink1 back
        // to the link starting at the strong step's end point, or at the second step's end point
        // when the first step is not strong.
        boolean combineStrongGuide = (step1.speechType == GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD);
        double distance2Stake = distanceToPoint(combineStrongGuide ? step1.endPoint : step2.endPoint, pathLink1);

        String instructionText0 = step1.announcement;
        String instructionText2 = step2.announcement;

        // Only a strong first step with a non-zero distance is rewritten. On every other path past
        // the guards, step1 keeps its text and step2 is still emptied.
        if (combineStrongGuide && distance2Stake != 0.0) {
            // If the second text already carries a chain, the first step takes it over as it is.
            // Otherwise the first step becomes its own text + ", " + phrase + the second step's
            // text, regenerated on a copy for distance2Stake. An empty first text, or a second
            // text that already contains the first, leaves the first step empty.
            if (!instructionText2.contains(StringBuilderFactory.newStringBuilder(", ")
                    .append(speechBuilder.getConjunctionPhrase()).toString())) {
                if (StringUtil.isNotEmpty(instructionText0) && !instructionText2.contains(instructionText0)) {
                    GuideStep stepStrForward = new GuideStep(step2);
                    // Destination steps get distance2Stake as groupId and destination speech;
                    // other steps get turn speech from a SpeechItem for that distance, relative to
                    // baseLink.
                    if (step2.index == 2) {
                        stepStrForward.groupId = (int) distance2Stake;
                        speechBuilder.calDestinationSpeech(baseLink, stepStrForward, EndType.E2_END);
                    } else {
                        speechBuilder.buildTurnSpeech(new SpeechItem(distance2Stake, stepStrForward.speechType), stepStrForward, baseLink);
                    }
                    String strForAnnouncement = stepStrForward.announcement;
                    instructionText2 = StringBuilders.concatToBuilder(instructionText0, ", ")
                            .append(speechBuilder.getConjunctionPhrase()).append(strForAnnouncement).toString();
                } else {
                    instructionText2 = "";
                }
            }
            step1.announcement = instructionText2;
        }
        // The second step ends up empty here, so the next sweep removes it.
        step2.announcement = "";
    }

    /**
     * Collects the completed BE1 stakes that follow the group of the given link.
     */
    public final void collectNextStakes(List<GraphNode> roadLinks, GraphNode link, List<GuideStep> stakeSteps,
            List<GraphNode> stakeLinks) {
        // Starts at the group owner of link, which is the link itself when it has no previous link
        // but has a parent.
        GraphNode prevLink = link.previous;
        GraphNode current;
        if (prevLink == null) {
            if (link.parent != null) {
                current = link;
            } else {
                current = link.origin;
            }
        } else {
            current = prevLink.origin;
        }
        GraphNode anchor;
        // One iteration per group: anchor is the owner or its junction ancestor, and the next
        // group begins at anchor.origin. The loop ends when that origin is null.
        for (; current != null; current = anchor.origin) {
            anchor = resolveTargetNode(link, current, roadLinks);
            GraphNode origin = anchor.origin;
            GraphNode stopNode;
            // A group's scan excludes stopNode, the link after anchor.origin, except when stopNode
            // is the ListFromSize fallback element, which is scanned too.
            if (origin == null) {
                stopNode = (GraphNode) android.support.v4.media.ListFromSize.get(roadLinks, -1);
            } else {
                stopNode = origin.next;
                if (stopNode == null) {
                    stopNode = origin.parent;
                }
            }
            // Scanning begins at the link after anchor, taking next first and parent otherwise.
            GraphNode node = anchor.next;
            if (node == null) {
                node = anchor.parent;
            }
            while (node != null && node != stopNode
                    || node == stopNode && stopNode == android.support.v4.media.ListFromSize.get(roadLinks, -1)) {
                int i = 0;
                // Only the first BE1 stake on a link matters. An open or reached one ends the
                // whole collection at once. A completed one is recorded with its link and ends the
                // group's scan, because i then stays below the list size.
                while (i < node.guideInfo.guideSteps.size()) {
                    GuideStep step = node.guideInfo.guideSteps.get(i);
                    if (step.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                        i++;
                        continue;
                    }
                    if (!step.completed || step.reached) {
                        return;
                    }
                    stakeSteps.add(step);
                    stakeLinks.add(node);
                    break;
                }
                // A null stopNode stops the scan after the first link. A link without any BE1
                // stake lets the scan move on along next, else parent. Each group therefore
                // contributes at most one stake.
                if (stopNode == null || i < node.guideInfo.guideSteps.size()) {
                    break;
                }
                if (node.next != null) {
                    node = node.next;
                    continue;
                }
                node = node.parent;
            }
        }
    }

    /**
     * Walks back along previous from link1 and returns the first earlier link that has a parent;
     * link1 itself is not tested. Without such a link, including when link1 is null or has no
     * previous link, the first route link is returned. Callers pass the result to
     * addInstructionAt, which resolves its group owner.
     */
    public final GraphNode findAnchorNode(GraphNode link1, List<GraphNode> roadLinks) {
        GraphNode pathLink = link1;
        if (pathLink != null && pathLink.previous != null) {
            while (pathLink.previous != null) {
                pathLink = pathLink.previous;
                if (pathLink.parent != null) {
                    return pathLink;
                }
            }
        }
        return roadLinks.get(0);
    }

    /**
     * Builds the text of the completed stakes that follow the given link; may also insert an extra BE2 stake.
     */
    public final String buildNodeSpeech(List<GraphNode> roadlinks, GraphNode link1, String language,
            GuideSpeechBuilder speechBuilder, boolean keepEL0notGoOutGuide) {
        GraphNode lastLink = link1;
        // A null link or an empty route list gives an empty result.
        if (link1 == null || roadlinks.size() == 0) {
            return "";
        }

        // next starts at the owner of link1. With keepEL0notGoOutGuide it starts at the first
        // route link instead, and lastLink is link1's owner. Otherwise lastLink is the owner's
        // origin or the ListFromEnd fallback, and the walk begins at the link after the owner.
        GraphNode next = link1.previous;
        if (next == null) {
            if (link1.parent != null) {
                next = link1;
            } else {
                next = link1.origin;
            }
        } else {
            next = next.origin;
        }
        int i = 0;
        if (keepEL0notGoOutGuide) {
            next = roadlinks.get(0);
        }
        if (next == null) {
            return "";
        }

        if (keepEL0notGoOutGuide) {
            GraphNode prevLink = link1.previous;
            if (prevLink == null) {
                if (link1.parent == null) {
                    lastLink = link1.origin;
                }
            } else {
                lastLink = prevLink.origin;
            }
        } else {
            lastLink = next.origin;
            if (lastLink == null) {
                lastLink = (GraphNode) android.support.v4.media.ListFromEnd.get(roadlinks, 1);
            }
        }

        if (!keepEL0notGoOutGuide) {
            if (next.next != null) {
                next = next.next;
            } else {
                next = next.parent;
            }
        }

        String instructionText = "";
        boolean hasStrongGuide = false;
        while (next != null) {
            for (; i < next.guideInfo.guideSteps.size(); i++) {
                GuideStep guideStep = next.guideInfo.guideSteps.get(i);
                // Walking links use a 200 m broadcast radius, all others 80 m.
                int broadcastRadius = guideRules.isWalking(next) ? 200 : 80;
                // A reached step ends the walk: next becomes lastLink, which also ends the outer
                // loop right after.
                if (guideStep.reached) {
                    next = lastLink;
                    break;
                }
                // Applies to completed BE2 stakes with text whose range exceeds the radius by more
                // than 30 m. Example: groupId 500 with radius 80 qualifies, since 470 > 80.
                if (guideStep.completed && GuideSpeechType.GUIDE_SPEECH_STAKE_BE2.equals(guideStep.speechType)
                        && guideStep.groupId - 30 > broadcastRadius
                        && StringUtil.isNotEmpty(guideStep.announcement)) {
                    // insert an additional BE2 stake 30 m behind the first link that is not skipped
                    GuideStep newstep = new GuideStep();
                    // nextRe moves forward from the current link along next only; walked and
                    // skipped accumulate over this whole walk.
                    GraphNode nextRe = next;
                    double skipped = 0.0;
                    double walked = 0.0;
                    while (true) {
                        // Junction links are passed over and their lengths added to skipped. On
                        // the first other link, shape segments are summed until 30 m has passed,
                        // counted across links because walked is not reset.
                        if (!guideRules.isJunctionLink(nextRe)) {
                            if (nextRe == null) {
                                break;
                            }
                            int j = 1;
                            double sortKey = 0.0;
                            boolean reach;
                            while (true) {
                                RouteSegment road = nextRe.roadInfo;
                                if (j >= road.pointCount) {
                                    reach = false;
                                    break;
                                }
                                GeoPoint[] points = road.getPoints();
                                int prevIndex = j - 1;
                                double segment = GeoMath.distanceBetween(points[prevIndex], nextRe.roadInfo.getPoints()[j]);
                                walked += segment;
                                if (!(walked > 30.0)) {
                                    sortKey += segment;
                                    j++;
                                    continue;
                                }
                                // ds is the part of the crossing segment needed to reach 30 m.
                                // Example: segments of 12, 10 and 15 m give walked 37 on the
                                // third, so ds = 30 - 37 + 15 = 8 and sortKey = 12 + 10 + 8 = 30.
                                double ds = 30.0 - walked + segment;
                                if (!(ds > 0.0)) {
                                    ds = 30.0;
                                }
                                GeoMath.pointAlongLine(nextRe.roadInfo.getPoints()[prevIndex], nextRe.roadInfo.getPoints()[j], ds,
                                        newstep.startPoint);
                                sortKey += ds;
                                reach = true;
                                break;
                            }
                            // The stake is created when the point was found or when the link is
                            // the last in its chain; in the latter case startPoint is not
                            // positioned.
                            if (reach || nextRe.next == null) {
                                // groupId is the original range minus 30 m and the skipped
                                // junction lengths, rounded down to tens. Example: (500 - 30 - 13)
                                // / 10 * 10 = 450. Below 80 m no stake is added.
                                int groupId = (guideStep.groupId - 30 - (int) skipped) / 10 * 10;
                                if (groupId < 80) {
                                    break;
                                }
                                newstep.groupId = groupId;
                                // remainingMeters and groupId both hold the new range; type, end
                                // point, index, broadcast settings and stepIndex are copied from
                                // the original stake.
                                double distanceMeters = newstep.remainingMeters = groupId;
                                newstep.speechType = guideStep.speechType;
                                newstep.endPoint = guideStep.endPoint;
                                newstep.index = guideStep.index;
                                newstep.broadcastRadius = guideStep.broadcastRadius;
                                newstep.broadcastType = guideStep.broadcastType;
                                newstep.stepIndex = guideStep.stepIndex;
                                // sortKey is the offset of the new point inside nextRe, rounded to
                                // whole metres.
                                newstep.sortKey = (int) Math.round(sortKey);
                                SpeechItem be2SpeechItem = new SpeechItem(distanceMeters, GuideSpeechType.GUIDE_SPEECH_STAKE_BE2);
                                int index = newstep.index;
                                // The text comes from destination speech for index 2, waypoint
                                // speech for index 3, and turn speech otherwise.
                                if (index != 2) {
                                    if (index != 3) {
                                        speechBuilder.buildTurnSpeech(be2SpeechItem, newstep, nextRe);
                                    } else {
                                        speechBuilder.calWayPointSpeech(nextRe, newstep, WaypointType.E2_WAYPOINT);
                                    }
                                } else {
                                    speechBuilder.calDestinationSpeech(nextRe, newstep, EndType.E2_END);
                                }
                                // The new stake is appended to nextRe's list, which can be the
                                // list the enclosing loop is iterating. That loop re-reads its
                                // bound, so the appended stake is visited as well.
                                nextRe.guideInfo.guideSteps.add(newstep);
                                break;
                            }
                        } else {
                            skipped += nextRe.roadInfo.distance;
                        }
                        nextRe = nextRe.next;
                    }
                }

                // Each completed non-BE1 step with text replaces instructionText with its text
                // regenerated from link1's group, so the last such step on the walk wins. Any
                // other step that is not a BB1 stake sets hasStrongGuide.
                if (guideStep.completed && guideStep.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                    if (!"".equals(guideStep.announcement)) {
                        instructionText = buildSpeechText(link1, next, speechBuilder, guideStep);
                    }
                } else if (guideStep.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BB1) {
                    hasStrongGuide = true;
                }
            }

            // The walk stops after scanning lastLink; otherwise it moves along next, else parent,
            // and restarts the step index.
            if (next == lastLink) {
                break;
            }
            if (next.next != null) {
                i = 0;
                next = next.next;
            } else {
                i = 0;
                next = next.parent;
            }
        }

        // With the flag set and no hasStrongGuide step found, the text of the stakes after link1's
        // origin is chained on. The recursive call passes false, so it recurses only once.
        if (keepEL0notGoOutGuide && !hasStrongGuide) {
            String announcement0 = buildNodeSpeech(roadlinks, link1.origin, language, speechBuilder, false);
            if (StringUtil.isNotEmpty(announcement0)) {
                instructionText = StringBuilders.concatToBuilder(instructionText, ", ")
                        .append(speechBuilder.getConjunctionPhrase())
                        .append(announcement0).toString();
            }
        }

        return instructionText;
    }

    /**
     * Reopens a completed BE1 stake that follows a reached instruction and clears the pending flag.
     */
    public final boolean consumePendingStake(GuideStep guideStep, boolean pending) {
        // A pending flag survives non-BE1 steps unchanged and is cleared only by a BE1 stake,
        // which is reopened if it was completed.
        if (guideStep.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1 && pending) {
            if (guideStep.completed) {
                guideStep.completed = false;
            }
            pending = false;
        }
        return pending;
    }

    /**
     * Entry point. The passes run in a fixed order, each re-collecting open steps after the
     * previous pass's sweep. With allEnabled off, only the merge and formatting at the end run.
     */
    public final void planGuidance(List<GraphNode> roadlinks, GuideRequest pParam, GuideSpeechBuilder pSpeechBuilder) {
        String language = pParam.language;
        if (language == null) {
            // Without a language, no pass runs, not even the merge and formatting.
            return;
        }

        if (pParam.settings.allEnabled) {
            // append the following stakes to each open BE1 instruction
            LinkedList<GuideStep> listElder = new LinkedList<>();
            LinkedList<GraphNode> listLinks = new LinkedList<>();
            // Only the steps and links are used here, so a throwaway index list is passed.
            collectInstructions(roadlinks, listElder, listLinks, new LinkedList<>(), false);
            if (listElder.size() >= 1) {
                for (int n = 0; n < listElder.size(); n++) {
                    GuideStep instruction2 = listElder.get(n);
                    GraphNode pathLink1 = listLinks.get(n);
                    // Only open BE1 stakes on a non-junction link, and not followed in the list by
                    // a junction link, are extended.
                    if (instruction2.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1 || instruction2.completed
                            || guideRules.isJunctionLink(pathLink1)
                            || ((n + 1) < listLinks.size() && guideRules.isJunctionLink(listLinks.get(n + 1)))) {
                        continue;
                    }

                    GraphNode pathLink2;
                    // pathLink2 is the group owner and pathLink0 the link after it (next, else
                    // parent). A restriction on either, a non-walkable link, or a next link with
                    // pointIndex 59 skips the stake.
                    GraphNode prevLink = pathLink1.previous;
                    if (prevLink == null) {
                        if (pathLink1.parent != null) {
                            pathLink2 = pathLink1;
                        } else {
                            pathLink2 = pathLink1.origin;
                        }
                    } else {
                        pathLink2 = prevLink.origin;
                    }

                    GraphNode pathLink0;
                    if (pathLink2 == null) {
                        pathLink0 = null;
                    } else {
                        pathLink0 = pathLink2.next;
                        if (pathLink0 == null) {
                            pathLink0 = pathLink2.parent;
                        }
                    }
                    if (guideRules.hasRestriction(pathLink1)
                            || (pathLink0 != null && guideRules.hasRestriction(pathLink0))
                            || !pathLink1.walkable
                            || ((n + 1) < listLinks.size() && listLinks.get(n + 1).guideInfo.pointIndex == 59)) {
                        continue;
                    }
                    // Builds the text of the completed stakes that follow this stake's group; an
                    // empty result leaves the stake unchanged.
                    String instruction1Anno = buildNodeSpeech(listLinks, pathLink1, language, pSpeechBuilder,
                            instruction2.speechType == GuideSpeechType.GUIDE_SPEECH_START);

                    if (instruction1Anno.equals("")) {
                        continue;
                    }

                    // Appended as ", " + phrase + text onto the stake's current text.
                    instruction2.announcement = instruction2.announcement + ", " + pSpeechBuilder.getConjunctionPhrase() + instruction1Anno;
                }

                // This sweep removes empty steps except BE1 stakes. Completed steps are kept,
                // because the next pass reads completed stakes.
                for (int i = 0; i < roadlinks.size(); i++) {
                    GraphNode pathLink = roadlinks.get(i);
                    int j = 0;
                    while (j < pathLink.guideInfo.guideSteps.size()) {
                        if (pathLink.guideInfo.guideSteps.get(j).announcement.equals("")
                                && pathLink.guideInfo.guideSteps.get(j).speechType
                                != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                            pathLink.guideInfo.guideSteps.remove(j);
                            continue;
                        }
                        j++;
                    }
                }
            }

            // chain each open BE1 instruction with the next completed stakes
            LinkedList<GuideStep> stakeSteps = new LinkedList<>();
            LinkedList<GraphNode> stakeLinks = new LinkedList<>();
            collectInstructions(roadlinks, stakeSteps, stakeLinks, new LinkedList<>(), false);
            if (stakeSteps.size() >= 1) {
                for (int n = 0; n < stakeSteps.size(); n++) {
                    GuideStep instruction2 = stakeSteps.get(n);
                    // Same filter as the first pass, except that a junction link is allowed when
                    // the stake's stepIndex is 9.
                    if (instruction2.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1 || instruction2.completed
                            || (guideRules.isJunctionLink(stakeLinks.get(n)) && instruction2.stepIndex != 9)
                            || guideRules.hasRestriction(stakeLinks.get(n)) || !stakeLinks.get(n).walkable
                            || ((n + 1) < stakeLinks.size() && stakeLinks.get(n + 1).guideInfo.pointIndex == 59)) {
                        continue;
                    }

                    LinkedList<GuideStep> nextSteps = new LinkedList<>();
                    LinkedList<GraphNode> nextLinks = new LinkedList<>();
                    // Collects the completed BE1 stakes of the following groups, at most one per
                    // group, in route order.
                    collectNextStakes(roadlinks, stakeLinks.get(n), nextSteps, nextLinks);

                    String strAnno;
                    if (nextSteps.size() > 0) {
                        strAnno = nextSteps.get(0).announcement;
                    } else {
                        strAnno = "";
                    }
                    if (!strAnno.equals("")) {
                        // The stake's own text is cut before any existing chain, so chains never
                        // nest. The first following stake is then chained on. Destination (index
                        // 2) and waypoint (index 3) stakes get text freshly generated on a blank
                        // step, after their link's expanded flag is cleared.
                        String ownText = instruction2.announcement;
                        if (ownText.contains(StringBuilderFactory.newStringBuilder(", ").append(pSpeechBuilder.getConjunctionPhrase()).toString())) {
                            ownText = ownText.split(StringBuilderFactory.newStringBuilder(", ").append(pSpeechBuilder.getConjunctionPhrase()).toString())[0];
                        }
                        String combined;
                        if (nextSteps.get(0).index == 2) {
                            GuideStep guideStepE2 = new GuideStep();
                            nextLinks.get(0).expanded = false;
                            pSpeechBuilder.calDestinationSpeech(nextLinks.get(0), guideStepE2, EndType.E2_END);
                            combined = new StringBuilder().append(ownText).append(", ").append(pSpeechBuilder.getConjunctionPhrase())
                                    .append(guideStepE2.announcement).toString();
                        } else if (nextSteps.get(0).index != 3) {
                            combined = StringBuilders.concatToBuilder(ownText, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                                    .append(strAnno).toString();
                        } else {
                            GuideStep guideStepE3 = new GuideStep();
                            nextLinks.get(0).expanded = false;
                            pSpeechBuilder.calWayPointSpeech(nextLinks.get(0), guideStepE3, WaypointType.E2_WAYPOINT);
                            combined = new StringBuilder().append(ownText).append(", ").append(pSpeechBuilder.getConjunctionPhrase())
                                    .append(guideStepE3.announcement).toString();
                        }
                        instruction2.announcement = combined;
                    }

                    // Each following stake gets a new stake added in front of its group. Stakes
                    // other than the last carry their text chained with the next stake's
                    // regenerated text. The last carries its own text cut before any chain, or its
                    // full text for a destination.
                    for (int j = 0; j < nextSteps.size(); j++) {
                        if (j + 1 > nextSteps.size() - 1) {
                            GraphNode anchorNode = findAnchorNode(nextLinks.get(j), roadlinks);
                            if (nextSteps.get(j).index == 2) {
                                addInstructionAt(roadlinks, anchorNode, pSpeechBuilder, nextSteps.get(nextSteps.size() - 1).announcement);
                                break;
                            }
                            addInstructionAt(roadlinks, anchorNode, pSpeechBuilder, nextSteps.get(j).announcement
                                    .split(StringBuilderFactory.newStringBuilder(", ").append(pSpeechBuilder.getConjunctionPhrase()).toString())[0]);
                            break;
                        } else {
                            String text1 = nextSteps.get(j).announcement;
                            String text2 = buildSpeechText(nextLinks.get(j), nextLinks.get(j + 1), pSpeechBuilder, nextSteps.get(j + 1));
                            addInstructionAt(roadlinks, findAnchorNode(nextLinks.get(j), roadlinks), pSpeechBuilder,
                                    StringBuilders.concatToBuilder(text1, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                                            .append(text2).toString());
                        }
                    }
                }

                // This sweep removes only empty-text steps; completed ones stay.
                for (int i = 0; i < roadlinks.size(); i++) {
                    GraphNode pathLink = roadlinks.get(i);
                    int j = 0;
                    while (j < pathLink.guideInfo.guideSteps.size()) {
                        if (pathLink.guideInfo.guideSteps.get(j).announcement.equals("")) {
                            pathLink.guideInfo.guideSteps.remove(j);
                            continue;
                        }
                        j++;
                    }
                }
            }

            // drop a BB1/BE2 stake that shares its end with the next stake and is too close to it
            LinkedList<GuideStep> listSteps = new LinkedList<>();
            LinkedList<GraphNode> pathlinks = new LinkedList<>();
            LinkedList<Integer> indexyList = new LinkedList<>();
            collectInstructions(roadlinks, listSteps, pathlinks, indexyList, false);
            if (listSteps.size() >= 1) {
                // Clears step i when all of these hold: its text cannot be spoken before step i +
                // 1; a BB1 stake is followed by BE1, BE2 or BE3, or a BE2 by BE1; both share an
                // end point; and neither the junction, restriction nor pointIndex 59 rule applies.
                // Example: at 19.44 m/s an 8-unit text needs 77.8 m, so a BB1 stake 60 m before a
                // BE1 sharing its end is dropped.
                for (int i = 0; i < listSteps.size() - 1; i++) {
                    int start = indexyList.get(i);
                    GuideStep guideStep = pathlinks.get(i).guideInfo.guideSteps.get(start);
                    double speedMps = estimateSpeedMps(pathlinks.get(i), guideStep.sortKey);
                    String instText0 = guideStep.announcement;

                    LinkedList<GuideStep> presteps = new LinkedList<>();
                    LinkedList<Integer> preindexyList = new LinkedList<>();
                    // presteps holds steps i and i + 1 directly; preindexyList is filled with
                    // their real indices only when the rule fires.
                    presteps.add(new GuideStep());
                    presteps.add(new GuideStep());
                    preindexyList.add(0);
                    preindexyList.add(0);
                    presteps.set(0, listSteps.get(i));
                    presteps.set(1, listSteps.get(i + 1));

                    if (fitsTextWithin(instText0, language, speedMps,
                            distanceBetween(pathlinks.get(i), presteps.get(0), pathlinks.get(i + 1), presteps.get(1)))
                            && (presteps.get(0).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BB1
                            && (presteps.get(1).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1
                            || presteps.get(1).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2
                            || presteps.get(1).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE3)
                            || presteps.get(0).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2
                            && presteps.get(1).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1)
                            && presteps.get(0).endPoint.equals(presteps.get(1).endPoint)
                            && !guideRules.isJunctionLink(pathlinks.get(i))
                            && ((i + 1) >= pathlinks.size() || !guideRules.isJunctionLink(pathlinks.get(i + 1)))
                            && !guideRules.hasRestriction(pathlinks.get(i))
                            && ((i + 1) >= pathlinks.size() || pathlinks.get(i + 1).guideInfo.pointIndex != 59)) {
                        preindexyList.set(0, indexyList.get(i));
                        preindexyList.set(1, indexyList.get(i + 1));
                        clearInstructionText(i, preindexyList.get(0), pathlinks);
                    }
                }

                for (int i = 0; i < roadlinks.size(); i++) {
                    GraphNode pathlink = roadlinks.get(i);
                    int j = 0;
                    while (j < pathlink.guideInfo.guideSteps.size()) {
                        if (pathlink.guideInfo.guideSteps.get(j).announcement.equals("")) {
                            pathlink.guideInfo.guideSteps.remove(j);
                            continue;
                        }
                        j++;
                    }
                }
            }

            // Runs after the sweep above, so the start step sees the chains built so far.
            applyStartInstruction(roadlinks, language, pSpeechBuilder);

            // resolve conflicts between neighbouring stakes
            LinkedList<GuideStep> conflictSteps = new LinkedList<>();
            LinkedList<GraphNode> conflictLinks = new LinkedList<>();
            LinkedList<Integer> conflictIndexyList = new LinkedList<>();
            collectInstructions(roadlinks, conflictSteps, conflictLinks, conflictIndexyList, false);
            if (conflictSteps.size() >= 1) {
                for (int i = 0; i < conflictSteps.size() - 1; i++) {
                    int start = conflictIndexyList.get(i);
                    String instText0 = conflictLinks.get(i).guideInfo.guideSteps.get(start).announcement;
                    String conjunctionPhrase = pSpeechBuilder.getConjunctionPhrase();
                    String conciseText = instText0.contains(conjunctionPhrase)
                            ? instText0.split(", " + conjunctionPhrase)[0] : instText0;
                    String nextAnnouncement;
                    if (conflictLinks.get(i + 1).guideInfo.guideSteps.size() > conflictIndexyList.get(i + 1)) {
                        nextAnnouncement = conflictLinks.get(i + 1).guideInfo.guideSteps
                                .get(conflictIndexyList.get(i + 1)).announcement;
                    } else {
                        nextAnnouncement = "";
                    }
                    if (nextAnnouncement.contains(conjunctionPhrase)) {
                        nextAnnouncement = nextAnnouncement.split(", " + conjunctionPhrase)[0];
                    }
                    // Unlike resolveConflicts, ttsText here always uses the concise first text.
                    String ttsText = TextJoiner.join(conciseText, ", ", nextAnnouncement);

                    LinkedList<Integer> preindexyList = new LinkedList<>();
                    // Only the two-wide index window is kept; its step list is discarded.
                    fillLookaheadWindow(new LinkedList<>(), preindexyList, conflictSteps, conflictIndexyList, i, 2);

                    LinkedList<GuideStep> presteps4 = new LinkedList<>();
                    LinkedList<Integer> preindexyList4 = new LinkedList<>();
                    fillLookaheadWindow(presteps4, preindexyList4, conflictSteps, conflictIndexyList, i, 3);

                    // Speed at step i, used by classifyConflict for both closeness tests.
                    double speedMps = estimateSpeedMps(conflictLinks.get(i), conflictSteps.get(i).sortKey);
                    ConflictSituation conflictSitu = classifyConflict(conflictLinks, presteps4, i, speedMps, instText0, ttsText, language);

                    // A detected conflict is skipped under the same link conditions as in
                    // resolveConflicts.
                    if (conflictSitu != ConflictSituation.CONFLICT_SITUATION_NONE) {
                        if (guideRules.isJunctionLink(conflictLinks.get(i))
                                || ((i + 1) < conflictLinks.size() && guideRules.isJunctionLink(conflictLinks.get(i + 1)))
                                || guideRules.hasRestriction(conflictLinks.get(i))
                                || !conflictLinks.get(i).walkable
                                || ((i + 1) < conflictLinks.size() && conflictLinks.get(i + 1).guideInfo.pointIndex == 59)) {
                            continue;
                        }
                    }
                    switch (conflictSitu) {
                        // STRONG_BE1_BE1: the strong step before two close BE1 stakes is cleared.
                        case CONFLICT_SITUATION_STRONG_BE1_BE1:
                            clearInstructionText(i, preindexyList.get(0), conflictLinks);
                            break;
                        // STAKES_BE1: two close BE1 stakes are paired by resolveAdjacentPair.
                        case CONFLICT_SITUATION_STAKES_BE1:
                            resolveAdjacentPair(roadlinks, conflictLinks, conflictIndexyList, i, pSpeechBuilder);
                            break;
                        // STAKES_AE1_BE2: the BE2 stake is chained onto the BE1 stake and then
                        // emptied. Nothing changes if either text already carries the phrase or
                        // the second text is empty.
                        case CONFLICT_SITUATION_STAKES_AE1_BE2: {
                            if (i >= conflictLinks.size() || (i + 1) >= conflictLinks.size()) {
                                break;
                            }
                            if (preindexyList.get(1) >= conflictLinks.get(i + 1).guideInfo.guideSteps.size()
                                    || preindexyList.get(0) >= conflictLinks.get(i).guideInfo.guideSteps.size()) {
                                break;
                            }
                            GuideStep guideStep2 = conflictLinks.get(i).guideInfo.guideSteps.get(preindexyList.get(0));
                            String firstText = guideStep2.announcement;
                            GuideStep guideStep3 = conflictLinks.get(i + 1).guideInfo.guideSteps.get(preindexyList.get(1));
                            String currentAnnouncement = guideStep3.announcement;
                            // Text of the second stake regenerated from the first group; used in
                            // place of its own text only when non-empty.
                            String speakAnnouncement = buildSpeechText(conflictLinks.get(i), conflictLinks.get(i + 1), pSpeechBuilder, guideStep3);
                            if (!firstText.contains(conjunctionPhrase) && StringUtil.isNotEmpty(currentAnnouncement)
                                    && !currentAnnouncement.contains(conjunctionPhrase)) {
                                StringBuilder builder = new StringBuilder().append(firstText).append(", ").append(conjunctionPhrase);
                                if (!speakAnnouncement.equals("")) {
                                    currentAnnouncement = speakAnnouncement;
                                }
                                guideStep2.announcement = builder.append(currentAnnouncement).toString();
                                if (!CollectionUtil.isEmpty(conflictLinks.get(i + 1).guideInfo.guideSteps)) {
                                    guideStep3.announcement = "";
                                }
                            }
                            break;
                        }
                        // STAKES_CONTINUE_BE1: three close BE1 stakes. A junction third link falls
                        // back to pairing the first two.
                        case CONFLICT_SITUATION_STAKES_CONTINUE_BE1: {
                            if ((i + 1) >= conflictLinks.size()) {
                                break;
                            }
                            int third = i + 2;
                            if (third >= conflictLinks.size()) {
                                break;
                            }
                            if (conflictIndexyList.get(i + 1) >= conflictLinks.get(i + 1).guideInfo.guideSteps.size()
                                    || conflictIndexyList.get(third) >= conflictLinks.get(third).guideInfo.guideSteps.size()) {
                                break;
                            }
                            if (guideRules.isJunctionLink(conflictLinks.get(third))) {
                                resolveAdjacentPair(roadlinks, conflictLinks, conflictIndexyList, i, pSpeechBuilder);
                                break;
                            }
                            // A restricted or non-walkable first link leaves all three stakes
                            // unchanged.
                            if (guideRules.hasRestriction(conflictLinks.get(i)) || !conflictLinks.get(i).walkable) {
                                break;
                            }
                            int current = conflictIndexyList.get(i);
                            GuideStep guideStep = conflictLinks.get(i).guideInfo.guideSteps.get(current);
                            double speed = estimateSpeedMps(conflictLinks.get(i), guideStep.sortKey);
                            String currentText = guideStep.announcement;
                            GuideStep guideStep1 = conflictLinks.get(i + 1).guideInfo.guideSteps.get(conflictIndexyList.get(i + 1));
                            String nextAnnouncement1 = guideStep1.announcement;
                            GuideStep guideStep2 = conflictLinks.get(third).guideInfo.guideSteps.get(conflictIndexyList.get(third));
                            String nextAnnouncement2 = guideStep2.announcement;
                            String phrase = pSpeechBuilder.getConjunctionPhrase();
                            // Continues only when the first text is blank or already chained.
                            if (!containsOrBlank(currentText, phrase)) {
                                break;
                            }
                            String shortText = currentText.split(", " + phrase)[0];
                            // Distance from step i to step i + 1; the concise first text must not
                            // fit within it for the rewrite to go ahead.
                            double distanceFromAE0 = distanceBetween(conflictLinks.get(i), presteps4.get(0), conflictLinks.get(i + 1), presteps4.get(1));
                            if (nextAnnouncement1.contains(phrase)) {
                                nextAnnouncement1 = nextAnnouncement1.split(", " + phrase)[0];
                            }
                            if (nextAnnouncement2.contains(phrase)) {
                                nextAnnouncement2 = nextAnnouncement2.split(", " + phrase)[0];
                            }
                            if (!fitsTextWithin(shortText, language, speed, distanceFromAE0)) {
                                break;
                            }
                            String nextText = buildSpeechText(conflictLinks.get(i), conflictLinks.get(i + 1), pSpeechBuilder, guideStep1);
                            // presteps4 entry 0 is the same object as step i, so this rewrites
                            // step i: its concise text chained with the second stake's text
                            // regenerated from the first group.
                            presteps4.get(0).announcement = shortText + ", " + phrase + nextText;
                            // pathDistance is the length between the two groups as
                            // distanceAlongPath counts it.
                            double pathDistance = distanceAlongPath(roadlinks, conflictLinks.get(i), conflictLinks.get(i + 1));
                            // The second stake's announced range, compared with that path length.
                            double distance = conflictLinks.get(i + 1).guideInfo.guideSteps.get(conflictIndexyList.get(i + 1)).groupId;
                            String nextText2 = buildSpeechText(conflictLinks.get(i + 1), conflictLinks.get(third), pSpeechBuilder, guideStep2);
                            // too far from the second stake: it becomes a BE0 stake carrying the following text
                            if (pathDistance > distance) {
                                // Beyond its range, the second stake is re-typed as BE0 and given
                                // a fresh speech index before its text is rebuilt.
                                conflictLinks.get(i + 1).guideInfo.guideSteps.get(conflictIndexyList.get(i + 1)).speechType =
                                        GuideSpeechType.GUIDE_SPEECH_STAKE_BE0;
                                SpeechIndexAssigner.assignSpeechIndex(
                                        conflictLinks.get(i + 1).guideInfo.guideSteps.get(conflictIndexyList.get(i + 1)));
                                // The converted second stake carries its concise text chained with
                                // the third stake: destination or waypoint text for index 2 or 3,
                                // otherwise the third's regenerated text, or its concise text when
                                // that comes back empty.
                                int thirdIndex = conflictLinks.get(third).guideInfo.guideSteps.get(conflictIndexyList.get(third)).index;
                                String nextText1;
                                if (thirdIndex == 2) {
                                    GuideStep guideStepE2 = new GuideStep();
                                    conflictLinks.get(third).expanded = false;
                                    pSpeechBuilder.calDestinationSpeech(conflictLinks.get(third), guideStepE2, EndType.E2_END);
                                    nextText1 = new StringBuilder().append(nextAnnouncement1).append(", ").append(phrase)
                                            .append(guideStepE2.announcement).toString();
                                } else if (thirdIndex != 3) {
                                    nextText1 = new StringBuilder().append(nextAnnouncement1).append(", ").append(phrase)
                                            .append(nextText2.equals("") ? nextAnnouncement2 : nextText2).toString();
                                } else {
                                    GuideStep guideStepE3 = new GuideStep();
                                    conflictLinks.get(third).expanded = false;
                                    pSpeechBuilder.calWayPointSpeech(conflictLinks.get(third), guideStepE3, WaypointType.E2_WAYPOINT);
                                    nextText1 = new StringBuilder().append(nextAnnouncement1).append(", ").append(phrase)
                                            .append(guideStepE3.announcement).toString();
                                }
                                conflictLinks.get(i + 1).guideInfo.guideSteps.get(conflictIndexyList.get(i + 1)).announcement = nextText1;
                            } else {
                                // Within range, the second stake is emptied and a new stake
                                // carrying the same chained text is inserted before the first
                                // group.
                                clearInstructionText(i + 1, preindexyList4.get(1), conflictLinks);
                                addInstructionAt(roadlinks, conflictLinks.get(i), pSpeechBuilder,
                                        new StringBuilder().append(nextAnnouncement1).append(", ").append(phrase)
                                                .append(nextText2.equals("") ? nextAnnouncement2 : nextText2).toString());
                            }
                            // The third stake is handled the same way against the second group.
                            // Beyond range, it becomes a BE0 stake with its concise text.
                            // Otherwise it is emptied and a stake is added before the second
                            // group, with its concise text for a destination and generated turn
                            // text otherwise.
                            if (distanceAlongPath(roadlinks, conflictLinks.get(i + 1), conflictLinks.get(third))
                                    > conflictLinks.get(third).guideInfo.guideSteps.get(conflictIndexyList.get(third)).groupId) {
                                conflictLinks.get(third).guideInfo.guideSteps.get(conflictIndexyList.get(third)).speechType =
                                        GuideSpeechType.GUIDE_SPEECH_STAKE_BE0;
                                SpeechIndexAssigner.assignSpeechIndex(
                                        conflictLinks.get(third).guideInfo.guideSteps.get(conflictIndexyList.get(third)));
                                conflictLinks.get(third).guideInfo.guideSteps.get(conflictIndexyList.get(third)).announcement = nextAnnouncement2;
                                break;
                            }
                            clearInstructionText(third, preindexyList4.get(2), conflictLinks);
                            if (presteps4.get(2).index == 2) {
                                addInstructionAt(roadlinks, conflictLinks.get(i + 1), pSpeechBuilder, nextAnnouncement2);
                                break;
                            }
                            addInstructionAt(roadlinks, conflictLinks.get(i + 1), pSpeechBuilder, "");
                            break;
                        }
                        // CONFLICT_START_END_E1: if the start text carries the phrase, everything
                        // after the first occurrence is replaced by the destination arrival text
                        // through TextJoiner. split treats the phrase as a regular expression.
                        case CONFLICT_START_END_E1: {
                            int size = conflictLinks.size();
                            // Guards the window indices against the current list sizes.
                            if (i < size && (i + 1) < size
                                    && preindexyList.get(1) < conflictLinks.get(i + 1).guideInfo.guideSteps.size()
                                    && preindexyList.get(0) < conflictLinks.get(i).guideInfo.guideSteps.size()) {
                                String instText = conflictLinks.get(i).guideInfo.guideSteps.get(preindexyList.get(0)).announcement;
                                if (!instText.contains(conjunctionPhrase)) {
                                    break;
                                }
                                conflictLinks.get(i).guideInfo.guideSteps.get(preindexyList.get(0)).announcement =
                                        TextJoiner.join(instText.split(conjunctionPhrase)[0], conjunctionPhrase,
                                                pSpeechBuilder.getDestinationArrivalText());
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }

                // The final sweep of this pass removes empty and completed steps.
                for (int i = 0; i < roadlinks.size(); i++) {
                    GraphNode pathLink = roadlinks.get(i);
                    int j = 0;
                    while (j < pathLink.guideInfo.guideSteps.size()) {
                        if (!pathLink.guideInfo.guideSteps.get(j).announcement.equals("")
                                && !pathLink.guideInfo.guideSteps.get(j).completed) {
                            j++;
                            continue;
                        }
                        pathLink.guideInfo.guideSteps.remove(j);
                    }
                }
            }

            // The generic neighbour resolution runs last, and only when the settings ask for it.
            if (pParam.settings.isGuideConflict()) {
                resolveConflicts(roadlinks, language, pSpeechBuilder);
            }
        }

        // Merging and formatting run whenever a language is given; formatting uses the speech
        // builder's language rather than pParam.language.
        mergeInstructionLists(roadlinks, language);
        formatInstructions(roadlinks, pSpeechBuilder.language, pSpeechBuilder.getConjunctionPhrase());
    }

    /**
     * Combines two neighbouring BE1 stakes of consecutive groups.
     */
    public final void resolveAdjacentPair(List<GraphNode> pRoadLinks, List<GraphNode> pathlinks, List<Integer> indexyList,
            int startIndex, GuideSpeechBuilder pSpeechBuilder) {
        // Needs a step after startIndex.
        if (startIndex + 1 >= pathlinks.size()) {
            return;
        }

        int start = indexyList.get(startIndex);
        String instText1 = pathlinks.get(startIndex).guideInfo.guideSteps.get(start).announcement;

        GraphNode currentRoadLink = pathlinks.get(startIndex);
        GraphNode nextRoadLink = pathlinks.get(startIndex + 1);

        // Resolves the owners of both links. The pair is handled only when the second owner is the
        // first owner's origin, i.e. the stakes lie in consecutive groups.
        GraphNode lastLink0 = currentRoadLink.previous;
        lastLink0 = lastLink0 == null ? (currentRoadLink.parent == null ? currentRoadLink.origin : currentRoadLink) : lastLink0.origin;
        GraphNode lastLink1 = nextRoadLink.previous;
        lastLink1 = lastLink1 == null ? (nextRoadLink.parent == null ? nextRoadLink.origin : nextRoadLink) : lastLink1.origin;

        if (lastLink0.origin != lastLink1) {
            return;
        }

        // The recorded index of the second stake must still be valid.
        if (pathlinks.get(startIndex + 1).guideInfo.guideSteps.size() <= indexyList.get(startIndex + 1)) {
            return;
        }
        GuideStep guideStep1 = pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1));

        String instructionText2 = guideStep1.announcement;

        String instructionE1EnPhrase = pSpeechBuilder.getConjunctionPhrase();
        String conciseText2;
        // conciseText2 is the second text before its chain; a blank text counts as chainable and
        // passes through split unchanged.
        if (containsOrBlank(instructionText2, instructionE1EnPhrase)) {
            conciseText2 = instructionText2.split(", " + instructionE1EnPhrase)[0];
        } else {
            conciseText2 = instructionText2;
        }

        // When the first text is blank or already chained, it becomes its concise part + ", " +
        // phrase + the second stake's text. That text is fresh destination text (index 2) or
        // waypoint text (index 3); otherwise it is the second stake regenerated from the first
        // group, or its concise text when that comes back empty.
        if (containsOrBlank(instText1, instructionE1EnPhrase)) {
            String strForStr = instText1.split(", " + instructionE1EnPhrase)[0];

            String strForAnnouncement = buildSpeechText(pathlinks.get(startIndex), pathlinks.get(startIndex + 1), pSpeechBuilder, guideStep1);
            int nextStepIndex = pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1)).index;
            StringBuilder builder;
            if (nextStepIndex == 2) {
                GuideStep guideStepE2 = new GuideStep();
                pathlinks.get(startIndex + 1).expanded = false;
                pSpeechBuilder.calDestinationSpeech(pathlinks.get(startIndex + 1), guideStepE2, EndType.E2_END);
                builder = new StringBuilder();
                builder.append(instText1.split(", " + instructionE1EnPhrase)[0]).append(", ").append(instructionE1EnPhrase);
                strForAnnouncement = guideStepE2.announcement;
            } else if (nextStepIndex != 3) {
                builder = new StringBuilder();
                builder.append(strForStr);
                builder.append(", ");
                builder.append(instructionE1EnPhrase);
                if (strForAnnouncement.equals("")) {
                    strForAnnouncement = conciseText2;
                }
            } else {
                GuideStep guideStepE3 = new GuideStep();
                pathlinks.get(startIndex + 1).expanded = false;
                pSpeechBuilder.calWayPointSpeech(pathlinks.get(startIndex + 1), guideStepE3, WaypointType.E2_WAYPOINT);
                builder = new StringBuilder();
                builder.append(instText1.split(", " + instructionE1EnPhrase)[0]).append(", ").append(instructionE1EnPhrase);
                strForAnnouncement = guideStepE3.announcement;
            }

            // Step i's text is overwritten only in this branch; a first text with content but no
            // chain is left as it is.
            pathlinks.get(startIndex).guideInfo.guideSteps.get(start).announcement =
                    builder.append(strForAnnouncement).toString();
        }

        // the second stake lies beyond its own range: turn it into a BE0 stake
        double nextDistance = distanceAlongPath(pRoadLinks, pathlinks.get(startIndex), pathlinks.get(startIndex + 1));
        // stakeType receives BE0 from the assignment itself, so the comparison below tests for a
        // BE0 stake.
        if (nextDistance > pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1)).groupId) {
            GuideSpeechType stakeType = pathlinks.get(startIndex + 1).guideInfo.guideSteps
                    .get(indexyList.get(startIndex + 1)).speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE0;

            SpeechIndexAssigner.assignSpeechIndex(
                    pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1)));

            // The concise second text is chained with the following open BE0 stake's concise text
            // when the second text was blank or chained and that stake has text. Otherwise the
            // converted stake keeps only its concise text. The return skips the in-range handling
            // below.
            GuideStep guideStep2 = findStakeInstruction(pRoadLinks, pathlinks.get(startIndex + 1));

            if (containsOrBlank(instructionText2, instructionE1EnPhrase)
                    && !guideStep2.announcement.equals("") && guideStep2.speechType == stakeType) {
                String instructionText0;
                if (guideStep2.announcement.contains(", " + instructionE1EnPhrase)) {
                    instructionText0 = guideStep2.announcement.split(", " + instructionE1EnPhrase)[0];
                } else {
                    instructionText0 = guideStep2.announcement;
                }
                pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1)).announcement =
                        conciseText2 + ", " + instructionE1EnPhrase + instructionText0;
            } else {
                pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1)).announcement =
                        conciseText2;
            }
            return;
        }

        // In range: the second stake is emptied and a stake is inserted before the first group. It
        // carries the second stake's original text when the second is a destination, or when its
        // text was blank or chained and a following BE0 stake with text exists. Otherwise empty
        // text makes addInstructionAt generate turn speech.
        if (containsOrBlank(instText1, instructionE1EnPhrase)) {
            GuideStep anchorGuideStep = new GuideStep();
            if (pathlinks.get(startIndex + 1).guideInfo.guideSteps.size() > indexyList.get(startIndex + 1)) {
                anchorGuideStep = pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1));
                pathlinks.get(startIndex + 1).guideInfo.guideSteps.get(indexyList.get(startIndex + 1)).announcement = "";
            }

            if (anchorGuideStep.index != 2) {
                GuideStep guideStep2 = findStakeInstruction(pRoadLinks, pathlinks.get(startIndex + 1));
                if (!containsOrBlank(instructionText2, instructionE1EnPhrase) || guideStep2.announcement.equals("")
                        || guideStep2.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE0) {
                    addInstructionAt(pRoadLinks, pathlinks.get(startIndex), pSpeechBuilder, "");
                    return;
                }
            }
            addInstructionAt(pRoadLinks, pathlinks.get(startIndex), pSpeechBuilder, instructionText2);
        }
    }

    /**
     * Extends the start instruction with the stakes that follow it.
     */
    public final void applyStartInstruction(List<GraphNode> pRoadLinks, String language, GuideSpeechBuilder pSpeechBuilder) {
        if (pRoadLinks.size() == 0) {
            return;
        }
        if (pRoadLinks.get(0).guideInfo.guideSteps.size() == 0) {
            return;
        }

        LinkedList<GuideStep> listElder = new LinkedList<>();
        LinkedList<GraphNode> listLinks = new LinkedList<>();
        collectInstructions(pRoadLinks, listElder, listLinks, new LinkedList<>(), false);

        // size counts the open steps and is used later to check whether a second step exists.
        int size = listElder.size();
        if (size < 1) {
            return;
        }

        // Read after collectInstructions has sorted the lists, so this is the first step in sort
        // order; nothing happens unless it is the start instruction.
        GuideStep guideStep = pRoadLinks.get(0).guideInfo.guideSteps.get(0);
        if (guideStep.speechType != GuideSpeechType.GUIDE_SPEECH_START) {
            return;
        }
        String instText = guideStep.announcement;

        // guideStepEL ends up as the last completed non-BE3 step between the first link and its
        // group owner, stopping at a reached step; it stays a blank step when none is found.
        GuideStep guideStepEL = new GuideStep();
        GraphNode previous = pRoadLinks.get(0);
        GraphNode lastLink = previous.previous;
        // lastLink is the start link's group owner, which is the link itself when it has a parent
        // and no previous link.
        lastLink = lastLink == null ? (previous.parent != null ? previous : previous.origin) : lastLink.origin;

        // last completed stake of the start group
        search:
        while (previous != null) {
            for (int i = 0; i < previous.guideInfo.guideSteps.size(); i++) {
                GuideStep checkGuideStep = previous.guideInfo.guideSteps.get(i);
                if (checkGuideStep.reached) {
                    break search;
                }
                if (checkGuideStep.completed && checkGuideStep.speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE3) {
                    guideStepEL = checkGuideStep;
                }
            }
            if (previous == lastLink) {
                break;
            }
            if (previous.next != null) {
                previous = previous.next;
            } else {
                previous = previous.parent;
            }
        }

        // The start text gets ", " and that step's text appended, without the conjunction phrase.
        String instText2 = !guideStepEL.announcement.equals("")
                ? StringBuilders.concatToBuilder(instText, ", ").append(guideStepEL.announcement).toString() : instText;
        // Written back at once, so later reads of the start step see the extended text.
        pRoadLinks.get(0).guideInfo.guideSteps.get(0).announcement = instText2;

        LinkedList<GuideStep> listSteps = new LinkedList<>();
        LinkedList<GraphNode> pathlinks = new LinkedList<>();
        // collectNextStakes returns only completed stakes, so the completed test on the first one
        // below holds whenever a stake was found.
        collectNextStakes(pRoadLinks, pRoadLinks.get(0), listSteps, pathlinks);

        if (listSteps.size() > 0 && !guideStepEL.announcement.equals("")
                && guideStepEL.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
            // As in planGuidance, each following stake gets a new stake in front of its group,
            // chained with the next one. The last carries its own text cut before its chain, or
            // its full text for a destination.
            for (int i = 0; i < listSteps.size(); i++) {
                int i0 = i + 1;
                if (i0 <= listSteps.size() - 1) {
                    String instText5 = listSteps.get(i).announcement;
                    String nextText = buildSpeechText(pathlinks.get(i), pathlinks.get(i0), pSpeechBuilder, listSteps.get(i0));
                    addInstructionAt(pRoadLinks, findAnchorNode(pathlinks.get(i), pRoadLinks), pSpeechBuilder,
                            StringBuilders.concatToBuilder(instText5, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                                    .append(nextText).toString());
                } else {
                    GraphNode nStart = findAnchorNode(pathlinks.get(i), pRoadLinks);
                    if (listSteps.get(i).index == 2) {
                        addInstructionAt(pRoadLinks, nStart, pSpeechBuilder, listSteps.get(listSteps.size() - 1).announcement);
                    } else {
                        addInstructionAt(pRoadLinks, nStart, pSpeechBuilder, listSteps.get(i).announcement
                                .split(StringBuilderFactory.newStringBuilder(", ").append(pSpeechBuilder.getConjunctionPhrase()).toString())[0]);
                    }
                    break;
                }
            }

            // If the start text has no chain yet, the first stake is appended with the phrase:
            // destination arrival text for index 2, waypoint arrival text for index 3, and its own
            // text otherwise. This branch returns without a sweep.
            if (!instText2.contains(StringBuilderFactory.newStringBuilder(", ").append(pSpeechBuilder.getConjunctionPhrase()).toString())
                    && listSteps.get(0).completed) {
                if (listSteps.get(0).index == 2) {
                    String lastText = pSpeechBuilder.getDestinationArrivalText();
                    instText2 = StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                            .append(lastText).toString();
                } else if (listSteps.get(0).index == 3) {
                    String lastText = pSpeechBuilder.getWaypointArrivalText();
                    instText2 = StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                            .append(lastText).toString();
                } else {
                    instText2 = StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                            .append(listSteps.get(0).announcement).toString();
                }
            }
            pRoadLinks.get(0).guideInfo.guideSteps.get(0).announcement = instText2;
            return;
        }

        // look for a stake close enough to be spoken together with the start instruction
        LinkedList<GuideStep> candidates = new LinkedList<>();
        LinkedList<Integer> candidateLinks = new LinkedList<>();
        LinkedList<Integer> candidateSteps = new LinkedList<>();
        // Searches links from the start, stopping once more than 500 m lie behind, for the first
        // open step that is not the start, a BE0 stake or a strong step. A restricted first link
        // skips the search.
        if (!guideRules.hasRestriction(pRoadLinks.get(0))) {
            GuideStep startStep = pRoadLinks.get(0).guideInfo.guideSteps.get(0);
            int i = 0;
            GraphNode node;
            search:
            for (double d = 0.0; i < pRoadLinks.size() && !(d > 500.0); d += node.roadInfo.distance, i++) {
                node = pRoadLinks.get(i);
                ArrayList steps = node.guideInfo.guideSteps;
                for (int j = 0; j < steps.size(); j++) {
                    GuideStep candidate = (GuideStep) steps.get(j);
                    GuideSpeechType type = candidate.speechType;
                    if (type != GuideSpeechType.GUIDE_SPEECH_START && !candidate.completed
                            && type != GuideSpeechType.GUIDE_SPEECH_STAKE_BE0
                            && type != GuideSpeechType.GUIDE_SPEECH_STRONG_FORWARD) {
                        double distance = distanceBetween(pRoadLinks.get(0), startStep, node, candidate);
                        // Closeness uses the start text and the speed at the start step's offset.
                        // Only the first qualifying candidate is kept, and the labelled break ends
                        // both loops.
                        if (fitsTextWithin(startStep.announcement, language, estimateSpeedMps(pRoadLinks.get(0), startStep.sortKey), distance)) {
                            candidates.add(candidate);
                            candidateLinks.add(i);
                            candidateSteps.add(j);
                            break search;
                        }
                    }
                }
                FerryRules rules = FerryRules.INSTANCE;
            }
        }

        // No candidate: looks for the last completed BE2 or BE3 stake from the link after the
        // start owner up to its origin (or the ListFromEnd fallback), stopping at a reached step.
        if (candidates.size() == 0) {
            GraphNode next = pRoadLinks.get(0);
            GuideStep lastInstruction = new GuideStep();
            GraphNode previous2 = next.previous;
            if (previous2 == null) {
                if (next.parent == null) {
                    next = next.origin;
                }
            } else {
                next = previous2.origin;
            }
            // A null owner skips the search, and lastInstruction stays blank.
            if (next != null) {
                GraphNode endLink = next.origin;
                if (endLink == null) {
                    endLink = (GraphNode) android.support.v4.media.ListFromEnd.get(pRoadLinks, 1);
                }
                GraphNode node = next.next;
                if (node == null) {
                    node = next.parent;
                }
                outer:
                while (node != null) {
                    for (int j = 0; j < node.guideInfo.guideSteps.size(); j++) {
                        GuideStep guideStep1 = node.guideInfo.guideSteps.get(j);
                        if (guideStep1.reached) {
                            break outer;
                        }
                        if ((guideStep1.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE2
                                || guideStep1.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE3) && guideStep1.completed) {
                            lastInstruction = guideStep1;
                        }
                    }
                    if (node == endLink) {
                        break;
                    }
                    if (node.next != null) {
                        node = node.next;
                    } else {
                        node = node.parent;
                    }
                }
            }

            String result;
            // The start text is extended only when it has no chain, lastInstruction is completed
            // (true for any stake found above), and guideStepEL is a BE1 stake with text. If that
            // combined text cannot be spoken before the second collected step, a destination or
            // waypoint BE1 second step is chained instead; any other second step leaves the start
            // text alone.
            if (!instText2.contains(StringBuilderFactory.newStringBuilder(", ").append(pSpeechBuilder.getConjunctionPhrase()).toString())
                    && lastInstruction.completed) {
                if (guideStepEL.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1 && !guideStepEL.announcement.equals("")) {
                    result = StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                            .append(lastInstruction.announcement).toString();
                    double distance;
                    // With a single collected step the distance is 0, so the combined text always
                    // counts as not fitting.
                    if (size > 1) {
                        distance = distanceBetween(pRoadLinks.get(0), guideStep, listLinks.get(1), listElder.get(1));
                    } else {
                        distance = 0.0;
                    }
                    if (fitsTextWithin(result, language, estimateSpeedMps(pRoadLinks.get(0), guideStep.sortKey), distance)) {
                        if (size > 1 && listElder.get(1).speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1
                                && listElder.get(1).index == 2) {
                            GuideStep guideStepE2 = new GuideStep();
                            listLinks.get(1).expanded = false;
                            pSpeechBuilder.calDestinationSpeech(listLinks.get(1), guideStepE2, EndType.E2_END);
                            result = new StringBuilder().append(instText2).append(", ").append(pSpeechBuilder.getConjunctionPhrase())
                                    .append(guideStepE2.announcement).toString();
                        } else if (size <= 1 || listElder.get(1).speechType != GuideSpeechType.GUIDE_SPEECH_STAKE_BE1
                                || listElder.get(1).index != 3) {
                            result = instText2;
                        } else {
                            GuideStep guideStepE3 = new GuideStep();
                            listLinks.get(1).expanded = false;
                            pSpeechBuilder.calWayPointSpeech(listLinks.get(1), guideStepE3, WaypointType.E2_WAYPOINT);
                            result = new StringBuilder().append(instText2).append(", ").append(pSpeechBuilder.getConjunctionPhrase())
                                    .append(guideStepE3.announcement).toString();
                        }
                    }
                } else {
                    result = instText2;
                }
            } else {
                result = instText2;
            }
            // Written back, followed by a sweep of empty and completed steps.
            pRoadLinks.get(0).guideInfo.guideSteps.get(0).announcement = result;
            removeEmptyInstructions(pRoadLinks);
            return;
        }

        // A candidate on a junction or restricted link, or one already reached, is ignored, and
        // the start text is written back as it is.
        if (!guideRules.isJunctionLink(pRoadLinks.get(candidateLinks.get(0)))
                && !guideRules.hasRestriction(pRoadLinks.get(candidateLinks.get(0)))
                && !candidates.get(0).reached) {
            GraphNode startLink = pRoadLinks.get(0);
            GraphNode startPrevious = startLink.previous;
            GraphNode startOwner = startPrevious == null ? (startLink.parent != null ? startLink : startLink.origin) : startPrevious.origin;
            GraphNode candidateOwner = pRoadLinks.get(candidateLinks.get(0));
            GraphNode candidatePrevious = candidateOwner.previous;
            if (candidatePrevious == null) {
                if (candidateOwner.parent == null) {
                    candidateOwner = candidateOwner.origin;
                }
            } else {
                candidateOwner = candidatePrevious.origin;
            }
            GuideStep candidate = candidates.get(0);
            String candidateText = candidate.announcement;
            // Same group as the start: the candidate's text is appended after ", " and the
            // candidate is emptied. If the start text has a comma, it is first cut at that comma,
            // and the cut stays even when no merge follows. A BE1 candidate is merged only if the
            // cut text still cannot be spoken before it. Destination or waypoint text is taken
            // from after the first ", ", so "A, B, C" yields "B".
            if (startOwner == candidateOwner) {
                StringBuilder builder;
                if (instText2.contains(",")) {
                    if (candidate.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                        instText2 = instText2.split(",")[0];
                        double distance = distanceBetween(startLink, guideStep, pRoadLinks.get(candidateLinks.get(0)), candidates.get(0));
                        if (fitsTextWithin(instText2, language, estimateSpeedMps(startLink, guideStep.sortKey), distance)) {
                            int index = candidate.index;
                            if (index == 2) {
                                GuideStep arrival = new GuideStep();
                                pSpeechBuilder.calDestinationSpeech(pRoadLinks.get(0), arrival, EndType.E2_END);
                                candidateText = arrival.announcement;
                                if (candidateText.contains(", ")) {
                                    candidateText = candidateText.split(", ")[1];
                                }
                            } else if (index == 3) {
                                GuideStep arrival = new GuideStep();
                                pSpeechBuilder.calWayPointSpeech(pRoadLinks.get(0), arrival, WaypointType.E2_WAYPOINT);
                                candidateText = arrival.announcement;
                                if (candidateText.contains(", ")) {
                                    candidateText = candidateText.split(", ")[1];
                                }
                            }
                            builder = new StringBuilder();
                            instText2 = builder.append(instText2).append(", ").append(candidateText).toString();
                            pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.get(candidateSteps.get(0)).announcement = "";
                        }
                    } else {
                        instText2 = instText2.split(",")[0];
                        builder = new StringBuilder();
                        instText2 = builder.append(instText2).append(", ").append(candidateText).toString();
                        pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.get(candidateSteps.get(0)).announcement = "";
                    }
                } else {
                    builder = new StringBuilder();
                    instText2 = builder.append(instText2).append(", ").append(candidateText).toString();
                    pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.get(candidateSteps.get(0)).announcement = "";
                }
            } else if (candidate.speechType == GuideSpeechType.GUIDE_SPEECH_STAKE_BE1) {
                GuideSpeechType stakeType = pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps
                        .get(candidateSteps.get(0)).speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE0;
                SpeechIndexAssigner.assignSpeechIndex(
                        pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.get(candidateSteps.get(0)));
                SpeechItem speechItem = new SpeechItem(candidate.groupId, stakeType);
                // The regenerated speech is applied only while the candidate's index is valid and
                // its owner exists.
                if (candidateSteps.get(0) < pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.size()
                        && candidateOwner != null) {
                    pSpeechBuilder.buildTurnSpeech(speechItem,
                            pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.get(candidateSteps.get(0)),
                            candidateOwner);
                }
                instText2 = containsOrBlank(candidateText, pSpeechBuilder.getConjunctionPhrase())
                        ? StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                        .append(candidateText.split(StringBuilderFactory.newStringBuilder(", ")
                                .append(pSpeechBuilder.getConjunctionPhrase()).toString())[0]).toString()
                        : StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                        .append(candidateText).toString();
            } else {
                // Any other candidate in another group is emptied and chained onto the start text.
                pRoadLinks.get(candidateLinks.get(0)).guideInfo.guideSteps.get(candidateSteps.get(0)).announcement = "";
                instText2 = StringBuilders.concatToBuilder(instText2, ", ").append(pSpeechBuilder.getConjunctionPhrase())
                        .append(candidateText).toString();
            }
            // Writes the merged start text and sweeps the emptied candidate.
            pRoadLinks.get(0).guideInfo.guideSteps.get(0).announcement = instText2;
            removeEmptyInstructions(pRoadLinks);
            return;
        }
        // A rejected candidate leaves the start text (with guideStepEL appended) to be written
        // back, followed by a sweep of empty and completed steps.
        pRoadLinks.get(0).guideInfo.guideSteps.get(0).announcement = instText2;
        removeEmptyInstructions(pRoadLinks);
    }

    /**
     * Initialisation-on-demand holder: the JVM initialises this class, and so builds INSTANCE, on
     * its first access from getInstance.
     */
    public static final class Holder {
        public static final RouteLabeler INSTANCE = new RouteLabeler();
    }
}
