/*
 * Supplies the X509TrustManager for map network clients by calling f_2.a with the application
 * context. Each listed checked failure, and any IllegalArgumentException, is rethrown as a new
 * IllegalArgumentException whose cause is the original.
 */
package com.huawei.hms.maps.foundation.client;

import com.huawei.hms.maps.foundation.cache.MapAppCache;
import com.huawei.hms.maps.utils.LogM;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.X509TrustManager;

import k5.f_2;

public class MapX509TrustManagerProvider {

    public static synchronized X509TrustManager getTrustManager() {
        X509TrustManager trustManager;

        try {
            trustManager = f_2.a(MapAppCache.getContext().getApplicationContext());
        } catch (IOException | NoSuchAlgorithmException | CertificateException | KeyStoreException
            | IllegalArgumentException mtmException) {
            // The log line omits the exception, so callers get the detail only from the thrown
            // exception's message and cause.
            LogM.e("MapX509TrustManager", "Failed to get SecureX509TrustManager instance");
            throw new IllegalArgumentException("Failed to get SecureX509TrustManager instance, " + mtmException,
                mtmException);
        }
        return trustManager;
    }
}
