/*
 * Holds a snapshot of live navigation guidance. It covers turn icons, road names and numbers, exit
 * texts, and remaining distances and times for the path, leg, current step and next step. It also
 * holds indexes, speed, tunnel and GPS state, walking data, and jam, speed, intersection and
 * carbon data. Fields are filled through setters and read through getters, and many numeric fields
 * start at -1 rather than 0. Setters store the given list, map and object references as they are
 * and getters hand them back, so callers share that state with this object. Four getters pass raw
 * metres to DistanceFormatter to produce Distance values, and getCurrentSpeed consults the
 * NaviContext singleton's vehicle type.
 */
package com.huawei.hms.navi.navibase.model;

import com.huawei.hms.navi.navibase.enums.NaviMode;
import com.huawei.hms.navi.navibase.enums.VehicleType;
import com.huawei.hms.navi.navibase.model.locationstruct.CoreLocation;
import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;
import com.huawei.hms.navi.navisdk.NaviContext;
import com.huawei.hms.navi.navisdk.DistanceFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * NaviInterSectionInfo.setNaviInfo copies this object's icon id, shown road names, step distance,
 * turn type, exit texts, highway exit, road numbers and backgrounds, and it shares the same list
 * instances rather than copying them.
 */
public class NaviInfo {
    // 导航模式
    private NaviMode naviMode = NaviMode.INVALID;

    // 当前转向事件的icon id
    private String iconId = "";

    // 下一转向事件的icon id
    private String nextIconId = "";

    // 当前导航道路名
    private ArrayList<String> curRoadNames = new ArrayList<>();

    // 当前显示的道路名
    private ArrayList<String> curShowRoadNames = new ArrayList<>();

    // 导航道路名对应的多语种代码
    private ArrayList<String> roadNamesLagCode = new ArrayList<>();

    // 道路名与转弯方向区分的类型
    private int turnRoadDirType = 0;

    // 当前道路路号
    private ArrayList<String> roadNos = new ArrayList<>();


    //道路类型牌背景 当前道路路号背景
    private ArrayList<String> roadBgs = new ArrayList<>();

    // 出口编号
    private ArrayList<String> dirTexts = new ArrayList<>();

    // 出口编号对应的多语种代码
    private ArrayList<String> dirTextsLagCode = new ArrayList<>();

    // 高速出口名称
    private String highwayExit = "";

    // 高速出口方向
    private int highwayExitDir = 0;

    /**
     * Has no initializer, so it holds Java's default of 0 until setWalkStep stores a count.
     */
    private int walkStep;

    // 转向事件类型Icon，与IconID对应
    private int iconType = -1;

    // 路径剩余距离(m)
    private int pathRetainDist = -1;

    // 路径剩余时间(s)
    private int pathRetainTime = -1;

    // 路径上剩余的红绿灯数量
    private int remainLightNum = -1;

    // 当前leg段剩余距离(m)
    private int legRetainDist = -1;

    // 当前leg段剩余时间(s)
    private int legRetainTime = -1;

    // 当前转向事件剩余distance(m)
    private int curStepRetainDist = -1;

    // 下一转向事件剩余distance(m)
    private int nextStepRetainDist = -1;

    // 当前转向事件索引
    private int curStepIndex = -1;

    // 当前Link索引
    private int curLinkIndex = -1;

    // 当前分段地图索引
    private int fullScreenSegmentIndex = -1;

    // 当前大图剩余distance(m)
    private int curFullScreenRetainDist = -1;

    // 当前途经点索引
    private int curPassbyIndex = 0;

    // 当前车速
    private int curSpeed = -1;

    // 是否已经过转弯点，非0表示已经过
    private int turnPointPassed = 0;

    // 累计行驶距离
    private double passedDist = 0;

    // 拥堵气泡数据
    private JamBubble jamBubble = new JamBubble();

    // 速度相关数据信息
    private SpeedInfo speedInfo = new SpeedInfo();

    // 步行卡路里
    private long walkCalories = 0;

    // 当前位置
    private CoreLocation curLocation = null;

    //没有路口道路
    private NaviLatLng notInCrossing = new NaviLatLng();

    // 交叉路口信息
    private NaviInterSectionInfo interSectionInfo = new NaviInterSectionInfo();

    // 到备选分歧点的距离
    private HashMap<Integer, Double> disToBackupDivergentPoint = new HashMap<>();

    /**
     * GPS丢失或精度差于50的点数量
     */
    private int gpsLostOrAcc50Num = 0;

