/*
 * Assembles a TLS SSLContext from optional client keys and one X509 trust manager, and returns its
 * socket factory together with that trust manager. The overloads all lead into the four-argument
 * one. Certificate streams are first turned into a trust manager, and missing keys mean no client
 * certificate is offered. Streams handed in are closed after reading, and failures are rethrown as
 * IllegalStateException.
 */
package com.ralrora.core.net.utils;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the socket factory and trust manager that ApiHelper hands to OkHttp. Server trust comes
 * from a given trust manager, or from the given certificates, or, when none are given, from the
 * system's default trust store. A BKS key store, when given, supplies the client certificate.
 */
public class SSLUtil {

    /**
     * Keeps the socket factory together with the trust manager it was initialized with, so the two
     * always match.
     */
    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    /**
     * Trust comes from the given manager only, and no client certificate is offered.
     */
    public static SSLParams getSslSocketFactory(X509TrustManager trustManager) {
        return getSslSocketFactory(null, null, trustManager);
    }

    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        return getSslSocketFactory(null, null, certificates);
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, InputStream... certificates) {
        return getSslSocketFactory(bksFile, password, trustManagerOf(certificates));
    }

    public static SSLParams getSslSocketFactory(InputStream bksFile, String password, X509TrustManager trustManager) {
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; the null SecureRandom
            // selects the default source.
            sslContext.init(keyManagersOf(bksFile, password), new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            // Checked security exceptions become unchecked, so callers need no try block and a
            // failure stops setup at once.
            throw new IllegalStateException("SSL 初始化失败", e);
        }
    }

    private static X509TrustManager trustManagerOf(InputStream... certificates) {
        try {
            KeyStore keyStore = null;
            // Null or empty certificates leave keyStore null. Otherwise only the given
            // certificates are trusted, not the system roots.
            if (certificates != null && certificates.length > 0) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) initializes an empty store, which must happen before entries
                // can be added.
                keyStore.load(null, null);
                int index = 0;
                for (InputStream in : certificates) {
                    try {
                        Certificate certificate = factory.generateCertificate(in);
                        // Aliases run cert0, cert1 and so on in argument order, so each entry gets
                        // a unique alias.
                        keyStore.setCertificateEntry("cert" + index++, certificate);
                    } finally {
                        // Each stream is closed after use, whether or not it parsed.
                        closeQuietly(in);
                    }
                }
            }
            // A null key store makes the factory fall back to the system's trusted roots.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(keyStore);
            // Returns the first X509TrustManager in the factory's list.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
            throw new IllegalStateException("没有可用的 X509TrustManager");
        } catch (IllegalStateException e) {
            // Rethrown unchanged, so the missing-manager error is not wrapped again as a read
            // failure.
            throw e;
        } catch (Exception e) {
            // Any parse or key store error is wrapped with a read-failure message.
            throw new IllegalStateException("证书读取失败", e);
        }
    }

    private static KeyManager[] keyManagersOf(InputStream bksFile, String password) throws Exception {
        // Both the store and its password are needed; without either, no client key is loaded.
        if (bksFile == null || password == null) {
            return null;
        }
        try {
            // The client store must be in BKS format.
            KeyStore clientKeyStore = KeyStore.getInstance("BKS");
            clientKeyStore.load(bksFile, password.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            // The store password also unlocks the private key, so the two passwords must be the
            // same.
            kmf.init(clientKeyStore, password.toCharArray());
            return kmf.getKeyManagers();
        } finally {
            // Closed even when loading fails.
            closeQuietly(bksFile);
        }
    }

    private static void closeQuietly(InputStream in) {
        if (in == null) return;
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }
}
