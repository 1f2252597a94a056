// Stand-in for the served location library's client: takes its fixes from Android's LocationManager (the newest
// known fix when one location is asked with the newest, else updates from the enabled providers) and names the
// city from the place file; fixes reach the listener on the client's looper.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.Places;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final Looper looper;
    private final Handler handler;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = this::deliver;

    public AMapLocationClient(Context context) throws Exception {
        this(Looper.getMainLooper(), context);
    }

    public AMapLocationClient(Looper looper, Context context) throws Exception {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.looper = looper;
        handler = new Handler(looper);
    }

    /**
     * Privacy consent is ignored here; the served library refuses to create a client until both
     * consent calls have been made, which this stub never checks.
     */
    public static void updatePrivacyShow(Context context, boolean contains, boolean show) {
    }

    public static void updatePrivacyAgree(Context context, boolean agree) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        started = true;
        try {
            List<String> providers = manager.getProviders(true);
            if (option.isGpsFirst() && providers.remove(LocationManager.GPS_PROVIDER)) {
                providers.add(0, LocationManager.GPS_PROVIDER);
            }
            if (providers.isEmpty()) {
                fail("no location provider is enabled");
                return;
            }
            if (option.isOnceLocation() && option.isOnceLocationLatest()) {
                Location newest = null;
                for (String provider : providers) {
                    Location known = manager.getLastKnownLocation(provider);
                    if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                        newest = known;
                    }
                }
                if (newest != null) {
                    Location fix = newest;
                    handler.post(() -> deliver(fix));
                    return;
                }
            }
            for (String provider : providers) {
                manager.requestLocationUpdates(provider, option.getInterval(), 0f, updates, looper);
            }
        } catch (SecurityException e) {
            fail(e.getMessage());
        }
    }

    public void stopLocation() {
        started = false;
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(updates);
    }

    public boolean isStarted() {
        return started;
    }

    /** No background (foreground-service) location here, so there is nothing to turn off. */
    public void disableBackgroundLocation(boolean removeNotification) {
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void fail(String info) {
        AMapLocation error = new AMapLocation("", AMapLocation.ERROR_NO_PROVIDER, info);
        handler.post(() -> {
            if (listener != null) {
                listener.onLocationChanged(error);
            }
        });
    }

    private void deliver(Location fix) {
        if (!started || listener == null) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress()) {
            location.setCity(Places.cityAt(fix.getLatitude(), fix.getLongitude()));
        }
        listener.onLocationChanged(location);
    }
}
