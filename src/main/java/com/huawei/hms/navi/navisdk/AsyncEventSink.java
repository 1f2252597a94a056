/*
 * Wraps another NaviModuleFactory and, instead of calling it directly, submits each createInstance
 * and reportEvent call as a task to the executor from NaviExecutors.getLogExecutor, so when and on
 * which thread the delegate runs is up to that executor.
 */
package com.huawei.hms.navi.navisdk;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;

/**
 * Forwards calls to the delegate on a background executor.
 */
public final class AsyncEventSink extends NaviModuleFactory {
    public final NaviModuleFactory delegate;
    public final ExecutorService executor;

    public AsyncEventSink(NaviModuleFactory eventSink) {
        this.executor = NaviExecutors.getLogExecutor();
        this.delegate = eventSink;
    }

    @Override
    public final NaviModuleFactory createInstance(final Context context, final String optName) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.createInstance(context, optName);
            }
        });
        // Returns this wrapper rather than anything from the delegate, whose result the task
        // discards, so chained calls keep going through the executor.
        return this;
    }

    @NonNull
    @Override
    public final String toString() {
        return delegate != null ? super.toString() + "," + delegate.getClass().getName() + "@" + Integer.toHexString(delegate.hashCode())
                : super.toString();
    }

    @Override
    public final void reportEvent(final String eventId, final int eventType, final String eventScene, final String eventLabel) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                delegate.reportEvent(eventId, eventType, eventScene, eventLabel);
            }
        });
    }
}
