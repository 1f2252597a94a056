package com.huawei.map.navigate.guideengine.common.consts;

/** 引导播报类型.
 *
 */
public enum GuideSpeechType {
    /**
     * 引导态母播报E2(长).
     */
    INDUCE_SPEECH_E2,

    /**
     * 引导态母播报E1(短).
     */
    INDUCE_SPEECH_E1,

    /**
     * 引导态母播报A1.
     */
    INDUCE_SPEECH_A1,

    /**
     * 子播报.
     */
    GUIDE_SPEECH_STAKE_BB1,

    /**
     * 对群B侧E3.
     */
    GUIDE_SPEECH_STAKE_BE3,

    /**
     * 子播报.
     */
    GUIDE_SPEECH_STAKE_BE2,

    /**
     * beep 子播报.
     */
    GUIDE_SPEECH_STAKE_BE1,

    /**
     * 子播报(播完后等待再次触发)
     */
    GUIDE_SPEECH_STAKE_BE0,

    /**
     * 强播报.
     */
    GUIDE_SPEECH_STRONG_FORWARD,

    /**
     * 起点播报.
     */
    GUIDE_SPEECH_START,

    /**
     * 环岛立交母播报（下发环岛时候用）.
     */
    GUIDE_SPEECH_ROUND_LK,

    /**
     * ForceGuide target speak  to_be2.
     */
    RAMP_SPEECH_BE2,

    /**
     * ForceGuide target speak  to_be1.
     */
    RAMP_SPEECH_BE1;

    /**
     * 判断一个String和一个enmu是否相等.
     *
     * @param guideSpeechType 播报类型
     * @param type 播报类型名称
     * @return 是否相等
     */
    public static boolean isSameEnum(GuideSpeechType guideSpeechType, String type) {
        // Matching is by exact constant name and is case-sensitive, for example "INDUCE_SPEECH_E1"
        // matches but "induce_speech_e1" does not.
        boolean isSame = false;
        try {
            // 忽略一切异常
            if (guideSpeechType == GuideSpeechType.valueOf(type)) {
                isSame = true;
            }
        } catch (NullPointerException | IllegalArgumentException exception) {
            // 无对应枚举时视为不相等
        }
        // A null or unmatched type name yields false instead of throwing, because valueOf throws
        // NullPointerException or IllegalArgumentException and these are caught.
        return isSame;
    }
}
