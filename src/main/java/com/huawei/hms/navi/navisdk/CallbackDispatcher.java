/*
 * Singleton that carries navigation events onto the main thread and fans each one out to every
 * registered listener. A sender puts a CallbackIds constant's ordinal in Message.what, plus an
 * optional payload in obj; the main-looper handler maps the ordinal back to the constant through
 * the static map and calls its onCallback once per non-null listener. The listeners list is
 * guarded by its own monitor, which dispatch and clearListeners share.
 */
package com.huawei.hms.navi.navisdk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.huawei.hms.navi.navibase.MapNaviListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class CallbackDispatcher {
    public static volatile CallbackDispatcher instance = null;
    public static HashMap callbackMap = new HashMap();
    public final ArrayList<MapNaviListener> listeners;
    public Handler handler;

    /**
     * Takes the class lock on every call, so only one instance is created even when threads race.
     */
    public static CallbackDispatcher getInstance() {
        synchronized (CallbackDispatcher.class) {
            if (instance == null) {
                instance = new CallbackDispatcher();
            }
        }
        return instance;
    }

    static {
        // Filled at class load, before any instance exists; keys are ordinals, so every constant
        // can be recovered from Message.what.
        for (CallbackIds callbackIds : CallbackIds.values()) {
            callbackMap.put(Integer.valueOf(callbackIds.ordinal()), callbackIds);
        }
    }

    public CallbackDispatcher() {
        this.listeners = new ArrayList<>();
        this.handler = null;
        // Bound to the main looper, so handleMessage runs on the UI thread whatever thread sent
        // the event.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override // android.os.Handler
            public final void handleMessage(Message msg) {
                CallbackIds callbackIds;
                super.handleMessage(msg);
                if (msg == null) {
                    NaviLog.LogInstance.debug("NaviListenerManager", "dealMessage msg is null");
                    return;
                }
                // Holding the list's lock for the whole loop means clearListeners cannot empty it
                // partway through a dispatch.
                synchronized (CallbackDispatcher.this.listeners) {
                    if (CallbackDispatcher.this.listeners.isEmpty()) {
                        NaviLog.LogInstance.debug("NaviListenerManager", "listener empty");
                    } else {
                        for (int i = 0; i < CallbackDispatcher.this.listeners.size(); i++) {
                            // A what value with no matching constant, or a null listener slot, is
                            // skipped without logging.
                            if (CallbackDispatcher.callbackMap.get(Integer.valueOf(msg.what)) != null && CallbackDispatcher.this.listeners.get(i) != null && (callbackIds = (CallbackIds) CallbackDispatcher.callbackMap.get(Integer.valueOf(msg.what))) != null) {
                                callbackIds.onCallback(CallbackDispatcher.this.listeners.get(i), msg);
                            }
                        }
                    }
                }
            }
        };
    }

    public final void sendEvent(CallbackIds event) {
        // obtainMessage takes a Message from Android's pool, already targeted at this handler.
        Message obtainMessage = this.handler.obtainMessage();
        obtainMessage.what = event.ordinal();
        this.handler.sendMessage(obtainMessage);
    }

    public final void sendEventWithData(CallbackIds event, Object data) {
        // A null payload drops the event after logging; nothing is queued.
        if (data == null) {
            NaviLog.LogInstance.info("NaviListenerManager", "Emit callback message " + event.toString() + " with object null");
            return;
        }
        Message obtainMessage = this.handler.obtainMessage();
        obtainMessage.what = event.ordinal();
        obtainMessage.obj = data;
        this.handler.sendMessage(obtainMessage);
    }

    public final void clearListeners() {
        synchronized (this.listeners) {
            this.listeners.clear();
            NaviLog.LogInstance.info("NaviListenerManager", "clear navi listener");
        }
    }
}
