package com.huawei.hms.navi.navibase.model;

import java.util.List;

/**
 * Request parameters for querying real-time transit information.
 */
public class RealTimeTransitRequest extends BaseRequestVO {
    /**
     * Both board selectors start as null, and nothing here makes them exclusive.
     */
    private String boardByIds = null;

    private String boardByLocation = null;

    /**
     * The numeric limits default to 0 when not set; how the receiver reads 0 is not decided here.
     */
    private int boardMaxPlaces;

    /**
     * Defaults to "en-US" and sort defaults to "time", so those are sent unless they are
     * overridden.
     */
    private String language = "en-US";

    private int maxPerBoard;

    private int maxPerTransport;

    private List<String> modes;

    private String sort = "time";

    private String time;

    private int timespan;

    /**
     * @return the boardByIds
     */
    public String getBoardByIds() {
        return boardByIds;
    }

    /**
     * @return the boardByLocation
     */
    public String getBoardByLocation() {
        return boardByLocation;
    }

    /**
     * 获取下车站点上限数
     *
     * @return 参数值
     */
    public Integer getBoardMaxPlaces() {
        // The field is a primitive int and is auto-boxed here, so this never returns null and
        // reads 0 when unset.
        return boardMaxPlaces;
    }

    /**
     * 获取国际化参数
     *
     * @return 参数值
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 获取每辆车途经每个站点的实时信息数量上限
     *
     * @return 参数值
     */
    public int getMaxPerBoard() {
        return maxPerBoard;
    }

    /**
     * 获取每辆车下车站点的实时信息数量上限
     *
     * @return 参数值
     */
    public int getMaxPerTransport() {
        return maxPerTransport;
    }

    /**
     * 获取公交模式
     *
     * @return 参数值
     */
    public List<String> getModes() {
        return modes;
    }

    /**
     * 获取排序标准
     *
     * @return 参数值
     */
    public String getSort() {
        return sort;
    }

    /**
     * 获取UTC时间
     *
     * @return 参数值
     */
    public String getTime() {
        return time;
    }

    /**
     * 获取时间范围
     *
     * @return 参数值
     */
    public int getTimespan() {
        return timespan;
    }

    /**
     * @param boardByIds the boardByIds to set
     */
    public void setBoardByIds(String boardByIds) {
        this.boardByIds = boardByIds;
    }

    /**
     * @param boardByLocation the boardByLocation to set
     */
    public void setBoardByLocation(String boardByLocation) {
        this.boardByLocation = boardByLocation;
    }

    /**
     * Sets the upper limit for the number of alighting stops.
     */
    public void setBoardMaxPlaces(Integer boardMaxPlaces) {
        // Auto-unboxing throws NullPointerException if null is passed.
        this.boardMaxPlaces = boardMaxPlaces;
    }

    /**
     * 设置国际化参数
     *
     * @param language language code, for example, en-US
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 设置每辆车途经每个站点的实时信息数量上限
     *
     * @param maxPerBoard 参数值
     */
    public void setMaxPerBoard(int maxPerBoard) {
        this.maxPerBoard = maxPerBoard;
    }

    /**
     * 设置每辆车下车站点的实时信息数量上限
     *
     * @param maxPerTransport 参数值
     */
    public void setMaxPerTransport(int maxPerTransport) {
        this.maxPerTransport = maxPerTransport;
    }

    /**
     * 设置公交模式
     *
     * @param modes 公交模式列表
     */
    public void setModes(List<String> modes) {
        this.modes = modes;
    }

    /**
     * 设置排序标准
     *
     * @param sort 排序标准
     */
    public void setSort(String sort) {
        this.sort = sort;
    }

    /**
     * 设置请求行程开始的UTC时间
     *
     * @param time UTC时间
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 设置行程时长
     *
     * @param timespan 时间范围
     */
    public void setTimespan(int timespan) {
        this.timespan = timespan;
    }
}
