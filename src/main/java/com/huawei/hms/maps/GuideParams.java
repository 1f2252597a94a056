/*
 * Read-only view of one guide's values: each getter returns its private field as stored, and an
 * unset field reads as its Java default (0, 0f or null). getFencePoints hands back the held list
 * itself, so a caller that changes that list changes these params.
 */
package com.huawei.hms.maps;

import java.util.List;

/**
 * A guide arrow (type 0: position and direction) or a fence (type 1: points, colours and size).
 */
public class GuideParams {
    private int type;

    private LatLng position;

    private float direction;

    private List<LatLng> fencePoints;

    private int fenceColor;

    private int fenceBorderColor;

    private float fenceWidth;

    private float fenceHeight;

    public int getType() {
        return type;
    }

    public LatLng getPosition() {
        return position;
    }

    public float getDirection() {
        return direction;
    }

    public List<LatLng> getFencePoints() {
        return fencePoints;
    }

    public int getFenceColor() {
        return fenceColor;
    }

    public int getFenceBorderColor() {
        return fenceBorderColor;
    }

    public float getFenceWidth() {
        return fenceWidth;
    }

    public float getFenceHeight() {
        return fenceHeight;
    }
}
