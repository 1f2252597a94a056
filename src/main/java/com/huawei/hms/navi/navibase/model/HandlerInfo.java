/*
 * Carries the state of one handled request: error code and text, task and request ids, an untyped
 * result, route size statistics, timestamps, the navigation option and user settings, segments to
 * avoid, and a set of flags. Fields are read and written only through getters and setters, and no
 * method derives one field from another. The collections and the NaviOption start as fresh
 * instances and are handed out by reference, so callers that change them change this object.
 */
package com.huawei.hms.navi.navibase.model;

import android.util.Pair;

import com.huawei.hms.navi.navibase.enums.MapNaviRoutingTip;
import com.huawei.hms.navi.navibase.enums.MapNaviSettingEnums;
import com.huawei.hms.navi.navibase.enums.RoutePlanOptSrc;

import navi.request.IndexHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HandlerInfo {
    /**
     * 异常编码
     */
    private int errorCode = 150;

    private String taskId = "";

    /**
     * 结果数据
     */
    private Object result;

    /**
     * 异常描述
     */
    private String errorInfo = "";
    /**
     * request id from server
     */
    private String requestId = "";

    /**
     * The flags from here to reportTime are transient, so serialization that honours the modifier
     * leaves them out. The non-transient fields, including the route statistics and request
     * timestamps, are kept.
     */
    private transient boolean routeChange = false;

    private transient boolean parallelSwitch = false;

    private transient boolean updateWaypoints = false;

    private transient boolean updateRoute = false;

    private transient boolean avoidRoutePlan = false;

    private transient boolean recalRoute = false;

    private transient boolean naviOptionChange = false;


    /**
     * reportHA is the only flag that starts true; all the others start false.
     */
    private transient boolean reportHA = true;

    private transient boolean reportCost = false;

    private transient boolean isExternalIsaRequest = false;

    private transient long reportTime = 0;

    /**
     * Starts as a new NaviOption, so getNaviOption is not null unless setNaviOption(null) was
     * called.
     */
    private NaviOption naviOption = new NaviOption();

    // User Settings
    private Map<MapNaviSettingEnums, Object> naviSettings = new HashMap<>();

    /**
     * 需要回避的路段
     */
    private List<IndexHolder> avoidSegments = new ArrayList<>();

    private transient List<Pair<Integer, String>> typeNames = new ArrayList<>();

    /**
     * Defaults to MapNaviRoutingTip.NONE rather than null, so readers can compare it without a
     * null check.
     */
    private MapNaviRoutingTip mapNaviRoutingTip = MapNaviRoutingTip.NONE;

    /**
     * 路线压缩前字节数
     */
    private int routeUncompressBytes;

    /**
     * 路线压缩后字节数
     */
    private int routeCompressBytes;

    /**
     * 路线平均长度
     */
    private int routeAverageLength;
    /**
     * 路线多少条
     */
    private int routeCount;

    /**
     * 减少流量标志位
     */
    private int reductionFlag = 0;

    /**
     * This field and routePlanOptSrc stay null until their setters are called, unlike the
     * collection fields.
     */
    private RoutingRequestFavoriteParam routingRequestFavoriteParam;

    private RoutePlanOptSrc routePlanOptSrc;

    /**
     * Both timestamps start at 0, which is what callers see before the setters run; startTime has
     * no initializer and also starts at 0.
     */
    private long receiveRequestTime = 0L;

    private long sendResponseTime = 0L;

    private long startTime;

    /**
     * Returns the live list, so adding to it changes this object; setAvoidSegments may replace it
     * with null or with a list shared elsewhere.
     */
    public List<IndexHolder> getAvoidSegments() {
        return this.avoidSegments;
    }

    /**
     * 异常码
     */
    public int getErrorCode() {
        return this.errorCode;
    }

    /**
     * 异常描述
     */
    public String getErrorInfo() {
        return this.errorInfo;
    }

    public MapNaviRoutingTip getMapNaviRoutingTip() {
        return this.mapNaviRoutingTip;
    }

    public NaviOption getNaviOption() {
        return this.naviOption;
    }

    public Map<MapNaviSettingEnums, Object> getNaviSettings() {
        return this.naviSettings;
    }

    public long getReceiveRequestTime() {
        return this.receiveRequestTime;
    }

    public int getReductionFlag() {
        return this.reductionFlag;
    }

    /**
     * Uses the get prefix, like getRouteChange, instead of is, and returns true until
     * setReportHA(false) is called.
     */
    public boolean getReportHA() {
        return this.reportHA;
    }

    public long getReportTime() {
        return this.reportTime;
    }

    public String getRequestId() {
        return this.requestId;
    }

    /**
     * 结果数据
     */
    public Object getResult() {
        // The result is an untyped Object, so callers must cast it to whatever type the producer
        // stored; it is null until setResult runs.
        return this.result;
    }

    public int getRouteAverageLength() {
        return this.routeAverageLength;
    }

    public boolean getRouteChange() {
        return this.routeChange;
    }

    public int getRouteCompressBytes() {
        return this.routeCompressBytes;
    }

    public int getRouteCount() {
        return this.routeCount;
    }

    public RoutePlanOptSrc getRoutePlanOptSrc() {
        return this.routePlanOptSrc;
    }

    public int getRouteUncompressBytes() {
        return this.routeUncompressBytes;
    }

    public RoutingRequestFavoriteParam getRoutingRequestFavoriteParam() {
        return this.routingRequestFavoriteParam;
    }

    public long getSendResponseTime() {
        return this.sendResponseTime;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public List<Pair<Integer, String>> getTypeNames() {
        return this.typeNames;
    }

    public boolean isAvoidRoutePlan() {
        return this.avoidRoutePlan;
    }

    public boolean isExternalIsaRequest() {
        return this.isExternalIsaRequest;
    }

    public boolean isNaviOptionChange() {
        return this.naviOptionChange;
    }

    public boolean isParallelSwitch() {
        return this.parallelSwitch;
    }

    public boolean isRecalRoute() {
        return this.recalRoute;
    }

    public boolean isReportCost() {
        return this.reportCost;
    }

    public boolean isUpdateRoute() {
        return this.updateRoute;
    }

    public boolean isUpdateWaypoints() {
        return this.updateWaypoints;
    }

    public void setAvoidRoutePlan(boolean avoidRoutePlan) {
        this.avoidRoutePlan = avoidRoutePlan;
    }

    public void setAvoidSegments(List<IndexHolder> avoidSegments) {
        this.avoidSegments = avoidSegments;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    /**
     * Writes the isExternalIsaRequest field: the setter drops the is prefix, while the getter
     * keeps it.
     */
    public void setExternalIsaRequest(boolean isExternalIsaRequest) {
        this.isExternalIsaRequest = isExternalIsaRequest;
    }

    public void setMapNaviRoutingTip(MapNaviRoutingTip mapNaviRoutingTip) {
        this.mapNaviRoutingTip = mapNaviRoutingTip;
    }

    public void setNaviOption(NaviOption naviOption) {
        this.naviOption = naviOption;
    }

    public void setNaviOptionChange(boolean naviOptionChange) {
        this.naviOptionChange = naviOptionChange;
    }

    /**
     * Replaces the map reference, so passing null makes getNaviSettings return null instead of the
     * initial empty HashMap; setTypeNames and setAvoidSegments behave the same way.
     */
    public void setNaviSettings(Map<MapNaviSettingEnums, Object> naviSettings) {
        this.naviSettings = naviSettings;
    }

    public void setParallelSwitch(boolean parallelSwitch) {
        this.parallelSwitch = parallelSwitch;
    }

    public void setRecalRoute(boolean recalRoute) {
        this.recalRoute = recalRoute;
    }

    public void setReceiveRequestTime(long receiveRequestTime) {
        this.receiveRequestTime = receiveRequestTime;
    }

    public void setReductionFlag(int reductionFlag) {
        this.reductionFlag = reductionFlag;
    }

    public void setReportCost(boolean reportCost) {
        this.reportCost = reportCost;
    }

    public void setReportHA(boolean reportHA) {
        this.reportHA = reportHA;
    }

    public void setReportTime(long reportTime) {
        this.reportTime = reportTime;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * 结果数据
     */
    public void setResult(Object result) {
        this.result = result;
    }

    public void setRouteAverageLength(int routeAverageLength) {
        this.routeAverageLength = routeAverageLength;
    }

    public void setRouteChange(boolean routeChange) {
        this.routeChange = routeChange;
    }

    public void setRouteCompressBytes(int routeCompressBytes) {
        this.routeCompressBytes = routeCompressBytes;
    }

    public void setRouteCount(int routeCount) {
        this.routeCount = routeCount;
    }

    public void setRoutePlanOptSrc(RoutePlanOptSrc routePlanOptSrc) {
        this.routePlanOptSrc = routePlanOptSrc;
    }

    public void setRouteUncompressBytes(int routeUncompressBytes) {
        this.routeUncompressBytes = routeUncompressBytes;
    }

    public void setRoutingRequestFavoriteParam(RoutingRequestFavoriteParam routingRequestFavoriteParam) {
        this.routingRequestFavoriteParam = routingRequestFavoriteParam;
    }

    public void setSendResponseTime(long sendResponseTime) {
        this.sendResponseTime = sendResponseTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTypeNames(List<Pair<Integer, String>> typeNames) {
        this.typeNames = typeNames;
    }

    public void setUpdateRoute(boolean updateRoute) {
        this.updateRoute = updateRoute;
    }

    public void setUpdateWaypoints(boolean updateWaypoints) {
        this.updateWaypoints = updateWaypoints;
    }
}
