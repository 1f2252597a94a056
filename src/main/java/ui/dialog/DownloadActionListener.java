/*
 * Listener that receives a qp value together with an ActionHandler to run.
 */
package ui.dialog;

import com.ss.android.socialbase.downloader.l.qp;

public interface DownloadActionListener {

    void onAction(qp taskInfo, ActionHandler handler);

}
