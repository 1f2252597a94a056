/*
 * Holds six descriptive strings for a section's transport: category, color, headsign, mode, name
 * and text color. None of them is parsed, checked or converted, so values are kept exactly as set.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class Transport {
    private String category;
    /**
     * Kept as a raw string; no colour format is assumed or parsed here, and the same holds for
     * textColor.
     */
    private String color;
    private String headsign;
    private String mode;
    private String name;
    private String textColor;

    public String getCategory() {
        return this.category;
    }

    public String getColor() {
        return this.color;
    }

    public String getHeadsign() {
        return this.headsign;
    }

    public String getMode() {
        return this.mode;
    }

    public String getName() {
        return this.name;
    }

    public String getTextColor() {
        return this.textColor;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setHeadsign(String headsign) {
        this.headsign = headsign;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    @Override
    @NonNull
    public String toString() {
        // Every field is quoted, so an unset one shows as 'null'. A fresh instance gives
        // Transport{category='null', color='null', headsign='null', mode='null', name='null',
        // textColor='null'}.
        StringBuilder sb = new StringBuilder();
        sb.append("Transport{");
        sb.append("category='");
        sb.append(this.category);
        sb.append('\'');
        sb.append(", color='");
        sb.append(this.color);
        sb.append('\'');
        sb.append(", headsign='");
        sb.append(this.headsign);
        sb.append('\'');
        sb.append(", mode='");
        sb.append(this.mode);
        sb.append('\'');
        sb.append(", name='");
        sb.append(this.name);
        sb.append('\'');
        sb.append(", textColor='");
        sb.append(this.textColor);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
