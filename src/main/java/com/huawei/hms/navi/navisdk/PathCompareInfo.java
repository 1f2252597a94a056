package com.huawei.hms.navi.navisdk;

/**
 * How a backup route compares with the rest of the current one: time and distance differences
 * (negative when the backup is shorter), as ratios of the current route's rest and of the smaller
 * of the two.
 */
public final class PathCompareInfo {
    public int routeId;
    public int timeDiff;
    /**
     * The Ratio fields divide by the rest of the current route, and the MinRatio fields divide by
     * the smaller of the two routes.
     */
    public float timeDiffRatio;
    public float timeDiffMinRatio;
    public int distDiff;
    public float distDiffRatio;
    public float distDiffMinRatio;
}
