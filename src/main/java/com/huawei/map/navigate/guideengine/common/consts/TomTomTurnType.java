/*
 * Gives each turn direction three codes and converts turn type or assist type back to a constant.
 * The tomtomType codes of the nine basic directions are single bits 0x01 to 0x100. STRONG_FORWARD
 * and SC_STRONG_FORWARD reuse 0x01 from STRAIGHT. UNKNOW and UNHIGHLIGHTING carry -1 in all three
 * codes.
 */
package com.huawei.map.navigate.guideengine.common.consts;

/**
 * TomTomTurnType.
 *
 */

public enum TomTomTurnType {
    /**
     * 直行.
     */
    STRAIGHT(0x258, 0x21, 0x01),

    /**
     * 小右拐.
     */
    SLIGHT_RIGHT(0x25c, 0x26, 0x02),

    /**
     * 右拐.
     */
    RIGHT(0x25a, 0x27, 0x04),

    /**
     * 大右拐.
     */
    SHARP_RIGHT(0x25e, 0x29, 0x08),

    /**
     * 左掉头.
     */
    UTURN_LEFT(0x25f, 0x24, 0x10),

    /**
     * 大左拐.
     */
    SHARP_LEFT(0x25d, 0x25, 0x20),

    /**
     * 左拐.
     */
    TURN_LEFT(0x259, 0x23, 0x40),

    /**
     * 小左拐.
     */
    SLIGHT_LEFT(0x25b, 0x22, 0x80),

    /**
     * 右掉头.
     */
    UTURN_RIGHT(0x260, 0x28, 0x100),

    /**
     * 强制直行.
     */
    STRONG_FORWARD(0x26a, 0x2a, 0x01),

    /**
     * 长引导暂时只用于快速导航.
     */
    SC_STRONG_FORWARD(-0x01, 0x2b, 0x01),

    /**
     * 未知.
     */
    UNKNOW(-0x01, -0x01, -0x01),
    /**
     * 不高亮.
     */
    UNHIGHLIGHTING(-0x01, -0x01, -0x01);

    /**
     * -1 is shared by SC_STRONG_FORWARD, UNKNOW and UNHIGHLIGHTING.
     */
    private int turnType;

    /**
     * -1 is shared by UNKNOW and UNHIGHLIGHTING; all other assist codes are unique.
     */
    private int assistType;

    private int tomtomType;

    TomTomTurnType(int turnType, int assistType, int tomtomType) {
        this.turnType = turnType;
        this.assistType = assistType;
        this.tomtomType = tomtomType;
    }

    /**
     * 通过AssistType获得TomTomTurnType枚举对象.
     *
     * @param assistType AssistType值
     * @return 与AssistType对应的TomTom中定义的转向类型
     */
    public static TomTomTurnType getByAssistType(int assistType) {
        // The first match in declaration order wins, so getByAssistType(-1) returns UNKNOW, never
        // UNHIGHLIGHTING.
        for (TomTomTurnType type : values()) {
            if (type.assistType == assistType) {
                return type;
            }
        }
        // Unmatched codes give UNKNOW rather than null.
        return UNKNOW;
    }

    /**
     * get enum by TurnType.
     *
     * @param turnType the turn type.
     * @return TomTomTurnType.
     */
    public static TomTomTurnType getByTurnType(int turnType) {
        // The first match wins here too, so getByTurnType(-1) returns SC_STRONG_FORWARD, which is
        // declared before UNKNOW.
        for (TomTomTurnType type : values()) {
            if (type.turnType == turnType) {
                return type;
            }
        }
        return UNKNOW;
    }

    public int getAssistType() {
        return assistType;
    }

    /**
     * Not unique: 0x01 maps back to three constants.
     */
    public int getTomtomType() {
        return tomtomType;
    }

    public int getTurnType() {
        return turnType;
    }
}
