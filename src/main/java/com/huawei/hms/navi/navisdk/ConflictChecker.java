package com.huawei.hms.navi.navisdk;

import com.huawei.map.navigate.guideengine.common.enums.Dir;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks lane codes of a route link for lane conflicts.
 */
public final class ConflictChecker {
    public static volatile boolean instanceCreated;

    public CacheManager cacheManager = CacheManager.getInstance();

    /**
     * Returns the single holder instance, created on first use.
     */
    public static ConflictChecker getInstance() {
        return InstanceHolder.instance;
    }

    public static final class InstanceHolder {
        public static final ConflictChecker instance = new ConflictChecker();
    }

    public ConflictChecker() {
        if (instanceCreated) {
            throw new RuntimeException("the instance has been created!");
        }

        instanceCreated = true;
    }

    /**
     * Checks whether a lane with status 1 or 2 has the same direction as its
     * neighbour lane.
     *
     * @param link the route link with current running status
     * @return {@code true} if such a lane exists, {@code false} otherwise
     */
    public final boolean hasTypeOneOrTwoConflict(GraphNode link) {
        List<Integer> laneCodes = getLaneCodes(link);
        if (laneCodes.size() == 0) {
            return false;
        }

        for (int i = 0; i < laneCodes.size(); i++) {
            //Skip code =-1
            if (laneCodes.get(i) == -1) {
                continue;
            }

            // Status sits in bits 16 and 17, so 0x1C000 gives status 1 and direction 3.
            int status =
                (laneCodes.get(i) & 0x30000) >> 16;
            if (status != 1 && status != 2) {
                continue;
            }

            // The index is into the filtered list, but the neighbour check reads the raw codes,
            // including ones replaced by -1.
            if (isSameDirectionAt(i, link)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Checks whether a lane with status 1 or 3 has the same direction as its
     * neighbour lane. Needs at least two lane codes.
     *
     * @param link the route link with current running status
     * @return {@code true} if such a lane exists, {@code false} otherwise
     */
    public final boolean hasTypeOneOrThreeConflict(GraphNode link) {
        List<Integer> mLaneCode = getLaneCodes(link);
        if (mLaneCode.size() < 2) {
            return false;
        }

        for (int i = 0; i < mLaneCode.size(); i++) {
            //Skip code =-1
            if (mLaneCode.get(i) == -1) {
                continue;
            }
            // Status from bits 16 and 17, for example 0x30000 gives 3.
            int status = (mLaneCode.get(i) & 0x30000) >> 16;
            if (status != 1 && status != 3) {
                continue;
            }

            if (isSameDirectionAt(i, link)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets lane codes of the given route link. The maximum count of lane codes is 10.
     * Codes whose direction bits do not fit the link direction are replaced by -1.
     *
     * @param linkInfo route link with current running status
     * @return list containing lane codes of route link
     */
    public final List<Integer> getLaneCodes(GraphNode linkInfo) {
        List<Integer> mLaneCode = new ArrayList<>();

        int[] codes = linkInfo.roadInfo.getIndexes();
        // Only the first 10 codes are read, so lanes beyond 10 are ignored.
        int minNum = Math.min(codes.length, 10);
        for (int i = 0; i < minNum; i++) {
            int index = i;
            int code = codes[index];
            // Direction is bits 14 and 15: 1 conflicts with an opposite link, 2 with a positive
            // link, and 3 is always dropped.
            int direction = (code & 0xC000) >> 14;
            if ((direction == 1 && linkInfo.dir == Dir.DR_OPPOSITE) ||
                (direction == 2 && linkInfo.dir == Dir.DR_POSITIVE) ||
                direction == 3) {
                code = -1;
            }
            mLaneCode.add(code);
        }
        return mLaneCode;
    }

    /**
     * Whether the given lane and its neighbour lane have the same directions.
     * <p>The given lane is compared with the next lane, or with the previous lane if it is the last one.
     * <p>Fewer than two lanes or an index out of range gives {@code false}.
     *
     * @param index    the index of lane code
     * @param linkInfo route link with current running status
     * @return {@code true} if the given lane and its neighbour lane have the same
     * direction, {@code false} otherwise
     */
    public final boolean isSameDirectionAt(int index, GraphNode linkInfo) {
        int[] codes = linkInfo.roadInfo.getIndexes();

        if (codes.length < 2 || index < 0 || index >= codes.length) {
            return false;
        }

        // Every lane but the last is compared with the next lane; the last one is compared with
        // the previous lane.
        if (index < codes.length - 1) {
            return ((codes[index] & 0xC000) >> 14) ==
                ((codes[index + 1] & 0xC000) >> 14);
        } else if (index == codes.length - 1) {
            return ((codes[index] & 0xC000) >> 14) ==
                ((codes[index - 1] & 0xC000) >> 14);
        }

        return false;
    }
}
