package app.auth;

/**
 * Names the key that credential requests are made with.
 */
public interface KeyProvider {
    String getKeyName();
}
