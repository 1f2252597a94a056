/*
 * Single no-argument callback, passed with a qp value to DownloadActionListener.onAction.
 */
package ui.dialog;

public interface ActionHandler {

    void run();

}
