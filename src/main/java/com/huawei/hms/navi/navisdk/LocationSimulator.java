/*
 * Simulates a device moving along the current navigation path. A TaskThread tick runs only while
 * guidance is GUIDING; it advances a working point along the path's coordinate list by the
 * distance the emulator speed covers, computes a bearing toward the next vertex, and dispatches an
 * Android Location to InnerStatusScheduler. currentPoint, coordIndex and routeVersion carry the
 * walk from tick to tick. When NaviContext reports a new route id, the walk is re-seeded from the
 * native matched position. start resets this state and starts the loop, and stop cancels it and
 * resets the state again.
 */
package com.huawei.hms.navi.navisdk;

import android.location.Location;

import com.huawei.hms.navi.navibase.model.MapNaviPath;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.navi.navibase.data.enums.GuideStatus;

import java.util.List;

public final class LocationSimulator {
    public static NaviListener2 emptyListener = new NaviListener2() {};
    /**
     * When null, the next tick starts the walk at the path's first coordinate instead of
     * advancing.
     */
    public NaviLatLng currentPoint = null;
    /**
     * Index in the path's coordinate list of the next vertex to walk toward; once it reaches the
     * list size, the position stops advancing.
     */
    public int coordIndex = 0;
    public TaskThread locationLoop = null;
    /**
     * The route id that coordIndex refers to, captured at construction; a mismatch with
     * NaviContext.routeId triggers a resync.
     */
    public int routeVersion = NaviContext.getInstance().getRouteId();
    /**
     * Multiplies the distance covered per tick but not the speed reported in the Location.
     */
    public int speedScale = 1;

    public final double toRadians(double angle) {
        return (angle * Math.PI) / 180.0d;
    }

    // Emits one simulated location per second, advancing along the current path at the guidance speed.
    public final void start(NaviListener2 listener) {
        // Reset before the loop runs, so each start walks from the first path coordinate unless a
        // route change resyncs it.
        this.currentPoint = null;
        this.coordIndex = 0;
        this.speedScale = 1;
        // A loop left from an earlier start without stop is reused rather than replaced.
        if (this.locationLoop == null) {
            this.locationLoop = new TaskThread("NaviPathLocationSource", 1000) {
                @Override
                public final void runTask() {
                    // Ticks outside GUIDING do nothing, leaving the walk state as it was.
                    if (NaviContext.getInstance().guideStatus == GuideStatus.GUIDING) {
                        MapNaviPath currentPath = NaviContext.getInstance().getCurrentPath();
                        if (currentPath == null) {
                            return;
                        }
                        NaviLatLng coordinate = CommonUtil.getOrNull(currentPath.getCoordList(), 0);
                        if (coordinate == null) {
                            NaviLog.e("NaviPathLocationSource", "calculateNextLocation naviLatLng error");
                            return;
                        }
                        List<NaviLatLng> naviLatLngs = currentPath.getCoordList();
                        if (naviLatLngs.isEmpty()) {
                            NaviLog.e("NaviPathLocationSource", "coords is empty");
                            return;
                        }
                        // After a route change the walk resumes from the native matched position,
                        // with coordIndex set to the first vertex not yet passed; a passed index
                        // of 4 makes the next target vertex 5.
                        if (NaviContext.getInstance().routeId != LocationSimulator.this.routeVersion && NaviJniLoader.getCurrentLocation() != null) {
                            LocationSimulator.this.coordIndex = NaviJniLoader.getCurrentLocation().getPassedShpIdx() + 1;
                            LocationSimulator.this.currentPoint = NaviJniLoader.getCurrentLocation().getPosMatch();
                            LocationSimulator.this.routeVersion = NaviContext.getInstance().routeId;
                        }
                        NaviLatLng locationCoordinate = LocationSimulator.this.currentPoint;
                        float speed = NaviContext.getInstance().emulatorSpeed;
                        float bearing = 0.0f;
                        if (locationCoordinate != null) {
                            // Distance covered in one tick, in meters.
                            double remainingMeters = (LocationSimulator.this.speedScale * speed) / 3.6d;
                            // Consumes whole segments while the budget covers them. For example,
                            // with 10 m left, a 4 m segment leaves 6 m and moves to that vertex; a
                            // following 15 m segment is then entered 6/15 = 0.4 of the way, and
                            // the bearing is set.
                            while (true) {
                                if (LocationSimulator.this.coordIndex < naviLatLngs.size()) {
                                    NaviLatLng nextCoordinate = CommonUtil.getOrNull(naviLatLngs, LocationSimulator.this.coordIndex);
                                    if (nextCoordinate == null) {
                                        return;
                                    }
                                    double deltaLat = nextCoordinate.getLatitude() - locationCoordinate.getLatitude();
                                    double deltaLon = nextCoordinate.getLongitude() - locationCoordinate.getLongitude();
                                    // The same haversine form as GeoMath.distanceBetween, in
                                    // meters rounded to six decimal places. Identical points give
                                    // 0 without computing.
                                    double segmentDistance = nextCoordinate.equals(locationCoordinate) ? 0.0d : Math.round(Math.asin(Math.sqrt((Math.pow(Math.sin((LocationSimulator.this.toRadians(nextCoordinate.getLongitude()) - LocationSimulator.this.toRadians(locationCoordinate.getLongitude())) / 2.0d), 2.0d) * (Math.cos(LocationSimulator.this.toRadians(locationCoordinate.getLatitude())) * Math.cos(LocationSimulator.this.toRadians(nextCoordinate.getLatitude())))) + Math.pow(Math.sin((LocationSimulator.this.toRadians(nextCoordinate.getLatitude()) - LocationSimulator.this.toRadians(locationCoordinate.getLatitude())) / 2.0d), 2.0d))) * 2.0d * 6378137.0d * 1000000.0d) / 1000000.0d;
                                    // A zero-length segment always takes this branch, so the ratio
                                    // below never divides by zero.
                                    if (remainingMeters >= segmentDistance) {
                                        remainingMeters -= segmentDistance;
                                        LocationSimulator.this.coordIndex++;
                                        locationCoordinate.set(nextCoordinate);
                                    } else {
                                        // ratio lies in [0, 1) because remainingMeters is below
                                        // segmentDistance here.
                                        double ratio = remainingMeters / segmentDistance;
                                        locationCoordinate.setLatitude((deltaLat * ratio) + locationCoordinate.getLatitude());
                                        locationCoordinate.setLongitude((deltaLon * ratio) + locationCoordinate.getLongitude());
                                        bearing = LocationSimulator.this.bearingTo(locationCoordinate, nextCoordinate);
                                        break;
                                    }
                                } else {
                                    // Past the last vertex the position stays put and bearing is
                                    // left at 0 for this tick.
                                    break;
                                }
                            }
                        } else {
                            // On the first tick the point sits on the first coordinate, and
                            // coordIndex moves on to target the next vertex. A path with one
                            // coordinate returns without emitting anything.
                            locationCoordinate = new NaviLatLng(coordinate);
                            LocationSimulator.this.coordIndex++;
                            NaviLatLng nextCoordinate2 = CommonUtil.getOrNull(naviLatLngs, 1);
                            if (nextCoordinate2 == null) {
                                return;
                            } else {
                                bearing = LocationSimulator.this.bearingTo(locationCoordinate, nextCoordinate2);
                            }
                        }
                        if (NaviSettings.debugEnabled) {
                            NaviLog.debug("NaviPathLocationSource", StringBuilderFactory.newStringBuilder("emulator location ").append(locationCoordinate.toString()).toString());
                        }
                        Location location = new Location("NaviPathLocationSource");
                        location.setLatitude(locationCoordinate.getLatitude());
                        location.setLongitude(locationCoordinate.getLongitude());
                        location.setAccuracy(5.0f);
                        // The reported speed converts emulatorSpeed to m/s and ignores speedScale.
                        location.setSpeed(speed / 3.6f);
                        location.setBearing(bearing);
                        // A point at exactly (0, 0) is not dispatched but is still kept as
                        // currentPoint.
                        if (location.getLatitude() != 0.0d || location.getLongitude() != 0.0d) {
                            InnerStatusScheduler.dispatchLocationSignal(location, -1.0d);
                        }
                        // The next tick continues from this point.
                        LocationSimulator.this.currentPoint = new NaviLatLng(locationCoordinate);
                    }
                }
            };
        }
        this.locationLoop.start();
    }

