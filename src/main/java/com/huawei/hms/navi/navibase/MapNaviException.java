/*
 * Checked exception whose text is kept in its own field and read with getErrorMessage; since no
 * constructor passes it to super, getMessage() returns null.
 */
package com.huawei.hms.navi.navibase;

public class MapNaviException extends Exception {
    private static final long serialVersionUID = 1129793384445706081L;

    private String detailMessage;

    public MapNaviException() {
        detailMessage = "";
    }

    public String getErrorMessage() {
        return detailMessage;
    }

    public MapNaviException(String detailMessage) {
        this.detailMessage = detailMessage;
    }
}
