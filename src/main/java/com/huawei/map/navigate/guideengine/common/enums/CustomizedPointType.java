/*
 * Numbers the two customized TTS trigger points, navigation start as 0 and navigation end as 1,
 * read back through getType.
 */
package com.huawei.map.navigate.guideengine.common.enums;

/**
 * Enumeration class for customized tts point
 *
 */
public enum CustomizedPointType {
    START_NAVIGATION_POINT(0), END_NAVIGATION_POINT(1);

    private int type;
    CustomizedPointType(int type){
        this.type = type;
    }

    public int getType(){
        return type;
    }
}
