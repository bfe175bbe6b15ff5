/*
 * Holds the settings for an HTTP client. The constructor fills in the defaults: a dispatcher, the
 * default socket factory, connection specs and protocols taken from SessionTracker, the default
 * certificate pinner, and empty interceptor lists. The TLS pieces start null. setSslSocketFactory
 * installs them as a group: the socket factory, the trust manager, and a certificate chain cleaner
 * derived from that trust manager.
 */
package unnamed;

import com.zalvovel.data.common.utils.AdditionalTrustManager;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public final class HttpClient {
    public final Dispatcher dispatcher = new Dispatcher(6);
    public final ThrowUtils routeDatabase;
    public final SocketFactory socketFactory;
    public final List connectionSpecs;
    public final List protocols;
    public final CertificatePinner certificatePinner;
    public final ArrayList interceptors = new ArrayList();
    public final ArrayList networkInterceptors = new ArrayList();
    public ServiceFactory2 callFactory;
    public SSLSocketFactory sslSocketFactory;
    public AdditionalTrustManager trustManager;
    public Brush2 certificateChainCleaner;
    /**
     * The constructor leaves callTimeout at 0 and sets the other three timeouts to 10000.
     */
    public int callTimeout;
    public int connectTimeout;
    public int readTimeout;
    public int writeTimeout;

    public HttpClient() {
        TimeZone timeZone = TimeZones.DEFAULT;
        this.routeDatabase = new ThrowUtils();
        SocketFactory socketFactory = SocketFactory.getDefault();
        this.socketFactory = socketFactory;
        this.connectionSpecs = SessionTracker.CONNECTION_SPECS;
        this.protocols = SessionTracker.PROTOCOLS;
        this.certificatePinner = CertificatePinner.DEFAULT;
        this.connectTimeout = 10000;
        this.readTimeout = 10000;
        this.writeTimeout = 10000;
    }

    public final void setSslSocketFactory(SSLSocketFactory sslSocketFactory, AdditionalTrustManager trustManager) {
        if (sslSocketFactory.equals(this.sslSocketFactory)) {
            AdditionalTrustManager additionalTrustManager = this.trustManager;
        }
        this.sslSocketFactory = sslSocketFactory;
        // The chain cleaner is rebuilt from the given trust manager on every call. This keeps the
        // factory, the manager and the cleaner matched to each other.
        Brush2 chainCleaner = ChainCleanerFactory.INSTANCE.createChainCleaner(trustManager);
        this.certificateChainCleaner = chainCleaner;
        this.trustManager = trustManager;
    }
}
