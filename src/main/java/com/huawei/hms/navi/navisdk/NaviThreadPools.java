/*
 * Provides two shared executors built when the class loads: a fixed pool of 32 threads named
 * Navi-Thread-Pool-N and a cached pool whose threads are named NaviInfoProcess-Pool-N. Neither
 * pool is shut down here.
 */
package com.huawei.hms.navi.navisdk;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 线程池工具类
 */
public final class NaviThreadPools {
    /**
     * 固定线程池
     */
    public static final ExecutorService fixedThreadPool =
            Executors.newFixedThreadPool(32, new ThreadFactory() {
                // Each factory keeps its own counter, so each pool numbers its threads from 0, and
                // getAndIncrement keeps the names unique when threads are created at the same
                // time.
                public AtomicLong counter = new AtomicLong();

                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                    // Locale.ROOT keeps the number formatting independent of the device locale.
                    thread.setName(String.format(Locale.ROOT, "Navi-Thread-Pool-%d", this.counter.getAndIncrement()));
                    return thread;
                }
            });

    /**
     * 缓存线程池
     */
    public static final ExecutorService cachedThreadPool =
            Executors.newCachedThreadPool(new ThreadFactory() {
                public AtomicLong counter = new AtomicLong();

                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = Executors.defaultThreadFactory().newThread(runnable);
                    thread.setName(String.format(Locale.ROOT, "NaviInfoProcess-Pool-%d", this.counter.getAndIncrement()));
                    return thread;
                }
            });
}
