/* Stand-in for the vendor task framework's failure listener, which the location kit's pending
   request reports to. */
package tasks;

public interface FutureCallbackAdapter {
    void onFailure(Exception exception);
}
