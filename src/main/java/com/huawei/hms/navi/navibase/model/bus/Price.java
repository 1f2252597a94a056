/*
 * Holds a type string, a currency string and a double value. It is a plain value holder with no
 * logic beyond toString.
 */
package com.huawei.hms.navi.navibase.model.bus;

import androidx.annotation.NonNull;

public class Price {
    private String currency;
    private String type;
    private double value;

    public String getCurrency() {
        return this.currency;
    }

    public String getType() {
        return this.type;
    }

    public double getValue() {
        return this.value;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(double value) {
        this.value = value;
    }

    @Override
    @NonNull
    public String toString() {
        // Type and currency are quoted and the value uses Double's string form. A fresh instance
        // gives Price{type='null', currency='null', value=0.0}.
        StringBuilder sb = new StringBuilder();
        sb.append("Price{");
        sb.append("type='");
        sb.append(this.type);
        sb.append('\'');
        sb.append(", currency='");
        sb.append(this.currency);
        sb.append('\'');
        sb.append(", value=");
        sb.append(this.value);
        sb.append('}');
        return sb.toString();
    }
}
