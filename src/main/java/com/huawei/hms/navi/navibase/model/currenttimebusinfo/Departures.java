package com.huawei.hms.navi.navibase.model.currenttimebusinfo;

import com.huawei.hms.navi.navibase.model.bus.Transport;

/**
 * Departures class
 */
public class Departures {
    /**
     * Stored as raw text, with no parsing or format check here.
     */
    private String time;

    private Transport transport;

    /**
     * Get time
     * @return String
     */
    public String getTime() {
        return time;
    }

    /**
     * Get transport
     * @return Transport object
     */
    public Transport getTransport() {
        return transport;
    }


    /**
     * Set the time
     * @param time
     *
     * @see Departures
     */
    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Set the transport
     * @param transport
     *
     * @see Departures
     */
    public void setTransport(Transport transport) {
        this.transport = transport;
    }

}
