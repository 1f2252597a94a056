package com.huawei.hms.maps.foundation.security;

import java.security.SecureRandom;

/**
 * The random source of the map clients' secure connections.
 */
public final class SecurityKeyProvider {
    private SecurityKeyProvider() {
    }

    /**
     * Builds a new instance on every call; nothing is cached or shared between callers.
     */
    public static SecureRandom getSecureRandom() {
        return new SecureRandom();
    }
}
