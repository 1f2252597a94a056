/*
 * Describes ISA data for one road link: its link id, offset, function class, form of way, a speed
 * limit list, a bit set of attributes and a profile type. The constructor fills every field except
 * profileType, which stays 0 until setProfileType is called. addAttribute merges new flags into
 * the bit set without clearing any; only setAttributeBit can remove bits.
 */
package com.huawei.hms.navi.navibase.model;

import java.util.List;

public class IsaLink {

    /**
     * 当前路段所处的路口Link ID
     */
    private String              linkId;
    /**
     * ISA信息提示偏移值，在Link中的偏移值
     */
    private int                 offset;
    /**
     * 当前路段的功能类型
     */
    private int                 isaFuncClass;
    /**
     * 当前路段的 路口类型
     */
    private int                 isaFormOfWay;
    /**
     * 当前路段的ADAS Attributes信息。
     * 当前路段限速解析失败时，该字段无效。
     */
    private List<SpeedLimitInfo> speedLimitInfos;
    /**
     * A bit set: individual flags are ORed in by addAttribute, so each bit is tested on its own
     * rather than compared as a whole value.
     */
    private int attributeBit;
    //0是高速道路，1是匝道，2是市内道路
    private int profileType;

    /**
     * 将属性位合并到attributeBit中
     */
    public void addAttribute(int attribute) {
        // Bitwise OR keeps existing flags. For example, with attributeBit 5 (binary 101), adding 2
        // (010) gives 7 (111); adding 4 again leaves it at 7, so duplicates are harmless.
        attributeBit = attribute | attributeBit;
    }

    /**
     * speedLimitInfos is stored as passed, with no copy and no null check.
     */
    public IsaLink(String linkId, int offset, int isaFuncClass, int isaFormOfWay,
        List<SpeedLimitInfo> speedLimitInfos, int attributeBit) {
        this.linkId = linkId;
        this.offset = offset;
        this.isaFuncClass = isaFuncClass;
        this.isaFormOfWay = isaFormOfWay;
        this.speedLimitInfos = speedLimitInfos;
        this.attributeBit = attributeBit;
    }

    public int getAttributeBit() {
        return attributeBit;
    }

    public int getIsaFormOfWay() {
        return this.isaFormOfWay;
    }

    public int getIsaFuncClass() {
        return this.isaFuncClass;
    }

    public String getLinkId() {
        return this.linkId;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getProfileType() {
        return profileType;
    }

    public List<SpeedLimitInfo> getSpeedLimitInfos() {
        return this.speedLimitInfos;
    }

    /**
     * Unlike addAttribute, this replaces the whole bit set, dropping any flags merged before.
     */
    public void setAttributeBit(int attributeBit) {
        this.attributeBit = attributeBit;
    }

    public void setIsaFormOfWay(int isaFormOfWay) {
        this.isaFormOfWay = isaFormOfWay;
    }

    public void setIsaFuncClass(int isaFuncClass) {
        this.isaFuncClass = isaFuncClass;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setProfileType(int profileType) {
        this.profileType = profileType;
    }

    public void setSpeedLimitInfos(List<SpeedLimitInfo> speedLimitInfos) {
        this.speedLimitInfos = speedLimitInfos;
    }
}
