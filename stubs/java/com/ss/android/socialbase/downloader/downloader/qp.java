// Stand-in for the ad SDK's app downloader: its event reporter, which records nothing.
package com.ss.android.socialbase.downloader.downloader;

import org.json.JSONObject;

public final class qp {
    private static final qp INSTANCE = new qp();

    public static qp p() {
        return INSTANCE;
    }

    public void iz(int downloadId, String event, JSONObject extra) {
    }
}
