package com.huawei.hms.navi.navibase.model.currenttimebusinfo;

import com.huawei.hms.navi.navibase.model.bus.Boards;
import com.huawei.hms.navi.navibase.model.bus.Notices;

import java.util.List;

/**
 * Current Bus Information Class
 */
public class CurrentBusInfo {

    /**
     * Plain holder for a current-bus reply; the lists are kept as given, not copied, so changes to
     * the caller's lists show through here.
     */
    private String status;

    private String returnCode;

    private String returnDesc;

    private List<Boards> boards;

    private List<Notices> notices;

    /**
     * Kept as a raw long, with no conversion or unit check applied.
     */
    private long hwUtcTime;

    /**
     * Get boards
     * @return List Boards
     */
    public List<Boards> getBoards() {
        return boards;
    }

    /**
     * Get the hwUtcTime
     * @return long
     */
    public long getHwUtcTime() {
        return hwUtcTime;
    }

    /**
     * Get the notices
     * @return List of Notice object
     */
    public List<Notices> getNotices() {
        return notices;
    }

    /**
     * Get the returnCode
     * @return String
     */
    public String getReturnCode() {
        return returnCode;
    }

    /**
     * Get the return description
     * @return String
     */
    public String getReturnDesc() {
        return returnDesc;
    }

    /**
     * Get the status
     * @return String
     */
    public String getStatus() {
        return status;
    }


    /**
     * Set the boards
     * @param boards The List Boards
     */
    public void setBoards(List<Boards> boards) {
        // Keeps the caller's list reference, not a copy.
        this.boards = boards;
    }

    /**
     * Set the hwUtcTime
     * @param hwUtcTime The HwUtcTime
     */
    public void setHwUtcTime(long hwUtcTime) {
        this.hwUtcTime = hwUtcTime;
    }

    /**
     * Set the notices
     * @param notices List of Notice object
     *
     * @see CurrentBusInfo
     */
    public void setNotices(List<Notices> notices) {
        // Keeps the caller's list reference, so edits made after this call stay visible.
        this.notices = notices;
    }

    /**
     * Setting up the return code
     * @param returnCode
     *
     * @see CurrentBusInfo
     */
    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    /**
     * Setting up the return description
     * @param returnDesc
     *
     * @see CurrentBusInfo
     */
    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    /**
     * Setting up the status
     * @param status
     *
     * @see CurrentBusInfo
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
