/*
 * Enumerates the conflict cases that arise when guidance broadcasts overlap while moving, from no
 * conflict through mixes of strong, same-side and opposite-side triggers on the A, B and S sides.
 * The constants carry no explicit values. Any stored or compared ordinal therefore depends on
 * declaration order, and any lookup through valueOf(String) depends on exact spelling. Adding
 * constants at the end keeps existing ordinals unchanged. CONFLICT_SITUATION_NONE is declared
 * first, so its ordinal is zero.
 */
package com.huawei.map.navigate.guideengine.common.consts;

public enum ConflictSituation {
    /**
     * 行走态冲突位置：表示无冲突
     */
    CONFLICT_SITUATION_NONE,

    /**
     * 行走态冲突位置：内同侧
     */
    CONFLICT_SITUATION_INNER_STAKE,

    /**
     * 行走态冲突位置：强对侧
     */
    CONFLICT_SITUATION_STAKES_BE1,

    /**
     * 行走态冲突位置：强对侧
     */
    CONFLICT_SITUATION_STAKES_CONTINUE_BE1,

    /**
     * AE1侧之间2线冲突位置：对侧
     */
    CONFLICT_SITUATION_STAKES_AE1_BE2,

    /**
     * 行走态冲突位置：强-强
     */
    CONFLICT_SITUATION_STRONG_STRONG,

    /**
     * 行走态冲突位置：强-对侧
     */
    CONFLICT_SITUATION_STAKES_STRONG,

    /**
     * 行走态冲突位置：强同侧
     */
    CONFLICT_SITUATION_BE1_BE1_STRONG,

    /**
     * B侧之间强-对侧
     */
    CONFLICT_SITUATION_STRONG_STAKE_STRONG,

    /**
     * B侧之间强-强-对侧
     */
    CONFLICT_SITUATION_STRONG_STRONG_STAKE,

    /**
     * B侧之间强-内同侧
     */
    CONFLICT_SITUATION_STRONG_BE1_BE1,

    /**
     * BB1侧BE1-BB1之间强-对侧
     */
    CONFLICT_SITUATION_BB1_STRONG_BE2,

    /**
     * AE2侧之间强-对侧
     */
    CONFLICT_SITUATION_AE2_STRONG_AE1,

    /**
     * AE1侧之间强-对侧
     */
    CONFLICT_SITUATION_AE1_STRONG_AE2,

    /**
     * AE1侧之间强-强
     */
    CONFLICT_SITUATION_AE1_STRONG_AE1,

    /**
     * AE1侧AB1触发线与AE1触发线之间的强-非对侧
     */
    CONFLICT_SITUATION_AE1_STRONG_AB1,

    /**
     * B侧强-对侧（强强子情况：强-强-对侧（方法二））
     */
    CONFLICT_SITUATION_STAKE_STRONG_STRONG,

    /**
     * B侧强-强-强
     */
    CONFLICT_SITUATION_STRONG_STRONG_STRONG,


    /**
     * B侧强-强-对侧-对侧
     */
    CONFLICT_SITUATION_STRONG_STAKE_STAKE,

    /**
     * B侧触发线外强强
     */
    CONFLICT_SITUATION_START_STRONG,

    /**
     * S侧触发情况:强,触发带
     */
    CONFLICT_SITUATION_START_STRONG_CONTINUE,

    /**
     * 行走态冲突位置：E1在S之前，红线在S之前
     */
    CONFLICT_START_END_E1,

}
