/* Stand-in for the vendor secure-SSL kit's trust manager: the JDK's default X509 trust manager. */
package k5;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class f_2 {
    private f_2() {
    }

    public static X509TrustManager a(Context context)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        return trustManager();
    }

    static X509TrustManager trustManager() throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init((KeyStore) null);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509 trust manager");
    }
}