    /**
     * GPS是否从精度50或更差的状态恢复
     */
    private boolean gpsResumeFromAcc50OrWorse = false;

    /**
     * Starts at -1 until setTunnelType stores a value; nothing in this class interprets it.
     */
    private int tunnelType = -1;

    /**
     * Both tunnel distances start at 0.0 and are stored as given; this class does no arithmetic
     * between them.
     */
    private double tunnelDist = 0.0;

    private double tunnelRetainDist = 0.0;

    /**
     * The field has an is-prefix but is exposed as getInTunnel and setInTunnel.
     */
    private boolean isInTunnel = false;

    private boolean showNextTurnInfo = false;

    // 剩余服务区，收费站列表
    private List<FurnitureInfo> remainingServiceAreas = new ArrayList<>();

    // 碳排放信息
    private CarbonEmissionsInfo carbonEmissionsInfo = new CarbonEmissionsInfo();

    /**
     * Starts as a new CarbonEmissionsInfo, so callers get a non-null object until
     * setCarbonEmissionsInfo stores null.
     */
    public CarbonEmissionsInfo getCarbonEmissionsInfo() {
        return carbonEmissionsInfo;
    }

    /**
     * 返回当前转向事件剩余距离
     */
    public Distance getConvertedCurStepRetainDist() {
        // Passes the raw step distance, including the -1 default, to
        // DistanceFormatter.formatDistanceForUnit. The next-step getter uses the same call, while
        // the path and leg getters use formatDistance instead.
        return DistanceFormatter.formatDistanceForUnit(curStepRetainDist);
    }

    /**
     * 返回下一转向事件剩余距离
     */
    public Distance getConvertedNextStepRetainDist() {
        return DistanceFormatter.formatDistanceForUnit(nextStepRetainDist);
    }

    /**
     * 获取路径剩余距离
     */
    public Distance getConvertedRetainDist() {
        // Uses formatDistance, like getConvertedRetainLegDist, not the formatDistanceForUnit call
        // used for step distances.
        return DistanceFormatter.formatDistance(pathRetainDist);
    }

    public Distance getConvertedRetainLegDist() {
        return DistanceFormatter.formatDistance(legRetainDist);
    }

    public int getCurFullScreenRetainDist() {
        return curFullScreenRetainDist;
    }

    /**
     * Returns the current link index field, which starts at -1.
     */
    public int getCurLink() {
        return curLinkIndex;
    }

    /**
     * May be null: the field starts null and setCurLocation stores whatever it is given.
     */
    public CoreLocation getCurLocation() {
        return curLocation;
    }

    public int getCurPassbyIndex() {
        return curPassbyIndex;
    }

    public ArrayList<String> getCurShowRoadNames() {
        return curShowRoadNames;
    }

    public int getCurStep() {
        return curStepIndex;
    }

    /**
     * 获取当前转向事件剩余距离
     */
    public int getCurStepRetainDistance() {
        return curStepRetainDist;
    }

    /**
     * 获取当前实际车速
     *
     * @return 当前实际车速
     */
    public int getCurrentRealSpeed() {
        // Returns the stored speed unchanged, without the display adjustment that getCurrentSpeed
        // applies.
        return curSpeed;
    }

    public ArrayList<String> getCurrentRoadNames() {
        return curRoadNames;
    }

    /**
     * 获取当前车速，驾车且车速大于30时显示值加2
     *
     * @return 当前车速
     */
    public int getCurrentSpeed() {
        // Adds 2 only when the stored speed exceeds 30 and NaviContext's vehicle type is DRIVING.
        // For example, 31 becomes 33, exactly 30 stays 30 and the -1 default stays -1. Any speed
        // stays unchanged for other vehicle types, and the vehicle type is read from the singleton
        // on every call.
        if (curSpeed > 30 && NaviContext.getInstance().vehicleType == VehicleType.DRIVING) {
            return curSpeed + 2;
        } else {
            return curSpeed;
        }
    }

    public ArrayList<String> getDirTexts() {
        return dirTexts;
    }

    public ArrayList<String> getDirTextsLagCode() {
        return dirTextsLagCode;
    }

    /**
     * Returns the live map of Integer keys to Double distances, so edits made through it change
     * this object.
     */
    public HashMap<Integer, Double> getDisToBackupDivergentPoint() {
        return disToBackupDivergentPoint;
    }

    public int getFullScreenSegmentIndex() {
        return fullScreenSegmentIndex;
    }

    public int getGpsLostOrAcc50Num() {
        return gpsLostOrAcc50Num;
    }

