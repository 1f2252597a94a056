/*
 * Holds one traffic incident on the route as a mutable bean. It carries an id, type, event code
 * and level, the route link indexes and coordinate points it covers, a pair of start and end index
 * values, nested detail entries, and jam length, time and status values. Each field is written by
 * its setter and read back unchanged, with no validation or derived values. List fields are stored
 * and returned as the same reference, so a caller that changes a list it passed in or got back
 * changes this incident too.
 */
package com.huawei.hms.navi.navibase.model;

import androidx.annotation.NonNull;

import com.huawei.hms.navi.navibase.model.locationstruct.NaviLatLng;

import java.util.List;

public class Incident {
    private int         type;
    private String      incidentId;
    private int         eventCode;
    private List<String> serviceDescriptionTypes;
    private List<Integer> linkIndexes;
    private List<NaviLatLng> points;
    /**
     * Starts at 0 and stays there until setIfPass is called.
     */
    private int         ifPass           = 0;
    /**
     * Starts at 1 rather than 0, so an incident that never has setIfCallback called reports 1.
     */
    private int         ifCallback       = 1;
    private int         source;
    private String      eventLevel;
    private int         sdPlusStartIndex;
    private int         sdPlusEndIndex;
    private List<IncidentDetail> detail;
    /**
     * 剩余距离
     */
    private double disToStart = -1;

    /**
     * 拥堵扩展字段
     **/
    private double jamLength;
    /**
     * jamTime and jamLength default to 0; jamIncidentStatus starts at 0 explicitly, so unset jam
     * data reads as all zeros, while disToStart reads -1.
     */
    private int jamTime;
    private int jamIncidentStatus = 0;

    /**
     * Returns the stored list itself, or null if setDetail was never called.
     */
    public List<IncidentDetail> getDetail() {
        return detail;
    }

    public double getDisToStart() {
        return disToStart;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getEventLevel() {
        return eventLevel;
    }

    public int getIfCallback() {
        return ifCallback;
    }

    public int getIfPass() {
        return ifPass;
    }

    public String getIncidentId() {
        return incidentId;
    }

    public int getJamIncidentStatus() {
        return jamIncidentStatus;
    }

    public double getJamLength() {
        return jamLength;
    }

    public int getJamTime() {
        return jamTime;
    }

    /**
     * Same reference as given to setLinkIndexes; null until set.
     */
    public List<Integer> getLinkIndexes() {
        return linkIndexes;
    }

    public List<NaviLatLng> getPoints() {
        return points;
    }

    public int getSdPlusEndIndex() {
        return sdPlusEndIndex;
    }

    public int getSdPlusStartIndex() {
        return sdPlusStartIndex;
    }

    public List<String> getServiceDescriptionTypes() {
        return serviceDescriptionTypes;
    }

    public int getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public void setDetail(List<IncidentDetail> detail) {
        this.detail = detail;
    }

    /**
     * Overwrites the initial -1, so after any call a caller can no longer tell "never set" from a
     * real distance of -1.
     */
    public void setDisToStart(double disToStart) {
        this.disToStart = disToStart;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setEventLevel(String eventLevel) {
        this.eventLevel = eventLevel;
    }

    public void setIfCallback(int ifCallback) {
        this.ifCallback = ifCallback;
    }

    public void setIfPass(int ifPass) {
        this.ifPass = ifPass;
    }

    public void setIncidentId(String incidentId) {
        this.incidentId = incidentId;
    }

    public void setJamIncidentStatus(int jamIncidentStatus) {
        this.jamIncidentStatus = jamIncidentStatus;
    }

    public void setJamLength(double jamLength) {
        this.jamLength = jamLength;
    }

    public void setJamTime(int jamTime) {
        this.jamTime = jamTime;
    }

    public void setLinkIndexes(List<Integer> linkIndexes) {
        this.linkIndexes = linkIndexes;
    }

    public void setPoints(List<NaviLatLng> points) {
        this.points = points;
    }

    public void setSdPlusEndIndex(int sdPlusEndIndex) {
        this.sdPlusEndIndex = sdPlusEndIndex;
    }

    public void setSdPlusStartIndex(int sdPlusStartIndex) {
        this.sdPlusStartIndex = sdPlusStartIndex;
    }

    public void setServiceDescriptionTypes(List<String> serviceDescriptionTypes) {
        this.serviceDescriptionTypes = serviceDescriptionTypes;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }


    @NonNull
    @Override
    public String toString() {
        // Only part of the state is printed: points, disToStart, jamLength, jamTime and
        // jamIncidentStatus are left out of the text.
        return "Incident{" + "type=" + type + ", incidentId='" + incidentId + '\'' + ", eventCode=" + eventCode + ", serviceDescriptionTypes=" + serviceDescriptionTypes + ", linkIndexes=" + linkIndexes + ", ifPass=" + ifPass + ", ifCallback=" + ifCallback + ", source=" + source +
                ", eventLevel='" + eventLevel + ", sdPlusStartIndex=" + sdPlusStartIndex + ", sdPlusEndIndex=" +
                sdPlusEndIndex + '\'' + ", detail=" + detail + '}';
    }
}
