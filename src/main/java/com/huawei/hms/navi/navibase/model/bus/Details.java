package com.huawei.hms.navi.navibase.model.bus;

/**
 * One line of a notice's details.
 */
public class Details {
    /**
     * No setter here; text stays null unless filled from outside.
     */
    private String text;

    public String getText() {
        return this.text;
    }
}
