/*
 * Carries a single public field, adapter, which SplashAdBridge sets to null when it handles code
 * 40011.
 */
package splash;

/**
 * Listener of one splash ad; it points back at the adapter that owns it until the ad is destroyed.
 */
public class SplashAdCallback {
    public SplashAdBridge adapter;
}
