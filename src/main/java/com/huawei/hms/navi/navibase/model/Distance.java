/*
 * A distance given as a numeric value, a unit string and the preformatted text in parseVale.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

public class Distance {
    private double value;
    private String unit;
    private String parseVale;

    public Distance() {
    }

    public String getParseVale() {
        return parseVale;
    }

    public String getUnit() {
        return unit;
    }

    public double getValue() {
        return value;
    }

    public void setParseVale(String parseVale) {
        this.parseVale = parseVale;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins parseVale and unit with no separator, so "1.2" and "km" give "1.2km". Both unset
        // give "nullnull", and value is not used.
        return parseVale + unit;
    }
}
