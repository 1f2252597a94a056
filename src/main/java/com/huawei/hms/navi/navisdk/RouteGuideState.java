/*
 * Mutable holder for one guidance session's state: status flags, current step, lane and point
 * positions, remaining distance, and the guide step, lane, fork and marker lists. Fields are
 * public and unsynchronised, and the three getters return the live fields rather than copies.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.consts.ForkIconTypeEnum;
import com.huawei.map.navigate.guideengine.common.consts.GuideSpeechType;
import com.huawei.map.navigate.guideengine.common.consts.ManeuverType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class RouteGuideState {
    public boolean isNavigating;

    public boolean isArrived;

    public boolean isRerouting;

    public boolean isMuted;

    public boolean isPaused = false;

    public GuideSpeechType speechType;

    public int stepIndex = 0;

    public int lanePosition = 0;

    public int laneCount = 0;

    public ManeuverType maneuverType = null;

    public int pointIndex = 0;

    public double remainingDistance = 0d;

    public int speedLimit;

    public int extraState;

    public GeoPoint gpsGuideInfo;

    public boolean isOffRoute = false;

    /**
     * Starts at -1 until an update time is recorded.
     */
    public long lastUpdateTime = -1L;

    public Set<ManeuverSegment> listeners;

    public SlopeType nextGuide;

    public int currentStep;

    public int branchCount;

    public int stepCount = 0;

    public int totalSteps = 0;

    public ArrayList<GuideStep> guideSteps = new ArrayList<>();

    public ArrayList<GuideStep> guideList = new ArrayList<>();

    public List<GuideStep> laneGuides = new ArrayList();

    public ForkIconTypeEnum forkIconType = ForkIconTypeEnum.EIGHT_DIRECTIONS;

    /**
     * Raw list, so its element type is not checked.
     */
    public ArrayList forkList = new ArrayList();

    public List<GuideLimits> laneMarkers = new ArrayList<>();

    public TrainGuideInfo trainGuideInfo;

    public ManeuverType getManeuverType() {
        return maneuverType;
    }

    public List<GuideStep> getGuideSteps() {
        // Returns the list itself, so changes a caller makes alter this state.
        return guideSteps;
    }

    public double getRemainingDistance() {
        return remainingDistance;
    }
}
