/*
 * Reads Android memory figures through ActivityManager, using a statically stored Context, and
 * writes them to the navigation log. Each call fills a fresh ActivityManager.MemoryInfo and logs
 * total, available, threshold, the low-memory flag and the app memory classes. getAvailableMemory
 * also returns the available byte count. Until context is set, dumpMemoryInfo does nothing and
 * getAvailableMemory returns 0.
 */
package com.huawei.hms.navi.navisdk;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoUtil {
    /**
     * Shared by both methods and must be assigned before either yields data; while it is null,
     * both skip the ActivityManager lookup entirely.
     */
    public static Context context;

    public static void dumpMemoryInfo() {
        if (context != null) {
            // "activity" is the system service name that returns ActivityManager; getMemoryInfo
            // fills the passed object in place, so its fields are valid only after that call.
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            StringBuilder builder = StringBuilderFactory.newStringBuilder("Current totalMem: ");
            builder.append(memoryInfo.totalMem);
            NaviLog.LogInstance.info("DumpMemoryInfo", builder.toString());
            NaviLog.LogInstance.info("DumpMemoryInfo", "Current availMem: " + memoryInfo.availMem);
            NaviLog.LogInstance.info("DumpMemoryInfo", "Current threshold: " + memoryInfo.threshold);
            NaviLog.LogInstance.info("DumpMemoryInfo", "Current isLowMem: " + memoryInfo.lowMemory);
            NaviLog.LogInstance.info("DumpMemoryInfo", "Current MemoryClass: " + activityManager.getMemoryClass());
            NaviLog.LogInstance.info("DumpMemoryInfo", "Current LargeMemoryClass: " + activityManager.getLargeMemoryClass());
        }
    }

    public static long getAvailableMemory() {
        if (context == null) {
            // Zero is the no-context result, so a caller cannot tell it apart from a real reading
            // of zero available bytes.
            return 0;
        }
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        StringBuilder builder = StringBuilderFactory.newStringBuilder("Current totalMem: ");
        builder.append(memoryInfo.totalMem);
        NaviLog.LogInstance.info("SystemMemoryInfo", builder.toString());
        NaviLog.LogInstance.info("SystemMemoryInfo", "Current availMem: " + memoryInfo.availMem);
        NaviLog.LogInstance.info("SystemMemoryInfo", "Current threshold: " + memoryInfo.threshold);
        NaviLog.LogInstance.info("SystemMemoryInfo", "Current isLowMem: " + memoryInfo.lowMemory);
        NaviLog.LogInstance.info("SystemMemoryInfo", "Current MemoryClass: " + activityManager.getMemoryClass());
        NaviLog.LogInstance.info("SystemMemoryInfo", "Current LargeMemoryClass: " + activityManager.getLargeMemoryClass());
        return memoryInfo.availMem;
    }
}
