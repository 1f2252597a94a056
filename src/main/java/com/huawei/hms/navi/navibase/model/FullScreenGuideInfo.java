/*
 * Holds an ordered list of full-screen guide segments, and toString renders the object through
 * JsonSerializer. The list is created lazily, so it stays null until addSegment or the setter
 * supplies one.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navisdk.JsonSerializer;

import java.util.ArrayList;
import java.util.List;

public class FullScreenGuideInfo {
    private List<FullScreenGuideSegment> fullScreenGuideSegments;

    /**
     * Creates an ArrayList on first use and appends in call order; duplicate and null segments are
     * kept as given.
     */
    public void addSegment(FullScreenGuideSegment segment) {
        if (this.fullScreenGuideSegments == null) {
            this.fullScreenGuideSegments = new ArrayList();
        }
        this.fullScreenGuideSegments.add(segment);
    }

    public List<FullScreenGuideSegment> getFullScreenGuideSegments() {
        return this.fullScreenGuideSegments;
    }

    public void setFullScreenGuideSegments(List<FullScreenGuideSegment> fullScreenGuideSegments) {
        this.fullScreenGuideSegments = fullScreenGuideSegments;
    }

    @Override
    @NonNull
    public String toString() {
        return JsonSerializer.toJson(this);
    }
}
