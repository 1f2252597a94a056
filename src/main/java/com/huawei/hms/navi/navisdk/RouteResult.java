/*
 * Turns route data into MapNaviPath objects keyed by route id: online results come from a
 * RouteRequestState and offline JSON from a RouteGuideOfflineData. The path at key 0 becomes
 * currentPath, and summary values such as version, data version and ETA visibility are copied. The
 * online loaders record their outcome in state and return 1, 20304 or 20310; loadOfflineData
 * records none. mergeRoutePaths instead adds new candidates while keeping the current path, and
 * reset empties the paths and guide caches. Online loads read the request state under its lock,
 * and offline loads read under the data's lock.
 */
package com.huawei.hms.navi.navisdk;

import android.os.SystemClock;

import com.huawei.hms.navi.navibase.model.HandlerInfo;
import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.OfflineResultKey;
import com.huawei.navi.navibase.model.protobuf.NaviSDKProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the current route result: the map of candidate paths by route id, the selected path and
 * summary fields. Each loader replaces the map wholesale.
 */
public final class RouteResult {
    /**
     * Keys are route ids; after a load they run 0, 1, ... and key 0 holds the path chosen as
     * current. The field is volatile, so a newly assigned map is seen by other threads.
     */
    public volatile HashMap<Integer, MapNaviPath> pathMap;
    public String version;
    public String routeDesc;
    public int allLength;
    public int allTime;
    public int trafficLightNum;
    public boolean displayEta;
    public int selectedRouteIndex;
    /**
     * Holds waypoints, avoid areas and the start and end points; within this class only reset
     * touches it.
     */
    public GuideCache guideData;
    public final Object lock;
    /**
     * Null after a failed load, so readers must check it; reset gives it an empty path again.
     */
    public volatile MapNaviPath currentPath;
    /** Result code of the last load: 1 when paths were loaded, else the error code returned. */
    public int state;

    public RouteResult() {
        pathMap = new HashMap<>();
        version = "";
        routeDesc = "";
        allLength = 0;
        allTime = 0;
        trafficLightNum = 0;
        // The ETA is shown until a load says otherwise.
        displayEta = true;
        lock = new Object();
        // This starts at -1 here, but reset() sets it to 0.
        selectedRouteIndex = -1;
        guideData = new GuideCache();
        // Starts as an empty path, not null, so hasValidPath and backupRouteData can run before
        // any load.
        currentPath = new MapNaviPath();
    }

    /**
     * Replaces the current path and map with empty ones and clears the four guide caches in place.
     * Summary fields such as version and lengths are not reset.
     */
    public void reset() {
        // New objects are assigned rather than clear() being called, so code still holding the old
        // map or path keeps its contents.
        currentPath = new MapNaviPath();
        pathMap = new HashMap<>();
        selectedRouteIndex = 0;
        GuideCache cache = guideData;
        if (cache != null) {
            ArrayList firstCache = cache.wayPoints;
            if (firstCache != null) {
                firstCache.clear();
            }
            ArrayList secondCache = cache.avoidPolygons;
            if (secondCache != null) {
                secondCache.clear();
            }
            ArrayList thirdCache = cache.avoidLinks;
            if (thirdCache != null) {
                thirdCache.clear();
            }
            ArrayList fourthCache = cache.avoidRoads;
            if (fourthCache != null) {
                fourthCache.clear();
            }
            // The start and end points are replaced with new, empty NaviLatLng objects rather than
            // set to null.
            cache.startPoint = new NaviLatLng();
            cache.endPoint = new NaviLatLng();
        }
    }

    public int getPathCount() {
        // pathMap is public, so it is checked for null even though the loaders here always assign
        // a map.
        if (pathMap == null) {
            return 0;
        }
        return pathMap.size();
    }

    /**
     * A path is valid if the map has entries, or, when the map is empty, if the current path has a
     * positive total length.
     */
    public boolean hasValidPath() {
        boolean hasPathMap = false;
        if (pathMap != null) {
            hasPathMap = !pathMap.isEmpty();
        }

        // Example: an empty map with a current path of length 1200 gives true; a length of 0 or a
        // null current path gives false.
        if (!hasPathMap && currentPath != null) {
            hasPathMap = currentPath.getAllLength() > 0;
        }

        return hasPathMap;
    }

