// Stand-in for the ad SDK's app downloader: the download manager. It runs no downloads, so
// pausing or clearing a task has nothing to do.
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public final class l_2 {
    private static final l_2 INSTANCE = new l_2();

    public static l_2 iz(Context context) {
        return INSTANCE;
    }

    /** Pauses the task. */
    public void b(int taskId) {
    }

    /** Clears the task and its file. */
    public void qp(int taskId) {
    }
}
