package com.huawei.hms.navi.navisdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs a task repeatedly at a fixed interval; extend this class and
 * implement runTask
 */
public abstract class TaskThread {
    /**
     * thread states
     */
    private static final int THREAD_STATE_WAITING = 1;

    private static final int THREAD_STATE_CANCELLED = 2;

    private static final int THREAD_STATE_TERMINAL = 4;

    private static final int THREAD_STATE_ACTIVE = 16;

    /**
     * 12 is TERMINAL (4) plus 8; it marks runTask in progress, and the loop only enters it from
     * TERMINAL.
     */
    private static final int THREAD_STATE_IS_RUNNING = 12;

    /**
     * threadName
     */
    public String threadName;

    /**
     * interval between two task runs, in milliseconds
     */
    public int intervalMs;

    /**
     * current state
     */
    public int state = THREAD_STATE_WAITING;

    /**
     * thread create by thread pool
     */
    public ExecutorService executor = null;

    /**
     * Constructor
     * 
     * @param threadName thread name
     * @param intervalMs the interval of executing the task
     */
    public TaskThread(String threadName, int intervalMs) {
        this.threadName = threadName;
        this.intervalMs = intervalMs;
    }

    /**
     * run code
     */
    public abstract void runTask();

    /**
     * try catch sleep
     * 
     * @param millis the time to sleep
     */
    public final void sleepQuietly(int millis) {
        // An interrupt is logged and swallowed without restoring the interrupt flag, so callers
        // just keep going.
        try {
            TimeUnit.MILLISECONDS.sleep(millis);
        } catch (InterruptedException e) {
            NaviLog.error("TimerThread", "Interrupted exception " + e);
        } catch (RuntimeException e) {
            NaviLog.error("TimerThread", "RuntimeException exception " + e);
        }
    }

    /**
     * set the state to THREAD_STATE_CANCELLED unless the thread is waiting
     * 
     * @param msg not used
     */
    public final void cancel(int msg) {
        // A waiting, never-started thread is left untouched. Otherwise the loop sees CANCELLED,
        // exits and resets to WAITING, but the executor is dropped without shutdown.
        if (this.state == THREAD_STATE_WAITING) {
            return;
        }
        this.state = THREAD_STATE_CANCELLED;
        this.executor = null;
    }

    /**
     * optionally wait while the task is running, then set the state to THREAD_STATE_ACTIVE
     * 
     * @param sendMsg  whether to wait for the running task
     * @param maxDelay the sleep time between two checks
     */
    public final void waitWhileRunning(boolean sendMsg, int maxDelay) {
        // Returns at once unless the TERMINAL bit is set, which covers TERMINAL and IS_RUNNING
        // (12).
        if ((this.state & THREAD_STATE_TERMINAL) == 0) {
            return;
        }
        if (sendMsg) {
            // Polls until runTask finishes; the state field is not volatile, so the update may be
            // seen late.
            while (this.state == THREAD_STATE_IS_RUNNING) {
                sleepQuietly(maxDelay);
            }
        }
        this.state = THREAD_STATE_ACTIVE;
    }

    /**
     * run
     * 
     * @param delay delay
     * @param async asyn
     */
    public final void scheduleRun(boolean async, int delay) {
        // The async branch sets TERMINAL again after the delay, in addition to the immediate set
        // below.
        if (async) {
            Runnable asyncThread = new Runnable() {
                @Override
                public void run() {
                    sleepQuietly(delay);
                    if (state != THREAD_STATE_WAITING && state != THREAD_STATE_CANCELLED) {
                        state = THREAD_STATE_TERMINAL;
                    }
                }
            };

            NaviThreadPools.cachedThreadPool.execute(asyncThread);
        }

        if (state != THREAD_STATE_WAITING && state != THREAD_STATE_CANCELLED) {
            state = THREAD_STATE_TERMINAL;
        }
    }

    /**
     * invoke the function start() to run the thread
     */
    public final void start() {
        // A second start does not spawn a new loop; it only forces the state back to TERMINAL.
        if (state != THREAD_STATE_WAITING) {
            NaviLog
                    .info("TimerThread", StringBuilderFactory
                            .newStringBuilder("thread can not start when current state is ").append(state).toString());
            state = THREAD_STATE_TERMINAL;
            return;
        }

        state = THREAD_STATE_TERMINAL;

        Runnable command = new Runnable() {
            /**
             * run code
             */
            @Override
            public void run() {
                while (true) {
                    if (state == THREAD_STATE_WAITING || state == THREAD_STATE_CANCELLED) {
                        break;
                    }

                    // The task runs at most once per interval, and only while the state is
                    // TERMINAL, so ACTIVE pauses runs without ending the loop.
                    sleepQuietly(intervalMs);
                    if (state == THREAD_STATE_TERMINAL) {
                        state = THREAD_STATE_IS_RUNNING;
                        try {
                            runTask();
                        } finally {
                            if (state == THREAD_STATE_IS_RUNNING) {
                                state = THREAD_STATE_TERMINAL;
                            }
                        }
                    }
                }
                state = THREAD_STATE_WAITING;
            }
        };

        // Each start creates a new cached pool whose threads are named threadName-0, threadName-1,
        // and so on.
        this.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            private AtomicLong count = new AtomicLong();

            @Override
            public Thread newThread(Runnable runnable) {
                Thread threadItem = Executors.defaultThreadFactory().newThread(runnable);
                threadItem.setName(threadName + "-" + count.getAndIncrement());
                return threadItem;
            }
        });
        this.executor.execute(command);
    }
}