    /**
     * Re-applies the single stored guide result to the current path under the route state's lock.
     * It returns false when there is no path, no result, or more than one guide.
     */
    public boolean backupRouteData(RouteRequestState routeState) {
        MapNaviPath path = currentPath;
        if (path == null) {
            NaviLog.LogInstance.error("RouteResult", "backup route data error: current route not exists");
            return false;
        }

        // currentPath is volatile and is read again here, so this second value is null-checked
        // once more in the condition below.
        MapNaviPath backupPath = currentPath;
        boolean res = false;

        // This is the same routeState.lock that loadRouteResult takes, so the guide result is read
        // while no loadRouteResult call holds it.
        synchronized (routeState.lock) {
            NaviSDKProtocol.RouteGuideResult guideResult = routeState.guideResult;
            // Example: a result with two route guides fails here and logs an error, leaving the
            // path untouched.
            if (guideResult != null && guideResult.getRouteGuidesCount() == 1 && backupPath != null) {
                // Single guide result
                routeState.routeGuideToMapNaviPath(routeState.guideResult.getRouteGuides(0), backupPath);
                res = true;
            } else {
                NaviLog.LogInstance.error("RouteGuideProto", "para error or data not ready!");
            }

            return res;
        }
    }

    /**
     * Returns 20304 for a null state, 20310 when no paths are built, and 1 on success. On failure
     * currentPath becomes null.
     */
    public int loadFromDescResult(RouteRequestState routeState) {
        // The error code is stored in state and returned in one expression; pathMap and the
        // summary fields keep their old values.
        if (routeState == null) {
            currentPath = null;
            return state = 20304;
        }

        long startTime = SystemClock.elapsedRealtime();
        // buildPaths must return a non-null map. It replaces pathMap before the empty check, so a
        // failed load leaves the empty map in place.
        pathMap = routeState.buildPaths();

        if (pathMap.isEmpty()) {
            currentPath = null;
            return state = 20310;
        }

        // Entry 0 becomes the current path, and its route id is forced to 0 below.
        currentPath = pathMap.get(0);
        // The logged time covers only buildPaths and is measured with elapsedRealtime, so
        // wall-clock changes do not affect it.
        StringBuilder costMessage = (new StringBuilder("#DriveRoute# descToMapNaviPath cost "));
        NaviLog.LogInstance.info("RouteResult",
                costMessage.append(SystemClock.elapsedRealtime() - startTime).append("(ms)").toString());

        version = routeState.getVersion();
        routeDesc = routeState.getDataVersion();
        // The getter names do not match the field names here, for example allLength is taken from
        // getRouteTime. The values are stored exactly as returned.
        allLength = routeState.getRouteTime();
        allTime = routeState.getGuideTime();
        trafficLightNum = routeState.getGuideInterfaceTime();
        routeState.getReduction();
        routeState.getReceiveRequestTime();
        routeState.getSendResponseTime();
        displayEta = routeState.isEtaVisible();

        // If buildPaths has no key 0, currentPath is null here and the method still returns 1.
        if (currentPath != null) {
            currentPath.setRouteId(0);
        }

        return state = 1;
    }

    /**
     * Merges freshly built paths with the current path, which keeps its route id. Any new path
     * already using that id is moved to the first free slot among 0 to 2.
     */
    public void mergeRoutePaths(RouteRequestState routeState) {
        if (routeState == null) {
            return;
        }

        // buildPaths must return a non-null map; the merge works on that map directly, and it
        // becomes pathMap.
        HashMap<Integer, MapNaviPath> paths = routeState.buildPaths();
        HashMap<Integer, Integer> indexMap = new HashMap<>();

        // Initialize path index mapping
        for (int i = 0; i < paths.size(); i++) {
            indexMap.put(i, i);
        }

        // This reads currentPath without a null check. currentPath must be non-null before
        // calling.
        if (paths.get(currentPath.getRouteId()) != null) {
            // Move the path holding the current route id to a free slot
            for (int i = 0; i < 3; i++) {
                // Example: new paths {0:A, 1:B} and a current path with id 1. Slots 0 and 1 are
                // taken, so B moves to 2, then the current path takes key 1, giving {0:A,
                // 1:current, 2:B}.
                if (paths.get(i) == null) {
                    MapNaviPath occupyingPath = paths.get(currentPath.getRouteId());
                    paths.put(i, occupyingPath);
                    indexMap.remove(currentPath.getRouteId());
                    indexMap.put(i, currentPath.getRouteId());
                    break;
                }
            }
        }

        // If slots 0 to 2 were all taken, no move happened and this overwrites the clashing new
        // path. currentPath and its route id stay as they were.
        paths.put(currentPath.getRouteId(), currentPath);
        pathMap = paths;
        // Clears the shared desc result after merging, so the same result is not loaded again.
        NaviContext.getInstance().routeRequestState.descResult = null;
    }

