/*
 * Tracks progress along the sections of a selected transit route and decides when to raise an
 * arrival tip. matchLocationAndJudgeTip reads the current section index and route from the shared
 * NaviStateHolder. It appends the new fix to the held GPS trail through dealWithGpsLocations. For
 * a non-bus section it then checks whether the section has been left behind; for a bus section it
 * tests how near the fix is to the second-last and last stations. The hasArrived, isPaused and
 * isReroute flags in NaviStateHolder record which tips have fired, and setNextTipParams resets
 * them whenever the section index advances.
 */
package com.huawei.hms.navi.navisdk;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class BusNavigator {
    /**
     * Section modes treated as bus rides; a section with any other mode goes through
     * passNotBusSection. The raw set is filled once in the static block below.
     */
    public static HashSet busTypes;

    static {
        busTypes = new HashSet<String>();
        busTypes.add("bus");
        busTypes.add("busRapid");
    }

    /**
     * Returns true in two cases: the first fix within 300 of the second-last station, which sets
     * hasArrived, and later the first fix within 300 of the arrival station, which sets isPaused.
     * Missing route data, an index with no section, or fewer than two stations give false. The two
     * recursive calls each follow an increment of segmentIndex, so they judge the same fix against
     * the next section.
     */
    public final boolean matchLocationAndJudgeTip(NaviLatLng location) {
        NaviLog.LogInstance.info("BusNavigator", "Enter method macheLocationAndJudgeTip.");
        int curSectionIndex = NaviStateHolder.getInstance().segmentIndex;
        NaviLog.LogInstance.info("BusNavigator", "Enter method macheLocationAndJudgeTip. CurSectionIndex is: " + curSectionIndex);
        RouteSectionList selectedBusRoute = NaviStateHolder.getInstance().routeHolder;
        if (selectedBusRoute == null) {
            NaviLog.LogInstance.error("BusNavigator", "In method macheLocationAndJudgeTip. selectedBusRoute is null.");
            return false;
        }
        List<RouteSection> sectionDatum = selectedBusRoute.routeSections;
        if (sectionDatum == null) {
            NaviLog.LogInstance.error("BusNavigator", "In method macheLocationAndJudgeTip. sectionDatum is null.");
            return false;
        } else {
            // Judge if Section index is valid.
            RouteSection curSection = CommonUtil.getOrNull(sectionDatum, curSectionIndex);
            if (curSection == null) {
                NaviLog.LogInstance.error("BusNavigator", "In macheLocationAndJudgeTip, curSection invalid");
                NaviLog.LogInstance.error("BusNavigator", "In macheLocationAndJudgeTip, curSectionIndex is error. Section size is " + sectionDatum.size());
                return false;
            }
            // Judge if bus stations meet the requirements
            List<NaviLatLng> statLocations = curSection.locations;
            // A bus section needs both a second-last and a last station. With exactly two
            // locations, the second-last is the first one.
            if (statLocations.size() < 2) {
                NaviLog.LogInstance.error("BusNavigator", "In macheLocationAndJudgeTip, statLocations size is less than 2");
                return false;
            }
            List<NaviLatLng> gpsLocations = NaviStateHolder.getInstance().latLngs;
            // The trail is created on first use and stored back into the holder, so later calls
            // keep appending to the same list.
            if (gpsLocations == null) {
                gpsLocations = new ArrayList();
                NaviStateHolder.getInstance().latLngs = gpsLocations;
            }
            // The fix is recorded before any branch, so the off-route checks below already see it.
            dealWithGpsLocations(gpsLocations, location);
            if (!busTypes.contains(curSection.mode)) {
                if (!passNotBusSection(statLocations, gpsLocations, curSectionIndex)) {
                    String curSectionType = curSection.mode;
                    NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip，current section is " + curSectionType);
                    return false;
                }
                NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip，pass not bus section");
                // passNotBusSection has already advanced segmentIndex and reset the flags, so this
                // call re-evaluates the same fix for the next section.
                return matchLocationAndJudgeTip(location);
            } else {
                NaviLatLng arrivalLocation = (NaviLatLng) ListElementUtil.getElementFromEnd(statLocations, 1, statLocations);
                NaviLatLng secondLastLocation = (NaviLatLng) ListElementUtil.getElementFromEnd(statLocations, 2, statLocations);
                boolean isPassStation = false;
                // Phase one: until the second-last station has been reached, only the distance to
                // it matters.
                if (!NaviStateHolder.getInstance().hasArrived) {
                    double distance2PrevStat = GeoUtils.calculateDistance(secondLastLocation, location);
                    NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, distance2PrevStat is " + distance2PrevStat);
                    if (distance2PrevStat <= 300) {
                        NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, SecondLastTip work");
                        NaviStateHolder.getInstance().hasArrived = true;
                        return true;
                    } else {
                        NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, not come to SecondLastTip");
                        // Drops the oldest fix while waiting, so the trail holds at most two
                        // points here; for example, three points after appending become two.
                        if (gpsLocations.size() > 2) {
                            gpsLocations.remove(0);
                        }
                        return false;
                    }
                } else {
                    NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip. Already over SecondLastTip");
                    // With only two stations the second-last is the first stop, so reaching it
                    // already counts as passing it.
                    if (statLocations.size() == 2) {
                        isPassStation = true;
                    } else {
                        if (gpsLocations.size() >= 2) {
                            NaviLatLng lastStation = (NaviLatLng) ListElementUtil.getElementFromEnd(statLocations, 2, statLocations);
                            if (lastStation != null) {
                                // Once isReroute is set, later calls skip the off-route test and
                                // treat the station as passed. The first off-route result is what
                                // sets it.
                                if (NaviStateHolder.getInstance().isReroute) {
                                    isPassStation = true;
                                } else if (GeoUtils.isOffRoute(gpsLocations, lastStation)) {
                                    NaviStateHolder.getInstance().isReroute = true;
                                    isPassStation = true;
                                }
                            }
                        }
                    }
                    if (isPassStation) {
                        NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip. Already pass SecondLast station");
                        // isPaused means the last-station tip has already fired. The section only
                        // advances once the trail has moved off the arrival station.
                        if (NaviStateHolder.getInstance().isPaused) {
                            NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip. Already over LastTip");
                            if (GeoUtils.isOffRoute(gpsLocations, arrivalLocation)) {
                                NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip. Already passed Last station");
                                // The index is advanced and the flags are reset before recursing,
                                // so the same fix is checked against the next section.
                                NaviStateHolder.getInstance().segmentIndex = curSectionIndex + 1;
                                setNextTipParams();
                                return matchLocationAndJudgeTip(location);
                            } else {
                                NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip. no pass Last station");
                                return false;
                            }
                        } else {
                            double distance2ArrivalStat = GeoUtils.calculateDistance(arrivalLocation, location);
                            NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, distance2ArrivalStat is " + distance2ArrivalStat);
                            if (distance2ArrivalStat <= 300) {
                                NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, LastTip work");
                                NaviStateHolder.getInstance().isPaused = true;
                                return true;
                            } else {
                                NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, not come to LastTip");
                                if (gpsLocations.size() > 2) {
                                    gpsLocations.remove(0);
                                }
                                return false;
                            }
                        }
                    } else {
                        NaviLog.LogInstance.info("BusNavigator", "In macheLocationAndJudgeTip, no pass SecondLast station");
                        return false;
                    }
                }
            }
        }
    }

    /**
     * Appends the fix unless it equals the trail's last entry. This keeps repeated identical fixes
     * from pushing real movement out of the short trail. An empty trail always takes the fix.
     */
    private void dealWithGpsLocations(List<NaviLatLng> gpsLocations, NaviLatLng location) {
        NaviLog.LogInstance.info("BusNavigator", "Enter dealWithGpsLocations. gpsLocations size is: " + gpsLocations.size());
        if (gpsLocations.isEmpty()) {
            gpsLocations.add(location);
            return;
        }
        NaviLatLng lastLocation = (NaviLatLng) ListElementUtil.getElementFromEnd(gpsLocations, 1, gpsLocations);
        if (lastLocation != null) {
            String message;
            if (lastLocation.equals(location)) {
                message = "In dealWithGpsLocations. gpsLocations as same as previous one.";
            } else {
                gpsLocations.add(location);
                message = "Leave dealWithGpsLocations. gpsLocations size is: " + gpsLocations.size();
            }
            NaviLog.LogInstance.info("BusNavigator", message);
        }
    }

    // A section without a last station counts as passed.
    private boolean passNotBusSection(List<NaviLatLng> statLocations, List<NaviLatLng> gpsLocations, int curSectionIndex) {
        // The off-route test needs at least two trail points. When the test passes, this method
        // advances the index and resets the flags itself, so the caller only has to recurse.
        NaviLatLng lastStation = (NaviLatLng) ListElementUtil.getElementFromEnd(statLocations, 1, statLocations);
        if (lastStation == null) {
            return true;
        }
        NaviLog.LogInstance.info("BusNavigator", "Enter passNotBusSection");
        if (gpsLocations.size() <= 1) {
            NaviLog.LogInstance.info("BusNavigator", "In passNotBusSection. gpsLocations size less than one");
            return false;
        }
        if (GeoUtils.isOffRoute(gpsLocations, lastStation)) {
            NaviStateHolder.getInstance().segmentIndex = curSectionIndex + 1;
            setNextTipParams();
            NaviLog.LogInstance.info("BusNavigator", "Leave passNotBusSection. Already pass current section");
            return true;
        }
        NaviLog.LogInstance.info("BusNavigator", "Leave passNotBusSection. Not pass current section");
        return false;
    }

    /**
     * Prepares the flags for the section now at segmentIndex. A section with more than two
     * stations starts with isReroute and hasArrived false. One with two or fewer starts with both
     * true, so matchLocationAndJudgeTip goes straight to the last-station phase. isPaused is
     * cleared in every case where a section is found.
     */
    public final void setNextTipParams() {
        int curSectionIndex = NaviStateHolder.getInstance().segmentIndex;
        RouteSection curSection = (RouteSection) CommonUtil.getOrNull(NaviStateHolder.getInstance().routeHolder.routeSections, curSectionIndex);
        if (curSection == null) {
            NaviLog.LogInstance.error("BusNavigator", "setNextTipParam, curSection invalid");
            return;
        }
        List<NaviLatLng> stationList = curSection.locations;
        NaviLog.LogInstance.info("BusNavigator", "Next section station size is: " + stationList.size());
        if (stationList.size() > 2) {
            NaviStateHolder.getInstance().isReroute = false;
            NaviStateHolder.getInstance().hasArrived = false;
        } else {
            NaviStateHolder.getInstance().isReroute = true;
            NaviStateHolder.getInstance().hasArrived = true;
        }
        NaviStateHolder.getInstance().isPaused = false;
    }
}
