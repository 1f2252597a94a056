/*
 * One turn-by-turn step: an action string, an instruction string, and integer duration, length and
 * offset. PedestrianSection and TransitSection keep these in lists.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class TurnByTurnActions {
    private String action;
    private int duration;
    private String instruction;
    private int length;
    /**
     * A plain int with no range check. Like duration and length, it defaults to 0, so an unset
     * value reads the same as zero.
     */
    private int offset;

    public String getAction() {
        return this.action;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getInstruction() {
        return this.instruction;
    }

    public int getLength() {
        return this.length;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    @NonNull
    public String toString() {
        // Strings are quoted and integers printed bare. A fresh instance gives
        // TurnByTurnActions{action='null', duration=0, instruction='null', length=0, offset=0}.
        StringBuilder sb = new StringBuilder();
        sb.append("TurnByTurnActions{");
        sb.append("action='");
        sb.append(this.action);
        sb.append('\'');
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", instruction='");
        sb.append(this.instruction);
        sb.append('\'');
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append('}');
        return sb.toString();
    }
}
