/*
 * Callback that receives a thrown error together with a message string.
 */
package util.error;

public interface ErrorCallback {
    void onError(Throwable e, String message);
}
