/*
 * Holds one guidance instruction: its text and announcement, start and end points, broadcast
 * radius, repeat settings and progress flags. Steps order by sortKey through compareTo, while
 * equals and hashCode use timestamp and sortKey together. So two steps with the same sortKey but
 * different timestamps compare as 0 yet stay distinct in a hash set.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.BroadcastingType;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;

import java.util.Objects;

public final class GuideStep implements Comparable {
    public int broadcastRadius = 1000;

    public int priority = 4;
    public int index = 0;
    public int stepIndex = 0;
    public String text = "";

    public GeoPoint startPoint;
    public GeoPoint endPoint;
    public short iconCode;
    public int groupId = -1;
    public int repeatCount = 10;
    public String announcement = "";
    public boolean repeatable;
    public long timestamp = -1;
    public boolean highlighted;
    public int eventType = 0;
    public int flags = 0;
    public boolean reached;
    public double remainingMeters;
    public GuideSpeechType speechType = GuideSpeechType.GUIDE_SPEECH_STAKE_BE2;
    public int sortKey = 0;
    public BroadcastingType broadcastType = BroadcastingType.MANEUVER_POINT;
    public double threshold = 0.0;
    public boolean completed = false;
    public SlopeType pendingAction = SlopeType.NOTHING;

    public final int getSortKey() {
        return this.sortKey;
    }

    public final int getGroupId() {
        return this.groupId;
    }

    public final short getIconCode() {
        return this.iconCode;
    }

    @Override
    public final int compareTo(Object obj) {
        GuideStep guideStep = (GuideStep) obj;
        // A null argument sorts this step after it; a non-GuideStep argument throws
        // ClassCastException from the cast.
        return guideStep == null ? 1 : Integer.compare(this.sortKey, guideStep.sortKey);
    }

    public final String getAnnouncement() {
        return this.announcement;
    }

    public final int getBroadcastRadius() {
        return this.broadcastRadius;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GuideStep)) return false;
        GuideStep that = (GuideStep) o;
        // Only timestamp and sortKey decide equality, matching hashCode; text, points and state
        // are ignored.
        return this.timestamp == that.timestamp && this.sortKey == that.sortKey;
    }

    public final GeoPoint getStartPoint() {
        return this.startPoint;
    }

    public final int getRepeatCount() {
        return this.repeatCount;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.timestamp, this.sortKey);
    }

    /**
     * Gives a new step non-null start and end points.
     */
    public GuideStep() {
        this.startPoint = new GeoPoint();
        this.endPoint = new GeoPoint();
    }

    /**
     * Takes values from another step and builds new GeoPoint objects from its points. Fields not
     * assigned here (iconCode, repeatable, highlighted, reached, remainingMeters) keep their
     * declared defaults. A null argument throws NullPointerException.
     */
    public GuideStep(GuideStep guideStep) {
        this.flags = 0;
        this.index = guideStep.index;
        this.stepIndex = guideStep.stepIndex;
        this.text = guideStep.text;
        this.startPoint = new GeoPoint(guideStep.startPoint);
        this.endPoint = new GeoPoint(guideStep.endPoint);
        this.groupId = guideStep.groupId;
        this.repeatCount = guideStep.repeatCount;
        this.announcement = guideStep.announcement;
        this.broadcastRadius = guideStep.broadcastRadius;
        this.priority = guideStep.priority;
        this.timestamp = guideStep.timestamp;
        this.flags = guideStep.flags;
        this.eventType = guideStep.eventType;
        this.speechType = guideStep.speechType;
        this.sortKey = guideStep.sortKey;
        this.broadcastType = guideStep.broadcastType;
        this.threshold = guideStep.threshold;
        this.completed = guideStep.completed;
        this.pendingAction = guideStep.pendingAction;
    }
}
