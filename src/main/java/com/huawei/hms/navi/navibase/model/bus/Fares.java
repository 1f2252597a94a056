package com.huawei.hms.navi.navibase.model.bus;

/**
 * One fare of a transit section.
 */
public class Fares {
    private String name;
    /**
     * No setters here; name and price stay null unless filled from outside.
     */
    private Price price;

    public String getName() {
        return this.name;
    }

    public Price getPrice() {
        return this.price;
    }
}