    /**
     * Rebuilds the paths from offline JSON under the data's lock. The isa flag selects the
     * alternate path list and coordinate list, and the path order sets the map keys from 0.
     */
    public void loadOfflineData(RouteGuideOfflineData offlineData, boolean isa) {
        // Only currentPath is cleared; pathMap, version and displayEta keep their old values.
        if (offlineData == null) {
            currentPath = null;
            return;
        }

        HashMap<Integer, MapNaviPath> routeResultPaths;
        // The path lists and coordinate lists are read under offlineData.lock; the version and ETA
        // reads further down happen outside it.
        synchronized (offlineData.lock) {
            List paths = isa ? offlineData.isaRouteResultPaths : offlineData.routeResultPaths;
            if (paths != null && !paths.isEmpty()) {
                routeResultPaths = new HashMap<>();
                int index = 0;
                for (Iterator iterator = paths.iterator(); iterator.hasNext();) {
                    // Every element must be a JSONObject, or the cast throws ClassCastException
                    // before pathMap is assigned.
                    JSONObject pathJson = (JSONObject) iterator.next();
                    MapNaviPath path = offlineData.parsePath(pathJson, isa);
                    // The same coordinate list is passed to every path in the loop.
                    path.setCoordList(isa ? offlineData.isaPathCoords : offlineData.pathCoords);
                    // Keys follow list order, so the third JSON path becomes key 2.
                    routeResultPaths.put(index, path);
                    // Remaining distance, time and lights start equal to the path totals, because
                    // nothing has been travelled yet.
                    path.setRemainingDist(path.getAllLength());
                    path.setRemainingTime(path.getAllTime());
                    path.setRemainingLightNum(path.getTrafficLightNum());
                    path.setPathInfo(offlineData.getRouteStatusInfo());
                    path.setDescResultSucc(true);
                    NaviLog.LogInstance.info("RouteGuideOfflineData",
                            "InitPath " + index + " remain info: dist " + path.getRemainingDist() + " duration "
                            + path.getRemainingTime() + " light " + path.getRemainingLightNum());
                    index++;
                }
            } else {
                NaviLog.LogInstance.warn("RouteGuideOfflineData", "routeResultPaths is null!");
                routeResultPaths = new HashMap<>();
            }
        }

        // Assigned after the lock is released; an empty or missing list leaves an empty map here.
        pathMap = routeResultPaths;

        // Extract version info
        JSONObject statusJson = offlineData.statusJson;
        String routeStatusVersion;
        if (statusJson == null) {
            routeStatusVersion = "";
        } else {
            try {
                // A missing key or a runtime failure gives an empty version instead of failing the
                // load.
                routeStatusVersion = statusJson.getString(OfflineResultKey.ROUTE_STATUS_VERSION.getName());
            } catch (JSONException e) {
                NaviLog.LogInstance.error("RouteGuideOfflineData", "getVersion error: " + e.getMessage());
                routeStatusVersion = "";
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e, new StringBuilder("getVersion RuntimeException: "),
                        "RouteGuideOfflineData");
                routeStatusVersion = "";
            }
        }

        version = routeStatusVersion;
        routeDesc = offlineData.getDataVersion();

        // Extract ETA visibility
        JSONObject etaStatusJson = offlineData.statusJson;
        boolean etaVisible;
        if (etaStatusJson == null) {
            etaVisible = false;
        } else {
            try {
                // The JSON stores a hide flag, so visibility is its negation. A missing status or
                // a failed read means the ETA is hidden.
                etaVisible = !etaStatusJson.getBoolean(OfflineResultKey.ROUTE_STATUS_HIDEETA.getName());
            } catch (JSONException e) {
                NaviLog.LogInstance.error("RouteGuideOfflineData", "getDisplayETA error: " + e.getMessage());
                etaVisible = false;
            } catch (RuntimeException e) {
                ExceptionLogger.logException(e, new StringBuilder("getDisplayETA RuntimeException: "),
                        "RouteGuideOfflineData");
                etaVisible = false;
            }
        }

        displayEta = etaVisible;
        if (pathMap.isEmpty()) {
            currentPath = null;
        } else {
            // Keys start at 0, so a non-empty map always has a path at key 0.
            currentPath = pathMap.get(0);
        }

