/*
 * Pairs each fork icon kind with an integer code and an icon file name. Codes come in blocks:
 * single left forks use 0x0a to 0x0d, and single right forks use 0x14 to 0x17. The seven three-way
 * lane patterns (lll, lls, llr, lsr, lrr, srr, rrr) use 0x18 to 0x2C, three consecutive codes each
 * for left, middle and right. The three-way left, right and straight forks use 0x36 to 0x38. Two
 * negative codes have empty names.
 */
package com.huawei.map.navigate.guideengine.common.consts;

/**
 * 导航分叉图标枚举类.
 *
 * <p>存储分叉参数
 *
 */
@SuppressWarnings("checkstyle:LineLength")
public enum ForkIconTypeEnum {
    /**
     * 左。
     */
    FORK_LEFT(0x0a, "fork_left_3.png"),

    /**
     * 左1。
     */
    FORK_LEFT_1(0x0b, "fork_left_3.png"),

    /**
     * 左2。
     */
    FORK_LEFT_2(0x0c, "fork_left_3.png"),

    /**
     * 左3。
     */
    FORK_LEFT_3(0x0d, "fork_left_3.png"),

    /**
     * 右。
     */
    FORK_RIGHT(0x14, "fork_right_3.png"),

    /**
     * 右1。
     */
    FORK_RIGHT_1(0x15, "fork_right_3.png"),

    /**
     * 右2。
     */
    FORK_RIGHT_2(0x16, "fork_right_3.png"),

    /**
     * 右3。
     */
    FORK_RIGHT_3(0x17, "fork_right_3.png"),

    /**
     * 三分叉从左到右lll-l。
     */
    THREE_FORKS_LLL_LEFT(0x18, "three_forks_lll_left.png"),

    /**
     * 三分叉从左到右lll-s。
     */
    THREE_FORKS_LLL_MIDDLE(0x19, "three_forks_lll_middle.png"),

    /**
     * 三分叉从左到右lll-r。
     */
    THREE_FORKS_LLL_RIGHT(0x1A, "three_forks_lll_right.png"),

    /**
     * 三分叉从左到右lls-l。
     */
    THREE_FORKS_LLS_LEFT(0x1B, "three_forks_lls_left.png"),

    /**
     * 三分叉从左到右lls-s。
     */
    THREE_FORKS_LLS_MIDDLE(0x1C, "three_forks_lls_middle.png"),

    /**
     * 三分叉从左到右lls-r。
     */
    THREE_FORKS_LLS_RIGHT(0x1D, "three_forks_lls_right.png"),

    /**
     * 三分叉从左到右llr-l。
     */
    THREE_FORKS_LLR_LEFT(0x1E, "three_forks_llr_left.png"),

    /**
     * 三分叉从左到右llr-s。
     */
    THREE_FORKS_LLR_MIDDLE(0x1F, "three_forks_llr_middle.png"),

    /**
     * 三分叉从左到右llr-r。
     */
    THREE_FORKS_LLR_RIGHT(0x20, "three_forks_llr_right.png"),

    /**
     * 三分叉从左到右lsr-l。
     */
    THREE_FORKS_LSR_LEFT(0x21, "three_forks_lsr_left.png"),

    /**
     * 三分叉从左到右lsr-s。
     */
    THREE_FORKS_LSR_MIDDLE(0x22, "three_forks_lsr_middle.png"),

    /**
     * 三分叉从左到右lsr-r。
     */
    THREE_FORKS_LSR_RIGHT(0x23, "three_forks_lsr_right.png"),

    /**
     * 三分叉从左到右lrr-l。
     */
    THREE_FORKS_LRR_LEFT(0x24, "three_forks_lrr_left.png"),

    /**
     * 三分叉从左到右lrr-s。
     */
    THREE_FORKS_LRR_MIDDLE(0x25, "three_forks_lrr_middle.png"),

    /**
     * 三分叉从左到右lrr-r。
     */
    THREE_FORKS_LRR_RIGHT(0x26, "three_forks_lrr_right.png"),

    /**
     * 三分叉从左到右srr-l。
     */
    THREE_FORKS_SRR_LEFT(0x27, "three_forks_srr_left.png"),

    /**
     * 三分叉从左到右srr-s。
     */
    THREE_FORKS_SRR_MIDDLE(0x28, "three_forks_srr_middle.png"),

    /**
     * 三分叉从左到右srr-r。
     */
    THREE_FORKS_SRR_RIGHT(0x29, "three_forks_srr_right.png"),

    /**
     * 三分叉从左到右rrr-l。
     */
    THREE_FORKS_RRR_LEFT(0x2A, "three_forks_rrr_left.png"),

    /**
     * 三分叉从左到右rrr-s。
     */
    THREE_FORKS_RRR_MIDDLE(0x2B, "three_forks_rrr_middle.png"),

    /**
     * 三分叉从左到右rrr-r。
     */
    THREE_FORKS_RRR_RIGHT(0x2C, "three_forks_rrr_right.png"),

    // 三分叉左右分叉
    /**
     * 三分叉左分叉。
     */
    THREE_FORKS_LEFT(0x36, "three_forks_left.png"),

    /**
     * 三分叉右分叉。
     */
    THREE_FORKS_RIGHT(0x37, "three_forks_right.png"),

    /**
     * 三分叉直行分叉。
     */
    THREE_FORKS_STRAIGHT(0x38, "three_forks_straight.png"),

    /**
     * 同扇区.
     */
    SAME_SECTOR(-2, ""),

    /**
     * 八方向.
     */
    EIGHT_DIRECTIONS(-1, "");

    /**
     * Within the three-way block, the code is 0x18 plus three times the pattern index plus the
     * position. For example, LSR is pattern index 3, so THREE_FORKS_LSR_MIDDLE is 0x18 + 9 + 1 =
     * 0x22. SAME_SECTOR is -2 and EIGHT_DIRECTIONS is -1.
     */
    private int forkIconType;

    /**
     * FORK_LEFT through FORK_LEFT_3 name the same file, as do the four right forks, so those
     * variants differ only by code.
     */
    private String forkIconName;

    /**
     * Both values are set once per constant here, and the enum defines no setters.
     */
    ForkIconTypeEnum(int forkIconType, String forkIconName) {
        this.forkIconType = forkIconType;
        this.forkIconName = forkIconName;
    }

    /**
     * Returns an empty string for SAME_SECTOR and EIGHT_DIRECTIONS, so a path built from it has no
     * file part for those two.
     */
    public String getForkIconName() {
        return forkIconName;
    }

    /**
     * No two constants share a code, so matching this against values() identifies exactly one
     * constant.
     */
    public int getForkIconType() {
        return forkIconType;
    }

}
