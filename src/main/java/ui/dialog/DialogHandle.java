/*
 * Handle to a created dialog that can show it and report whether it is currently showing.
 */
package ui.dialog;

public interface DialogHandle {

    void show();

    boolean isShowing();

}