    public String getHighwayExit() {
        return highwayExit;
    }

    public int getHighwayExitDir() {
        return highwayExitDir;
    }

    public String getIconId() {
        return iconId;
    }

    public int getIconType() {
        return iconType;
    }

    public boolean getInTunnel() {
        return isInTunnel;
    }

    /**
     * Returns the stored intersection object, which starts as a separate empty instance. It is not
     * filled from this object's fields automatically; NaviInterSectionInfo.setNaviInfo does that
     * copy.
     */
    public NaviInterSectionInfo getInterSectionInfo() {
        return interSectionInfo;
    }

    public JamBubble getJamBubble() {
        return jamBubble;
    }

    public int getLegRetainDist() {
        return legRetainDist;
    }

    public int getLegRetainTime() {
        return legRetainTime;
    }

    public NaviMode getNaviMode() {
        return naviMode;
    }

    public String getNextIconId() {
        return nextIconId;
    }

    public int getNextStepRetainDist() {
        return nextStepRetainDist;
    }

    /**
     * Starts as a new NaviLatLng rather than null, so it stays non-null unless setNotInCrossing is
     * passed null.
     */
    public NaviLatLng getNotInCrossing() {
        return notInCrossing;
    }

    public double getPassedDist() {
        return passedDist;
    }

    public int getPathRetainDistance() {
        return pathRetainDist;
    }

    /**
     * Remaining path time in seconds; it stays -1 until setPathRetainTime is called.
     */
    public int getPathRetainTime() {
        return pathRetainTime;
    }

    public int getRemainLightNum() {
        return remainLightNum;
    }

    /**
     * Live list of remaining service areas and toll stations; it starts empty rather than null.
     */
    public List<FurnitureInfo> getRemainingServiceAreas() {
        return remainingServiceAreas;
    }

    public ArrayList<String> getRoadBgs() {
        return roadBgs;
    }

    public ArrayList<String> getRoadNamesLagCode() {
        return roadNamesLagCode;
    }

    public ArrayList<String> getRoadNos() {
        return roadNos;
    }

    public boolean getShowNextTurnInfo() {
        return showNextTurnInfo;
    }

    /**
     * Like the jam bubble, it starts as a fresh object, and the getter returns that same instance
     * for in-place updates.
     */
    public SpeedInfo getSpeedInfo() {
        return speedInfo;
    }

    public double getTunnelDist() {
        return tunnelDist;
    }

    public double getTunnelRetainDist() {
        return tunnelRetainDist;
    }

    public int getTunnelType() {
        return tunnelType;
    }

    /**
     * Converts the stored int to a boolean: any non-zero value, including negative ones such as
     * -1, reads as passed, and only 0 reads as not passed.
     */
    public boolean getTurnPointPassed() {
        return turnPointPassed != 0;
    }

    public int getTurnRoadDirType() {
        return turnRoadDirType;
    }

    public long getWalkCalories() {
        return walkCalories;
    }

    public int getWalkStep() {
        return walkStep;
    }

    /**
     * GPS是否从精度50或更差的状态恢复
     */
    public boolean isGpsResumeFromAcc50OrWorse() {
        return gpsResumeFromAcc50OrWorse;
    }

    public void setCarbonEmissionsInfo(CarbonEmissionsInfo carbonEmissionsInfo) {
        this.carbonEmissionsInfo = carbonEmissionsInfo;
    }

    public void setCurFullScreenRetainDist(int curFullScreenRetainDist) {
        this.curFullScreenRetainDist = curFullScreenRetainDist;
    }

    public void setCurLocation(CoreLocation curLocation) {
        this.curLocation = curLocation;
    }