        if (currentPath != null) {
            // Route id 0 matches its map key, so a later mergeRoutePaths call treats slot 0 as the
            // current path's id.
            currentPath.setRouteId(0);
        }
    }

    /**
     * Builds at most one path, and only when the result has exactly one description and one guide.
     * It returns 20304 for null arguments, 20310 when nothing is built, and 1 on success.
     */
    public int loadRouteResult(RouteRequestState routeState, HandlerInfo handlerInfo) {
        if (routeState != null && handlerInfo != null) {
            HashMap<Integer, MapNaviPath> paths;
            // Held while descResult is read and converted, so backupRouteData on the same state
            // waits until the conversion ends.
            synchronized (routeState.lock) {
                if (routeState.descResult == null) {
                    NaviLog.LogInstance.warn("RouteGuideProto", "naviProtoResult is null!");
                    paths = new HashMap<>();
                } else {
                    paths = new HashMap<>();
                    // Example: a result with two descriptions, or with one description and no
                    // guides, logs the counts and builds nothing, which ends in 20310.
                    if (routeState.descResult.getRouteDescriptionsCount() == 1
                            && routeState.descResult.getRouteGuidesCount() == 1) {
                        // Inner data must be prepared from the description before convertRouteDesc
                        // uses it.
                        routeState.prepareInnerData(routeState.descResult.getRouteDescriptions(0));
                        MapNaviPath def = routeState.convertRouteDesc(routeState.descResult.getRouteDescriptions(0));
                        // A path with no links or no steps is discarded, which leaves the map
                        // empty and leads to 20310.
                        if (def.getAllLinks().size() != 0 && def.getAllSteps().size() != 0) {
                            def.setCoordList(routeState.coordList);
                            // Remaining distance, time and lights start at the path totals, as in
                            // loadOfflineData.
                            def.setRemainingDist(def.getAllLength());
                            def.setRemainingTime(def.getAllTime());
                            def.setRemainingLightNum(def.getTrafficLightNum());
                            PathJamUtil.prepareTrafficJams(def, false);
                            routeState.routeGuideToMapNaviPath(routeState.descResult.getRouteGuides(0), def);
                            def.setPathInfo(routeState.getStatusInfo());
                            def.setDescResultSucc(true);
                            paths.put(0, def);

                            NaviLog.LogInstance.info("RouteGuideProto", "ReclPath remain info: dist "
                                    + def.getRemainingDist() + " duration " + def.getRemainingTime() + " light "
                                    + def.getRemainingLightNum() + " info " + routeState.getStatusInfo()
                                    + "sdPlusAllJams " + def.getSdPlusAllJams().size());
                            NaviLog.LogInstance.info("RouteGuideProto",
                                    "#DriveRoute# allToMapNaviPath distance : " + def.getAllLength());

                            def.setAllNaviTexts(routeState.getDescNaviTexts(def.getCustomizedTtsPoints()));
                            // The shared HighDefinitionDataHandler instance is handed the finished
                            // path to build its backup guide.
                            HighDefinitionDataHandler.InstanceHolder.instance.buildBackupGuide(def);
                            // Clears the route state only after every derived value has been
                            // copied into the path.
                            routeState.reset();
                        } else {
                            NaviLog.LogInstance.warn("RouteGuideProto", "path link or step size invalid");
                        }
                    } else {
                        StringBuilder countMessage = new StringBuilder("route desc count ");
                        NaviLog.LogInstance.error("RouteGuideProto",
                                countMessage.append(routeState.descResult.getRouteDescriptionsCount())
                                .append(" guide count ").append(routeState.descResult.getRouteGuidesCount())
                                .append("check fail").toString());
                    }
                }
            }

            // Assigned outside the lock, so a failed conversion still replaces the old map with an
            // empty one.
            pathMap = paths;
            if (pathMap.isEmpty()) {
                currentPath = null;
                return state = 20310;
            }

            currentPath = pathMap.get(0);
            // A path exists only if the branch above ran routeState.reset(), so these getters
            // always read the state as reset left it.
            version = routeState.getVersion();
            routeDesc = routeState.getDataVersion();
            allLength = routeState.getRouteTime();
            allTime = routeState.getGuideTime();
            trafficLightNum = routeState.getGuideInterfaceTime();
            routeState.getReduction();
            routeState.getReceiveRequestTime();
            routeState.getSendResponseTime();
            displayEta = routeState.isEtaVisible();

            if (currentPath != null) {
                currentPath.setRouteId(0);
            }

            return state = 1;
        }

        // Reached when either argument is null: no lock is taken and pathMap keeps its old map.
        currentPath = null;
        return state = 20304;
    }
}
