/*
 * Represents one lane as an ordered list of LaneDirection entries. Two lanes are equal when their
 * lists hold equal directions in the same order, and hashCode is derived from the same list so the
 * two stay consistent.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Lane {
    /**
     * Public and also exposed by a setter, so it can be replaced or set to null from outside; it
     * starts as an empty list.
     */
    public List<LaneDirection> laneDirections = new ArrayList<>();

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Lane lane = (Lane) o;
        // List equality compares element by element with LaneDirection.equals, so the same
        // directions in a different order make the lanes unequal.
        return Objects.equals(laneDirections, lane.laneDirections);
    }

    public List<LaneDirection> getLaneDirections() {
        return laneDirections;
    }

    @Override
    public int hashCode() {
        // Hashes the list contents, matching equals; changing the list after the lane is placed in
        // a hash set changes its hash.
        return Objects.hash(laneDirections);
    }

    public void setLaneDirections(List<LaneDirection> laneDirections) {
        this.laneDirections = laneDirections;
    }

    @NonNull
    @Override
    public String toString() {
        return "Lane{" + "laneDirections=" + laneDirections + '}';
    }
}
