/*
 * Collects the inputs of one route-planning request: start, destination and via points, binding
 * locations, destination attributes, restriction details, favorite-route data and a strategy code.
 * The constructor fills in defaults. setStrategy turns a NaviStrategy's booleans into a bit mask
 * through getNavistrategyValue and rejects conflicting choices. check then tests that the first
 * start and destination points are usable and that the stored strategy is accepted. Every other
 * setter stores its argument as given, so validity depends on calling check after the fields are
 * filled.
 */
package com.huawei.hms.navi.navibase.model;

import android.location.Location;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.enums.PrivateDestinationType;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;
import com.huawei.hms.navi.navisdk.BitFlagUtils;
import com.huawei.hms.navi.navisdk.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class RoutingRequestParam extends BaseRequestVO {
    private static final String TAG = "RoutingRequestParam";

    private boolean alternatives;

    private List<Location> bindingPoints;

    private List<NaviRequestPoint> fromPoints;

    private DestPoiAttri poi;

    private String politicalView;

    private PrivateDestinationType privateDestination;

    private RoutingRequestFavoriteParam routingRequestFavoriteParam;

    /**
     * Public as well as reachable through its getter and setter, so it can be changed or set to
     * null directly; the constructor supplies a default instance.
     */
    public RestrictionInfoDTO restrictionInfo;

    private RoutePlanOptSrc routePlanOptSrc;

    /**
     * Written only by the constructor and setStrategy, so it always holds -1 or a mask built by
     * getNavistrategyValue.
     */
    private int strategy;

    private List<NaviRequestPoint> toPoints;

    private int vehicleCategory;

    private List<NaviRequestPoint> wayPoints;

    public RoutingRequestParam() {
        // Starts at -1, the same value getNavistrategyValue returns when no option is chosen, so a
        // request with no strategy set passes the strategy test in check.
        this.strategy = -1;
        this.routePlanOptSrc = RoutePlanOptSrc.NORMAL;
        this.alternatives = true;
        this.restrictionInfo = new RestrictionInfoDTO();
        this.vehicleCategory = 30;
    }

    /**
     * Builds the strategy mask. saveDistance and smartRecommend must each stand alone, and the
     * other options OR bits into a short. For example, avoidToll plus avoidHighway gives 1 | 2 =
     * 3, saveTime alone gives 0, and no option at all gives -1. A null argument throws
     * NullPointerException at the first call on it.
     */
    private int getNavistrategyValue(NaviStrategy naviStrategy) {
        // Throws when saveDistance is combined with any other option; saveDistance alone passes
        // and yields 4.
        if (!naviStrategy.isSaveDistance() || (!naviStrategy.isAvoidHighway()
                && !naviStrategy.isSaveTime() && !naviStrategy.isAvoidToll() && !naviStrategy.isAvoidFerry()
                && !naviStrategy.isSmartRecommend() && !naviStrategy.isRoadPriority()
                && !naviStrategy.isAvoidCrowd() && !naviStrategy.isHighwayPriority()
                && !naviStrategy.isSaveMoney())) {
            // The same rule applies to smartRecommend: combined with any other option it throws,
            // and alone it yields 64.
            if (!naviStrategy.isSmartRecommend() || (!naviStrategy.isSaveTime()
                    && !naviStrategy.isAvoidHighway() && !naviStrategy.isAvoidToll()
                    && !naviStrategy.isAvoidFerry() && !naviStrategy.isSaveDistance()
                    && !naviStrategy.isRoadPriority() && !naviStrategy.isAvoidCrowd()
                    && !naviStrategy.isHighwayPriority() && !naviStrategy.isSaveMoney())) {
                boolean hasStrategy;
                boolean avoidCrowd;
                hasStrategy = avoidCrowd = false;
                short s = 0;
                // saveTime adds no bit, since s is still 0 here, but it marks that a strategy was
                // chosen, so saveTime alone returns 0 instead of -1.
                if (naviStrategy.isSaveTime()) {
                    s = (short) (0);
                    hasStrategy = true;
                }
                if (naviStrategy.isAvoidToll()) {
                    s = (short) (s | 1);
                    hasStrategy = true;
                }
                if (naviStrategy.isAvoidHighway()) {
                    s = (short) (s | 2);
                    hasStrategy = true;
                }
                if (naviStrategy.isSaveDistance()) {
                    s = (short) (s | 4);
                    hasStrategy = true;
                }
                if (naviStrategy.isAvoidFerry()) {
                    s = (short) (s | 8);
                    hasStrategy = true;
                }
                if (naviStrategy.isSmartRecommend()) {
                    s = (short) (s | 64);
                    hasStrategy = true;
                }
                if (naviStrategy.isRoadPriority()) {
                    hasStrategy = true;
                    s = (short) (s | 32);
                }
                if (naviStrategy.isHighwayPriority()) {
                    hasStrategy = true;
                    s = (short) (s | 128);
                }
                if (naviStrategy.isSaveMoney()) {
                    hasStrategy = true;
                    s = (short) (s | 256);
                }
                // avoidCrowd adds bit 16 and is tracked in its own flag, which is merged into
                // hasStrategy just below, before the -1 test.
                if (naviStrategy.isAvoidCrowd()) {
                    avoidCrowd = true;
                    s = (short) (s | 16);
                }
                hasStrategy |= avoidCrowd;
                // With no option set the mask would be 0, the same as saveTime alone, so -1 marks
                // the no-strategy case.
                if (!hasStrategy) {
                    s = -1;
                }
                return s;
            }

            throw new IllegalArgumentException("Strategy smartRecommend first is conflicts with others");

        } else {
            throw new IllegalArgumentException("Strategy saveDistance first is conflicts with saveTime or voidToll");
        }
    }

    /**
     * Returns true only when all of these hold: the first start point exists and has a point or a
     * POI id, the first destination point does too, and the strategy is -1 or BitFlagUtils finds
     * at least one flag in it. Via points, binding points and the other fields are not examined.
     */
    public boolean check() {
        List<NaviRequestPoint> list = this.fromPoints;
        NaviRequestPoint naviRequestPoint = CommonUtil.getOrNull(list, 0);
        if (list != null && !list.isEmpty()
                && naviRequestPoint != null
                && (naviRequestPoint.getPoiId() != null || naviRequestPoint.getPoint() != null)) {

            list = this.toPoints;
            if (list != null && !list.isEmpty()) {
                List<NaviRequestPoint> mList = this.toPoints;
                NaviRequestPoint naviRequestPoint1 = CommonUtil.getOrNull(mList, 0);
                if (naviRequestPoint1 != null && (naviRequestPoint1.getPoint() != null || naviRequestPoint1.getPoiId() != null)) {
                    // The strategy is cast back to short, the width getNavistrategyValue built it
                    // in. The test fails only when the flag list is null or empty and the strategy
                    // is not -1.
                    List<Integer> flagList = BitFlagUtils.toFlagList((short) this.getStrategy());
                    return (flagList == null || ((ArrayList<Integer>) flagList).isEmpty()) && -1 != this.getStrategy() ? false : true;
                }
                return false;

            } else {
                return false;

            }

        } else {
            return false;

        }
    }

    public List<Location> getBindingPoints() {
        return this.bindingPoints;
    }

    public List<NaviRequestPoint> getFromPoints() {
        return this.fromPoints;
    }

    public DestPoiAttri getPoi() {
        return this.poi;
    }

    public String getPoliticalView() {
        return this.politicalView;
    }

    public PrivateDestinationType getPrivateDestination() {
        return this.privateDestination;
    }

    public RestrictionInfoDTO getRestrictionInfo() {
        return this.restrictionInfo;
    }

    public RoutePlanOptSrc getRoutePlanOptSrc() {
        return this.routePlanOptSrc;
    }

    public RoutingRequestFavoriteParam getRoutingRequestFavoriteParam() {
        return this.routingRequestFavoriteParam;
    }

    public int getStrategy() {
        return this.strategy;
    }

    public List<NaviRequestPoint> getToPoints() {
        return this.toPoints;
    }

    public int getVehicleCategory() {
        return this.vehicleCategory;
    }

    public List<NaviRequestPoint> getWayPoints() {
        return this.wayPoints;
    }

    public boolean isAlternatives() {
        return this.alternatives;
    }

    public void setAlternatives(boolean alternatives) {
        this.alternatives = alternatives;
    }

    public void setBindingPoints(List<Location> mList) {
        this.bindingPoints = mList;
    }

    public void setFromPoints(List<NaviRequestPoint> mList) {
        this.fromPoints = mList;
    }

    public void setPoi(DestPoiAttri destPoiAttri) {
        this.poi = destPoiAttri;
    }

    public void setPoliticalView(String politicalView) {
        this.politicalView = politicalView;
    }

    public void setPrivateDestination(PrivateDestinationType privateDestinationType) {
        this.privateDestination = privateDestinationType;
    }

    public void setRestrictionInfo(RestrictionInfoDTO restrictionInfoDTO) {
        this.restrictionInfo = restrictionInfoDTO;
    }

    public void setRoutePlanOptSrc(RoutePlanOptSrc routePlanOptSrc) {
        this.routePlanOptSrc = routePlanOptSrc;
    }

    public void setRoutingRequestFavoriteParam(RoutingRequestFavoriteParam routingRequestFavoriteParam) {
        this.routingRequestFavoriteParam = routingRequestFavoriteParam;
    }

    /**
     * The mask is computed before the assignment, so an IllegalArgumentException for conflicting
     * options leaves the previous strategy in place.
     */
    public void setStrategy(NaviStrategy naviStrategy) {
        this.strategy = getNavistrategyValue(naviStrategy);
    }

    public void setToPoints(List<NaviRequestPoint> mList) {
        this.toPoints = mList;
    }

    public void setVehicleCategory(int vehicleCategory) {
        this.vehicleCategory = vehicleCategory;
    }

    public void setWayPoints(List<NaviRequestPoint> mList) {
        this.wayPoints = mList;
    }

    @Override
    @NonNull
    public String toString() {
        // Leaves out alternatives, restrictionInfo and vehicleCategory; the point lists print
        // through their own toString.
        return "RoutingRequestParam{" + "from=" + this.fromPoints + ", to=" + this.toPoints + ", wayPoints=" + this.wayPoints
                + ", bindingPoints=" + this.bindingPoints + ", poi=" + this.poi + ", privateDestination="
                + this.privateDestination + ", strategy=" + this.strategy + ", routePlanOptSrc=" + this.routePlanOptSrc
                + ", routingRequestFavoriteParam=" + this.routingRequestFavoriteParam + ", politicalView='"
                + this.politicalView + '\'' + '}';
    }
}
