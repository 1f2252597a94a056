package com.huawei.hms.navi.navibase.enums;

/**
 * Constants carry no explicit code, so name and ordinal are their only identity. Inserting or
 * reordering constants changes ordinal() for every later one.
 */
public enum GuideSpeechType {
    /**
     * 诱导E2 比如：在xxxm后xxx（动作名）
     */
    INDUCE_SPEECH_E2,

    /**
     * 诱导E1 比如：xxx（动作名）
     */
    INDUCE_SPEECH_E1,

    /**
     * 诱导A1 比如：请走xx高速
     */
    INDUCE_SPEECH_A1,

    /**
     * 桩号B+B1 比如：看xxX,经过xxX（设施名称）
     */
    GUIDE_SPEECH_STAKE_BB1,

    /**
     * 桩号B+E4 比如：到xxX (动作名)
     */
    GUIDE_SPEECH_STAKE_BE4,

    /**
     * 桩号B+E3 比如：直行到xxX（动作名）
     */
    GUIDE_SPEECH_STAKE_BE3,

    /**
     * 桩号B+E2 比如：在xxX后xxX (动作名)
     */
    GUIDE_SPEECH_STAKE_BE2,

    /**
     * 桩号B+E1 比如：在xxX(动作名)
     */
    GUIDE_SPEECH_STAKE_BE1,

    /**
     * 桩号B+E1-无近距离 比如：到xxX(动作名)
     */
    GUIDE_SPEECH_STAKE_BE0,

    /**
     * 强制直行 比如：请直行
     */
    GUIDE_SPEECH_STRONG_FORWARD,

    /**
     * 起点播报 比如：将向xx(方向名)方向行驶一段距离后到达终点
     */
    GUIDE_SPEECH_START,

    /**
     * 环岛出口 比如：出环岛在第xx个出口处xxx(动作名)
     */
    GUIDE_SPEECH_ROUND_LK,

    /**
     * 匝道口诱导B+E2 比如：在xxm后从第xx个出口处xxx（动作名）
     */
    RAMP_SPEECH_BE2,

    /**
     * 匝道口诱导B+E1 比如：从第xx个出口处xxx（动作名）
     */
    RAMP_SPEECH_BE1

}
