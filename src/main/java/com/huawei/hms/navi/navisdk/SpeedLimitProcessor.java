/*
 * Post-processes the speed-limit events of a route's links in fixed passes. It first adds at most
 * one sign-derived limit or limit-end event per link and then runs three SpeedCameraHelper steps.
 * After that it drops short limits, adds limit-end events, removes end events with no open limit
 * and resets some side indexes. Each later pass reads the speedEvents lists left by earlier ones,
 * so reordering the passes changes results. Holder keeps the single instance that getInstance
 * returns.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navisdk.ServiceItem.EventType;
import com.huawei.map.navigate.guideengine.common.enums.Dir;
import com.huawei.map.navigate.guideengine.common.enums.guide.GuideDirection;
import com.huawei.map.navigate.guideengine.common.enums.guide.GuideSignUnit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SpeedLimitProcessor {
    /**
     * Set by the first constructor run; any later construction, including a direct new after
     * Holder has built its instance, throws.
     */
    public static volatile boolean created = false;

    public SpeedLimitProcessor() {
        if (created) {
            throw new RuntimeException("the instance has been created!");
        }
        created = true;
    }

    public static SpeedLimitProcessor getInstance() {
        return Holder.instance;
    }

    public final void refineSpeedLimits(List<GraphNode> route) {
        for (GraphNode objectNode : route) {
            RouteSegment roadInfo = objectNode.roadInfo;
            roadInfo.updateSideIndex(objectNode);
            roadInfo.populateItems();
            Dir linkDir = objectNode.dir;
            // Links for which FerryRules.isHighLocalRoad is true get no sign-derived event, though
            // updateSideIndex and populateItems have already run on them.
            if (!FerryRules.INSTANCE.isHighLocalRoad(objectNode)) {
                LinkAttributes info = roadInfo.info;
                if (info != null) {
                    ArrayList<ServiceItem> events = roadInfo.speedEvents;
                    // Both accumulators are reset for every link; the end event comes from the
                    // first valid non-numeric sign only, and later ones are ignored.
                    IndexKey speedLimitGuideEvent = null;
                    IndexKey speedLimitEndGuideEvent = null;
                    Iterator<GuideSignInfo> it = info.speedSigns.iterator();
                    while (it.hasNext()) {
                        GuideSignInfo signInfo = it.next();
                        int signIndex = signInfo.signIndex;

                        if (signIndex == 7401 || signIndex == 7446) {
                            // Sign 7401 also needs a KPH or MPH unit, while 7446 skips the unit
                            // check. Both need the sign direction to match the link: POSITIVE on
                            // DR_POSITIVE, NEGATIVE on DR_OPPOSITE.
                            boolean isValid = (signIndex != 7401 || signInfo.signUnit.equals(GuideSignUnit.KPH) || signInfo.signUnit.equals(GuideSignUnit.MPH))
                                    && (linkDir.equals(Dir.DR_POSITIVE) && signInfo.direction.equals(GuideDirection.POSITIVE)
                                    || linkDir.equals(Dir.DR_OPPOSITE) && signInfo.direction.equals(GuideDirection.NEGATIVE));
                            if (isValid) {
                                boolean isNum = StringUtil.isNumeric(signInfo.text);
                                if (isNum) {
                                    int textValue = Integer.parseInt(signInfo.text);
                                    // keep the lowest numeric limit found on this link
                                    if (speedLimitGuideEvent != null) {
                                        // Example: valid signs 60, 50, 80 give 60, then 50, and 80
                                        // is ignored, leaving 50.
                                        if (speedLimitGuideEvent.value >= textValue) {
                                            speedLimitGuideEvent.value = textValue;
                                        }
                                    } else {
                                        speedLimitGuideEvent = new IndexKey();
                                        speedLimitGuideEvent.value = textValue;
                                        speedLimitGuideEvent.eventType = EventType.SPEED_LIMIT;
                                        // A limit is anchored at offset 0 and the link's first
                                        // point, while an end event below uses the link's distance
                                        // and its last point.
                                        speedLimitGuideEvent.index = 0;
                                        speedLimitGuideEvent.location = roadInfo.getPoint(0);
                                    }
                                } else {
                                    if (speedLimitEndGuideEvent == null) {
                                        speedLimitEndGuideEvent = new IndexKey();
                                        speedLimitEndGuideEvent.eventType = EventType.SPEED_LIMIT_END;
                                        speedLimitEndGuideEvent.index = (int) roadInfo.distance;
                                        speedLimitEndGuideEvent.location = roadInfo.getPoint(roadInfo.pointCount - 1);
                                    }
                                }
                            }
                        }
                    }
                    // A numeric limit wins over an end event, so a link with both kinds of valid
                    // sign gets only the limit.
                    if (speedLimitGuideEvent != null) {
                        events.add(speedLimitGuideEvent);
                    } else if (speedLimitEndGuideEvent != null) {
                        events.add(speedLimitEndGuideEvent);
                    }
                }
            }
        }
        // These three steps run on the whole route before the passes below and sit outside any
        // try, so their exceptions reach the caller.
        SpeedCameraHelper.deleteSpeedFurniture(route);
        SpeedCameraHelper.assignCameraGroups(route);
        SpeedCameraHelper.applyRulesToAll(route);
        // Pass: a SPEED_LIMIT on a link of at most 100 m is removed if a following link, reached
        // while the summed length stays within 100 m, has non-empty inCosts or outCosts. Example:
        // a 40 m link, then a 30 m link with no costs (70 m), then a link with inCosts loses its
        // limit. If the second link were 80 m (120 m), the walk would stop and the limit would
        // stay, as it also does at the route's end.
        try {
            for (int i = 0; i < route.size(); i++) {
                RouteSegment roadInfo2 = route.get(i).roadInfo;
                if (roadInfo2 != null && roadInfo2.hasSigns()) {
                    ArrayList<ServiceItem> events2 = roadInfo2.speedEvents;
                    if (!CollectionUtil.isEmpty(events2)) {
                        Iterator<ServiceItem> iterator = events2.iterator();
                        while (iterator.hasNext()) {
                            ServiceItem event = iterator.next();
                            // The distance is truncated to int before the 100 m test, so a 100.9 m
                            // link still qualifies.
                            if (event.eventType == EventType.SPEED_LIMIT && ((int) roadInfo2.distance) <= 100) {
                                int longSplitLen = (int) roadInfo2.distance;
                                boolean isDelSpeedInfo = false;
                                int j = i + 1;
                                while (true) {
                                    if (j >= route.size()) {
                                        break;
                                    }
                                    GraphNode afterNode = route.get(j);
                                    if (afterNode.inCosts == null || afterNode.inCosts.size() <= 0) {
                                        if (afterNode.outCosts == null || afterNode.outCosts.size() <= 0) {
                                            RouteSegment subRoadInfo = afterNode.roadInfo;
                                            if (subRoadInfo != null) {
                                                longSplitLen = (int) (longSplitLen + subRoadInfo.distance);
                                            }
                                            if (longSplitLen <= 100) {
                                                j++;
                                            } else {
                                                isDelSpeedInfo = false;
                                                break;
                                            }
                                        } else {
                                            isDelSpeedInfo = true;
                                            break;
                                        }
                                    } else {
                                        isDelSpeedInfo = true;
                                        break;
                                    }
                                }
                                if (isDelSpeedInfo) {
                                    // Removal goes through the iterator so the list can shrink
                                    // during iteration without ConcurrentModificationException.
                                    iterator.remove();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            NaviLogger.InstanceHolder.INSTANCE.logError(SpeedCameraHelper.class, "deleteFreewaySpeedLimit exception", e);
        }
        // Carries the most recent SPEED_LIMIT across links; a link without one keeps the previous
        // value, so that limit's end may be added on a later link.
        ServiceItem lastLimitEvent = null;
        try {
            for (int i2 = 0; i2 < route.size(); i2++) {
                RouteSegment roadInfo3 = route.get(i2).roadInfo;
                ArrayList<ServiceItem> events3 = roadInfo3.speedEvents;
                if (!CollectionUtil.isEmpty(events3)) {
                    int j2 = 0;
                    while (true) {
                        if (j2 >= events3.size()) {
                            break;
                        }
                        ServiceItem event2 = events3.get(j2);
                        if (event2.eventType == EventType.SPEED_LIMIT) {
                            lastLimitEvent = event2;
                            break;
                        }
                        j2++;
                    }
                    // A link longer than 700 m always gets an end and clears the carried limit;
                    // otherwise an end is added only when hasSpeedLimitAhead holds. In that case a
                    // link under 100 m that is the last link gets an end and stops the pass. If
                    // neither neighbour has speed events (the first link counts as having none
                    // before it), it removes the carried limit from its own list instead of adding
                    // an end.
                    if (lastLimitEvent != null) {
                        int endDis = (int) roadInfo3.distance;
                        if (endDis > 700) {
                            SpeedCameraHelper.addSpeedLimitEnd(roadInfo3);
                            lastLimitEvent = null;
                        } else if (SpeedCameraHelper.hasSpeedLimitAhead(route, i2, endDis)) {
                            if (endDis < 100) {
                                if (i2 == route.size() - 1) {
                                    SpeedCameraHelper.addSpeedLimitEnd(roadInfo3);
                                    break;
                                } else if (!SpeedCameraHelper.hasSpeedEvents(route.get(i2 + 1).roadInfo) && (i2 == 0 || !SpeedCameraHelper.hasSpeedEvents(route.get(i2 - 1).roadInfo))) {
                                    events3.remove(lastLimitEvent);
                                    continue;
                                }
                            }
                            SpeedCameraHelper.addSpeedLimitEnd(roadInfo3);
                        }
                    }
                }
            }
        } catch (RuntimeException e2) {
            // RuntimeException and other exceptions get different log messages; either way this
            // pass stops where it failed and later passes still run.
            NaviLogger.InstanceHolder.INSTANCE.logError(SpeedCameraHelper.class, "addSpeedEndLimit RuntimeException", e2);
        } catch (Exception e3) {
            NaviLogger.InstanceHolder.INSTANCE.logError(SpeedCameraHelper.class, "addSpeedEndLimit exception", e3);
        }
        // Pass: walking the whole route in order, a SPEED_LIMIT_END is kept only if a SPEED_LIMIT
        // came before it and no end has been kept since; any other end is removed. Example: END,
        // LIMIT, END, END, LIMIT, END becomes LIMIT, END, LIMIT, END.
        try {
            boolean hasMaxSpeedItem = false;
            boolean hasEndSpeedItem = false;
            for (int i3 = 0; i3 < route.size(); i3++) {
                ArrayList<ServiceItem> events4 = route.get(i3).roadInfo.speedEvents;
                if (!CollectionUtil.isEmpty(events4)) {
                    Iterator<ServiceItem> iterator2 = events4.iterator();
                    while (iterator2.hasNext()) {
                        EventType type = iterator2.next().eventType;
                        if (type == EventType.SPEED_LIMIT || type == EventType.SPEED_LIMIT_END) {
                            if (type == EventType.SPEED_LIMIT) {
                                hasMaxSpeedItem = true;
                                hasEndSpeedItem = false;
                            } else if (!hasMaxSpeedItem || hasEndSpeedItem) {
                                iterator2.remove();
                            } else {
                                hasEndSpeedItem = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e4) {
            NaviLogger.InstanceHolder.INSTANCE.logError(SpeedCameraHelper.class, "deleteRedundantSpeedEndLimit exception", e4);
        }
        try {
            for (int i4 = 0; i4 < route.size(); i4++) {
                RouteSegment roadInfo4 = route.get(i4).roadInfo;
                // A side index on a link under 100 m that sits between links failing
                // hasSpeedEvents, with the first link counting as having no predecessor, is
                // reset to 0. The last link is never touched.
                if (roadInfo4.sideIndex != 0 && i4 != route.size() - 1 && !(roadInfo4.distance >= 100.0f) && !SpeedCameraHelper.hasSpeedEvents(route.get(i4 + 1).roadInfo) && (i4 == 0 || !SpeedCameraHelper.hasSpeedEvents(route.get(i4 - 1).roadInfo))) {
                    roadInfo4.sideIndex = 0;
                }
            }
        } catch (Exception e5) {
            NaviLogger.InstanceHolder.INSTANCE.logError(SpeedCameraHelper.class, "delSingleMaxSpeedLimit exception", e5);
        }
    }

    /**
     * Class initialization of Holder runs once, on the first getInstance, creating the sole
     * instance and setting created.
     */
    public static final class Holder {
        public static final SpeedLimitProcessor instance = new SpeedLimitProcessor();
    }
}
