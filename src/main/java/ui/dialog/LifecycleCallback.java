/*
 * Pair of argument-free callbacks for start and stop events.
 */
package ui.dialog;

public interface LifecycleCallback {
    void onStart();

    void onStop();
}
