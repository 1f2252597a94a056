/*
 * Turns navigation events into BaseTask objects appended to RequestQueue.tasks, so that listeners
 * run when the queue executes them rather than on the dispatching thread. The single-slot setters
 * replace whatever was registered before. addLocationListener only appends, so a listener added
 * twice gets two tasks per signal. The traffic task looks up drivingJamResponseListener when it
 * runs, not when it is queued. Location dispatch creates one task per registered listener while
 * holding the list's lock.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;

import com.huawei.hms.navi.navibase.model.HandlerInfo;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Static registry of listeners; dispatch methods do not call listeners directly but queue tasks on
 * RequestQueue.
 */
public final class InnerStatusScheduler {
    /**
     * A synchronized list, but iterating it still needs its lock held, which
     * dispatchLocationSignal does; nothing here removes entries.
     */
    public static List<LocationListener> locationSignalListeners = Collections.synchronizedList(new LinkedList());
    public static Callback drivingJamResponseListener = null;
    public static NaviGuideListener naviGuideListener = null;
    public static NaviMarkerInterface statusListener = null;


    public static void addLocationListener(LocationListener locationListener) {
        locationSignalListeners.add(locationListener);
    }

    public static void setNaviGuideListener(NaviGuideListener navigationListener) {
        naviGuideListener = navigationListener;
    }

    public static void setDrivingJamListener(Callback callback) {
        drivingJamResponseListener = callback;
    }

    public static void setStatusListener(NaviMarkerInterface naviMarkerInterface) {
        statusListener = naviMarkerInterface;
    }

    /**
     * Queues work only if a jam listener is set when this is called; otherwise the data is dropped
     * after a warning.
     */
    public static void dispatchTrafficRefresh(HandlerInfo info, byte[] data) {
        if (drivingJamResponseListener != null) {
            BaseTask task = new BaseTask(RequestType.TRAFFIC_REFRESH_DATA_RESET) {
                @Override
                public boolean execute() {
                    // The static field is read at execution time, so a listener replaced between
                    // queueing and running handles the task; the cast requires the registered
                    // Callback to be a DelegatingWrapper.
                    Callback callback = InnerStatusScheduler.drivingJamResponseListener;
                    HandlerInfo handlerInfo = info;
                    byte[] bytes = data;
                    DelegatingWrapper delegatingWrapper = (DelegatingWrapper) callback;
                    delegatingWrapper.getClass();
                    // Out-of-memory errors and runtime exceptions from parsing are logged and
                    // swallowed, and execute reports true in every case.
                    try {
                        TrafficRefreshThread.handleJamResponse(delegatingWrapper.refreshThread, bytes, handlerInfo);
                    } catch (OutOfMemoryError e) {
                        StringBuilder stringBuilder = new StringBuilder("onResponseArrived out of memory: ");
                        stringBuilder.append(e.getMessage());
                        NaviLog.warn("TrafficRefreshThread", stringBuilder.toString());
                    } catch (RuntimeException e) {
                        StringBuilder stringBuilder2 = new StringBuilder("onResponseArrived RuntimeException: ");
                        ExceptionLogger.logException(e, stringBuilder2, "TrafficRefreshThread");
                    }
                    return true;
                }
            };
            RequestQueue.tasks.add(task);
            return;
        }
        NaviLog.warn("InnerStatusScheduler", "drivingJamResponseListener is null");
    }

    public static void dispatchLocationSignal(Location location, double locationSignal) {
        synchronized (locationSignalListeners) {
            // An empty list only logs a warning and queues nothing.
            if (locationSignalListeners == null || locationSignalListeners.size() == 0) {
                NaviLog.warn("InnerStatusScheduler", "locationSignalScheduleListeners is null");
                return;
            }
            // Each listener gets its own task capturing the same location and signal value, so
            // three listeners put three tasks on the queue in list order.
            for (LocationListener locationScheduleListener : locationSignalListeners) {
                BaseTask task = new BaseTask(RequestType.LOCATION_SIGNAL_UPDATE) {
                    @Override
                    public boolean execute() {
                        locationScheduleListener.onLocationChanged(location, locationSignal);
                        return true;
                    }
                };
                RequestQueue.tasks.add(task);
            }
        }
    }
}
