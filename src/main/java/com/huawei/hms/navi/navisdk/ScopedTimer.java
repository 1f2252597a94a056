/*
 * Times a try-with-resources block: construction records the wall-clock start, and close logs the
 * name and elapsed milliseconds at error level under the CostUtil tag.
 */
package com.huawei.hms.navi.navisdk;

public final class ScopedTimer implements AutoCloseable {
    public final String name;
    public final long startTime;

    public ScopedTimer(String name) {
        this.name = name;
        startTime = System.currentTimeMillis();
    }

    @Override
    public final void close() {
        long duration = System.currentTimeMillis() - startTime;
        NaviLog logger = NaviLog.logger;
        logger.error("CostUtil", name + " (" + duration + "ms)");
    }
}
