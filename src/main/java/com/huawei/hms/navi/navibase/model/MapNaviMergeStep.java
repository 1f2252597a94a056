/*
 * Groups consecutive navigation steps into one merged step with a shared length, road name, icon
 * id, turn direction and step types. addStep appends to the step list. getStepDetailString formats
 * the length for the unit in the global NaviSettings.unitType each time it is called. The stored
 * distanceResult is a separate value that is set only through its setter.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navisdk.DistanceFormatter;
import com.huawei.hms.navi.navisdk.NaviSettings;

import java.util.ArrayList;
import java.util.List;

public class MapNaviMergeStep {
    private Distance distanceResult;

    private String iconId;

    private int length;

    private String roadName;

    private int roadTurnDir;

    private List<Integer> stepType;

    private List<MapNaviStep> steps;

    public MapNaviMergeStep() {
        this(null);
    }

    /**
     * Copies the step references into a new list but shares the stepType list with the source;
     * distanceResult is not copied.
     */
    public MapNaviMergeStep(MapNaviMergeStep stepInfo) {
        this.steps = new ArrayList<>();
        this.roadTurnDir = 0;
        if (stepInfo != null) {
            this.steps.addAll(stepInfo.steps);
            this.length = stepInfo.length;
            this.stepType = stepInfo.stepType;
            this.roadName = stepInfo.roadName;
            this.iconId = stepInfo.iconId;
            this.roadTurnDir = stepInfo.roadTurnDir;
        }
    }

    public void addStep(MapNaviStep mapNaviStep) {
        this.steps.add(mapNaviStep);
    }

    public Distance getDistanceResult() {
        return distanceResult;
    }

    public String getIconId() {
        return this.iconId;
    }

    public int getLength() {
        return this.length;
    }

    public String getRoadName() {
        return this.roadName;
    }

    public int getRoadTurnDir() {
        return this.roadTurnDir;
    }

    /**
     * Builds a new Distance on each call from length and the current unit setting, so the text can
     * change if the unit setting changes between calls; the stored distanceResult is not read.
     */
    public Distance getStepDetailString() {
        SupportedUnit unit = SupportedUnit.getByCode(NaviSettings.unitType);
        return DistanceFormatter.formatForUnit(length, unit);
    }

    public List<Integer> getStepType() {
        return this.stepType;
    }

    public List<MapNaviStep> getSteps() {
        return this.steps;
    }

    public void setDistanceResult(Distance distanceResult) {
        this.distanceResult = distanceResult;
    }

    public void setIconId(String str) {
        this.iconId = str;
    }

    public void setLength(int length) {
        this.length = length;
    }


    public void setRoadName(String str) {
        this.roadName = str;
    }

    public void setRoadTurnDir(int i) {
        this.roadTurnDir = i;
    }

    public void setStepType(List<Integer> list) {
        this.stepType = list;
    }

    /**
     * Replaces the list itself, so later addStep calls write into the caller's list.
     */
    public void setSteps(List<MapNaviStep> list) {
        this.steps = list;
    }
}
