// Stand-in for the ad SDK's app downloader: a download task's info.
package com.ss.android.socialbase.downloader.l;

public class qp {
    public final int id;
    public boolean deleteCacheIfCheckFailed;

    public qp(int id) {
        this.id = id;
    }

    /** The task id. */
    public int l() {
        return id;
    }

    public void yo(boolean deleteCacheIfCheckFailed) {
        this.deleteCacheIfCheckFailed = deleteCacheIfCheckFailed;
    }
}
