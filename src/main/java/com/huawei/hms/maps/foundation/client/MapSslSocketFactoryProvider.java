/*
 * Supplies the TLS socket factory for map network clients by passing the application context and
 * the SecureRandom from SecurityKeyProvider to e.c. Any failure of that call becomes an unchecked
 * IllegalArgumentException that keeps the original exception as its cause.
 */
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.cache.MapAppCache;
import com.huawei.hms.maps.foundation.security.SecurityKeyProvider;
import com.huawei.hms.maps.utils.LogM;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLSocketFactory;

import k5.e;

public class MapSslSocketFactoryProvider {

    /**
     * Synchronized on the class, so concurrent callers reach e.c one at a time. The catch path
     * always throws rather than returning a value.
     */
    public static synchronized SSLSocketFactory getSocketFactory() {
        SSLSocketFactory sslSocketFactory;

        try {
            sslSocketFactory =
                e.c(MapAppCache.getContext().getApplicationContext(), SecurityKeyProvider.getSecureRandom());
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException |
            IllegalAccessException | KeyManagementException | IllegalArgumentException mssfException) {
            // The log line leaves out the exception, so its detail reaches callers only through
            // the thrown exception's message and cause.
            LogM.e("MapSSLSocketFactory", "Failed to get SecureSSLSocketFactory instance, ");
            throw new IllegalArgumentException("Failed to get SecureSSLSocketFactory instance, " + mssfException,
                mssfException);
        }
        return sslSocketFactory;
    }
}
