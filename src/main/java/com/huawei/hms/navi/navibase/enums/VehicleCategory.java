package com.huawei.hms.navi.navibase.enums;

/**
 * Codes are not in M/N order; for example M1 is 30 and M2 is 1.
 */
public class VehicleCategory {

    //car
    public static final int M1 = 30;
    //bus
    public static final int M2 = 1;
    //Coach
    public static final int M3 = 10;
    //light truck
    public static final int N1 = 33;
    //medium truck
    public static final int N2 = 31;
    //heavy truck
    public static final int N3 = 32;
}
