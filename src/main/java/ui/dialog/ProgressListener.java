/*
 * Progress callback that receives a qp value, a b value and an int status.
 */
package ui.dialog;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

public interface ProgressListener {

    void onProgress(qp taskInfo, b progress, int status);

}
