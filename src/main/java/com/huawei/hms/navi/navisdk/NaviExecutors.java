/*
 * Keeps the SDK's executors in static fields. Only the log executor is created here: a
 * single-thread executor made lazily under the class lock with the Navi2-Log prefix.
 * NamedThreadFactory builds each thread's name through ThreadNames.next from its prefix, a dash
 * and its shared counter.
 */
package com.huawei.hms.navi.navisdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicInteger;

public final class NaviExecutors {

    /**
     * Set on the first call to getLogExecutor; the other pool fields start null and are not
     * assigned in this class.
     */
    public static ExecutorService logExecutor = null;

    public static ThreadPoolExecutor workExecutor = null;

    public static ThreadPoolExecutor navigateExecutor = null;

    public static ThreadPoolExecutor networkExecutor = null;

    public static ThreadPoolExecutor callbackExecutor = null;

    public static ThreadPoolExecutor voiceLoadExecutor = null;

    public static ThreadPoolExecutor phraseExecutor = null;

    public static ThreadPoolExecutor cacheExecutor = null;

    public static ThreadPoolExecutor ttsAccessExecutor = null;

    /**
     * synchronized makes concurrent first calls share one executor rather than each creating one.
     */
    public static synchronized ExecutorService getLogExecutor() {
        if (logExecutor == null) {
            logExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("Navi2-Log"));
        }

        return logExecutor;
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        
        /**
         * Shared by every thread this factory makes, starting at 1.
         */
        public final AtomicInteger threadNumber = new AtomicInteger(1);
        
        public final String namePrefix;
        
        public NamedThreadFactory(String namePrefix) {
            this.namePrefix = namePrefix;
        }
        
        @Override
        public final Thread newThread(Runnable task) {
            StringBuilder builder = new StringBuilder().append(this.namePrefix).append("-");
            String name = androidx.activity.ThreadNames.next(this.threadNumber, builder);
            return new Thread(task, name);
        }
        
    }
}
