/*
 * Models one link of a planned route: its shape points, the span from crdBegIndex to crdEndIndex
 * that it covers in the route's coordinate sequence, and its road attributes, signs, lanes and
 * traffic data. processShapePointInfo cuts the link's points out of the route sequence using those
 * two indices, so both must be set before it runs. processLengthInfo then measures the legs and
 * takes length and duration from the head entry of the passed list, shrinking that entry and
 * removing it once its counter reaches 1. toMapTrafficSegments turns jam segments, held as
 * fractional offsets from crdBegIndex, into MapTrafficStatus pieces and re-cuts them for
 * kind-flagged links. paddingRoadCondition then fills the gaps between pieces and the stretch
 * after the last one.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.enums.RoadClass;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.PlanarPoint;
import com.huawei.hms.navi.navisdk.TrafficSignInfo;
import com.huawei.hms.navi.navisdk.ListElementUtil;
import com.huawei.hms.navi.navisdk.VincentyDistance;
import com.huawei.hms.navi.navisdk.CommonUtil;
import com.huawei.navi.navibase.service.jni.NaviJni;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.huawei.hms.navi.navisdk.NaviLog;
import naviutil.NaviConfig;

public class MapNaviLink {
    private static final String TAG = "MapNaviLink";

    private static final int PRINTING_THRESHOLD = 100;

    /**
     * Starts as a copy-on-write list, but setCoords stores whatever list the caller passes, and
     * getCoords hands out that same list rather than a copy.
     */
    private List<NaviLatLng> crds = new CopyOnWriteArrayList<>(); // link型状

    private String defaultName = ""; // 道路名称

    private int roadClass; // 道路等级

    private int lightDir; // 红绿灯方向

    private int linkId; // linkId

    /**
     * Inclusive end of the link's span in the route coordinate sequence. Relative point i of crds
     * sits at absolute index crdBegIndex + i.
     */
    private int crdEndIndex = 0; // link关联的串坐标点末端序号

    private int crdBegIndex = 0; // link关联的串坐标点始端序号

    /**
     * Both lane arrays are cloned on the way in and on the way out, so callers never share them
     * with this object.
     */
    private int laneFullNum[]; // 4600车道数

    private int laneFullNum4K[]; // 4K车道数

    private int laneValid; // 车道有效数

    private int jamType = 0; // 当前拥堵类型

    private int linkType = 0; // link类型

    private int grade; // link所在道路等级

    private int duration; // Link时间距离

    private float length; // linkLength

    private float flowSpeed = 0; // 道路平均速度

    private List<MapNaviBranch> branches = new ArrayList<>(); // 出口提前量集合

    private List<Integer> nextBranchList = new ArrayList<>(); // nextLink下标集合

    private List<Integer> enterBranchList = new ArrayList<>(); // 前序linkIndex下标集合

    private List<Integer> externBranchList = new ArrayList<>(); // 非step link分歧集合

    private List<JamSegment> jamSegments = new ArrayList<>(); // 交通拥堵路况

    private List<MapTrafficStatus> curStatus = new ArrayList<>(); // 自车最新路况

    private long timeStamp = 0; // 时间戳

    private int linkIndex; // linkindex

    private int descType = 0; // 路况播报类型

    private String roadId = ""; // 道路id

    private long hwId = 0; // 道路ID

    private int dir = 0; // 道路首末指向

    private int formOfWay = -1; // 道路形态

    private boolean isTunnel; // 是否是隧道

    private boolean isBridge; // 是否是桥

    private boolean isServiceArea; // 是否是服务区

    private String countryCode = ""; // 国家地区码

    private int speedUnit = 0; // 速度单位

    private List<RoadSignInfo> roadSignInfos = new ArrayList<>(); // 路牌信息

    private int routingClass;

    private String localRoadNameCode[]; // 道路名称

    private String settingRoadNameCode[]; // 目的道路名称

    private short attr; // link属性

    private int realBegIndex = 0; // 非主路起点 终点

    private int realEndIndex = 0;

    private int insideRoad = 0; // 是否为内部路-分隧道分立交等

    private int maxLimitSpeed; // 当前道路最高限速，普通限速

    private int spotLimitSpeed; //当前道路限速（含特殊限速、特殊警告）

    private int driveSide;

    private int parallelRelation;

    /**
     * Bit flags combined into kind by addKind and tested by containKind. Several flags may be set
     * at once.
     */
    public static final int KIND_INNER_LINK = 1;
    public static final int KIND_INTERSECTION_IN = 1 << 1;
    public static final int KIND_INTERSECTION_OUT = 1 << 2;
    public static final int KIND_PASS_SIDE = 1 << 5;
    public static final int KIND_HIGHWAY_CONNECT = 1 << 6;//高速连接路
    public static final int KIND_REAL_TUNNEL = 1 << 4;

    public static final int KIND_ROUNDABOUT_INNER = 1 << 3;

    private int kind;

    private List<ConditionSpeedLimitInfo> conditionSpeedLimitInfos = new ArrayList<>(); // 条件限速

    private int incidentType = -1;

    private boolean freeWay;

    private boolean hasTrafficLights; // 自车路径中是否存在红绿灯

    private List<TrafficSignInfo> trafficSignInfos = new ArrayList<>();

    private float roadWidth;

    public int getRealEndIndex() {
        return realEndIndex;
    }

    public void setRealEndIndex(int realEndIndex) {
        this.realEndIndex = realEndIndex;
    }

    public int getParallelRelation() {
        return parallelRelation;
    }

    public void setParallelRelation(int parallelRelation) {
        this.parallelRelation = parallelRelation;
    }

    public int getDriveSide() {
        return driveSide;
    }

    public void setDriveSide(int driveSide) {
        this.driveSide = driveSide;
    }

    public int getInsideRoad() {
        return insideRoad;
    }

    public void setInsideRoad(int insideRoad) {
        this.insideRoad = insideRoad;
    }

    /**
     * Returns null when the light flag is off or the link has no points. Otherwise it returns an
     * element read from the end of crds through ListElementUtil.
     */
    public NaviLatLng getTrafficLightCoord() {
        if (!hasTrafficLights || crds.isEmpty()) {
            return null;
        }
        return (NaviLatLng) ListElementUtil.getElementFromEnd(crds, 1, crds);
    }

    public boolean getTrafficLights() {
        return hasTrafficLights;
    }

    public void setTrafficLights(boolean trafficLights) {
        this.hasTrafficLights = trafficLights;
    }

    public List<TrafficSignInfo> getTrafficSignInfos() {
        return trafficSignInfos;
    }

    public void setTrafficSignInfos(List<TrafficSignInfo> trafficSignInfos) {
        this.trafficSignInfos = trafficSignInfos;
    }

    public int getRealBegIndex() {
        return realBegIndex;
    }

    public void setRealBegIndex(int realBegIndex) {
        this.realBegIndex = realBegIndex;
    }

    public int getSpotLimitSpeed() {
        return spotLimitSpeed;
    }

    public void setSpotLimitSpeed(int spotLimitSpeed) {
        this.spotLimitSpeed = spotLimitSpeed;
    }

    public boolean isFreeWay() {
        return freeWay;
    }

    public void setFreeWay(boolean freeWay) {
        this.freeWay = freeWay;
    }

    /**
     * ORs flags in and never clears them. For example, adding KIND_INNER_LINK and then
     * KIND_INTERSECTION_OUT leaves kind at 5.
     */
    public void addKind(int kind) {
        this.kind = this.kind | kind;
    }

    public int getKind() {
        return kind;
    }

    /**
     * A null array comes back as an empty array rather than null.
     */
    public int[] getLaneFullNum() {
        return laneFullNum == null ? new int[0] : laneFullNum.clone();
    }

    public int[] getLaneFullNum4K() {
        return laneFullNum4K == null ? new int[0] : laneFullNum4K.clone();
    }

    public void setLaneFullNum(int[] laneFullNum) {
        if (laneFullNum != null) {
            this.laneFullNum = laneFullNum.clone();
        } else {
            this.laneFullNum = null;
        }
    }

    public void setLaneFullNum4K(int[] laneFullNum4K) {
        if (laneFullNum4K != null) {
            this.laneFullNum4K = laneFullNum4K.clone();
        } else {
            this.laneFullNum4K = null;
        }
    }

    public List<MapNaviBranch> getBranches() {
        return branches;
    }

    public void setBranches(List<MapNaviBranch> branches) {
        this.branches = branches;
    }

    public void setDescType(int descType) {
        this.descType = descType;
    }

    public List<JamSegment> getJamSegments() {
        return jamSegments;
    }

    /**
     * A null argument is ignored and keeps the current list. The loop only checks that segment
     * starts strictly increase and logs the first break, for example a start of 2.0 following 3.5.
     * The list is stored whatever the check finds.
     */
    public void setJamSegments(List<JamSegment> jamSegments) {
        if (jamSegments == null) {
            return;
        }
        for (int i = 1; i < jamSegments.size(); i++) {
            JamSegment pre = CommonUtil.getOrNull(jamSegments, i - 1);
            JamSegment next = CommonUtil.getOrNull(jamSegments, i);
            if (pre == null || next == null) {
                break;
            }
            if (next.getStartCrdRelative() <= pre.getStartCrdRelative()) {
                NaviLog.error(TAG, "setJamSegments index: " + i + " pre: "
                    + pre.getStartCrdRelative() + "-" + pre.getEndCrdRelative()
                    + " next: " + next.getStartCrdRelative() + "-"
                    + next.getEndCrdRelative());
                break;
            }
        }
        this.jamSegments = jamSegments;
    }

    /**
     * Integer division of duration by 10, truncating. For example, 125 gives 12.
     */
    public int getTime() {
        return duration / 10;
    }

    public List<NaviLatLng> getCoords() {
        return crds;
    }

    public int getPntsNum() {
        return crds.size();
    }

    public int getJamType() {
        return jamType;
    }

    public void setJamType(int jamType) {
        this.jamType = jamType;
    }

    public float getLength() {
        return length;
    }

    public List<RoadSignInfo> getRoadSn() {
        return roadSignInfos;
    }

    /**
     * Guards against a null list, which setRoadSn can store.
     */
    public void addRoadSn(RoadSignInfo roadSignInfo) {
        if (roadSignInfos != null) {
            roadSignInfos.add(roadSignInfo);
        }
    }

    public ArrayList<String> getRoadSnBgs() {
        ArrayList<String> bgList = new ArrayList<>();
        for (RoadSignInfo element : roadSignInfos) {
            bgList.add(element.getSignBgImgId());
        }
        return bgList;
    }

    public ArrayList<String> getRoadSnNames() {
        ArrayList<String> roadSnNameList = new ArrayList<>();
        for (RoadSignInfo element : roadSignInfos) {
            roadSnNameList.add(element.getSignName());
        }
        return roadSnNameList;
    }

    public List<Integer> getNextBranchList() {
        return nextBranchList;
    }

    public void setNextBranchList(List<Integer> nextBranchList) {
        this.nextBranchList = nextBranchList;
    }

    public List<Integer> getEnterBranchList() {
        return enterBranchList;
    }

    public void setEnterBranchList(List<Integer> enterBranchList) {
        this.enterBranchList = enterBranchList;
    }

    public List<Integer> getExternBranchList() {
        return externBranchList;
    }

    public void setExternBranchList(List<Integer> externBranchList) {
        this.externBranchList = externBranchList;
    }

    /**
     * Half-open test. With a span of 10 to 15, index 10 is contained and 15 is not, although
     * processShapePointInfo keeps the point at 15.
     */
    public boolean isContain(int linkIndex) {
        return linkIndex >= crdBegIndex && linkIndex < crdEndIndex;
    }

    public int getCrdEndIndex() {
        return crdEndIndex;
    }

    public void setCrdEndIndex(int crdIndex) {
        crdEndIndex = crdIndex;
    }

    public int getCrdBegIndex() {
        return crdBegIndex;
    }

    public void setCrdBegIndex(int begIndex) {
        crdBegIndex = begIndex;
    }

    public int getLaneValid() {
        return laneValid;
    }

    public void setLaneValid(int laneValid) {
        this.laneValid = laneValid;
    }

    public int getLinkType() {
        return linkType;
    }

    /**
     * Accumulates bits the same way as addKind. There is no way to remove a type once added.
     */
    public void addLinkType(int linkType) {
        this.linkType = this.linkType | linkType;
    }

    public int getDuration() {
        return duration;
    }

    public float getFlowSpeed() {
        return flowSpeed;
    }

    public void setFlowSpeed(float flowSpeed) {
        this.flowSpeed = flowSpeed;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getLinkIndex() {
        return linkIndex;
    }

    public void setLinkIndex(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    public int getDescType() {
        return descType;
    }

    public void setRoutingClass(int model) {
        routingClass = model;
    }

    public int getRoutingClass() {
        return routingClass;
    }

    public short getAttr() {
        return attr;
    }

    public void setAttr(short attribute) {
        attr = attribute;
    }

    public List<MapTrafficStatus> getCurStatus() {
        return curStatus;
    }

    /**
     * Copies the given list so later changes by the caller do not reach this link. A null argument
     * makes the ArrayList constructor throw.
     */
    public void setCurStatus(List<MapTrafficStatus> status) {
        curStatus = new ArrayList<>(status);
    }

    public void setLength(float length) {
        this.length = length;
    }

    public void setTime(int time) {
        duration = time;
    }

    public String getRoadId() {
        return roadId;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public long getHwId() {
        return hwId;
    }

    // 道路id
    public void setHwId(long hwId) {
        this.hwId = hwId;
    }

    // 道路面向
    public int getDir() {
        return dir;
    }

    public void setDir(int dir) {
        this.dir = dir;
    }

    // 是否是隧道
    public boolean isTunnel() {
        return isTunnel;
    }

    public void setTunnel(boolean tunnel) {
        this.isTunnel = tunnel;
    }

    // 是否是服务区
    public boolean isServiceArea() {
        return isServiceArea;
    }

    public void setServiceArea(boolean ifServiceArea) {
        this.isServiceArea = ifServiceArea;
    }

    // 是否是桥
    public boolean isBridge() {
        return isBridge;
    }

    public void setBridge(boolean bridge) {
        this.isBridge = bridge;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getSpeedUnit() {
        return speedUnit;
    }

    public void setSpeedUnit(int speedUnit) {
        this.speedUnit = speedUnit;
    }

    public void setRoadSn(List<RoadSignInfo> roadSN) {
        this.roadSignInfos = roadSN;
    }

    /**
     * Returns "" only when the array was never set. After setLocalRoadNameCode(null) the array
     * holds two nulls, so this and getLocalRoadName return null.
     */
    public String getLocalRoadLangCode() {
        return (localRoadNameCode == null || localRoadNameCode.length != 2) ? "" :
            localRoadNameCode[0];
    }

    public int getLightDir() {
        return lightDir;
    }

    public void setLightDir(int lightDir) {
        this.lightDir = lightDir;
    }

    public String getLocalRoadName() {
        return (localRoadNameCode == null || localRoadNameCode.length != 2) ? "" :
            localRoadNameCode[1];
    }

    /**
     * Splits "code;name" into the language code and the name. "en;Main" gives en and Main, and
     * "en;" gives en and "" because split drops trailing empties. ";" gives an empty split result
     * and so two empty strings, and text without ';' becomes the code with an empty name.
     */
    public void setLocalRoadNameCode(String localRoadName) {
        localRoadNameCode = new String[2];
        if (localRoadName == null) {
            return;
        }

        if (localRoadName.contains(";")) {
            String[] item = localRoadName.split(";");
            if (item.length > 1) {
                localRoadNameCode[0] = item[0];
                localRoadNameCode[1] = item[1];
            } else if (item.length == 1) {
                localRoadNameCode[0] = item[0];
                localRoadNameCode[1] = "";
            } else {
                localRoadNameCode[0] = "";
                localRoadNameCode[1] = "";
            }
        } else {
            localRoadNameCode[0] = localRoadName;
            localRoadNameCode[1] = "";
        }
    }

    public String getRoadName() {
        return defaultName;
    }

    public void setRoadName(String roadName) {
        defaultName = roadName;
    }

    public String getSettingRoadName() {
        return (settingRoadNameCode == null || settingRoadNameCode.length != 2) ? "" :
            settingRoadNameCode[1];
    }

    public String getSettingRoadLangCode() {
        return (settingRoadNameCode == null || settingRoadNameCode.length != 2) ? "" :
            settingRoadNameCode[0];
    }

    /**
     * Same splitting rules as setLocalRoadNameCode, applied to the setting name. A null argument
     * leaves two null entries.
     */
    public void setSettingRoadNameCode(String settingRoadName) {
        settingRoadNameCode = new String[2];
        if (settingRoadName == null) {
            return;
        }

        if (settingRoadName.contains(";")) {
            String[] item = settingRoadName.split(";");
            if (item.length > 1) {
                settingRoadNameCode[0] = item[0];
                settingRoadNameCode[1] = item[1];
            } else if (item.length == 1) {
                settingRoadNameCode[0] = item[0];
                settingRoadNameCode[1] = "";
            } else {
                settingRoadNameCode[0] = "";
                settingRoadNameCode[1] = "";
            }
        } else {
            settingRoadNameCode[0] = settingRoadName;
            settingRoadNameCode[1] = "";
        }
    }

    public int getGrade() {
        return grade;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public int getLinkId() {
        return linkId;
    }

    public void setLinkId(int linkId) {
        this.linkId = linkId;
    }

    public int getRoadClass() {
        return roadClass;
    }

    public void setRoadClass(int roadClass) {
        this.roadClass = roadClass;
    }

    public int getMaxLimitSpeed() {
        return maxLimitSpeed;
    }

    public void setMaxLimitSpeed(int maxLimitSpeed) {
        this.maxLimitSpeed = maxLimitSpeed;
    }

    public List<ConditionSpeedLimitInfo> getConditionSpeedLimitInfos() {
        return conditionSpeedLimitInfos;
    }

    public void setConditionSpeedLimitInfos(
        List<ConditionSpeedLimitInfo> conditionSpeedLimitInfos) {
        this.conditionSpeedLimitInfos = conditionSpeedLimitInfos;
    }

    public void setCoords(List<NaviLatLng> coords) {
        this.crds = coords;
    }

    /**
     * True when any of the given bits is set. Passing KIND_INNER_LINK | KIND_INTERSECTION_OUT
     * matches a link that has either flag.
     */
    public boolean containKind(int kind) {
        return (this.kind & kind) > 0;
    }

    public void setIncidentType(int type) {
        this.incidentType = type;
    }

    public void clearIncidentType() {
        this.incidentType = -1;
    }

    public int getIncidentType() {
        return incidentType;
    }

    public int getFormOfWay() {
        return formOfWay;
    }

    public void setFormOfWay(int formOfWay) {
        this.formOfWay = formOfWay;
    }

    public float getRoadWidth() {
        return roadWidth;
    }

    public void setRoadWidth(float roadWidth) {
        this.roadWidth = roadWidth;
    }

    /**
     * Tests grade, not roadClass, as does isHighWay.
     */
    public boolean isFerry() {
        return RoadClass.GRADE_SHIPPING_LINE.match(grade);
    }

    public boolean isRoundAbout() {
        return formOfWay == 4 || formOfWay == 17;
    }

    public boolean isHighwayConnect(){
        return containKind(KIND_HIGHWAY_CONNECT);
    }

    public boolean isHighWay() {
        return RoadClass.GRADE_HIGH_WAY.match(grade);
    }

    public boolean isRealTunnel() {
        return containKind(KIND_REAL_TUNNEL);
    }

    public boolean isRamp() {
        return formOfWay == 5 || formOfWay == 9 || formOfWay == 18;
    }

    public boolean isDividedRoad() {
        return formOfWay == 2;
    }

    // 根据给定的link范围截取坐标点
    public void processShapePointInfo(List<NaviLatLng> shapePoint) {
        // Leaves crds unchanged unless 0 <= crdBegIndex < crdEndIndex < shapePoint.size(). The
        // sub-list includes the end point, so a span of 3 to 6 copies the four points 3, 4, 5 and
        // 6 into a fresh copy-on-write list.
        if (shapePoint == null || crdBegIndex < 0 || crdBegIndex >= crdEndIndex
            || crdEndIndex >= shapePoint.size()) {
            return;
        }
        List<NaviLatLng> subList = shapePoint.subList(crdBegIndex, crdEndIndex + 1);
        crds = new CopyOnWriteArrayList<>(subList);
    }

    /**
     * Returns one length per leg between consecutive points. The head entry's x and y hold the
     * remaining length and duration, and its index counts down. Example: head x=1000, y=600,
     * index=3, legs of 100 and 200. This returns [100, 200] and sets length to 300 and duration to
     * 300*600/1000 = 180, and the head becomes x=700, y=420, index=2.
     */
    public List<Double> processLengthInfo(List<PlanarPoint> lengthInfos) {
        List<Double> legPosLengths = new ArrayList<>();
        // With no length data, length and duration become 0 and every leg gets 0.0. For example,
        // four points give three zeros.
        if (lengthInfos == null || lengthInfos.isEmpty()) {
            length = 0;
            duration = 0;
            if (crds == null) {
                return legPosLengths;
            }
            for (int i = 0; i < crds.size() - 1; i++) {
                legPosLengths.add(0.0);
            }
            return legPosLengths;
        }
        PlanarPoint residuaLengthInfo = CommonUtil.getOrNull(lengthInfos, 0);
        if (residuaLengthInfo == null) {
            return Collections.emptyList();
        }
        double lengthFutureCum = 0;
        double durationFutureCum = 0;
        for (int i = 0; i < crds.size() - 1; i++) {
            // On the last leg of a link whose head index is 1, that leg takes whatever remains of
            // x after the earlier legs. length and duration take the whole remaining x and y,
            // truncated, and the head entry is removed. With fewer than two points the loop never
            // runs, so the head is only decremented.
            if (residuaLengthInfo.index == 1 && i == crds.size() - 2) {
                legPosLengths.add(residuaLengthInfo.x - lengthFutureCum);
                length = (int) residuaLengthInfo.x;
                duration = (int) residuaLengthInfo.y;
                lengthInfos.remove(0);
                return legPosLengths;
            }
            NaviLatLng start = CommonUtil.getOrNull(crds, i);
            NaviLatLng end = CommonUtil.getOrNull(crds, i + 1);
            if (start != null && end != null) {
                double legLen = VincentyDistance.distanceBetween(start, end);
                legPosLengths.add(legLen);
                lengthFutureCum += legLen;
                durationFutureCum += residuaLengthInfo.x > 0
                    ? legLen * residuaLengthInfo.y / residuaLengthInfo.x : 0;
            }
        }
        // Duration was shared out in proportion y/x using the head values from before this
        // subtraction, so each leg's time matches its share of the remaining length.
        residuaLengthInfo.x -= lengthFutureCum;
        residuaLengthInfo.y -= durationFutureCum;
        residuaLengthInfo.index -= 1;
        length = (int) lengthFutureCum;
        duration = (int) durationFutureCum;
        return legPosLengths;
    }

    /**
     * Builds the coordinate run for a jam segment from fractional offsets relative to crds. A
     * fractional end point is replaced by the segment's own start or end coordinate. Empty ranges,
     * a null list, or an end offset at or beyond crds.size() give an empty list.
     */
    private CopyOnWriteArrayList<NaviLatLng> crdSubList(float jamSegmentStart,
        float jamSegmentEnd, NaviLatLng jamStartCrT,
        NaviLatLng jamEndCrT, List<NaviLatLng> crds) {
        if (jamSegmentEnd <= jamSegmentStart || crds == null
            || jamSegmentEnd >= crds.size()) {
            return new CopyOnWriteArrayList<>();
        }
        int startIndex = (int) jamSegmentStart;
        boolean isStartInt = startIndex == jamSegmentStart;
        int endIndex = (int) jamSegmentEnd;
        boolean isEndInt = endIndex == jamSegmentEnd;
        // A fractional start rounds up to the next whole point, because the interpolated start
        // coordinate stands in for the part before it. For example, 1.5 starts the copied points
        // at 2.
        if (!isStartInt) {
            startIndex = startIndex + 1;
        }
        CopyOnWriteArrayList<NaviLatLng> result = new CopyOnWriteArrayList<>();
        if (startIndex - endIndex > 1) {
            NaviLog.warn(TAG, "error in crdSubList, start: " + startIndex + " end: " + endIndex);
            return result;
        }
        // Both offsets lie inside one leg, for example 2.3 to 2.7, which makes startIndex 3 and
        // endIndex 2. The run is then just the segment's start and end coordinates.
        if (startIndex > endIndex) {
            result.add(jamStartCrT);
            result.add(jamEndCrT);
            NaviLog.error(TAG,
                "special jam segment， start：" + startIndex + " end: " + endIndex);
            return result;
        }
        // Example: offsets 1.5 to 3.0 give the segment start, then crds[2] and crds[3]. No end
        // coordinate is added because 3.0 is whole.
        List<NaviLatLng> crdSubList = crds.subList(startIndex, endIndex + 1);
        if (!isStartInt) {
            result.add(jamStartCrT);
        }
        result.addAll(crdSubList);
        if (!isEndInt) {
            result.add(jamEndCrT);
        }
        return result;
    }



    /**
     * One status for the whole link, carrying status value -5 and copying all of its points.
     */
    public List<MapTrafficStatus> getFullTrafficStatus() {
        List<MapTrafficStatus> list = new ArrayList<>();
        MapTrafficStatus status = new MapTrafficStatus(length, -5,
            crdBegIndex, crdEndIndex);
        status.setNaviLatlngList(new CopyOnWriteArrayList<>(crds));
        list.add(status);
        return list;
    }

    // 获取link的拥堵情况
    public MapTrafficStatus getTrafficStatus() {
        // Length is truncated to an int here, and the start index is set while the end index is
        // not.
        MapTrafficStatus status = new MapTrafficStatus((int) length, jamType);
        status.setStartIndex(crdBegIndex);
        status.setNaviLatlngList(new CopyOnWriteArrayList<>(crds));
        return status;
    }

    /**
     * 根据路线索引范围从给定的拥堵及非拥堵列表筛选对应路线索引的拥堵列表
     */
    public List<MapTrafficStatus> toMapTrafficSegments() {
        // With no jam segments the whole link becomes a single status 0 piece, using the link's
        // own time and a copy of all its points.
        List<MapTrafficStatus> segments = new ArrayList<>();
        if (jamSegments == null || jamSegments.size() <= 0) {
            MapTrafficStatus status = new MapTrafficStatus(length,
                0, crdBegIndex, crdEndIndex);
            status.setThroughTime(getTime());
            status.setNaviLatlngList(new CopyOnWriteArrayList<>(crds));
            segments.add(status);
            return segments;
        }
        // Validation pass: segments must chain with no gap, starting at offset 0, and the last
        // must end at crdEndIndex - crdBegIndex, within 1e-7. For a span of 10 to 14, [0, 1.5]
        // then [1.5, 4] passes, and [0, 1.5] then [2, 4] fails.
        float lastIndex = 0;
        boolean isValid = true;
        for (int i = 0; i < jamSegments.size(); i++) {
            JamSegment jamSegment = CommonUtil.getOrNull(jamSegments, i);
            if (jamSegment == null) {
                continue;
            }
            if (Math.abs(jamSegment.getStartCrdRelative()
                - lastIndex) < 1e-07) {
                lastIndex = jamSegment.getEndCrdRelative();
                if (i == jamSegments.size() - 1
                    && Math.abs(jamSegment.getEndCrdRelative()
                    - (crdEndIndex - crdBegIndex)) >= 1e-07) {
                    isValid = false;
                    break;
                }
            } else {
                isValid = false;
                break;
            }
        }

        // A failed check is only logged with every segment. The conversion below still runs on the
        // same list.
        if (!isValid) {
            NaviLog.warn(TAG, "toMapTrafficSegments segment is not valid: "
                + getLinkIndex() + ": " + crdBegIndex + "-" + crdEndIndex);
            for (JamSegment js : getJamSegments()) {
                NaviLog.warn(TAG,
                    "toMapTrafficSegments segment is not valid: " + js.toString());
            }
        }

        for (int i = 0; i < jamSegments.size(); i++) {
            JamSegment jamSegment = CommonUtil.getOrNull(jamSegments, i);
            if (jamSegment == null) {
                continue;
            }
            // Offsets become absolute route indices. For example, crdBegIndex 10 and offset 1.5
            // give 11.5.
            float startIndex =
                crdBegIndex + jamSegment.getStartCrdRelative();
            float endIndex =
                crdBegIndex + jamSegment.getEndCrdRelative();
            // For inner links, a segment starting at or beyond the last shape point is dropped,
            // and one running past it is clamped to crdEndIndex.
            if (containKind(KIND_INNER_LINK)) {
                if (jamSegment.getStartCrdRelative() >= crds.size() - 1) {
                    continue;
                }
                if (jamSegment.getEndCrdRelative() > crds.size() - 1) {
                    endIndex = crdEndIndex;
                }
            }

            // For these kinds the segment ends are recomputed against the link geometry. When both
            // flags are set, the roundabout branch runs second and its values win.
            if (containKind(KIND_INTERSECTION_OUT)) {
                float segmentStart = crdBegIndex
                    + jamSegment.getStartCrdRelative();
                float segmentEnd = crdBegIndex
                    + jamSegment.getEndCrdRelative();
                startIndex = getCutLinkBeforeStartIndex(segmentStart,
                    jamSegment);
                endIndex = getCutLinkBeforeEndIndex(segmentEnd, jamSegment);
            }
            if (containKind(KIND_ROUNDABOUT_INNER)) {
                float segmentStart = crdBegIndex
                    + jamSegment.getStartCrdRelative();
                float segmentEnd = crdBegIndex
                    + jamSegment.getEndCrdRelative();
                startIndex = getCutLinkAfterStartIndex(segmentStart, jamSegment);
                endIndex = getCutLinkAfterEndIndex(segmentEnd, jamSegment);
            }
            // A -1 from the cut helpers marks a segment to drop. So do starts at or past the link
            // end.
            if (startIndex < 0 || endIndex < 0 || startIndex >= crdEndIndex) {
                continue;
            }
            endIndex = Math.min(endIndex, crdEndIndex);
            if (startIndex >= endIndex) {
                NaviLog.warn(TAG,
                    "error index in toMapTrafficSegments, startIndex: " + startIndex
                        + " endIndex: "
                        + endIndex + " linkType: " + getLinkType()
                        + " segmentStart: " + jamSegment.getStartCrdRelative()
                        + " segmentEnd: " + jamSegment.getEndCrdRelative());
                continue;
            }
            float segmentLength = jamSegment.getSegmentLength();
            float segmentDuration = jamSegment.getDuration();

            // Picks the legs the segment touches, by the index of each leg's end point. Example:
            // beg 10, start 11.5, end 13.25 give firstIndex 2 and secondIndex 4.25, so legs 2, 3
            // and 4 are visited.
            int firstIndex = (int) (startIndex - crdBegIndex) + 1;
            float secondIndex = endIndex - crdBegIndex;
            if ((int) endIndex != endIndex) {
                secondIndex += 1;
            }
            float sdkDist = 0;
            for (int index = firstIndex; index <= secondIndex; index++) {
                NaviLatLng lat1 = CommonUtil.getOrNull(crds, index - 1);
                NaviLatLng lat2 = CommonUtil.getOrNull(crds, index);
                if (lat1 == null || lat2 == null) {
                    continue;
                }
                double distance = NaviJni.calcDistance(lat1.getLongitude(),
                    lat1.getLatitude(), lat2.getLongitude(), lat2.getLatitude());
                // The first leg counts only from the fractional start onward. At 11.5, half of leg
                // 2 is counted.
                if (index == firstIndex) {
                    distance *=
                        (1 - (startIndex - crdBegIndex - (int) (startIndex
                            - crdBegIndex)));
                }
                // The last leg counts only up to the fractional end, so 4.25 keeps a quarter of
                // leg 4. A whole end index leaves the leg unscaled.
                if (index == (int) secondIndex && index != secondIndex) {
                    distance *= (secondIndex - index);
                }
                sdkDist += distance;
            }
            // Differences of 100 or more between the reported length and the summed geometry are
            // logged and not rejected.
            if (Math.abs(segmentLength - sdkDist) >= PRINTING_THRESHOLD) {
                NaviLog.error(TAG, "toMapTrafficSegments start: " + startIndex
                    + " end: " + endIndex + " segmentLength: " + segmentLength
                    + " sdkDist: " + sdkDist + " segmentStatus: "
                    + jamSegment.getSegmentStatus());
            }
            // The shorter of the two lengths is kept, and time is scaled by the same ratio.
            // Reported 200, measured 150 and duration 300 give time 225, stored as 22 after
            // division by 10.
            segmentLength = Math.min(segmentLength, sdkDist);
            float segmentTime = 0;
            if (jamSegment.getSegmentLength() > 0) {
                segmentTime = (segmentLength / jamSegment.getSegmentLength())
                    * segmentDuration;
            } else {
                NaviLog.warn(TAG, "error length in toMapTrafficSegments");
            }
            MapTrafficStatus mapStatus = new MapTrafficStatus(segmentLength,
                jamSegment.getSegmentStatus());
            mapStatus.setStartIndex(startIndex);
            mapStatus.setMyEndIndex(endIndex);
            mapStatus.setThroughTime(((int) segmentTime) / 10);
            mapStatus.setNaviLatlngList(
                crdSubList(startIndex - crdBegIndex, endIndex - crdBegIndex,
                    jamSegment.getStartCoord(), jamSegment.getEndCoord(), crds));
            segments.add(mapStatus);
        }
        // Fills gaps so the pieces run without holes from crdBegIndex to crdEndIndex.
        segments = paddingRoadCondition(segments);
        return segments;
    }

    /**
     * Walks the pieces in order, tracking where the previous one ended. A gap before a piece gets
     * a padding piece built by getStatusByIndex. If every segment was dropped, one status 0 piece
     * covers lastIndex to crdEndIndex with the full length and all points.
     */
    private List<MapTrafficStatus> paddingRoadCondition(
        List<MapTrafficStatus> jamStatus) {
        float lastIndex = crdBegIndex;
        List<MapTrafficStatus> result = new ArrayList<>();
        MapTrafficStatus preStatus = null;
        for (int i = 0; i < jamStatus.size(); i++) {
            MapTrafficStatus status = CommonUtil.getOrNull(jamStatus, i);
            if (status == null) {
                continue;
            }
            // Only forward gaps are padded. An overlap, where a piece starts before lastIndex, is
            // kept as it is.
            if (lastIndex < status.getStartIndex()) {
                MapTrafficStatus paddingStatus = getStatusByIndex(lastIndex,
                    status.getStartIndex(), preStatus, status);
                if (paddingStatus != null) {
                    result.add(paddingStatus);
                }
            }
            result.add(status);
            lastIndex = status.getMyEndIndex();
            preStatus = status;
        }
        // A tail gap to crdEndIndex is padded after the last piece. Its end coordinate comes from
        // the link's final point.
        if (lastIndex != crdEndIndex) {
            MapTrafficStatus paddingStatus;
            if (preStatus == null) {
                paddingStatus = new MapTrafficStatus(length,
                    0, lastIndex, crdEndIndex);
                paddingStatus
                    .setNaviLatlngList(new CopyOnWriteArrayList<>(crds));
            } else {
                paddingStatus = getStatusByIndex(lastIndex, crdEndIndex,
                    preStatus, null);
            }
            result.add(paddingStatus);
        }
        return result;
    }

    /**
     * Builds a status 0 padding piece between two absolute indices. Its length is summed from leg
     * distances, using the same partial-leg scaling as toMapTrafficSegments.
     */
    private MapTrafficStatus getStatusByIndex(float start, float end,
        MapTrafficStatus preStatus, MapTrafficStatus nextStatus) {
        MapTrafficStatus status = new MapTrafficStatus(0,
            0, start, end);
        int startIndex = (int) start;
        boolean isStartInt = startIndex == start;
        int endIndex = (int) end;
        boolean isEndInt = endIndex == end;
        int firstIndex = startIndex;
        int secondIndex = endIndex;
        if (!isEndInt) {
            secondIndex = secondIndex + 1;
        }
        // Converts the absolute indices into leg indices within crds. Start 11.5 and end 13.0 with
        // beg 10 give legs 2 to 3.
        firstIndex = firstIndex - crdBegIndex + 1;
        secondIndex = secondIndex - crdBegIndex;
        double sdkDist = 0;
        for (int index = firstIndex; index <= secondIndex; index++) {
            NaviLatLng lat1 = CommonUtil.getOrNull(crds, index - 1);
            NaviLatLng lat2 = CommonUtil.getOrNull(crds, index);
            if (lat1 == null || lat2 == null) {
                continue;
            }
            double distance = NaviJni.calcDistance(lat1.getLongitude(),
                lat1.getLatitude(), lat2.getLongitude(), lat2.getLatitude());
            // A fractional start keeps only the part of its first leg after it. A fractional end
            // keeps only the part of its last leg before it.
            if (!isStartInt && index == firstIndex) {
                distance *= (1 - (start - startIndex));
            }
            if (!isEndInt && index == secondIndex) {
                distance *= (end - endIndex);
            }
            sdkDist += distance;
        }
        // The length is at least 1, so a zero or tiny gap never yields a zero-length piece.
        status.setLength(Math.max(1, (int) sdkDist));
        List<NaviLatLng> coords = new ArrayList<>();
        // The padding's points start where the previous piece ended, or at the link's first point.
        // This keeps the drawn line continuous.
        if (preStatus == null) {
            NaviLatLng preCoord = CommonUtil.getOrNull(crds, 0);
            coords.add(preCoord);
        } else {
            NaviLatLng preCoord = CommonUtil.getOrNull(preStatus.getNaviLatlngList(),
                preStatus.getNaviLatlngList().size() - 1);
            coords.add(preCoord);
        }
        // Adds the shape points strictly between the whole parts of start and end. The closing
        // point comes from the next piece's first coordinate, or from the link's last point for a
        // tail gap.
        for (int index = startIndex - crdBegIndex + 1;
            index < endIndex - crdBegIndex; index++) {
            NaviLatLng crd = CommonUtil.getOrNull(crds, index);
            coords.add(crd);
        }
        if (nextStatus != null) {
            NaviLatLng nextCoord = CommonUtil.getOrNull(nextStatus.getNaviLatlngList(),
                0);
            coords.add(nextCoord);
        } else {
            NaviLatLng nextCoord = CommonUtil.getOrNull(crds, crdEndIndex - crdBegIndex);
            coords.add(nextCoord);
        }
        status.setNaviLatlngList(new CopyOnWriteArrayList<>(coords));
        return status;
    }

    /**
     * Only a start that falls past crdEndIndex - 1, that is inside the link's last leg, is
     * recomputed. Otherwise segmentStart comes back unchanged.
     */
    private float getCutLinkBeforeStartIndex(float segmentStart,
        JamSegment jamSegment) {
        float startIndex = segmentStart;
        if (segmentStart > crdEndIndex - 1) {
            NaviLatLng end = (NaviLatLng) ListElementUtil.getElementFromEnd(crds, 1,
                crds);
            NaviLatLng secondEnd = (NaviLatLng) ListElementUtil.getElementFromEnd(crds,
                2, crds);
            if (end == null || secondEnd == null) {
                NaviLog.warn(TAG, "getCutLinkBeforeStartIndex error");
                return -1;
            }
            // The segment start is tested against the last leg. A result of 1 returns -1, which
            // makes the caller drop the segment, and any value other than 0 or 1 keeps
            // segmentStart.
            int byTest = NaviConfig.locate(secondEnd, end,
                jamSegment.getStartCoord());
            if (byTest == 1) {
                startIndex = -1;
            } else if (byTest == 0) {
                double jamLen = NaviJni.calcDistance(secondEnd.getLongitude(),
                    secondEnd.getLatitude(),
                    jamSegment.getStartCoord().getLongitude(),
                    jamSegment.getStartCoord().getLatitude());
                double subLen = NaviJni.calcDistance(end.getLongitude(),
                    end.getLatitude(),
                    secondEnd.getLongitude(),
                    secondEnd.getLatitude());
                if (subLen <= 0) {
                    return -1;
                }
                // The start becomes the last leg's first point plus the fraction of that leg,
                // rounded half-up to one decimal. Distance 30 over a leg of 80 is 0.375, which
                // gives crdEndIndex - 1 + 0.4.
                BigDecimal jamLength = new BigDecimal(jamLen / subLen);
                startIndex = crdEndIndex - 1
                    + jamLength.setScale(1, BigDecimal.ROUND_HALF_UP)
                    .floatValue();
            }
        }
        return startIndex;
    }

    /**
     * Mirrors getCutLinkBeforeStartIndex for the segment end, with different outcomes per test
     * result. A leg that cannot be measured, or has zero length, returns -1.
     */
    private float getCutLinkBeforeEndIndex(float segmentEnd,
        JamSegment jamSegment) {
        float endIndex = segmentEnd;
        if (segmentEnd > crdEndIndex - 1) {
            NaviLatLng end = (NaviLatLng) ListElementUtil.getElementFromEnd(crds, 1,
                crds);
            NaviLatLng secondEnd = (NaviLatLng) ListElementUtil.getElementFromEnd(crds,
                2, crds);
            if (end == null || secondEnd == null) {
                NaviLog.warn(TAG, "getCutLinkBeforeEndIndex error");
                return -1;
            }
            int byEndTest = NaviConfig.locate(secondEnd, end,
                jamSegment.getEndCoord());

            // A result of 1 clamps the end to crdEndIndex. A result of 0 uses the rounded
            // fraction, and any other result returns -1 so the segment is dropped.
            if (byEndTest == 1) {
                endIndex = crdEndIndex;
            } else if (byEndTest == 0) {
                double jamLen = NaviJni.calcDistance(secondEnd.getLongitude(),
                    secondEnd.getLatitude(),
                    jamSegment.getEndCoord().getLongitude(),
                    jamSegment.getEndCoord().getLatitude());
                double subLen = NaviJni.calcDistance(end.getLongitude(),
                    end.getLatitude(),
                    secondEnd.getLongitude(),
                    secondEnd.getLatitude());
                if (subLen <= 0) {
                    return -1;
                }
                BigDecimal jamLength = new BigDecimal(jamLen / subLen);
                endIndex = crdEndIndex - 1
                    + jamLength.setScale(1, BigDecimal.ROUND_HALF_UP)
                    .floatValue();
            } else {
                return -1;
            }
        }
        return endIndex;
    }

    /**
     * Scans the link points from the first one, testing each against the segment's start-to-end
     * line. Points that test -1 are skipped. The first point testing 0 gives the whole index
     * crdBegIndex + i, and any other result, or no match at all, gives -1.
     */
    private float getCutLinkAfterStartIndex(float segmentStart,
        JamSegment jamSegment) {
        float startIndex = -1;
        for (int i = 0; i < crds.size(); i++) {
            NaviLatLng iCoord = CommonUtil.getOrNull(crds, i);
            NaviLatLng startCoord = jamSegment.getStartCoord();
            NaviLatLng endCoord = jamSegment.getEndCoord();

            if (iCoord == null || startCoord == null || endCoord == null) {
                NaviLog.warn(TAG, "getCutLinkAfterStartIndex error");
                break;
            }
            int locate = NaviConfig.locate(startCoord, endCoord, iCoord);
            if (locate == 0) {
                startIndex = crdBegIndex + i;
                break;
            } else if (locate == -1) {
                continue;
            } else {
                startIndex = -1;
                break;
            }
        }
        return startIndex;
    }

    /**
     * Scans backward from the last point, skipping points that test 1, and stops at the first
     * point that tests 0. That point being the last one gives crdEndIndex. Any other result gives
     * -1.
     */
    private float getCutLinkAfterEndIndex(float segmentEnd,
        JamSegment jamSegment) {
        float endIndex = -1;
        for (int i = crds.size() - 1; i >= 0; i--) {
            NaviLatLng iCoord = CommonUtil.getOrNull(crds, i);
            NaviLatLng startCoord = jamSegment.getStartCoord();
            NaviLatLng endCoord = jamSegment.getEndCoord();
            if (iCoord == null || startCoord == null || endCoord == null) {
                NaviLog.warn(TAG, "getCutLinkAfterEndIndex error");
                break;
            }
            int locate = NaviConfig.locate(startCoord, endCoord, iCoord);
            if (locate == 0) {
                if (i + 1 >= crds.size()) {
                    endIndex = crdEndIndex;
                    break;
                }
                NaviLatLng nextCrd = CommonUtil.getOrNull(crds, i + 1);
                if (nextCrd == null) {
                    return -1;
                }
                double jamLen = NaviJni.calcDistance(endCoord.getLongitude(),
                    endCoord.getLatitude(),
                    iCoord.getLongitude(),
                    iCoord.getLatitude());
                double subLen = NaviJni.calcDistance(iCoord.getLongitude(),
                    iCoord.getLatitude(),
                    nextCrd.getLongitude(),
                    nextCrd.getLatitude());
                if (subLen <= 0) {
                    return -1;
                }
                // The end is that point's index plus the share of the following leg up to the
                // segment end, rounded to one decimal and capped at 1. Distance 50 on a leg of 40
                // gives 1.25, which rounds to 1.3 and is capped at 1.
                BigDecimal jamLength = new BigDecimal(jamLen / subLen);
                endIndex = crdBegIndex + i
                    + Math.min(1, jamLength.setScale(1, BigDecimal.ROUND_HALF_UP)
                    .floatValue());
                break;
            } else if (locate == 1) {
                continue;
            } else {
                endIndex = -1;
                break;
            }
        }
        return endIndex;
    }

    @Override
    @NonNull
    public String toString() {
        return "MapNaviLink{"
            + ", myStartIndex=" + crdBegIndex
            + ", myEndIndex=" + crdEndIndex
            + '}';
    }
}
