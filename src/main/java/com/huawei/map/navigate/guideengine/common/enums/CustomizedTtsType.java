/*
 * Gives each customized TTS phrase kind an int code, grouped into start-of-navigation, arriving
 * and arrived phrases.
 */
package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Enumeration class for customized tts type
 *
 */
public enum CustomizedTtsType {
    START_NAVIGATION_DEFAULT(0),
    START_NAVIGATION_HOLIDAY(1),
    START_NAVIGATION_HOME(2),
    START_NAVIGATION_COMPANY(3),

    /**
     * Codes are distinct from 0 to 10 but do not follow the grouping: ARRIVED_DESTINATION_HOLIDAY
     * takes 10, after the optional value at 9, rather than sitting next to the start holiday code
     * 1.
     */
    START_NAVIGATION_OPTIONAL_VALUE(4),

    ARRIVING_DESTINATION_DEFAULT(5),

    ARRIVED_DESTINATION_DEFAULT(6),
    ARRIVED_DESTINATION_HOME(7),
    ARRIVED_DESTINATION_COMPANY(8),

    ARRIVED_DESTINATION_OPTIONAL_VALUE(9),
    ARRIVED_DESTINATION_HOLIDAY(10);

    public int type;
    CustomizedTtsType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