    public void setCurPassbyIndex(int curPassbyIndex) {
        this.curPassbyIndex = curPassbyIndex;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and in any
     * NaviInterSectionInfo filled from this object.
     */
    public void setCurShowRoadNames(ArrayList<String> curShowRoadNames) {
        this.curShowRoadNames = curShowRoadNames;
    }

    public void setCurStepRetainDist(int curStepRetainDist) {
        this.curStepRetainDist = curStepRetainDist;
    }

    public void setCurrentRoadNames(ArrayList<String> roadNames) {
        curRoadNames = roadNames;
    }

    /**
     * Stores the raw speed that getCurrentRealSpeed returns and getCurrentSpeed may adjust.
     */
    public void setCurrentSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    public void setDirTexts(ArrayList<String> dirTexts) {
        this.dirTexts = dirTexts;
    }

    public void setDirTextsLagCode(ArrayList<String> dirTextsLagCode) {
        this.dirTextsLagCode = dirTextsLagCode;
    }

    public void setDisToBackupDivergentPoint(HashMap<Integer, Double> disToBackupDivergentPoint) {
        this.disToBackupDivergentPoint = disToBackupDivergentPoint;
    }

    public void setFullScreenSegmentIndex(int fullScreenSegmentIndex) {
        this.fullScreenSegmentIndex = fullScreenSegmentIndex;
    }

    /**
     * Stored as given; this class neither increments nor resets the count.
     */
    public void setGpsLostOrAcc50Num(int gpsLostOrAcc50Num) {
        this.gpsLostOrAcc50Num = gpsLostOrAcc50Num;
    }

    public void setGpsResumeFromAcc50OrWorse(boolean gpsResumeFromAcc50OrWorse) {
        this.gpsResumeFromAcc50OrWorse = gpsResumeFromAcc50OrWorse;
    }

    public void setHighwayExit(String highwayExit) {
        this.highwayExit = highwayExit;
    }

    public void setHighwayExitDir(int highwayExitDir) {
        this.highwayExitDir = highwayExitDir;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setInTunnel(boolean inTunnel) {
        isInTunnel = inTunnel;
    }

    public void setInterSectionInfo(NaviInterSectionInfo interSectionInfo) {
        this.interSectionInfo = interSectionInfo;
    }

    public void setJamBubble(JamBubble jamBubble) {
        this.jamBubble = jamBubble;
    }

    public void setLegRetainDist(int legRetainDist) {
        this.legRetainDist = legRetainDist;
    }

    public void setLegRetainTime(int legRetainTime) {
        this.legRetainTime = legRetainTime;
    }

    /**
     * Maps a raw int to the enum through NaviMode.toNaviMode; the overload below takes the enum
     * directly.
     */
    public void setNaviMode(int mode) {
        naviMode = NaviMode.toNaviMode(mode);
    }

    public void setNaviMode(NaviMode mode) {
        naviMode = mode;
    }

    public void setNextIconId(String nextIconId) {
        this.nextIconId = nextIconId;
    }

    public void setNextStepRetainDist(int nextStepRetainDist) {
        this.nextStepRetainDist = nextStepRetainDist;
    }

    public void setNotInCrossing(NaviLatLng notInCrossing) {
        this.notInCrossing = notInCrossing;
    }

    public void setPassedDist(double mPassedDist) {
        this.passedDist = mPassedDist;
    }

    public void setPathRetainDist(int pathRetainDist) {
        this.pathRetainDist = pathRetainDist;
    }

    public void setPathRetainTime(int pathRetainTime) {
        this.pathRetainTime = pathRetainTime;
    }

    public void setRemainLightNum(int remainLightNum) {
        this.remainLightNum = remainLightNum;
    }

    public void setRemainingServiceAreas(List<FurnitureInfo> remainingServiceAreas) {
        this.remainingServiceAreas = remainingServiceAreas;
    }

    public void setRoadBgs(ArrayList<String> roadBgs) {
        this.roadBgs = roadBgs;
    }

    public void setRoadNamesLagCode(ArrayList<String> roadNamesLagCode) {
        this.roadNamesLagCode = roadNamesLagCode;
    }

    public void setRoadNos(ArrayList<String> roadNos) {
        this.roadNos = roadNos;
    }

    public void setShowNextTurnInfo(boolean showNextTurnInfo) {
        this.showNextTurnInfo = showNextTurnInfo;
    }

    public void setSpeedInfo(SpeedInfo speedInfo) {
        this.speedInfo = speedInfo;
    }

    public void setTunnelDist(double tunnelDist) {
        this.tunnelDist = tunnelDist;
    }

    public void setTunnelRetainDist(double tunnelRetainDist) {
        this.tunnelRetainDist = tunnelRetainDist;
    }

    public void setTunnelType(int tunnelType) {
        this.tunnelType = tunnelType;
    }

    /**
     * Takes an int flag that getTurnPointPassed reduces to a boolean.
     */
    public void setTurnPointPassed(int turnPointPassed) {
        this.turnPointPassed = turnPointPassed;
    }

    public void setTurnRoadDirType(int turnRoadDirType) {
        this.turnRoadDirType = turnRoadDirType;
    }

    public void setWalkCalories(long calories) {
        walkCalories = calories;
    }

    public void setWalkStep(int steps) {
        walkStep = steps;
    }
}
