/*
 * Static navigation state shared process-wide: the Context, a volatile initialized flag visible
 * across threads, a LocationProvider, a Location history list and a LocationSimulator config.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;
import android.location.Location;

import java.util.LinkedList;

public final class NaviGlobalState {
    public static Context context;

    public static volatile boolean initialized = false;

    public static LocationProvider listener;

    public static LinkedList<Location> locationHistory = new LinkedList<>();

    public static LocationSimulator config = new LocationSimulator();
}
