/* Stand-in for the vendor secure-SSL kit's socket factory: hands on to the JDK's TLS with its
   default trust store. */
package k5;

import android.content.Context;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public final class e {
    private e() {
    }

    public static SSLSocketFactory c(Context context, SecureRandom random)
        throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException,
        KeyManagementException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, new TrustManager[] {f_2.trustManager()}, random);
        return sslContext.getSocketFactory();
    }
}
