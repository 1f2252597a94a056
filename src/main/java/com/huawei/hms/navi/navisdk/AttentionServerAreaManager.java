/*
 * Keeps a per-key registry of FurnitureInfo areas in one static map shared by every instance, and
 * treats two areas as the same when their coordinates are equal. addAttention creates the key's
 * list on first use, turns away an area whose coordinate is already listed, and logs each area it
 * accepts. removeAttention looks for the first entry with the same coordinate, logs the removal
 * and removes the object it was given.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.FurnitureInfo;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public final class AttentionServerAreaManager {
    /**
     * Static, so every instance, including InstanceHolder.INSTANCE, reads and changes the same
     * lists.
     */
    public static HashMap<Integer, List<FurnitureInfo>> attentionAreas = new HashMap<>();

    public final void addAttention(int key, FurnitureInfo furnitureInfo) {
        List<FurnitureInfo> list = attentionAreas.get(Integer.valueOf(key));
        if (list == null) {
            list = new LinkedList<>();
            // The empty list is stored before the duplicate check, so an add that is turned away
            // still leaves the key mapped.
            attentionAreas.put(Integer.valueOf(key), list);
        }
        if (containsArea(key, furnitureInfo)) {
            return;
        }
        StringBuilder newStringBuilder = StringBuilderFactory.newStringBuilder("[ServerArea]Add Attention ServerArea Success, name = ");
        newStringBuilder.append(furnitureInfo.getName());
        NaviLog.info("AttentServerAreaManager", newStringBuilder.toString());
        list.add(furnitureInfo);
    }

    // An area counts as present when an entry has the same coordinate.
    public final boolean containsArea(int key, FurnitureInfo furnitureInfo) {
        List<FurnitureInfo> list = attentionAreas.get(Integer.valueOf(key));
        if (list != null && list.size() > 0) {
            for (FurnitureInfo existing : list) {
                // equals is called on the stored coordinate, so an entry with a null coordinate is
                // skipped rather than compared.
                if (existing.getCoordinate() != null && existing.getCoordinate().equals(furnitureInfo.getCoordinate())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final void removeAttention(int key, FurnitureInfo furnitureInfo) {
        List<FurnitureInfo> list = attentionAreas.get(Integer.valueOf(key));
        if (list == null || list.size() <= 0) {
            return;
        }
        for (FurnitureInfo existing : list) {
            if (existing.getCoordinate() != null && existing.getCoordinate().equals(furnitureInfo.getCoordinate())) {
                StringBuilder newStringBuilder = StringBuilderFactory.newStringBuilder("[ServerArea]remove Attention ServerArea Success, name = ");
                newStringBuilder.append(furnitureInfo.getName());
                NaviLog.info("AttentServerAreaManager", newStringBuilder.toString());
                // list.remove matches using FurnitureInfo.equals against the argument. Returning
                // right away stops the for-each iterator from moving on over the changed list.
                list.remove(furnitureInfo);
                return;
            }
        }
    }

    public static final class InstanceHolder {
        public static final AttentionServerAreaManager INSTANCE = new AttentionServerAreaManager();
    }
}
