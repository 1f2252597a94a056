package com.huawei.hms.navi.navisdk;

/**
 * The ids of the requests in flight, one per kind, each with its lock: an answer whose id is no
 * longer the current one is stale and dropped by its caller.
 */
public final class TaskManager {
    public static final TaskManager instance = new TaskManager();

    /**
     * lock guards currentTaskId. Each of the other locks is named for the id it goes with.
     */
    public final Object lock = new Object();

    public final Object batchLock = new Object();

    public final Object reachableLock = new Object();

    public final Object searchTaskLock = new Object();

    public final Object crossImageLock = new Object();

    public final Object trafficLightLock = new Object();

    public String currentTaskId;

    public String isaTaskId;

    public String batchTaskId;

    public String reachableTaskId;

    public String searchTaskId;

    public String crossImageTaskId;

    public String trafficLightTaskId;

    public String requestId;

    public String getCurrentTaskId() {
        // Reads and writes both go through lock, so a reader sees the latest id that was set.
        synchronized (lock) {
            return currentTaskId;
        }
    }

    /**
     * Setting a new id makes any answer to the earlier request stale.
     */
    public void setTaskId(String taskId) {
        synchronized (lock) {
            currentTaskId = taskId;
        }
    }
}
