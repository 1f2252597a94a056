package app.loading;

/**
 * Told whether a file was loaded.
 */
public interface LoadCallback {
    /**
     * false means the file was not loaded; no cause is given.
     */
    void handleLoadResult(boolean loaded);
}
