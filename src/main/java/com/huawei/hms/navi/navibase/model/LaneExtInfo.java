/*
 * Holds extra lane information: a type code, a list of text entries and a flag for whether the
 * lane is in its time zone. Fields are read and written through plain accessors.
 */
package com.huawei.hms.navi.navibase.model;

import java.util.ArrayList;
import java.util.List;

public class LaneExtInfo {

    /**
     * A value for the type field; nothing in this class checks that the type matches it.
     */
    public static final int TYPE_TIMEZONE = 1;

    /**
     * Lane extended information type
     */
    private int         type;
    /**
     * 车道附加信息，例如时间限制段
     */
    public List<String> texts         = new ArrayList<>();
    /**
     * 动态车道当前是否继续复用
     */
    private boolean     inTimeZone    = false;


    /**
     * False until setInTimeZone is called.
     */
    public boolean getInTimeZone() {
        return inTimeZone;
    }

    public List<String> getTexts() {
        return texts;
    }

    public int getType() {
        return type;
    }

    public void setInTimeZone(boolean timeZone) {
        inTimeZone = timeZone;
    }

    /**
     * The public texts field can also be replaced directly, so it may be null even though it
     * starts as an empty list.
     */
    public void setTexts(List<String> texts) {
        this.texts = texts;
    }

    public void setType(int type) {
        this.type = type;
    }

}
