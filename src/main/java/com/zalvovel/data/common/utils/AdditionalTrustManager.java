/*
 * Builds one X509 trust manager out of two: the platform default, loaded lazily on first use, and
 * a manager supplied by the caller that is consulted only when the default rejects a chain. Both
 * check methods try the default first. On a CertificateException they hand the same chain to the
 * additional manager, and its exception then reaches the caller. getAcceptedIssuers joins the
 * issuer lists of both managers. loadDefaultTrustManager is also exposed through
 * createDefaultTrustManager for callers that need a separate default manager.
 */
package com.zalvovel.data.common.utils;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * An X509 Trust Manager that adds an additional [X509TrustManager] to the delegates.
 */
public final class AdditionalTrustManager implements javax.net.ssl.X509TrustManager {
    public static final int $stable = 8;
    @org.jetbrains.annotations.NotNull()
    private final javax.net.ssl.X509TrustManager additionalTrustManager;
    private final Lazy defaultTrustManager;
    
    /**
     * Creates an instance of the X509 Trust Manager that adds an additional [X509TrustManager] to the delegates.
     *
     * @param additionalTrustManager The additional [X509TrustManager] to delegate to.
     */
    public AdditionalTrustManager(@org.jetbrains.annotations.NotNull()
    javax.net.ssl.X509TrustManager additionalTrustManager) {
        super();
        this.additionalTrustManager = additionalTrustManager;
        // Lazy defers the TrustManagerFactory work until the first check or issuer query. The
        // default Kotlin lazy is synchronized, so concurrent first calls load the manager once.
        this.defaultTrustManager = LazyKt.lazy(AdditionalTrustManager::loadDefaultTrustManager);
    }
    
    private final X509TrustManager getDefaultTrustManager() {
        return (X509TrustManager) defaultTrustManager.getValue();
    }
    
    @java.lang.Override()
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            getDefaultTrustManager().checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // Only a CertificateException triggers the fallback; any other exception from the
            // default manager propagates untouched.
            additionalTrustManager.checkClientTrusted(chain, authType);
        }
    }
    
    @java.lang.Override()
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            getDefaultTrustManager().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            additionalTrustManager.checkServerTrusted(chain, authType);
        }
    }
    
    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    public final X509Certificate[] getAcceptedIssuers() {
        X509Certificate[] defaultIssuers = getDefaultTrustManager().getAcceptedIssuers();
        X509Certificate[] additionalIssuers = additionalTrustManager.getAcceptedIssuers();
        int defaultCount = defaultIssuers.length;
        int additionalCount = additionalIssuers.length;
        // Copies the default issuers into an array sized for both lists, then appends the
        // additional ones after them. With 140 default and 2 extra issuers the result holds 142,
        // defaults first.
        X509Certificate[] issuers = Arrays.copyOf(defaultIssuers, defaultCount + additionalCount);
        System.arraycopy(additionalIssuers, 0, issuers, defaultCount, additionalCount);
        return issuers;
    }
    
    public static X509TrustManager createDefaultTrustManager() {
        return loadDefaultTrustManager();
    }
    
    /**
     * Loads the platform's default trust manager.
     */
    private static final X509TrustManager loadDefaultTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's system trust store. The first
            // manager returned is cast to X509TrustManager, so a different type there would raise
            // ClassCastException, which goes out through rethrow.
            factory.init((KeyStore) null);
            TrustManager manager = factory.getTrustManagers()[0];
            return (X509TrustManager) manager;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, and T is inferred as RuntimeException at each call
        // site, so the original checked exception is thrown unchanged. The RuntimeException return
        // type only exists so callers can write throw rethrow(t) and end the path for the
        // compiler.
        throw (T) thrown;
    }
}
