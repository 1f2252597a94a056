package com.huawei.hms.navi.navisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Lazily creates one shared Handler bound to the main looper; double-checked locking on the
 * volatile field ensures the first creation happens only once.
 */
public final class SingletonHandler {

    public static volatile SingletonHandler instance;

    public final Object lock = new Object();
    public Handler handler;

    public SingletonHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public final void handleMessage(Message msg) {
                super.handleMessage(msg);
            }
        };
    }

    public static SingletonHandler getInstance() {
        if (instance == null) {
            synchronized (SingletonHandler.class) {
                if (instance == null) {
                    instance = new SingletonHandler();
                }
            }
        }
        return instance;
    }

}
