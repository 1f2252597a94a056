package com.huawei.hms.navi.navisdk;

/**
 * 字符串拼接
 *
 */
public final class StringConcat {
    /**
     * concat
     *
     * @param s1 s1
     * @param i2 i2
     * @param s3 s3
     * @return StringBuilder
     */
    public static StringBuilder concat(String s1, int i2, String s3) {
        StringBuilder builder = new StringBuilder();
        return builder.append(s1).append(i2).append(s3);
    }
}
