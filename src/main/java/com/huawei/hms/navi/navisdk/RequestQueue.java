/*
 * Runs queued BaseTask objects one at a time on a single background TaskThread. Callers add tasks
 * to the static tasks list and call startScheduler; the thread's runTask takes tasks from the head
 * and calls execute on each. The scheduler is built once and kept in a static field, so every
 * caller shares it.
 */
package com.huawei.hms.navi.navisdk;

import java.util.LinkedList;

/**
 * Holds one lazily created scheduler thread that drains a shared static queue of tasks.
 */
public final class RequestQueue {
    /**
     * Stays null until the first startScheduler call; once built it is never replaced.
     */
    public static volatile TaskThread scheduler = null;

    /**
     * poll takes from the head, so tasks added at the tail run first-in, first-out.
     */
    public static volatile LinkedList<BaseTask> tasks = new LinkedList<>();

    /**
     * Creation is guarded by the class lock, so concurrent callers build at most one scheduler;
     * start is called on every invocation, outside the lock.
     */
    public static void startScheduler() {
        synchronized (RequestQueue.class) {
            if (scheduler == null) {
                scheduler = new TaskThread("InnerTaskScheduler", 10) {
                    @Override
                    public final void runTask() {
                        // Runs until the queue is empty; poll may still return null if another
                        // thread drained it first, hence the null check.
                        while (!tasks.isEmpty()) {
                            BaseTask task = tasks.poll();
                            if (task != null) {
                                // Location signal updates are not logged, other tasks log their
                                // type, creation time and the current time.
                                if (task.request != RequestType.LOCATION_SIGNAL_UPDATE) {
                                    NaviLog.e(
                                        "InnerTaskScheduler",
                                        StringBuilderFactory.newStringBuilder("run task: ")
                                            .append(task.request)
                                            .append(", ")
                                            .append(task.createTime)
                                            .append(", ")
                                            .append(System.currentTimeMillis())
                                            .toString());
                                }
                                // Tasks run one after another on the scheduler thread, so a slow
                                // execute delays every task behind it.
                                task.execute();
                            }
                        }
                    }
                };
            }
        }
        scheduler.start();
    }
}
