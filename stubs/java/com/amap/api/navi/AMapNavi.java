// Stand-in for the served navigation engine (native on a device): plans drive, ride and walk routes from the points
// it is given (the straight way, and for several drive routes two ways bending off it), keeps them by route id,
// and tells its listeners on the main looper. It guides nobody: starting navigation only marks the chosen route.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AMapNavi {
    /** strategyConvert bits. */
    public static final int AVOID_CONGESTION = 1, AVOID_HIGHWAY = 2, AVOID_COST = 4, PRIORITISE_HIGHWAY = 8, MULTIPLE_ROUTES = 16;
    /** Error of a request that lacks its start or end point. */
    public static final int ERROR_NO_POINT = 3;
    private static final float DRIVE_SPEED = 11.1f, RIDE_SPEED = 4.2f, WALK_SPEED = 1.25f;
    private static final double[] BENDS = {0, 0.15, -0.25};
    private static final String[] LABELS = {"推荐", "方案二", "方案三"};

    private static AMapNavi instance;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final HashMap<Integer, AMapNaviPath> naviPaths = new HashMap<>();
    private boolean naviTravelView;
    private int selectedRouteId = -1;
    private int naviType;

    private AMapNavi(Context context) {
        this.context = context;
    }

    /** One engine per application. */
    public static synchronized AMapNavi getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new AMapNavi(app);
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setIsNaviTravelView(boolean travelView) {
        naviTravelView = travelView;
    }

    public void setNaviTravelView(boolean travelView) {
        naviTravelView = travelView;
    }

    public boolean isNaviTravelView() {
        return naviTravelView;
    }

    /**
     * The library turns these flags into its own path-planning strategy codes. This stub ORs them
     * into its own bit set, which only calculateDriveRoute in this stub reads.
     */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? AVOID_CONGESTION : 0) | (avoidHighway ? AVOID_HIGHWAY : 0) | (avoidCost ? AVOID_COST : 0)
                | (prioritiseHighway ? PRIORITISE_HIGHWAY : 0) | (multipleRoute ? MULTIPLE_ROUTES : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return calculate(null, null, null, 0, 0);
        }
        // Only the MULTIPLE_ROUTES bit is read, giving three routes instead of one. The avoid and
        // prioritise bits steer the library's planning but change nothing here, and only the first
        // point of each list is used.
        return calculate(from.get(0), to.get(0), wayPoints, DRIVE_SPEED, (strategy & MULTIPLE_ROUTES) != 0 ? 3 : 1);
    }

    public boolean calculateRideRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, null, RIDE_SPEED, 1);
    }

    public boolean calculateWalkRoute(NaviLatLng from, NaviLatLng to) {
        return calculate(from, to, null, WALK_SPEED, 1);
    }

    private boolean calculate(NaviLatLng from, NaviLatLng to, List<NaviLatLng> wayPoints, float speed, int count) {
        naviPaths.clear();
        selectedRouteId = -1;
        if (from == null || to == null) {
            handler.post(() -> {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    listener.onCalculateRouteFailure(ERROR_NO_POINT);
                    listener.onCalculateRouteFailure(new AMapCalcRouteResult(ERROR_NO_POINT, new int[0]));
                }
            });
            return false;
        }
        int[] ids = new int[count];
        for (int i = 0; i < count; i++) {
            List<NaviLatLng> points = new ArrayList<>();
            points.add(from);
            if (wayPoints != null) {
                points.addAll(wayPoints);
            }
            points.add(to);
            if (BENDS[i] != 0) {
                points = bend(points, BENDS[i]);
            }
            int length = Math.round(length(points));
            ids[i] = i;
            // Travel time is the length divided by a fixed speed, with no road or traffic data as
            // the library uses. For example, a 11100 m drive at 11.1 m/s gives 1000 s, and a 1000
            // m walk at 1.25 m/s gives 800 s.
            naviPaths.put(i, new AMapNaviPath(points, length, Math.round(length / speed), LABELS[i]));
        }
        handler.post(() -> {
            for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                listener.onCalculateRouteSuccess(Arrays.copyOf(ids, ids.length));
                listener.onCalculateRouteSuccess(new AMapCalcRouteResult(0, Arrays.copyOf(ids, ids.length)));
            }
        });
        return true;
    }

    /** Puts a point beside the middle of the first and last point, off the straight way by share of its length. */
    private static List<NaviLatLng> bend(List<NaviLatLng> points, double share) {
        NaviLatLng a = points.get(0);
        NaviLatLng b = points.get(points.size() - 1);
        double dLat = b.getLatitude() - a.getLatitude();
        double dLng = b.getLongitude() - a.getLongitude();
        NaviLatLng side = new NaviLatLng((a.getLatitude() + b.getLatitude()) / 2 - dLng * share,
                (a.getLongitude() + b.getLongitude()) / 2 + dLat * share);
        List<NaviLatLng> bent = new ArrayList<>(points);
        bent.add(Math.max(1, bent.size() / 2), side);
        return bent;
    }

    private static float length(List<NaviLatLng> points) {
        float metres = 0;
        for (int i = 1; i < points.size(); i++) {
            metres += AMapUtils.calculateLineDistance(
                    new LatLng(points.get(i - 1).getLatitude(), points.get(i - 1).getLongitude()),
                    new LatLng(points.get(i).getLatitude(), points.get(i).getLongitude()));
        }
        return metres;
    }

    public HashMap<Integer, AMapNaviPath> getNaviPaths() {
        return naviPaths;
    }

    public boolean selectRouteId(int id) {
        if (!naviPaths.containsKey(id)) {
            return false;
        }
        selectedRouteId = id;
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return naviPaths.get(selectedRouteId);
    }

    /** Starts navigation on the chosen route (type 1 = real, 2 = emulated); false when no route is chosen. */
    public boolean startNavi(int type) {
        if (getNaviPath() == null) {
            return false;
        }
        naviType = type;
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(type);
        }
        return true;
    }

    public void stopNavi() {
        naviType = 0;
    }

    /** The type of the running navigation, 0 when none runs. */
    public int getNaviType() {
        return naviType;
    }
}
