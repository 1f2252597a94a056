/* Stand-in for the service-routing kit's query: the country the services are looked up for. */
package com.huawei.hms.framework.network.grs;

public class GrsBaseInfo {
    private String serCountry = "";

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public String getSerCountry() {
        return serCountry;
    }
}
