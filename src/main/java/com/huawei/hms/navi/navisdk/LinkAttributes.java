/*
 * A plain holder with no behaviour. The scalar fields start at Java defaults (0, false or null),
 * while every list starts as an empty ArrayList, so callers can append to a list without a null
 * check.
 */
package com.huawei.hms.navi.navisdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Attributes of one route link as the offline route data carries them.
 */
public final class LinkAttributes {
    /**
     * distance is a float and length an int; nothing here keeps the two consistent with each
     * other.
     */
    public float distance;

    public int length;

    public String roadName;

    public int roadLevel;

    public int signCount;

    public boolean flagged;

    public String formOfWays;

    public int freeway;

    public int roadClass;

    public int laneCount;

    public int plural;

    public int roadSpeed;

    public int speedClass;

    public boolean freewayEntranceExit;

    public String highwayNo;

    /**
     * Each list field gets a fresh ArrayList per instance, so two LinkAttributes objects never
     * share a list unless one is reassigned.
     */
    public List<String> names = new ArrayList<>();

    public List<String> mainNames = new ArrayList<>();

    public List<String> alternateNames = new ArrayList<>();

    public List<String> shortNames = new ArrayList<>();

    public List<String> bifurcationLinks = new ArrayList<>();

    public List<String> signPosts = new ArrayList<>();

    public List<String> streetPosts = new ArrayList<>();

    public List<String> otherPosts = new ArrayList<>();

    public List<String> uselessGuideLinks = new ArrayList<>();

    public List<String> signBoards = new ArrayList<>();

    public List<DirectionInfo> maxSpeeds = new ArrayList<>();

    public List<GuideSignInfo> speedSigns = new ArrayList<>();

    public List<Integer> laneInfos = new ArrayList<>();

    public List<DirectionInfo> directions = new ArrayList<>();
}
