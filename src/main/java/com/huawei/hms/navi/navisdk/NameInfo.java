package com.huawei.hms.navi.navisdk;

/**
 * A pair of strings
 */
public final class NameInfo {
    /**
     * Both fields stay mutable and may be set to null through the two-argument constructor.
     */
    public String first;

    public String second;

    /**
     * {@code first} and {@code second} are empty string by default.
     */
    public NameInfo() {
        this("", "");
    }

    /**
     * initialize instance with the specified values
     *
     * @param first  the first element
     * @param second the second element
     */
    public NameInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