    /**
     * Does nothing when no loop exists; otherwise it cancels the loop and resets the walk so the
     * next start begins fresh.
     */
    public final void stop() {
        if (this.locationLoop != null) {
            this.locationLoop.cancel(10);
            this.locationLoop = null;
            this.currentPoint = null;
            this.coordIndex = 0;
            this.speedScale = 1;
        }
    }

    // Bearing in degrees from one point to another, computed on spherical Mercator coordinates.
    public final float bearingTo(NaviLatLng from, NaviLatLng to) {
        double fromLon = ((from.getLongitude() * Math.PI) / 180.0d) * 6378137.0d * 1000.0d;
        double toLon = ((to.getLongitude() * Math.PI) / 180.0d) * 6378137.0d * 1000.0d;
        double fromLat = Math.log((1.0d + Math.sin((from.getLatitude() * Math.PI) / 180.0d)) / (1.0d - Math.sin((from.getLatitude() * Math.PI) / 180.0d))) * 3.1890685E9d;
        double toLat = Math.log((1.0d + Math.sin((to.getLatitude() * Math.PI) / 180.0d)) / (1.0d - Math.sin((to.getLatitude() * Math.PI) / 180.0d))) * 3.1890685E9d;
        // Points on the same projected longitude are handled apart because the general formula
        // divides by their distance: a point to the north or an identical point gives 0, and a
        // point to the south gives 180.
        if (Math.abs(fromLon - toLon) < 1.0E-10d) {
            if (fromLat < toLat) {
                return 0.0f;
            }
            if (fromLat > toLat) {
                return 180.0f;
            }
            return 0.0f;
        }
        // asin of the northward share gives the angle above east or west. Eastward bearings are 90
        // minus it and westward ones 270 plus it, so due east is 90, north-east 45, due west 270
        // and north-west 315.
        double angle = Math.asin((toLat - fromLat) / Math.sqrt(((toLat - fromLat) * (toLat - fromLat)) + ((toLon - fromLon) * (toLon - fromLon))));
        if (fromLon < toLon) {
            return (float) ((90.0d - ((angle * 180.0d) / Math.PI)) + 0.0d);
        }
        if (fromLon > toLon) {
            return (float) ((270.0d + ((angle * 180.0d) / Math.PI)) - 0.0d);
        }
        return (float) (angle + 0.0d);
    }
}
