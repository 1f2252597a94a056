/*
 * Describes one road furniture item on the route: its type code, position, name, speed limit,
 * distances, direction and lane texts, link position and toll details. Besides plain accessors, it
 * has a copy constructor and two ways to turn dist2event into a Distance. getConvertedRetainDist
 * uses the global NaviSettings.unitType, while getDistanceForUserByUnit uses the shared
 * NaviContext state and the item's own attr. toString prints a fixed subset of the fields.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hms.navi.navibase.enums.RoadFurnitureType;
import com.huawei.hms.navi.navibase.enums.SupportedUnit;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.DistanceFormatter;
import com.huawei.hms.navi.navisdk.NaviSettings;
import com.huawei.hms.navi.navisdk.NaviContext;
import com.huawei.hms.navi.navisdk.StringBuilderFactory;

import java.util.ArrayList;

public class FurnitureInfo {
    private int type;
    private NaviLatLng coordinate;
    private boolean switchTag = false;
    // 当前道路限速
    private int speedLimitInfo = 0;
    // 名称
    private String name;
    // 距离导航事件点
    private int dist2event = 0;
    private int dist2begin = 0;
    /**
     * 单位属性标识
     */
    private int attr = 0;
    /**
     * 转向说明
     */
    private int turnRoadDirType = 0;
    /**
     * 车道文字信息
     */
    private ArrayList<String> dirTexts = new ArrayList<>();
    /**
     * 车道所在的link index
     */
    private int linkIndex;
    /**
     * 线上坐标占比，路线的百分数
     */
    private float coordPercent;
    /**
     * 相对左边百分比，当前点到link起点的距离，占link总长的百分比
     */
    private float relativeCoord;
    /**
     * 方向
     */
    private int orientation;

    private String tollCount;

    private String tollRate;

    private double angle;

    /**
     * A new default object gets type -1 and an empty name; the other fields keep their
     * initializers.
     */
    public FurnitureInfo() {
        type = -1;
        name = "";
    }

    /**
     * Copies are shallow: the coordinate and the dirTexts list are shared with the source, so
     * changing one list changes both. A null source returns early without this constructor setting
     * anything, leaving type 0 and name null, unlike the no-argument constructor.
     */
    public FurnitureInfo(FurnitureInfo furnitureInfo) {
        if (furnitureInfo == null) {
            return;
        }
        type = furnitureInfo.type;
        coordinate = furnitureInfo.coordinate;
        switchTag = furnitureInfo.switchTag;
        speedLimitInfo = furnitureInfo.speedLimitInfo;
        name = furnitureInfo.name;
        dist2event = furnitureInfo.dist2event;
        dist2begin = furnitureInfo.dist2begin;
        angle = furnitureInfo.angle;
        attr = furnitureInfo.attr;
        turnRoadDirType = furnitureInfo.turnRoadDirType;
        dirTexts = furnitureInfo.dirTexts;
        linkIndex = furnitureInfo.linkIndex;
        coordPercent = furnitureInfo.coordPercent;
        relativeCoord = furnitureInfo.relativeCoord;
        orientation = furnitureInfo.orientation;
        tollCount = furnitureInfo.tollCount;
        tollRate = furnitureInfo.tollRate;

    }

    public double getAngle() {
        return angle;
    }

    public int getAttr() {
        return attr;
    }

    /**
     * 获取按单位配置转换后的剩余距离
     *
     * @return Distance
     */
    public Distance getConvertedRetainDist() {
        // Distance to the event in meters, formatted using the unit in NaviSettings.unitType and
        // falling back to metric when that code is unknown.
        int distance = dist2event;
        SupportedUnit defaultUnit = SupportedUnit.getByCode(NaviSettings.unitType);
        if (defaultUnit == null) {
            defaultUnit = SupportedUnit.METRIC;
        }
        if (defaultUnit.equals(SupportedUnit.IMPERIAL)) {
            // Meters become feet through the factor 3.2808336 and then miles over 5280 feet, e.g.
            // 500 m gives about 1640 ft, or 0.31 mi.
            double miles = (distance * 3.2808336) / 5280;
            double roundtTenthMiles = 0.0;
            double roundtWholeMiles = 0.0;
            String retain = "";
            // Six miles or more are rounded to whole miles, and 0.2 mi or more to tenths. Below
            // 0.2 mi, about 322 m, the feet value is truncated, so 100 m becomes "328 ft".
            if (miles >= 6) {
                roundtWholeMiles = DistanceFormatter.roundToWhole(miles);
                retain = roundtWholeMiles + " mi";
            } else if (miles >= 0.2) {
                roundtTenthMiles = DistanceFormatter.roundToTenth(miles);
                retain = roundtTenthMiles + " mi";
            } else {
                retain = ((int) (distance * 3.2808336)) + " ft";
            }
            // The text built above is the only input to the result: it is parsed back into a
            // Distance.
            return DistanceFormatter.parseDistance(retain);
        } else {
            String retain;
            // Above 10000 m, formatKilometers is called with 1000 and 0, and above 1000 m with 100
            // and 1. Exactly 1000 m is written directly as "1.0 km", and anything less stays in
            // meters, e.g. 800 gives "800 m".
            if (distance > 10000) {
                retain = DistanceFormatter.formatKilometers(distance, 1000, 0);
            } else if (distance > 1000) {
                retain = DistanceFormatter.formatKilometers(distance, 100, 1);
            } else if (distance == 1000) {
                retain = "1.0 km";
            } else {
                retain = distance + " m";
            }
            return DistanceFormatter.parseDistance(retain);
        }
    }

    public float getCoordPercent() {
        return coordPercent;
    }

    public NaviLatLng getCoordinate() {
        return coordinate;
    }

    /**
     * Returns the live list, so callers that add to it change this item and any copy sharing it.
     */
    public ArrayList<String> getDirTexts() {
        return dirTexts;
    }

    /**
     * 距离导航路径上事件点的距离
     *
     * @return 距离，单位米
     */
    public int getDist2Event() {
        return dist2event;
    }

    public int getDist2begin() {
        return dist2begin;
    }

    /**
     * Returns null when dist2event is -1. When NaviContext holds no naviInfo, the unit follows
     * this item's attr: the IMPERIAL code gives an imperial distance and any other value gives
     * meters. Once naviInfo is present, dist2event is ignored and naviInfo's remaining distance
     * for the current step is formatted instead.
     */
    @Nullable
    public Distance getDistanceForUserByUnit() {
        int distanceM = dist2event;
        if (distanceM == -1) {
            return null;
        }
        NaviInfo naviInfo = NaviContext.getInstance().naviInfo;
        if (naviInfo == null) {
            int retainDistanceM = distanceM;
            int retainDisUnitType = attr;
            if (retainDisUnitType == SupportedUnit.IMPERIAL.getCode()) {
                return DistanceFormatter.formatImperialDistance((double) retainDistanceM);
            } else {
                return DistanceFormatter.formatMeters(retainDistanceM);
            }
        } else {
            return DistanceFormatter.formatDistanceForUnit(naviInfo.getCurStepRetainDistance());
        }
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public String getName() {
        return name;
    }

    public int getOrientation() {
        return orientation;
    }

    public float getRelativeCoord() {
        return relativeCoord;
    }

    public int getSpeedLimitInfo() {
        return speedLimitInfo;
    }

    public String getTollCount() {
        return tollCount;
    }

    public String getTollRate() {
        return tollRate;
    }

    public int getTurnRoadDirType() {
        return turnRoadDirType;
    }

    /**
     * The stored int is passed to RoadFurnitureType.valueOf on every call, including the -1 set by
     * the default constructor.
     */
    public RoadFurnitureType getType() {
        return RoadFurnitureType.valueOf(type);
    }

    public boolean isSwitchTag() {
        return switchTag;
    }

    public void setAngle(double angle) {
        this.angle = angle;
    }

    public void setAttr(int attr) {
        this.attr = attr;
    }

    public void setCoordPercent(float coordPercent) {
        this.coordPercent = coordPercent;
    }

    public void setCoordinate(NaviLatLng coordinate) {
        this.coordinate = coordinate;
    }

    public void setDirTexts(ArrayList<String> dirTexts) {
        this.dirTexts = dirTexts;
    }

    public void setDist2Event(int dist2event) {
        this.dist2event = dist2event;
    }

    public void setDist2begin(int dist2begin) {
        this.dist2begin = dist2begin;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setRelativeCoord(float relativeCoord) {
        this.relativeCoord = relativeCoord;
    }

    public void setSpeedLimitInfo(int speedLimitInfo) {
        this.speedLimitInfo = speedLimitInfo;
    }

    public void setSwitchTag(boolean switchTag) {
        this.switchTag = switchTag;
    }

    public void setTollCount(String tollCount) {
        this.tollCount = tollCount;
    }

    public void setTollRate(String tollRate) {
        this.tollRate = tollRate;
    }

    public void setTurnRoadDirType(int turnRoadDirType) {
        this.turnRoadDirType = turnRoadDirType;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Stores the enum's getVar() code, so getType later rebuilds the type from that code; a null
     * argument throws NullPointerException.
     */
    public void setType(RoadFurnitureType furnitureType) {
        this.type = furnitureType.getVar();
    }

    /**
     * Prints type, switchTag, speedLimitInfo, name, both distances, attr, turnRoadDirType and
     * angle. It leaves out the coordinate, lane texts, link index, percentages, orientation and
     * toll fields.
     */
    @NonNull
    @Override
    public String toString() {
        return StringBuilderFactory.newStringBuilder("FurnitureInfo{type=").append(type)
            .append(", switchTag=").append(switchTag)
            .append(", speedLimitInfo=").append(speedLimitInfo)
            .append(", name=").append(name)
            .append(", dist2event=").append(dist2event)
            .append(", dist2begin=").append(dist2begin)
            .append(", attr=").append(attr)
            .append(", turnRoadDirType =").append(turnRoadDirType)
            .append(", angle = ").append(angle)
            .append('}')
            .toString();
    }
}
