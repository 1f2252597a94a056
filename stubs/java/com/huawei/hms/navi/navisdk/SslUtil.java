/* Stand-in for the vendor secure-SSL wrappers: the socket factory and trust manager of the JDK's
   TLS with its trust store (javax.net.ssl.trustStore), through the k5 stand-ins. */
package com.huawei.hms.navi.navisdk;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public final class SslUtil {
    public static final class SecureSocketFactory extends SSLSocketFactory {
        private final SSLSocketFactory delegate;

        private SecureSocketFactory(SSLSocketFactory delegate) {
            this.delegate = delegate;
        }

        public static SecureSocketFactory getInstance(Context context, SecureRandom random)
            throws IOException, GeneralSecurityException, IllegalAccessException {
            return new SecureSocketFactory(k5.e.c(context, random));
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return delegate.getDefaultCipherSuites();
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return delegate.getSupportedCipherSuites();
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return delegate.createSocket(socket, host, port, autoClose);
        }

        @Override
        public Socket createSocket(String host, int port) throws IOException {
            return delegate.createSocket(host, port);
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
            return delegate.createSocket(host, port, localHost, localPort);
        }

        @Override
        public Socket createSocket(InetAddress host, int port) throws IOException {
            return delegate.createSocket(host, port);
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort)
            throws IOException {
            return delegate.createSocket(address, port, localAddress, localPort);
        }
    }

    public static final class SecureTrustManager implements X509TrustManager {
        private final X509TrustManager delegate;

        private SecureTrustManager(X509TrustManager delegate) {
            this.delegate = delegate;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate.getAcceptedIssuers();
        }
    }

    public static final class TrustManagerProvider {
        public static SecureTrustManager create(Context context) throws IOException, GeneralSecurityException {
            return new SecureTrustManager(k5.f_2.a(context));
        }
    }
}
