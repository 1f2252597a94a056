/*
 * Drives bus navigation on top of NaviManager by reading and writing the shared NaviStateHolder
 * singleton. selectRoute stores one entry of the holder's paths as routeHolder and sets isEnabled.
 * isNavigating and destroy reset the progress flags, and only isNavigating turns navigation on.
 * onLocationChanged does nothing until isNavigating is true; on the first fix after isEnabled is
 * set, it snaps the position to the selected route and records segment indexes, and on each fix it
 * lets the BusNavigator decide whether a getting-on or getting-off event is sent. requestRoute
 * forwards route-plan, real-time transit and interrupt requests to a lazily built
 * BusServiceHandler.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;

import com.huawei.hms.navi.navibase.model.BaseRequestVO;
import com.huawei.hms.navi.navibase.model.RealTimeTransitRequest;
import com.huawei.hms.navi.navibase.model.busnavirequest.BusCqlRequest;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public final class BusNaviHandler extends NaviManager {
    private static final String TAG = "BusNaviManager";

    private static final String NAVIGATOR_TAG = "BusNavigator";

    // Bus trip matcher, use to match current location and calculations
    public volatile BusNavigator matcher = null;

    // BusService handler
    public BusServiceHandler serviceHandler = null;

    /**
     * Returns false without touching state when paths is null or routeIndex is outside 0..size-1,
     * for example index 3 with three routes. On success it sets isEnabled so the next fix runs
     * first-time matching in onLocationChanged, stores the route, then calls the superclass.
     */
    @Override
    public boolean selectRoute(int routeIndex) {
        NaviLog.info(TAG, "Start selectRouteId for bus, routeIndex is: " + routeIndex);
        NaviStateHolder stateInstance = NaviStateHolder.getInstance();
        ArrayList<RouteSectionList> busRouteDatum = stateInstance.paths;
        if (busRouteDatum == null) {
            NaviLog.warning(TAG, "In selectRouteId, busRouteDatum is null");
            return false;
        }
        if (routeIndex < 0 || routeIndex >= busRouteDatum.size()) {
            NaviLog.info(TAG, "In selectRouteId, the routeIndex is not correct."
                + "The routeIndex: " + routeIndex
                + ". Route size is: " + busRouteDatum.size());
            return false;
        }
        stateInstance.isEnabled = true;
        RouteSectionList selectedBusRoute = busRouteDatum.get(routeIndex);
        stateInstance.routeHolder = selectedBusRoute;
        NaviLog.info(TAG, "Finish selectRouteId for bus.");

        super.selectRoute(routeIndex);

        return true;
    }

    /**
     * The scale argument is not read; only the latitude and longitude of the fix are used.
     */
    @Override
    public void onLocationChanged(Location location, double scale) {
        NaviLog.info(TAG, "Enter method updateLocation");
        if (!NaviStateHolder.getInstance().isNavigating) {
            NaviLog.debug(TAG, "Not startNavi for bus");
            return;
        }

        // Lazily create the bus navigator
        if (matcher == null) {
            // Double-checked under the class lock so concurrent fixes build only one BusNavigator;
            // the volatile field makes the new instance visible to other threads.
            synchronized (BusNaviHandler.class) {
                if (matcher == null) {
                    matcher = new BusNavigator();
                }
            }
        }
        // A local copy keeps this call on the same navigator even if startNavigation or
        // stopNavigation clears the field meanwhile.
        BusNavigator bm = this.matcher;
        NaviLatLng currentLocation = new NaviLatLng(location.getLatitude(), location.getLongitude());
        // isEnabled serves as the first-time flag. selectRoute, isNavigating and destroy set it,
        // and it is cleared below only after a selected route was found and matched.
        boolean firstTime = NaviStateHolder.getInstance().isEnabled;
        if (firstTime) {
            NaviLog.info(NAVIGATOR_TAG, "Enter method matchBusLocation. This is first time.");
            RouteSectionList selectedBusRoute = NaviStateHolder.getInstance().routeHolder;
            if (selectedBusRoute == null) {
                NaviLog.warning(NAVIGATOR_TAG, "In method matchBusLocation. selectedBusRoute is null.");
            } else {
                // Use to record the minimum distance
                double minDis = Double.MAX_VALUE;
                int curSection = 0;
                // Next stop site from current location
                int nextLocationPos = 0;
                // Ends as the index of the last section whose mode is in BusNavigator.busTypes, or
                // 0 if there is none.
                int pointIndex = 0;
                List<RouteSection> busRouteSegments = selectedBusRoute.routeSections;
                // Scans every point of every section. A point can win only if its distance is no
                // larger than the best so far and it is within 200 of the fix, or the fix projects
                // onto the segment that ends at the point (starts at it, for the first point).
                for (int k = 0; k < busRouteSegments.size(); k++) {
                    RouteSection sectionList = CommonUtil.getOrNull(busRouteSegments, k);
                    if (sectionList != null) {
                        List<NaviLatLng> sites = sectionList.locations;
                        if (BusNavigator.busTypes.contains(sectionList.mode)) {
                            pointIndex = k;
                        }
                        for (int l = 0; l < sites.size(); l++) {
                            NaviLatLng thisSite = CommonUtil.getOrNull(sites, l);
                            if (thisSite != null) {
                                double distance = GeoUtils.calculateDistance(thisSite, currentLocation);
                                // The first valid point seeds minDis so the >= test passes for it,
                                // but it still has to meet one of the conditions below to set
                                // curSection.
                                if (minDis == Double.MAX_VALUE) {
                                    minDis = distance;
                                }
                                if (minDis >= distance) {
                                    if (distance < 200) {
                                        // Example: a match at index 2 within 200 gives
                                        // nextLocationPos 3, so the point after the nearest one is
                                        // the next target.
                                        nextLocationPos = l + 1;
                                        curSection = k;
                                        minDis = distance;
                                    } else if (l == 0) {
                                        NaviLatLng nextLocation = CommonUtil.getOrNull(sites, l + 1);
                                        if (GeoUtils.isFootWithinSegment(thisSite, nextLocation, currentLocation)) {
                                            nextLocationPos = 1;
                                            curSection = k;
                                            minDis = distance;
                                        }
                                    } else {
                                        // A fix that projects between points l-1 and l is heading
                                        // toward l, so l becomes the next target.
                                        NaviLatLng lastSite = CommonUtil.getOrNull(sites, l - 1);
                                        if (GeoUtils.isFootWithinSegment(lastSite, thisSite, currentLocation)) {
                                            nextLocationPos = l;
                                            curSection = k;
                                            minDis = distance;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                NaviLog.info(NAVIGATOR_TAG, "In method matchBusLocation, CurSection is: " + curSection);
                NaviLog.info(NAVIGATOR_TAG, "In method matchBusLocation, nextLocationPos is: " + nextLocationPos);

                NaviStateHolder.getInstance().pointIndex = pointIndex;
                NaviStateHolder.getInstance().segmentIndex = curSection;
                NaviStateHolder.getInstance().isEnabled = false;
                RouteSection section = CommonUtil.getOrNull(busRouteSegments, curSection);
                // A next target at or past the section's last index counts as the final stop.
                // Example: a 5-point section matched at index 4 within 200 gives nextLocationPos
                // 5, which is at least 4, so hasArrived and isReroute are set.
                if (section != null && nextLocationPos >= section.locations.size() - 1) {
                    NaviLog.info(NAVIGATOR_TAG, "In method matchBusLocation: nextLocationPos is last station.");
                    NaviStateHolder.getInstance().hasArrived = true;
                    NaviStateHolder.getInstance().isReroute = true;
                }
                NaviLog.info(NAVIGATOR_TAG, "Leave method matchBusLocation. This is first time.");
            }
        } else {
            NaviLog.info(NAVIGATOR_TAG, "Enter method matchBusLocation, This is not first time.");
        }
        // The event is built and sent only when matchLocationAndJudgeTip returns true for this
        // fix.
        if (bm.matchLocationAndJudgeTip(currentLocation)) {
            boolean isBeforeGettingOn = NaviStateHolder.getInstance().isPaused;
            boolean isBeforeGettingOff = NaviStateHolder.getInstance().hasArrived;
            boolean isActivity = NaviStateHolder.getInstance().segmentIndex == NaviStateHolder.getInstance().pointIndex;

            // Ordinals are sent, so reordering the RouteEndState constants changes the emitted
            // values. Paused picks a getting-on value and arrived a getting-off value. Each is
            // split by whether the segment index equals pointIndex.
            int value = RouteEndState.ERROR.ordinal();
            // isPaused takes precedence over hasArrived; with neither set, the ERROR ordinal is
            // sent.
            if (isBeforeGettingOn) {
                value = isActivity ? RouteEndState.TERMINAL.ordinal() : RouteEndState.TRANSFERS.ordinal();
            } else if (isBeforeGettingOff) {
                value = isActivity ? RouteEndState.BEFORE_TERMINAL.ordinal() : RouteEndState.BEFORE_TRANSFERS.ordinal();
            }

            NaviLog.info(NAVIGATOR_TAG, "Start to callback getOffTip. emitTime: " + value);

            CallbackDispatcher.getInstance().sendEventWithData(
                CallbackIds.CALLBACK_ID_ONBUSGETTINGOFF, value);
        }
    }

    /**
     * Bus mode has no traffic refresh; the call only logs.
     */
    @Override
    public void onTrackPoint(NaviState request) {
        NaviLog.warning(TAG, "Bus traffic refresh not supported.");
    }

    /**
     * Parallel-road switching is refused for bus mode, always returning false.
     */
    @Override
    public boolean switchRoute(int route) {
        NaviLog.warning(TAG, "Bus switchParallelRoad not supported.");
        return false;
    }

    /**
     * Starts bus navigation: sets isNavigating, clears arrival and pause, sets segmentIndex to -1,
     * re-arms first-time matching through isEnabled and replaces latLngs with an empty list. It
     * always returns true.
     */
    @Override
    public boolean isNavigating() {
        NaviLog.info(TAG, "Enter startNavi for bus");
        NaviStateHolder.getInstance().isNavigating = true;
        NaviStateHolder.getInstance().hasArrived = false;
        NaviStateHolder.getInstance().segmentIndex = -1;
        NaviStateHolder.getInstance().isPaused = false;
        NaviStateHolder.getInstance().isEnabled = true;
        NaviStateHolder.getInstance().latLngs = new ArrayList<>();
        NaviLog.info(TAG, "Finish startNavi for bus");
        return true;
    }

    /**
     * Performs the same resets as isNavigating but clears isNavigating, so later fixes return
     * early. latLngs is left as it is.
     */
    @Override
    public void destroy() {
        NaviLog.info(TAG, "Enter stopNavi for bus");
        NaviStateHolder.getInstance().isNavigating = false;
        NaviStateHolder.getInstance().hasArrived = false;
        NaviStateHolder.getInstance().segmentIndex = -1;
        NaviStateHolder.getInstance().isPaused = false;
        NaviStateHolder.getInstance().isEnabled = true;
        NaviLog.info(TAG, "Finish stopNavi for bus");
    }

    /**
     * Dropping the navigator makes the next located fix create a fresh one.
     */
    @Override
    public void startNavigation() {
        matcher = null;
    }

    @Override
    public void stopNavigation() {
        matcher = null;
    }

    /**
     * The service handler is created before the null check, so it exists even when false is
     * returned. A request whose class does not match its type is ignored and still returns true;
     * only a null request or an unlisted type returns false.
     */
    @Override
    public boolean requestRoute(RequestType requestType, BaseRequestVO request) {
        if (serviceHandler == null) {
            serviceHandler = new BusServiceHandler();
        }
        if (request == null) {
            NaviLog.warning(TAG, "Busnavi request null");
            return false;
        }
        switch (requestType) {
            case BUS_ROUTE_PLAN:
                if (request instanceof BusCqlRequest) {
                    serviceHandler.calculateBusRoutes((BusCqlRequest)request);
                }
                break;
            case BUS_REALTIME_TRANSIT:
                if (request instanceof RealTimeTransitRequest) {
                    serviceHandler.getRealBusInfos((RealTimeTransitRequest)request);
                }
                break;
            case BUS_INTERRUPT_REQUEST:
                serviceHandler.interruptRequest();
                break;
            default:
                NaviLog.warning(TAG, "Invalid request task type: " + requestType);
                return false;
        }
        return true;
    }


}
