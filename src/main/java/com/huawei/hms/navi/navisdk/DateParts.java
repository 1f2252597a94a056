package com.huawei.hms.navi.navisdk;

/**
 * The calendar day the sunrise and sunset iterations work on.
 */
public final class DateParts {
    /**
     * Plain mutable fields; the sunrise and sunset code fills and reads them directly.
     */
    public int year;
    public int month;
    public int day;
}
